/*
 * Gson type token for ListResponse<TicketInfo>. Subclassing fixes the generic argument, so
 * getType() returns the full parameterized list type.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import com.google.gson.reflect.TypeToken;

/**
 * 优惠券列表信息token
 */
final class TicketListTypeToken extends
    TypeToken<ListResponse<TicketInfo>> {
    private TicketService ticketService;

    TicketListTypeToken (TicketService ticketService) {
        this.ticketService = ticketService;
    }
}
