/*
 * Gson type token for EntityResponse<CoinOrderInfo>. Subclassing fixes the generic argument, so
 * getType() returns the full parameterized type for parsing.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinOrderInfo;

import com.google.gson.reflect.TypeToken;

final class CoinOrderTypeToken extends TypeToken<EntityResponse<CoinOrderInfo>> {

    private CoinOrderRepository coinOrderService;

    CoinOrderTypeToken (CoinOrderRepository coinOrderService) {
        this.coinOrderService = coinOrderService;
    }

}
