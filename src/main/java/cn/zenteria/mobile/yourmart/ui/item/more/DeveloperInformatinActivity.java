/*
 * Shows a static developer-information page whose only control is the back button, routed to
 * DeveloperInformationClickListener.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

/**
 * 开发者信息
 *
 */
public class DeveloperInformatinActivity extends BaseActivityItem {
    /**
     * 返回按钮
     */
    private Button backButton = null;

    @Override
    protected final void initData() {
        super.initData();

        // 设置名称
        setTitle("开发者信息");

        // 返回按钮事件
        backButton.setVisibility(View.VISIBLE);
        // backButton is set in initViews, so initViews must run before this method.
        backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
    }

    @Override
    protected final void setupContentView() {
        setContentView(R.layout.item_developer_informatin);
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // 页面视图实例
        backButton = (Button)findViewById(android.R.id.button1);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();

        // 返回按钮事件
        backButton.setOnClickListener(new DeveloperInformationClickListener(this));
    }

    /**
     * Empty and without a super call: clicks routed to the activity itself are ignored, while the
     * back button uses its own listener.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }
}
