/*
 * Titleless dialog that shows a message with two buttons: the first dismisses it and sends a
 * broadcast, the second dismisses it and opens the shopping cart screen. The click listeners are
 * built with the dialog itself. The constructor's context is kept package-visible so those
 * listeners can start activities and send broadcasts through it.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;

public final class MessageDialog extends Dialog {
	
	private String message;
	private View.OnClickListener broadcastListener = new DismissBroadcastListener(this);
	private View.OnClickListener shopCarListener = new ShopCarClickListener(this);
	Context context;
	
	public MessageDialog(Context context, String message) {
		super(context);
		this.message = message;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or the platform rejects
        // it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.message_dialog);
		TextView tv = (TextView)findViewById(R.id.messageText);//返回内容
		Button bt01 = (Button)findViewById(R.id.messageBt01);//返回键
		Button bt02 = (Button)findViewById(R.id.messageBt02);//购物车键
		bt01.setOnClickListener(broadcastListener);
		bt02.setOnClickListener(shopCarListener);
		tv.setText(message);
	}
}
