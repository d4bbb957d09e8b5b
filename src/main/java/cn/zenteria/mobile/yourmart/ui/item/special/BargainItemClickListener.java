/*
 * Opens the detail screen for a tapped grid item: the clicked position indexes activity.bargains,
 * and that entry's id goes to BargainHouseDetailActivity under "id".
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseDetailActivity;

/**
 * 商品点击事件
 */
final class BargainItemClickListener implements OnItemClickListener {
    private SpecialActivity activity;

    BargainItemClickListener(SpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent();
        // Position and list index match because SpecialActivity builds the adapter over the same
        // bargains list.
        intent.putExtra("id", ((BargainInfo) activity.bargains.get(arg2)).getId());
        intent.setClass(activity, BargainHouseDetailActivity.class);
        activity.startActivity(intent);
    }
}
