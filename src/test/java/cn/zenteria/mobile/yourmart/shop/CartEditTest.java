/*
 * Tests the cart's edit screen on two stored lines. The cart is opened first and stays under the
 * edit screen, so its list reflects edits as they happen. On the edit rows the test raises and
 * lowers counts against their caps and confirms or cancels a deletion dialog. It then saves, and
 * reads the stored lines back through ShopCarDao to check what was kept.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarEditActivity;

/** Editing the cart's selected lines, opened by the cart's edit button. */
@RunWith(RobolectricTestRunner.class)
public class CartEditTest {

	@Before
	public void setUp() {
		TestSupport.start();
		TestSupport.login("testuser1");
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * Reads a row's count from the text of its bt_increase_count button.
	 */
	private static String count(View row) {
		return ((Button) row.findViewById(R.id.bt_increase_count)).getText().toString();
	}

	@Test
	public void countsDeleteAndSave() throws Exception {
		// Two cart lines, a shirt and a meal voucher, each start with a count of one.
		Shop.cartLine("P1", "P1-3", "风尚纯棉衬衫", 109f, 269f, 1, 2, "5", "蓝色", "M");
		Shop.cartLine("P3", "P3-1", "湘味双人套餐券", 128f, 198f, 1, 100, "2", "双人", "全天");
		ShopCarActivity cart = Shop.cartTab();
		TestSupport.rows((ListView) cart.findViewById(R.id.shop_car_cart_listview), 2);
		// (the cart stays open under the edit screen)
		cart.findViewById(android.R.id.button2).performClick();
		ShopCarEditActivity edit = TestSupport.follow(ShopCarEditActivity.class);
		ListView lines = edit.findViewById(R.id.shop_car_cart_listview);

		// + stops at the stock (2) for the shirt and at the purchase limit (2) for the meal; − at one
		View shirt = Shop.shownRow(lines, 0);
		// Three taps on bt_confirm from one would reach four, but the count stops at two.
		for (int i = 0; i < 3; i++) {
			shirt.findViewById(R.id.bt_confirm).performClick();
		}
		assertEquals("2", count(shirt));
		View meal = Shop.shownRow(lines, 1);
		for (int i = 0; i < 3; i++) {
			meal.findViewById(R.id.bt_confirm).performClick();
		}
		assertEquals("2", count(meal));
		// Two taps down from two reach one and stop there.
		meal.findViewById(R.id.bt_decrease_count).performClick();
		meal.findViewById(R.id.bt_decrease_count).performClick();
		assertEquals("1", count(meal));

		// delete asks first: cancel keeps the line, OK removes it
		meal.findViewById(R.id.iB_delete).performClick();
		// The delete tap opens a confirmation dialog, and the test takes the latest dialog from
		// Robolectric's shadow.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要删除吗？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.waitUntil(() -> !ask.isShowing());
		// Cancel leaves both lines.
		assertEquals(2, lines.getAdapter().getCount());
		Shop.shownRow(lines, 1).findViewById(R.id.iB_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitUntil(() -> lines.getAdapter().getCount() == 1);
		// OK removes the line from storage at once, and the cart underneath drops to one line as
		// well.
		assertEquals(1, new ShopCarDao(TestSupport.app()).findAll().size());
		ListView cartLines = cart.findViewById(R.id.shop_car_cart_listview);
		TestSupport.waitUntil(() -> cartLines.getAdapter().getCount() == 1);

		// Saving shows the success toast, finishes the edit screen and leaves the shirt stored
		// with its raised count of two.
		edit.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("修改成功!");
		assertTrue(edit.isFinishing());
		List<OrderProduct> stored = new ShopCarDao(TestSupport.app()).findAll();
		assertEquals("P1", stored.get(0).getProductId());
		assertEquals(2, stored.get(0).getCount());
	}
}
