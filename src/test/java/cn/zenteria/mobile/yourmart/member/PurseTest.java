/*
 * Robolectric tests for the purse tab, each opening it through openPurse for a test user and then
 * driving its views by resource id. Text, toast and dialog checks read the state Robolectric
 * keeps, and server-side effects are checked through MallServer and Members.stored. Local
 * validation toasts are read straight after a click. Anything answered by the server goes through
 * waitForToast or TestSupport.waitUntil, which take a condition rather than a value. decode turns
 * the rendered card QR bitmap back into its text, so the test checks the payload itself and not
 * just that an image exists.
 */
package cn.zenteria.mobile.yourmart.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;
import cn.zenteria.mobile.yourmart.ui.item.group.MyPurseGroup;
import cn.zenteria.mobile.yourmart.ui.item.member.MemberCardActivity;
import cn.zenteria.mobile.yourmart.ui.item.ticket.TicketDetailActivity;
import server.MallServer;

/** The purse tab: member cards, binding and unbinding, the card QR code and the coupons. */
@RunWith(RobolectricTestRunner.class)
public class PurseTest {

	/**
	 * Casts the found view to TextView, so an id naming some other widget throws
	 * ClassCastException, and an id missing from the layout throws NullPointerException.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Logs the user in, opens the purse group with that member and returns only once the card
	 * header is shown, so every test starts from a purse that has already drawn its card data.
	 */
	private static Activity openPurse(String username) {
		Activity purse = Members.openGroup(MyPurseGroup.class, Members.login(username));
		TestSupport.waitUntil(() -> purse.findViewById(R.id.card_detail_top_rl).isShown());
		return purse;
	}

