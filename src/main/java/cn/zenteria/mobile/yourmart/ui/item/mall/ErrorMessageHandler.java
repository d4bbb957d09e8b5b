/*
 * Shows the "message" string from a Message's data Bundle as a long toast on the mall picker;
 * MallListTask sends code 4 here, but the code itself is not checked.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ErrorMessageHandler extends Handler {

	private ChoiceMallActivity activity = null;
	
	ErrorMessageHandler(ChoiceMallActivity activity){
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		// 显示提示
		Bundle bundle = msg.getData();
		if(bundle!=null){
			Toast.makeText(activity, bundle.getString("message"), Toast.LENGTH_LONG).show();
		}
	}
}
