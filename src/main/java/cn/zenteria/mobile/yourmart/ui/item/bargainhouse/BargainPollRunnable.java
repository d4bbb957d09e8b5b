/*
 * Loops on its own thread until activity.destroyed is set. After each sleep it posts a
 * RefreshRunnable to the activity's handler, so the refresh runs on that handler's thread.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Looper;
import android.os.Message;

final class BargainPollRunnable implements Runnable {

	final BargainHouseDetailActivity activity;

	BargainPollRunnable(BargainHouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Looper.prepare();
		Thread.currentThread();
		while (!activity.destroyed) {
			// An interrupt ends the current sleep early without posting, and the loop then checks
			// destroyed again.
			try {
				// 每隔6秒刷新一次
				Thread.sleep(6000);
				Message msg = new Message();
				msg.what = 1;
				activity.handler.post(new RefreshRunnable(this));
			} catch (InterruptedException e1) {
			}
		}
	}
}
