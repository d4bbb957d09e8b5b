/*
 * Exercises the app's start from the launcher: the splash's routing to the guide, the home tab bar
 * or an upgrade dialog, then the guide's pages, the tab bar's login gate, the help mask, the home
 * page's portal data, back handling and the member centre. Unlike the shop tests, it only starts
 * the test server and builds each activity with Robolectric.buildActivity. The routing depends on
 * the preferences named yourmart, so startHome writes the keys that skip the guide and the help
 * mask before calling runSplash. current and homePage reach the page inside a tab through that
 * tab's ActivityGroup.
 */
package cn.zenteria.mobile.yourmart.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.YourMartApplication;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.remote.response.entity.BannerInfo;
import cn.zenteria.mobile.yourmart.ui.item.ad.AdvertInfoActivity;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.GoToTheShoppingActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.AdvDescriptionActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.GuidesActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.MemberTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.SplashActivity;
import cn.zenteria.mobile.yourmart.ui.item.member.MyEraActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

import server.MallServer;

/** The start's jobs, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Holds the Robolectric application, fetched again in each setUp.
	 */
	private Application app;

	@Before
	public void setUp() {
		// There is no TestSupport.start or finish here; each test builds its own activities.
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
	}

	private SharedPreferences prefs() {
		// Mode 0 is private mode, and these are the preferences whose keys decide the splash's
		// routing and the help mask.
		return app.getSharedPreferences("yourmart", 0);
	}

	/** Launches the manifest's launcher activity and waits for the activity it starts. */
	private Intent runSplash() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(SplashActivity.class, launch).setup();
		// The splash either starts the next activity or shows the upgrade dialog, so the wait ends
		// on either one. When only a dialog appears, the returned intent is null.
		TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
		return shadowOf(app).getNextStartedActivity();
	}

	/** The home tab bar as the app reaches it once the guide has been seen. */
	private HomeTabActivity startHome() {
		// saveVersion 1.5 with firstLogin false skips the guide, and clear_mask1 true keeps the
		// help mask hidden.
		prefs().edit().putString("saveVersion", "1.5").putBoolean("firstLogin", false).putBoolean("clear_mask1", true).commit();
		Intent next = runSplash();
		assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
		// The splash's own intent is used to build the tab bar.
		return Robolectric.buildActivity(HomeTabActivity.class, next).setup().get();
	}

	private static Activity current(ActivityGroup group) {
		return group.getLocalActivityManager().getCurrentActivity();
	}

	private HomeActivity homePage(HomeTabActivity tabs) {
		// The first tab holds an ActivityGroup whose current activity is the home page.
		HomeActivity home = (HomeActivity) current((ActivityGroup) current(tabs));
		ViewFlipper banners = home.findViewById(R.id.top_view_flipper);
		// Banners arrive after the page starts, so the first one marks the portal data as loaded.
		TestSupport.waitUntil(() -> banners.getChildCount() > 0);
		return home;
	}

	private static int count(Cursor cursor) {
		// The cursor is closed after counting, so no test leaves one open.
		int n = cursor.getCount();
		cursor.close();
		return n;
	}

	@Test
	public void appStartsSyncsMallsAndShowsTheGuideOnAFirstRun() {
		assertTrue(app instanceof YourMartApplication);
		// The image loader is already set up by the time the application exists.
		assertTrue(ImageLoader.getInstance().isInited());

		Intent next = runSplash();

		// No preferences are set, so a first run goes to the guide.
		assertEquals(GuidesActivity.class.getName(), next.getComponent().getClassName());
		// By the time the splash has started the guide, t_mall holds three malls.
		assertEquals(3, count(Database.getInstance(app).query("t_mall", null, null, null)));
	}

	@Test
	public void upgradeDialogLaterGoesOnButAMandatoryUpgradeKeepsTheUserOut() {
		// The guide is marked as seen, so only the upgrade decides where the splash goes.
		prefs().edit().putString("saveVersion", "1.5").putBoolean("firstLogin", false).commit();
		MallServer.setUpgrade("2.0", "新功能", "http://mall.example/app.apk", false);
		// An optional upgrade to 2.0 shows a dialog instead of starting anything, so runSplash
		// returns null.
		assertNull(runSplash());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("2.0"));
		// The negative button on the optional dialog goes on to the home tab bar.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.settle(0);
		assertEquals(HomeTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		MallServer.setUpgrade("2.0", "新功能", "http://mall.example/app.apk", true);
		// Dialogs are reset so the wait below sees the mandatory dialog rather than the one
		// already shown.
		ShadowAlertDialog.reset();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// On a mandatory upgrade the same button closes the splash, starts nothing and shows the
		// upgrade toast.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.settle(0);
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("请升级应用后进入应用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guideHasThreePagesAndItsLastButtonSavesFirstLoginAndGoesHome() {
		GuidesActivity guide = Robolectric.buildActivity(GuidesActivity.class).setup().get();
		Gallery gallery = guide.findViewById(R.id.guidepageacity_gallery);
		LinearLayout dots = guide.findViewById(R.id.guides_point);
		// There are three pages and three dots, so the counts match.
		assertEquals(3, gallery.getCount());
		assertEquals(3, dots.getChildCount());

		// Index 2 is the last of the three pages, and it holds the finish button.
		gallery.setSelection(2);
		TestSupport.settle(100);
		View finish = gallery.getSelectedView().findViewById(R.id.button1);
		assertEquals(View.VISIBLE, finish.getVisibility());
		finish.performClick();

		// The finish saves firstLogin false, so later splashes skip the guide, then it closes the
		// guide and opens the home tab bar.
		assertFalse(prefs().getBoolean("firstLogin", true));
		assertTrue(guide.isFinishing());
		assertEquals(HomeTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tabBarGatesTheMemberTabsAndReturnsToTheChosenTabAfterLogin() {
		HomeTabActivity tabs = startHome();
		// The bar has four tabs and starts on the first page.
		assertEquals(4, tabs.getTabHost().getTabWidget().getTabCount());
		assertEquals("tab_tag_group_first_page", tabs.getTabHost().getCurrentTabTag());

		((RadioButton) tabs.findViewById(R.id.radio_my_purse)).setChecked(true);
		// While logged out, checking the purse tab starts the login for a result with code 10
		// instead of switching tabs.
		ShadowActivity.IntentForResult login = shadowOf((Activity) tabs).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(10, login.requestCode);

		// RESULT_OK from that login switches to the purse tab that was chosen.
		shadowOf((Activity) tabs).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
		assertEquals("tab_tag_group_my_purse", tabs.getTabHost().getCurrentTabTag());

		((RadioButton) tabs.findViewById(R.id.radio_payment)).setChecked(true);
		ShadowActivity.IntentForResult payLogin = shadowOf((Activity) tabs).getNextStartedActivityForResult();
		// The payment tab asks with code 11. A cancelled login with null data puts the bar back on
		// the first page's radio.
		assertEquals(11, payLogin.requestCode);
		shadowOf((Activity) tabs).receiveResult(payLogin.intent, Activity.RESULT_CANCELED, null);
		assertTrue(((RadioButton) tabs.findViewById(R.id.radio_first_page)).isChecked());
	}

	@Test
	public void helpMaskStepsThroughItsImagesOnAFirstRunAndIsRemembered() {
		// clear_mask1 false makes the tab bar show the help mask.
		prefs().edit().putBoolean("clear_mask1", false).commit();
		HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
		View mask = tabs.findViewById(R.id.help_mask);
		assertEquals(View.VISIBLE, mask.getVisibility());
		// Three down and up pairs step through the mask's images. After the third, the mask hides
		// and clear_mask1 is saved as true.
		for (int i = 0; i < 3; i++) {
			long t = SystemClock.uptimeMillis();
			mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
			mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
		}
		assertEquals(View.GONE, mask.getVisibility());
		assertTrue(prefs().getBoolean("clear_mask1", false));
	}

	@Test
	public void homePageShowsThePortalDataSavesTheDefaultMallAndOpensTheMallPage() {
		HomeActivity home = homePage(startHome());

		// The top, game and bargain flippers hold 3, 2 and 3 views, and t_sun_meun_type gets three
		// rows.
		assertEquals(3, ((ViewFlipper) home.findViewById(R.id.top_view_flipper)).getChildCount());
		assertEquals(2, ((ViewFlipper) home.findViewById(R.id.play_game_view_flipper)).getChildCount());
		assertEquals(3, ((ViewFlipper) home.findViewById(R.id.bargain_view_flipper)).getChildCount());
		assertEquals(3, count(Database.getInstance(app).query("t_sun_meun_type", null, null, null)));
		// The default mall id lands in the mallInfo preferences after the page loads, so the test
		// waits for it.
		TestSupport.waitUntil(() -> app.getSharedPreferences("mallInfo", 0).getString("mallId", null) != null);

		home.findViewById(R.id.your_mart_home_mall).performClick();
		Intent mall = shadowOf(app).getNextStartedActivity();
		assertEquals(GoToTheShoppingActivity.class.getName(), mall.getComponent().getClassName());
	}

	@Test
	public void tappingABannerOpensItsAdvertisementDetail() {
		HomeActivity home = homePage(startHome());
		View banners = home.findViewById(R.id.top_view_flipper);
		long t = SystemClock.uptimeMillis();
		// onTouch is called directly with a down at x 100 and an up at x 105. The test expects
		// this 5 px move to count as a tap on the first banner, AD1.
		home.onTouch(banners, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
		home.onTouch(banners, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 105, 50, 0));
		Intent detail = shadowOf(app).getNextStartedActivity();
		assertEquals(AdvDescriptionActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("AD1", detail.getStringExtra("adv_ids"));

		// The detail page loads its text after it starts, and its title reads 详情.
		AdvDescriptionActivity page = Robolectric.buildActivity(AdvDescriptionActivity.class, detail).setup().get();
		TextView description = page.findViewById(R.id.adv_description);
		TestSupport.waitUntil(() -> description.getText().length() > 0);
		assertEquals("详情", ((TextView) page.findViewById(android.R.id.title)).getText().toString());
	}

	@Test
	public void backOnTheHomePageAsksAndOkClosesTheApp() {
		HomeTabActivity tabs = startHome();
		HomeActivity home = homePage(tabs);
		// Back on the home page asks before leaving.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// The negative button keeps the app open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.settle(0);
		assertFalse(tabs.isFinishing());

		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The positive button finishes both the home page and the tab bar that holds it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.settle(0);
		assertTrue(home.isFinishing());
		assertTrue(tabs.isFinishing());
	}

	@Test
	public void memberCentreHasFourTabsInTheirGroups() {
		// The member centre is built from memberId and memberToken extras.
		Intent intent = new Intent(app, MemberTabActivity.class).putExtra("memberId", "M1").putExtra("memberToken", "tk-testuser1");
		MemberTabActivity tabs = Robolectric.buildActivity(MemberTabActivity.class, intent).setup().get();
		assertEquals(4, tabs.getTabHost().getTabWidget().getTabCount());
		// The first tab's group shows MyEraActivity.
		assertTrue(current((ActivityGroup) current(tabs)) instanceof MyEraActivity);

		((RadioButton) tabs.findViewById(R.id.order)).setChecked(true);
		// Checking the order radio switches to the order activity's group tab.
		assertEquals("tab_tag_group_order_activity", tabs.getTabHost().getCurrentTabTag());
	}

	@Test
	public void aPagePushedInATabGroupIsPoppedByBack() {
		HomeTabActivity tabs = startHome();
		ActivityGroup group = (ActivityGroup) current(tabs);
		HomeActivity home = homePage(tabs);
		// startPage pushes a second page into the home tab's group under the id page2.
		home.startPage("page2", new Intent(app, AdvDescriptionActivity.class).putExtra("adv_ids", "AD2"));
		Activity pushed = current(group);
		assertTrue(pushed instanceof AdvDescriptionActivity);

		// The test waits for the pushed page's description, so back arrives after its load.
		TestSupport.waitUntil(() -> ((TextView) pushed.findViewById(R.id.adv_description)).getText().length() > 0);
		pushed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// After back and settling, the group shows the home page again and stays open.
		TestSupport.settle(400);
		assertTrue(current(group) instanceof HomeActivity);
		assertFalse(group.isFinishing());
	}

	@Test
	public void advertInfoPageShowsTheBannerItIsGiven() {
		BannerInfo info = new BannerInfo();
		info.setImageUrl("http://img.mall.example/ad/AD1.png");
		info.setDescription("金秋珠宝节");
		// The banner goes in whole as the info extra, and the page shows its description.
		Intent intent = new Intent(app, AdvertInfoActivity.class).putExtra("info", info);
		AdvertInfoActivity page = Robolectric.buildActivity(AdvertInfoActivity.class, intent).setup().get();
		TextView description = page.findViewById(R.id.advert_content_id);
		TestSupport.waitUntil(() -> description.getText().length() > 0);
		assertEquals("金秋珠宝节", description.getText().toString());
	}
}
