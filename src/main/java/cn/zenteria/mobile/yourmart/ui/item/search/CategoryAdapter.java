/*
 * Supplies the category grid on the filter screen, one radio-button row per category showing its
 * name, and tracks which single row is checked. The click listener calls toggleSelection and then
 * notifyDataSetChanged, and getView sets every row's check and image from selectedPosition, so
 * only one row shows as chosen at a time.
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
final class CategoryAdapter extends BaseAdapter {
	private CategorySearchActivity activity;

	/**
	 * 商品分类列表
	 * */
	private List<CategorySearchData> categories = null;

	private Context context = null;

	/**
	 * Position of the checked row, or -1 after the checked row is clicked again; it starts at
	 * 100000 so no row is checked before the first click.
	 */
	int selectedPosition = 100000;



	/**
	 * 商品筛选 的adapter
	 */
	public CategoryAdapter(
			CategorySearchActivity activity,CategorySearchActivity context,
			List adapters) { 
		super();
		this.activity = activity;
		this.context = context;
		this.categories = adapters;
	}
	
	public final void toggleSelection(int pos) {
		// Clicking the checked row again unchecks it, and any other row becomes the only checked
		// one; for example clicking 2 and then 2 gives -1.
		if (pos == selectedPosition) {
			selectedPosition = -1;
		} else {
			selectedPosition = pos;
		}

	}

	@Override
	public final int getCount() {
		return categories.size();
	}

	@Override
	public final Object getItem(int position) {

		return categories.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		CategorySearchData m = categories.get(position);
		CategoryViewHolder holder;
		// The two child views are looked up once per inflated row; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			holder = new CategoryViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.category_search_item, null);
			holder.radioButton = (RadioButton) convertView
					.findViewById(R.id.category_radio_button);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.category_selected_image);
			convertView.setTag(holder);
		} else {

			holder = (CategoryViewHolder) convertView.getTag();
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
