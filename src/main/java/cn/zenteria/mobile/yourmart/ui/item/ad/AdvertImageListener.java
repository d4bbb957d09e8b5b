/*
 * Image-load callback for the advert page. It sets the bitmap only when one arrived and its URL
 * still equals the URL that AdvertInfoActivity stored as the image view's tag.
 */
package cn.zenteria.mobile.yourmart.ui.item.ad;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;

final class AdvertImageListener implements ImageLoadCallback {
	private AdvertLoadTask task;
	
	AdvertImageListener(AdvertLoadTask task){
		this.task = task;
	}

	@Override
	public final void onImageLoaded(Bitmap b, String u, ImageView v) {
		String strTag = (String) v.getTag();
		if (b != null && u.equals(strTag)) {
			v.setImageBitmap(b);
		}
	}
}
