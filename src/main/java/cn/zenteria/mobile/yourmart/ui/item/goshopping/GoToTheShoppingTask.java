/*
 * Fetches one mall's details on a background thread and shows them in GoToTheShoppingActivity.
 * onPreExecute shows loading. doInBackground saves the mall first when the activity needs a
 * refresh, then loads it. onPostExecute hides loading and fills the views. Errors go to the
 * activity's handler as a Message whose Bundle holds the exception text under "message".
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

final class GoToTheShoppingTask extends AsyncTask {
	private GoToTheShoppingActivity activity;

	private Message message;

	/**
	 * Both error paths use this Bundle, so a load failure after a save failure writes over the
	 * same "message" key.
	 */
	private Bundle bundle;

	GoToTheShoppingTask(GoToTheShoppingActivity activity) {
		this.activity = activity;

		// One Message is obtained per task; a failed sync sends a copy, so a failed load after it
		// can still send it.
		this.message = activity.handler.obtainMessage();
		this.bundle = new Bundle();
	}

	private MallInfo loadMallInfo(String... params) {
		try {
			return activity.mallService.loadMall(params[0]);
		} catch (Exception e) {
			e.printStackTrace();

			// When the task is cancelled the error is not reported, but an empty MallInfo is still
			// returned.
			if (this.isCancelled()) {
				return new MallInfo();
			}

			bundle.putString("message", e.getMessage());
			message.setData(bundle);
			message.sendToTarget();
		}
		// On failure this returns a fresh MallInfo rather than null, so onPostExecute still takes
		// its non-null branch.
		return new MallInfo();
	}

	private MallInfo refreshAndLoad(String... params) {
		// Without a refresh only the load runs. With one, the load runs after the save whether or
		// not the save failed.
		if (!activity.needsRefresh()) {
			return loadMallInfo(params);
		}

		try {
			activity.mallService.saveMall(params[0]);
		} catch (Exception e) {
			e.printStackTrace();

			if (this.isCancelled()) {
				return loadMallInfo(params);
			}

			bundle.putString("message", e.getMessage());
			message.setData(bundle);
			Message.obtain(message).sendToTarget();
		}

		return loadMallInfo(params);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// execute(mallId) hands an Object[] holding the mall id.
		return refreshAndLoad((String) params[0]);
	}

	@Override
	protected final void onPostExecute(Object result) {
		MallInfo newMallInfo = (MallInfo) result;

		super.onPostExecute(newMallInfo);
		activity.hideLoading();
		if (newMallInfo != null) {
			activity.mallInfo = newMallInfo;
			// Start and end hours go on two lines; for example, 09:00 and 22:00 show as
			// "09:00\n22:00".
			activity.hoursText
					.setText(new StringBuilder(String.valueOf(newMallInfo
							.getStartShopHours()))
							.append("\n" + newMallInfo.getEndShopHours())
							.toString());
			
			activity.addressText.setText(newMallInfo.getAddress());
			activity.floorText.setText(newMallInfo.getBus());
			if (!TextUtils.isEmpty(newMallInfo.getContactNumber())) {
				activity.phone = newMallInfo.getContactNumber();
				// replace the full-width hyphen with an ASCII one
				activity.phone = activity.phone.replace('\uff0d', '-');
			}
			// If the contact number is empty, activity.phone keeps its earlier value, and that
			// value is what the button shows.
			activity.phoneButton
					.setText(PriceFormatter.formatPhoneNumber(activity.phone));
			// Both branches pass the URL to the image loader; the logo is made clickable only when
			// a URL is present.
			if (!TextUtils.isEmpty(newMallInfo.getImageUrl())) {
				
				activity.imageLoader.displayImage(newMallInfo.getImageUrl(),
						activity.logoImage, activity.imageOptions, null);
				 
				activity.logoImage.setClickable(true);
			} else {
				activity.imageLoader.displayImage(newMallInfo.getImageUrl(),
						activity.logoImage, activity.imageOptions, null);
				activity.logoImage.setClickable(false);
			}

		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

}
