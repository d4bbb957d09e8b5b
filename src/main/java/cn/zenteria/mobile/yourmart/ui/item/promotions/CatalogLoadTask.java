/*
 * Loads the promotion catalogs through promotionService and shows them in the activity's
 * resultList. A ServiceException yields null, which onPostExecute turns into an empty list. The
 * list therefore always shows at least the leading "全部" entry with id 0.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.adapter.SimpleListAdapter;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Load the catalog async
 * </p>
 * 
 */
final class CatalogLoadTask extends AsyncTask {

    private PromotionActivity activity;

    CatalogLoadTask(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        List<CatelogInfo> catelogs = null;
        try {
            catelogs = activity.promotionService.getActivityCatelogs();
        } catch (ServiceException ex) {

        }
        return catelogs;
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<CatelogInfo> catelogs = (List<CatelogInfo>) result;
        super.onPostExecute(catelogs);
        if (catelogs == null) {
            catelogs = new ArrayList<CatelogInfo>();
        }
        // The added entry is inserted at index 0, ahead of any loaded catalogs.
        CatelogInfo info = new CatelogInfo();
        info.setName("全部");
        info.set_id(0L);
        catelogs.add(0, info);
        // Storing the adapter in catelogLoader is what stops ActivityListTask from starting
        // another CatalogLoadTask. Each row binds the "name" field to R.id.textView1.
        activity.catelogLoader = new SimpleListAdapter<CatelogInfo>(activity,
                catelogs, new String[] { "name" }, new int[] { R.id.textView1 }, (byte) 0);
        activity.resultList.setAdapter(activity.catelogLoader);
    }
}
