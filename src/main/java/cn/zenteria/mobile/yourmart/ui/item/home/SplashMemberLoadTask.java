/*
 * Loads the latest member through the splash activity's memberService in the background.
 * onPostExecute only casts the result and passes it to the base class.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

public final class SplashMemberLoadTask extends AsyncTask {
	private SplashActivity activity;

	protected SplashMemberLoadTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    private MemberInfo loadMember() {
        MemberInfo result = null;

        try {

        	result = this.activity.memberService.loadLatestMember();
        
        } catch (ServiceException se) {
            se.printStackTrace();
        }

        return result;
    }

	@Override
	protected final Object doInBackground(Object... args) {
		MemberInfo result = loadMember();
		return result;

	}

	@Override
	protected final void onPostExecute(Object result) {
		MemberInfo item = (MemberInfo) result;

		super.onPostExecute(item);

	}
}
