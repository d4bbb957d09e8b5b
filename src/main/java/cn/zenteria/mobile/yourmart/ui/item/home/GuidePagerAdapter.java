/*
 * Turns a list of drawable resource ids into guide pages, one background image per position. The
 * finish button is shown only on the last page. getView inflates guides_gallery only for a new
 * view and keeps its two children in a GuideViewHolder stored as the view's tag.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.zenteria.mobile.yourmart.R;

import java.util.List;

final class GuidePagerAdapter extends BaseAdapter {
    private List<Integer> pages = null;

    private Context context = null;
	final GuidesActivity activity;

    public GuidePagerAdapter(GuidesActivity activity, List<Integer> pages,
                             Context context) {
        this.activity = activity;
    	this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.pages.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so an id names a page only while the list stays
        // unchanged.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideViewHolder holder = null;
        if (convertView == null) {
            holder = new GuideViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.guides_gallery, null);
            holder.pageImage = (ImageView) convertView
                    .findViewById(R.id.imageView1);
            holder.finishButton = (ImageButton) convertView
                    .findViewById(R.id.button1);
            convertView.setTag(holder);
        } else {
            // A recycled view reuses the holder from its first inflation, so the children are not
            // looked up again.
            holder = (GuideViewHolder) convertView.getTag();
        }
        int resId = this.pages.get(position);
        holder.pageImage.setBackgroundResource(resId);
        // With three pages, length is 2, so only position 2 shows the button. The explicit GONE
        // stops a recycled last-page view from keeping the button visible.
        int length = this.pages.size() - 1;
        if (position == length) {
            holder.finishButton.setVisibility(View.VISIBLE);
        } else {
            holder.finishButton.setVisibility(View.GONE);
        }
        // Each bind sets a new listener that replaces the old one, so the listener always refers
        // to the holder just bound.
        holder.finishButton
                .setOnClickListener(new GuideButtonClickListener(this, holder));
        return convertView;
    }
}
