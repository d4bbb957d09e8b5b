/*
 * Captures the full generic type EntityResponse<PrepayIdResult> so Gson can rebuild the nested
 * result when deserializing.
 */
package cn.zenteria.mobile.comm.securepay.weixin;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;

import com.google.gson.reflect.TypeToken;

final class PrepayIdTypeToken extends TypeToken<EntityResponse<PrepayIdResult>> {
	private WeixinPayRequester requester;


	PrepayIdTypeToken(WeixinPayRequester requester) {
		this.requester = requester;
	}
}
