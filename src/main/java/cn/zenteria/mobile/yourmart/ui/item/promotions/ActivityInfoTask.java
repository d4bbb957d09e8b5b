/*
 * Fetches one promotion's details and fills PromotionInfoActivity's text views and image from the
 * result. doInBackground reads the promotion id from a String[] and asks activityService for the
 * ActivityInfo. onPostExecute hides the loading indicator and, when the info is non-null, writes
 * the brands, name, date, address and description into the screen. It then loads the first image
 * URL through ImageLoader2, passing a PromotionImageCallback that reaches the screen back through
 * this task's activity field.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.graphics.Bitmap;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;

/**
 * <p>
 * The background task to load Activity Info remotely
 * </p>
 * 
 */
final class ActivityInfoTask extends AsyncTask {

    final PromotionInfoActivity activity;
    
    ActivityInfoTask(PromotionInfoActivity activity){
        this.activity = activity;
    }
    
    @Override
    protected final Object doInBackground(Object... params) {
        ActivityInfo activityInfo = null;
        try {
            // params must be a String[] with the id at index 0. A ServiceException is swallowed,
            // so the result stays null and onPostExecute only hides the loader.
            String id = ((String[]) params)[0];
            activityInfo = activity.activityService.getActivityInfo(id);
        } catch (ServiceException ex) {
        }
        return activityInfo;
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        ActivityInfo activityInfo = (ActivityInfo) result;
        super.onPostExecute(activityInfo);
        activity.hideLoading();
        if(activityInfo!=null){
            String brandStr = activityInfo.getBrands();
            StringBuffer sb = new StringBuffer("");
            if (brandStr != null&&!brandStr.equals("")) {
                // brands is a comma-separated list of entries, each split on ";" with the part at
                // index 1 kept; for example "1;Alpha,2;Beta" gives "Alpha,Beta,". Entries without
                // a ";" are skipped.
                String[] brands = brandStr.split(",");
                if(brands!=null&&brands.length>0){
                    for(String str:brands){
                        String[] temp = str.split(";");
                        if(temp!=null&&temp.length>1){
                            sb.append(temp[1]);
                            sb.append(",");
                        }
                    }
                }
            }
            String brand = null;
            if(sb.length()>0){
                String temp = sb.toString();
                // Drops the trailing comma, then removes every literal "[]". If no entry yielded a
                // name, brand stays null and endText receives null.
                brand = temp.substring(0, temp
                        .length() - 1).replaceAll("\\[\\]", "");
            }
            
            activity.activityInfo = activityInfo;
            activity.endText.setText(brand);
            activity.nameText.setText(activityInfo.getName());
            Log.i("", "日期=" + activityInfo.getDate());
            activity.startText.setText(activityInfo.getDate());
            activity.addressText.setText(activityInfo.getAddress());
            activity.contentText.setText(activityInfo.getDescription());
            // 获取图片地址
            if (activityInfo.getImageUrl() == null||"".equals(activityInfo.getImageUrl())) {
                activity.hideLoading();
                activity.imageView.setBackgroundResource(R.color.all_bg);
                return;
            }
            activity.imageUrl = activityInfo.getImageUrl();
            String iUrl = null;
            // Only the first of the comma-separated image URLs is used; iUrl always ends as
            // iUrls[0].
            String[] iUrls = activity.imageUrl.split(",");
            for (String s : iUrls) {
                iUrl = iUrls[0];
            }
            activity.imageLoader = new ImageLoader2();
            // The tag lets PromotionImageCallback set a late bitmap only if the view still carries
            // this URL.
            activity.imageView.setTag(iUrl);
            String image_path_key = iUrl.replace("/", "")
                    .replace(".", "").replace(":", "");
            Bitmap imageBmp = activity.imageLoader.loadImage(image_path_key, iUrl,
                    new PromotionImageCallback(this),
                    activity,activity.imageView);
            // A bitmap returned at once is shown directly; otherwise the background color is set
            // and the callback may set the image later.
            if (imageBmp != null) {
                activity.imageView.setImageBitmap(imageBmp);
                activity.hideLoading();
            }else{
                activity.imageView.setBackgroundResource(R.color.all_bg);
            }
        }
    }
}
