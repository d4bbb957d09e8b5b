/*
 * Gson type token that captures ListResponse<CoinItemInfo> at runtime, so the parser can rebuild
 * that generic type; it only stores its CoinRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinItemInfo;

import com.google.gson.reflect.TypeToken;

final class CoinListToken extends TypeToken<ListResponse<CoinItemInfo>> {
	private CoinRepository service;

	CoinListToken(CoinRepository service) {
		super();
		this.service = service;
	}
}
