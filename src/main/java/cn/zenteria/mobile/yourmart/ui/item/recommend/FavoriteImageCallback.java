/*
 * Applies a downloaded image on the favorite path of RecommendDetailActivity, then ends the
 * loading indicator.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;

final class FavoriteImageCallback implements ImageLoadCallback {
    
    private RecommendDetailActivity activity;
    
    FavoriteImageCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, String imageUrl, ImageView imageView) {
        String tag = (String)imageView.getTag();
        // The tag check means only the URL currently set on the view gets the bitmap. hideLoading
        // runs even when the bitmap is null or stale.
        if ((bitmap!=null)&&(imageUrl.equals(tag))) {
            imageView.setImageBitmap(bitmap);
        }
        activity.hideLoading();
    }

}
