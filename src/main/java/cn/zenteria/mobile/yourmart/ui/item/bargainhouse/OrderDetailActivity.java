/*
 * Shows one order's details and lets an unpaid order be paid through the PayActivity base class.
 * Each onResume shows a loading indicator and starts OrderDetailLoadTask with the id from the
 * intent. showOrderInfo copies orderInfo into the views, and for status STATUS_NOT_PAY it reveals
 * the pay button and calls prepareSummary to build formattedFee and goodsTitles. Pressing pay
 * starts OrderDetailPayTask with the order number, and onPayResult handles the outcome: a toast on
 * failure, or RESULT_OK and goBack on success. The button2 header button opens
 * ExpressDetailActivity for the same order. initData creates orderLines and a non-null orderInfo,
 * which prepareSummary and onClick rely on.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.securepay.PayActivity;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.OrderLineAdapter;
import cn.zenteria.mobile.yourmart.data.OrderDetailService;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderLineInfo;
import cn.zenteria.mobile.yourmart.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends PayActivity {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 真正加载订单详情的服务
     */
    private OrderDetailService detailService;

    /**
     * 订单下的商品行列表
     */
    OrderLineAdapter lineAdapter;

    /**
     * 订单信息
     */
    OrderInfo orderInfo;

    /**
     * 在线支付
     */
    Button payButton;
    /**
     * Summary layout that showOrderInfo makes visible once orderInfo is non-null.
     */
    LinearLayout infoLayout;
    private LinearLayout bottomLayout;
    private ScrollView scrollView;
    private ImageView statusIcon;
    private TextView statusTitleText;
    TextView statusText;
    TextView orderNoText;
    TextView totalAmountText;
    private TextView priceLabelText;
    private TextView goodsCountText;
    private TextView goodsTotalText;
    TextView addressText;
    private TextView feeSummaryText;
    private TextView goodsLabelText;
    TextView deliveryModeText;
    TextView pickupAddressText;
    TextView deliveryTimeText;
    TextView mobileText;
    TextView receiverNameText;
    TextView goodsFeeText;
    TextView logisticsFeeText;
    TextView paymentFeeText;
    TextView ticketFeeText;
    TextView accountFeeText;
    private TextView invoiceTypeText;
    TextView invoiceTitleText;
    TextView invoiceContentText;
    TextView memoText;
    private ListView orderLineList;

    /**
     * 返回
     */
    private Button backButton = null;
    /**
     * 配送详情
     */
    Button confirmButton = null;
    /**
     * 是否已支付
     */
    boolean paid = false;

    /**
     * 格式化后的总费用
     */
    private String formattedFee = "";
    /**
     * 商品名称
     */
    private String goodsTitles = "";
    /**
     * 订单号
     */
    String orderNo = "";

    /**
     * 商品列表
     */
    List<OrderLineInfo> orderLines = null;
    /**
     * The pattern gives two decimals and groups of three digits, so 130 becomes "130.00",
     * 1234567.5 becomes "1,234,567.50" and 0.5 becomes "0.50".
     */
    DecimalFormat moneyFormat = new DecimalFormat("###,###,##0.00");
    /**
     * Default delivery-time text; for courier orders with a non-empty logisticsTime, showOrderInfo
     * overwrites it.
     */
    String deliveryTip = "工作日、双休日与假日均可送货 ";
    Handler handler = new OrderDetailMessageHandler(this);

    /**
     * 准备好总费用 商品名称等东西，界面显示
     */
    final void prepareSummary() {
        // Titles are appended with no separator, so lines "A" and "B" give "AB"; orderLines must
        // be non-null, which initData ensures.
        StringBuffer titles = new StringBuffer();
        for (OrderLineInfo orderLine : orderLines) {
            titles.append(orderLine.getTitle());
        }
        // formattedFee is built from the payment fee, not from the displayed total, so 99.9
        // becomes "99.90".
        formattedFee = moneyFormat.format(orderInfo.getPaymentFee());

        goodsTitles = titles.toString();
    }

    /**
     * 将订单信息显示到界面
     */
    static void showOrderInfo(OrderDetailActivity activity) {
        // With a null orderInfo the method returns without changing any view.
        if (activity.orderInfo != null) {
            activity.infoLayout.setVisibility(View.VISIBLE);
            activity.orderNo = activity.orderInfo.getOrderNo();
            activity.orderNoText.setText("订单号：" + activity.orderNo);
            String statusName = activity.orderInfo.getStatusName();
            activity.statusText.setText(statusName);
            // The displayed total is the goods fee plus the logistics fee, for example 120 + 10 =
            // 130, shown as "¥130.00". The coupon and account amounts are shown on their own lines
            // below and are not subtracted from it.
            double total = activity.orderInfo.getTotalFee()
                    + activity.orderInfo.getLogisticsFee();
            String statusCode = activity.orderInfo.getStatusCode();
            String paymentFee = activity.moneyFormat.format(activity.orderInfo
                    .getPaymentFee());
            // 未支付时显示支付按钮
            if (!TextUtils.isEmpty(statusCode)
                    && statusCode.equals("STATUS_NOT_PAY")) {
                // The pay button is only ever made visible here, for STATUS_NOT_PAY, and this
                // method never hides it. prepareSummary likewise runs only in this case.
                activity.payButton.setVisibility(View.VISIBLE);
                activity.payButton.setText("在线支付(¥" + paymentFee + ")");
                activity.prepareSummary();
            }
            activity.totalAmountText.setText("¥"
                    + activity.moneyFormat.format(total));
            activity.goodsFeeText.setText("¥"
                    + activity.moneyFormat.format(activity.orderInfo
                            .getTotalFee()));
            activity.logisticsFeeText.setText("¥"
                    + activity.moneyFormat.format(activity.orderInfo
                            .getLogisticsFee()));
            activity.paymentFeeText.setText("¥"
                    + activity.moneyFormat.format(activity.orderInfo
                            .getPaymentFee()));
            activity.ticketFeeText.setText("¥"
                    + activity.moneyFormat.format(activity.orderInfo
                            .getTicketAmount()));
            activity.accountFeeText.setText("¥"
                    + activity.moneyFormat.format(activity.orderInfo
                            .getUsedAccountAmount()));
            // Province, city, district and street are joined with no separator, and a null part
            // appears as the text "null".
            String address = new StringBuilder(String.valueOf(activity.orderInfo
                    .getReceiverProvince()))
                    .append(activity.orderInfo.getReceiverCity())
                    .append(activity.orderInfo.getReceiverDistrict())
                    .append(activity.orderInfo.getReceiverAddress()).toString();
            activity.mobileText.setText(activity.orderInfo.getReceiverMobile());
            activity.receiverNameText.setText(activity.orderInfo
                    .getReceiverName());
            activity.addressText.setText(address);
            // A null or empty memo leaves memoText's visibility as the layout set it.
            if (activity.orderInfo.getMemo() != null
                    && !activity.orderInfo.getMemo().equals("")) {
                activity.memoText.setVisibility(View.VISIBLE);
                activity.memoText.setText(activity.orderInfo.getMemo());
            }
            // The invoice block is shown whenever an invoice type is present. The title comes from
            // getInvoiceName, the content line is fixed text, and invoiceTypeText is not set.
            if (!TextUtils.isEmpty(activity.orderInfo.getInvoiceType())) {
                activity.findViewById(R.id.invoice_layout).setVisibility(
                        View.VISIBLE);
                activity.invoiceTitleText.setText("发票抬头："
                        + activity.orderInfo.getInvoiceName());
                activity.invoiceContentText.setText("发票内容：商品明细");
            }
            // Self-pickup orders show the pickup address and a date built from getSelfPickDate.
            // That value must hold a decimal long, because Long.parseLong throws
            // NumberFormatException otherwise, including on null.
            if (activity.orderInfo.getSelfPickType()) {
                activity.deliveryModeText.setText("配送方式：自提");
                activity.pickupAddressText.setVisibility(View.VISIBLE);
                activity.pickupAddressText.setText("自提地址："
                        + activity.orderInfo.getSelfPickUpAddress());
                activity.deliveryTimeText.setText("自提时间："
                        + DateUtil.getDateToString(Long
                                .parseLong(activity.orderInfo.getSelfPickDate())));
            } else {
                activity.deliveryModeText.setText("配送方式：快递上门");
                String logisticsTime = activity.orderInfo.getLogisticsTime();
                // NOLIMIT and WORKDAY each map to their own text, and any other non-empty code
                // means weekends and holidays only. An empty code leaves both deliveryTip and
                // deliveryTimeText unchanged.
                if (!TextUtils.isEmpty(logisticsTime)) {
                    if ("NOLIMIT".equals(logisticsTime)) {
                        activity.deliveryTip = "工作日、双休日与假日均可送货 ";
                    } else if ("WORKDAY".equals(logisticsTime)) {
                        activity.deliveryTip = "只工作日送货";
                    } else {
                        activity.deliveryTip = "只双休日、假日送货（工作日不用送）";
                    }
                    activity.deliveryTimeText.setText("配送时间："
                            + activity.deliveryTip);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
    protected final void initData() {
        super.initData();
        setTitle("订单详情");
        // 滚动到顶部
        scrollView.smoothScrollTo(0, 0);

        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.btn_back_bg);
        // confirmButton serves as the delivery-details button here and gets the express
        // background.
        confirmButton.setBackgroundResource(R.drawable.btn_express);
        // 获取订单ID
        orderId = this.getIntent().getStringExtra("id");
        detailService = new OrderDetailService(this);
        orderLines = new ArrayList<OrderLineInfo>();
        // An empty OrderInfo keeps orderInfo non-null from the start, so the getId and getOrderNo
        // calls in onClick always have an object to call on.
        orderInfo = new OrderInfo();
        lineAdapter = new OrderLineAdapter(this, orderLines);
        orderLineList.setAdapter(lineAdapter);

        // 状态文本获取焦点
        statusText.setFocusable(true);
        statusText.setFocusableInTouchMode(true);
        statusText.requestFocus();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * cn.zenteria.mobile.comm.securepay.PayActivity#onPayResult(java.lang.Throwable
     * )
     */
    @Override
    public final void onPayResult(Throwable throwable) {
        // A failure shows the throwable's message and keeps the screen open. Success returns
        // RESULT_OK, which OrderActivity treats as a reason to reload when it started this screen
        // with request code 2.
        if (throwable != null) {
            // 提示失败原因
            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        } else {
            // 提示
            Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();

            // 返回订单列表
            setResult(RESULT_OK);
            goBack();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setLayout()
     */
    @Override
    protected final void setLayout() {
        setContentView(R.layout.order_detail);
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#bindViews()
     */
    @Override
    protected final void bindViews() {
        super.bindViews();
        backButton = (Button) findViewById(android.R.id.button1);
        confirmButton = (Button) findViewById(android.R.id.button2);
        statusIcon = (ImageView) findViewById(R.id.statusIcon);
        payButton = (Button) findViewById(R.id.payButton);
        statusTitleText = (TextView) findViewById(R.id.statusTitleText);

        statusText = (TextView) findViewById(R.id.statusText);
        orderNoText = (TextView) findViewById(R.id.orderNoText);
        priceLabelText = (TextView) findViewById(R.id.priceLabelText);
        totalAmountText = (TextView) findViewById(R.id.totalAmountText);
        goodsTotalText = (TextView) findViewById(R.id.goodsTotalText);
        goodsCountText = (TextView) findViewById(R.id.goodsCountText);
        addressText = (TextView) findViewById(R.id.addressText);
        feeSummaryText = (TextView) findViewById(R.id.feeSummaryText);
        goodsLabelText = (TextView) findViewById(R.id.goodsLabelText);

        deliveryModeText = (TextView) findViewById(R.id.deliveryModeText);
        deliveryTimeText = (TextView) findViewById(R.id.deliveryTimeText);
        pickupAddressText = (TextView) findViewById(R.id.pickupAddressText);

        infoLayout = (LinearLayout) findViewById(R.id.order_info_summary_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        orderLineList = (ListView) findViewById(R.id.goodsList);

        // 手机号
        mobileText = (TextView) findViewById(R.id.mobileText);
        receiverNameText = (TextView) findViewById(R.id.receiverNameText);

        // 商品费用
        goodsFeeText = (TextView) findViewById(R.id.goodsFeeText);
        // 物流费用
        logisticsFeeText = (TextView) findViewById(R.id.logisticsFeeText);
        // 支付费用
        paymentFeeText = (TextView) findViewById(R.id.paymentFeeText);
        // 获取优惠券费用
        ticketFeeText = (TextView) findViewById(R.id.ticketFeeText);
        // 帐户费用
        accountFeeText = (TextView) findViewById(R.id.accountFeeText);

        // 发票抬头
        invoiceTitleText = (TextView) findViewById(R.id.invoiceTitleText);
        // 发票类型
        invoiceTypeText = (TextView) findViewById(R.id.invoiceTypeText);
        // 发票内容
        invoiceContentText = (TextView) findViewById(R.id.invoiceContentText);

        scrollView = (ScrollView) findViewById(R.id.scroll);
        memoText = (TextView) findViewById(R.id.memoText);
    }

    /*
     * (non-Javadoc)
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setListeners()
     */
    @Override
    protected final void setListeners() {
        super.setListeners();
        payButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click; the switch then handles only button2 and the
        // pay button.
        super.onClick(v);
        switch (v.getId()) {
        // 查询物流信息
        case android.R.id.button2:
            // The order's id and number travel as the "id" and "tradeNo" extras that
            // ExpressDetailActivity reads.
            Intent intent = new Intent();
            intent.setClass(OrderDetailActivity.this,
                    ExpressDetailActivity.class);
            // 订单ID
            intent.putExtra("id", orderInfo.getId());
            // 订单交易号
            intent.putExtra("tradeNo", orderInfo.getOrderNo());
            startActivity(intent);
            break;
        // 去支付
        case R.id.payButton:
            // The order number is the pay task's only argument.
            if (orderInfo != null) {
                new OrderDetailPayTask(this)
                        .execute(new String[] { orderInfo.getOrderNo() });
            }
            break;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the detail is reloaded each time the screen comes back to the
        // front, including on return from ExpressDetailActivity.
        showLoading();
        new OrderDetailLoadTask(this).execute(orderId);
    }
}
