/*
 * Binds the dart packages of a ConfigInfo into grid rows, each showing a count label, the package
 * price and a buy button. Rows themselves are disabled; only the button reacts, through a
 * PositionClickListener that gets this adapter and the row position.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.game.ballon.entity.ConfigInfo;

public final class DartsPurchaseAdapter extends BaseAdapter {
    /**
     * Count labels indexed by row position: row 0 shows "1", row 1 shows "5", row 2 shows "10".
     */
    private static String[] labels = new String[]{"1", "5", "10"};
    BuyDartsActivity activity = null;
    private ConfigInfo config = null;

    public DartsPurchaseAdapter(Context ctx, ConfigInfo cfg) {
        // The context must be a BuyDartsActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (BuyDartsActivity) ctx;
        config = cfg;
    }

    //--------------------------------------------------------------------------  
// 方法名称:	getCount
//-------------------------------------------------------------------------- 
	@Override
	public final int getCount() {
		return config.getItemList().size();
	}

	//--------------------------------------------------------------------------  
// 方法名称:	getItem
//-------------------------------------------------------------------------- 
	@Override
	public final Object getItem(int position) {
		return config.getItemList().get(position);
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
		DartsViewHolder viewHolder = null;
		// A new row is inflated and its three views are looked up once; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null) {
			viewHolder = new DartsViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.darts_grid_item, null);
			viewHolder.countText = (TextView) convertView.findViewById(R.id.darts_grid_item_count);
			viewHolder.priceText = (TextView) convertView.findViewById(R.id.darts_grid_item_price);
			viewHolder.buyButton = (Button) convertView.findViewById(R.id.darts_grid_item_btn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DartsViewHolder) convertView.getTag();
		}

		ConfigInfo.ConfigItem item = (ConfigInfo.ConfigItem) getItem(position);
		viewHolder.countText.setText(labels[position]);
		// The price is the item's V2 value followed by the currency word, so a V2 of 100 gives
		// "100 友阿币".
		viewHolder.priceText.setText(new StringBuilder(String.valueOf(item.getV2())).append(" 友阿币").toString());
		// A fresh listener is set on every bind because a recycled button still holds the listener
		// of the row it showed before.
		viewHolder.buyButton.setOnClickListener(new PositionClickListener(this, position));
		return convertView;
	}

	//--------------------------------------------------------------------------  
// 方法名称:	isEnabled
//-------------------------------------------------------------------------- 
	@Override
	public final boolean isEnabled(int position){
        // Returning false for every row keeps row selection and row taps off, so a purchase starts
        // only from the buy button.
        return false;
    }
}
