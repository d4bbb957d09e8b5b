/*
 * Click handler for the member handbook screen's back button. When the screen was opened with
 * isHome set, it first launches HomeTabActivity; in every case it then calls goBack on the
 * activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

final class MemberHandbookClickListener implements View.OnClickListener
{

	MemberHandbookClickListener(MemberHandbookActivity mhbactivity)
	{
		this.activity = mhbactivity;
	}

	public final void onClick(View view)
	{
		if(this.activity.isHome)
			this.activity.startActivity(new Intent(this.activity,HomeTabActivity.class));
		this.activity.goBack();
	}

	private MemberHandbookActivity activity;
}
