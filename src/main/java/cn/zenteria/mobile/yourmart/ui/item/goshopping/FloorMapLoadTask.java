/*
 * Downloads one floor or mall image off the UI thread and shows it in the activity's mapImage. The
 * loading indicator stays up meanwhile, and a no-data toast goes through the handler when no
 * bitmap results.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import cn.zenteria.mobile.comm.remote.image.ImageLoader2;

/**
 * 异步加载楼层地图图片任务类
 */
final class FloorMapLoadTask extends AsyncTask {
	private FloorInfoActivity activity;
	private Message message;
	private Bundle bundle;

	FloorMapLoadTask(FloorInfoActivity activity) {
		this.activity = activity;
		this.message = activity.handler.obtainMessage();
		this.bundle = new Bundle();
	}

	/**
	 * 加载图片
	 */
	private Bitmap loadBitmap(String... params) {
		Bitmap bitmap = null;
		try {
			ImageView imgageView = activity.mapImage;
			// A null drawable, or one that is not a BitmapDrawable, throws here; the exception is
			// caught and yields a null bitmap.
			bitmap = ((BitmapDrawable) ImageLoader2.loadDrawable(activity, imgageView,
					params[0])).getBitmap();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] strs = new String[params.length];
		for (int i = 0; i < params.length; i++) {
			strs[i] = (String) params[i];
		}
		Bitmap bitmap = loadBitmap(strs);
		return bitmap;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		super.onPostExecute(bitmap);
		activity.hideLoading();
		if (bitmap != null) {
			activity.mapImage.setImageBitmap(bitmap);
		} else {
			bundle.putString("message", "暂无数据!");
			message.setData(bundle);
			message.sendToTarget();
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground, so the indicator shows before the download
		// starts; onPostExecute hides it.
		activity.showLoading();
	}

}
