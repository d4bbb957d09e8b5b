/*
 * Follows a sale from the bargain house's special list into its page. It checks the sale's grid,
 * its paging, and the intents started by the filter button, the cart button and a grid item. The
 * house is opened with teBoolean true so its list shows the sales; clicking row 0 starts the sale
 * page, which follow opens.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.search.CategorySearchActivity;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;
import cn.zenteria.mobile.yourmart.ui.item.special.SpecialActivity;

/** A sale's page, opened from its row in the bargain house's special list. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	@Test
	public void saleItemsPagingFilterAndCart() {
		Intent intent = new Intent(TestSupport.app(), BargainHouseActivity.class);
		intent.putExtra("teBoolean", true);
		BargainHouseActivity house = TestSupport.open(BargainHouseActivity.class, intent);
		ListView sales = house.findViewById(R.id.list_product_list);
		TestSupport.rows(sales, 2);
		shadowOf(sales).performItemClick(0);
		SpecialActivity sale = TestSupport.follow(SpecialActivity.class);

		GridView grid = sale.findViewById(R.id.special_content);
		TestSupport.rows(grid, 1);
		assertEquals(1, grid.getAdapter().getCount());
		// The discount 3.8折 agrees with 99 / 259 ≈ 0.382, rounded to one place.
		assertEquals("3.8折|风尚纯棉衬衫|99.0元|259.0元", TestSupport.row(grid, 0));

		// the next page of this sale is empty
		TestSupport.scrollToEnd(grid);
		TestSupport.toast("已无更多数据");
		// The empty page adds nothing, so the grid keeps its one item.
		assertEquals(1, grid.getAdapter().getCount());

		sale.findViewById(R.id.specialFilterButton).performClick();
		Intent filter = TestSupport.started();
		assertEquals(CategorySearchActivity.class.getName(), filter.getComponent().getClassName());
		// The filter is opened for this sale, with tag apptph and activity id SA1, the same id
		// DetailTest opens the sale with.
		assertEquals("apptph", filter.getStringExtra("tag"));
		assertEquals("SA1", filter.getStringExtra("activityId"));

		sale.findViewById(R.id.specialCartButton).performClick();
		// The cart button starts the cart activity directly, not the home tab bar.
		assertEquals(ShopCarActivity.class.getName(), TestSupport.started().getComponent().getClassName());

		shadowOf(grid).performItemClick(0);
		Intent detail = TestSupport.started();
		assertEquals(BargainHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The grid item carries product P1 to the detail.
		assertEquals("P1", detail.getStringExtra("id"));
	}
}
