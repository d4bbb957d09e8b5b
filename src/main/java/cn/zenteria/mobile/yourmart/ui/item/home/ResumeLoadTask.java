/*
 * Fetches the latest member through userService and copies the card type, id and login token onto
 * the activity. The copy happens on the worker thread, not the UI thread.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class ResumeLoadTask extends AsyncTask {
    private HomeActivity activity;

    ResumeLoadTask(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    private MemberInfo loadMember() {
        MemberInfo result = null;

        try {

            result = this.activity.userService.loadLatestMember();

        } catch (ServiceException se) {
            se.printStackTrace();
        } catch (RpcException re) {
            re.printStackTrace();
        }
        if(result != null){
        	this.activity.cardType = result.getCurrentCardType();
        	this.activity.memberId = result.getId();
        	this.activity.memberToken = result.getLoginToken();
        }else{
        	this.activity.cardType = "";
        	this.activity.memberId = "";
        	this.activity.memberToken = "";
        }

        return result;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        MemberInfo result = loadMember();
        return result;

    }
}
