/*
 * Robolectric tests of DeliveryActivity, opened with the isSameMall and mallId extras. The first
 * test picks self pick-up and a date and reads the method, the pick-up id and the time from the
 * result intent. The second test covers an order with other malls' products, where only home
 * delivery with a day type is offered. It also covers a mall with no pick-up points, where
 * confirming self pick-up is refused and the screen stays open.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.delivery.DeliveryActivity;

/** Delivery method and time, as the order form opens it (same mall or not). */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	private static DeliveryActivity open(boolean sameMall, String mallId) {
		Intent intent = new Intent(TestSupport.app(), DeliveryActivity.class);
		intent.putExtra("isSameMall", sameMall);
		intent.putExtra("mallId", mallId);
		return TestSupport.open(DeliveryActivity.class, intent);
	}

	@Test
	public void selfPickUpAddressAndDate() {
		DeliveryActivity delivery = open(true, "1001");
		Spinner addresses = delivery.findViewById(R.id.pd_shop_mall);
		Spinner dates = delivery.findViewById(R.id.pd_shop_date);
		// Pick-up addresses for mall 1001 load asynchronously, so the test waits for the adapter.
		TestSupport.waitUntil(() -> addresses.getAdapter() != null);
		assertEquals("星河购物中心五一店1F服务台", addresses.getAdapter().getItem(0));
		// Seven dates are offered.
		assertEquals(7, dates.getAdapter().getCount());

		delivery.findViewById(R.id.pd_self_pickup).performClick();
		assertEquals(View.VISIBLE, delivery.findViewById(R.id.pd_shop_layout).getVisibility());
		dates.setSelection(2);
		// Spinner selection callbacks are posted rather than run at once, so the test settles
		// before confirming.
		TestSupport.settle(50);
		delivery.findViewById(android.R.id.button2).performClick();
		Intent result = shadowOf(delivery).getResultIntent();
		// Self pick-up returns method 2 and the id of the first pick-up point.
		assertEquals("2", result.getStringExtra("method"));
		assertEquals("PU1", result.getStringExtra("id"));
		// The time sent back is the date text at the chosen position.
		assertEquals(dates.getAdapter().getItem(2), result.getStringExtra("time"));
		assertTrue(delivery.isFinishing());
	}

	@Test
	public void pickUpNeedsAnAddress() {
		// other malls' products: home delivery only
		DeliveryActivity mixed = open(false, "1001");
		// When products come from other malls, the self pick-up option is hidden.
		assertEquals(View.GONE, mixed.findViewById(R.id.pd_self_pickup).getVisibility());
		mixed.findViewById(R.id.pd_holiday).performClick();
		mixed.findViewById(android.R.id.button2).performClick();
		// The holiday option sends EXCEPTWORKDAY as the type.
		assertEquals("EXCEPTWORKDAY", shadowOf(mixed).getResultIntent().getStringExtra("type"));

		// a mall without pick-up points offers none
		DeliveryActivity none = open(true, "1003");
		// Gives mall 1003's empty pick-up list time to load before self pick-up is chosen.
		TestSupport.settle(300);
		none.findViewById(R.id.pd_self_pickup).performClick();
		none.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("请选择自提地址");
		// The refusal keeps the screen open.
		assertFalse(none.isFinishing());
	}
}
