/*
 * Robolectric test of CouponSelectorActivity, opened with a total_fee float extra as the order
 * form sends a subtotal. It checks which coupons qualify for the total and how selecting and
 * deselecting a row changes the discount and the final amount. It also checks what the result
 * intent carries and that the chosen coupon is selected again when the screen is opened later.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CouponSelectorActivity;

/** The coupons usable for a subtotal, as the order form's coupon row opens them. */
@RunWith(RobolectricTestRunner.class)
public class CouponSelectTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	private static CouponSelectorActivity open(float total) {
		Intent intent = new Intent(TestSupport.app(), CouponSelectorActivity.class);
		// The total is put as a float, so only a float read of total_fee finds it.
		intent.putExtra("total_fee", total);
		return TestSupport.open(CouponSelectorActivity.class, intent);
	}

	@Test
	public void chooseToggleAndRemember() {
		CouponSelectorActivity selector = open(150f);
		ListView list = selector.findViewById(R.id.coupon_list);
		TestSupport.rows(list, 1);
		// Lets pending work settle after the first row shows, so a coupon arriving late would
		// still break the count check.
		TestSupport.settle(100);
		// only the 100-threshold coupon is usable for 150
		assertEquals(1, list.getAdapter().getCount());
		String row = TestSupport.row(list, 0);
		assertEquals(row, true, row.startsWith("满100送10优惠券|编号：TK0002|券使用规则：本券满¥100.00送¥10.00（不抵扣运费）|可用：|¥10.00"));

		Orders.click(list, 0);
		// Selecting the coupon subtracts its 10 from the 150 total: 150 - 10 = 140.
		assertEquals("¥10.00元", TestSupport.text(selector, R.id.discountText));
		assertEquals("¥140.00元", TestSupport.text(selector, R.id.finalAmountText));
		// A second click deselects it and the final amount goes back to 150; the third click
		// selects it again for the result.
		Orders.click(list, 0);
		assertEquals("¥150.00元", TestSupport.text(selector, R.id.finalAmountText));
		Orders.click(list, 0);
		selector.findViewById(android.R.id.button2).performClick();
		Intent result = shadowOf(selector).getResultIntent();
		// The discount goes back as a two-decimal string, alongside the coupon number under
		// ticketno.
		assertEquals("10.00", result.getStringExtra("coupon"));
		assertEquals("TK0002", result.getStringExtra("ticketno"));

		// the choice is remembered for the next checkout
		CouponSelectorActivity again = open(250f);
		ListView list2 = again.findViewById(R.id.coupon_list);
		TestSupport.rows(list2, 2);
		TestSupport.waitUntil(() -> TestSupport.text(again, R.id.finalAmountText).equals("¥240.00元"));
	}
}
