/*
 * Image-load callback for StoreListAdapter that passes a loaded logo through
 * PriceFormatter.processBitmap and puts the result into the ImageView it was requested for.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.utils.ImageLoadCallback;

/**
 * Image callback used by StoreListAdapter.
 */
final class StoreLogoCallback implements ImageLoadCallback {
    private StoreListAdapter owner;
	StoreLogoCallback(StoreListAdapter owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onImageLoaded(Bitmap imageBitmap, String imageUrl,
			ImageView v) {
		// The view's tag must be a String or null, or the cast throws. imageUrl must not be null,
		// because equals is called on it.
		String path = (String)v.getTag();
        // The bitmap is applied only if the view's tag still equals the loaded URL, so a recycled
        // view never shows another row's image. A null bitmap leaves the current image.
        if(imageBitmap!=null && imageUrl.equals(path)){
        	Bitmap processedBitmap = cn.zenteria.mobile.yourmart.utils.PriceFormatter.processBitmap(imageBitmap);
        	v.setImageBitmap(processedBitmap);
	    }
		
		
	}

}
