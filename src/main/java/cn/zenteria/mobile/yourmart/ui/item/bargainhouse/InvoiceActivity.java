/*
 * Lists the user's invoices, lets one be chosen, and returns it to the caller. initData creates
 * the empty list and InvoiceAdapter and reads the invoice id stored under
 * AppConstants.invoiceIdKey into savedInvoiceId. Every onResume starts MemberLoginTask. The
 * adapter keeps track of which invoice is selected. On confirm, onClick stores the selected id, or
 * "" for none, under the same key, and returns the InvoiceInfo as the invoice_info extra with
 * RESULT_OK before closing. The add and edit buttons have separate listener classes, while this
 * activity's onClick handles only back and confirm.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.InvoiceAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.database.PreferenceStore;
import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票信息列表
 * 
 */
public class InvoiceActivity extends BaseActivityItem {
    Handler handler = new InvoiceMessageHandler(this);
    /**
     * 返回
     */
    private Button backButton = null;
    /**
     * 确认
     */
    private Button confirmButton = null;

    /**
     * 添加发票按钮
     */
    private Button addInvoiceButton = null;

    /**
     * 编辑按钮
     */
    private Button editInvoiceButton = null;

    /**
     * 发票列表
     */
    private ListView invoiceList = null;

    /**
     * 本地保存的发票ID
     */
    String savedInvoiceId;

    /**
     * Backing list for InvoiceAdapter, created empty in initData; the adapter, not this activity,
     * reports the selection through getSelectedInvoice.
     */
    List<InvoiceInfo> invoices = null;

    InvoiceAdapter adapter = null;

    /**
     * 选中发票的ID
     */
    String selectedId = null;

    /*
     * 初始化数据 Title:initData
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
    protected final void initData() {
        super.initData();
        setTitle("发票信息");
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.btn_back_bg);
        invoices = new ArrayList<InvoiceInfo>();
        adapter = new InvoiceAdapter(this, invoices);
        invoiceList.setAdapter(adapter);

        // savedInvoiceId gets the id that the confirm branch of onClick stored on an earlier
        // visit, or "" when none was stored.
        PreferenceStore preferenceStore = new PreferenceStore(this);
        // 取出保存的发票信息
        savedInvoiceId = preferenceStore.getString(AppConstants.invoiceIdKey, "");
    }

    /*
     * 设置视图 Title:setLayout
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setLayout()
     */
    @Override
    protected final void setLayout() {
        setContentView(R.layout.invoice_info);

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
        confirmButton = (Button) findViewById(android.R.id.button2);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");
        confirmButton.setBackgroundResource(R.drawable.btn_yellow_bg);

        addInvoiceButton = (Button) findViewById(R.id.addInvoiceButton);
        editInvoiceButton = (Button) findViewById(R.id.editInvoiceButton);

        invoiceList = (ListView) findViewById(R.id.invoiceList);

    }

    /*
     * 绑定监听事件 Title:setListeners
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setListeners()
     */
    @Override
    protected final void setListeners() {
        super.setListeners();
        // 返回
        backButton.setOnClickListener(this);
        // 确定
        confirmButton.setOnClickListener(this);

        // 添加发票
        addInvoiceButton.setOnClickListener(new InvoiceAddClickListener(this));
        // 编辑发票
        editInvoiceButton
                .setOnClickListener(new InvoiceSubmitClickListener(this));

        // 选中发票
        invoiceList.setOnItemClickListener(new InvoiceItemClickListener(this));
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Only the back and confirm ids match here; any other view routed to this method does
        // nothing.
        switch (v.getId()) {
        // 返回
        case android.R.id.button1:
            goBack();
            break;
        // 确定
        case android.R.id.button2:
            PreferenceStore preferenceStore = new PreferenceStore(this);
            // A null selection clears the stored id to an empty string. The result is still
            // RESULT_OK, and invoice_info then carries null.
            InvoiceInfo selectedInvoice = adapter.getSelectedInvoice();
            if (selectedInvoice != null) {
                // 本地记录选中的发票ID
                preferenceStore.putString(AppConstants.invoiceIdKey,
                        selectedInvoice.getId());
            } else {
                // 不选择发票
                preferenceStore.putString(AppConstants.invoiceIdKey, "");
            }

            // 发票信息回传
            Intent intent = new Intent();
            intent.putExtra("invoice_info", selectedInvoice);
            setResult(Activity.RESULT_OK, intent);
            goBack();
            break;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        // Runs on the first resume and on every later one, including each return from another
        // screen, so the data is requested again every time; the task gets no arguments.
        super.onResume();
        // 加载数据
        new MemberLoginTask(this).execute(new String[0]);

    }

}
