/*
 * Shows the detail card for one coupon. initViews binds the layout's views into package-private
 * fields. initParams builds the image display options, takes the TicketInfo passed as the
 * serializable extra "info" and hands it to a TicketDetailLoader. That loader fills the fields on
 * the UI thread and reads imageLoader and imageOptions to show the coupon picture. Nothing is
 * fetched here: the screen shows only what the caller put into the intent. The back button
 * finishes the activity through onClick.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 优惠券详情页面
 */
public class TicketDetailActivity extends BaseActivityItem implements View.OnClickListener {

	/**
	 * It is built in initParams before the loader starts, and the loader passes it to
	 * displayImage.
	 */
	DisplayImageOptions imageOptions;

	// 返回按钮
	private Button backButton = null;

	private TicketInfo ticket = null;

	// 二维码区域
	ImageView qrCodeView = null;

	// 有效期
	TextView validDateText = null;

	// 已售数量
	TextView sellingText = null;

	// 标题
	TextView titleText = null;

	// 兑换优惠券描述区域
	TextView exchangeDescText = null;

	// 图片区域
	ImageView ticketImage = null;

	// 卡片区域
	RelativeLayout cardLayout = null;

	// 卡片背景
	ImageView cardBackground = null;

	// 特价购
	LinearLayout specialBuyLayout = null;

	// 折扣Layout
	LinearLayout discountLayout = null;

	/**
	 * The loader hides this panel for discount and exchange coupons and leaves it as it is for
	 * special-buy coupons.
	 */
	LinearLayout songLayout = null;

	// 购买Layout
	LinearLayout buyLayout = null;

	// 兑换优惠券Layout
	LinearLayout exchangeLayout = null;

	// 售价
	TextView pricingText = null;

	// 可用商城
	TextView useMallsText = null;

	/**
	 * This is the Universal Image Loader singleton that the loader uses to fetch the coupon image
	 * into ticketImage.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();

	private int bitmapSampleSize = 2;
	private int maxSampleSize = 4;

	// 满减
	TextView manDiscountText = null;

	// 赠送
	TextView songDiscountText = null;

	// 有效期
	TextView validityText = null;

	// 折扣优惠券说明
	TextView discountNoteText = null;

	// 折扣优惠券描述
	TextView discountDescText = null;

	// 特价购可用商城
	TextView specialBuyLabel = null;

	// 兑换商城
	TextView exchangeMallsText = null;

	/**
	 * 实例化View对象
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		// The back button uses android.R.id.button1, and onClick matches that same id.
		backButton = (Button) findViewById(android.R.id.button1);

		// 二维码
		qrCodeView = (ImageView) findViewById(R.id.ticket_qrcode);

		// 有效日期
		validDateText = (TextView) findViewById(R.id.ticket_valid_date);

		// 闲置数
		sellingText = (TextView) findViewById(R.id.ticket_selling);

		// 标题
		titleText = (TextView) findViewById(R.id.ticket_title);

		// 优惠券图片
		ticketImage = (ImageView) findViewById(R.id.ticketImage);

		// 卡片区域
		cardLayout = (RelativeLayout) findViewById(R.id.ticketLayout);

		// 卡片背景
		cardBackground = (ImageView) findViewById(R.id.ticketBackground);

		// 特价购
		specialBuyLayout = (LinearLayout) findViewById(R.id.ticket_special_buy);

		// 折扣
		discountLayout = (LinearLayout) findViewById(R.id.ticket_discount);

		// 赠送
		songLayout = (LinearLayout) findViewById(R.id.ticket_song);

		// 购买
		buyLayout = (LinearLayout) findViewById(R.id.pricing_buy);

		// 兑换
		exchangeLayout = (LinearLayout) findViewById(R.id.ticket_exchange);

		// 兑换 - 描述
		exchangeDescText = (TextView) findViewById(R.id.ticket_exchange_desc);

		// 售价
		pricingText = (TextView) findViewById(R.id.ticket_pricing);

		// 可用商城
		useMallsText = (TextView) findViewById(R.id.ticket_use_malls);

		// 折扣 - 有效期
		validityText = (TextView) findViewById(R.id.ticket_validity);

		// 折扣 - 满额
		manDiscountText = (TextView) findViewById(R.id.ticket_man_discount);

		// 折扣 - 赠送
		songDiscountText = (TextView) findViewById(R.id.ticket_song_discount);

		// 折扣 - 说明
		discountNoteText = (TextView) findViewById(R.id.discount_note);

		// 折扣 - 描述内容
		discountDescText = (TextView) findViewById(R.id.ticket_discount_desc);

		// 特价购 可用商城说明
		specialBuyLabel = (TextView) findViewById(R.id.special_buy_usable_malls_label);

		// 兑换 - 可用商城
		exchangeMallsText = (TextView) findViewById(R.id.ticket_exchange_use_malls);
	}

	/**
	 * 注册操作对象
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		backButton.setOnClickListener(this);
	}

	/**
	 * 指定试图
	 */
	@Override
	protected final void initContentView() {
		setContentView(R.layout.activity_ticket_detail);
	}

	/**
	 * 基础参数设置
	 */
	@Override
	protected final void initParams() {
		super.initParams();
		this.setTitle(getString(R.string.ticket_detail_title));
		// RGB_565 stores two bytes per pixel. IN_SAMPLE_INT lowers the image size during decoding
		// by an integer sample factor, and the decoded images are kept in the memory and disk
		// caches.
		imageOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setBackgroundResource(R.drawable.back_button_bg);

		// 开始查询优惠券详情
		this.ticket = (TicketInfo) getIntent().getSerializableExtra("info");
		TicketDetailLoader _loader = new TicketDetailLoader(this);
		_loader.execute(ticket);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so any other id falls through to
		// the default case.
		switch (v.getId()) {
		case android.R.id.button1:
			finish();
			break;
		default:
			break;
		}
	}
}
