/*
 * Fetches one brand through the details activity's BrandDao in the background, then starts a
 * BrandListTask for the same brand id. Its Message and Bundle are created in the constructor and
 * sent at most once, for a missing network or a failed fetch.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;

final class BrandInfoTask extends AsyncTask {
	private BrandBrowseDetailsActivity detailsActivity;

	BrandInfoTask(BrandBrowseDetailsActivity activity) {
		this.detailsActivity = activity;
		// The Message is obtained on the constructing thread from the activity's handler, so each
		// task carries exactly one Message.
		this.message = this.detailsActivity.handler.obtainMessage();
		this.bundle = new Bundle();
	}

	private Message message;
	private Bundle bundle;

	protected final Object doInBackground(Object[] params) {
		return loadBrandInfo((String[]) params);
	}

	private BrandInfo loadBrandInfo(String[] params) {
		BrandInfo result = null;
		// The bundle is attached before any entries are written.
		this.message.setData(this.bundle);
		if (!this.detailsActivity.isNetworkAvailable()) {
			this.bundle.putString("code", "");
			this.bundle.putString("message", AppConstants.networkErrorMessage);
			this.message.sendToTarget();
		} else {
			try {
				result = this.detailsActivity.brandApi.fetchBrand(params[0],
						params[1]);
			} catch (Exception e) {
				// On the exception path only "message" is set, with no "code" entry.
				this.bundle.putString("message", e.getMessage());
				this.message.setData(this.bundle);
				this.message.sendToTarget();
			}
		}
		return result;
	}

	@Override
	protected final void onPostExecute(Object result) {
		BrandInfo brandInfo = (BrandInfo) result;
		super.onPostExecute(brandInfo);
		// BrandListTask starts whatever the result, even null; the fetched BrandInfo is not used
		// here.
		this.detailsActivity.hideLoading();
		BrandListTask listTask = new BrandListTask(this.detailsActivity);
		String[] params = new String[] { this.detailsActivity.brandId };
		listTask.execute(params);
	}
}
