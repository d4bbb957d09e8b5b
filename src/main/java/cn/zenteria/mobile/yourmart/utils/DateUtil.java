/*
 * Date helpers that work in the default time zone and locale: the millis of today's midnight, and
 * formatting of millis or Date values with SimpleDateFormat.
 */
package cn.zenteria.mobile.yourmart.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式化工具
 */
public final class DateUtil {

	/**
	 * 今天零点的毫秒数（本地时间）
	 */
	public static long calculateDate() {
		// The hour, minute, second and millisecond are all zeroed, so a call at 15:42 returns
		// 00:00 of the same local day.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * 毫秒数转换为 yyyy-MM-dd
	 */
	public static String getDateToString(long millis) {
		return getFormatDateTime(millis, "yyyy-MM-dd");
	}

	/**
	 * 毫秒数转换为 yyyy-MM-dd
	 */
	public static String getFormatDate(long millis) {
		return getFormatDateTime(millis, "yyyy-MM-dd");
	}

	/**
	 * 毫秒数按给定格式转换
	 */
	public static String getFormatDateTime(long millis, String pattern) {
		// A new SimpleDateFormat is made for each call because instances hold mutable state and
		// must not be shared between threads.
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}

	/**
	 * 时间转换为 yyyy-MM-dd HH:mm:ss
	 */
	public static String getFormatTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
