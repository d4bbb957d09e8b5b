/*
 * Shows the contact-us screen: initViews binds the back button and a ListView, initData sets the
 * title, creates a MallDao and starts MallInfoLoadTask, and initListeners routes the back button
 * to ContactUsClickListener. The list, adapter, DAO and handler are package-visible or protected
 * so that the load task and handler can fill the screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MallDao;

/**
 * 联系我们
 *
 */
public class ContactUsActivity extends BaseActivityItem {

    /**
     * 返回按钮
     * */
    private Button backButton = null;

    /* ListView */
    ListView listView = null;

    /**
     * Holds the mall-info adapter for listView; it is not assigned in this class.
     */
    protected cn.zenteria.mobile.yourmart.adapter.MallInfoAdapter adapter;

    /**
     * Created in initData before MallInfoLoadTask starts.
     */
    MallDao mallDao = null;

    // 消息处理

    Handler handler = new ContactUsHandler(this);

    @Override
    protected final void initData() {
        super.initData();

        // 设置名称
        setTitle("联系我们");

        // 返回按钮事件
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

        mallDao = new MallDao(this);
        // Starts the load with an empty parameter array; the task receives no arguments from here.
        new MallInfoLoadTask(this).execute(new String[0]);

    }

    @Override
    protected final void setupContentView() {
        setContentView(R.layout.contact_us);
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // 页面视图实例
        backButton = (Button)findViewById(android.R.id.button1);
        // initData uses backButton, so initViews must have run before initData for this screen to
        // start.
        listView = (ListView)findViewById(R.id.listView1);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();

        // 返回按钮事件
        backButton.setOnClickListener(new ContactUsClickListener(this));
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
