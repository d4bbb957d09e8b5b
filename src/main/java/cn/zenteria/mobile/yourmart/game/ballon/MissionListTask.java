/*
 * Loads the mission list in the background, passing its two string parameters straight to
 * getMissionItems. A list result is saved in the shared game object and shown through a new
 * MissionListAdapter; a null result shows a fixed failure toast. Network loss and helper
 * exceptions also post a "message" bundle to the activity's handler, so those cases show two
 * toasts.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import java.util.List;

final class MissionListTask extends AsyncTask {

    private MissionActivity activity;

    MissionListTask(MissionActivity activity) {
        this.activity = activity;
    }

    private List<MissionItemInfo> fetchMissionList(String... params) {
        Message message = this.activity.handler.obtainMessage();
        Bundle bundle = new Bundle();

        if (!activity.isNetworkAvailable()) {
            message.setData(bundle);
            bundle.putString("message", AppConstants.networkErrorMessage);
            message.sendToTarget();
        }
        else {
            try {
                // Fewer than two params throws ArrayIndexOutOfBoundsException here, which the
                // catch reports like any helper failure.
                return this.activity.helper.getMissionItems(params[0], params[1]);
            }
            catch (Exception e) {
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
        return fetchMissionList((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<MissionItemInfo> items = (List<MissionItemInfo>) result;
        super.onPostExecute(items);

        // Hide the loading progress bar.
        this.activity.hideLoading();

        // An empty list is still non-null, so it replaces the adapter and shows no rows rather
        // than the failure toast.
        if (items != null) {
            // Save the items.
            activity.game.setMissionItems(items);

            // Set to the UI.
            this.activity.adapter = new MissionListAdapter(this.activity, items);
            this.activity.listView.setAdapter(this.activity.adapter);
        }
        else {
            Toast.makeText(this.activity, "获取任务列表失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        // Show loading progress bar.
        this.activity.showLoading();
    }

}
