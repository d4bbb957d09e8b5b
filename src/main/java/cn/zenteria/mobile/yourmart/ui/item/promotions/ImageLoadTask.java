/*
 * Loads the preview image for PromotionImageActivity through its ImageLoader2, using a cache name
 * and a URL. It also passes an ImageLoadCallback for a bitmap that arrives later. A bitmap
 * returned directly is scaled to the screen width and shown in the DragImageView2. A
 * WindowLayoutListener is then registered on the view tree.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

final class ImageLoadTask extends AsyncTask {

	final PromotionImageActivity activity;

	ImageLoadTask(PromotionImageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return decodeBitmap((String) ((String[]) params)[0],
				(String) ((String[]) params)[1]);
	}

	private Bitmap decodeBitmap(String imageName, String url) {
		Bitmap bitmap = null;
		try {
			bitmap = activity.imageLoader.loadImage(imageName, url,
					new ImageLoadCallback(this), activity, activity.imageView);
		} catch (Exception e) {
			// Any loader failure is only logged, so the result is null and onPostExecute just
			// hides the loading indicator.
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		super.onPostExecute(bitmap);
		activity.hideLoading();
		if (bitmap != null) {
			// 获取屏幕的宽
			int screenWidth = activity.screenWidth;
			// 获取图片本身的宽和高
			int bmpWidth = bitmap.getWidth();
			int bmpHeight = bitmap.getHeight();
			float scaleWidth = 0;
			float scaleHeight = 0;
			Matrix matrix = new Matrix();
			// One factor serves both axes, so the aspect ratio is kept. For example, a 480 by 320
			// bitmap on a 1080 wide screen scales by 2.25 to 1080 by 720.
			scaleWidth = (float) screenWidth / bmpWidth;
			scaleHeight = scaleWidth;
			matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
			// The final true turns on bitmap filtering while scaling.
			Bitmap resizebmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
					bmpHeight, matrix, true);
			activity.imageView.setImageBitmap(resizebmp);
			activity.imageView.setOwner(activity);
			activity.treeObserver = activity.imageView.getViewTreeObserver();
			activity.treeObserver
					.addOnGlobalLayoutListener(new WindowLayoutListener(this));
		}
	}

}
