/*
 * Loads the latest member record through memberService and copies its card type, id and login
 * token onto PromotionInfoActivity. A ServiceException or RpcException is printed and produces a
 * null result.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * <p>
 * Load Member Info async
 * </p>
 * 
 */
final class MemberInfoTask extends AsyncTask {

    private PromotionInfoActivity activity;
    
    MemberInfoTask(PromotionInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    protected final Object doInBackground(Object... params) {
        MemberInfo memberInfo = null;
        try {
            memberInfo = activity.memberService.loadLatestMember();
        } catch (ServiceException e) {
            e.printStackTrace();
        } catch (RpcException e) {
            e.printStackTrace();
        }
        return memberInfo;
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        MemberInfo memberInfo = (MemberInfo)result;
        super.onPostExecute(memberInfo);
        // With a null result the activity's existing cardType, memberId and memberToken stay as
        // they were.
        if(memberInfo!=null){
            activity.cardType = memberInfo.getCurrentCardType();
            activity.memberId = memberInfo.getId();
            activity.memberToken = memberInfo.getLoginToken();
        }
    }
    
}
