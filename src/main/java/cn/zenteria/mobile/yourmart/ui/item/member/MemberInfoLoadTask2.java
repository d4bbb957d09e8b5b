/*
 * Loads the latest member record off the UI thread, then on the UI thread copies its card type, id
 * and login token into the activity's memberId, cardNo and memberToken. When the static
 * MemberManager.memberInfoChanged flag is set, it shows loading, starts MemberCardLoadTask3 with
 * cardNo and memberToken, and clears the flag so later runs skip the card reload.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * 用户信息处理异步线程
 *
 */
final class MemberInfoLoadTask2 extends AsyncTask {

    /**
     * 父容器Activity
     */
    private MemberCardActivity activity;

    /**
     * 构造函数
     */
    MemberInfoLoadTask2(final MemberCardActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 加载会员信息
     */
    private MemberInfo loadMemberInfo() {
        try {
            // ServiceException and RpcException are printed and collapse into a null result; other
            // exceptions are not caught here.
            return activity.memberApi.loadLatestMember();
        } catch (ServiceException e) {
        	e.printStackTrace();
        } catch (RpcException e) {
        	e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(final Object... params) {

        return this.loadMemberInfo();
    }

    @Override
    protected final void onPostExecute(final Object result) {
        MemberInfo mem = (MemberInfo)result;
        super.onPostExecute(mem);
        // A null result means loading failed, and the activity fields keep their earlier values.
        if (mem != null) {
            activity.memberId = mem.getCurrentCardType();
            activity.cardNo = mem.getId();
            activity.memberToken = mem.getLoginToken();

            if(MemberManager.memberInfoChanged){
                activity.showLoading();
                // 加载卡列表
                new MemberCardLoadTask3(activity).execute(new String[] {
                        activity.cardNo, activity.memberToken
                });
                // The flag is cleared only after the card task has been started, and only when
                // member info loaded.
                MemberManager.memberInfoChanged = false;
            }
        }
    }
}
