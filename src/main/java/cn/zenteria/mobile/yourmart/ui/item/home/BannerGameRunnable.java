/*
 * Runs on its own thread. Each tick is handed to gameHandler, so GameTickRunnable runs on that
 * handler's thread, not here.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.Looper;
import android.os.Message;

/**
 * Loops every 3 seconds, posting a GameTickRunnable to gameHandler until activity.destroyed is
 * set.
 */
final class BannerGameRunnable implements Runnable {
	final HomeActivity activity;

	BannerGameRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	    // Looper.prepare throws if the thread already has a Looper, so run needs a fresh thread.
	    Looper.prepare();

		Thread thread = Thread.currentThread();
		while (!this.activity.destroyed) {
			try {
				thread.sleep(3000L);
			
	            Message message = new Message();
	            
	            message.what = 1;
				
	            this.activity.gameHandler.post(new GameTickRunnable(this));

			} catch (InterruptedException e) {
			}
		}
	}
}
