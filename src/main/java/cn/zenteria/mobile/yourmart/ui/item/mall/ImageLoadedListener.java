/*
 * Callback for asynchronous image loads on the detail screen; it sets the bitmap on the activity's
 * image view and hides loading only when the bitmap is non-null and the URL still matches the
 * view's tag.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;

final class ImageLoadedListener implements ImageLoadCallback{

	private MallDetailActivity activity = null;
	
	ImageLoadedListener (MallDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onImageLoaded(Bitmap bitmap, String url, ImageView view) {
		String tag = (String)view.getTag();
        if (bitmap != null && url.equals(tag)) {
        	activity.imageView.setImageBitmap(bitmap);
        	activity.hideLoading();
        }
	}
}
