/*
 * Shows a finished bitmap, run through PriceFormatter.transformBitmap, in its ImageView only if it
 * is non-null and the key still equals the view's tag.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

/**
 * 图片加载完成后，标签仍匹配时才显示
 */


final class BitmapLoadCallback implements ImageLoadCallback {
	
	private PromotionAdapter owner = null;
	
	BitmapLoadCallback(PromotionAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onImageLoaded(Bitmap bitmap, String key, ImageView view) {
		
		// The tag must be a String or null; the cast fails on anything else.
		String cachedKey = (String) view.getTag();
		
		if (bitmap != null && key.equals(cachedKey)) {
			view.setImageBitmap(PriceFormatter.transformBitmap(bitmap));
		}
	}
}
