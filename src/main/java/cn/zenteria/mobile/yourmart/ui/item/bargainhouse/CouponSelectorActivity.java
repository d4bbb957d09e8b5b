/*
 * Lets the user choose one coupon, or none, against an amount passed in as the total_fee extra,
 * and shows the discount, the amount payable and the remaining total. The adapter's selected
 * position is the shared state: -1 means no coupon, and any other value indexes coupons.
 * updateAmounts recomputes the three labels from that position. returnSelectedCoupon stores the
 * chosen coupon id under AppConstants.couponIdKey, puts the discount, name and number into the
 * result intent and closes the screen. Both helpers are static, take the activity as a parameter
 * and reach its package-private fields directly; initData writes to views found in bindViews, so
 * bindViews has to have run first.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.CouponAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.database.PreferenceStore;
import cn.zenteria.mobile.yourmart.remote.response.entity.CouponInfo;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponSelectorActivity extends BaseActivityItem {

    /**
     * 返回
     */
    private Button backButton = null;
    /**
     * 确定
     */
    private Button confirmButton = null;

    /**
     * 总额
     */
    TextView finalAmountText = null;
    /**
     * 应付金额
     */
    TextView totalFeeText = null;
    /**
     * 优惠券面额
     */
    TextView discountText = null;

    /**
     * 优惠券列表
     */
    private ListView couponList = null;

    /**
     * 此次操作选中的优惠券名称
     */
    String selectedTicketName = null;

    /**
     * 选中的优惠券编号
     */
    String selectedTicketNo = null;

    /**
     * 本地保存的优惠券ID
     */
    String savedCouponId;

    /**
     * Coupons shown in the list, created empty in initData and handed to CouponAdapter;
     * updateAmounts and returnSelectedCoupon look up the adapter's selected position in this list.
     */
    List<CouponInfo> coupons = null;

    CouponAdapter couponAdapter = null;

    /**
     * 点击选中的优惠券索引
     */
    private int selectedIndex = -1;

    /**
     * 优惠券面额
     */
    Float discountAmount = 0.0F;

    /**
     * 应付总额
     */
    double totalFee = 0;

    Handler handler = new CouponMessageHandler(this);

    /**
     * 根据选中的优惠券刷新面额、应付金额和总额
     */
    static void updateAmounts(CouponSelectorActivity activity) {
        // A selected position of -1 means no coupon, so the discount falls back to 0; any other
        // position is read straight from coupons and must lie within its bounds.
        if (activity.couponAdapter.getSelectedPosition() != -1) {
            activity.discountAmount = activity.coupons.get(
                    activity.couponAdapter.getSelectedPosition())
                    .getDiscountSongAccount();
        } else {
            activity.discountAmount = 0.0F;
        }
        String discount = PriceFormatter.format(activity.discountAmount);
        // 面额
        activity.discountText.setText("¥" + discount + "元");
        // 应付金额
        activity.totalFeeText.setText("应付金额：¥"
                + PriceFormatter.format(Float.valueOf((float) activity.totalFee))
                + "元");
        // 总金额
        Float finalAmount = (float) activity.totalFee - activity.discountAmount;
        // The final figure is totalFee minus the discount in float arithmetic, so a fee of 100
        // with a 20 discount shows 80.
        activity.finalAmountText.setText("¥"
                + PriceFormatter.format(finalAmount) + "元");
    }

    /**
     * 保存选中的优惠券并将其信息回传
     */
    static void returnSelectedCoupon(CouponSelectorActivity activity) {
        // Storing the id under couponIdKey lets initData on a later visit read it back into
        // savedCouponId; an empty string is stored when no coupon is chosen.
        PreferenceStore preferenceStore = new PreferenceStore(activity);
        String discount;
        String ticketName;
        String ticketNo;
        if (activity.couponAdapter.getSelectedPosition() != -1) {
            CouponInfo info = activity.coupons.get(activity.couponAdapter
                    .getSelectedPosition());
            // 本地记录选中的优惠券ID
            preferenceStore.putString(AppConstants.couponIdKey, info.getId());
            // The discount extra is the PriceFormatter string, not a number, and is the literal
            // "0" when nothing is selected.
            discount = PriceFormatter.format(Float.valueOf(info
                    .getDiscountSongAccount()));
            ticketName = info.getTicketName();
            ticketNo = info.getTicketNo();
        } else {
            // 不使用优惠券
            preferenceStore.putString(AppConstants.couponIdKey, "");
            discount = "0";
            ticketName = "";
            ticketNo = "";
        }
        // Both branches assign all three values, so each of the three extras is put on every path.
        Intent intent = new Intent();
        intent.putExtra("coupon", discount);
        intent.putExtra("name", ticketName);
        intent.putExtra("ticketno", ticketNo);
        // RESULT_OK is returned both for a chosen coupon and for the no-coupon case; the extras
        // tell them apart.
        activity.setResult(RESULT_OK, intent);
        activity.goBack();
    }

    /*
     * 初始化数据 Title:initData
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
    protected final void initData() {
        super.initData();
        PreferenceStore preferenceStore = new PreferenceStore(this);
        // 取出保存的优惠券ID
        savedCouponId = preferenceStore.getString(AppConstants.couponIdKey, "");
        // savedCouponId is read before MemberLoadTask starts, so it already holds the stored id,
        // or "" when none was saved; the task gets a single empty-string argument.
        new MemberLoadTask(this).execute(new String[] { "" });

        coupons = new ArrayList<CouponInfo>();

        // The fee arrives as a float extra and is widened to double, and a missing extra gives 0.
        // discountAmount is still 0 at this point, which is why the final amount below shows the
        // same value as totalFee.
        totalFee = this.getIntent().getFloatExtra("total_fee", 0f);
        // 面额
        discountText.setText("¥" + PriceFormatter.format(discountAmount) + "元");
        // 应付金额
        totalFeeText.setText("应付金额：¥"
                + PriceFormatter.format(Float.valueOf((float) totalFee)) + "元");
        // 总金额
        finalAmountText.setText("¥"
                + PriceFormatter.format(Float.valueOf((float) totalFee))
                + "元");
        // The adapter is built over the still-empty coupons list.
        couponAdapter = new CouponAdapter(this, coupons);
        couponList.setAdapter(couponAdapter);

    }

    /*
     * 设置视图 Title:setLayout
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setLayout()
     */
    @Override
    protected final void setLayout() {
        setContentView(R.layout.coupon_selector);
        setTitle("选择优惠券");
    }

    /*
     * 绑定控件 Title:bindViews
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#bindViews()
     */
    @Override
    protected final void bindViews() {
        super.bindViews();
        // findViewById resolves these ids against the coupon_selector layout, so setContentView in
        // setLayout must already have been called.
        backButton = (Button) findViewById(android.R.id.button1);
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.btn_back_bg);
        confirmButton = (Button) findViewById(android.R.id.button2);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");
        confirmButton.setBackgroundResource(R.drawable.btn_yellow_bg);

        totalFeeText = (TextView) findViewById(R.id.totalFeeText);
        finalAmountText = (TextView) findViewById(R.id.finalAmountText);

        discountText = (TextView) findViewById(R.id.discountText);
        couponList = (ListView) findViewById(R.id.coupon_list);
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
        backButton.setOnClickListener(new CouponBackClickListener(this));

        // 选中一个优惠券后返回
        confirmButton.setOnClickListener(new CouponConfirmClickListener(this));

        // 点击优惠券列表项
        couponList.setOnItemClickListener(new CouponItemClickListener(this));
    }

    /**
     * 应付总额
     */
    public final Float getTotalFee() {
        // Narrows the stored double back to float; the value came from a float extra, so no
        // precision is lost.
        return (float) totalFee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // 按下返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // With nothing selected the back key closes the screen without setting a result; with
            // a coupon selected the press is consumed and the screen stays open.
            if (couponAdapter.getSelectedPosition() == -1) {
                // 没有选中优惠券时直接关闭
                goBack();
            }
            // The first back press returns true whether or not the screen closed, so the
            // superclass never handles it; repeated presses from a held key go to the superclass.
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }
}
