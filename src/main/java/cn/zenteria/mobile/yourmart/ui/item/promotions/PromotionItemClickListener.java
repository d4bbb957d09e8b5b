/*
 * Opens PromotionInfoActivity for the tapped row of the promotion list. It passes the tapped
 * ActivityInfo, its id and name, and the list screen's member and mall fields as intent extras.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;

/**
 * <p>
 * Opens the detail page of the clicked promotion
 * </p>
 * 
 */
final class PromotionItemClickListener implements AdapterView.OnItemClickListener {

    private PromotionActivity activity;
    
    PromotionItemClickListener(PromotionActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        Adapter adapter = parent.getAdapter();
        // The parent's adapter must hold ActivityInfo items; any other type fails this cast.
        ActivityInfo info = (ActivityInfo) adapter.getItem(position);
        // setUrl changes the same object the adapter holds, so the share URL, built from the item
        // id with showType ACTIVITY, stays set on the list item too. It is set before the item is
        // put under "shareInfo".
        info.setUrl("http://share.mall.example/mserver/showWXPage.bdo?&showId="
                + info.getId() + "&showType=ACTIVITY");
        Intent intent = new Intent();
        intent.setClass(activity,
                PromotionInfoActivity.class);
        intent.putExtra("shareInfo", info);
        // The member values are whatever the list screen holds at click time.
        intent.putExtra("memberId", activity.memberId);
        intent.putExtra("memberToken", activity.memberToken);
        intent.putExtra("cardType", activity.cardType);
        intent.putExtra("mallId", activity.mallId);
        intent.putExtra("mallName", activity.mallName);
        intent.putExtra("id", info.getId());
        intent.putExtra("name", info.getName());
        activity.startActivity(intent);
    }

}
