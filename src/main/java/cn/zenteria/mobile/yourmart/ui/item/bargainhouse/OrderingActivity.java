/*
 * Runs the order-filling screen. It reads the product list from the launching intent, builds
 * comma-joined cart id, product id and count strings, and works out the subtotal. The picker
 * screens report back through onActivityResult, and each result changes freight, coupon, useAmount
 * or the receiver, invoice and delivery choices before the payable amount is shown again.
 * findViews must run before initData and bindListeners, because both use the views it looks up.
 * Many fields are package-private so that the static helpers here, and the tasks and listeners
 * that are handed this activity, can share one order state that submitOrder packs for
 * OrderSubmitTask.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenteria.mobile.comm.securepay.PayActivity;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.ProductListAdapter;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单填写
 * 
 */
public class OrderingActivity extends PayActivity {

	/**
	 * The back button sits at android.R.id.button1, and bindListeners sends its clicks to this
	 * activity itself.
	 */
	private Button leftButton = null;
	private Button submitButton = null;

	private RelativeLayout addressLayout = null;
	private RelativeLayout deliveryLayout = null;
	private RelativeLayout invoiceLayout = null;
	private RelativeLayout ticketLayout = null;

	/**
	 * These views and the order fields below are package-private, so code that holds an activity
	 * reference, such as the static submitOrder, reads them directly.
	 */
	TextView receiverNameView = null;
	TextView mobileView = null;
	TextView totalPriceView = null;  //小计
	TextView payableView = null;
	TextView addressView = null;
	TextView invoiceTypeView = null;
	TextView invoiceNameView = null;
	private View invoiceView = null;

	private TextView invoiceContentView = null;
	TextView couponView = null;
	TextView freightView = null;
	TextView balanceView = null;
	TextView postcodeView = null;
	private TextView deliveryMethodView = null;
	private TextView deliveryTimeView = null;
	EditText remarkInput = null;
	private ListView productListView = null;
	/**
	 * Filled from the "product_list" intent extra in initData. It must not be empty, because
	 * initData reads its first element and the joined strings need at least one character.
	 */
	List<OrderProduct> products = null;

	/**
	 * Comma-joined cart entry ids; for ids 11 and 12 this becomes "11,12" once the trailing comma
	 * is stripped.
	 */
	String cartIds = null;
	private String productIds = null;
	private String spareIds = null;
	private String spareCodes = "";
	private String spareNames = "";
	String productCounts = null;
	String receiverName = "";
	String receiverAddress = "";
	String spareField = "";
	String invoiceId = "";
	String mobileNumber = "";
	String zipcode = "";
	String remark = "";
	String provinceName = "";
	String cityName = "";
	String districtName = "";
	String receiverId = "";
	String spareNote = "";
	private String provinceCode = null;
	private String cityCode = null;
	private String districtCode = null;

	String userId = "";
	String memberId = "";
	String currentCardNo = "";
	String invoiceType = "";
	String invoiceName = "";

	/**
	 * Money amounts are floats, and payableTotal is recomputed as productTotal + freight - coupon
	 * - useAmount after most changes to those parts.
	 */
	float productTotal = 0, payableTotal = 0, freight = 0, coupon = 0;
	private float balance = 0;

	// 抵扣的金额数
	float useAmount;
	/**
	 * Taken from the first product in initData; isSameMall compares every product against it.
	 */
	String mallId; // 商城（商户）ID

	private ProductListAdapter productAdapter = null;
	String ticketNo = "";
	String spareParam = "";
	String spareExtra = "";
	Database database = null;
	/**
	 * Replaced in initData by the "type" intent extra, which getStringExtra returns as null when
	 * it is absent.
	 */
	String orderType = "order";
	private String spareTag = null;
	/**
	 * Computed once in initData and not updated later in this class.
	 */
	boolean sameMall = false; // 是否是同一个商户

	/**
	 * Set by the delivery result, case 5. When true, choosing an address zeroes freight instead of
	 * fetching it.
	 */
	private boolean pickupMode = false; // 是否是自提模式
	String deliveryType = "";
	String pickupId = "";
	String deliveryTime = ""; // 配送时间
	Handler handler = new OrderMessageHandler(this);

