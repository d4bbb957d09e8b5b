/*
 * Keeps a local SQLite copy of a member's tickets and ticket details in step with the mall server.
 * The sync methods post the member id and login token, parse the list reply, and rewrite the
 * matching table inside one transaction. The load methods then read those rows back by memberId
 * through fixed column positions. Tickets are merged row by row by id, while ticket details are
 * replaced wholesale. Both loads close the shared database object when they finish, and the sync
 * methods rethrow any failure after rolling back.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.database.column.TicketColumns;
import cn.zenteria.mobile.yourmart.database.column.TicketDetailColumns;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketDetaileInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class TicketService extends BaseRepository {
	public TicketService(Context context) {
		super(context);
	}

	/**
	 * 载入Ticket
	 * 
	 * @throws DatabaseException
	 *             数据库异常
	 */
	public final List<TicketInfo> loadTickets(String memberId)
			throws DatabaseException {
		// Returns an empty list when no row matches. Any failure while reading is printed and
		// turned into a DatabaseException, and the database is closed in every case.
		List<TicketInfo> items = null;
		try {
			Cursor cursor = database.query("t_ticket",
					TicketColumns.columns, "memberId = ? ",
					new String[] { memberId });
			items = new ArrayList<TicketInfo>();
			if (cursor == null || cursor.getCount() == 0) {
				cursor.close();
				return items;
			}

			// i is always 0, so each getter reads a fixed position. The positions assume the
			// column order of TicketColumns.columns, so changing that array means changing every
			// index below.
			int i = 0;
			while (true) {
				// The cursor starts before the first row, so moveToNext both advances and detects
				// the end. At the end the cursor is closed and the list returned.
				if (!cursor.moveToNext()) {
					cursor.close();
					return items;
				}
				TicketInfo ticket = new TicketInfo();
				// Position 0 is the local row id, read as a long. Position 1 is the server id,
				// which syncTickets writes to both no and id.
				ticket.set_id(cursor.getLong((i + 0)));
				ticket.setId(cursor.getString(i + 1));
				ticket.setDescription(cursor.getString(15 + i));
				ticket.setDiscountAccount(cursor.getString(19 + i));
				ticket.setDiscountManAccount(cursor.getString(20 + i));
				ticket.setDiscountSongAccount(cursor.getString(21 + i));
				ticket.setEndDate(cursor.getString(9 + i));
				ticket.setImageUrl(cursor.getString(13 + i));
				ticket.setIsWillExpired(cursor.getString(10 + i));
				ticket.setMemberId(cursor.getString(i + 2));
				ticket.setReceiveTime(cursor.getString(11 + i));
				ticket.setRecordStatus(cursor.getString(22 + i));
				ticket.setRemainTimeString(cursor.getString(14 + i));
				ticket.setSpecialBuyPricing(cursor.getString(17 + i));
				ticket.setSpecialBuySelling(cursor.getString(18 + i));
				ticket.setStartDate(cursor.getString(8 + i));
				ticket.setTicketName(cursor.getString(i + 4));
				ticket.setTicketNo(cursor.getString(3 + i));
				ticket.setTicketQRCode(cursor.getString(7 + i));
				ticket.setTicketStatus(cursor.getString(6 + i));
				ticket.setTicketType(cursor.getString(i + 5));
				ticket.setUseMallNames(cursor.getString(16 + i));
				ticket.setUseTime(cursor.getString(12 + i));
				items.add(ticket);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally {
			// Closing is attempted even after an exception. A failure while closing is only
			// printed, so it cannot replace the original result or exception.
			try {
				database.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 同步载入Ticket
	 */
	public final List<TicketInfo> syncTickets(String memberId,
			String loginToken) {
		// Returns the server's ticket list after writing it locally. Any exception raised, checked
		// or not, reaches the caller unchanged through sneakyThrow.
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign",
					"YOUR_CLIENT_SIGN"));
			params.add(new BasicNameValuePair("memberId", memberId));
			params.add(new BasicNameValuePair("loginToken", loginToken));
			String json = FormPoster.postForm(
					"http://mall-server.example/mserver/findMemberTickets.bdo",
					params);
			Log.i("优惠券", "json=" + json);
			ListResponse<TicketInfo> response = (ListResponse<TicketInfo>) ResponseParser
					.parse(json, new TicketListTypeToken(this).getType());

			List<TicketInfo> items = response.getItems();
			// A missing item list aborts with the server's message before any transaction starts,
			// so the table is left untouched.
			if (response.getItems() == null) {
				throw new DataNullException(response.getMsg());
			}
			// All deletes and inserts run in one transaction. They are committed only if
			// setTransactionSuccessful is reached; otherwise endTransaction in finally rolls every
			// change back.
			database.getDb().beginTransaction();
			for (TicketInfo ticket : items) {
				// Every server ticket first removes its old row by no, so a ticket is replaced
				// rather than duplicated. A ticket whose recordStatus is anything other than
				// Database.RecordStatus.EXIST is only deleted, so it disappears from the local
				// table.
				database.delete("t_ticket", "no = ? ",
						new String[] { ticket.getId() });
				// A null recordStatus counts as existing, so tickets without a status are stored.
				if (ticket.getRecordStatus() == null
						|| ticket.getRecordStatus().equals(
								Database.RecordStatus.EXIST.toString())) {
					ContentValues ticketValues = new ContentValues();
					ticketValues.put("no", ticket.getId());
					ticketValues.put("id", ticket.getId());
					ticketValues.put("memberId",
							ticket.getMemberId());
					ticketValues.put("ticketNo",
							ticket.getTicketNo());
					ticketValues.put("ticketName",
							ticket.getTicketName());
					ticketValues.put("ticketType",
							ticket.getTicketType());
					ticketValues.put("ticketStatus",
							ticket.getTicketStatus());
					ticketValues.put("ticketQRCode",
							ticket.getTicketQRCode());
					ticketValues.put("startDate",
							ticket.getStartDate());
					ticketValues.put("endDate", ticket.getEndDate());
					ticketValues.put("isWillExpired",
							ticket.getIsWillExpired());
					ticketValues.put("receiveTime",
							ticket.getReceiveTime());
					ticketValues.put("useTime", ticket.getUseTime());
					ticketValues.put("imageUrl",
							ticket.getImageUrl());
					ticketValues.put("remainTimeString",
							ticket.getRemainTimeString());
					ticketValues.put("description",
							ticket.getDescription());
					ticketValues.put("useMallNames",
							ticket.getUseMallNames());
					ticketValues.put("specialBuyPricing",
							ticket.getSpecialBuyPricing());
					ticketValues.put("specialBuySelling",
							ticket.getSpecialBuySelling());
					ticketValues.put("discountAccount",
							ticket.getDiscountAccount());
					ticketValues.put("discountManAccount",
							ticket.getDiscountManAccount());
					ticketValues.put("discountSongAccount",
							ticket.getDiscountSongAccount());
					ticketValues.put("recordStatus",
							ticket.getRecordStatus());
					database.insert("t_ticket", ticketValues);
				}
			}
			database.getDb().setTransactionSuccessful();
			return items;
		} catch (Exception e) {
			e.printStackTrace();
			throw sneakyThrow(e);
		} finally {
			// Ends the transaction only if one is open, which is not the case when the failure
			// came before beginTransaction, for example on a missing item list.
			if (database.getDb().inTransaction())
				database.getDb().endTransaction();
		}
	}

	/**
	 * 载入TicketDetail
	 * 
	 * @throws DatabaseException
	 *             数据库异常
	 */
	public final List<TicketDetaileInfo> loadTicketDetails(String memberId)
			throws DatabaseException {
		// Reads t_ticket_detail the same way loadTickets reads t_ticket. It gives an empty list
		// when no row matches, a DatabaseException on failure, and closes the database afterwards.
		List<TicketDetaileInfo> items = null;
		try {
			Cursor cursor = database.query("t_ticket_detail",
					TicketDetailColumns.columns, "memberId = ? ",
					new String[] { memberId });
			items = new ArrayList<TicketDetaileInfo>();
			if (cursor == null || cursor.getCount() == 0) {
				cursor.close();
				return items;
			}

			int i = 0;
			while (true) {
				if (!cursor.moveToNext()) {
					cursor.close();
					return items;
				}
				TicketDetaileInfo ticketDetail = new TicketDetaileInfo();
				// Positions 0 to 6 follow the order of TicketDetailColumns.columns and must move
				// together with that array.
				ticketDetail.set_id(cursor.getLong(i + 0));
				ticketDetail.setId(cursor.getString(i + 1));
				ticketDetail.setName(cursor.getString(3 + i));
				ticketDetail.setMemberId(cursor.getString(i + 2));
				ticketDetail.setMallName(cursor.getString(4 + i));
				ticketDetail.setRemainTimeString(cursor.getString(5 + i));
				ticketDetail.setAccount(cursor.getString(6 + i));
				items.add(ticketDetail);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally {
			try {
				database.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 同步载入TicketDetail
	 */
	public final List<TicketDetaileInfo> syncTicketDetails(
			String memberId, String loginToken) {
		// Unlike syncTickets, nothing is merged. Once a non-null item list arrives, the table is
		// cleared through deleteAll and every item is inserted, with no recordStatus filter.
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign",
					"YOUR_CLIENT_SIGN"));
			params.add(new BasicNameValuePair("memberId", memberId));
			params.add(new BasicNameValuePair("loginToken", loginToken));
			String json = FormPoster.postForm(
					"http://mall-server.example/mserver/findSaleTickets.bdo",
					params);
			Log.i("优惠券明细", "json=" + json);
			ListResponse<TicketDetaileInfo> response = ResponseParser.parse(
					json, new TicketDetailListTypeToken(this).getType());

			List<TicketDetaileInfo> items = response.getItems();
			if (response.getItems() == null) {
				throw new DataNullException(response.getMsg());
			}
			database.getDb().beginTransaction();
			// Clearing and refilling happen in the same transaction, so a failure partway through
			// leaves the previous rows in place.
			database.deleteAll("t_ticket_detail");
			for (TicketDetaileInfo ticketDetail : items) {
				ContentValues ticketDetailValues = new ContentValues();
				// As for tickets, the server id is written to both no and id.
				ticketDetailValues
						.put("no", ticketDetail.getId());
				ticketDetailValues
						.put("id", ticketDetail.getId());
				ticketDetailValues.put("memberId",
						ticketDetail.getMemberId());
				ticketDetailValues.put("name",
						ticketDetail.getName());
				ticketDetailValues.put("mallName",
						ticketDetail.getMallName());
				ticketDetailValues.put("remainTimeString",
						ticketDetail.getRemainTimeString());
				ticketDetailValues.put("account",
						ticketDetail.getAccount());
				database.insert("t_ticket_detail", ticketDetailValues);
			}
			database.getDb().setTransactionSuccessful();
			return items;
		} catch (Exception e) {
			e.printStackTrace();
			throw sneakyThrow(e);
		} finally {
			if (database.getDb().inTransaction())
				database.getDb().endTransaction();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable passes the compiler as
		// an unchecked one. The method never returns; its RuntimeException return type only lets
		// callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
