/*
 * Second step of the loading chain that MemberInfoTask starts: fetches the coin items in the
 * background, then on the main thread refills activity.coinItems, sorts it by ascending price and
 * hands off to ExchangeRateTask. If no list comes back, the chain stops here, so this task hides
 * the loading overlay itself.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

import java.util.Collections;
import java.util.List;

final class CoinListTask extends AsyncTask<Void, Void, List<CoinScoreItemInfo>> {
	
	private ExchangeCoinActivity activity;
	
    CoinListTask(ExchangeCoinActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    protected List<CoinScoreItemInfo> doInBackground(Void... params) {
    	return loadCoinList();
    }
    
    private List<CoinScoreItemInfo> loadCoinList() {
        List<CoinScoreItemInfo> coinList = null;
        Message message = activity.messageHandler.obtainMessage();
        Bundle data = new Bundle();
        try {
            if (activity.isNetworkAvailable()) {
                coinList = activity.coinService.loadCoinScoreItems();
                // Set true whenever the call returns, even with null, so onPostExecute can tell an
                // empty answer from a failed request.
                activity.loggedIn = true;
            } else {
                activity.loggedIn = false;
                data.putString("code", "");
                data.putString("message", AppConstants.networkErrorMessage);
                message.setData(data);
                message.sendToTarget();
            }
        } catch (Exception e) {
            // A thrown error yields a null list without any toast.
            activity.loggedIn = false;
            e.printStackTrace();
        }
        return coinList;
    }
    
    @Override
    protected void onPostExecute(List<CoinScoreItemInfo> result) {
        super.onPostExecute(result);
        // Cleared first because onResume reruns the chain; without this, each return to the screen
        // would append duplicate rows.
        if (null != activity.coinItems && activity.coinItems.size() > 0) {
            activity.coinItems.clear();
        }
        if (null != result) {
            for (CoinScoreItemInfo pricess : result) {
                activity.coinItems.add(pricess);
            }
            CoinPriceComparator cp = new CoinPriceComparator(activity);
            Collections.sort(activity.coinItems, cp);
            new ExchangeRateTask(activity).execute();
        }else {
        	activity.hideLoading();
        	// Only a request that was answered but returned no list gets the no-data toast; the
        	// no-network case was already reported through messageHandler.
        	if(activity.loggedIn){
        		Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
        	}
        }
        
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
