/*
 * Supplies Gson with the complete generic type ListResponse<InvoiceInfo> through a TypeToken
 * subclass, so invoice list responses parse into typed InvoiceInfo items.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;

import com.google.gson.reflect.TypeToken;

/**
 * 发票信息列表响应类型
 *
 */
final class InvoiceInfoListType extends TypeToken<ListResponse<InvoiceInfo>> {
	 private InvoiceService owner;

    InvoiceInfoListType(InvoiceService owner) {
        super();
        this.owner = owner;
    }
}
