/*
 * Gson TypeToken subclass that captures EntityResponse<ExpressCost>. OrderApi.fetchExpressCost
 * passes its getType() to ResponseParser so the fee JSON decodes into that parameterized type.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.ExpressCost;

import com.google.gson.reflect.TypeToken;

final class ExpressCostResponseType extends TypeToken<EntityResponse<ExpressCost>>
{
    private OrderApi owner;

    ExpressCostResponseType( OrderApi owner )
    {
        this.owner = owner;
    }

}
