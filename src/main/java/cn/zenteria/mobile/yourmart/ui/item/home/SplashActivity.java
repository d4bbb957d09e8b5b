/*
 * Splash screen. initViews resets the onboarding flags after an upgrade, sets the application's
 * active flag from firstLogin and starts push. setupAfterCreate builds the data services, shows
 * loading and starts the mall sync and member load. When the mall sync finishes, it starts the
 * version check. goToMenuActivity then chooses the guides or the home tabs, and onDestroy cancels
 * any task still held.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.YourMartApplication;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.data.VersionService;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.push.PushRegistry;
import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;
import cn.zenteria.mobile.yourmart.R;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivityItem implements
		View.OnClickListener {

	protected MemberRepository memberService;

	VersionInfo versionInfo;

	/**
	 * SplashMallListLoadTask takes its failure Message from this handler in its constructor, so
	 * the handler must exist before that task is built.
	 */
	Handler handler = new NetworkErrorHandler(this);

	VersionService configService = null;

	private Database database = null;

	/**
	 * Copied from the application's active flag. When true, goToMenuActivity opens the guides.
	 */
	boolean guideNeeded = true;

	private SplashMemberLoadTask memberTask = null;

	/**
	 * Set by SplashMallListLoadTask once the mall sync finishes, so it stays null until then.
	 */
	VersionCheckTask bannerTask = null;

	MallDao mallService = null;

	private SplashMallListLoadTask mallListTask = null;

	// 需要引导时进入引导页，否则进入主页
	void goToMenuActivity() {
		SplashActivity activity = this;
		// Both branches finish the splash so it does not stay behind the next screen.
		if (activity.guideNeeded) {
			Intent intent = new Intent();
			intent.setClass(activity, GuidesActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity, HomeTabActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		configService = new VersionService(this);
		memberService = new MemberRepository(this);

		mallService = new MallDao(this);
		// 获取初始引导页是否显示
		guideNeeded = ((YourMartApplication) this.getApplication())
				.getActive();

		database = Database.getInstance(this);
		showLoading();
		// 同步商圈信息
		this.mallListTask = new SplashMallListLoadTask(this);
		this.mallListTask.execute(new String[0]);

		this.memberTask = new SplashMemberLoadTask(this);
		this.memberTask.execute(new String[0]);
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.item_splash);

		SharedPreferences prefs = this.getSharedPreferences(
				AppConstants.appName, Context.MODE_PRIVATE);
		// 如果进入的版本为新版本
		YourMartApplication application = (YourMartApplication) this.getApplication();
		PackageInfo packInfo = application.getAppPackageInfo();
		String version = "1.0";
		if (packInfo != null) {
			version = packInfo.versionName;
		}
		// For example, version 1.5 with a saved 1.0 resets firstLogin and the three masks and
		// stores 1.5. The next launch finds 1.5 saved and skips this, and any other version name
		// never resets.
		if (version.equals("1.5")
				&& !version.equals(prefs.getString("saveVersion", "1.0"))) {
			SharedPreferences.Editor editor = this.getSharedPreferences(
					AppConstants.appName, Context.MODE_PRIVATE).edit();
			editor.putString("saveVersion", version);
			editor.putBoolean("firstLogin", true);
			editor.putBoolean("clear_mask1", false);
			editor.putBoolean("clear_mask2", false);
			editor.putBoolean("clear_mask3", false);
			editor.commit();
		}
		application.setActive(prefs.getBoolean("firstLogin", true));
		PushRegistry.startPush(this);
	}

	@Override
	protected final void initData() {
		super.initData();
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// cancel(true) keeps onPostExecute from running, so a cancelled mall sync never starts the
		// version check.
		if (this.memberTask != null) {
			this.memberTask.cancel(true);
		}

		if (this.bannerTask != null) {
			this.bannerTask.cancel(true);
		}

		if (this.mallListTask != null) {
			this.mallListTask.cancel(true);
		}
	}
}