	/**
	 * 提交订单（支付宝支付）
	 */
	static void submitOrder(OrderingActivity activity) {
		// The task reads these 17 strings by position, so reordering them shifts every later
		// value. Floats are turned into text by concatenation, for example 25.5f becomes "25.5".
		new OrderSubmitTask(activity).execute(new String[] {
				activity.userId, activity.cartIds, activity.productCounts,
				activity.invoiceId, "", "", "alipay",
				activity.productTotal + "", activity.ticketNo,
				activity.coupon + "", activity.useAmount + "",
				activity.freight + "", activity.remark, activity.receiverId,
				activity.pickupId, activity.deliveryTime,
				activity.deliveryType });
	}

	/**
	 * 判定商品所在商户是否是同一个商户
	 * 
	 */
	private boolean isSameMall() {
		StringBuilder builder = new StringBuilder();
		boolean flg = true;
		// Returns true only if every product has a non-null mall id equal to mallId, and it stops
		// at the first mismatch. An empty list yields true.
		for (OrderProduct product : products) {
			if (null == mallId || null == product.getMallId()
					|| !mallId.equals(product.getMallId())) {
				flg = false;
				break;
			}
		}
		return flg;
	}

	/**
	 * 从购物车中删除已下单的商品
	 */
	static void removeFromShopCart(OrderingActivity activity) {
		// Deletes rows by productId rather than by cart entry id, so every cart row holding that
		// product is removed.
		for (OrderProduct product : activity.products) {
			activity.database.delete("t_shop_car", "productId=?",
					new String[] { product.getProductId() });
		}
	}

	@Override
	protected final void initData() {
		// The base class setup runs first, before the screen fills its own views.
		super.initData();
		setTitle("填写订单");
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setBackgroundResource(R.drawable.button_back_selector);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setText("提交订单");
		submitButton.setBackgroundResource(R.drawable.button_selector);

		orderType = getIntent().getStringExtra("type");
		products = (List<OrderProduct>) getIntent().getSerializableExtra(
				"product_list");
		// An empty list throws here, since index 0 is read.
		mallId = products.get(0).getMallId();
		productAdapter = new ProductListAdapter(OrderingActivity.this, products);
		productListView.setAdapter(productAdapter);
		freight = Float.valueOf(freight);
		database = Database.getInstance(this);

		StringBuilder cartId = new StringBuilder();
		StringBuffer productId = new StringBuffer();
		StringBuffer spareIds = new StringBuffer();
		StringBuffer spareCodes = new StringBuffer();
		StringBuffer spareNames = new StringBuffer();
		StringBuilder builder = new StringBuilder();

		// One pass builds the three joined strings and the subtotal. For example, counts 2 and 1
		// at prices 10.0 and 5.5 give productTotal 25.5 and the counts string "2,1,", which
		// becomes "2,1".
		for (OrderProduct product : products) {
			cartId.append(product.getId()).append(',');
			builder.append(product.getCount()).append(',');
			productId.append(product.getProductId()).append(',');
			productTotal += product.getCount() * product.getSalesPrice();
		}
		this.productIds = stripTrailingSeparator(productId.toString());
		this.cartIds = stripTrailingSeparator(cartId.toString());
		this.spareIds = spareIds.toString();
		this.spareCodes = spareCodes.toString();
		this.spareNames = spareNames.toString();
		productCounts = stripTrailingSeparator(builder.toString());

		// At this point freight, coupon and useAmount are still zero, so the payable amount equals
		// the subtotal.
		payableTotal = productTotal;
		totalPriceView.setText("¥"
				+ PriceFormatter.format(Float.valueOf(productTotal)) + "元");
		payableView.setText("(含运费)¥"
				+ PriceFormatter.format(Float.valueOf(payableTotal)) + "元");

		sameMall = isSameMall();

		// Shows the no-invoice state and the freight of zero before any picker has returned.
		loadOrderDefaults();

		new MemberInfoTask2(OrderingActivity.this)
				.execute(new String[] {});

		// Focus goes to the payable text so that it does not land on the remark input when the
		// screen opens.
		payableView.setFocusable(true);
		payableView.setFocusableInTouchMode(true);
		payableView.requestFocus();
	}

	/**
	 * Removes one trailing ',' or ';', so "11,12," becomes "11,12" and "11,12" is returned
	 * unchanged. An empty string throws StringIndexOutOfBoundsException at charAt(-1).
	 */
	private static String stripTrailingSeparator(String value) {
		char lastChar = value.charAt(value.length() - 1);
		if (lastChar == ',' || lastChar == ';') {
			value = value.substring(0, value.length() - 1);
		}
		return value;
	}

