/*
 * Shared set-up for the mall tests. start runs before each test so that t_mall is synced, and
 * title reads the text under a screen's android.R.id.title.
 */
package cn.zenteria.mobile.yourmart.mall;

import android.app.Activity;

import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.MallDao;

/** What the mall tests share: the malls the splash syncs, screen titles. */
final class Mall {

	private Mall() {
	}

	/** Starts the server and syncs t_mall, as the splash screen does on every start. */
	static void start() {
		TestSupport.start();
		new MallDao(TestSupport.app()).syncMalls();
	}

	static String title(Activity a) {
		return TestSupport.text(a, android.R.id.title);
	}
}
