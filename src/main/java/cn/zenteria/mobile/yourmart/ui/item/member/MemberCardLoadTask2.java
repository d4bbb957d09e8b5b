/*
 * Loads the member's card in the background and fills the card screen with it. With a network
 * connection, it first asks the server to sync cards using params[1], then reads cached cards
 * using params[0]. Sync errors other than code "03" are posted once through the activity's
 * uiHandler. A failed cache read posts what=7 and yields an empty list. Offline, nothing is
 * queried and the list is empty. onPostExecute shows the card's name, number and image, sets the
 * bind/unbind button and the activity's bound flag, attaches MemberCardClickListener, or toasts
 * that there is no data.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: [会员卡或实体卡加载异步任务类]</p>
 */
final class MemberCardLoadTask2 extends AsyncTask {

    /** Handler消息对象 */
    private Message message;
    /** Bundle对象 */
    private Bundle bundle;

    /** 会员卡和实体卡加载列表Activity组件 */
    final MemberCardNewActivity activity;

    /**
     * <p>
     * Description: [会员卡或实体卡加载异步任务类的构造方法]
     * </p>
     * 
     * @param activity
     *            会员卡和实体卡加载列表Activity组件
     */
    MemberCardLoadTask2(MemberCardNewActivity activity) {
        this.activity = activity;
        // The message is obtained once per task, so the sync error path can deliver it at most
        // once.
        this.message = activity.uiHandler.obtainMessage();
        this.bundle = new Bundle();
    }

    /**
     * <p>
     * Description: [同步和查询会员卡列表]
     * </p>
     * 
     * @param params
     *            String... 查询参数
     * @return List<MemberCardInfo> 会员卡列表
     */
    private List<MemberCardInfo> syncAndLoadCards(String... params) {
        List<MemberCardInfo> memberCards = new ArrayList<MemberCardInfo>();
        message.setData(bundle);
        // Offline, an empty list is returned and the UI shows the no-data toast.
        if (activity.isNetworkAvailable()) {
            try {
                // 同步查询会员卡列表
                activity.memberApi.syncMemberCards(params[1]);
            } catch (Exception e) {
                // Only ErrorException is reported, and code "03" is deliberately not. Every other
                // exception is swallowed. In all these cases execution falls through to the cache
                // read, so a failed sync still shows whatever cards are already stored.
                if (e instanceof ErrorException) {
                    ErrorException ee = (ErrorException) e;
                    if (!"03".equals(ee.getCode())) {
                        bundle.putString("code", ee.getCode());
                        bundle.putString("message", ee.getMessage());
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                }
            }
            memberCards = fetchMemberCards(params);
        }
        return memberCards;
    }
    
    /**
     * <p>
     * Description: [获取本地已缓存的会员卡列表]
     * </p>
     * 
     * @param params
     *            String... 查询参数
     * @return List<MemberCardInfo> 会员卡列表
     */
    private List<MemberCardInfo> fetchMemberCards(String... params) {
        List<MemberCardInfo> memberCards;
        try {
            // The cache query takes params[0], while the sync above uses params[1], so callers
            // must pass at least two strings.
            memberCards = activity.memberApi.queryCachedMemberCards(params[0]);
        } catch (ServiceException e) {
            Message msg = activity.uiHandler.obtainMessage();
            // what=7 is the signal this task sends to uiHandler for a failed local query. The
            // empty list returned next makes onPostExecute show its no-data toast.
            msg.what = 7;
            msg.sendToTarget();
            e.printStackTrace();
            memberCards = new ArrayList<MemberCardInfo>();
        }
        return memberCards;
    }

    /*
     * (非 Javadoc) <p>Description: </p>
     * 
     * @param params
     * 
     * @return
     * 
     * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
     */
    @Override
    protected Object doInBackground(Object... params) {
        // The cast requires execute to have been called with a String[] or separate String
        // arguments.
        return syncAndLoadCards((String[]) params);
    }

    /*
     * (非 Javadoc) <p>Description: 在异步任务执行完成后，初始化会员卡列表界面。</p>
     * 
     * @param result
     * 
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @SuppressWarnings("deprecation")
	@Override
    protected void onPostExecute(Object result) {
        List<MemberCardInfo> memberCards = (List<MemberCardInfo>) result;
        super.onPostExecute(memberCards);
        if (memberCards != null && !memberCards.isEmpty()) {
            int num = memberCards.size();
            // Every iteration writes the same set of views, so with several cards the last one is
            // what stays on screen. For two cards A and B, B's name, number, image and type decide
            // the final state.
            for (int i = 0; i < num; i++) {
                MemberCardInfo memberCardInfo = memberCards.get(i);
                activity.findViewById(R.id.card_detail_top_rl).setVisibility(View.VISIBLE);
                TextView cardName = (TextView) activity.findViewById(R.id.card_detail_text_title);
                ImageView image = (ImageView) activity.findViewById(R.id.card_detail_image);
                TextView cardNo = (TextView) activity.findViewById(R.id.card_detail_card_num);
                activity.imageLoader.displayImage(memberCardInfo.getImageUrl(),image, activity.imageOptions);
                cardName.setText(memberCardInfo.getCardName());
                cardNo.setText("NO.  "+memberCardInfo.getCardNo());
                // The tag carries the card to MemberCardClickListener, which reads it back from
                // the tapped view.
                image.setTag(memberCardInfo);
                // 为会员卡或实体卡绑定点击事件监听器对象
                image.setOnClickListener(new MemberCardClickListener(this));
                
                // An empty card type leaves bound and verifyLayout as they were. "00" marks the
                // card as not bound and offers binding; any other type marks it bound and offers
                // unbinding.
                if(!TextUtils.isEmpty(memberCardInfo.getCardType())){
                	if(memberCardInfo.getCardType().equals("00")){
                		activity.bound = false;
                		activity.verifyLayout.setVisibility(View.VISIBLE);
                		activity.verifyLayout.setText("绑 定 实 体 会 员 卡");
                	}else{
                		activity.bound = true;
                		activity.verifyLayout.setVisibility(View.VISIBLE);
                		activity.verifyLayout.setText("解 除 绑 定");
                	}
                }
            	
                
                
                
            }
        } else {
            // This toast also appears when the device was offline, since that path returns an
            // empty list.
            ToastUtil.makeText(activity, "暂无数据!", Toast.LENGTH_LONG).show();
        }
        // Loading is hidden only after the views are filled, on both the data and the no-data
        // paths.
        activity.hideLoading();
    }

}
