/*
 * Receives an asynchronously loaded store image and puts it into its ImageView only if a bitmap
 * arrived and the view's tag still equals the requested URL. Otherwise, including when the tag is
 * null, it shows the grey placeholder color.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;
import cn.zenteria.mobile.yourmart.R;

final class OrderingImageCallback implements ImageLoadCallback {

	private StoreOrderingActivity activity;

	OrderingImageCallback(StoreOrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onImageLoaded(Bitmap bm, String url, ImageView iv) {
		// 校验图片是否加载正确
		String tag = (String) iv.getTag();
		if (bm == null || !url.equals(tag)) {
			iv.setImageResource(R.color.grays);
		} else {
			iv.setImageBitmap(bm);
		}
	}
}
