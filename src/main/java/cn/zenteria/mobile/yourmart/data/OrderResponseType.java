/*
 * Gson TypeToken subclass that captures EntityResponse<OrderInfo>, which OrderApi.postOrder uses
 * to decode the order submission reply.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;

import com.google.gson.reflect.TypeToken;

final class OrderResponseType extends TypeToken<EntityResponse<OrderInfo>>
{
    private OrderApi owner;

    OrderResponseType( OrderApi owner )
    {
        this.owner = owner;
    }

}
