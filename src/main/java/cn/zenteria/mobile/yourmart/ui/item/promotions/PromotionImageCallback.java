package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;

/**
 * <p>
 * The image load callback to gives feedback of Image load.
 * </p>
 * 
 */
final class PromotionImageCallback implements ImageLoadCallback {

    private ActivityInfoTask owner;

    /**
     * Create the instance of PromotionImageCallback
     * 
     * @param owner the task that requested the image
     */
    PromotionImageCallback(ActivityInfoTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageLoaded(Bitmap imageBmp, String imageUrl, ImageView view) {
        // The view's tag holds the URL it currently expects, so a late bitmap for an older URL is
        // not shown in it.
        String tag = (String) view.getTag();
        // A null bitmap or a URL that no longer matches the tag falls through to the plain
        // background colour.
        if (imageBmp != null&&imageUrl.equals(tag)) {
            view.setImageBitmap(imageBmp);
            owner.activity.hideLoading();
        }else{
            owner.activity.imageView.setBackgroundResource(R.color.all_bg);
        }
    }

}
