/*
 * Takes a payment password for an order and passes it to BalancePaymentTask. initData reads the
 * order fee, freight, coupon and product list from the intent. It joins the products' ids and
 * counts into comma-separated strings, keeps a running price total, and starts MemberInfoTask.
 * Submit sends the member's login token and the typed password. Close returns RESULT_OK with a
 * balance of 0.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.AccountBalanceInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

import java.text.DecimalFormat;
import java.util.List;

public class BalanceActivity extends BaseActivityItem {
	
	private EditText passwordInput;
	
	private Button submitButton;
	
	private Button closeButton;
	
	TextView orderFeeView;
	
	TextView freightView;
	
	TextView couponView;
	
	float orderFee = 0f;
	
	float freightAmount;
	
	float couponAmount;
	
	float payableAmount;
	
	/**
	 * Groups thousands and always shows two decimals, so 1234.5 becomes "1,234.50" and 0 becomes
	 * "0.00".
	 */
	DecimalFormat moneyFormat = new DecimalFormat("###,###,##0.00");
	
	AccountBalanceInfo accountBalance;
	
	Handler balanceHandler;
	
	MemberInfo member;
	
	String productIds;
	String productCounts;
	float productTotal;

	public BalanceActivity() {
		
		this.balanceHandler = new BalanceMessageHandler(this);
		
	}

	@Override
	protected final void initData() {
		
		super.initData();
		
		// order_fee arrives as a string and must be present and numeric, or parseDouble throws.
		// Freight and coupon default to 0 when they are absent.
		this.orderFee = (float) Double.parseDouble(this.getIntent().getStringExtra("order_fee"));
		this.freightAmount = this.getIntent().getFloatExtra("freight", 0f);
		this.couponAmount = this.getIntent().getFloatExtra("coupon", 0f);
		
		// The product list extra must be present, because a null list makes the loop below throw.
		List<OrderProduct> products = (List<OrderProduct>) this.getIntent().getSerializableExtra("product_list");
		
		for (OrderProduct product : products) {
			
			// Ids and counts are joined in the same order, so their positions line up. For
			// example, products (a, 2, 5.0) and (b, 3, 1.5) give "a,b", "2,3" and a total of 2*5.0
			// + 3*1.5 = 14.5.
			if (this.productIds == null) {
				this.productIds = product.getId();
			} else {
				this.productIds = this.productIds + "," + product.getId();
			}
			
			if (this.productCounts == null) {
				this.productCounts = product.getCount() + "";
			} else {
				this.productCounts = this.productCounts + "," + product.getCount();
			}
			
			this.productTotal += product.getCount() * product.getSalesPrice();
			
		}
		
		new MemberInfoTask(this).execute(new String[0]);
		
	}
	
	@Override
	protected final void setupContentView() {
		
		this.setContentView(R.layout.balance);
		
	}
	
	@Override
	protected final void findViews() {
		
		super.findViews();
		
		this.orderFeeView = (TextView) this.findViewById(R.id.text_order_fee);
		this.freightView = (TextView) this.findViewById(R.id.text_freight);
		this.couponView = (TextView) this.findViewById(R.id.text_coupon);
		this.passwordInput = (EditText) this.findViewById(R.id.edit_payment_password);
		this.closeButton = (Button) this.findViewById(R.id.btn_payment_close);
		this.submitButton = (Button) this.findViewById(R.id.btn_payment_submit);
		
	}
	
	@Override
	protected final void setListeners() {
		
		super.setListeners();
		
		this.submitButton.setOnClickListener(this);
		
		this.closeButton.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
			case R.id.btn_payment_submit:
				
				// Payment needs a non-null member and a non-empty password. Each missing piece has
				// its own toast, and no task starts.
				if (this.member != null) {
					
					String memberId = this.member.getLoginToken();
					
					String password = this.passwordInput.getText().toString();
					
					if (!TextUtils.isEmpty(password)) {
						
						new BalancePaymentTask(this).execute(new String[]{memberId, password});
						
					} else {
						ToastUtil.makeText(this, "请输入支付密码！", Toast.LENGTH_SHORT).show();
					}
					
				} else {
					ToastUtil.makeText(this, "您还没有登录！", Toast.LENGTH_SHORT).show();
				}
				
				break;
			
			case R.id.btn_payment_close:
				
				Intent data = new Intent();
				
				// Closing still sets RESULT_OK, with the balance extra set to 0f.
				data.putExtra("balance", 0f);
				
				this.setResult(Activity.RESULT_OK, data);
				
				this.finish();
				
				break;
				
			default:
				
				super.onClick(v);
				
				break;
				
		}
		
	}

}
