package cn.zenteria.mobile.yourmart.wheel;

/**
 * 滚轮当前项变化的监听者
 */
public interface WheelListener {
}
