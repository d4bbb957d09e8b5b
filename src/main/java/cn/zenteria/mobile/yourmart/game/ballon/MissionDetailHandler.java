/*
 * Shows each message it receives as a short toast over MissionDetailActivity, using the "message"
 * key of the message's data bundle; it runs on the looper of the thread that created it, so
 * background code can post to it.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MissionDetailHandler extends Handler {
    private MissionDetailActivity activity;

    MissionDetailHandler(MissionDetailActivity activity) {
        this.activity = activity;
    }

    //--------------------------------------------------------------------------  
// 方法名称:	handleMessage
//-------------------------------------------------------------------------- 
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		if (data != null) {
			Toast.makeText(activity, data.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
