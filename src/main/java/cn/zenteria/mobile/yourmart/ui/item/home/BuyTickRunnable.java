/*
 * Thin Runnable that reaches HomeActivity through the activity field of the BannerBuyRunnable it
 * was built with.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

/**
 * BannerBuyRunnable posts this to adHandler on each tick. It runs HomeActivity.showNextBuy on that
 * handler's thread.
 */
final class BuyTickRunnable implements Runnable {
	private BannerBuyRunnable poll;

	BuyTickRunnable(BannerBuyRunnable bannerBuyRunnable) {
		this.poll = bannerBuyRunnable;
	}

	@Override
	public final void run() {
		this.poll.activity.showNextBuy();
	}
}
