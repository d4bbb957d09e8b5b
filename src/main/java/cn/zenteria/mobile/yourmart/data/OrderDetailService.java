/*
 * Loads the full detail of one order by id, logging the id and the raw reply. The JSON is decoded
 * directly with JSONIC into OrderDetailInfoData.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderDetailInfoData;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class OrderDetailService extends BaseRepository {
	public OrderDetailService(Context context) {
		super(context);
	}

	/**
	 * Static and independent of any instance; any exception from posting or decoding is rethrown
	 * unchanged.
	 */
	public static OrderDetailInfoData getOrderDetail(String orderId) {
		try {
			Log.i("订单详情", orderId);
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("orderId", orderId));
			String json = FormPoster.postForm(
					"http://mall-server.example/mserver/getOrder.bdo", params);
			Log.i("订单详情", json);
			return JSON.decode(json, OrderDetailInfoData.class);
		} catch (Exception e) {
			throw e;
		}
	}
}
