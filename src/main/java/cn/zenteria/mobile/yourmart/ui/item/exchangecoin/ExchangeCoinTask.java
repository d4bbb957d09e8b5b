/*
 * Performs one score-to-coin exchange: the confirmation dialog starts it with the login token and
 * the price, onPreExecute raises the loading overlay on the main thread, the request runs in the
 * background, and onPostExecute hides the overlay and, on success, shows a toast and writes the
 * returned balance into balanceView.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.ExchangeCoinResult;

final class ExchangeCoinTask extends AsyncTask<String, Void, ExchangeCoinResult> {
    
    private ExchangeCoinActivity activity;

    ExchangeCoinTask(ExchangeCoinActivity activity) {
        this.activity = activity;
    }
    
    @Override
    protected ExchangeCoinResult doInBackground(String... params) {
        ExchangeCoinResult result = null;
        Message message = activity.messageHandler.obtainMessage();
        Bundle data = new Bundle();
        // Without a network, no request is made; the error goes to messageHandler as a toast and
        // the result stays null.
        if (!activity.isNetworkAvailable()) {
            data.putString("code", "");
            data.putString("message", AppConstants.networkErrorMessage);
            message.setData(data);
            message.sendToTarget();
        } else {
            try {
                result = activity.coinService
                        .exchangeIntegralToCoin(params[0], params[1]);
            } catch (Exception e) {
            	// The exception's message is shown only if the task was not cancelled.
            	if(!this.isCancelled()) {
            		data.putString("message", e.getMessage());
            		message.setData(data);
            		message.sendToTarget();
            	}
                e.printStackTrace();
            }
        }
        return result;
    }
    
    @Override
    protected void onPostExecute(ExchangeCoinResult result) {
        super.onPostExecute(result);
        activity.hideLoading();
        // A null result, from no network or an error, only hides the overlay; those errors were
        // already shown as toasts.
        if (null != result) {
            Toast.makeText(activity, "兑换金币成功！", Toast.LENGTH_SHORT).show();
            // 重新设置显示余额
            activity.balanceView.setText("积分 "
                    + result.getWebsiteBalance());
        }
        
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
        activity.showLoading();
    }
}
