/*
 * Final step of the loading chain, started by CoinListTask: fetches the score-to-coin rate in the
 * background, then on the main thread hides the loading overlay, sets each item's coin value from
 * its price and the rate, and attaches a new CoinScoreAdapter over coinItems to the list view.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.CoinService;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

final class ExchangeRateTask extends AsyncTask<Void, Void, Double> {
	
	private ExchangeCoinActivity activity;

    ExchangeRateTask(ExchangeCoinActivity activity){
    	this.activity = activity;
    }
    
    @Override
    protected Double doInBackground(Void... params) {
        return loadExchangeRate();
    }
    
    private Double loadExchangeRate() {
        // Stays 1 when there is no network or the call throws, so each value then equals its price
        // truncated to an int.
        double rate = 1;
        Message message = activity.messageHandler.obtainMessage();
        Bundle data = new Bundle();
        try {
            if (activity.isNetworkAvailable()) {
                rate = CoinService.getIntegralToCoinRate();
            } else {
                activity.loggedIn = false;
                data.putString("code", "");
                data.putString("message", AppConstants.networkErrorMessage);
                message.setData(data);
                message.sendToTarget();
            }
        } catch (Exception e) {
            activity.loggedIn = false;
            e.printStackTrace();
        }
        return rate;
    }
    
    @Override
    protected void onPostExecute(Double result) {
        super.onPostExecute(result);
        
        activity.hideLoading();
        // 根据获取到的汇率进行积分汇率的计算
        for (CoinScoreItemInfo info : activity.coinItems) {
            // Value is price times rate, truncated toward zero: price "200" at rate 0.5 gives
            // "100", and price "3" at rate 0.5 gives 1.5, so "1".
            info.setValue(new StringBuilder(String.valueOf((int) (Float
                    .parseFloat(info.getPrice()) * result)))
                    .toString());
        }
        // With surprise set, the activity serves as both contexts; otherwise the parent activity
        // is passed alongside it.
        if (!TextUtils.isEmpty(activity.surprise)) {
            activity.adapter = new CoinScoreAdapter(activity, activity.coinItems);
        } else {
            activity.adapter = new CoinScoreAdapter(activity.getParent(),activity,activity.coinItems);
        }
        activity.coinListView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
