/*
 * Keeps a guide page's image and finish button so that getView can rebind a recycled view without
 * lookups.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.widget.ImageButton;
import android.widget.ImageView;

final class GuideViewHolder {
    public ImageView pageImage;

    public ImageButton finishButton;
    
	private GuidePagerAdapter adapter;
	
	GuideViewHolder(GuidePagerAdapter adapter) {
	    this.adapter = adapter;
	}
}
