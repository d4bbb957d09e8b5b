/*
 * Checks the member's coupon list and the detail screen that one coupon card opens. The test opens
 * the list for member M1 and waits until its single card is built. It clicks the card, catches the
 * intent that click started and opens the detail with it. Once the detail's fields are filled, it
 * checks them and the QR bitmap.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CouponActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.SpecialTicketDetailActivity;

/** The special-buy coupons and a coupon's QR detail. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	@Test
	public void couponCardsAndQrDetail() {
		Intent intent = new Intent(TestSupport.app(), CouponActivity.class);
		intent.putExtra("memberId", "M1");
		CouponActivity coupons = TestSupport.open(CouponActivity.class, intent);
		ViewGroup cards = coupons.findViewById(R.id.coupon_container);
		// The cards are added after the page's data arrives, so the test polls the child count
		// instead of asserting at once.
		TestSupport.waitUntil(() -> cards.getChildCount() == 1);
		assertEquals("金辉珠宝特价券", TestSupport.text(coupons, R.id.coupon_item_name));
		// The test compares only the first two characters, leaving the remaining time that follows
		// unchecked.
		assertEquals("剩余", TestSupport.text(coupons, R.id.coupon_item_time).substring(0, 2));

		cards.getChildAt(0).performClick();
		SpecialTicketDetailActivity detail = TestSupport.open(SpecialTicketDetailActivity.class, Orders.started(SpecialTicketDetailActivity.class));
		TestSupport.waitUntil(() -> TestSupport.text(detail, R.id.ticket_detail_price).length() > 0);
		assertEquals("金辉珠宝特价券", TestSupport.text(detail, R.id.ticket_detail_price));
		assertEquals("2024-01-01至2035-12-31", TestSupport.text(detail, R.id.ticket_detail_validity));
		assertEquals("199", TestSupport.text(detail, R.id.ticket_detail_rule));
		assertEquals("星河购物中心五一店", TestSupport.text(detail, R.id.ticket_detail_use_rules));
		ImageView qr = detail.findViewById(R.id.ticket_detail_image);
		assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
		// The QR image has to be a BitmapDrawable for the cast, and its bitmap is 300 pixels wide.
		assertEquals(300, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
	}
}
