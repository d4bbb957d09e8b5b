/*
 * Loads the coin catalogue in the background and installs it into BuyCoinActivity's list.
 * fetchCoinList runs off the main thread, calls coinListService only when the network is
 * available, records the outcome in coinsLoaded and posts error text to the activity's
 * messageHandler for a toast. onPostExecute, back on the main thread, hides the loading indicator,
 * clears the activity's existing items, copies in the new ones, sorts them with CoinComparator and
 * sets a new adapter on the list.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinItemInfo;
import cn.zenteria.mobile.yourmart.utils.CoinComparator;

import java.util.Collections;
import java.util.List;

/**
 * 金币列表
 * @Package cn.zenteria.mobile.yourmart.ui.item.buycoin
 * @ClassName: CoinListTask
 */
final class CoinListTask extends AsyncTask<String, Void, Object> {

    /** 当前Activity实例 */
    private BuyCoinActivity activity;

    CoinListTask(BuyCoinActivity activity) {
        this.activity = activity;
    }

    /**
     * 开始执行后台处理
     * (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected final Object doInBackground(String... params) {
        return fetchCoinList();
    }

    /**
     * 后台处理完成后回调
     * (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(Result)
     */
    @Override
    protected final  void onPostExecute(Object result) {
        List<CoinItemInfo> coinItems = (List<CoinItemInfo>)result;
        super.onPostExecute(coinItems);
        // The loading indicator is hidden whatever the outcome.
        activity.hideLoading();

        // The old rows are cleared and the old adapter notified first, so a failed reload leaves
        // an empty list rather than stale rows.
        if (activity.coinItems != null && activity.coinItems.size() > 0) {
            activity.coinItems.clear();
            if (activity.coinAdapter != null) {
                activity.coinAdapter.notifyDataSetChanged();
            }
        }
        if (coinItems != null) {
            for (CoinItemInfo coinItem : coinItems) {
                activity.coinItems.add(coinItem);
            }
			
            //对金币列表排序
            CoinComparator comparator = new CoinComparator();
            
            // Sorting happens in place on the activity's list before it is given to the new
            // adapter.
            Collections.sort(activity.coinItems, comparator);
            
            // The surprise extra picks the constructor: with it the activity is used as both
            // contexts, without it the parent activity becomes the adapter's activity.
            if (!TextUtils.isEmpty(activity.surprise)) {
                activity.coinAdapter = new CoinListAdapter(activity, activity.coinItems, activity.memberId, activity.memberToken, activity.cardType);
            } else {
                activity.coinAdapter = new CoinListAdapter(activity.getParent(), activity, activity.coinItems, activity.memberId, activity.memberToken, activity.cardType);
            }
            activity.coinList.setAdapter(activity.coinAdapter);
            activity.coinAdapter.notifyDataSetChanged();
        } else {
            // A null list after a successful call toasts 暂无数据; after an offline or failed call
            // messageHandler has already toasted the error, so nothing more is shown.
            if (activity.coinsLoaded) {
                Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取金币列表
     */
    private List<CoinItemInfo> fetchCoinList() {
        List<CoinItemInfo> coinItems = null;
        // obtainMessage ties the message to messageHandler, so sendToTarget delivers it to
        // ToastHandler on the main thread; it is sent only on failure.
        Message message = activity.messageHandler.obtainMessage();
        Bundle data = new Bundle();
		try {
			if (activity.isNetworkAvailable()) {
				coinItems = this.activity.coinListService.getCoinItems();
				// coinsLoaded is set only after getCoinItems returns without throwing.
				activity.coinsLoaded = true;
			} else {
				activity.coinsLoaded = false;
				data.putString("code", "");
				data.putString("message", AppConstants.networkErrorMessage);
				message.setData(data);
				message.sendToTarget();
			}
		} catch (Exception e) {
			activity.coinsLoaded = false;
			// ToastHandler reads only the message string, not what or the code key.
			message.what = 4;
			data.putString("message", e.getMessage());
			message.setData(data);
			message.sendToTarget();
		}
        return coinItems;
    }
}
