/*
 * Tests the bargain house as opened from the home page's buttons. One test walks through the fine,
 * gold and special tabs and checks row texts, price sorting and paging. It also checks the
 * first-run guide and the preference that keeps the guide hidden, and the filter's category
 * search. The other test opens the house with no network and expects an error toast and an empty
 * grid.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeActivity;
import cn.zenteria.mobile.yourmart.ui.item.search.CategorySearchActivity;

/** The bargain house from the home page's buttons. */
@RunWith(RobolectricTestRunner.class)
public class BargainHouseTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	@Test
	public void tabsSortFilterAndGuide() {
		HomeActivity home = TestSupport.open(HomeActivity.class, new Intent());
		home.findViewById(R.id.your_mart_bargain_layout).performClick();
		// The bargain button opens the house on the fine tab.
		BargainHouseActivity house = TestSupport.follow(BargainHouseActivity.class);
		assertEquals("精品汇", TestSupport.text(house, R.id.text_bargainhouse_title));
		GridView fine = house.findViewById(R.id.grid_fine_product_list);
		TestSupport.rows(fine, 2);
		assertEquals(2, fine.getAdapter().getCount());
		// A row reads discount, name, price and original price. 199 ÷ 399 ≈ 0.499, which is shown
		// in tenths as 5.0.
		assertEquals("5.0折|悦居蚕丝枕|199.0元|399.0元", TestSupport.row(fine, 0));

		// a page shorter than ten ends paging: scrolling to the end asks for nothing more
		TestSupport.scrollToEnd(fine);
		TestSupport.settle(300);
		assertEquals(2, fine.getAdapter().getCount());

		// Ascending price puts the meal voucher first. Descending puts the pillow back on top
		// without changing the count.
		house.findViewById(R.id.btn_sort_price_ascend).performClick();
		TestSupport.waitUntil(() -> TestSupport.row(fine, 0).contains("湘味双人套餐券"));
		assertTrue(TestSupport.row(fine, 1).contains("悦居蚕丝枕"));
		house.findViewById(R.id.btn_sort_price_descend).performClick();
		TestSupport.waitUntil(() -> TestSupport.row(fine, 0).contains("悦居蚕丝枕"));
		assertEquals(2, fine.getAdapter().getCount());

		// The gold tab hides the fine grid and shows its own grid, and the descending order still
		// applies there.
		house.findViewById(R.id.radio_tab_gold).performClick();
		assertEquals("黄金珠宝", TestSupport.text(house, R.id.text_bargainhouse_title));
		GridView gold = house.findViewById(R.id.grid_gold_product_list);
		TestSupport.rows(gold, 2);
		assertEquals(View.GONE, fine.getVisibility());
		// the price order chosen on the fine tab holds here too
		assertTrue(TestSupport.row(gold, 0).contains("足金心形项链"));

		// a full page of ten asks for the next one, which is empty: no more data
		TestSupport.rows(gold, 10);
		TestSupport.scrollToEnd(gold);
		TestSupport.toast("已无更多数据");
		assertEquals(10, gold.getAdapter().getCount());

		// the special tab shows the sales and, on the first run, the guide over them
		house.findViewById(R.id.radio_tab_special).performClick();
		ListView special = house.findViewById(R.id.list_product_list);
		TestSupport.rows(special, 2);
		assertEquals("3.8|折|结束时间:2035-12-31", TestSupport.row(special, 0));
		View guide = house.findViewById(R.id.bargainhouse_guide);
		assertEquals(View.VISIBLE, guide.getVisibility());
		// A tap is dispatched as a down and then an up at the same point. It hides the guide and
		// stores clear_mask2 as true in the yourmart preferences.
		long now = SystemClock.uptimeMillis();
		guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(View.GONE, guide.getVisibility());
		assertTrue(house.getSharedPreferences("yourmart", Context.MODE_PRIVATE).getBoolean("clear_mask2", false));

		// the filter opens the category search for the shown tab's channel
		house.findViewById(R.id.icon_filter).performClick();
		Intent filter = TestSupport.started();
		assertEquals(CategorySearchActivity.class.getName(), filter.getComponent().getClassName());
		assertEquals("apptph", filter.getStringExtra("tag"));

		// once dismissed, the guide stays away
		home.findViewById(R.id.your_mart_game_layout).performClick();
		BargainHouseActivity again = TestSupport.follow(BargainHouseActivity.class);
		assertEquals("特品汇", TestSupport.text(again, R.id.text_bargainhouse_title));
		assertEquals(View.GONE, again.findViewById(R.id.bargainhouse_guide).getVisibility());
	}

	@Test
	public void offlineShowsTheNetworkError() {
		// With the active network cleared, the app sees no connection before the house opens.
		ConnectivityManager cm = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		Intent intent = new Intent(TestSupport.app(), BargainHouseActivity.class);
		// These extras open the house on the gold tab, whose grid is checked below.
		intent.putExtra("teBoolean", false);
		intent.putExtra("jinBoolean", true);
		BargainHouseActivity house = TestSupport.open(BargainHouseActivity.class, intent);
		// The error toast is shown, the gold grid stays empty and the activity stays open.
		TestSupport.toast("网络异常,请检查网络连接!");
		assertEquals(0, ((GridView) house.findViewById(R.id.grid_gold_product_list)).getAdapter().getCount());
		assertFalse(house.isFinishing());
	}
}
