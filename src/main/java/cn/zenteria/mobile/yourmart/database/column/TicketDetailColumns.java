/*
 * Seven entries: memberId at 2, name at 3, mallName at 4, and account last at 6.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_ticket_detail in the order TicketService reads the cursor: the table order without id.
 */
public final class TicketDetailColumns {

	public static final String[] columns = { "_id", "no", "memberId", "name", "mallName", "remainTimeString",
			"account" };

	private TicketDetailColumns() {
	}

}
