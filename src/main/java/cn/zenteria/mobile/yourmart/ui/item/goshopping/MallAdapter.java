/*
 * Adapter for the mall list: each row shows the mall's logo through Universal Image Loader, plus
 * its name, phone and address, with some full-width punctuation turned into ASCII. Inflated rows
 * are reused through a view holder stored in the row's tag. The list is stored by reference, so
 * changes the caller makes to it appear only after notifyDataSetChanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * 默认商城列表用到的适配器
 */
public final class MallAdapter extends BaseAdapter {

	/**
	 * getCount and getItem read this list directly, so it must not be null.
	 */
	private List<MallInfo> mallList = null;
	private Context context = null;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;

	public MallAdapter(Context context,
			List<MallInfo> mallList) {
		this.mallList = mallList;
		this.context = context;
		// Built once and shared by every row: stub picture, RGB_565, memory and disc caching, and
		// corners rounded with radius 10.
		imageOptions = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.picture_default_460_333)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheOnDisc(true)
		.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(10)).build();
	}

	@Override
	public final int getCount() {
		return mallList.size();
	}

	@Override
	public final Object getItem(int position) {
		return mallList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions, so they are not stable when the list changes.
		return position;
	}

	/**
	 * Recycled rows have their text cleared when a field is null.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		
		MallInfo mallInfo = mallList.get(position);
		GoToTheShoppingViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new GoToTheShoppingViewHolder(this);
			// With a null parent, the root's layout parameters from the XML are not applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mall_list_item, null);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.img_allmalllist_logo);
			viewHolder.firstTextView = (TextView) convertView
					.findViewById(R.id.text_allmalllist_name);
			viewHolder.secondTextView = (TextView) convertView
					.findViewById(R.id.text_allmalllist_tel);
			viewHolder.thirdTextView = (TextView) convertView
					.findViewById(R.id.text_allmalllist_address);
			// Stored so that later reuse of this row can skip the findViewById calls.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GoToTheShoppingViewHolder) convertView
					.getTag();
		}
		if (mallInfo != null) {
			String imageUrl = mallInfo.getLogoPath();
			imageLoader.displayImage(imageUrl, viewHolder.imageView, this.imageOptions, null);
			if (mallInfo.getName() != null) {
				// For example, 'Mall（East）' is shown as 'Mall(East)'.
				String chineseParenthesis = mallInfo.getName();
				// 将中文括号转换成英文括号
				chineseParenthesis = chineseParenthesis.replace('（', '(');
				chineseParenthesis = chineseParenthesis.replace('）', ')');
				viewHolder.firstTextView.setText(chineseParenthesis);
			} else {
				viewHolder.firstTextView.setText("");
			}
			if (mallInfo.getContactNumber() != null) {
				// Full-width hyphens become ASCII ones, so '010－1234' shows as '电话: 010-1234'.
				String contactNumberStr = mallInfo.getContactNumber()
						.replace('－', '-');
				viewHolder.secondTextView.setText("电话: " + contactNumberStr);
			} else {
				viewHolder.secondTextView.setText("");
			}
			if (mallInfo.getAddress() != null) {
				viewHolder.thirdTextView.setText("地址: "
						+ mallInfo.getAddress());
			} else {
				viewHolder.thirdTextView.setText("");
			}
		}

		return convertView;
	}

}
