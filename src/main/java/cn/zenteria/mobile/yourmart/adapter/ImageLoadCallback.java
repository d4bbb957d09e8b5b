/*
 * Finishing step of CatelogListAdapter.loadImage: puts the loaded drawable into the ImageView
 * still tagged for the same row and URL, or the default shop logo as background when null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.zenteria.mobile.comm.remote.image.LoadCallback;
import cn.zenteria.mobile.yourmart.R;

final class ImageLoadCallback implements LoadCallback {

	private CatelogListAdapter adapter = null;
	
	private final int position;
	private final String key;
	private final ImageView view;
	
	ImageLoadCallback(CatelogListAdapter adapter, int position, String key, ImageView view) {
		this.adapter = adapter;
		this.position = position;
		this.key = key;
		this.view = view;
	}

	@Override
	public final void onLoaded(Drawable drawable) {

		// 列表中的视图可能已被复用，按标签重新查找
		ImageView loadedView = null;
		if (adapter.parent != null) {
			// Tag is position then URL, e.g. 4 and "x.png" give "4x.png"; with no match nothing is
			// drawn.
			loadedView = (ImageView) adapter.parent.findViewWithTag(new StringBuilder(String.valueOf(position)).append(key).toString());
		} else {
			loadedView = view;
		}

		if (loadedView != null) {
			if (drawable == null) {
				loadedView.setBackgroundResource(R.drawable.details_shop_default_logo);
			} else {
				loadedView.setImageDrawable(drawable);
			}
		}
	}

}
