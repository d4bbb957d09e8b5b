/*
 * Gson TypeToken subclass that captures ListResponse<TicketInfo> for decoding ticket lists, and
 * holds a reference to a TicketRepository owner.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import com.google.gson.reflect.TypeToken;

final class TicketListType extends TypeToken<ListResponse<TicketInfo>>
{

    private TicketRepository owner;

    TicketListType( TicketRepository owner )
    {
        this.owner = owner;
    }

}
