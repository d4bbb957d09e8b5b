/*
 * Formats display text: prices to two decimals, null text to empty, date-times to their date part
 * and times to minutes. Bitmaps get rounded corners through a SRC_IN mask.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.math.BigDecimal;

/**
 * 价格、日期、电话等显示文本的格式化，以及列表图片的圆角处理
 */
public final class PriceFormatter {

	/**
	 * 圆角半径，按图片短边的比例
	 */
	private static final float CORNER_RATIO = 0.08F;

	/**
	 * 价格保留两位小数，结果可被 Float.valueOf 解析
	 */
	public static String formatPrice(float price) {
		// Going through Float.toString avoids the float's long binary expansion: 2.675f becomes
		// "2.675" and rounds half up to "2.68", and 3f gives "3.00".
		return new BigDecimal(Float.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * 同 formatPrice
	 */
	public static String format(Float price) {
		// Unboxing a null Float throws NullPointerException.
		return formatPrice(price);
	}

	/**
	 * 描述文本：null 显示为空，去掉首尾空白
	 */
	public static String format(String text) {
		return text == null ? "" : text.trim();
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss" 只取日期部分，null 显示为空
	 */
	public static String formatDate(String dateTime) {
		if (dateTime == null) {
			return "";
		}
		int space = dateTime.indexOf(' ');
		// Everything before the first space is kept; a value with no space comes back unchanged.
		return space < 0 ? dateTime : dateTime.substring(0, space);
	}

	/**
	 * 时间只显示到分钟："09:00:00" 显示为 "09:00"，"09:00" 不变
	 */
	public static String formatTime(String time) {
		int last = time.lastIndexOf(':');
		// Cuts at the last colon only if there is a second colon: "09:00:00" has colons at 2 and 5
		// and becomes "09:00", while "09:00" stays as it is. A null time throws.
		return last > time.indexOf(':') ? time.substring(0, last) : time;
	}

	/**
	 * 电话号码：null 显示为空，去掉首尾空白
	 */
	public static String formatPhoneNumber(String phone) {
		return phone == null ? "" : phone.trim();
	}

	/**
	 * 圆角处理
	 */
	public static Bitmap processBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The radius is 8% of the shorter side, e.g. 25.6 px for a 320x480 bitmap.
		float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) * CORNER_RATIO;
		canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
		// SRC_IN keeps the bitmap's pixels only where the rounded rect was drawn, so the corners
		// stay transparent; this only works because the rect is drawn first and the bitmap second.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}

	/**
	 * 同 processBitmap
	 */
	public static Bitmap transformBitmap(Bitmap bitmap) {
		return processBitmap(bitmap);
	}

	/**
	 * 同 processBitmap
	 */
	public static Bitmap convertBitmap(Bitmap bitmap) {
		return processBitmap(bitmap);
	}
}
