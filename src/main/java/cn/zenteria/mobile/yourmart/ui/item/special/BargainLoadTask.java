/*
 * Fetches one page of bargains for SpecialActivity in the background and appends it to the shared
 * bargains list on the UI thread. doInBackground checks connectivity and calls
 * BargainApi.searchBargains with the eight strings packed by loadBargains; with no network it
 * posts the error text to the activity's ToastHandler and sets requestSucceeded to false.
 * onPostExecute appends the items and advances page, or, when a page comes back empty, toasts
 * according to loadType and clears hasMore so LoadMoreScrollListener stops requesting.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.database.column.BargainInfoResult;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

/**
 * 加载特卖数据
 */
final class BargainLoadTask extends AsyncTask {
    /** 界面 **/
    private SpecialActivity activity;

    BargainLoadTask(SpecialActivity activity) {
        this.activity = activity;
    }

    /**
     * Argument order is page, page size, search key, brand code, mall code, console type, activity
     * id, extra parameter, exactly as SpecialActivity.loadBargains packs them.
     */
    private BargainInfoResult requestBargains(String... args) {
        // 获取用于发送提示的Message对象
        Message message = activity.messageHandler.obtainMessage();
        Bundle data = new Bundle();
        BargainInfoResult result = null;
        
        try {
            // 判断是否有网络连接,如果没有,作出提示
            if (activity.isNetworkAvailable()) {
                result = BargainApi.searchBargains(args[0], args[1], args[2], args[3], args[4], args[5], args[6],args[7]);
                // Written on the background thread and read later in onPostExecute; it records
                // that a request was sent, not whether the server answered "ok".
                activity.requestSucceeded = true;
            } else {
                message.setData(data);
                // 返回中的键值
                data.putString("code", "");
                // 提示信息
                data.putString("message", AppConstants.networkErrorMessage);
                // 发送消息
                message.sendToTarget();
                activity.requestSucceeded = false;
                return result;

            }
        } catch (Exception e) {
            // An exception leaves result null, and onPostExecute then only hides the loading
            // indicator.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        // The cast holds because loadBargains passes a String[] as the whole varargs array.
        return requestBargains((String[])args);
    }

    @Override
    protected final void onPostExecute(Object result) {
    	BargainInfoResult resultData = (BargainInfoResult) result;
    	
        super.onPostExecute(resultData);
        activity.hideLoading();

        // Only a code of "ok" counts as success; any other non-null result toasts the server's
        // msg.
        if (resultData != null && "ok".equals(resultData.getCode())) {
           
            if (resultData.getPage() != null && resultData.getPage().getList() != null && resultData.getPage().getList().size() > 0) {
                int size = resultData.getPage().getList().size();
                for (int i = 0; i < size; i++) {
                    BargainInfo bargain = new BargainInfo();
                    bargain = (BargainInfo) resultData.getPage().getList().get(i);
                    activity.bargains.add(bargain);
                }
                // page advances only when items arrive, so the next scroll-triggered load asks for
                // the following page; for example, after the first load page goes from 1 to 2.
                activity.page = activity.page + 1;
            } else if (activity.requestSucceeded && !TextUtils.isEmpty(activity.loadType)) {
            	
            	// loadType "1" (first load) gives "暂无数据" and "2" (load more) gives "已无更多数据"; any
            	// other value leaves the toast text empty.
            	String msg = "";
                if (activity.loadType.equals("1")) {
                	msg = "暂无数据";
                } else if (activity.loadType.equals("2")) {
                	msg = "已无更多数据";
                }
               
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                
                // Clearing hasMore stops LoadMoreScrollListener from requesting further pages
                // until a new search sets it back to true.
                activity.hasMore = false;

            }

            activity.adapter.notifyDataSetChanged();
           
        } else if (resultData != null) {
            Toast.makeText(activity, resultData.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
