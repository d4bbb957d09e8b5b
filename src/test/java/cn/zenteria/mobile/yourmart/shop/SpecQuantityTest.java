/*
 * Runs the spec and quantity screen for a product opened from its detail page while logged in.
 * value finds a radio button by its text in either spec group, and press clicks a view a given
 * number of times; together they pick colour and size and step the quantity. The test checks stock
 * and price for each choice, the purchase limit, and the stock check on buying. It also checks the
 * order intent for buying now, the line saved in the cart, the limit counted together with the
 * cart's quantity, and the dialog's back button.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingConfirmationActivity;

/** Spec and quantity, opened by the detail's buy button; buy now or add to the cart. */
@RunWith(RobolectricTestRunner.class)
public class SpecQuantityTest {

	@Before
	public void setUp() {
		TestSupport.start();
		TestSupport.login("testuser1");
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	private static RadioButton value(Activity a, String text) {
		// Both spec groups are searched, colour first and then size, and every child is cast to
		// RadioButton.
		for (int group : new int[] { R.id.selected_first_options, R.id.selected_second_options }) {
			ViewGroup g = a.findViewById(group);
			for (int i = 0; i < g.getChildCount(); i++) {
				if (text.equals(((RadioButton) g.getChildAt(i)).getText().toString())) {
					return (RadioButton) g.getChildAt(i);
				}
			}
		}
		// A missing value fails the test with the text it looked for.
		throw new AssertionError("no value " + text);
	}

	private static void press(Activity a, int id, int times) {
		for (int i = 0; i < times; i++) {
			a.findViewById(id).performClick();
		}
	}

	@Test
	public void specQuantityBuyNowAndCart() throws Exception {
		Intent intent = new Intent(TestSupport.app(), BargainHouseDetailActivity.class);
		intent.putExtra("id", "P1");
		BargainHouseDetailActivity detail = TestSupport.open(BargainHouseDetailActivity.class, intent);
		TestSupport.waitUntil(() -> TestSupport.text(detail, R.id.ticket_info_name).length() > 0);
		detail.findViewById(R.id.ticket_info_buy).performClick();
		// The buy click starts the spec screen, and follow opens it.
		OrderingConfirmationActivity spec = TestSupport.follow(OrderingConfirmationActivity.class);

		// Before any choice the stock shown is the product's total of 32, and buying without a
		// choice is refused.
		assertEquals("32", TestSupport.text(spec, R.id.bargain_ordering_product_stock));
		assertEquals("(最多限购5件)", TestSupport.text(spec, R.id.bargain_ordering_product_restriction));
		spec.findViewById(R.id.ordering_buy_immediately).performClick();
		TestSupport.toast("请选择您要的商品信息！");

		// blue has no L in stock; blue M has two
		value(spec, "蓝色").performClick();
		// Blue L is disabled because it has no stock, while blue M stays enabled.
		assertFalse(value(spec, "L").isEnabled());
		assertTrue(value(spec, "M").isEnabled());
		value(spec, "M").performClick();
		// Blue M has stock 2 and the SKU price ¥109.00, the same line CartTest stores as P1-3.
		assertEquals("2", TestSupport.text(spec, R.id.bargain_ordering_product_stock));
		assertEquals("¥109.00", TestSupport.text(spec, R.id.bargain_ordering_product_salesPrice));

		// + stops at the purchase limit, − at one; more than the stock is refused on buying
		press(spec, R.id.selected_product_add, 6);
		// Six presses from 1 stop at 5: they give 2, 3, 4 and 5, then two presses are refused.
		assertEquals("5", TestSupport.text(spec, R.id.selected_product_account));
		spec.findViewById(R.id.ordering_buy_immediately).performClick();
		// A count of 5 is within the limit but above the stock of 2, so buying is refused.
		TestSupport.toast("您选择的商品库存不足！");
		press(spec, R.id.selected_product_minus, 6);
		// Six presses down from 5 stop at 1.
		assertEquals("1", TestSupport.text(spec, R.id.selected_product_account));
		// One press up leaves 2, equal to the stock.
		press(spec, R.id.selected_product_add, 1);

		spec.findViewById(R.id.ordering_buy_immediately).performClick();
		Intent order = TestSupport.started();
		assertEquals(OrderingActivity.class.getName(), order.getComponent().getClassName());
		// Buying now sets no type extra; the cart's checkout sets it to shopcar.
		assertNull(order.getStringExtra("type"));
		@SuppressWarnings("unchecked")
		List<OrderProduct> bought = (List<OrderProduct>) order.getSerializableExtra("product_list");
		assertEquals(1, bought.size());
		assertEquals("P1", bought.get(0).getProductId());
		assertEquals(2, bought.get(0).getCount());
		// The order line is the blue M SKU, P1-3, with count 2.
		assertEquals("P1-3", bought.get(0).getId());

		spec.findViewById(R.id.ordering_add_shop_cart).performClick();
		// The cart store now holds one line with the chosen count and spec values.
		List<OrderProduct> cart = new ShopCarDao(TestSupport.app()).findAll();
		assertEquals(1, cart.size());
		assertEquals(2, cart.get(0).getCount());
		assertEquals("蓝色", cart.get(0).getPropValueName1());
		assertEquals("M", cart.get(0).getPropValueName2());
		Dialog added = ShadowDialog.getLatestDialog();
		assertEquals("加入购物车成功", ((TextView) added.findViewById(R.id.messageText)).getText().toString());

		// two in the cart plus four white M (in stock) would pass the limit of five
		value(spec, "白色").performClick();
		// Choosing white keeps the count at 2, and two presses raise it to 4.
		press(spec, R.id.selected_product_add, 2);
		spec.findViewById(R.id.ordering_add_shop_cart).performClick();
		TestSupport.toast("您的购物车已经有2件该商品,所选数量超出限购数量！");
		// The refused add leaves the stored line unchanged at 2.
		assertEquals(2, new ShopCarDao(TestSupport.app()).findAll().get(0).getCount());

		// the dialog's back button closes the detail underneath
		added.findViewById(R.id.messageBt01).performClick();
		// waitUntil polls until the detail page reports that it is finishing.
		TestSupport.waitUntil(detail::isFinishing);
	}
}
