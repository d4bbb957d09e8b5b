/*
 * Stand-in for the zxing barcode scanner screen (zxing.camera.CaptureActivity); it does no network
 * work and drives no camera (the camera is a device). Instead it decodes one image it is handed:
 * start it with an Intent whose String extra EXTRA_IMAGE_PATH ("image_path") is the path of an
 * image file (PNG/JPEG). Once the subclass's onCreate has run (onPostCreate), the image is decoded
 * with zxing core (RGBLuminanceSource, HybridBinarizer, MultiFormatReader) and a code that is
 * found goes to handleDecode(result, bitmap). Without an extra, or with no code in the image, the
 * screen just stays open, as a scanner that sees nothing would.
 */
package zxing.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes the intent's image once, in onPostCreate after the subclass's onCreate, and hands a
 * found code to handleDecode; unlike the library scanner, which keeps decoding camera frames until
 * one reads, a miss here is never retried.
 */
public class CaptureActivity extends Activity {
	public static final String EXTRA_IMAGE_PATH = "image_path";
	private static final String TAG = "CaptureActivity";

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
		if (path == null) {
			return;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			Log.w(TAG, "not an image: " + path);
			return;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		Result result;
		try {
			result = new MultiFormatReader().decode(
					new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
		} catch (NotFoundException e) {
			Log.i(TAG, "no code found in " + path);
			return;
		}
		handleDecode(result, bitmap);
	}

	/** Called with each decoded code; subclasses act on it after calling this. */
	public void handleDecode(Result result, Bitmap barcode) {
		Log.i(TAG, "decoded " + result.getBarcodeFormat() + ": " + result.getText());
	}
}
