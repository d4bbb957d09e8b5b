/*
 * Holds the title, description, count, icon and status views of one mission list row.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.widget.ImageView;
import android.widget.TextView;

final class ListItemViewHolder {

    TextView title;
    TextView desc;
    TextView count;
    ImageView icon;
    TextView status;
    
    private MissionListAdapter adapter;

    ListItemViewHolder(MissionListAdapter adapter) {
        this.adapter = adapter;
    }
}
