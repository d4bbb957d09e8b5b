/*
 * Runs on a background thread and, every three seconds until the home activity's destroyed flag
 * becomes true, posts a new RefreshRunnable to the activity's buyHandler.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.Looper;
import android.os.Message;

final class BannerAdRunnable implements Runnable {

	final HomeActivity activity;

	BannerAdRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Looper.prepare();
		Thread.currentThread();
				// 每三秒刷新一次，直到页面销毁
				while (!activity.destroyed) {
					try {
						Thread.sleep(3000L);
						Message localMessage = new Message();
						localMessage.what = 1;
						activity.buyHandler.post(new RefreshRunnable(this));
					} catch (InterruptedException localInterruptedException) {
						continue;
					}
				}
	}
}
