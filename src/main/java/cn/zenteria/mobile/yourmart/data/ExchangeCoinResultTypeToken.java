/*
 * Captures EntityResponse<ExchangeCoinResult> as a Gson type: subclassing TypeToken keeps the
 * generic argument, which getType() returns; the CoinService argument is only stored.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.ExchangeCoinResult;

import com.google.gson.reflect.TypeToken;

final class ExchangeCoinResultTypeToken extends TypeToken<EntityResponse<ExchangeCoinResult>> {
	private CoinService owner;

	ExchangeCoinResultTypeToken(CoinService owner) {
		super();
		this.owner = owner;
	}
}
