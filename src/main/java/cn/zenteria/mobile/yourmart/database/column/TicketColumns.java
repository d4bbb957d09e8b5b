/*
 * Twenty-three entries: ticketNo at 3, ticketQRCode at 7, the start and end dates at 8 and 9, the
 * three discount columns at 19 to 21, and recordStatus last at 22.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_ticket in the order TicketService reads the cursor: the table order without id, which no reads.
 */
public final class TicketColumns {

	public static final String[] columns = { "_id", "no", "memberId", "ticketNo", "ticketName", "ticketType",
			"ticketStatus", "ticketQRCode", "startDate", "endDate", "isWillExpired", "receiveTime", "useTime",
			"imageUrl", "remainTimeString", "description", "useMallNames", "specialBuyPricing",
			"specialBuySelling", "discountAccount", "discountManAccount", "discountSongAccount",
			"recordStatus" };

	private TicketColumns() {
	}

}
