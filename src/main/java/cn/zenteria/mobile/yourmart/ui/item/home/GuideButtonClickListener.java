/*
 * Handles the finish button on the last guide page. It shows the pressed image, opens
 * HomeTabActivity unless the guide has an aboutUrl, stops scrolling, saves firstLogin and closes
 * the guide.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import cn.zenteria.mobile.yourmart.R;

final class GuideButtonClickListener implements
		View.OnClickListener {
	private final GuideViewHolder holder;
	
	private GuidePagerAdapter adapter;
	
	GuideButtonClickListener(GuidePagerAdapter adapter, GuideViewHolder holder) {
	    this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		
		this.holder.finishButton.setBackgroundResource(R.drawable.go_home_page_button_down);

		Intent intent = new Intent();
		if(this.adapter.activity.aboutUrl == null) {
			intent.setClass(this.adapter.activity, HomeTabActivity.class);
			this.adapter.activity.startActivity(intent);
		}
		
		this.adapter.activity.stopScrolling();
		
		SharedPreferences.Editor editor = this.adapter.activity.prefs.edit();
		// stopScrolling runs first, so firstLogin gets whatever value scrolling holds after that
		// call.
		editor.putBoolean("firstLogin", this.adapter.activity.scrolling);
		editor.commit();
		
		this.adapter.activity.finish();
	}
	
}
