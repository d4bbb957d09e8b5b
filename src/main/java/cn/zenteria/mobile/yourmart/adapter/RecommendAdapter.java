/*
 * Shows BoutiqueRecommendInfo products in specified_product_item rows. A ProductHolder cached in
 * the row tag carries the views between binds. Each row shows the name, the original price, the
 * selling price and an image loaded through the shared ImageLoader. Each text view is written only
 * when its value is non-null and non-empty.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendInfo;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandBrowseDetailsActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 可能喜欢的产品-- 适配器
 * 
 * 
 */
public final class RecommendAdapter extends BaseAdapter {

	/**
	 * Holds the activity passed to the constructor, used to inflate new rows.
	 */
	private Context context = null;

	/**
	 * Constructor
	 */
	public RecommendAdapter( BrandBrowseDetailsActivity context,final List<BoutiqueRecommendInfo> products) {
		this.boutiques = products;
		this.context = context;
		this.displayOptions = new DisplayImageOptions.Builder()
	    .showStubImage(R.drawable.shangpinxq_loading)				// 设置图片下载期间显示的图片
	    .bitmapConfig(Bitmap.Config.RGB_565)  	// 设置图片的解码类型
	    .cacheOnDisc(true)						// 设置下载的图片是否缓存在SD卡中
	    .cacheInMemory(true)					// 设置下载的图片是否缓存在内存中
		.build();
	}

	/**
	 * ImageLoader
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * 产品信息列表
	 */
	private List<BoutiqueRecommendInfo> boutiques = null;

	/**
	 * DisplayImageOptions
	 */
	private DisplayImageOptions displayOptions;

	@Override
	public final int getCount() {
		// Logs the size on each call; a null list throws NullPointerException.
		Log.i("brand",""+ boutiques.size());
		return boutiques.size();
	}

	@Override
	public final Object getItem(final int position) {
		return this.boutiques.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view,
			final ViewGroup parent) {
		// Unlike the bargain adapters, a null element is not checked and throws at getName.
		final BoutiqueRecommendInfo boutique= this.boutiques.get(position);

		ProductHolder holder = null;
		if (view == null) {
			holder = new ProductHolder(this);
			view = LayoutInflater.from(this.context).inflate(
					R.layout.specified_product_item, null);
			// currentPrice is bound to the layout's extra view.
			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.name = (TextView) view.findViewById(R.id.title);
			holder.currentPrice = (TextView) view
					.findViewById(R.id.extra);
			holder.salesPrice = (TextView) view
					.findViewById(R.id.sales_price);
			holder.standardPrice = (TextView) view
					.findViewById(R.id.standard_price);
			holder.badge = (TextView) view.findViewById(R.id.badge);
			view.setTag(holder);
		} else {
			holder = (ProductHolder) view.getTag();
		}

        // Null or empty values skip the write, so a recycled row keeps the previous product's
        // text.
        if (boutique.getName() != null&&!"".equals(boutique.getName())) {
            holder.name.setText(boutique.getName());
        }
        // 原价
        if(boutique.getPricing()!=null&&!"".equals(boutique.getPricing()))
        {
        	holder.standardPrice.setText(boutique.getPricing());
        }
        // 当前
        if(boutique.getSelling()!=null&&!"".equals(boutique.getSelling()))
        {
        	holder.salesPrice.setText(boutique.getSelling());
    		// setFlags replaces the paint's whole flag set instead of adding to it. The flag is
    		// set only when a selling price exists and stays on the view's paint for every later
    		// row bound to it.
    		holder.standardPrice.getPaint().setFlags(
    				Paint.STRIKE_THRU_TEXT_FLAG);
        }

            /** 图片地址 **/
            if (boutique.getSmallImageUrl() != null) {
				// A null URL skips the load, leaving the recycled row's earlier image in place.
				final String url = boutique.getSmallImageUrl();
				/**
				 * 设置图片 如果图片还没有加载出来默认显示本地图片，加载网络图片
				 *
				 */
				imageLoader.displayImage(url, holder.image, displayOptions);
			}
		
		return view;
	}
}
