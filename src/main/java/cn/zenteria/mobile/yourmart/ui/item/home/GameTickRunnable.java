/*
 * Thin Runnable that reaches HomeActivity through the activity field of the BannerGameRunnable it
 * was built with.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

/**
 * BannerGameRunnable posts this to gameHandler on each tick. It runs HomeActivity.showNextGame on
 * that handler's thread.
 */
final class GameTickRunnable implements Runnable {
	private BannerGameRunnable loop;

	GameTickRunnable(BannerGameRunnable gAdsRunnable) {
		this.loop = gAdsRunnable;
	}

	@Override
	public final void run() {
		this.loop.activity.showNextGame();
	}
}
