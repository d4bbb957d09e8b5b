/*
 * Payment screen for one order passed as the "order_info" extra. An order that needs a third-party
 * payment shows the pay panel with the formatted amount, and the pay button starts CashierPayTask
 * with the order number. Any other order is shown as already paid, with a done button. onPayResult
 * toasts the error message on failure; on success it shows a toast and runs the same
 * CashierToBargainListener the done button uses.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.securepay.PayActivity;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;

import java.text.DecimalFormat;

/**
 * 
 * 收银台
 * 
 */
public class CashierActivity extends PayActivity {

	private Button rightButton = null;
	private TextView tipText = null;
	private TextView orderNoText = null;
	private TextView amountText = null;
	private Button payButton = null;
	private OrderInfo orderInfo;
	private Button doneButton;
    
	Handler handler = new CashierMessageHandler(this);

    @Override
    public final void onPayResult(Throwable error) {
		if (error != null) {
			Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
		} else {
			ToastUtil.createCustom(this, "支付成功！", Toast.LENGTH_SHORT).show();
			handlePaySuccess();
		}
	}

	/**
	 * 支付成功后回到特价商城
	 */
	private void handlePaySuccess() {
		// Calls the listener's onClick directly with doneButton as the view, so a successful
		// payment reuses the done button's navigation without a tap.
		new CashierToBargainListener(this).onClick(doneButton);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_cashier);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		rightButton = (Button) findViewById(android.R.id.button1);
		orderNoText = (TextView) findViewById(R.id.secure_pay_text_order);
		tipText = (TextView) findViewById(R.id.secure_pay_text_tip);
		amountText = (TextView) findViewById(R.id.secure_pay_text_amount);
		payButton = (Button) findViewById(R.id.secure_pay_button_pay);
		doneButton = (Button) findViewById(R.id.secure_pay_button_done);
	}

	@Override
	protected final void bindListeners() {
		super.bindListeners();
		rightButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
	}

	@Override
	protected final void initData() {
		super.initData();
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setBackgroundResource(R.drawable.btn_call);

		orderInfo = (OrderInfo) this.getIntent().getSerializableExtra(
				"order_info");
		// With no order extra, nothing is filled in and the default title stays.
		if (orderInfo != null) {
			if (orderInfo.isNeedThirdParty()) {
				setTitle("支付方式");
				findViewById(R.id.secure_pay_panel).setVisibility(View.VISIBLE);
				// The pattern groups thousands and keeps two decimals: 1234.5 shows as ¥ 1,234.50
				// and 0.5 as ¥ 0.50.
				DecimalFormat formatter = new DecimalFormat(
						"###,###,##0.00");
				amountText.setText("¥ "
						+ formatter.format(orderInfo
								.getPaymentFee()));
				tipText.setText("请您及时支付，以便订单尽快处理！");
				orderNoText.setText(orderInfo.getOrderNo());
			} else {
				setTitle("交易成功");
				tipText.setText("订单支付成功！");
				orderNoText.setText(orderInfo.getOrderNo());
				doneButton.setVisibility(View.VISIBLE);
				doneButton
						.setOnClickListener(new CashierToBargainListener(this));
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the pay button is handled here; any other view, rightButton included, goes to
		// PayActivity's onClick.
		switch (v.getId()) {
		case R.id.secure_pay_button_pay:
			new CashierPayTask(this).execute(
					new String[] { orderInfo.getOrderNo() });
			break;
		default:
			super.onClick(v);
			break;
		}
	}

}
