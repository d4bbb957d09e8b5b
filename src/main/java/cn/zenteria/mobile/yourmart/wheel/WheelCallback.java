/*
 * Notified by WheelView when a drag first crosses a row height and when that drag ends.
 */
package cn.zenteria.mobile.yourmart.wheel;

/**
 * 滚轮滚动的开始与结束
 */
public interface WheelCallback {

	void onScrollingStarted();

	void onScrollingFinished();
}
