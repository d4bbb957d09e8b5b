/*
 * Shows the lines of one order. Each row holds a product image loaded through the shared
 * ImageLoader, a title, a price, a quantity and optional SKU properties. Every call to getView
 * inflates a fresh order_single_item view and ignores convertView, so no row state carries over
 * between positions.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderLineInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public final class OrderLineAdapter extends BaseAdapter{
	
	private List<OrderLineInfo> orderLines = null;
	private Context context = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;
	
	public OrderLineAdapter( Context context, List<OrderLineInfo > orderLines) {
		super();
		this.orderLines = orderLines;
		this.context = context;
		// Images are decoded as RGB_565, which uses two bytes per pixel, and scaled down by an
		// integer sample factor. They are cached both in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory(true)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}

	@Override
	public int getCount() {
		return this.orderLines.size();
	}

	@Override
	public Object getItem(int index) {
		return orderLines.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		//将数据设置到itemView上显示
		OrderLineInfo item = orderLines.get(position);
		
		// A new holder and a new view are made for every position. The holder is stored as the
		// tag, but this adapter never reads it back.
		ProductViewHolder holder = new ProductViewHolder(this);
		
		View itemView = LayoutInflater.from(context).inflate(R.layout.order_single_item, null);
		holder.icon = (ImageView)itemView.findViewById(R.id.order_item_icon);
		holder.title = (TextView)itemView.findViewById(R.id.order_item_title);
		// The holder names do not match the ids: subtitle is the price view and price is the
		// quantity view.
		holder.subtitle = (TextView)itemView.findViewById(R.id.order_item_price);
		holder.price = (TextView)itemView.findViewById(R.id.order_item_qty);
		holder.stock = (TextView)itemView.findViewById(R.id.order_item_stock);
		holder.score = (TextView)itemView.findViewById(R.id.order_item_sku);
		holder.button = (Button)itemView.findViewById(R.id.order_item_button);
		itemView.setTag(holder);
		
		if(item!=null){
			if(item.getTitle()!=null){
				holder.title.setText(item.getTitle());
			}
			if(null != new StringBuilder().append(item.getSalesPrice()).toString()){
				holder.subtitle.setText("价格：¥"+item.getSalesPrice()+"元");
			}
			if(null != new StringBuilder().append(item.getQty()).toString()){
				holder.price.setText("数量："+item.getQty());
			}
			// The image request starts even when the URL is null. The options set no stub or
			// empty-URI image here.
			String logoUrl = item.getImageUrl();
			imageLoader.displayImage(logoUrl, holder.icon, displayOptions);
			// SKU properties are shown only when they are non-empty. Otherwise the view keeps the
			// visibility set in the layout.
			if (!TextUtils.isEmpty(item.getSkuProps())) {
				holder.score.setVisibility(View.VISIBLE);				
				holder.score.setText(item.getSkuProps());				
			}
		}
		 
		return itemView;
	}

}
