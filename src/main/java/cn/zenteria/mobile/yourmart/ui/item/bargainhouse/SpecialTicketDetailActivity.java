/*
 * Shows one coupon's detail screen for the TicketInfo in the Intent extra "info". initViews looks
 * up the views and shows the code view, initData sets the title, shows the top button, builds the
 * image options and starts TicketDetailLoadTask with this activity and the ticket, and
 * initListeners makes that button close the screen. initData and initListeners rely on initViews
 * having set backButton. The view fields and imageOptions are package-visible, so code in the same
 * package, such as the task given this activity, can reach them.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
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

public class SpecialTicketDetailActivity extends BaseActivityItem implements View.OnClickListener {

	/**
	 * Top bar button found as android.R.id.button1; it is shown with the cart icon, yet a click on
	 * it calls finish.
	 */
	private Button backButton = null;
	private TicketInfo ticketInfo = null;
	ImageView ticketImage = null;
	TextView validityView = null;
	TextView ruleView = null;
	TextView priceView = null;
	TextView originalPriceView = null;
	ImageView shopLogo = null;
	RelativeLayout infoLayout = null;
	ImageView shopIconView = null;
	LinearLayout usageLayout = null;
	LinearLayout rulesLayout = null;
	TextView usageText = null;
	TextView rulesText = null;
	DisplayImageOptions imageOptions;
	ImageLoader imageLoader = ImageLoader.getInstance();
	private TextView codeView = null;
	
	@Override
	protected final void initData() {
		super.initData();
		setTitle("优惠券");
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.nav_shopcart);
		Intent intent = getIntent();
		// Null when the Intent has no "info" extra; it is passed to the task as it is.
		ticketInfo = (TicketInfo) intent.getSerializableExtra("info");
		// RGB_565 stores two bytes per pixel instead of four, and images are cached both in memory
		// and on disk.
		imageOptions = new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.build();
		
		TicketDetailLoadTask loadTask = new TicketDetailLoadTask(this);
		loadTask.execute(new TicketInfo[]{ticketInfo});

	}
	
	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_ticket_detail);
	}
	
	@Override
	protected final void initViews() {
		super.initViews();
		backButton = (Button) findViewById(android.R.id.button1);
		ticketImage = (ImageView) findViewById(R.id.ticket_detail_image);
		validityView = (TextView) findViewById(R.id.ticket_detail_validity);
		ruleView = (TextView) findViewById(R.id.ticket_detail_rule);
		priceView = (TextView) findViewById(R.id.ticket_detail_price);
		originalPriceView = (TextView) findViewById(R.id.ticket_detail_original_price);
		shopLogo = (ImageView) findViewById(R.id.ticket_detail_shop_logo);
		infoLayout = (RelativeLayout) findViewById(R.id.ticket_detail_info_layout);
		shopIconView = (ImageView) findViewById(R.id.shop_info_icon);
		usageLayout = (LinearLayout) findViewById(R.id.ticket_detail_useage_layout);
		rulesLayout = (LinearLayout) findViewById(R.id.ticket_detail_use_rules_layout);
		usageText = (TextView) findViewById(R.id.ticket_detail_useage);
		rulesText = (TextView) findViewById(R.id.ticket_detail_use_rules);
		codeView = (TextView) findViewById(R.id.ticket_detail_code);
		// Every opening of this screen shows the code view and hides the original-price label.
		codeView.setVisibility(View.VISIBLE);
		findViewById(R.id.ticket_detail_original_label).setVisibility(View.GONE);
	}
	
	@Override
	protected final void initListeners() {
		super.initListeners();
		backButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case android.R.id.button1:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Adds nothing to the superclass's onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loader is the shared instance from ImageLoader.getInstance, so stop acts on that
		// shared loader rather than on one owned by this screen.
		imageLoader.stop();
	}
	

	
}
