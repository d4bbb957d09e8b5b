/*
 * Tests payment in two ways: from the member's balance behind a pay password, and at the cashier
 * screen. The form helper prepares an order form with an address and home delivery. Balance and
 * coupon results come back through Orders.handBack, and the tests check the payable amount after
 * each step. The cashier test places an unpaid order, opens the cashier with it, and checks what
 * happens when the server reports the order unpaid and then paid.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BalanceActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CashierActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CouponSelectorActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingActivity;
import cn.zenteria.mobile.yourmart.ui.item.delivery.DeliveryActivity;

import server.MallServer;

/** Paying from the balance (pay password), and the cashier with the Alipay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	@Test
	public void balancePaysTheWholeOrder() {
		OrderingActivity form = formWithAddressAndDelivery();

		form.findViewById(R.id.payactivity_tv_usebalance).performClick();
		BalanceActivity balance = Orders.follow(form, BalanceActivity.class);
		// With no coupon, the balance screen charges 297 + 16 = 313. The test waits for that value
		// to load.
		TestSupport.waitUntil(() -> TestSupport.text(balance, R.id.text_order_fee).equals("¥ 313.00"));
		assertEquals("¥ 16.00", TestSupport.text(balance, R.id.text_freight));
		balance.findViewById(R.id.btn_payment_submit).performClick();
		// Submitting with no password is refused with a prompt. A wrong password is refused and
		// the screen stays open.
		TestSupport.toast("请输入支付密码！");
		TestSupport.type(balance, R.id.edit_payment_password, "111111");
		balance.findViewById(R.id.btn_payment_submit).performClick();
		TestSupport.toast("支付密码错误");
		assertFalse(balance.isFinishing());
		TestSupport.type(balance, R.id.edit_payment_password, "654321");
		balance.findViewById(R.id.btn_payment_submit).performClick();
		Orders.handBack(balance, form, 4);
		// After paying, the form shows the 313 taken from the balance and nothing left to pay.
		assertEquals("¥ 313.00", TestSupport.text(form, R.id.payactivity_tv_addbalance));
		assertEquals("(含运费)¥0.00元", TestSupport.text(form, R.id.payactivity_tv_payable));

		// nothing left to pay online: the cashier shows the paid order and goes back to shopping
		form.findViewById(android.R.id.button2).performClick();
		// With a zero payable, submit still starts the cashier, which reports the order as paid.
		CashierActivity cashier = TestSupport.open(CashierActivity.class, Orders.started(CashierActivity.class));
		assertEquals("交易成功", TestSupport.text(cashier, android.R.id.title));
		assertEquals("订单支付成功！", TestSupport.text(cashier, R.id.secure_pay_text_tip));
		String members = MallServer.data("members");
		// The member's stored balance is 500 − 313 = 187.
		assertTrue(members, members.contains("\"totalAmount\":\"187.00\""));
		cashier.findViewById(R.id.secure_pay_button_done).performClick();
		// Done starts the bargain house and closes the cashier.
		assertTrue(Orders.started(BargainHouseActivity.class) != null);
		assertTrue(cashier.isFinishing());
	}

	/** The balance deduction stays off the payable amount when the coupon is picked again after it. */
	@Test
	public void couponAfterTheBalanceKeepsTheDeduction() {
		OrderingActivity form = formWithAddressAndDelivery();
		pickCoupon(form, true);
		// With the coupon picked first, the payable is 297 + 16 − 30 = 283.
		assertEquals("(含运费)¥283.00元", TestSupport.text(form, R.id.payactivity_tv_payable));

		form.findViewById(R.id.payactivity_tv_usebalance).performClick();
		BalanceActivity balance = Orders.follow(form, BalanceActivity.class);
		// The balance screen now charges the reduced 283.
		TestSupport.waitUntil(() -> TestSupport.text(balance, R.id.text_order_fee).equals("¥ 283.00"));
		TestSupport.type(balance, R.id.edit_payment_password, "654321");
		balance.findViewById(R.id.btn_payment_submit).performClick();
		Orders.handBack(balance, form, 4);
		assertEquals("(含运费)¥0.00元", TestSupport.text(form, R.id.payactivity_tv_payable));

		// the selector opens with the same coupon chosen; confirming it changes nothing to pay
		pickCoupon(form, false);
		assertEquals("满200送30优惠券", TestSupport.text(form, R.id.payactivity_tv_coupon));
		assertEquals("(含运费)¥0.00元", TestSupport.text(form, R.id.payactivity_tv_payable));
	}

	/** The order form with the seed address (freight ¥16.00) and home delivery chosen. */
	private static OrderingActivity formWithAddressAndDelivery() {
		OrderingActivity form = Orders.openForm();
		Orders.pickFirstAddress(form);
		// The freight is awaited because it is set from the server once the address is chosen.
		TestSupport.waitUntil(() -> TestSupport.text(form, R.id.payactivity_tv_freight).equals("¥16.00元"));
		form.findViewById(R.id.payactivity_rl_delivery).performClick();
		DeliveryActivity delivery = Orders.follow(form, DeliveryActivity.class);
		// Confirming without touching any option keeps the screen's preset choice, which leaves
		// the freight in place.
		delivery.findViewById(android.R.id.button2).performClick();
		Orders.handBack(delivery, form, 5);
		return form;
	}

	/**
	 * Opens the coupon selector and waits for both coupons, then confirms and hands the result
	 * back. With clickFirst false, whatever the selector already has chosen is confirmed.
	 */
	private static void pickCoupon(OrderingActivity form, boolean clickFirst) {
		form.findViewById(R.id.payactivity_rl_ticket).performClick();
		CouponSelectorActivity coupons = Orders.follow(form, CouponSelectorActivity.class);
		ListView couponList = coupons.findViewById(R.id.coupon_list);
		TestSupport.rows(couponList, 2);
		if (clickFirst) {
			Orders.click(couponList, 0);
		}
		coupons.findViewById(android.R.id.button2).performClick();
		Orders.handBack(coupons, form, 3);
	}

	@Test
	public void cashierPaysOnlineButAlipayAnswersUnpaid() {
		OrderInfo order = Orders.placeOrder(1);
		Intent intent = new Intent(TestSupport.app(), CashierActivity.class);
		intent.putExtra("order_info", order);
		CashierActivity cashier = TestSupport.open(CashierActivity.class, intent);
		assertEquals("支付方式", TestSupport.text(cashier, android.R.id.title));
		assertEquals(View.VISIBLE, cashier.findViewById(R.id.secure_pay_panel).getVisibility());
		// For this one-shirt order, the cashier shows the server's payment fee of 111.00.
		assertEquals("¥ 111.00", TestSupport.text(cashier, R.id.secure_pay_text_amount));
		assertEquals(order.getOrderNo(), TestSupport.text(cashier, R.id.secure_pay_text_order));

		cashier.findViewById(R.id.secure_pay_button_pay).performClick();
		// The pay attempt ends unpaid: the cashier stays open and the server still holds the order
		// as not paid.
		TestSupport.toast("支付未完成");
		assertFalse(cashier.isFinishing());
		assertTrue(MallServer.data("orders").contains("\"statusCode\":\"STATUS_NOT_PAY\""));

		// once the server has it paid, asking to pay again is refused
		MallServer.markOrderPaid(order.getOrderNo());
		// Once the server has the order paid, another pay tap is refused with the failure toast.
		cashier.findViewById(R.id.secure_pay_button_pay).performClick();
		TestSupport.toast("支付失败！");
	}
}
