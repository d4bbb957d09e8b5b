/*
 * Gson type token for ListResponse<TicketDetaileInfo>. Subclassing fixes the generic argument, so
 * getType() returns the full parameterized list type for parsing.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketDetaileInfo;

import com.google.gson.reflect.TypeToken;

/**
 * 优惠券详情信息token
 */
final class TicketDetailListTypeToken extends
    TypeToken<ListResponse<TicketDetaileInfo>> {
    private TicketService ticketService;

    TicketDetailListTypeToken (TicketService ticketService) {
        this.ticketService = ticketService;
    }
}
