package cn.zenteria.mobile.yourmart.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * 按钮与标签视图持有者
 * 
 */
final class ButtonLabelViewHolder {
    /**
     * 按钮视图
     */
    Button button;

    /**
     * 标签视图
     */
    TextView label;
}
