/*
 * Lists stores with name and logo. Each logo URL is stored as the ImageView's tag, turned into a
 * cache name by stripping separators and passed to ImageLoader2.loadBitmap with a
 * StoreLogoCallback; a bitmap returned at once is shown right away after
 * PriceFormatter.transformBitmap.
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
import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;
import cn.zenteria.mobile.yourmart.ui.item.store.StoreActivity;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.util.List;

/**
 * 店铺列表适配器
 */
public final class StoreListAdapter extends BaseAdapter {


	private ImageLoader2 imageLoader = null;	//	图片加载
	private Context context = null;				//	上下文
	private List<StoreInfo> stores = null;		//	集合

	/**
	 * Takes the StoreActivity as the context used to inflate rows and load images.
	 */
	public StoreListAdapter(StoreActivity storeActivity,List<StoreInfo> stores) {

		imageLoader = new ImageLoader2();

		this.context = storeActivity;
		this.stores = stores;

	}

	@Override
	public final int getCount() {
		return stores.size();
	}

	@Override
	public final Object getItem(int position) {
		return stores.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		StoreViewHolder holder = null;

		// Only a new row is inflated; a recycled row gets its holder from the tag.
		if (convertView == null) {

			holder = new StoreViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(R.layout.store_item, null);
			holder.logo = (ImageView)convertView.findViewById(R.id.logo);//	store_logo
			holder.name = (TextView)convertView.findViewById(R.id.name);//	store_name

			convertView.setTag(holder);

		} else {
			holder = (StoreViewHolder) convertView.getTag();
		}

		StoreInfo storeInfo = stores.get(position);

		if (storeInfo == null)
			return convertView;

		// A null name clears the text, so a recycled row does not show the previous store's name.
		if (storeInfo.getName() != null) {
			holder.name.setText(storeInfo.getName());
		} else {
			holder.name.setText("");
		}

		String url = null;
		if (storeInfo.getLogoPath() != null) {

			url = storeInfo.getLogoPath();

			// The tag records the URL this logo view is now showing.
			holder.logo.setTag(url);

			// 去掉地址中的分隔符作为缓存文件名
			String path = url.replace("/", "");
			path = path.replace(".", "");
			path = path.replace(":", "");

			Bitmap cacheLogo = imageLoader.loadBitmap(path, url, new StoreLogoCallback(this), context, holder.logo);

			// A null result sets no bitmap here.
			if (cacheLogo != null) {
				holder.logo.setImageBitmap(PriceFormatter.transformBitmap(cacheLogo));
			}
		} else {
			// Without a logo path the tag and image are cleared, so nothing from a recycled row
			// remains.
			holder.logo.setTag(null);
			holder.logo.setImageBitmap(null);
		}
		
		return convertView;
	}

}
