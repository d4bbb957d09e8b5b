/*
 * Runs a promotion query for PromotionActivity and appends the results to its activities list. It
 * takes a String[] of name, catelog and type, and when shouldSync() is true it calls
 * dataService.syncActivities(type) before querying. Errors and the empty case are reported as
 * messages carrying a "message" string to the activity's handler. onPostExecute also starts a
 * CatalogLoadTask while catelogLoader is still null.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Loads the promotion list in the background
 * </p>
 * 
 */
final class ActivityListTask extends AsyncTask {

    private PromotionActivity activity;
    
    private Message message;
    
    private Bundle bundle;
    
    ActivityListTask(PromotionActivity activity) {
        this.activity = activity;
        // This message is sent only if the sync fails; later reports obtain fresh messages but
        // reuse the same bundle.
        this.message = activity.handler.obtainMessage();
        this.bundle = new Bundle();
    }
    
    @Override
    protected final Object doInBackground(Object... params) {
        
        String[] args = (String[]) params;
        String name = args[0];
        String catelog = args[1];
        String type = args[2];
        List<ActivityInfo> activityInfos = null;
        message.setData(bundle);
        if (!activity.shouldSync()) {
            activityInfos = requestActivities(name, catelog, type);
        } else {
            try {
                // A failed sync is reported and does not stop the query that follows.
                this.activity.dataService.syncActivities(type);
            } catch (Exception e) {
                bundle.putString("message", e.getMessage());
                message.setData(bundle);
                message.sendToTarget();
            }
            activityInfos = requestActivities(name, catelog, type);
        }
        return activityInfos;
    }

    /**
     * On ServiceException it posts "数据访问出现异常!" and returns an empty list. onPostExecute then also
     * posts "暂无数据!", so a failed query produces two messages.
     */
    private List<ActivityInfo> requestActivities(String name, String catelog, String type) {
        List<ActivityInfo> activityInfos = null;
        try {
            activityInfos = this.activity.dataService.queryActivities(name, catelog, type);
        } catch (ServiceException ex) {
            Message msg = this.activity.handler.obtainMessage();
            bundle.putString("message", "数据访问出现异常!");
            msg.setData(bundle);
            msg.sendToTarget();
            activityInfos = new ArrayList<ActivityInfo>();
        }

        return activityInfos;
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<ActivityInfo> activityInfos = (List<ActivityInfo>) result;
        super.onPostExecute(activityInfos);
        activity.hideLoading();
        // Results are appended to the existing list rather than replacing it, so callers clear it
        // first. A null or empty result posts "暂无数据!" instead.
        if (activityInfos != null&&activityInfos.size()>0) {
            int size = activityInfos.size();
            for (int i = 0; i < size; ++i) {
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo = activityInfos.get(i);
                this.activity.activities.add(activityInfo);
            }
            // 刷新适配器
            this.activity.adapter.notifyDataSetChanged();
        }else{
            Message msg = this.activity.handler.obtainMessage();
            bundle.putString("message", "暂无数据!");
            msg.setData(bundle);
            msg.sendToTarget();
        }
        
        // Once CatalogLoadTask sets catelogLoader, later searches skip loading catalogs again.
        if(this.activity.catelogLoader==null){
            // 加载分类
            new CatalogLoadTask(this.activity).execute();
        }
        
    }
}
