/*
 * Confirms an exchange: it dismisses the dialog and starts CoinExchangeTask with the member id,
 * the chosen item id and the user token, in that order.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.content.DialogInterface;
import android.util.Log;

/** 确定按钮响应事件 */
final class ConfirmExchangeListener implements DialogInterface.OnClickListener {

	private MoreSurpriseDetileActivity activity;

	private final String scoreItemId;
	ConfirmExchangeListener(MoreSurpriseDetileActivity activity,String scoreItemId)
	{
		this.activity=activity;
		this.scoreItemId=scoreItemId;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// Appending "" logs a null id as the text "null".
		Log.i("memberId-->", activity.memberId + "");
		new CoinExchangeTask(this.activity)
				.execute(new String[] {activity.memberId, this.scoreItemId,activity.userToken});
	}
}
