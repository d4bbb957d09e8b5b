/*
 * Handles the favorite button: a non-empty cardType counts as logged in and starts AddFavoriteTask
 * with the recommendation's id and type "RECOMMEND", while anything else opens LoginActivity.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

final class FavoriteClickListener implements View.OnClickListener {
    
    private RecommendDetailActivity activity;
    
    FavoriteClickListener(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if ((activity.cardType!=null)&&(!"".equals(activity.cardType))) {
            //说明已经登录
            activity.showLoading();
            new AddFavoriteTask(activity).execute(new String[]{activity.memberId,activity.recommendInfo.getId(),"RECOMMEND",activity.memberToken});
        } else {
            Intent intent = new Intent();
            intent.setClass(activity,LoginActivity.class);
            activity.startActivity(intent);
        }
    }

}
