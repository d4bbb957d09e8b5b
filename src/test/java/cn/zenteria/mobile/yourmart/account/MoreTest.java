/*
 * Robolectric tests for the More menu and the screens its rows start, run against MallServer with
 * state reset by Acct.start(). openMore builds FirstPageGroup, presses the user button on the
 * group's current child, follows the intent to MoreActivity, and waits until the screen's
 * background look-up has set memberId. row then clicks one entry and opens the screen it started.
 * Tests that need a member call TestSupport.login before openMore, because the look-up happens
 * when More opens. Results are checked through started intents, dialogs, toasts, loaded web URLs
 * and what MallServer stored.
 */
package cn.zenteria.mobile.yourmart.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.ui.item.group.FirstPageGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.MemberHandBookGroup;
import cn.zenteria.mobile.yourmart.ui.item.home.GuidesActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.MemberTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.AppSettingActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.ContactUsActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.DeveloperInformatinActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.FeedBackActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.MoreActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.ShareBindActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.SpecialAnnouncementActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.VersionUpdatingActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.YouaIntroduceActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

import com.baidu.android.pushservice.PushManager;

import server.MallServer;

/** The More menu (opened from the home page's user button) and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	@Before
	public void setUp() {
		Acct.start();
	}

	/** Opens More the way the home page does, and waits for its look-up of the logged-in member. */
	private static MoreActivity openMore() {
		ActivityGroup group = Robolectric.buildActivity(FirstPageGroup.class).setup().get();
		// FirstPageGroup hosts the home page as a child activity, so the button is looked up on
		// that child and not on the group.
		Activity home = group.getLocalActivityManager().getCurrentActivity();
		home.findViewById(R.id.user_login_button).performClick();
		MoreActivity more = Acct.follow(home, MoreActivity.class);
		// openMore is also used with no one logged in, so the look-up must give memberId a value
		// in that case too; otherwise this wait would time out.
		TestSupport.waitUntil(() -> Acct.field(more, "memberId") != null);
		return more;
	}

	/** Clicks a More row and opens the screen it started. */
	private static <T extends Activity> T row(MoreActivity more, int id, Class<T> type) {
		TestSupport.click(more, id);
		return Acct.follow(more, type);
	}

	/** Every row opens its screen; the member row asks for a login first, and after it opens the member centre. */
	@Test
	public void moreMenuRows() {
		MoreActivity more = openMore();
		int[] rows = { R.id.more_layout_app_setting, R.id.more_layout_version_update, R.id.more_layout_developer_information,
				R.id.more_layout_feedback, R.id.more_layout_contact_us, R.id.more_layout_youa_introduce,
				R.id.more_layout_special_announcement, R.id.more_layout_share_and_bind, R.id.more_layout_guides };
		Class<?>[] screens = { AppSettingActivity.class, VersionUpdatingActivity.class, DeveloperInformatinActivity.class,
				FeedBackActivity.class, ContactUsActivity.class, YouaIntroduceActivity.class, SpecialAnnouncementActivity.class,
				ShareBindActivity.class, GuidesActivity.class };
		// rows and screens are parallel arrays, so row i must start screens[i]; each intent is
		// consumed, so every check sees only the intent its own click started.
		for (int i = 0; i < rows.length; i++) {
			TestSupport.click(more, rows[i]);
			Intent started = shadowOf(more).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}

		// With no member stored, the member row starts LoginActivity for result code 2. Feeding
		// back a RESULT_OK intent with a member id and token must make More open the member centre
		// with that id.
		TestSupport.click(more, R.id.more_layout_member_tab);
		ShadowActivity.IntentForResult asked = shadowOf(more).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
		assertEquals(2, asked.requestCode);
		Intent loggedIn = new Intent().putExtra("memberId", "M1").putExtra("memberToken", "tk-testuser1");
		shadowOf(more).receiveResult(asked.intent, Activity.RESULT_OK, loggedIn);
		Intent centre = shadowOf(more).getNextStartedActivity();
		assertEquals(MemberTabActivity.class.getName(), centre.getComponent().getClassName());
		assertEquals("M1", centre.getStringExtra("memberId"));

		// Once logged in, the same row skips the login and passes the stored token. Because the
		// check defaults isHome to true, the extra must be present and false.
		TestSupport.login("testuser1");
		more = openMore();
		TestSupport.click(more, R.id.more_layout_member_tab);
		centre = shadowOf(more).getNextStartedActivity();
		assertEquals(MemberTabActivity.class.getName(), centre.getComponent().getClassName());
		assertEquals("tk-testuser1", centre.getStringExtra("memberToken"));
		assertFalse(centre.getBooleanExtra("isHome", true));
	}

	/** Contact us lists the service line and the malls; a number is called after a confirmation; no malls, no list. */
	@Test
	public void contactUs() {
		ContactUsActivity contact = row(openMore(), R.id.more_layout_contact_us, ContactUsActivity.class);
		// Before any malls are synced, the list has no data and the screen shows a toast instead.
		Acct.waitToast("暂无数据!");

		// syncMalls fills the local mall data from MallServer, so the second visit lists the
		// service line first and three malls after it, four rows in all.
		new MallDao(TestSupport.app()).syncMalls();
		contact = row(openMore(), R.id.more_layout_contact_us, ContactUsActivity.class);
		ListView list = contact.findViewById(R.id.listView1);
		TestSupport.waitUntil(() -> list.getAdapter() != null);
		assertEquals(4, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("商城客服电话", ((TextView) first.findViewById(R.id.label)).getText().toString());
		View mall = list.getAdapter().getView(1, null, list);
		assertEquals("星河奥特莱斯", ((TextView) mall.findViewById(R.id.label)).getText().toString());
		Button call = mall.findViewById(R.id.call_button);
		assertEquals("0731-80000003", call.getText().toString());

		call.performClick();
		assertEquals("拨打电话： 0731-80000003", Acct.dialogMessage());
		Acct.press(DialogInterface.BUTTON_POSITIVE);
		Intent dial = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		// The number in the call intent is the button text with its dash removed.
		assertEquals("tel:073180000003", dial.getDataString());
	}

	/** Feedback checks its fields, then the server stores the advice, the contact, the member and the client file. */
	@Test
	public void feedback() {
		TestSupport.login("testuser1");
		FeedBackActivity feedback = row(openMore(), R.id.more_layout_feedback, FeedBackActivity.class);
		// Each row holds the content, the contact and the toast expected. The checks run in order,
		// so empty content, short content and a missing contact are each refused in turn.
		String[][] refused = { { "", "", "请输入点内容吧^_^" }, { "太慢了", "", "反馈信息必须大于10个汉字!" },
				{ "商品详情页打开太慢了希望改进", "", "请输入联系方式吧^_^" } };
		for (String[] r : refused) {
			TestSupport.type(feedback, R.id.feedbackContentEditText, r[0]);
			TestSupport.type(feedback, R.id.contactEditText, r[1]);
			TestSupport.click(feedback, android.R.id.button2);
			Acct.waitToast(r[2]);
		}
		// The content field still holds the last row's text, so only the contact has to be filled
		// in for the send to go through.
		TestSupport.type(feedback, R.id.contactEditText, "13800000001");
		TestSupport.click(feedback, android.R.id.button2);
		Acct.waitToast("意见反馈成功!");
		// A successful send clears the content field. The stored record must hold the member id,
		// the text, the contact and a files: entry.
		assertEquals("", ((TextView) feedback.findViewById(R.id.feedbackContentEditText)).getText().toString());
		String stored = MallServer.data("feedback");
		assertTrue(stored, stored.contains("\"memberId\":\"M1\"") && stored.contains("商品详情页打开太慢了希望改进")
				&& stored.contains("\"contactWay\":\"13800000001\"") && stored.contains("files:"));
	}

	/** The developer page shows and its back button closes it. */
	@Test
	public void developerInfo() {
		DeveloperInformatinActivity info = row(openMore(), R.id.more_layout_developer_information, DeveloperInformatinActivity.class);
		assertTrue(TestSupport.visibleTexts(info.getWindow().getDecorView()).contains("开发者信息"));
		TestSupport.click(info, android.R.id.button1);
		assertTrue(info.isFinishing());
	}

	/** The handbook (member centre tab), the announcement and the introduction load their pages; back leaves them. */
	@Test
	public void webPages() {
		ActivityGroup group = Robolectric.buildActivity(MemberHandBookGroup.class).setup().get();
		Activity handbook = group.getLocalActivityManager().getCurrentActivity();
		// The handbook page is the current child of the member centre group. Its back button's
		// start of HomeTabActivity is recorded on the application's shadow rather than the
		// child's.
		assertEquals("http://handbook.example/mserver/hysc.html", shadowOf((WebView) handbook.findViewById(R.id.webView)).getLastLoadedUrl());
		TestSupport.click(handbook, android.R.id.button1);
		assertEquals(HomeTabActivity.class.getName(), shadowOf(TestSupport.app()).getNextStartedActivity().getComponent().getClassName());

		SpecialAnnouncementActivity notice = row(openMore(), R.id.more_layout_special_announcement, SpecialAnnouncementActivity.class);
		assertEquals("http://mall.example/mserver/tbsm1.html",
				shadowOf((WebView) notice.findViewById(R.id.specialAnnouncement_webView)).getLastLoadedUrl());
		TestSupport.click(notice, android.R.id.button1);
		assertTrue(notice.isFinishing());

		YouaIntroduceActivity intro = row(openMore(), R.id.more_layout_youa_introduce, YouaIntroduceActivity.class);
		WebView page = intro.findViewById(R.id.introduce_webView);
		assertEquals("http://mall.example/mserver/yajs.html", shadowOf(page).getLastLoadedUrl());
		// Network images stay blocked while the page loads and are allowed again once the
		// WebViewClient reports onPageFinished.
		assertTrue(page.getSettings().getBlockNetworkImage());
		shadowOf(page).getWebViewClient().onPageFinished(page, "http://mall.example/mserver/yajs.html");
		assertFalse(page.getSettings().getBlockNetworkImage());
	}

	/** Up to date, an upgrade offered (download opened), and a mandatory upgrade that closes the screen when put off. */
	@Test
	public void versionUpdate() {
		VersionUpdatingActivity version = row(openMore(), R.id.more_layout_version_update, VersionUpdatingActivity.class);
		assertEquals("玩购星河  V 1.5", ((TextView) version.findViewById(R.id.versionUpdating_tv_appVersion)).getText().toString());
		// With no upgrade set on MallServer, the screen reports it is up to date and leaves the
		// logo invisible.
		Acct.waitToast("已是最新版本!");
		assertEquals(View.INVISIBLE, version.findViewById(R.id.versionUpdating_iv_logo).getVisibility());

		MallServer.setUpgrade("1.6", "修复若干问题", "http://download.mall.example/yourmart-1.6.apk", false);
		version = row(openMore(), R.id.more_layout_version_update, VersionUpdatingActivity.class);
		VersionUpdatingActivity offered = version;
		// version is reassigned, so the lambda captures this effectively final copy instead.
		TestSupport.waitUntil(() -> offered.findViewById(R.id.versionUpdating_iv_logo).getVisibility() == View.VISIBLE);
		assertEquals("最新版本: 1.6\n修复若干问题", Acct.dialogMessage());
		// For an optional upgrade the negative button only closes the dialog, leaving the screen
		// open. The dialog is still the latest one, so the positive press reaches it and opens the
		// download with ACTION_VIEW.
		Acct.press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(version.isFinishing());
		Acct.press(DialogInterface.BUTTON_POSITIVE);
		Intent download = shadowOf(version).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://download.mall.example/yourmart-1.6.apk", download.getDataString());

		MallServer.setUpgrade("2.0", "必须升级", "http://download.mall.example/yourmart-2.0.apk", true);
		VersionUpdatingActivity forced = row(openMore(), R.id.more_layout_version_update, VersionUpdatingActivity.class);
		TestSupport.waitUntil(() -> forced.findViewById(R.id.versionUpdating_iv_logo).getVisibility() == View.VISIBLE);
		// When the upgrade is marked mandatory, putting it off shows a toast and finishes the
		// screen.
		Acct.press(DialogInterface.BUTTON_NEGATIVE);
		Acct.waitToast("请升级应用后进入应用");
		assertTrue(forced.isFinishing());
	}

	/** The push toggle switches the push service; logout asks, clears the local member, and then reports no login. */
	@Test
	public void appSettings() {
		TestSupport.login("testuser1");
		AppSettingActivity settings = row(openMore(), R.id.more_layout_app_setting, AppSettingActivity.class);
		ToggleButton push = settings.findViewById(R.id.toggleButton2);
		// Each click flips the toggle, and PushManager's enabled state must follow it: on, then
		// off.
		push.performClick();
		assertTrue(PushManager.isPushEnabled(settings));
		push.performClick();
		assertFalse(PushManager.isPushEnabled(settings));

		TestSupport.click(settings, R.id.imageButton1);
		assertEquals("确定要注销当前账号吗？", Acct.dialogMessage());
		Acct.press(DialogInterface.BUTTON_POSITIVE);
		Acct.waitToast("注销成功");
		// Confirming the logout removes the stored member, so loadLatestMember returns null.
		assertEquals(null, new MemberRepository(settings).loadLatestMember());

		// Resetting the toasts first means the wait can only be met by the not-logged-in toast.
		ShadowToast.reset();
		TestSupport.click(settings, R.id.imageButton1);
		Acct.waitToast("对不起!您还未登录.");
		TestSupport.click(settings, android.R.id.button1);
		assertTrue(settings.isFinishing());
	}

	/** The weibo buttons start the platform sign-in; the stand-in never binds, so both stay unbound. */
	@Test
	public void shareBind() {
		ShareBindActivity share = row(openMore(), R.id.more_layout_share_and_bind, ShareBindActivity.class);
		Button sina = share.findViewById(R.id.share_bind_btn_sina_weibo);
		Button tencent = share.findViewById(R.id.share_bind_btn_tencent_weibo);
		assertEquals("绑定账号", sina.getText().toString());
		// Both buttons must have listeners. After both are clicked and the work settles, their
		// text is unchanged and no dialog has been shown.
		assertTrue(sina.hasOnClickListeners() && tencent.hasOnClickListeners());
		sina.performClick();
		tencent.performClick();
		TestSupport.settle(200);
		assertEquals("绑定账号", sina.getText().toString());
		assertEquals("绑定账号", tencent.getText().toString());
		assertEquals(null, Acct.dialog());
		TestSupport.click(share, android.R.id.button1);
		assertTrue(share.isFinishing());
	}
}
