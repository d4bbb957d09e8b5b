/*
 * Runs on the Timer's thread and only sends a message with what 0x100 to the game screen's
 * handler, which moves the work onto that handler's thread; scheduleRefreshTask runs it once after
 * one second.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Message;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {

	private PlayGameActivity activity;
	RefreshTimerTask(PlayGameActivity activity) {
		this.activity=activity;
	}

	//--------------------------------------------------------------------------  
// 方法名称:	run
//-------------------------------------------------------------------------- 
	@Override
	public final void run() {
		Message msg=this.activity.messageHandler.obtainMessage();
		msg.what=0x100;
		this.activity.messageHandler.sendMessage(msg);
	}

}