	/**
	 * 初始显示：不需要发票，运费为零
	 */
	private void loadOrderDefaults() {
		// The same four view changes appear in onActivityResult when no invoice is chosen.
		invoiceView.setVisibility(View.GONE);
		invoiceTypeView.setText("不需要发票");
		invoiceNameView.setVisibility(View.GONE);
		invoiceContentView.setVisibility(View.GONE);
		freightView.setText("¥" + PriceFormatter.format(Float.valueOf(freight)) + "元");
	}

	/**
	 * Ignores the payment result it receives.
	 */
	@Override
	public final void onPayResult(Throwable el) {
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.payactivity);
	}

	@Override
	protected final void findViews() {
		// The base class looks up its own views before this class reads the layout it set in
		// initLayout.
		super.findViews();
		leftButton = (Button) findViewById(android.R.id.button1);
		submitButton = (Button) findViewById(android.R.id.button2);
		addressLayout = (RelativeLayout) findViewById(R.id.payactivity_rl_address);

		deliveryLayout = (RelativeLayout) findViewById(R.id.payactivity_rl_delivery);
		invoiceLayout = (RelativeLayout) findViewById(R.id.payactivity_rl_invoice);
		receiverNameView = (TextView) findViewById(R.id.payactivity_tv_addresscontact);
		payableView = (TextView) findViewById(R.id.payactivity_tv_payable);
		totalPriceView = (TextView) findViewById(R.id.payactivity_tv_total);
		mobileView = (TextView) findViewById(R.id.payactivity_tv_addressmobile);
		addressView = (TextView) findViewById(R.id.payactivity_tv_addressaddress);

		invoiceTypeView = (TextView) findViewById(R.id.payactivity_tv_invoicetype);
		invoiceNameView = (TextView) findViewById(R.id.payactivity_tv_invoicename);
		invoiceView = findViewById(R.id.payactivity_view);
		invoiceContentView = (TextView) findViewById(R.id.payactivity_tv_content);

		couponView = (TextView) findViewById(R.id.payactivity_tv_coupon);
		freightView = (TextView) findViewById(R.id.payactivity_tv_freight);
		remarkInput = (EditText) findViewById(R.id.payactivity_et_payamountinput);
		productListView = (ListView) findViewById(R.id.payactivity_lv_productlist);

		postcodeView = (TextView) findViewById(R.id.payactivity_tv_postcode);
		balanceView = (TextView) findViewById(R.id.payactivity_tv_addbalance);

		ticketLayout = (RelativeLayout) findViewById(R.id.payactivity_rl_ticket);
		deliveryMethodView = (TextView) findViewById(R.id.payactivity_tv_deliverymethod);
		deliveryTimeView = (TextView) findViewById(R.id.payactivity_tv_pickuptime);
	}

	@Override
	protected final void bindListeners() {
		super.bindListeners();
		leftButton.setOnClickListener(this);
		// Each listener receives this activity so it can start its picker and work with the shared
		// fields.
		addressLayout.setOnClickListener(new AddressClickListener(this));
		ticketLayout.setOnClickListener(new OrderCouponClickListener(this));
		deliveryLayout.setOnClickListener(new OrderDeliveryClickListener(this));
		invoiceLayout.setOnClickListener(new OrderInvoiceClickListener(this));
		findViewById(R.id.payactivity_tv_usebalance).setOnClickListener(
				new OrderBalanceClickListener(this));
		// The submit click goes to OrderValidateClickListener and not straight to submitOrder.
		submitButton.setOnClickListener(new OrderValidateClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK; any other result code leaves the order state unchanged.
		if (resultCode != -1) {
			return;
		} else {
			// Going by the extras read in each case, the request codes are 1 for receiver, 2 for
			// invoice, 3 for coupon, 4 for balance and 5 for delivery method.
			switch (requestCode) {
			case 1:
				Log.i("REQUESTADDRESS----------------->", "data");
				// 从收货地址中传来的数据
				if (null != data) {
					Receiver r = (Receiver) data
							.getSerializableExtra("receiver_info");
					// Every receiver field is copied, including the region codes that
					// fetchExpressCost later sends.
					receiverName = r.getName();
					mobileNumber = r.getMobileNumber();
					receiverAddress = r.getAddress();
					zipcode = r.getZipcode();
					provinceName = r.getProviceName();
					cityName = r.getCityName();
					districtName = r.getDistrictName();
					receiverId = r.getId();
					provinceCode = r.getProviceCode();
					cityCode = r.getCityCode();
					districtCode = r.getDistrictCode();
					// A receiver without a province is treated as an incomplete address: freight
					// is reset and the receiver display is cleared. The payable line is redrawn
					// from payableTotal, recomputed here without freight.
					if (TextUtils.isEmpty(provinceName)) {
						this.freight = 0;
						// 收货信息未填写完整，运费清零
						freightView
								.setText("¥"
										+ PriceFormatter.format(Float
												.valueOf(freight)) + "元");
						totalPriceView
								.setText("¥"
										+ PriceFormatter.format(Float
												.valueOf(productTotal + freight))
										+ "元");
						payableTotal = productTotal + freight - coupon - useAmount;
						payableView
								.setText("(含运费)¥"
										+ PriceFormatter.format(Float
												.valueOf(payableTotal)) + "元");

						// 清空收货信息显示
						receiverNameView.setText("");
						mobileView.setText("");
						addressView.setText("");
						postcodeView.setText("");
						return;
					} else {
						// For home delivery, the freight is fetched asynchronously and the
						// receiver text views are not set in this branch.
						if (!pickupMode) {
							fetchExpressCost();
						} else {
							refreshPrices();
							receiverNameView.setText(receiverName);
							mobileView.setText(mobileNumber);
							addressView.setText(provinceName + cityName
									+ districtName + receiverAddress);
							postcodeView.setText(zipcode);
						}
					}

				} else {
					// With no data, freight is cleared and the receiver lines are blanked, while
					// the payable text shows payableTotal as it stands without recomputing it.
					this.freight = 0;
					freightView.setText("¥"
							+ PriceFormatter.format(Float.valueOf(freight))
							+ "元");
					totalPriceView.setText("¥"
							+ PriceFormatter.format(Float
									.valueOf(productTotal + freight)) + "元");
					payableView.setText("(含运费)¥"
							+ PriceFormatter.format(Float.valueOf(payableTotal))
							+ "元");
					receiverNameView.setText("");
					mobileView.setText("");
					addressView.setText("");
					postcodeView.setText("");
				}
				break;
			case 2:
				if (null != data) {
					InvoiceInfo i = (InvoiceInfo) data
							.getSerializableExtra("invoice_info");
					// The id is cleared first so that a missing invoice_info extra leaves no
					// earlier invoice id behind.
					invoiceId = "";
					if (null != i) {
						invoiceId = i.getId();
						invoiceView.setVisibility(View.VISIBLE);
						invoiceTypeView.setText("发票类型：普通发票");
						invoiceNameView.setVisibility(View.VISIBLE);
						invoiceNameView.setText(i.getName());
						invoiceContentView.setVisibility(View.VISIBLE);
						invoiceContentView.setText("发票内容：商品明细");
					} else {
						invoiceView.setVisibility(View.GONE);
						invoiceTypeView.setText("不需要发票");
						invoiceNameView.setVisibility(View.GONE);
						invoiceContentView.setVisibility(View.GONE);
					}
				} else {
					invoiceView.setVisibility(View.GONE);
					invoiceTypeView.setText("不需要发票");
					invoiceNameView.setVisibility(View.GONE);
					invoiceContentView.setVisibility(View.GONE);
				}
				break;

			case 3:
				if (null != data) {
					String couponName = data.getStringExtra("name");
					// Float.valueOf throws NumberFormatException on non-numeric text and
					// NullPointerException when the "coupon" extra is absent.
					coupon = Float.valueOf(data.getStringExtra("coupon"));
					ticketNo = data.getStringExtra("ticketno");
					if (!TextUtils.isEmpty(couponName)) {
						couponView.setText(couponName);
						// The payable amount is subtotal plus freight minus coupon and balance
						// deduction, e.g. 100 + 10 - 20 - 0 = 90. It is not clamped, so it can go below zero.
						payableTotal = productTotal + freight - coupon - useAmount;
						totalPriceView.setText("¥"
								+ PriceFormatter.format(Float.valueOf(productTotal))
								+ "元");
						payableView.setText("(含运费)¥"
								+ PriceFormatter.format(Float.valueOf(payableTotal))
								+ "元");
					} else {
						// An empty coupon name cancels the coupon, so its amount and ticketNo are
						// both cleared.
						couponView.setText("");
						coupon = 0;
						payableTotal = productTotal + freight - coupon - useAmount;
						totalPriceView.setText("¥"
								+ PriceFormatter.format(Float.valueOf(productTotal))
								+ "元");
						payableView.setText("(含运费)¥"
								+ PriceFormatter.format(Float.valueOf(payableTotal))
								+ "元");
						ticketNo = "";
					}
				} else {
					// With no data, the coupon amount is cleared but ticketNo is kept as it was.
					coupon = 0;
					payableTotal = productTotal + freight - coupon;
					totalPriceView.setText("¥"
							+ PriceFormatter.format(Float.valueOf(productTotal))
							+ "元");
					payableView.setText("(含运费)¥"
							+ PriceFormatter.format(Float.valueOf(payableTotal))
							+ "元");
					couponView.setText("");
				}
				break;
			case 4:
				if (null != data) {
					// The balance deduction is stored as useAmount and taken off the payable amount.
					this.balance = data.getFloatExtra("balance", 0);
					this.useAmount = data.getFloatExtra("useAmount", 0);

					// The pattern groups thousands and keeps two decimals, so 1234.5 prints as
					// "1,234.50".
					final DecimalFormat df = new DecimalFormat("###,###,##0.00");
					balanceView.setText("¥ " + df.format(useAmount));
					payableTotal = productTotal + freight - coupon - useAmount;
					payableView.setText("(含运费)¥"
							+ PriceFormatter.format(Float.valueOf(payableTotal)) + "元");
				}
				break;
			case 5:
				if (null != data) {
					String type = data.getStringExtra("method");
					// The time is stored before the method is checked, so it changes even when the
					// method is empty.
					deliveryTime = data.getStringExtra("time");
					if (!TextUtils.isEmpty(type)) {
						// Method "1" is home delivery: it keeps the delivery type, drops a pickup
						// point chosen before and, when a receiver with a province is on the form,
						// fetches that receiver's freight again as case 1 does; any other non-empty
						// value is pickup, which records the pickup point and zeroes the freight.
						if ("1".equals(type)) {
							this.pickupMode = false;
							pickupId = "";
							deliveryMethodView.setText("配送方式：快递上门");
							deliveryTimeView.setText("配送时间：" + deliveryTime);
							// The delivery type comes from the "type" extra, which is separate
							// from "method".
							deliveryType = data.getStringExtra("type");
							if (!TextUtils.isEmpty(provinceName)) {
								fetchExpressCost();
							}
						} else {
							this.pickupMode = true;
							// The pickup point id is sent as pickupId when submitOrder runs.
							pickupId = data.getStringExtra("id");
							deliveryMethodView.setText("配送方式：自提");
							deliveryTimeView.setText("自提时间：" + deliveryTime);
							refreshPrices();
						}
					}

				}
				break;
			}
		}
	}

	private void fetchExpressCost() {
		// Item counts are summed across products; for example, 2 and 1 give 3, which is passed
		// together with the subtotal and the three region codes.
		int totalCount = 0;
		for (OrderProduct p : products) {
			totalCount += p.getCount();
		}
		// 获取运费
		new ExpressCostTask(OrderingActivity.this)
				.execute(new String[] {
						productTotal + "",
						totalCount + "",
						provinceCode, cityCode,
						districtCode });
	}

	/**
	 * 运费清零并刷新价格显示
	 */
	private void refreshPrices() {
		// Used for pickup orders: freight is forced to zero and the payable amount is rebuilt from
		// the subtotal minus the current coupon and balance deduction.
		freight = 0;
		// Freight is zeroed before the payable amount is rebuilt, so the order of these steps
		// matters.
		freightView.setText("¥" + PriceFormatter.format(Float.valueOf(freight))
				+ "元");
		totalPriceView.setText("¥"
				+ PriceFormatter.format(Float.valueOf(productTotal)) + "元");
		payableTotal = productTotal + freight - coupon - useAmount;
		payableView.setText("(含运费)¥"
				+ PriceFormatter.format(Float.valueOf(payableTotal)) + "元");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Only the base class restore runs, so none of the order fields are restored here.
		super.onRestoreInstanceState(savedInstanceState);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Nothing is added to the bundle, so the order fields here are not saved with the instance
		// state.
		super.onSaveInstanceState(outState);
	}

}
