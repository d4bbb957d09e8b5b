/*
 * First step of the loading chain that onResume starts: loads the latest member in the background
 * and copies its card type, id and login token into the activity's fields. Back on the main
 * thread, it shows the member's score balance and starts CoinListTask.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class MemberInfoTask extends AsyncTask<String, Void, MemberInfo> {
    private ExchangeCoinActivity activity;

    MemberInfoTask(ExchangeCoinActivity activity) {
        this.activity = activity;
    }
    
    @Override
    protected MemberInfo doInBackground(String... params) {
        return loadMemberInfo();
    }
    
    private MemberInfo loadMemberInfo() {
        MemberInfo result = null;
        try {
            // Service and RPC errors are printed and leave result null, which is then handled the
            // same as having no member.
            result = activity.memberService.loadLatestMemberWithLog();
        } catch (ServiceException e) {
            e.printStackTrace();
        } catch (RpcException e) {
            e.printStackTrace();
        }
        
        if (null != result) {
            activity.cardType = result.getCurrentCardType();
            activity.memberId = result.getId();
            activity.loginToken = result.getLoginToken();
        }else{
            // Reset to empty strings so that a member token from a previous resume is not reused
            // for an exchange.
            activity.cardType = "";
            activity.memberId = "";
            activity.loginToken = "";
        }
        return result;
    }
    
    @Override
    protected void onPostExecute(MemberInfo result) {
        super.onPostExecute(result);
        // The coin list is loaded only after a member was found; otherwise the overlay from
        // onResume is taken down here.
        if (null != result) {
            // 设置显示余额
            activity.balanceView
                    .setText("积分 " + result.getWebsiteAccount());
            new CoinListTask(activity).execute();
        } else {
            activity.hideLoading();
        }
    }
}
