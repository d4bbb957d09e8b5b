/*
 * Binds BrandCommentInfo items to rows of layout_brand_comment, each with three text views for
 * commenter, time and content. Rows are recycled through the holder kept in the tag of
 * convertView, and each text is set only when the matching field is non-null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandBrowseDetailsActivity;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.util.List;

/**
 * 品牌评论列表
 */
public final class BrandCommentAdapter extends BaseAdapter {

	private List<BrandCommentInfo> comments = null;
	private Context context = null;

	/**
	 * The brand details activity serves as the Context for inflation. The list is held by
	 * reference, so changes to it appear once the adapter is notified.
	 */
	public BrandCommentAdapter(BrandBrowseDetailsActivity context,
			List<BrandCommentInfo> comments) {
		this.context = context;
		this.comments = comments;
	}

	@Override
	public int getCount() {
		Log.i("", "listData.size()=" + this.comments.size());
		return this.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;

		ThreeTextHolder holder = null;

		// First bind of a row: the layout is inflated, the three text views are found once, and
		// the holder is stored in the view tag.
		if (convertView == null) {
			holder = new ThreeTextHolder(this);

			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.layout_brand_comment, null);

			holder.text1 = (TextView) view.findViewById(R.id.text1);
			holder.text2 = (TextView) view.findViewById(R.id.text2);
			holder.text3 = (TextView) view.findViewById(R.id.text3);

			view.setTag(holder);

		} else {
			view = convertView;
			holder = (ThreeTextHolder) view.getTag();
		}

		BrandCommentInfo comment = (BrandCommentInfo) comments.get(position);

		if (comment != null) {

			if (comment.getCommenter() != null) {
				holder.text1.setText(comment.getCommenter());
			}

			if (comment.getTimeAt() != null) {
				// The time is formatted by PriceFormatter.formatTime and wrapped in parentheses.
				holder.text2.setText("(" + PriceFormatter.formatTime(comment.getTimeAt())
						+ ")");
			}

			if (comment.getContent() != null) {
				holder.text3.setText(comment.getContent());
			}

		}
		return view;
	}

}
