/*
 * Robolectric tests of the member centre's coupon detail list and of the scan result screen.
 * listsCouponDetails reads server-backed rows. pagesStoredCouponsOffline writes twelve coupons
 * into the local t_ticket_detail table and removes the network, so the list comes from storage
 * five rows at a time behind a load-more footer. showsScanResult starts TwoDimensionCodeActivity
 * with a QRcode extra, first plain text and then a web address.
 */
package cn.zenteria.mobile.yourmart.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.group.TicketsDetaileGroup;
import cn.zenteria.mobile.yourmart.ui.item.qrcode.TwoDimensionCodeActivity;

/** The member centre's coupon detail list, and the QR scan result screen. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

	/**
	 * Builds a fresh row view from the adapter with no recycled view and reads one TextView from
	 * it, so rows can be checked even if the ListView has not laid them out. When a footer exists,
	 * the wrapping adapter counts it after the data rows.
	 */
	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** The coupon detail tab lists the member's coupons from the server; a member with none is told so. */
	@Test
	public void listsCouponDetails() {
		Activity page = Members.openGroup(TicketsDetaileGroup.class, Members.login("testuser1"));
		ListView list = page.findViewById(R.id.tickets);
		// Waits for both the adapter and its three rows, since the list fills only after the
		// server answers.
		TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		assertEquals("满200送30优惠券", row(list, 0, R.id.title));
		assertEquals("星河购物中心五一店", row(list, 0, R.id.subtitle));
		// The detail column shows the coupon amount as a bare number.
		assertEquals("30", row(list, 0, R.id.detail));
		assertTrue(row(list, 0, R.id.price).startsWith("剩余"));
		// When the server supplies every coupon, no load-more footer is added.
		assertEquals(0, list.getFooterViewsCount());

		Members.openGroup(TicketsDetaileGroup.class, Members.login("testuser2"));
		// testuser2 has no coupons, so the empty list shows only as a toast.
		TestSupport.waitUntil(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Offline, the stored coupons show five at a time, with a footer that loads the next five. */
	@Test
	public void pagesStoredCouponsOffline() {
		MemberInfo member = Members.login("testuser1");
		Context app = RuntimeEnvironment.getApplication();
		// Twelve rows for the logged-in member are more than two pages of five, so three loads are
		// needed to show them all.
		for (int i = 1; i <= 12; i++) {
			ContentValues values = new ContentValues();
			values.put("id", "D" + i);
			values.put("memberId", member.getId());
			values.put("name", "券" + i);
			values.put("mallName", "星河购物中心五一店");
			values.put("account", String.valueOf(i));
			values.put("remainTimeString", "剩余" + i + "天");
			// Goes through the app's Database instance, so the screen reads the same tables.
			Database.getInstance(app).getDatabase().insert("t_ticket_detail", null, values);
		}
		// With no active network the screen treats itself as offline, shows the network error
		// toast and falls back to the stored rows.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity page = Members.openGroup(TicketsDetaileGroup.class, member);
		ListView list = page.findViewById(R.id.tickets);
		TestSupport.waitUntil(() -> list.getAdapter() != null && list.getFooterViewsCount() == 1);
		assertEquals(AppConstants.networkErrorMessage, ShadowToast.getTextOfLatestToast());
		// The first page holds 5 rows plus the footer, which the wrapping adapter counts as an
		// item.
		assertEquals(5 + 1, list.getAdapter().getCount());
		// Position 5 is the footer, right after the five data rows, and it is a plain TextView.
		View footer = list.getAdapter().getView(5, null, list);
		assertEquals("加载更多", ((TextView) footer).getText().toString());
		footer.performClick();
		// After one more load there are 10 rows plus the footer.
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 10 + 1);
		assertEquals(1, list.getFooterViewsCount());
		footer.performClick();
		// The third load brings the last 2 of 12. With nothing left the footer is removed, so the
		// count is exactly 12.
		TestSupport.waitUntil(() -> list.getFooterViewsCount() == 0);
		assertEquals(12, list.getAdapter().getCount());
		// The final page reaches the twelfth stored coupon.
		assertEquals("券12", row(list, 11, R.id.title));
	}

	/** A scanned text shows on the result screen; a scanned web address opens in a viewer. */
	@Test
	public void showsScanResult() {
		// The scanned text arrives as the QRcode extra.
		Intent scanned = new Intent(RuntimeEnvironment.getApplication(), TwoDimensionCodeActivity.class).putExtra("QRcode", "YM8800000001");
		Activity result = Robolectric.buildActivity(TwoDimensionCodeActivity.class, scanned).setup().get();
		TextView text = result.findViewById(R.id.QRCodeQesult);
		assertTrue(text.isShown());
		assertEquals("YM8800000001", text.getText().toString());
		// button1 closes the result screen.
		result.findViewById(android.R.id.button1).performClick();
		assertTrue(result.isFinishing());

		// The same intent is reused, with its extra replaced by a web address.
		scanned.putExtra("QRcode", "http://www.mall.example/activity/1");
		Activity link = Robolectric.buildActivity(TwoDimensionCodeActivity.class, scanned).setup().get();
		// A web address is handed on as an ACTION_VIEW intent with the exact scanned text, and the
		// result text view is hidden.
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.mall.example/activity/1", view.getDataString());
		assertEquals(View.GONE, link.findViewById(R.id.QRCodeQesult).getVisibility());
	}
}