	/**
	 * Compares against the latest toast only: an earlier toast with the same text does not satisfy
	 * it, and a later toast with other text hides it.
	 */
	private static void waitForToast(String text) {
		TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The purse shows the card synced from the server; a bound card offers unbinding. */
	@Test
	public void showsMemberCard() {
		Activity purse = openPurse("testuser1");
		// The card number follows the prefix after two spaces, and the comparison is exact.
		assertEquals("NO.  8800000001", text(purse, R.id.card_detail_card_num));
		assertEquals("星河金卡", text(purse, R.id.card_detail_text_title));
		// This one button is labelled for unbinding when a card is bound and for binding
		// otherwise, as bindsCardInline checks from the other side.
		assertEquals("解 除 绑 定", text(purse, R.id.member_info_password_save));
	}

	/** The inline form sends a code to the card's mobile, refuses a wrong code and binds with the right one. */
	@Test
	public void bindsCardInline() {
		Activity purse = openPurse("testuser2");
		assertEquals("绑 定 实 体 会 员 卡", text(purse, R.id.member_info_password_save));
		EditText cardNo = purse.findViewById(R.id.bind_card_number);
		EditText mobile = purse.findViewById(R.id.yhk_new_mobile);
		EditText code = purse.findViewById(R.id.user_login_action_password);
		// With the card number empty, sending is refused at once, so the toast is read without
		// waiting.
		purse.findViewById(R.id.member_info_email_save).performClick();
		assertEquals("会员卡号不能为空,请输入会员卡号码!", ShadowToast.getTextOfLatestToast());
		cardNo.setText("8800000002");
		mobile.setText("13900000009");
		purse.findViewById(R.id.member_info_email_save).performClick();
		// The mismatch between the typed mobile and the card's stored mobile is reported
		// asynchronously, hence waitForToast.
		waitForToast("手机号码与会员卡预留号码不一致");
		mobile.setText("13900000002");
		purse.findViewById(R.id.member_info_email_save).performClick();
		waitForToast("获取动态验证码成功,请注意查收 !");
		// Five digits fail the length check before any request, so this toast is also read
		// directly.
		code.setText("12345");
		purse.findViewById(R.id.yhk_new_submit).performClick();
		assertEquals("错误,验证码为6位,请确认后再次输入!", ShadowToast.getTextOfLatestToast());
		// Asks the test server which code it sent, then types one that is sure to differ: all ones
		// if the sent code is all zeros, otherwise all zeros. A six-digit wrong code passes the
		// length check and is refused only by the server.
		String sent = MallServer.verificationCode("13900000002");
		code.setText(sent.equals("000000") ? "111111" : "000000");
		purse.findViewById(R.id.yhk_new_submit).performClick();
		waitForToast("验证码错误");
		code.setText(sent);
		purse.findViewById(R.id.yhk_new_submit).performClick();
		waitForToast("实体会员卡绑定成功！");
		// After binding, the header is redrawn with the new card number and the inline form is
		// hidden.
		TestSupport.waitUntil(() -> text(purse, R.id.card_detail_card_num).equals("NO.  8800000002"));
		assertEquals(View.GONE, purse.findViewById(R.id.yhk_new_form).getVisibility());
		assertEquals("解 除 绑 定", text(purse, R.id.member_info_password_save));
	}

	/** Unbinding the bound card leaves the member's virtual card. */
	@Test
	public void unbindsCard() {
		Activity purse = openPurse("testuser1");
		purse.findViewById(R.id.member_info_password_save).performClick();
		// The unbind button asks for confirmation first; the cast fails if the latest dialog is
		// not an AlertDialog.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("实体会员卡解绑成功！");
		// Once the card is unbound, the header falls back to the member's virtual card.
		TestSupport.waitUntil(() -> text(purse, R.id.card_detail_card_num).equals("NO.  VM1"));
		assertEquals("绑 定 实 体 会 员 卡", text(purse, R.id.member_info_password_save));
		// The stored card record for the unbound number must no longer carry a memberId.
		assertFalse(Members.stored("cards", "cardNo", "8800000001").has("memberId"));
	}

	/** Tapping a physical card shows its number and QR code; a virtual card is refused. */
	@Test
	public void showsCardQrCode() {
		Activity purse = openPurse("testuser1");
		purse.findViewById(R.id.card_detail_image).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("8800000001", ((TextView) dialog.findViewById(R.id.dialog_card_number)).getText().toString());
		ImageView qr = dialog.findViewById(R.id.dialog_card_qrcode);
		// The QR image is set after the dialog opens, so the test waits for a BitmapDrawable
		// before decoding it.
		TestSupport.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
		// The decoded text is the card number with YM in front.
		assertEquals("YM8800000001", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

		// testuser2 has only a virtual card, so the same tap gives a toast instead of a dialog.
		Activity virtual = openPurse("testuser2");
		virtual.findViewById(R.id.card_detail_image).performClick();
		assertEquals("对不起,虚拟卡用户不能对其操作!", ShadowToast.getTextOfLatestToast());
	}

	/** The text of the QR code a bitmap shows on a white page (its transparent pixels white). */
	private static String decode(Bitmap bitmap) {
		// Reads every pixel into one ARGB array, row by row, with a stride of w.
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// RGBLuminanceSource ignores alpha, so fully transparent pixels would read as black.
		// Painting them white gives the reader the light background it needs. Partly transparent
		// pixels are left as they are.
		for (int i = 0; i < pixels.length; i++) {
			if (Color.alpha(pixels[i]) == 0) {
				pixels[i] = Color.WHITE;
			}
		}
		try {
			// HybridBinarizer thresholds the luminance to black and white, and QRCodeReader
			// decodes a single code. NotFoundException, ChecksumException and FormatException are
			// all ReaderExceptions.
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
		} catch (ReaderException e) {
			// An unreadable image gives null, so the assertEquals in showsCardQrCode fails with a
			// plain mismatch rather than an exception.
			return null;
		}
	}

	/** The coupon tab lists the member's coupons; tapping one opens its detail with a QR code. */
	@Test
	public void listsCouponsAndOpensDetail() {
		Activity purse = openPurse("testuser1");
		// button3 switches to the coupon tab; button2 at the end switches back to the cards.
		purse.findViewById(android.R.id.button3).performClick();
		ViewGroup coupons = purse.findViewById(R.id.yhk_new_dzqyhk_ly);
		// testuser1 has three coupons, and the count is waited for because the container fills
		// only after a load.
		TestSupport.waitUntil(() -> coupons.getChildCount() == 3);
		assertTrue(purse.findViewById(R.id.yhk_new_dzqyhk_nr).isShown());
		View first = coupons.getChildAt(0);
		assertEquals("满200送30优惠券", ((TextView) first.findViewById(R.id.ticket_list_item_name)).getText().toString());
		assertEquals("￥200", ((TextView) first.findViewById(R.id.ticket_list_item_irregular_amount_value)).getText().toString());
		first.performClick();
		// Robolectric does not launch the detail screen on the click; it only records the intent,
		// which the test inspects and then starts itself.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(TicketDetailActivity.class.getName(), next.getComponent().getClassName());
		// The coupon travels as a Serializable TicketInfo under the info key.
		assertEquals("TK0001", ((TicketInfo) next.getSerializableExtra("info")).getTicketQRCode());
		Activity detail = Robolectric.buildActivity(TicketDetailActivity.class, next).setup().get();
		// Lets pending work run before the detail views and QR image are read.
		TestSupport.settle(200);
		assertEquals("满200送30优惠券", text(detail, R.id.ticket_title));
		assertEquals("￥30", text(detail, R.id.ticket_song_discount));
		assertTrue(text(detail, R.id.ticket_validity).startsWith("有效期："));
		assertNotNull(((ImageView) detail.findViewById(R.id.ticket_qrcode)).getDrawable());
		purse.findViewById(android.R.id.button2).performClick();
		// Back on the card tab, the card container is shown again.
		assertTrue(purse.findViewById(R.id.yhk_new_yhk_ly).isShown());
	}

	/** The older purse screen lists the cards and the coupons. */
	@Test
	public void olderPurseListsCardsAndCoupons() {
		Members.login("testuser1");
		// The older screen is built directly rather than through a group, after Members.login for
		// the same user.
		Activity purse = Robolectric.buildActivity(MemberCardActivity.class).setup().get();
		ViewGroup cards = purse.findViewById(R.id.yhk_new_yhk_ly);
		// The older screen lists cards as child views, and testuser1 has exactly one.
		TestSupport.waitUntil(() -> cards.getChildCount() == 1);
		assertEquals("8800000001", ((TextView) cards.getChildAt(0).findViewById(R.id.personInfoCardItem_cardNo)).getText().toString());
		cards.getChildAt(0).performClick();
		// Tapping a card row opens the same card-number dialog that the newer purse uses.
		assertEquals("8800000001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_card_number)).getText().toString());
		purse.findViewById(android.R.id.button3).performClick();
		ViewGroup coupons = purse.findViewById(R.id.yhk_new_dzqyhk_ly);
		TestSupport.waitUntil(() -> coupons.getChildCount() == 3);
		// The coupon rows here use another layout, so the name is read from
		// couponListItem_couponName; checking the third row also covers the order of the list.
		assertEquals("湘味小厨兑换券", ((TextView) coupons.getChildAt(2).findViewById(R.id.couponListItem_couponName)).getText().toString());
	}
}
