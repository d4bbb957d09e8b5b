package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

final class RefreshRunnable implements Runnable {

	private BargainPollRunnable holder;

	RefreshRunnable(BargainPollRunnable holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		// Shows the next slide of the activity held by the poll runnable.
		BargainHouseDetailActivity
				.showNextImage(holder.activity);
	}

}
