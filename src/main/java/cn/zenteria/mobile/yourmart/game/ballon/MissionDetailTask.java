/*
 * Fetches mission data for the detail page in the background and, when a list arrives, returns to
 * MissionActivity; the list itself is not passed on. The first parameter picks the call,
 * "accepted" for child items and "pass" for steps, followed by ip, member token and mission id.
 * Network loss and helper exceptions post a "message" bundle to the activity's handler and produce
 * null, leaving the user on this page.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import java.util.List;

final class MissionDetailTask extends AsyncTask {

    private MissionDetailActivity activity;

    MissionDetailTask(MissionDetailActivity activity) {
        this.activity = activity;
    }

    private List<MissionItemInfo> fetchMissions(String... params) {
        Message message = this.activity.handler.obtainMessage();
        Bundle bundle = new Bundle();

        if (!activity.isNetworkAvailable()) {
            message.setData(bundle);
            bundle.putString("message", AppConstants.networkErrorMessage);
            message.sendToTarget();
        }
        else {
            String action = params[0];
            String ip = params[1];
            String memberToken = params[2];
            String missionId = params[3];

            try {
                // Any other action returns null with no message; a null action throws inside the
                // try and is reported like a server failure.
                if (action.equals("accepted")) {
                    return this.activity.helper.getMissionChildItems(ip, memberToken, missionId);
                }
                else if (action.equals("pass")) {
                    return this.activity.helper.getMissionSteps(ip, memberToken, missionId);
                }
            }
            catch (Exception e) {
                // Cancelled tasks post no message.
                if (!isCancelled()) {
                    bundle.putString("message", e.getMessage());
                    message.setData(bundle);
                    message.sendToTarget();
                }
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return fetchMissions((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<MissionItemInfo> items = (List<MissionItemInfo>) result;
        super.onPostExecute(items);

        // Hide the loading progress bar.
        this.activity.hideLoading();

        if (items != null) {
            Intent intent = new Intent();
            intent.setClass(this.activity, MissionActivity.class);
            // If a MissionActivity is already in the task, the activities above it, this page
            // included, are closed instead of stacking a second list.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        // Show loading progress bar.
        this.activity.showLoading();
    }

}
