package cn.zenteria.mobile.yourmart.ui.item.home;

/**
 * BannerBuyRunnable posts this to adHandler on each tick. It runs HomeActivity.showNextBuy on that
 * handler's thread.
 */
final class PollTickRunnable2 implements Runnable {
	private BannerBuyRunnable poll;

	PollTickRunnable2(BannerBuyRunnable bannerBuyRunnable) {
		this.poll = bannerBuyRunnable;
	}

	@Override
	public final void run() {
		this.poll.activity.showNextBuy();
	}
}
