package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

final class RefreshRunnable implements Runnable {

	private BargainPollRunnable holder;

	RefreshRunnable(BargainPollRunnable holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		// Reloads the ticket for the activity held by the poll runnable.
		BargainHouseDetailActivity
				.reloadSpecialTicket(holder.activity);
	}

}
