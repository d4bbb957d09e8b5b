/*
 * Binds ActivityInfo promotions to layout_item_promotion rows with a name, a date and a small
 * image. Images go through ImageLoader2, which receives the URL, a key built from it, a
 * BitmapLoadCallback tied to this adapter and the target view. A bitmap returned right away is
 * passed through PriceFormatter.processBitmap before display.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;
import cn.zenteria.mobile.yourmart.ui.item.promotions.PromotionActivity;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.util.List;

/**
 * 活动列表适配器
 */
public final class PromotionAdapter extends BaseAdapter {

	private ImageLoader2 imageLoader = null;
	private Context context = null;
	private List<ActivityInfo> activities = null;

	public PromotionAdapter(PromotionActivity context,
			List<ActivityInfo> activities) {
		// Each adapter creates its own ImageLoader2 instance.
		this.imageLoader = new ImageLoader2();
		this.context = context;
		this.activities = activities;
	}

	@Override
	public int getCount() {
		Log.i("", "listData.size()=" + activities.size());
		return activities.size();
	}

	@Override
	public Object getItem(int position) {
		return activities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;

		PromotionHolder holder = null;

		if (convertView == null) {
			holder = new PromotionHolder(this);

			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.layout_item_promotion, null);

			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.date = (TextView) view.findViewById(R.id.date);

			view.setTag(holder);

		} else {
			view = convertView;
			holder = (PromotionHolder) view.getTag();
		}

		ActivityInfo activity = (ActivityInfo) activities.get(position);

		if (activity != null) {

			if (activity.getName() != null) {
				holder.name.setText(activity.getName());
			}

			if (activity.getDate() != null) {
				holder.date.setText(activity.getDate());
			}

			if (activity.getSmallImageUrl() != null) {

				String url = activity.getSmallImageUrl();
				// The ImageView is tagged with its URL before the load starts.
				holder.image.setTag(url);
				// Key made by removing slashes, dots and colons from the URL: img/a.png becomes
				// imgapng.
				String id = url.replace("/", "").replace(".", "")
						.replace(":", "");

				Bitmap bitmap = imageLoader.loadBitmap(id, url,
						new BitmapLoadCallback(this), context, holder.image);

				// A null result leaves the image view unchanged here; a non-null bitmap is
				// processed and shown at once.
				if (bitmap != null) {
					holder.image.setImageBitmap(PriceFormatter.processBitmap(bitmap));
				}
			}

		}
		return view;
	}
}
