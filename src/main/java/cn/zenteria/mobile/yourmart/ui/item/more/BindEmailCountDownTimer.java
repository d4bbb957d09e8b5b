/*
 * Runs a 60-second countdown on the bind-email screen's send-code button. While it ticks, the
 * button cannot be clicked and shows the seconds left. When time runs out, the button gets its
 * retry label back and becomes clickable again.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.CountDownTimer;

/**
 * EditText发送按钮的倒计时
 * 
 * 
 */
final class BindEmailCountDownTimer extends CountDownTimer {

	private BindEmailActivity activity;

	/**
	 * 
	 * @param activity
	 *            BindEmailActivity
	 */
	public BindEmailCountDownTimer(BindEmailActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}
	@Override
	public void onFinish() {
		this.activity.btnSendCode.setText("重新获取");
		this.activity.btnSendCode.setClickable(true);
	}
	@Override
	public void onTick(long millisUntilFinished) {
		this.activity.btnSendCode.setClickable(false);
		// Integer division floors the remaining time, so 59400 ms left shows as 59 followed by the
		// seconds suffix.
		this.activity.btnSendCode.setText(new StringBuilder().append(
				millisUntilFinished / 1000).append("秒").toString());
	}
}
