/*
 * Loads the latest member record through MemberRepository on an android.os.AsyncTask worker
 * thread. It copies the record's card type, id and login token onto MoreActivity's fields, or sets
 * all three to empty strings when loading fails or returns nothing. The fields are written from
 * the worker thread, since there is no onPostExecute.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * 查询卡片状态
 * 
 */
final class CardStatusTask extends AsyncTask{
	
	private MoreActivity activity;
	
	CardStatusTask(MoreActivity activity){
		this.activity = activity;
	}
	
	/**
	 * 查询会员状态
	 */
	private MemberInfo loadMemberInfo(){
		MemberRepository mMemberRepository = new MemberRepository(activity);
		MemberInfo memberInfo = null;
		try {
			memberInfo = mMemberRepository.loadLatestMemberWithLog();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch(RpcException e){
			e.printStackTrace();
		}
		
		if(memberInfo != null){
			activity.cardType = memberInfo.getCurrentCardType();
			activity.memberId = memberInfo.getId();
			activity.memberToken = memberInfo.getLoginToken();
		}else{
			activity.cardType = "";
			activity.memberId = "";
			activity.memberToken = "";
		}
		
		return memberInfo;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadMemberInfo();
	}
	
}
