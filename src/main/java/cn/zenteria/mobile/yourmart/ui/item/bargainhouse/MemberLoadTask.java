/*
 * Loads the current member through MemberRepository and then starts loading coupons for the
 * CouponSelectorActivity. doInBackground stores the member's id in selectedTicketName and its
 * login token in selectedTicketNo, or empty strings when no member is loaded. onPostExecute then
 * starts CouponSelectorLoadTask with that token and totalFee, or hides the loading indicator that
 * onPreExecute showed when no member came back.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * 加载当前会员信息
 *
 */
final class MemberLoadTask extends AsyncTask {
	
    private CouponSelectorActivity activity;
    
    
    MemberLoadTask(CouponSelectorActivity activity) {
    	this.activity = activity;
    }
    
    

    
	@Override
	protected final Object doInBackground(Object... arg0) {
		 //加载会员信息
		MemberRepository memberRepository = new MemberRepository(activity);
        
        MemberInfo memberInfo = null;
        // ServiceException and RpcException are only printed, which leaves memberInfo null so the
        // empty-string branch runs and onPostExecute stops.
        try {
			memberInfo = memberRepository.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			 e.printStackTrace();
			 
		} catch (RpcException e) {
			 e.printStackTrace();
		}
		if(memberInfo != null) {
			activity.selectedTicketName = memberInfo.getId();
			activity.selectedTicketNo = memberInfo.getLoginToken();
		} else {
			activity.selectedTicketName = "";
			activity.selectedTicketNo = "";
		}
        return memberInfo;
	}


	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	
	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo memberInfo = (MemberInfo) result;
		super.onPostExecute(memberInfo);
		if(memberInfo != null) {
			CouponSelectorLoadTask loadTask = new CouponSelectorLoadTask(activity);
			loadTask.execute(new String[]{activity.selectedTicketNo,activity.totalFee + ""});
		} else {
			activity.hideLoading();
		}
	}
	
	

}
