/*
 * Dismisses the insufficient-coins dialog and opens GameActivity. Like the coin-exchange path, it
 * does not await a result and relies on onResume to reload the balance.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zenteria.mobile.yourmart.game.GameActivity;

final class GameDialogListener implements DialogInterface.OnClickListener
{

	private MoreSurpriseDetileActivity activity;
	GameDialogListener(MoreSurpriseDetileActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(this.activity, GameActivity.class);
		this.activity.startActivity(intent);
	}

}
