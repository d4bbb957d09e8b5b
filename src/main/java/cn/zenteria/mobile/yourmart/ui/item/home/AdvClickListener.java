/*
 * Shows the text stored under "message" in a Message's data Bundle as a short toast over
 * AdvDescriptionActivity, whatever the message's what code is.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class AdvClickListener extends Handler {

	private AdvDescriptionActivity activity = null;
	
	AdvClickListener(AdvDescriptionActivity activity){
		
		this.activity = activity;
	}

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        
        Bundle bundle = msg.getData();
		if(bundle!=null){
			Toast.makeText(activity, bundle.getString("message"), Toast.LENGTH_SHORT).show();
		}
    }
}
