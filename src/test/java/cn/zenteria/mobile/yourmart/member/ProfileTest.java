/*
 * Tests the member centre's profile tab and the e-mail and mobile screens it starts. Every page
 * comes from openProfile or from follow, which rebuilds the started intent with Robolectric. The
 * click helper presses a view and then waits for a given toast, so each step both triggers and
 * confirms one outcome. Codes are read back from the server by address or number. The final state
 * is checked in the server's members rows through Members.stored.
 */
package cn.zenteria.mobile.yourmart.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.group.MyReaGroup;
import cn.zenteria.mobile.yourmart.ui.item.more.BindEmailActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.BindMobileActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.UnBindEmailActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.UnBindMobileActivity;
import server.MallServer;

/** The member centre's first tab: the profile, and binding or changing the e-mail and the mobile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	/**
	 * Works for any TextView, including EditText.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Waits on the latest toast's text, so the expected toast must be the newest one shown.
	 */
	private static void click(Activity a, int id, String toast) {
		a.findViewById(id).performClick();
		TestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static Activity openProfile(MemberInfo member) {
		Activity profile = Members.openGroup(MyReaGroup.class, member);
		// The nickname appearing in memberSecondTab marks the profile as loaded.
		TestSupport.waitUntil(() -> text(profile, R.id.memberSecondTab).equals(member.getNickname()));
		return profile;
	}

	/** Opens the page a profile button starts, as the group would. */
	private static Activity follow(Class<? extends Activity> page) {
		// Consumes the next started intent and builds that page with setup, in place of the
		// group's own launch.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(page.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(page, next).setup().get();
	}

	/** The profile shows the member and saves edited fields; each bad field is refused first. */
	@Test
	public void editsProfile() {
		Activity profile = openProfile(Members.login("testuser1"));
		// Each id is checked against the value it currently shows, whatever its name suggests.
		assertEquals("430102199001011234", text(profile, R.id.nameInfo));
		assertEquals("示例市五一大道1号", text(profile, R.id.idNoInfo));
		assertEquals("138*******001", text(profile, R.id.mobileInfo));
		assertEquals("身份证", text(profile, R.id.cardTypeView));
		assertEquals("8800000001", text(profile, R.id.levelView));
		assertEquals("300", text(profile, R.id.genderView));
		assertEquals("修改", text(profile, R.id.emailBindButton));

		// Saving checks the birthday before any other field.
		click(profile, android.R.id.button2, "生日不能为空!");
		profile.findViewById(R.id.birthdayRow).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months are zero-based, so 4 means May. The view then shows 2000-5-6,
		// without zero padding.
		picker.updateDate(2000, 4, 6);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitUntil(() -> text(profile, R.id.birthdayView).equals("2000-5-6"));
		click(profile, android.R.id.button2, "邮编不能为空!");
		type(profile, R.id.postcodeInfo, "41000");
		type(profile, R.id.addressInfo, "07318888888");
		// 41000 has only five digits, so it fails the six-digit postcode check.
		click(profile, android.R.id.button2, "邮编必须等于6位");
		type(profile, R.id.postcodeInfo, "410000");
		// With a valid postcode, the next check fails on the mobile field.
		click(profile, android.R.id.button2, "无效的手机号!");
		type(profile, R.id.mobileInfo, "13800000001");
		type(profile, R.id.emailInfo, "not-an-email");
		click(profile, android.R.id.button2, "无效的邮箱!");
		type(profile, R.id.emailInfo, "testuser1@mail.example");
		// gender and ID type are chosen from lists
		profile.findViewById(R.id.mobileRow).performClick();
		// Item 0 of the gender list shows 男 and is saved as MALE.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("男", text(profile, R.id.mobileView));
		profile.findViewById(R.id.cardTypeRow).performClick();
		// Item 1 of the ID type list shows 护照 and is saved as idType 01.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("护照", text(profile, R.id.cardTypeView));
		click(profile, android.R.id.button2, "会员信息修改成功!");
		// The saved member row holds every edited field, including the birthday in the form shown
		// on screen.
		assertEquals("MALE", Members.stored("members", "id", "M1").get("sex").getAsString());
		assertEquals("01", Members.stored("members", "id", "M1").get("idType").getAsString());
		assertEquals("410000", Members.stored("members", "id", "M1").get("zipcode").getAsString());
		assertEquals("2000-5-6", Members.stored("members", "id", "M1").get("birthday").getAsString());
	}

	/** Binding an e-mail sends a code to it; a wrong code is refused, the right one binds it. */
	@Test
	public void bindsEmail() {
		Activity profile = openProfile(Members.login("testuser2"));
		// testuser2 has no e-mail, so the button reads 绑定 rather than testuser1's 修改, and it opens
		// the bind page.
		assertEquals("绑定", text(profile, R.id.emailBindButton));
		profile.findViewById(R.id.emailBindButton).performClick();
		Activity bind = follow(BindEmailActivity.class);
		// Validation runs in order, empty and then malformed, before any code is sent.
		click(bind, R.id.sendCodeButton, "邮箱不能为空!");
		type(bind, R.id.emailEditText, "new-mail");
		click(bind, R.id.sendCodeButton, "错误的邮箱!");
		type(bind, R.id.emailEditText, "new@mail.example");
		click(bind, R.id.sendCodeButton, "验证码已发至你的邮箱,请注意查收 !");
		String sent = MallServer.verificationCode("new@mail.example");
		// The entered code cannot match the sent one: 111111 if 000000 was sent, otherwise 000000.
		type(bind, R.id.codeEditText, sent.equals("000000") ? "111111" : "000000");
		click(bind, R.id.bindButton, "验证码错误");
		type(bind, R.id.codeEditText, sent);
		click(bind, R.id.bindButton, "绑定邮箱成功!");
		// A successful bind returns RESULT_OK to the profile.
		assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
		assertEquals("new@mail.example", Members.stored("members", "id", "M2").get("email").getAsString());
	}

	/** Changing the e-mail first checks a code sent to the current one, then binds the new one. */
	@Test
	public void changesEmail() {
		// testuser1 already has an e-mail, so the same button opens the unbind page.
		openProfile(Members.login("testuser1")).findViewById(R.id.emailBindButton).performClick();
		Activity unbind = follow(UnBindEmailActivity.class);
		assertEquals("testuser1@mail.example", text(unbind, R.id.input_verification_et_message));
		click(unbind, R.id.input_verification_btn_get, "验证码已发至你的邮箱,请注意查收 !");
		String sent = MallServer.verificationCode("testuser1@mail.example");
		// The code is typed into unbind_email_et_new_email, the field that submit reads.
		type(unbind, R.id.unbind_email_et_new_email, sent.equals("000000") ? "111111" : "000000");
		click(unbind, R.id.unbind_email_btn_submit, "验证码错误");
		type(unbind, R.id.unbind_email_et_new_email, sent);
		unbind.findViewById(R.id.unbind_email_btn_submit).performClick();
		// A correct code finishes the unbind page and starts the bind page.
		TestSupport.waitUntil(unbind::isFinishing);
		Activity bind = follow(BindEmailActivity.class);
		type(bind, R.id.emailEditText, "testuser1@mail.example");
		bind.findViewById(R.id.sendCodeButton).performClick();
		// Entering the current address and sending clears the field instead of sending a code. No
		// toast is waited for here.
		assertEquals("", text(bind, R.id.emailEditText));
		type(bind, R.id.emailEditText, "changed@mail.example");
		click(bind, R.id.sendCodeButton, "验证码已发至你的邮箱,请注意查收 !");
		// The code for the new address is read from the server and entered directly.
		type(bind, R.id.codeEditText, MallServer.verificationCode("changed@mail.example"));
		click(bind, R.id.bindButton, "绑定邮箱成功!");
		assertEquals("changed@mail.example", Members.stored("members", "id", "M1").get("email").getAsString());
	}

	/** Binding a mobile checks the number, sends a code to it and binds it with that code. */
	@Test
	public void bindsMobile() {
		Activity profile = openProfile(Members.login("testuser2"));
		// testuser2 has no mobile bound, so cardBindButton reads 绑定 and opens the mobile bind
		// page.
		assertEquals("绑定", text(profile, R.id.cardBindButton));
		profile.findViewById(R.id.cardBindButton).performClick();
		Activity bind = follow(BindMobileActivity.class);
		click(bind, 2131493013, "手机号不能为空!");
		// Seven digits fail the mobile format check before any code is sent.
		type(bind, R.id.mobileEditText, "1370000");
		click(bind, 2131493013, "错误的手机号码,请确认后再次输入!");
		type(bind, R.id.mobileEditText, "13700000007");
		click(bind, 2131493013, "验证码已发至您的手机,请注意查收 !");
		String sent = MallServer.verificationCode("13700000007");
		type(bind, R.id.codeEditText2, sent.equals("000000") ? "111111" : "000000");
		click(bind, R.id.bindButton2, "验证码错误");
		type(bind, R.id.codeEditText2, sent);
		click(bind, R.id.bindButton2, "手机号绑定成功!");
		// M2's stored row now holds the new mobile.
		assertEquals("13700000007", Members.stored("members", "id", "M2").get("mobile").getAsString());
	}

	/** Changing the mobile checks a code sent to the bound number, then binds a different new one. */
	@Test
	public void changesMobile() {
		openProfile(Members.login("testuser1")).findViewById(R.id.cardBindButton).performClick();
		Activity unbind = follow(UnBindMobileActivity.class);
		// The unbind page shows the bound mobile masked.
		assertEquals("138*******001", text(unbind, R.id.input_verification_et_message));
		click(unbind, R.id.input_verification_btn_get, "验证码已发至您的手机,请注意查收 !");
		// The code sent to the full bound number is what unlocks the change.
		type(unbind, R.id.unbind_email_et_new_email, MallServer.verificationCode("13800000001"));
		unbind.findViewById(R.id.unbind_email_btn_submit).performClick();
		TestSupport.waitUntil(unbind::isFinishing);
		Activity bind = follow(BindMobileActivity.class);
		type(bind, R.id.mobileEditText, "13800000001");
		// The bind page refuses the old number as the new one.
		click(bind, 2131493013, "新旧手机号码不能相同，请重新输入");
		type(bind, R.id.mobileEditText, "13600000006");
		click(bind, 2131493013, "验证码已发至您的手机,请注意查收 !");
		type(bind, R.id.codeEditText2, MallServer.verificationCode("13600000006"));
		click(bind, R.id.bindButton2, "手机号绑定成功!");
		// The new number replaces the old one in M1's stored row.
		assertEquals("13600000006", Members.stored("members", "id", "M1").get("mobile").getAsString());
	}
}
