/*
 * Updates MissionDetailActivity's time label once per second until the given number of
 * milliseconds runs out, then shows 00:00:00.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.CountDownTimer;

final class MissionCountdownTimer extends CountDownTimer {

    private MissionDetailActivity activity;

    MissionCountdownTimer(MissionDetailActivity activity, long time) {
        super(time, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.timeView.setText("00:00:00");
    }

    @Override
    public final void onTick(long sec) {
        // The argument is milliseconds left, as CountDownTimer supplies it.
        this.activity.timeView.setText(MissionDetailActivity.formatRemainingTime(Long.valueOf(sec)));
    }

}
