/*
 * Moves the banner on by calling showNextAd on the activity of the BannerAdRunnable passed in.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

final class RefreshRunnable implements Runnable {
	private BannerAdRunnable owner;
	
	RefreshRunnable(BannerAdRunnable adsLoop) {
		this.owner = adsLoop;
	}

	@Override
	public final void run() {
		this.owner.activity.showNextAd();
	}
}
