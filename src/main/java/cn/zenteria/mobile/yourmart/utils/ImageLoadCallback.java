/*
 * Receives the result of a background image load, along with the URL and the view the load was
 * requested for.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * ImageLoader2 异步加载完成后在主线程回调；bitmap 可能为 null
 */
public interface ImageLoadCallback {

	void onImageLoaded(Bitmap bitmap, String imageUrl, ImageView imageView);
}
