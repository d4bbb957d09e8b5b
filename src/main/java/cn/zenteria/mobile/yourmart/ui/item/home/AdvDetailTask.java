/*
 * Fetches an advertisement description. onPreExecute shows the loading view, doInBackground runs
 * loadDescription on the worker thread, and onPostExecute hides loading. The title changes only
 * when a result arrives, so an offline or failing call just removes the loading view and keeps the
 * old text.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.AdvDescriptionInfo;

/**
 * Fetches the AdvDescriptionInfo for args[0] and puts its description into titleView. Problems are
 * reported as text through advHandler.
 */
final class AdvDetailTask extends AsyncTask {
	private AdvDescriptionActivity activity;

	AdvDetailTask(AdvDescriptionActivity activity) {
		super();
		this.activity = activity;
	}

	private AdvDescriptionInfo loadDescription(String[] args) {
        Message message = this.activity.advHandler.obtainMessage();

        Bundle bundle = new Bundle();
        
    	AdvDescriptionInfo result = null;
      
        // When offline, the service is not called: the network error text goes to advHandler and
        // result stays null.
        if (!this.activity.isNetworkAvailable()) {
            message.setData(bundle);

            bundle.putString("message", AppConstants.networkErrorMessage);

            message.sendToTarget();
        } else {

            try {

            	result = this.activity.advService.getAdvertisement(args[0]);


            } catch (Exception e) {
                // A failure after cancellation is dropped, and no message is sent.
                if (this.isCancelled()) {
                    return null;
                }

                bundle.putString("message", e.getMessage());

                message.setData(bundle);

                message.sendToTarget();
            }
        }
		return result;

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();

		this.activity.showLoading();
	}

	@Override
	protected final Object doInBackground(Object... args) {
	    // execute must be given a String[] whose first element is the id, as in execute(new
	    // String[]{id}); execute(id) makes args an Object[], and this cast throws.
	    String[] param = (String[]) args;
	    
		AdvDescriptionInfo result = loadDescription(param);

		return result;
	}

	@Override
	protected final void onPostExecute(Object result) {
		
		AdvDescriptionInfo advDescription = (AdvDescriptionInfo) result;
		
		super.onPostExecute(advDescription);

		this.activity.hideLoading();

		if(advDescription != null) {
			this.activity.titleView.setText(advDescription.getDescription());
		}
		
	}
}
