/*
 * Loads one brand's details by brand id in the background and fills the detail activity's header
 * views with them. Each field is copied only when it is non-empty, so views keep their current
 * text for missing fields. A failed load leaves the screen unchanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;

public final class BrandListTask extends AsyncTask<String, Void, BrandInfo> {

	private BrandBrowseDetailsActivity activity;

	protected BrandListTask(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	private BrandInfo loadBrandInfo(String... params) {
		try {
			// Only ServiceException is caught; it becomes a null result, which onPostExecute
			// treats as nothing to show.
			return activity.brandApi.loadBrand(params[0]);
		} catch (ServiceException e) {}
		return null;
	}

	@Override
	protected final BrandInfo doInBackground(String... params) {
		return loadBrandInfo(params);
	}

	@Override
	protected final void onPostExecute(BrandInfo result) {
		BrandInfo brandInfo = (BrandInfo)result;
		super.onPostExecute(brandInfo);
		if (brandInfo != null) {
			// The mall name is written only when the brand loaded.
			activity.descView.setText(activity.mallName);
			if (!TextUtils.isEmpty(brandInfo.getBrandName())) {
				activity.brandName = brandInfo.getBrandName();
				activity.setTitle(activity.brandName);
			}
			if (!TextUtils.isEmpty(brandInfo.getLocation())) {
				activity.priceView.setText(brandInfo.getLocation());
			}
			if (!TextUtils.isEmpty(brandInfo.getPhone())) {
				activity.brandNameView.setText(brandInfo.getPhone());
				// The phone number is kept on the activity as well as displayed.
				activity.phoneNumber = brandInfo.getPhone();
			}
			if (!TextUtils.isEmpty(brandInfo.getBrandDescription())) {
				// The two full-width spaces indent the description's first line, as is usual for
				// Chinese paragraphs.
				activity.addressView.setText("　　" + brandInfo.getBrandDescription());
			}
			if (!TextUtils.isEmpty(brandInfo.getBrandImageUrl())) {
				activity.imageLoader.displayImage(brandInfo.getBrandImageUrl(), activity.brandLogo, activity.imageOptions, null);
			} else {
				// Without an image URL, the bundled logo drawable is shown instead.
				activity.brandLogo.setImageResource(cn.zenteria.mobile.yourmart.R.drawable.logo);
			}
		}
	}

}
