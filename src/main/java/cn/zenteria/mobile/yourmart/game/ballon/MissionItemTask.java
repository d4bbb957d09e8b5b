/*
 * Asks the helper for a mission item by QR code in the background and routes the capture screen by
 * its status. It checks connectivity itself, then calls getMissionItemByQrCode with ip, member
 * token, member id and mission id. A "FINISHED" item replaces the entry at the intent's "position"
 * in the game's shared mission list and opens MissionDetailActivity marked complete; every path
 * ends by finishing the capture screen. Network loss and helper exceptions post a "message" bundle
 * to the activity's handler.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

final class MissionItemTask extends AsyncTask {

    private GameCaptureActivity activity;

    MissionItemTask(GameCaptureActivity activity) {
        this.activity = activity;
    }

    private MissionItemInfo fetchMissionItem(String... params) {
        Message message = this.activity.handler.obtainMessage();
        Bundle bundle = new Bundle();

        ConnectivityManager connManager = (ConnectivityManager) this.activity
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        
        // No active network (null) and a network reported unavailable both count as offline.
        if (!(info != null && info.isAvailable())) {
            message.setData(bundle);
            bundle.putString("message", AppConstants.networkErrorMessage);
            message.sendToTarget();
        }
        else {
            String ip = params[0];
            String memberToken = params[1];
            String memberId = params[2];
            String missionId = params[3];

            try {
                return this.activity.helper.getMissionItemByQrCode(ip, memberToken,
                        memberId, missionId);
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
        return fetchMissionItem((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        MissionItemInfo item = (MissionItemInfo) result;
        super.onPostExecute(item);

        // Stop the scanner.
        this.activity.stopScanner();

        if (item != null) {
            // getTaskStatus() must not be null here. The "position" extra must be a valid index in
            // the game's list, since its -1 default makes set throw.
            if (item.getTaskStatus().equals("FINISHED")) {
                // Back to the mission detail page, which shows the item as stored in the game.
                BallonGame.getInstance(this.activity).getMissionItems().set(
                    this.activity.getIntent().getIntExtra("position", -1), item);
                // A fresh intent carries only the three extras set here; position points at the
                // entry just replaced.
                Intent intent = new Intent();
                intent.putExtra("mission_state", "mission_complete");
                intent.putExtra("position",
                    this.activity.getIntent().getIntExtra("position", -1));
                intent.putExtra("enter_flag", 1);
                intent.setClass(this.activity, MissionDetailActivity.class);
                this.activity.startActivity(intent);
            }
            else {
                // Go back to the mission detail page directly.
                this.activity.finish();
                // Returning skips the finish below, so the capture screen finishes exactly once on
                // this path too.
                return;
            }
        }

        this.activity.finish();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        // Start scanner.
        this.activity.startScanner();
    }

}
