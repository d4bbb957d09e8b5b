/*
 * Robolectric tests that drive the login, registration, verification-code, add-username and
 * invitation screens against MallServer, checking results through Robolectric shadows and the
 * app's own MemberRepository. Each test begins with Acct.start(), so the server and the
 * MemberManager singleton are fresh. A screen started for a result is opened from the recorded
 * intent, and its result is handed back with receiveResult; that is how the caller's result
 * handling is reached without a real activity stack. pushTags reads the push tag list by
 * reflection to confirm that a login binds the member id.
 */
package cn.zenteria.mobile.yourmart.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.AddUsernameActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.InvitationActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.UserRegisterActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.VerificationCodeActivity;

import server.MallServer;

import com.baidu.android.pushservice.PushManager;

/** Logging in, registering and the steps that follow them. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUp() {
		Acct.start();
	}

	/** From the purse tab, the hotline is called on request; the login screen refuses bad input, a wrong password and no network, then logs in and the purse shows. */
	@Test
	public void logInFromPurseTab() {
		HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
		// The click must start a screen for a result with request code 10, and that intent is then
		// opened as LoginActivity.
		home.findViewById(2131493098).performClick();
		ShadowActivity.IntentForResult asked = shadowOf((Activity) home).getNextStartedActivityForResult();
		assertEquals(10, asked.requestCode);
		LoginActivity login = TestSupport.open(LoginActivity.class, asked.intent);
		TestSupport.click(login, R.id.phone);
		assertEquals("拨打示例商城统一服务热线：\n4000000000", Acct.dialogMessage());
		Acct.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("tel:4000000000", shadowOf(login).getNextStartedActivity().getDataString());

		// The checks run in order. An empty password is refused before the length check, and a
		// six-character wrong password gets past both and reaches the server, which answers with
		// the credential error while the screen stays open.
		TestSupport.type(login, R.id.telphoneNumber, "testuser1");
		TestSupport.click(login, R.id.loginIn);
		Acct.waitToast("密码不能为空,请输入密码!");
		TestSupport.type(login, R.id.loginPwd, "12345");
		TestSupport.click(login, R.id.loginIn);
		Acct.waitToast("密码不能小于六位,请重新输入密码!");
		TestSupport.type(login, R.id.loginPwd, "654321");
		TestSupport.click(login, R.id.loginIn);
		Acct.waitToast("用户名或密码错误");
		assertTrue(!login.isFinishing());

		TestSupport.type(login, R.id.loginPwd, "123456");
		ConnectivityManager net = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = net.getActiveNetworkInfo();
		// With no active network the login is refused before any request is made; the saved
		// NetworkInfo is put back so that the same click can then succeed.
		shadowOf(net).setActiveNetworkInfo(null);
		TestSupport.click(login, R.id.loginIn);
		Acct.waitToast(AppConstants.networkErrorMessage);
		shadowOf(net).setActiveNetworkInfo(online);
		TestSupport.click(login, R.id.loginIn);
		Acct.waitFinish(login);
		Acct.waitToast("登录成功!");
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		Intent result = shadowOf(login).getResultIntent();
		// The result intent carries the member id and token the caller needs. The stored member
		// and a push tag list holding exactly that one id show the login was both saved and bound.
		assertEquals("M1", result.getStringExtra("memberId"));
		assertEquals("tk-testuser1", result.getStringExtra("memberToken"));
		MemberInfo stored = new MemberRepository(login).loadLatestMember();
		assertEquals("M1", stored.getId());
		assertEquals("8800000001", stored.getCurrentCardNo());
		assertEquals(Collections.singletonList("M1"), pushTags());

		// Handing LoginActivity's result back to the home screen under the original request must
		// switch the home screen to the purse tab.
		shadowOf((Activity) home).receiveResult(asked.intent, Activity.RESULT_OK, result);
		assertEquals("tab_tag_group_my_purse", home.getTabHost().getCurrentTabTag());
	}

	/** Register checks its fields, refuses a taken name, and a new member goes home logged in. */
	@Test
	public void register() {
		LoginActivity login = TestSupport.open(LoginActivity.class, new Intent(TestSupport.app(), LoginActivity.class));
		TestSupport.click(login, android.R.id.button2);
		// peek leaves the intent in the queue, so Acct.follow can still take it and open the
		// register screen.
		assertEquals(110, shadowOf(login).peekNextStartedActivityForResult().requestCode);
		UserRegisterActivity register = Acct.follow(login, UserRegisterActivity.class);

		// Each row holds the name, the password, its repeat and the toast expected; the last row
		// uses a name MallServer already holds.
		String[][] refused = { { "abc12", "123456", "123456", "用户名不合法!" }, { "12345678", "123456", "123456", "用户名不合法!" },
				{ "new_user!", "123456", "123456", "用户名不合法!" }, { "newuser1", "12345", "12345", "密码不能小于 6 位,请重新输入密码!" },
				{ "newuser1", "123456", "", "密码不能为空,请输入密码!" }, { "newuser1", "123456", "654321", "两次密码不一致!" },
				{ "testuser1", "123456", "123456", "用户名已存在" } };
		for (String[] r : refused) {
			TestSupport.type(register, R.id.registerLoginNameInput, r[0]);
			TestSupport.type(register, R.id.registerLoginPwdOneInput, r[1]);
			TestSupport.type(register, R.id.registerLoginPwdTwoInput, r[2]);
			TestSupport.click(register, R.id.registerBtn);
			Acct.waitToast(r[3]);
			// The first three rows expect the same toast, so without this reset the next wait
			// would be satisfied at once by the previous row's toast.
			ShadowToast.reset();
		}
		assertTrue(!register.isFinishing());

		// Only the name is retyped. The fields still hold the last row's 123456 twice, so this
		// attempt differs from the refused one only in its new name.
		TestSupport.type(register, R.id.registerLoginNameInput, "newuser1");
		TestSupport.click(register, R.id.registerBtn);
		Acct.waitFinish(register);
		Intent home = shadowOf(register).getNextStartedActivity();
		assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
		// The members MallServer stored must now include newuser1, which shows the account was
		// created on the server and not only locally.
		assertTrue(MallServer.data("members").contains("\"username\":\"newuser1\""));
		MemberInfo stored = new MemberRepository(register).loadLatestMember();
		assertEquals("newuser1", stored.getUsername());
		assertEquals(Collections.singletonList(stored.getId()), pushTags());
	}

	/** The second register step sends the card's code with the stored member; a wrong code stays, the right one ends the step. */
	@Test
	public void verificationCode() {
		TestSupport.login("testuser1");
		// Asking the server directly for the logged-in member's card code means MallServer already
		// holds a code before the screen opens.
		List<BasicNameValuePair> ask = Collections.singletonList(new BasicNameValuePair("cardNo", "8800000001"));
		FormPoster.postForm("http://api.mall.example/mserver/security/sendVerifyCodeByCardNo.bdo", ask);
		VerificationCodeActivity step = TestSupport.open(VerificationCodeActivity.class, new Intent(TestSupport.app(), VerificationCodeActivity.class));

		// Submitting an empty code must show nothing: after settling for 300 ms there is still no
		// toast.
		TestSupport.click(step, R.id.verificationSubmitButton);
		TestSupport.settle(300);
		assertEquals("", Acct.toast());
		String code = MallServer.verificationCode("8800000001");
		// The wrong code is derived from the real one: 111111 when the server's code is 000000,
		// otherwise 000000, so this attempt can never match.
		TestSupport.type(step, R.id.code, code.equals("000000") ? "111111" : "000000");
		TestSupport.click(step, R.id.verificationSubmitButton);
		Acct.waitToast("服务异常");
		assertTrue(!step.isFinishing());

		TestSupport.type(step, R.id.code, code);
		TestSupport.click(step, R.id.verificationSubmitButton);
		Acct.waitFinish(step);
		assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
		// An accepted code is cleared on the server, so reading it afterwards gives an empty
		// string.
		assertEquals("", MallServer.verificationCode("8800000001"));
	}

	/** A member from the old app adds a username after logging in; the login then ends as usual. */
	@Test
	public void addUsernameAfterLogin() {
		LoginActivity login = TestSupport.open(LoginActivity.class, new Intent(TestSupport.app(), LoginActivity.class));
		TestSupport.type(login, R.id.telphoneNumber, "olduser");
		TestSupport.type(login, R.id.loginPwd, "123456");
		TestSupport.click(login, R.id.loginIn);
		// The login runs in the background. Instead of finishing, it must start the add-username
		// screen for a result with request code 1, so the test waits for that start.
		TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(1, asked.requestCode);
		AddUsernameActivity add = TestSupport.open(AddUsernameActivity.class, asked.intent);

		TestSupport.click(add, R.id.addUserName);
		Acct.waitToast("用户名不能为空!");
		TestSupport.type(add, R.id.usernameInput, "starfan");
		TestSupport.click(add, R.id.addUserName);
		Acct.waitFinish(add);
		assertEquals("starfan", new MemberRepository(add).loadLatestMember().getUsername());

		// Passing AddUsernameActivity's own result code and intent back must make LoginActivity
		// finish with RESULT_OK and member id M3.
		shadowOf(login).receiveResult(asked.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("M3", shadowOf(login).getResultIntent().getStringExtra("memberId"));
	}

	/** The invitation dialog keeps a code it is given and closes; an empty one is refused. */
	@Test
	public void invitationCode() {
		InvitationActivity invitation = TestSupport.open(InvitationActivity.class, new Intent(TestSupport.app(), InvitationActivity.class));
		TestSupport.click(invitation, R.id.submitBtn);
		Acct.waitToast("邀请码不能为空!");
		assertTrue(!invitation.isFinishing());
		TestSupport.type(invitation, R.id.inviteCodeInput, "YM2024");
		TestSupport.click(invitation, R.id.submitBtn);
		// A non-empty code closes the screen at once, with no wait, and is kept under
		// invitation_code in the shared preferences named by AppConstants.appName.
		assertTrue(invitation.isFinishing());
		SharedPreferences prefs = TestSupport.app().getSharedPreferences(AppConstants.appName, 0);
		assertEquals("YM2024", prefs.getString("invitation_code", null));
	}

	@SuppressWarnings("unchecked")
	static List<String> pushTags() {
		try {
			Field tags = PushManager.class.getDeclaredField("tags");
			tags.setAccessible(true);
			return (List<String>) tags.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
