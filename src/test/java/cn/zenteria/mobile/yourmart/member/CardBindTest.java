/*
 * Tests two member card flows against the server's stored data: binding a physical card to
 * testuser2 across two screens, and topping up testuser1's card. Each screen is built with
 * Robolectric from the intent the previous one started, which nextStarted fetches and checks by
 * class. Local validation toasts appear at once and are read directly, while server replies are
 * waited for with waitForToast.
 */
package cn.zenteria.mobile.yourmart.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.group.MyPurseGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.MyReaGroup;
import cn.zenteria.mobile.yourmart.ui.item.member.CardBindFirstActivity;
import cn.zenteria.mobile.yourmart.ui.item.member.CardBindSecondActivity;
import cn.zenteria.mobile.yourmart.ui.item.member.CardTopupActivity;
import cn.zenteria.mobile.yourmart.ui.item.member.CardTopupSuccessActivity;
import server.MallServer;

/** Binding a physical card in two screens, and topping a card up. */
@RunWith(RobolectricTestRunner.class)
public class CardBindTest {

	/**
	 * Takes the next started intent from the application shadow, so starts are consumed in order.
	 * A start for the wrong screen fails the assert.
	 */
	private static Intent nextStarted(Class<?> expected) {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	private static void waitForToast(String text) {
		// Actions that go to the server toast later, so the latest toast is polled until it
		// matches.
		TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The purse's bind button leads through card lookup and the code sent to the card's mobile. */
	@Test
	public void bindsCardInTwoScreens() {
		MemberInfo member = Members.login("testuser2");
		Activity purse = Members.openGroup(MyPurseGroup.class, member);
		// The test waits until the bind button is shown, because the purse page fills in after
		// loading.
		TestSupport.waitUntil(() -> purse.findViewById(R.id.member_info_password_save).isShown());
		purse.findViewById(R.id.member_info_password_save).performClick();
		Activity first = Robolectric.buildActivity(CardBindFirstActivity.class, nextStarted(CardBindFirstActivity.class)).setup().get();
		first.findViewById(R.id.member_info_password_save).performClick();
		// An empty card number is refused before any request is made, so the toast can be read at
		// once.
		assertEquals("会员卡号不能为空!", ShadowToast.getTextOfLatestToast());
		EditText cardNo = first.findViewById(R.id.bind_card_number);
		cardNo.setText("8899999999");
		first.findViewById(R.id.member_info_password_save).performClick();
		// An unknown card number is refused by the server.
		waitForToast("会员卡不存在");
		cardNo.setText("8800000003");
		first.findViewById(R.id.member_info_password_save).performClick();
		// A known card finishes the first screen and starts the second.
		TestSupport.waitUntil(first::isFinishing);

		Intent step2 = nextStarted(CardBindSecondActivity.class);
		// The second screen receives the member's login token, which for testuser2 is
		// tk-testuser2.
		assertEquals("tk-testuser2", step2.getStringExtra("mMemberToken"));
		Activity second = Robolectric.buildActivity(CardBindSecondActivity.class, step2).setup().get();
		// The card's mobile is shown masked, keeping the first three and the last four digits.
		assertEquals("139****0003", ((TextView) second.findViewById(R.id.card_code_mobile)).getText().toString());
		second.findViewById(R.id.member_info_password_save).performClick();
		assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
		// card_code_link asks the server to send a code to the card's mobile.
		second.findViewById(R.id.card_code_link).performClick();
		waitForToast("获取动态验证码成功,请注意查收 !");
		String sent = MallServer.verificationCode("13900000003");
		EditText code = second.findViewById(R.id.card_code_code);
		// The entered code always differs from the sent one: 111111 if the sent code is 000000,
		// otherwise 000000.
		code.setText(sent.equals("000000") ? "111111" : "000000");
		second.findViewById(R.id.member_info_password_save).performClick();
		waitForToast("验证码错误");
		code.setText(sent);
		second.findViewById(R.id.member_info_password_save).performClick();
		waitForToast("实体会员卡绑定成功！");
		assertTrue(second.isFinishing());
		// The server's cards row for 8800000003 now names member M2.
		assertEquals("M2", Members.stored("cards", "cardNo", "8800000003").get("memberId").getAsString());

		Activity again = Members.openGroup(MyPurseGroup.class, member);
		TextView number = again.findViewById(R.id.card_detail_card_num);
		// The reopened purse shows the bound number after an NO. prefix followed by two spaces.
		TestSupport.waitUntil(() -> "NO.  8800000003".equals(number.getText().toString()));
	}

	/** Top-up from the profile's balance checks every field and the card password, then raises the balance. */
	@Test
	public void topsUpCard() {
		Activity profile = Members.openGroup(MyReaGroup.class, Members.login("testuser1"));
		TextView balance = profile.findViewById(R.id.pointsView);
		// testuser1's balance starts at ￥500.00.
		TestSupport.waitUntil(() -> "￥500.00".equals(balance.getText().toString()));
		profile.findViewById(R.id.pointTopupButton).performClick();
		Activity topup = Robolectric.buildActivity(CardTopupActivity.class, nextStarted(CardTopupActivity.class)).setup().get();
		assertEquals("￥500.00", ((TextView) topup.findViewById(R.id.card_topup_value)).getText().toString());
		EditText card = topup.findViewById(R.id.card_topup_card);
		EditText password = topup.findViewById(R.id.card_topup_remarks);
		EditText amount = topup.findViewById(R.id.card_topup_amount);
		// Empty fields are refused in a fixed order: card, then password, then amount.
		topup.findViewById(R.id.card_topup_button).performClick();
		assertEquals("卡号不能为空!", ShadowToast.getTextOfLatestToast());
		card.setText("8800000001");
		topup.findViewById(R.id.card_topup_button).performClick();
		assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
		password.setText("123123");
		topup.findViewById(R.id.card_topup_button).performClick();
		assertEquals("金额不能为空!", ShadowToast.getTextOfLatestToast());
		amount.setText("100");
		topup.findViewById(R.id.card_topup_button).performClick();
		// With every field filled, a wrong card password is refused by the server.
		waitForToast("会员卡密码错误");
		password.setText("888888");
		topup.findViewById(R.id.card_topup_button).performClick();
		TestSupport.waitUntil(topup::isFinishing);
		nextStarted(CardTopupSuccessActivity.class);
		// 500.00 plus the 100 topped up gives 600.00 in the member's stored totalAmount.
		assertEquals("600.00", Members.stored("members", "id", "M1").get("totalAmount").getAsString());
	}
}
