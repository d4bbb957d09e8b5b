/*
 * Decodes a JSON prepay response with Gson and, when it holds a result, fills a request object
 * from the given ids and the result's fields, then hands it to the supplied object.
 */
package cn.zenteria.mobile.comm.securepay.weixin;

import android.content.Context;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;

import com.google.gson.Gson;

public final class WeixinPayRequester {
	private Context context;


	public WeixinPayRequester(Context context) {
		this.context = context;
	}


	public final void handlePrepayResponse(com.a.a.a.b.a paramIwxapi, String appId, String parterId, String responseStr) {

		// The type token keeps the generic argument, so getObject yields a PrepayIdResult.
		EntityResponse<PrepayIdResult> prepayIdResultResponse = new Gson().fromJson(responseStr, new PrepayIdTypeToken(this).getType());
		PrepayIdResult prepayIdResult = prepayIdResultResponse.getObject();

		if (prepayIdResult != null) {
			com.a.a.a.d.b request = new com.a.a.a.d.b();
			request.a_4 = appId;
			request.b = parterId;
			request.c = prepayIdResult.getPrepayId();
			request.d = prepayIdResult.getNonceStr();
			request.e = String.valueOf(prepayIdResult.getTimeStamp());
			// Adds a fixed prefix, e.g. package value "abc" becomes "Sign=abc".
			request.f = "Sign=" + prepayIdResult.getPackageValue();
			request.g = prepayIdResult.getSignParams();

			paramIwxapi.a(request);
		}
	}
}
