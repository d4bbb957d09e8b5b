package cn.zenteria.mobile.yourmart.game;

import android.view.View;

/**
 * View click listener that forwards every click to WorldCupGameActivity.goBack, whichever view was
 * clicked.
 */
final class WorldCupClickListener implements View.OnClickListener {
	
	private WorldCupGameActivity activity;
		
	WorldCupClickListener(WorldCupGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.goBack();
	}

}
