/*
 * Buys a dart pack off the UI thread: onPreExecute shows loading, doInBackground sends item id,
 * member token and member id to the activity's helper, and onPostExecute hides loading and, for a
 * non-null result, copies its getV() and getPc() into the game's app id and channel. Network loss
 * and helper exceptions are posted to the activity's handler as a "message" bundle and yield null.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.entity.BuyDartsResultInfo;

final class BuyDartsTask extends AsyncTask {

    private BuyDartsActivity activity;

    BuyDartsTask(BuyDartsActivity activity) {
        this.activity = activity;
    }

    private BuyDartsResultInfo buyDarts(String... params) {
        Message message = this.activity.handler.obtainMessage();
        Bundle bundle = new Bundle();

        // setData runs before putString, which still works because the message keeps the same
        // bundle object, filled before it is sent.
        if (!this.activity.isNetworkAvailable()) {
            message.setData(bundle);
            bundle.putString("message", AppConstants.networkErrorMessage);
            message.sendToTarget();
        }
        else {
            try {
                String itemId = params[0];
                String tok = params[1];
                String memberId = params[2];
                return this.activity.helper.buyDarts(itemId, tok, memberId);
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
        // execute receives a String[], so the varargs array is that String[] and the cast holds.
        return buyDarts((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        BuyDartsResultInfo resultInfo = (BuyDartsResultInfo) result;
        super.onPostExecute(resultInfo);

        // Hide the loading progress bar.
        this.activity.hideLoading();

        if (resultInfo != null) {
            this.activity.game.setAppId(resultInfo.getV());
            this.activity.game.setChannel(resultInfo.getPc());
            // The title now shows the app id just set from getV(); BuyConfirmClickListener later
            // parses this same text as the coin balance.
            this.activity.titleView.setText(this.activity.game.getAppId());
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        // Show loading progress bar.
        this.activity.showLoading();
    }

}
