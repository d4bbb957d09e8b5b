/*
 * Drives the cart screen against two stored cart lines and against an empty cart. Each test starts
 * with TestSupport.start and ends with TestSupport.finish. The lines are written through
 * Shop.cartLine before Shop.cartTab opens the cart, so the screen finds them on its first show.
 * Ticking rows changes the totals and which lines go into the order intent. Checking out with
 * nothing ticked, and opening an empty cart, both end in toasts.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingActivity;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

/** The cart, opened by the home tab bar's payment tab. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

	@Before
	public void setUp() {
		TestSupport.start();
		// Shop.cartTab expects a logged-in user; when logged out, the payment tab asks for the
		// login instead of showing the cart.
		TestSupport.login("testuser1");
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	@Test
	public void linesTotalsSelectAndCheckout() {
		// The shirt line is SKU P1-3, blue M, with stock 2 and a limit of 5, the same line the
		// spec screen saves in SpecQuantityTest.
		Shop.cartLine("P1", "P1-3", "风尚纯棉衬衫", 109f, 269f, 2, 2, "5", "蓝色", "M");
		Shop.cartLine("P3", "P3-1", "湘味双人套餐券", 128f, 198f, 1, 100, "2", "双人", "全天");
		ShopCarActivity cart = Shop.cartTab();
		ListView lines = cart.findViewById(R.id.shop_car_cart_listview);
		TestSupport.rows(lines, 2);
		assertEquals("风尚纯棉衬衫|109.0元|2件|库存：|2件|蓝色|M", TestSupport.row(lines, 0));
		// The total is 109×2 + 128×1 = 218 + 128 = 346, the saving is (269−109)×2 + (198−128)×1 =
		// 320 + 70 = 390, and the count is 2 + 1 = 3.
		assertEquals("346.00元", TestSupport.text(cart, R.id.shop_car_totalPriceText));
		assertEquals("优惠 : 390.00元", TestSupport.text(cart, R.id.shop_car_savingText));
		assertEquals("总件数 : 3", TestSupport.text(cart, R.id.shop_car_item_count));

		// unticking a line takes it out of the totals and of the order
		Shop.shownRow(lines, 1).findViewById(R.id.shopcar_item_cb).performClick();
		// With the second line unticked, only the shirt counts: 218 total, 320 saving, two items.
		assertEquals("218.00元", TestSupport.text(cart, R.id.shop_car_totalPriceText));
		assertEquals("优惠 : 320.00元", TestSupport.text(cart, R.id.shop_car_savingText));
		assertEquals("总件数 : 2", TestSupport.text(cart, R.id.shop_car_item_count));
		cart.findViewById(R.id.shop_car_checkout).performClick();
		Intent order = TestSupport.started();
		assertEquals(OrderingActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("shopcar", order.getStringExtra("type"));
		@SuppressWarnings("unchecked")
		List<OrderProduct> chosen = (List<OrderProduct>) order.getSerializableExtra("product_list");
		assertEquals(1, chosen.size());
		assertEquals("P1", chosen.get(0).getProductId());

		// Unticking the first row too leaves nothing chosen, so checkout shows a toast instead of
		// starting an order.
		Shop.shownRow(lines, 0).findViewById(R.id.shopcar_item_cb).performClick();
		cart.findViewById(R.id.shop_car_checkout).performClick();
		TestSupport.toast("您还没选择商品!");
		// The toast record is reset so the next check sees a toast raised by button2, not the one
		// already shown.
		ShadowToast.reset();
		cart.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("您还没选择商品!");
	}

	@Test
	public void emptyCart() {
		ShopCarActivity cart = Shop.cartTab();
		// The empty cart's toast appears as soon as the tab opens, before any click.
		TestSupport.toast("您的购物车为空，快去购物吧!");
		assertEquals(0, ((ListView) cart.findViewById(R.id.shop_car_cart_listview)).getAdapter().getCount());
		assertEquals("0.00元", TestSupport.text(cart, R.id.shop_car_totalPriceText));
		ShadowToast.reset();
		cart.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("您的购物车为空，快去购物吧!");
	}
}
