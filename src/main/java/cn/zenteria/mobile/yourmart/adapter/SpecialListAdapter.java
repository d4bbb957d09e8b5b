/*
 * Binds SpecialInfo items to layout_item_special_product rows for the bargain house screen. Each
 * row loads two images through the shared Universal Image Loader, one into a plain ImageView and
 * one into a RoundedImageView. It shows the sale rate text only when the rate is below 10, and it
 * shows the formatted end time. Rows are recycled through the holder kept in the tag of
 * convertView.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;
import cn.zenteria.mobile.yourmart.ui.view.RoundedImageView;
import cn.zenteria.mobile.yourmart.utils.DateUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 特价商品列表适配器
 */
public final class SpecialListAdapter extends BaseAdapter {

	private Context context = null;
	private List<SpecialInfo> specialInfos = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	public SpecialListAdapter(BargainHouseActivity context,
			List<SpecialInfo> specialInfos) {
		this.context = context;
		this.specialInfos = specialInfos;
		// RGB_565 decoding with caching in memory and on disk; no stub image is set.
		this.displayOptions = (new DisplayImageOptions.Builder())
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true).build();
	}

	@Override
	public int getCount() {
		return this.specialInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return specialInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		RoundedImageViewHolder holder = null;

		SpecialInfo specialInfo = specialInfos.get(position);

		if (convertView == null) {
			holder = new RoundedImageViewHolder(this);

			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.layout_item_special_product, null);

			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.titleView = (TextView) view
					.findViewById(R.id.special_product_title_tv);
			holder.salesView = (TextView) view
					.findViewById(R.id.special_product_sales_tv);
			holder.priceView = (TextView) view
					.findViewById(R.id.special_product_price_tv);
			holder.roundImage = (RoundedImageView) view
					.findViewById(R.id.special_product_r_iv);

			view.setTag(holder);

		} else {
			view = convertView;
			holder = (RoundedImageViewHolder) view.getTag();
		}

		if (specialInfo != null) {
			String smallImageUrl = specialInfo.getSmallImageUrl();

			imageLoader.displayImage(smallImageUrl, holder.image, displayOptions);
			
			String imageUrl1 = specialInfo.getImageUrl1();

			imageLoader.displayImage(imageUrl1, holder.roundImage, displayOptions);

		// The rate string is parsed as a float. Below 10, for example 8.5, it is shown in the
		// title view and the price view is made visible; at 10 or above the title is cleared and
		// the price view is removed. A non-numeric string throws NumberFormatException, while NaN
		// fails the comparison and is shown.
		if (!(Float.parseFloat(specialInfo.getSaleRateDescription()) >= 10f)) {
          holder.titleView.setText(specialInfo.getSaleRateDescription());
          holder.priceView.setVisibility(View.VISIBLE);
		} else {
			holder.titleView.setText("");
			holder.priceView.setVisibility(View.GONE);
		}

			// The end time is formatted by DateUtil.getFormatDate and prefixed with 结束时间 (end
			// time).
			String end = DateUtil.getFormatDate(specialInfo.getEndTime());

			holder.salesView.setText("结束时间:" + end);

		}
		return view;
	}
}
