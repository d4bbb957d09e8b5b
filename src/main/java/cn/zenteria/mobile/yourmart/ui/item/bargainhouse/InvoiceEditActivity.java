/*
 * Form for choosing a personal or unit invoice title and submitting it. submitInvoice sets
 * invoiceType from individualRadio, using "INDIVIDUAL" with the fixed title "个人" or "UNIT" with
 * the trimmed unit name. It stops with a toast when the unit name is empty and otherwise starts
 * InvoiceEditLoginTask. The radio buttons and the confirm button each get their own listener
 * class, and the confirm listener receives this activity. bindViews must run before initData and
 * setListeners, which use the views it finds.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

/**
 * 发票信息编辑
 */
public class InvoiceEditActivity extends BaseActivityItem {
    Handler handler = new InvoiceEditMessageHandler(this);
    /**
     * 返回
     */
    private Button backButton = null;
    /**
     * 确认
     */
    private Button confirmButton = null;

    RadioButton individualRadio = null;
    RadioButton unitRadio = null;
    EditText unitNameEdit = null;
    String invoiceType;
    String invoiceTitle;

    /**
     * 根据选择的类型确定发票抬头并提交
     */
    static void submitInvoice(InvoiceEditActivity activity) {
        // Only individualRadio is consulted, so whenever it is unchecked the type is UNIT,
        // whatever unitRadio shows.
        activity.invoiceType = activity.individualRadio.isChecked() ? "INDIVIDUAL"
                : "UNIT";
        if (activity.invoiceType.equals("INDIVIDUAL")) {
            activity.invoiceTitle = "个人";
        } else {
            // The name is trimmed before the check, so "  ABC  " becomes "ABC". Input of only
            // spaces counts as empty: it shows the toast and returns without starting the task,
            // though invoiceType has already been set to UNIT.
            activity.invoiceTitle = activity.unitNameEdit.getText().toString()
                    .trim();
            if (TextUtils.isEmpty(activity.invoiceTitle)) {
                Toast.makeText(activity, "请输入单位名称!", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }
        // invoiceType and invoiceTitle are both assigned on the activity before
        // InvoiceEditLoginTask starts, and the task itself receives no arguments.
        new InvoiceEditLoginTask(activity).execute(new String[0]);
    }

    /*
     * 初始化数据 Title:initData
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
    protected final void initData() {
        super.initData();
        // Both header buttons are styled here, after bindViews has assigned them.
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.btn_back_bg);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");
        confirmButton.setBackgroundResource(R.drawable.btn_yellow_bg);
    }

    /*
     * 设置视图 Title:setLayout
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setLayout()
     */
    @Override
    protected final void setLayout() {
        setContentView(R.layout.invoice_edit);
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
        individualRadio = (RadioButton) findViewById(R.id.individualBox);
        unitRadio = (RadioButton) findViewById(R.id.unitBox);
        unitNameEdit = (EditText) findViewById(R.id.unitNameEdit);
    }

    /*
     * 绑定监听事件 Title:setListeners
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setListeners()
     */
    @Override
    protected final void setListeners() {
        super.setListeners();
        // 个人选中切换
        individualRadio
                .setOnCheckedChangeListener(new InvoiceEditToggleListener(this));
        // 单位选中切换
        unitRadio.setOnCheckedChangeListener(new InvoiceCheckListener(this));

        // 返回
        backButton.setOnClickListener(this);

        // 确定按钮
        confirmButton.setOnClickListener(new InvoiceEditClickListener(this));
    }
}
