/*
 * Gives Gson the full generic type ListResponse<CouponInfo>, captured by subclassing TypeToken, so
 * coupon list responses parse with typed items.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.CouponInfo;

import com.google.gson.reflect.TypeToken;

/**
 * 优惠券服务：优惠券列表类型
 *
 */
final class CouponInfoListType extends TypeToken<ListResponse<CouponInfo>> {
	 private CouponService owner;

    CouponInfoListType(CouponService owner) {
        super();
        this.owner = owner;
    }
}
