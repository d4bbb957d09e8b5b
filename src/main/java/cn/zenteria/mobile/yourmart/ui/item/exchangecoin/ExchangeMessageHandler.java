/*
 * Turns messages posted from the tasks' background threads into short toasts of their "message"
 * entry, on the thread that created this handler along with the activity; the "code" entries the
 * tasks add are not read.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ExchangeMessageHandler extends Handler {
	
	private ExchangeCoinActivity activity;

	ExchangeMessageHandler(ExchangeCoinActivity activity){
		this.activity = activity;
	}
    
    @Override
    public final void handleMessage(Message msg) {
        Bundle data = msg.getData();
        if (null != data) {
            Toast.makeText(activity, data.getString("message"), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
