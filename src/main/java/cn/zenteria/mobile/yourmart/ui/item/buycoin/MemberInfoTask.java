/*
 * Loads the most recently logged-in member in the background and copies its card type, id and
 * login token into BuyCoinActivity. On success the main-thread callback chains MemberCoinTask with
 * those fields. The fields are written in doInBackground, before onPostExecute runs, so
 * MemberCoinTask always receives the refreshed id and token.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * 获取最新登录的会员信息
 * @Package cn.zenteria.mobile.yourmart.ui.item.buycoin
 * @ClassName: MemberInfoTask
 */
final class MemberInfoTask extends AsyncTask<String, Void, Object> {

    /** 当前Activity实例 */
    private BuyCoinActivity activity;

    MemberInfoTask(BuyCoinActivity activity) {
        this.activity = activity;
    }

    /**
     * 开始执行后台处理
     * (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected final Object doInBackground(String... params) {
        return fetchMemberInfo();
    }
    
   /* 
    * 后台处理完成后回调
    * (non-Javadoc)
    * @see android.os.AsyncTask#onPostExecute(Result)
    */
   @Override
   protected final void onPostExecute(Object result) {
        MemberInfo memberInfo = (MemberInfo)result;
        super.onPostExecute(memberInfo);
		// Without a member no balance request is made.
		if (memberInfo != null) {
			//会员获取成功后，获取会员金币余额
			MemberCoinTask memberCoinTask = new MemberCoinTask(this.activity);
			memberCoinTask.execute(new String[]{this.activity.memberId, this.activity.memberToken});
		}
   }
   
   /**
    * 获取最新登录的会员信息
    */
   private MemberInfo fetchMemberInfo() {
       MemberInfo memberInfo = null;
        /**调用远程服务,获取最新登录的会员信息*/
       try {
		// Service and RPC failures are printed and leave memberInfo null, which takes the
		// empty-field branch below.
		memberInfo = this.activity.memberService.loadLatestMemberWithLog();
	} catch (ServiceException e) {
		e.printStackTrace();
	} catch (RpcException e) {
		e.printStackTrace();
	}
       if (memberInfo != null) {
            activity.cardType = memberInfo.getCurrentCardType();
            activity.memberId = memberInfo.getId();
            activity.memberToken = memberInfo.getLoginToken();
        } else {
            // With no member the three fields become empty strings rather than staying null.
            activity.cardType = "";
            activity.memberId = "";
            activity.memberToken = "";
        }
       return memberInfo;
   }
	
}
