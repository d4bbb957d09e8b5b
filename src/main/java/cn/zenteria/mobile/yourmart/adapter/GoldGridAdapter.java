/*
 * Binds the same BargainInfo data as the bargain list to show_product_item rows, using a
 * DetailViewHolder cached in each row's tag. Binding loads the small image through the shared
 * ImageLoader and shows the sales price and a struck-through standard price. It also derives a
 * discount in tenths (折) from the two prices, hidden when it rounds to 0.0 or 10.0.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 优惠信息适配器
 * 
 */
public final class GoldGridAdapter extends BaseAdapter {

	/**
	 * Used only in getView, for inflating new rows.
	 */
	private Context context = null;

	/**
	 * Constructor
	 */
	public GoldGridAdapter(Context context, final List<BargainInfo> bargains) {
		this.bargains = bargains;
		this.context = context;
		// The stub drawable stays in a row's ImageView until the download finishes, and it hides a
		// recycled row's previous image meanwhile.
		this.displayOptions = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.shangpinxq_loading)
		.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true).build();
	}

	/**
	 * ImageLoader
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * 优惠信息列表
	 */
	private List<BargainInfo> bargains = null;

	/**
	 * DisplayImageOptions
	 */
	private DisplayImageOptions displayOptions;

	@Override
	public final int getCount() {
		// A null list throws NullPointerException here; the size is also logged on each call.
		Log.i("请求条目", "=" + bargains.size());
		return bargains.size();
	}

	@Override
	public final Object getItem(final int position) {
		return this.bargains.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view,
			final ViewGroup parent) {
		final BargainInfo bargain = bargains.get(position);
		DetailViewHolder holder = null;
		// The holder's field names do not match the views they hold: name holds title, total holds
		// extra, unit holds sales_price, count holds standard_price and price holds discount.
		if (view == null) {
			holder = new DetailViewHolder();
			view = LayoutInflater.from(this.context).inflate(
					R.layout.show_product_item, null);
			holder.image = (ImageView)view.findViewById(R.id.image);
			holder.name = (TextView)view.findViewById(R.id.title);
			holder.total = (TextView) view.findViewById(R.id.extra);
			holder.unit = (TextView) view
					.findViewById(R.id.sales_price);
			holder.count = (TextView) view.findViewById(R.id.standard_price);
			holder.price = (TextView) view.findViewById(R.id.discount);
			view.setTag(holder);
		} else {
			// Only views inflated above carry a DetailViewHolder tag, so the cast relies on rows
			// never coming from another adapter.
			holder = (DetailViewHolder) view.getTag();
		}

		// A null entry, or a null title, leaves the recycled row's earlier text in place.
		if (bargain != null) {
			/** 优惠图片地址 **/
			final String url = bargain.getSmallImageUrl();
			imageLoader.displayImage(url, holder.image, displayOptions);

			/** 优惠标题 **/
			if (bargain.getTitle() != null) {
				holder.name.setText(bargain.getTitle());
			}

			// 销售
			holder.unit.setText(bargain
					.getFirstItemSalesPrice() + "元");

			// 价格
			final String standardPrice = bargain
					.getFirstItemStandardPrice() + "元";
			SpannableString spanString = new SpannableString(standardPrice);

			// 添加删除线:
			StrikethroughSpan span1 = new StrikethroughSpan();

			// The span runs from the start to the full length, so the "元" suffix is struck through
			// too.
			spanString.setSpan(span1, 0, standardPrice.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.count.setText(spanString);
			
			// 折扣显示
			final float standardPriceFloat = Float.parseFloat(bargain
					.getFirstItemStandardPrice());
			// parseFloat throws on a null or non-numeric price. Example: sales "45" over standard
			// "60" gives 0.75 × 10 = 7.5, shown as "7.5折".
			final float salesPriceFloat = Float.parseFloat(bargain
					.getFirstItemSalesPrice());
			final DecimalFormat myformat = new DecimalFormat("0.0");
			final String s = myformat.format(salesPriceFloat
					/ standardPriceFloat * 10);
			// The formatted string is compared, so e.g. 9.98 is hidden because it formats to
			// "10.0".
			if (s.equals("0.0") || s.equals("10.0")) {
				holder.price.setVisibility(View.GONE);
			} else {
				// Setting VISIBLE again matters because the recycled row may have been hidden by
				// an earlier entry.
				holder.price.setText(s + "折");
				holder.price.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}
}
