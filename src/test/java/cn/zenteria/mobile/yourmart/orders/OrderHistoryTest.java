/*
 * Covers the member's order list, an order's detail, paying again from the detail and tracking.
 * Orders are placed directly through OrderApi, via Orders.placeOrder or a pick-up postOrder call,
 * and the screens then read them from the server. The detail helper opens a detail screen by order
 * id and waits for it to load. MallServer.markOrderPaid changes an order's state on the server
 * between screens.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.OrderApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.ExpressDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.group.OrderGroup;

import server.MallServer;

/** My orders (the member centre's order tab), an order's detail, paying again, tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * The helper waits until the status text is filled, which shows that the order has loaded.
	 */
	private static OrderDetailActivity detail(String id) {
		Intent intent = new Intent(TestSupport.app(), OrderDetailActivity.class);
		intent.putExtra("id", id);
		OrderDetailActivity d = TestSupport.open(OrderDetailActivity.class, intent);
		TestSupport.waitUntil(() -> TestSupport.text(d, R.id.statusText).length() > 0);
		return d;
	}

	@Test
	public void listPagesAndOpensDetail() {
		// These are two orders, of one shirt and of two. The later one is expected at the top of
		// the list.
		OrderInfo first = Orders.placeOrder(1);
		OrderInfo second = Orders.placeOrder(2);
		// The order list is hosted inside OrderGroup, an ActivityGroup, so the group is built and
		// its current local activity is taken as the list screen.
		ActivityGroup group = Robolectric.buildActivity(OrderGroup.class, new Intent()).setup().get();
		OrderActivity orders = (OrderActivity) group.getLocalActivityManager().getCurrentActivity();
		ListView list = orders.findViewById(R.id.order_list);
		TestSupport.rows(list, 2);
		String row = TestSupport.row(list, 0);
		// The amount is 2 × 99 = 198 of goods plus the 14.00 freight seen in the detail test,
		// giving 212.00.
		assertTrue(row, row.startsWith(second.getOrderNo() + "|等待付款|下单时间：") && row.endsWith("|订单金额：¥212.00元"));

		// the end of the list asks for the next page: there is none
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		// The activity's scroll listener is called directly with the idle state instead of
		// simulating a fling.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		TestSupport.toast("已无更多数据");
		assertEquals(2, list.getAdapter().getCount());

		// Row 1 is the older order, so clicking it must start the detail for the first order's id.
		Orders.click(list, 1);
		Intent open = Orders.started(OrderDetailActivity.class);
		assertEquals(first.getId(), open.getStringExtra("id"));
	}

	@Test
	public void detailPayAgainAndTracking() {
		OrderInfo order = Orders.placeOrder(2);
		OrderDetailActivity d = detail(order.getId());
		assertEquals("等待付款", TestSupport.text(d, R.id.statusText));
		assertEquals("订单号：" + order.getOrderNo(), TestSupport.text(d, R.id.orderNoText));
		assertEquals("¥212.00", TestSupport.text(d, R.id.totalAmountText));
		assertEquals("¥14.00", TestSupport.text(d, R.id.logisticsFeeText));
		assertEquals("配送时间：工作日、双休日与假日均可送货 ", TestSupport.text(d, R.id.deliveryTimeText));
		ListView lines = d.findViewById(R.id.goodsList);
		TestSupport.rows(lines, 1);
		assertTrue(TestSupport.row(lines, 0).startsWith("风尚纯棉衬衫|颜色:白色;尺码:M|价格：¥99.0元|数量：2"));
		assertEquals("在线支付(¥212.00)", TestSupport.text(d, R.id.payButton));

		// Paying from the detail does not complete, and the order stays unpaid until the server is
		// told otherwise below.
		d.findViewById(R.id.payButton).performClick();
		TestSupport.toast("支付未完成");

		// the payment service confirms: the order is paid and has a route
		MallServer.markOrderPaid(order.getOrderNo());
		// A fresh detail screen reads the paid state from the server. Its pay button is hidden.
		OrderDetailActivity paid = detail(order.getId());
		assertEquals("等待发货", TestSupport.text(paid, R.id.statusText));
		assertEquals(View.GONE, paid.findViewById(R.id.payButton).getVisibility());

		// On a paid order, button2 starts tracking. The started intent is caught and opened as the
		// express screen.
		paid.findViewById(android.R.id.button2).performClick();
		Intent track = Orders.started(ExpressDetailActivity.class);
		ExpressDetailActivity express = TestSupport.open(ExpressDetailActivity.class, track);
		ListView routes = express.findViewById(R.id.route_list);
		TestSupport.rows(routes, 2);
		// Route entries come in order: the submission first, then the payment.
		assertTrue(TestSupport.row(routes, 0).startsWith("您的订单已提交|星河购物中心|"));
		assertTrue(TestSupport.row(routes, 1).startsWith("您的订单已支付|"));
	}

	@Test
	public void pickUpOrderShowsItsDate() {
		// This order is posted with a pick-up point and a date instead of an address. The detail
		// shows the pick-up mode, address, date and a personal invoice title.
		OrderInfo order = new OrderApi(TestSupport.app()).postOrder("tk-testuser1", "P1-1", "1", "I1", "", "", "99", "", "0",
				"0", "0", "", "", "PU1", "2030-05-06", "");
		OrderDetailActivity d = detail(order.getId());
		assertEquals("配送方式：自提", TestSupport.text(d, R.id.deliveryModeText));
		assertEquals("自提地址：星河购物中心五一店1F服务台", TestSupport.text(d, R.id.pickupAddressText));
		assertEquals("自提时间：2030-05-06", TestSupport.text(d, R.id.deliveryTimeText));
		assertEquals("发票抬头：个人", TestSupport.text(d, R.id.invoiceTitleText));
	}
}
