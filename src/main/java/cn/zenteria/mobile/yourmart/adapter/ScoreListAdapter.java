/*
 * Lists score-exchange items, each row showing a small image loaded through the Universal Image
 * Loader singleton, the item name and its exchange score followed by 金币. Rows are recycled through
 * a ScoreViewHolder kept in the view tag.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.ScoreItemInfo;
import cn.zenteria.mobile.yourmart.ui.item.moresurprise.MoreSurpriseActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 积分兑换商品列表适配器
 */


public final class ScoreListAdapter extends BaseAdapter {

	private List<ScoreItemInfo> scores = null;	// 集合
	private Context context = null;				// 上下文
	
	/**
	 * Built once in the constructor and shared by every displayImage call.
	 */
	private DisplayImageOptions displayOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

	public ScoreListAdapter(MoreSurpriseActivity context, List<ScoreItemInfo> scores) {

		this.scores = scores;
		this.context = context;
		// RGB_565 uses two bytes per pixel, images are cached in memory and on disc, and
		// IN_SAMPLE_INT decodes with an integer subsampling factor.
		displayOptions = new DisplayImageOptions.Builder()
								.bitmapConfig(Bitmap.Config.RGB_565)
								.cacheInMemory(true).cacheOnDisc(true)
								.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	@Override
	public final int getCount() {
		
		// Logs the item count at info level on every call.
		Log.i("请求条目","="+scores.size());
		return scores.size();
	}

	@Override
	public final Object getItem(int position) {
		return scores.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		ScoreItemInfo scoreInfo = scores.get(position);

		ScoreViewHolder holder = null;

		// Only a new row is inflated and has its views looked up; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {

			holder = new ScoreViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(R.layout.score_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.iv_score_item);		
			holder.name = (TextView)convertView.findViewById(R.id.tv_score_item_name);		
			holder.price = (TextView)convertView.findViewById(R.id.tv_score_item_price);  

			convertView.setTag(holder);

		} else {

			holder = (ScoreViewHolder) convertView.getTag();
		}

		// A null item skips all binding.
		if (scoreInfo == null)
			return convertView;
		imageLoader.displayImage(scoreInfo.getSmallImageUrl(), holder.image,displayOptions);

		// Text is only written when the value is non-null.
		if (scoreInfo.getName() != null)
			holder.name.setText(scoreInfo.getName());
		
		// E.g. an exchange score of 300 shows as 300金币.
		if (scoreInfo.getExchangeScore() != null)
			holder.price.setText(new StringBuilder(String.valueOf(scoreInfo.getExchangeScore()))
					.append("金币").toString());
		return convertView;
	}

}
