/*
 * Applies a downloaded image on the recommendation path of RecommendDetailActivity, then ends the
 * loading indicator.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;

final class RecommendImageCallback implements ImageLoadCallback {
    
    private RecommendDetailActivity activity;
    
    RecommendImageCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, String imageUrl, ImageView imageView) {
        String tag = (String)imageView.getTag();
        // Sets the bitmap only if it is non-null and its URL still matches the view's tag. The
        // spinner is hidden either way.
        if ((bitmap!=null)&&(imageUrl.equals(tag))) {
            imageView.setImageBitmap(bitmap);
        }
        activity.hideLoading();
    }

}
