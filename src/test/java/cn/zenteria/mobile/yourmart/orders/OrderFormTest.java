/*
 * Drives the order form from buy-now to submission. Each row opens a child screen: address,
 * delivery, invoice or coupon. The test catches that screen with Orders.follow, makes a choice,
 * confirms with button2 and hands the result back with Orders.handBack. Afterwards it checks the
 * form's texts, the order passed to the cashier and the order text stored on the server. A second
 * test shows that submitting is refused until both an address and a delivery choice are set, and
 * that nothing is stored meanwhile.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CashierActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CouponSelectorActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.InvoiceActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingActivity;
import cn.zenteria.mobile.yourmart.ui.item.delivery.DeliveryActivity;

import server.MallServer;

/** The order form, opened by buy-now with its product list: rows, fees, submit to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class OrderFormTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * The test waits for the coupon line to show the coupon count, so the totals and coupons are
	 * loaded before any assertion.
	 */
	private static OrderingActivity openForm() {
		OrderingActivity form = Orders.openForm();
		TestSupport.waitUntil(() -> TestSupport.text(form, R.id.payactivity_tv_coupon).startsWith("您当前有"));
		return form;
	}

	@Test
	public void placeOrderWithAddressDeliveryInvoiceAndCoupon() {
		OrderingActivity form = openForm();
		// The subtotal is three units at 99: 3 × 99 = 297.
		assertEquals("¥297.00元", TestSupport.text(form, R.id.payactivity_tv_total));
		assertEquals("您的当前余额为￥500.00", TestSupport.text(form, R.id.payactivity_tv_addbalance));
		assertEquals("您当前有2张优惠券", TestSupport.text(form, R.id.payactivity_tv_coupon));

		// address: the seed's Guangdong address; the freight comes from the server
		Orders.pickFirstAddress(form);
		TestSupport.waitUntil(() -> TestSupport.text(form, R.id.payactivity_tv_addresscontact).equals("张三"));
		assertEquals("广东省广州市天河区五一大道1号", TestSupport.text(form, R.id.payactivity_tv_addressaddress));
		// The freight is filled in from the chosen address.
		assertEquals("¥16.00元", TestSupport.text(form, R.id.payactivity_tv_freight));

		// delivery row opens the delivery screen: a pick-up drops the freight, home delivery on
		// workdays only brings the address's freight back
		form.findViewById(R.id.payactivity_rl_delivery).performClick();
		DeliveryActivity pickUp = Orders.follow(form, DeliveryActivity.class);
		TestSupport.waitUntil(() -> ((Spinner) pickUp.findViewById(R.id.pd_shop_mall)).getAdapter() != null);
		pickUp.findViewById(R.id.pd_self_pickup).performClick();
		pickUp.findViewById(android.R.id.button2).performClick();
		Orders.handBack(pickUp, form, 5);
		assertEquals("配送方式：自提", TestSupport.text(form, R.id.payactivity_tv_deliverymethod));
		// Self pick-up drops the freight to zero.
		assertEquals("¥0.00元", TestSupport.text(form, R.id.payactivity_tv_freight));
		form.findViewById(R.id.payactivity_rl_delivery).performClick();
		DeliveryActivity delivery = Orders.follow(form, DeliveryActivity.class);
		delivery.findViewById(R.id.pd_workday).performClick();
		delivery.findViewById(android.R.id.button2).performClick();
		Orders.handBack(delivery, form, 5);
		assertEquals("配送时间：只工作日送货", TestSupport.text(form, R.id.payactivity_tv_pickuptime));
		// Going back to home delivery brings the address's freight back later, so the test polls
		// until it reads 16.00 again.
		TestSupport.waitUntil(() -> TestSupport.text(form, R.id.payactivity_tv_freight).equals("¥16.00元"));

		// invoice row opens the invoices: the seed's personal invoice
		form.findViewById(R.id.payactivity_rl_invoice).performClick();
		InvoiceActivity invoices = Orders.follow(form, InvoiceActivity.class);
		ListView list = invoices.findViewById(R.id.invoiceList);
		// The test waits for the seed's single invoice row before it clicks the row.
		TestSupport.rows(list, 1);
		Orders.click(list, 0);
		invoices.findViewById(android.R.id.button2).performClick();
		Orders.handBack(invoices, form, 2);
		assertEquals("个人", TestSupport.text(form, R.id.payactivity_tv_invoicename));

		// coupon row opens the coupon selector for the subtotal
		form.findViewById(R.id.payactivity_rl_ticket).performClick();
		CouponSelectorActivity coupons = Orders.follow(form, CouponSelectorActivity.class);
		ListView couponList = coupons.findViewById(R.id.coupon_list);
		TestSupport.rows(couponList, 2);
		Orders.click(couponList, 0);
		coupons.findViewById(android.R.id.button2).performClick();
		Orders.handBack(coupons, form, 3);
		assertEquals("满200送30优惠券", TestSupport.text(form, R.id.payactivity_tv_coupon));
		// The payable is 297 + 16 − 30 = 283, because the chosen coupon takes 30 off a subtotal
		// above 200.
		assertEquals("(含运费)¥283.00元", TestSupport.text(form, R.id.payactivity_tv_payable));

		// The memo is typed into the field with id payactivity_et_payamountinput and turns up in
		// the stored order as memo.
		TestSupport.type(form, R.id.payactivity_et_payamountinput, "请下午送");
		form.findViewById(android.R.id.button2).performClick();
		// Submitting starts the cashier with the order under order_info, and the form then
		// finishes.
		Intent cashier = Orders.started(CashierActivity.class);
		OrderInfo order = (OrderInfo) cashier.getSerializableExtra("order_info");
		// The order's payment fee equals the payable the form showed.
		assertEquals(283.0, order.getPaymentFee(), 0.001);
		assertTrue(form.isFinishing());
		// The server's stored orders are read as text and searched for the coupon, delivery time,
		// invoice, memo and receiver that the form sent.
		String stored = MallServer.data("orders");
		assertTrue(stored, stored.contains("\"ticketNo\":\"TK0001\"") && stored.contains("\"logisticsTime\":\"WORKDAY\"")
				&& stored.contains("\"invoiceName\":\"个人\"") && stored.contains("\"memo\":\"请下午送\"")
				&& stored.contains("\"receiverName\":\"张三\""));
	}

	/**
	 * Both submit and the balance row are refused with the consignee toast while no address is
	 * set. Once an address is picked, submit is refused for the missing delivery choice.
	 */
	@Test
	public void missingAddressOrDeliveryIsRefused() {
		OrderingActivity form = openForm();
		form.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("请填写收货人信息");
		form.findViewById(R.id.payactivity_tv_usebalance).performClick();
		TestSupport.toast("请填写收货人信息");

		Orders.pickFirstAddress(form);
		TestSupport.waitUntil(() -> TestSupport.text(form, R.id.payactivity_tv_addresscontact).equals("张三"));
		form.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("请填写配送信息");
		// No order reaches the server, so the stored orders are still an empty list.
		assertEquals("[]", MallServer.data("orders"));
	}
}
