/*
 * Dialog button listener that closes the dialog and then opens the stored url with an ACTION_VIEW
 * intent started from the game activity, so the system picks the app that handles it.
 */
package cn.zenteria.mobile.yourmart.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {
	
	private GameActivity activity;
	private final String url;
	
	OpenUrlClickListener(GameActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}

}
