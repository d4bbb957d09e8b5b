/*
 * Unbinds a physical member card in the background. The first String parameter is used to look up
 * the cached card list, and the first card's number is passed to memberApi.unbindCard. Failures
 * post a "message" Bundle through the activity's uiHandler. onPreExecute shows loading and
 * onPostExecute hides it; on success it clears the activity's bound flag, shows verifyLayout with
 * the bind text, and starts MemberCardLoadTask2 with cardNo and memberToken to reload the cards.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;

import java.util.List;

/**
 * 实体卡解绑任务
 *
 */
final class MemberCardUnbindTask extends AsyncTask {

    /**
     * 父容器Activity
     */
    private MemberCardNewActivity activity;

    /**
     * 构造函数
     */
    MemberCardUnbindTask(final MemberCardNewActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 解绑卡
     */
    private Boolean unbindCard(final String... params) {
        // The Message is obtained up front so both failure branches can fill and send it; the
        // success path never sends it.
        Message msg = activity.uiHandler.obtainMessage();
        Bundle dt = new Bundle();
        if (!activity.isNetworkAvailable()) {
            msg.setData(dt);
            dt.putString("message", AppConstants.networkErrorMessage);
            msg.sendToTarget();
        } else {
            try {
                List<MemberCardInfo> cardList = activity.memberApi
                        .queryCachedMemberCards(params[0]);

                // An empty cached list makes get(0) throw IndexOutOfBoundsException, which the
                // catch below turns into a toast message.
                MemberCardInfo cardInfo = cardList.get(0);

                return activity.memberApi.unbindCard(cardInfo.getCardNo());

            } catch (Exception e) {
                
                e.printStackTrace();
                // getMessage() can be null for exceptions created without a message, and then the
                // Bundle carries a null "message".
                dt.putString("message", e.getMessage());
                msg.setData(dt);
                msg.sendToTarget();
            }
        }
        // Both failure paths reach this false, so onPostExecute skips the success branch and only
        // hides loading.
        return false;
    }

    @Override
    protected final Object doInBackground(final Object... params) {
        // The cast works because callers pass a String[] to execute, and varargs hands that same
        // array through as params.
        return this.unbindCard((String[])params);
    }

    @Override
    protected final void onPostExecute(final Object result) {
        Boolean booleans = (Boolean)result;
        super.onPostExecute(booleans);
        activity.hideLoading();

        if (booleans) {
            activity.bound = false;
            ToastUtil.makeText(activity,
                    "实体会员卡解绑成功！",
                    Toast.LENGTH_LONG).show();
            activity.verifyLayout.setVisibility(View.VISIBLE);
            activity.verifyLayout.setText("解  绑  实 体 会 员 卡");

            // Reloads the card list with the activity's own cardNo and memberToken, so the screen
            // reflects the unbind.
            new MemberCardLoadTask2(activity).execute(new String[] {
                    activity.cardNo, activity.memberToken
            });
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.showLoading();
    }
}
