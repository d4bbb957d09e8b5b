/*
 * Renders the app's launcher icon, whatever drawable type it is, into a new ARGB bitmap at the
 * icon's intrinsic size.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * 读取应用图标作为logo
 */
public final class AppLogoLoader {

	public static Bitmap loadLogo(Context context) {
		Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
		// Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
		// getting a non-positive size.
		int width = Math.max(icon.getIntrinsicWidth(), 1);
		int height = Math.max(icon.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, width, height);
		icon.draw(new Canvas(bitmap));
		return bitmap;
	}
}
