/*
 * Gson TypeToken that captures EntityResponse<String>, so OrderApi.fetchAlipayPayString can decode
 * a reply whose payload is a plain string.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;

import com.google.gson.reflect.TypeToken;

final class StringResponseType extends TypeToken<EntityResponse<String>>
{

    private OrderApi owner;

    StringResponseType( OrderApi owner )
    {
        this.owner = owner;
    }

}
