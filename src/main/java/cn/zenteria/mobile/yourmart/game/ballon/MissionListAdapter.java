/*
 * Shows a list of MissionItemInfo rows, each with a title, description, count, status name and an
 * icon fetched by Universal Image Loader. getView recycles rows through a ListItemViewHolder kept
 * in the view's tag and rebinds every field on each call, because a recycled row still shows its
 * previous mission.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class MissionListAdapter extends BaseAdapter {
    private Context context = null;
    private List<MissionItemInfo> items = null;
    /**
     * One loader instance serves every row; it must have been set up with ImageLoader.init before
     * displayImage runs.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    public MissionListAdapter(Context cxt, List<MissionItemInfo> list) {
		context = cxt;
		items = list;
        // A stub drawable shows while an icon loads; RGB_565 bitmaps take two bytes per pixel
        // instead of four, and caching in memory and on disk lets rows that scroll back into view
        // be served from cache.
        displayOptions = new DisplayImageOptions.Builder()
        	.showStubImage(R.drawable.image_missing)
        	.bitmapConfig(Bitmap.Config.RGB_565)
        	.cacheInMemory(true).cacheOnDisc(true).build();
    }

    
    //--------------------------------------------------------------------------  
// 方法名称:	getCount
//-------------------------------------------------------------------------- 
	@Override
	public final int getCount() {
		// The list is kept by reference, so changes to it show only after notifyDataSetChanged.
		return items.size();
	}

	//--------------------------------------------------------------------------  
// 方法名称:	getItem
//-------------------------------------------------------------------------- 
	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	//--------------------------------------------------------------------------  
// 方法名称:	getItemId
//-------------------------------------------------------------------------- 
	@Override
	public final long getItemId(int position) {
		return position;
	}

	//--------------------------------------------------------------------------  
// 方法名称:	getView
//-------------------------------------------------------------------------- 
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ListItemViewHolder viewHolder = null;
		// Only a brand-new row is inflated and searched for its five views; a recycled row takes
		// the holder from its tag.
		if (convertView == null) {
			viewHolder = new ListItemViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.mission_list_item, null);
			viewHolder.desc = (TextView) convertView.findViewById(R.id.mission_list_item_desc);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.mission_list_item_img1);
			viewHolder.count = (TextView) convertView.findViewById(R.id.mission_list_item_count);
			viewHolder.title = (TextView) convertView.findViewById(R.id.mission_list_item_title);
			viewHolder.status = (TextView) convertView.findViewById(R.id.mission_list_item_status);
			convertView.setTag(viewHolder);
		} else{
			viewHolder = (ListItemViewHolder) convertView.getTag();
		}
        
		MissionItemInfo itemInfo = (MissionItemInfo)getItem(position);
		viewHolder.desc.setText(itemInfo.getValue());
		// Called on every bind so a recycled row's icon switches to this item's image, with the
		// stub shown until the image arrives.
		imageLoader.displayImage(itemInfo.getImageUrl(), viewHolder.icon, displayOptions, null);
		viewHolder.count.setText(itemInfo.getName1());
		viewHolder.status.setText(itemInfo.getTaskStatusName());
		viewHolder.title.setText(itemInfo.getName());
		return convertView;
	}
}
