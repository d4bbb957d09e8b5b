/*
 * Shows the "message" string of each posted message as a short toast on the item list screen;
 * ScoreItemLoadTask posts its network and load errors here.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**更多抢兑内容处理器*/
final class MoreSurpriseHandler extends Handler
{
	private MoreSurpriseActivity activity;
	
	MoreSurpriseHandler(MoreSurpriseActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public final void handleMessage(Message msg)
	{
		Bundle bundle = msg.getData();
		if (bundle != null)
			Toast.makeText(this.activity, bundle.getString("message"), Toast.LENGTH_SHORT).show();
	}
}
