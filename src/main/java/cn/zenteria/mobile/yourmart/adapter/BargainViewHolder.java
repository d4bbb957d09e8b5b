package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 优惠列表项视图持有者
 * 
 */
final class BargainViewHolder {
    /**
     * 元素图片视图
     */
    ImageView image = null;

    /**
     * 标题视图
     */
    TextView titleView = null;
    
    /**打折
     */
    TextView discountView = null;
    /**
     * 标准价格视图
     */
    TextView standardPriceView = null;

    /**
     * 销售价格视图
     */
    TextView salesPriceView = null;

    /**
     * 附加信息视图
     */
    TextView extraView = null;
}
