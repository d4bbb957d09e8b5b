/*
 * Checks a mall's store list, reached from the mall page, along with its search online and
 * offline, a store's page and the call it offers. stores writes the chosen mall id into
 * preferences before opening the mall page, because the store button works from that stored mall.
 * The list then loads that mall's stores and keeps them in StoreRepository, which the offline
 * search reads.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.StoreRepository;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.GoToTheShoppingActivity;
import cn.zenteria.mobile.yourmart.ui.item.store.StoreActivity;
import cn.zenteria.mobile.yourmart.ui.item.store.StoreOrderingActivity;

/** A mall's stores from the mall page's store button: list, search, the store's page, the call. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/** The mall page's store button, with the mall chosen earlier (kept in preferences). */
	private static StoreActivity stores() {
		// commit writes synchronously, so the mall id is in place before the mall page reads it.
		TestSupport.app().getSharedPreferences(AppConstants.mallInfoKey, Context.MODE_PRIVATE).edit().putString("mallId", "1001")
				.commit();
		GoToTheShoppingActivity mall = TestSupport.open(GoToTheShoppingActivity.class, new Intent());
		mall.findViewById(R.id.btn_store).performClick();
		return TestSupport.follow(StoreActivity.class);
	}

	@Test
	public void listSearchOrderingAndCall() throws Exception {
		StoreActivity list = stores();
		ListView rows = list.findViewById(R.id.storeListView);
		TestSupport.rows(rows, 3);
		assertEquals(3, rows.getAdapter().getCount());
		// With an empty keyword the local store holds the same three stores for mall 1001, so the
		// list has been synced.
		assertEquals(3, new StoreRepository(TestSupport.app()).findStores("1001", "").size());

		((EditText) list.findViewById(R.id.serachInput)).setText("湘味");
		// Typing runs the search without a button, and the wait lasts until only one store
		// matches.
		TestSupport.waitUntil(() -> rows.getAdapter().getCount() == 1);
		TestSupport.settle(300);
		assertEquals("湘味小厨", TestSupport.row(rows, 0));

		shadowOf(rows).performItemClick(0);
		StoreOrderingActivity store = TestSupport.follow(StoreOrderingActivity.class);
		assertEquals("湘味小厨", TestSupport.text(store, R.id.store_name));
		// Opening and closing hours come as one text, with three spaces between them.
		assertEquals("10:30   21:30", TestSupport.text(store, R.id.store_hours));
		ImageView image = store.findViewById(R.id.store_image);
		// The store image loads after the page shows, and a BitmapDrawable marks the load as done.
		TestSupport.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);

		store.findViewById(R.id.contact_button).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("拨打电话：0731-81000003", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent call = TestSupport.started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dialog shows the number with its dash, and the call's tel: URI drops it:
		// 0731-81000003 becomes 073181000003.
		assertEquals("tel:073181000003", call.getDataString());
	}

	@Test
	public void offlineSearchesTheSyncedStores() {
		StoreActivity list = stores();
		ListView rows = list.findViewById(R.id.storeListView);
		TestSupport.rows(rows, 3);
		ConnectivityManager cm = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the search falls back to the stores synced by the first load.
		shadowOf(cm).setActiveNetworkInfo(null);
		EditText search = list.findViewById(R.id.serachInput);
		search.setText("湘味");
		TestSupport.waitUntil(() -> rows.getAdapter().getCount() == 1);
		// A name that no synced store matches gives the no-data toast and an empty list.
		search.setText("无此店");
		TestSupport.toast("暂无数据!");
		assertEquals(0, rows.getAdapter().getCount());
	}
}
