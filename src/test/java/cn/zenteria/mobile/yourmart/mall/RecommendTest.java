/*
 * Opens a brand detail through BrandTest.openDetail, brings up its recommend grid and checks the
 * first recommendation's detail screen. open clicks cell 0, follows the started activity and
 * settles for 300. The test reuses open after login to favourite the item once and then again.
 */
package cn.zenteria.mobile.yourmart.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.recommend.RecommendDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import server.MallServer;

/** A brand's recommendation, opened from the brand detail's recommend grid. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

	@Before
	public void setUp() {
		Mall.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	private static RecommendDetailActivity open(GridView grid) {
		shadowOf(grid).performItemClick(0);
		RecommendDetailActivity detail = TestSupport.follow(RecommendDetailActivity.class);
		TestSupport.settle(300);
		return detail;
	}

	@Test
	public void recommendationFavouriteAndShare() {
		android.app.Activity brand = BrandTest.openDetail();
		// Pressing button_brand_send brings up the grid that the test then waits on for one cell.
		TestSupport.click(brand, R.id.button_brand_send);
		GridView grid = brand.findViewById(R.id.grid_brand);
		TestSupport.rows(grid, 1);

		RecommendDetailActivity detail = open(grid);
		assertEquals("精品推荐", Mall.title(detail));
		assertEquals("足金转运珠", TestSupport.text(detail, R.id.mall_item_recommend2_name));
		assertEquals("足金999转运珠手链。", TestSupport.text(detail, R.id.mall_item_recommend2_desc));
		// The date line joins the full start and end timestamps with 至, after a 日期： prefix.
		assertEquals("日期：2024-01-01 00:00:00至2035-12-31 23:59:59", TestSupport.text(detail, R.id.mall_item_recommend2_desc1));
		TestSupport.waitUntil(() -> ((ImageView) detail.findViewById(R.id.mall_item_recommend2_image)).getDrawable() != null);
		// The favourite button is visible even when logged out. Pressing it then leads to login.
		assertEquals(View.VISIBLE, detail.findViewById(android.R.id.button2).getVisibility());

		// not logged in: favourite asks for the login
		TestSupport.click(detail, android.R.id.button2);
		assertEquals(LoginActivity.class.getName(), TestSupport.started().getComponent().getClassName());
		TestSupport.click(detail, android.R.id.button3);
		TestSupport.toast("分享服务不可用");
		TestSupport.click(detail, android.R.id.button1);
		// button1 closes the detail, and the grid stays usable for the second open.
		assertTrue(detail.isFinishing());

		// logged in: favourite once, then "already"
		TestSupport.login("testuser1");
		RecommendDetailActivity again = open(grid);
		TestSupport.click(again, android.R.id.button2);
		TestSupport.toast("商品收藏成功 !");
		// The recommendation id R1 is stored quoted in the server's favorites data.
		assertTrue(MallServer.data("favorites").contains("\"R1\""));
		TestSupport.click(again, android.R.id.button2);
		// A repeat favourite is answered with the already-saved toast.
		TestSupport.toast("商品已收藏 !");
	}
}
