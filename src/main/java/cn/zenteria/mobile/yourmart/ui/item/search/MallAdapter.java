/*
 * Supplies the mall grid on the filter screen, one radio-button row per mall showing its name, and
 * tracks which single row is checked. MallItemClickListener calls toggleSelection and then
 * notifyDataSetChanged, and getView sets every row's check and image from selectedPosition, so at
 * most one row shows as chosen.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CategorySearchData;

import java.util.List;

/**
 * 商品筛选 分类list 的adapter
 * 
 * */
final class MallAdapter extends BaseAdapter {
	private CategorySearchActivity activity;

	/**
	 * 商品分类列表
	 * */
	private List<CategorySearchData> malls = null;

	private Context context = null;

	/**
	 * Position of the checked mall, or -1 once it is clicked a second time; the starting value of
	 * 100000 leaves every row unchecked before a click.
	 */
	int selectedPosition = 100000;



	/**
	 * 商品筛选 的adapter
	 */
	public MallAdapter(
			CategorySearchActivity activity, CategorySearchActivity context,
			List adapters) {
		super();
		this.activity = activity;
		this.context = context;
		this.malls = adapters;
	}
	
	public final void toggleSelection(int pos) {
		// Same toggle as the category grid: clicking 3 twice gives 3 and then -1, while clicking 3
		// and then 5 gives 5.
		if (selectedPosition == pos) {
			selectedPosition = -1;
		} else {
			selectedPosition = pos;
		}

	}

	@Override
	public final int getCount() {
		return malls.size();
	}

	@Override
	public final Object getItem(int position) {

		return malls.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		CategorySearchData m = malls.get(position);
		MallViewHolder holder;
		// Row views are inflated only when there is nothing to recycle; otherwise the holder
		// stored in the tag is reused.
		if (convertView == null) {
			holder = new MallViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.category_search_item, null);
			holder.radioButton = (RadioButton) convertView
					.findViewById(R.id.category_radio_button);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.category_selected_image);
			convertView.setTag(holder);
		} else {

			holder = (MallViewHolder) convertView.getTag();

		}
		if (m != null) {

			holder.radioButton.setText(m.getName());

		}
		if (position == selectedPosition) {
			holder.radioButton.setChecked(true);
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			holder.radioButton.setChecked(false);
			holder.imageView.setVisibility(View.GONE);
		}
		return convertView;
	}

}
