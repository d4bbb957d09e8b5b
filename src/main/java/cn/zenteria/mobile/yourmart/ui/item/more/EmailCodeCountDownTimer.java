/*
 * Counts down 60 seconds in 1-second ticks, keeping the send-code button disabled and showing the
 * seconds left, then re-enables it with a retry label.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.CountDownTimer;

final class EmailCodeCountDownTimer extends CountDownTimer {
	private UnBindEmailActivity activity;

	public EmailCodeCountDownTimer(UnBindEmailActivity activity) {
		super(60000L, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.btnSendCode.setText("重新获取");
		activity.btnSendCode.setClickable(true);
	}

	@Override
	public final void onTick(long l) {
		activity.btnSendCode.setClickable(false);
		// Integer division drops the rest, so 45300 ms left shows as 45.
		activity.btnSendCode.setText(l / 1000L + "秒");
	}
}
