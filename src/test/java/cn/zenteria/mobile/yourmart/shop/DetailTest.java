/*
 * Walks a product detail page, reached the way the app reaches it: a sale page's grid item starts
 * the detail for a result, and the test opens that intent. It checks the loaded fields, the spec
 * values and the slide images. The slide then opens a full picture, and share gives a toast. While
 * logged out, favourite and buy each start the login; once logged in, they act. A second test
 * opens an unknown product id and expects the server's message and an empty name.
 */
package cn.zenteria.mobile.yourmart.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ViewFlipper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfoData;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.AdvPicViewActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingConfirmationActivity;
import cn.zenteria.mobile.yourmart.ui.item.special.SpecialActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

import server.MallServer;

/** A product's detail, opened from a sale's grid. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/** The next activity started (with its request code). */
	private static IntentForResult next(Activity a) {
		// The start can come after the click returns, so the wait polls with peek, which leaves
		// the queue alone. The get then takes the start off the queue, so successive calls return
		// successive starts.
		TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		return shadowOf(a).getNextStartedActivityForResult();
	}

	@Test
	public void detailShareFavouriteAndBuy() {
		Intent intent = new Intent(TestSupport.app(), SpecialActivity.class);
		intent.putExtra("id", "SA1");
		intent.putExtra("consoleType", "apptph");
		SpecialActivity sale = TestSupport.open(SpecialActivity.class, intent);
		GridView grid = sale.findViewById(R.id.special_content);
		TestSupport.rows(grid, 1);
		shadowOf(grid).performItemClick(0);
		// The grid's click starts the detail for a result, and its intent is opened here as the
		// test's detail page.
		BargainHouseDetailActivity detail = TestSupport.open(BargainHouseDetailActivity.class, next(sale).intent);

		// The product's fields arrive after the page is created, so a filled name marks the load
		// as done.
		TestSupport.waitUntil(() -> TestSupport.text(detail, R.id.ticket_info_name).length() > 0);
		assertEquals("风尚纯棉衬衫", TestSupport.text(detail, R.id.ticket_info_name));
		assertEquals("99.0元", TestSupport.text(detail, R.id.ticket_info_sale_price));
		assertEquals("259.0元", TestSupport.text(detail, R.id.ticket_info_standard_price));
		assertEquals("2024-01-01至2035-12-31", TestSupport.text(detail, R.id.ticket_info_effective_time));
		assertEquals("风尚男装", TestSupport.text(detail, R.id.ticket_info_brand));
		assertEquals("颜色：", TestSupport.text(detail, R.id.ticket_info_spec1_keys));
		assertEquals("[白色, 蓝色]", TestSupport.visibleTexts(detail.findViewById(R.id.ticket_info_spec1)).toString());
		assertEquals("[M, L]", TestSupport.visibleTexts(detail.findViewById(R.id.ticket_info_spec2)).toString());
		ViewFlipper slides = detail.findViewById(R.id.bargain_detail_slide_image);
		// Two slides and two indicator dots are expected, so the counts match.
		assertEquals(2, slides.getChildCount());
		assertEquals(2, ((ViewGroup) detail.findViewById(R.id.bargain_detail_image_indicator)).getChildCount());

		slides.getChildAt(0).performClick();
		Intent picture = next(detail).intent;
		assertEquals(AdvPicViewActivity.class.getName(), picture.getComponent().getClassName());
		assertEquals("http://img.mall.example/product/P1.png", picture.getStringExtra("url"));
		AdvPicViewActivity full = TestSupport.open(AdvPicViewActivity.class, picture);
		// Tapping the full picture closes it.
		full.findViewById(R.id.image_adv).performClick();
		assertTrue(full.isFinishing());

		detail.findViewById(R.id.ticket_info_share).performClick();
		TestSupport.toast("分享服务不可用");

		// logged out, favourite and buy ask for the login first
		detail.findViewById(R.id.ticket_info_collect).performClick();
		IntentForResult login = next(detail);
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		// The test expects request code 9 for favourite and 8 for buy, so the result of each gated
		// action can be told apart when the login returns.
		assertEquals(9, login.requestCode);
		detail.findViewById(R.id.ticket_info_buy).performClick();
		assertEquals(8, next(detail).requestCode);

		// After login the same buttons act directly instead of asking for the login.
		TestSupport.login("testuser1");
		detail.findViewById(R.id.ticket_info_collect).performClick();
		TestSupport.toast("已收藏");
		// The favourite reaches the test server, whose stored data holds the product id with type
		// PRODUCT.
		assertTrue(MallServer.data("favorites").contains("\"favoriteId\":\"P1\",\"favoriteType\":\"PRODUCT\""));
		detail.findViewById(R.id.ticket_info_buy).performClick();
		Intent buy = next(detail).intent;
		assertEquals(OrderingConfirmationActivity.class.getName(), buy.getComponent().getClassName());
		SpecialTicketInfoData info = (SpecialTicketInfoData) buy.getSerializableExtra("info");
		assertNotNull(info);
		// The info extra carries the product's item list, four entries for this product, which the
		// spec screen works from.
		assertEquals(4, info.getItems().size());
	}

	@Test
	public void unknownProductShowsTheServerMessage() {
		Intent intent = new Intent(TestSupport.app(), BargainHouseDetailActivity.class);
		intent.putExtra("id", "P404");
		// P404 is an id the test server does not know.
		BargainHouseDetailActivity detail = TestSupport.open(BargainHouseDetailActivity.class, intent);
		TestSupport.toast("暂无数据");
		// No fields are filled, so the name stays empty.
		assertEquals("", TestSupport.text(detail, R.id.ticket_info_name));
	}
}
