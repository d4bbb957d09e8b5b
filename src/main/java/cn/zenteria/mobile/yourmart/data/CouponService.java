/*
 * Asks the mall server which discount coupons apply to a purchase of a given total. It returns
 * them as a list parsed by ResponseParser, and any failure is printed and rethrown.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.CouponInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class CouponService extends BaseRepository {
	public CouponService(Context context) {
		super(context);
	}

	/**
	 * The mallId argument is posted under the loginToken field and totalAmount under totalFee. The
	 * returned list may be null or empty, exactly as the parser produced it.
	 */
	public final List<CouponInfo> findDiscountCoupons(String mallId,
			String totalAmount) {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("loginToken", mallId));
			params.add(new BasicNameValuePair("totalFee", totalAmount));
			String json = FormPoster.postForm(
					"http://mall-server.example/mserver/security/findDiscountMemberTicketsForAppWhenBuy.bdo",
					params);
			Log.i("json", "json=" + json);
			ListResponse<CouponInfo> response = ResponseParser.parse(json,
					new CouponInfoListType(this).getType());
			List<CouponInfo> items = response.getItems();

			if (items != null && !items.isEmpty()) {
			}
			return items;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
