/*
 * Loads the advert image for AdvertInfoActivity. doInBackground hands the key and URL to the
 * activity's ImageLoader2 together with an AdvertImageListener, and treats any exception as no
 * bitmap. onPostExecute hides the loading indicator, shows the bitmap when there is one and always
 * sets the banner description.
 */
package cn.zenteria.mobile.yourmart.ui.item.ad;

import android.graphics.Bitmap;
import android.os.AsyncTask;

final class AdvertLoadTask extends AsyncTask {
	private AdvertInfoActivity page;

	AdvertLoadTask(AdvertInfoActivity page){
		this.page = page;
	}

	private Bitmap loadImage(String... p) {
		try {
			return page.imageLoader.loadBitmap(p[0], p[1], new AdvertImageListener(this), page, page.imageView);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final Object doInBackground(Object... p) {
		// The cast succeeds because the activity passes a String[], which varargs forwards as the
		// array itself.
		return loadImage((String[]) p);
	}

	@Override
	protected final void onPostExecute(Object r) {
		super.onPostExecute(r);
		page.hideLoading();
		Bitmap b = (Bitmap) r;
		if(b != null){
			page.imageView.setImageBitmap(b);
		}
		page.descriptionView.setText(page.bannerInfo.getDescription());
	}
}
