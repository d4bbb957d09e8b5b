/*
 * Shows the delivery route for one order. initData reads the "id" and "tradeNo" extras, styles the
 * back button, shows a loading indicator and starts RouteMessageTask with the order id. routes
 * starts empty, and this class sets no adapter on routeList. bindViews must have run before
 * initData, because initData uses backButton.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.RouteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流配送
 * 
 */
public class ExpressDetailActivity extends BaseActivityItem {
    Handler handler = new ExpressDetailToastHandler(this);

    /**
     * 返回
     */
    private Button backButton = null;
    private String orderId = "";
    private String tradeNo = "";

    ListView routeList = null;

    List<RouteMessage> routes = null;

    /*
     * 初始化数据 Title:initData
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
    protected final void initData() {
        super.initData();
        setTitle("配送详情");
        // 订单ID
        orderId = this.getIntent().getStringExtra("id");
        // 订单交易号
        tradeNo = this.getIntent().getStringExtra("tradeNo");
        // The intent values are passed straight to Log.i. In this class tradeNo is used only for
        // this log line.
        Log.i("id", orderId);
        Log.i("tradeNo", tradeNo);
        // The back button is styled here rather than in bindViews, and its clicks go to this
        // activity's onClick.
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.btn_back_bg);
        backButton.setOnClickListener(this);
        // routes is created empty before RouteMessageTask is started with the order id as its only
        // argument.
        routes = new ArrayList<RouteMessage>();
        // 显示加载提示
        showLoading();
        // 加载物流信息
        new RouteMessageTask(this).execute(new String[] { orderId });

    }

    /*
     * 设置视图 Title:setLayout
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setLayout()
     */
    @Override
    protected final void setLayout() {
        setContentView(R.layout.route_detail);
    }

    /*
     * 绑定控件 Title:bindViews
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#bindViews()
     */
    @Override
    protected final void bindViews() {
        super.bindViews();
        backButton = (Button) findViewById(android.R.id.button1);
        routeList = (ListView) findViewById(R.id.route_list);

    }

}
