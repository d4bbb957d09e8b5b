/*
 * Shows the "message" text of each incoming message as a short toast over InvoiceEditActivity. It
 * does not filter on what, so every message it receives produces a toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class InvoiceEditMessageHandler extends Handler {
	private InvoiceEditActivity activity;
	
	InvoiceEditMessageHandler(InvoiceEditActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		Bundle bd = msg.getData();
		if(bd != null){
			Toast.makeText(activity, bd.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
