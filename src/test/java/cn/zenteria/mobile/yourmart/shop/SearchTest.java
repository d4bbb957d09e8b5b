/*
 * Robolectric tests for the category filter reached from the bargain house. The `filter()` helper
 * opens the house and follows the screen its filter icon starts. Each test then picks grid rows,
 * presses search, and checks the Intent that search starts. It also checks the result grid, the
 * paging toasts and the detail launch. `TestSupport.start` and `finish` bracket every test.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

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
import cn.zenteria.mobile.yourmart.ui.item.search.CategorySearchResultActivity;

/** The category filter, opened by the bargain house's filter icon, and its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * Opens the house with `teBoolean` false and `jingBoolean` true, the setup the test comments
	 * call the fine channel. Clicking the icon must start `CategorySearchActivity`, which `follow`
	 * returns.
	 */
	private static CategorySearchActivity filter() {
		Intent intent = new Intent(TestSupport.app(), BargainHouseActivity.class);
		intent.putExtra("teBoolean", false);
		intent.putExtra("jingBoolean", true);
		BargainHouseActivity house = TestSupport.open(BargainHouseActivity.class, intent);
		house.findViewById(R.id.icon_filter).performClick();
		return TestSupport.follow(CategorySearchActivity.class);
	}

	@Test
	public void categoryFilterResultsAndPaging() {
		CategorySearchActivity search = filter();
		GridView malls = search.findViewById(R.id.mallGrid);
		GridView categories = search.findViewById(R.id.categoryGrid);
		// the malls and categories of the fine channel's products
		TestSupport.rows(categories, 2);
		assertEquals(2, malls.getAdapter().getCount());
		assertEquals("家居", TestSupport.row(categories, 0));
		assertEquals("美食", TestSupport.row(categories, 1));

		// Selecting the second category before searching should put its code `C04` into the Intent
		// along with the tag `appjph`. That same Intent then opens the result screen directly.
		shadowOf(categories).performItemClick(1);
		search.findViewById(R.id.button_search).performClick();
		Intent asked = TestSupport.started();
		assertEquals("C04", asked.getStringExtra("brandCategoryCode"));
		assertEquals("appjph", asked.getStringExtra("tag"));
		CategorySearchResultActivity results = TestSupport.open(CategorySearchResultActivity.class, asked);
		GridView grid = results.findViewById(R.id.bargain_grid);
		TestSupport.rows(grid, 1);
		assertEquals(1, grid.getAdapter().getCount());
		// The row joins name, price, original price and discount with "|". The numbers agree:
		// 128.0 / 198.0 ≈ 0.65, shown as 6.5折.
		assertEquals("湘味双人套餐券|128.0元|198.0元|6.5折", TestSupport.row(grid, 0));

		// the second page is empty; after that the end of the list says so without asking
		TestSupport.scrollToEnd(grid);
		TestSupport.toast("已无更多数据");
		// The two scrolls expect different toasts, so their order matters: the first reaches the
		// empty page, and only afterwards does the end message appear.
		TestSupport.scrollToEnd(grid);
		TestSupport.toast("已是最后一条数据");

		shadowOf(grid).performItemClick(0);
		Intent detail = TestSupport.started();
		assertEquals(BargainHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("P3", detail.getStringExtra("id"));
	}

	@Test
	public void uncheckedCategoryAndMallAreNotSent() {
		CategorySearchActivity search = filter();
		GridView categories = search.findViewById(R.id.categoryGrid);
		GridView malls = search.findViewById(R.id.mallGrid);
		TestSupport.rows(categories, 2);
		// Each grid item is clicked twice, which toggles it off again. The search Intent must then
		// carry neither code rather than a leftover one.
		shadowOf(categories).performItemClick(1);
		shadowOf(categories).performItemClick(1);
		shadowOf(malls).performItemClick(0);
		shadowOf(malls).performItemClick(0);
		search.findViewById(R.id.button_search).performClick();
		Intent asked = TestSupport.started();
		assertNull(asked.getStringExtra("brandCategoryCode"));
		assertNull(asked.getStringExtra("mallCategoryCode"));
	}

	@Test
	public void keywordOutsideTheChannelFindsNothing() {
		CategorySearchActivity search = filter();
		TestSupport.rows((GridView) search.findViewById(R.id.categoryGrid), 2);
		// the bracelet is a gold-channel product, the filter was opened for the fine channel
		((EditText) search.findViewById(R.id.input_search)).setText("银手链");
		search.findViewById(R.id.button_search).performClick();
		// Here the result screen is reached by following what search itself starts, not by
		// reopening it from the Intent.
		CategorySearchResultActivity results = TestSupport.follow(CategorySearchResultActivity.class);
		// A search with no hits shows the no-data toast and leaves the grid's adapter with zero
		// items.
		TestSupport.toast("暂无数据");
		assertEquals(0, ((GridView) results.findViewById(R.id.bargain_grid)).getAdapter().getCount());
	}
}
