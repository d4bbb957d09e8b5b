/*
 * Captures ListResponse<String> for Gson through a TypeToken subclass, keeping the String item
 * type when parsing responses.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;

import com.google.gson.reflect.TypeToken;

/**
 * 字符串列表响应类型
 *
 */
final class StringListResponseType extends TypeToken<ListResponse<String>> {
	 private InvoiceService owner;

    StringListResponseType(InvoiceService owner) {
        super();
        this.owner = owner;
    }
}
