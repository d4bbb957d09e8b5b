/*
 * Reacts only to code 3: it toasts the success string when arg1 is 1 and the failure string for
 * any other arg1, and ignores all other codes.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.R;

/**
 * 商场活动详情页面，显示处理结果的句柄
 * 
 */
final class ResultMessageHandler extends Handler {

	private MallDetailActivity activity = null;
	
	ResultMessageHandler(MallDetailActivity activity){
		
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 3) {
			if(msg.arg1 == 1){
				Toast.makeText(this.activity, R.string.handle_success, Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(this.activity, R.string.handle_failure, Toast.LENGTH_LONG).show();
			}
		}

	}
}
