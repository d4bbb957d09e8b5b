/*
 * Sets a bitmap that ImageLoader2 delivers later, but only if it is non-null and the view's tag
 * still equals the requested URL. This way a view retagged for another image is not overwritten
 * with an old one.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageLoadCallback implements
		cn.zenteria.mobile.yourmart.utils.ImageLoadCallback {

	private ImageLoadTask imageTask;

	ImageLoadCallback(ImageLoadTask imageTask) {
		this.imageTask = imageTask;
	}

	@Override
	public final void onImageLoaded(Bitmap bitmap, String imageUrl,
			ImageView imageView) {
		String url = (String) imageView.getTag();
		if (bitmap != null && imageUrl.equals(url)) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
