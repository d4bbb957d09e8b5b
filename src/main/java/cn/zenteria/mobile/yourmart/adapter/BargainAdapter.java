/*
 * Binds a list of BargainInfo items to rows of layout_item_bargain for an AdapterView. Each row
 * shows the small image through the shared Universal Image Loader, the title, the sale price and
 * the standard price struck through. It also shows a discount figure in tenths, worked out from
 * the two prices. Rows are reused through the tag of convertView, which carries the holder made
 * when the row was first inflated.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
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
 * 特价商店适配器
 */
public final class BargainAdapter extends BaseAdapter {

	private List<BargainInfo> bargains = null;
	private Context context = null;
	/**
	 * Process-wide loader instance; displayImage loads each image into the given ImageView
	 * asynchronously.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	public BargainAdapter(Context context, List<BargainInfo> bargains) {
		this.bargains = bargains;
		this.context = context;
		// Shows ic_empty while loading, decodes as RGB_565 at two bytes per pixel, and caches both
		// in memory and on disk.
		this.displayOptions = (new DisplayImageOptions.Builder())
				.showStubImage(R.drawable.ic_empty)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true).build();
	}

	@Override
	public int getCount() {
		Log.i("请求条目", "=" + this.bargains.size());
		return this.bargains.size();
	}

	@Override
	public Object getItem(int position) {
		return bargains.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		ProductInfoHolder holder = null;

		BargainInfo bargain = bargains.get(position);

		// A null convertView means there is no row to recycle. The row is inflated, its views are
		// looked up once, and the holder is kept in the tag so later binds skip findViewById.
		if (convertView == null) {
			holder = new ProductInfoHolder();

			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.layout_item_bargain, null);

			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.total = (TextView) view.findViewById(R.id.total);
			holder.count = (TextView) view.findViewById(R.id.count);
			holder.unit = (TextView) view.findViewById(R.id.unit);
			holder.price = (TextView) view.findViewById(R.id.price);

			view.setTag(holder);

		} else {
			view = convertView;
			holder = (ProductInfoHolder) view.getTag();
		}

		if (bargain != null) {
			
			String smallImageUrl = bargain.getSmallImageUrl();
			imageLoader.displayImage(smallImageUrl, holder.image,
					displayOptions);

			if (bargain.getTitle() != null) {
				holder.name.setText(bargain.getTitle());
			}

			holder.count.setText(bargain.getFirstItemSalesPrice() + "元");
			
			String priceCount = bargain.getFirstItemStandardPrice()
					+ "元";

			// The strikethrough covers the whole standard price string, including the 元 suffix.
			SpannableString spannableString = new SpannableString(priceCount);
			StrikethroughSpan span = new StrikethroughSpan();
			spannableString.setSpan(span, 0, priceCount.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.unit.setText(spannableString);

			// Both prices are parsed from strings here; a value that is not a number throws
			// NumberFormatException and aborts the bind.
			float standardPrice = Float.parseFloat(bargain
					.getFirstItemStandardPrice());
			float salesPrice = Float.parseFloat(bargain.getFirstItemSalesPrice());

			DecimalFormat fromat = new DecimalFormat("0.0");
			// Sale price as a fraction of the standard price, expressed in tenths (折): sale 45 and
			// standard 60 give 0.75 × 10 = 7.5, shown as 7.5折.
			float percentage = (float) (salesPrice / standardPrice * 10);

			String discount = fromat.format(percentage);

			// Comparing the formatted text means the one-decimal rounding decides the case. Equal
			// prices give 10.0 and a zero sale price gives 0.0; both hide the discount view.
			if (discount.equals("0.0") || discount.equals("10.0")) {

				holder.price.setVisibility(View.GONE);
			} else {
				holder.price.setText(discount + "折");
				holder.price.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}

}
