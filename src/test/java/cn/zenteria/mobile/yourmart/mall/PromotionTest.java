/*
 * Covers the promotion list for mall 1001, its search box and category panel, and one promotion's
 * detail with favourite, share and image preview. openPromotions opens the list and returns it,
 * and the activity is reached back through the list's context. names reduces the list to its rows'
 * first fields, so a filter result compares as a single string. Favouriting is checked first while
 * logged out, then after TestSupport.login against the server's favorites data.
 */
package cn.zenteria.mobile.yourmart.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.promotions.PromotionActivity;
import cn.zenteria.mobile.yourmart.ui.item.promotions.PromotionImageActivity;
import cn.zenteria.mobile.yourmart.ui.item.promotions.PromotionInfoActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import server.MallServer;

/** The mall's promotions with search and categories, and a promotion's detail. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

	@Before
	public void setUp() {
		Mall.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * Joins each row's first '|' field with a trailing ';'. One matching row gives 满300减50; and an
	 * empty list gives an empty string.
	 */
	private static String names(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			s.append(TestSupport.row(list, i).split("\\|")[0]).append(';');
		}
		return s.toString();
	}

	private static ListView openPromotions() {
		Intent intent = new Intent(TestSupport.app(), PromotionActivity.class).putExtra("mallId", "1001");
		PromotionActivity screen = TestSupport.open(PromotionActivity.class, intent);
		assertEquals("最新促销", Mall.title(screen));
		ListView list = screen.findViewById(R.id.rightlist);
		// The list fills asynchronously, and three rows are expected before it is returned.
		TestSupport.rows(list, 3);
		return list;
	}

	@Test
	public void promotionsSearchAndCategories() {
		ListView list = openPromotions();
		// The list was inflated by the activity, so its context is that activity.
		PromotionActivity screen = (PromotionActivity) list.getContext();
		assertEquals(3, list.getAdapter().getCount());
		String row = TestSupport.row(list, 0);
		// The row's last field is the start and end dates joined by ' - '.
		assertTrue(row, row.endsWith("|2024-01-01 - 2035-12-31"));

		((EditText) screen.findViewById(R.id.input)).setText("满300");
		// Only setText is called, so typing alone filters the list. The wait covers the
		// asynchronous reload.
		TestSupport.waitUntil(() -> names(list).equals("满300减50;"));
		((EditText) screen.findViewById(R.id.input)).setText("无此促销");
		// A search with no match shows the no-data toast and empties the adapter.
		TestSupport.toast("暂无数据!");
		assertEquals(0, list.getAdapter().getCount());

		// the category panel
		((CheckBox) screen.findViewById(R.id.filter)).setChecked(true);
		ListView categories = screen.findViewById(R.id.resultlist);
		// Checking the filter box shows the category list.
		assertEquals(View.VISIBLE, categories.getVisibility());
		TestSupport.rows(categories, 5);
		// The first category is the catch-all entry, and the real categories follow it.
		assertEquals("全部", TestSupport.row(categories, 0));
		int discount = -1;
		// Every row is scanned, so if several rows matched, the last one would be used.
		for (int i = 0; i < categories.getAdapter().getCount(); i++) {
			if (TestSupport.row(categories, i).equals("折扣")) {
				discount = i;
			}
		}
		// Choosing a category both filters the promotion list and hides the panel again.
		shadowOf(categories).performItemClick(discount);
		TestSupport.waitUntil(() -> names(list).equals("金秋珠宝八折;"));
		assertEquals(View.GONE, categories.getVisibility());

		// button1 is back and finishes the screen.
		TestSupport.click(screen, android.R.id.button1);
		assertTrue(screen.isFinishing());
	}

	private static PromotionInfoActivity openDetail(ListView list, int row) {
		shadowOf(list).performItemClick(row);
		// follow picks up the activity the row click started. Its title fills in asynchronously,
		// so the test waits for it.
		PromotionInfoActivity detail = TestSupport.follow(PromotionInfoActivity.class);
		TestSupport.waitUntil(() -> TestSupport.text(detail, R.id.textTitle).length() > 0);
		return detail;
	}

	@Test
	public void detailFavouriteShareAndImage() {
		ListView list = openPromotions();
		// The index defaults to the last row (three names give 2). The loop then replaces it with
		// the row that starts with the promotion's name.
		int ac1 = names(list).split(";").length - 1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (TestSupport.row(list, i).startsWith("金秋珠宝八折")) {
				ac1 = i;
			}
		}
		PromotionInfoActivity detail = openDetail(list, ac1);
		assertEquals("最新促销", Mall.title(detail));
		assertEquals("金秋珠宝八折", TestSupport.text(detail, R.id.textTitle));
		// As the ids stand, textEnd holds the shop name and textStart holds the date range.
		assertEquals("金辉珠宝", TestSupport.text(detail, R.id.textEnd));
		assertEquals("2024-01-01 - 2035-12-31", TestSupport.text(detail, R.id.textStart));
		assertEquals("1F-08", TestSupport.text(detail, R.id.address));
		assertEquals("全场黄金饰品八折。", TestSupport.text(detail, R.id.content));

		// not logged in: favourite asks for the login
		TestSupport.click(detail, android.R.id.button2);
		// With no member logged in, favourite starts the login screen instead of saving.
		assertEquals(LoginActivity.class.getName(), TestSupport.started().getComponent().getClassName());

		// share goes to the (stand-in) share sheet
		TestSupport.click(detail, android.R.id.button3);
		TestSupport.toast("分享服务不可用");

		// the image opens in the preview
		ImageView image = detail.findViewById(R.id.imgPromotion);
		// The click is made only after the image has finished loading.
		TestSupport.waitUntil(() -> image.getDrawable() != null);
		image.performClick();
		Intent preview = TestSupport.started();
		assertEquals(PromotionImageActivity.class.getName(), preview.getComponent().getClassName());
		// The preview receives the promotion's image URL as the imageUrl extra.
		assertEquals("http://img.mall.example/activity/AC1.png", preview.getStringExtra("imageUrl"));
		PromotionImageActivity big = TestSupport.open(PromotionImageActivity.class, preview);
		TestSupport.waitUntil(() -> ((ImageView) big.findViewById(R.id.imgavatar)).getDrawable() != null);

		// logged in: favourite once, then "already"
		TestSupport.login("testuser1");
		// After login a new detail is opened from the same list and the same row.
		PromotionInfoActivity again = openDetail(list, ac1);
		TestSupport.click(again, android.R.id.button2);
		TestSupport.toast("商品收藏成功 !");
		// The server's favorites data holds the promotion id as a quoted JSON string.
		assertTrue(MallServer.data("favorites").contains("\"AC1\""));
		// A second favourite of the same promotion is answered with the already-saved toast.
		TestSupport.click(again, android.R.id.button2);
		TestSupport.toast("商品已收藏 !");
	}
}
