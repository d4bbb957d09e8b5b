/*
 * Gson type token capturing ListResponse<CoinScoreItemInfo>, so a parser can rebuild the full
 * generic type; it only keeps the CoinService passed in.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

import com.google.gson.reflect.TypeToken;

final class CoinScoreListToken extends
		TypeToken<ListResponse<CoinScoreItemInfo>> {
	private CoinService service;

	CoinScoreListToken(CoinService service) {
		super();
		this.service = service;
	}
}
