/*
 * Lists a member's coupons. initData reads the "memberId" extra, shows the loading state and
 * starts CouponLoadTask. showCoupons then inflates one item_coupon view per TicketInfo into
 * couponContainer, filling in the image, name and remaining-time text, and stacks the items down
 * from the top. Each item keeps its TicketInfo as its view tag and gets a CouponClickListener.
 * onDestroy stops the shared ImageLoader.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.TicketRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 优惠卷
 * 
 */
public class CouponActivity extends BaseActivityItem {
	private Button backButton = null;
	List<TicketInfo> tickets;
	private String memberId = null;
	RelativeLayout couponContainer = null;
	TicketRepository couponService = null;
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	Handler handler = new CouponMessageHandler(this);

	/**
	 * Adds views without clearing the container, so each call appends to what is already there.
	 * Items are centered horizontally and placed by top margin only, in pixels: the third coupon
	 * (i = 2) sits 280 pixels below the top. An empty list adds nothing.
	 */
	static void showCoupons(CouponActivity activity, List<TicketInfo> list) {
		int size = list.size();
		int i = 0;
		int topMargin = 0;
		// coupons are stacked vertically, 140px apart
		while (i < size) {
			TicketInfo info = list.get(i);
			activity.getLayoutInflater();
			// The view is inflated with a null parent, so the item root's own layout params are
			// not applied; the params built below are passed to addView instead.
			View itemView = LayoutInflater.from(activity).inflate(R.layout.item_coupon, null);
			ImageView couponImage = (ImageView) itemView.findViewById(R.id.coupon_item_image);
			TextView nameText = (TextView) itemView.findViewById(R.id.coupon_item_name);
			TextView timeText = (TextView) itemView.findViewById(R.id.coupon_item_time);
			ImageView markImage = (ImageView) itemView.findViewById(R.id.coupon_item_mark);
			((RelativeLayout) itemView.findViewById(R.id.coupon_item_layout)).setBackgroundResource(R.drawable.coupon_item_bg);
			markImage.setBackgroundResource(R.drawable.coupon_item_mark);
			activity.imageLoader.displayImage(info.getImageUrl(), couponImage, activity.displayOptions);
			nameText.setText(info.getTicketName());
			timeText.setText(info.getRemainTimeString());
			RelativeLayout.LayoutParams itemLayout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			itemLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			itemLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			itemLayout.setMargins(0, topMargin, 0, 0);
			activity.couponContainer.addView(itemView, itemLayout);
			// The tag makes the TicketInfo reachable from the clicked view.
			itemView.setTag(info);
			itemView.setOnClickListener(new CouponClickListener(activity));
			i++;
			topMargin += 140;
		}
	}
	
    @Override
    protected final void initData() {
        super.initData();
		showLoading();
		setTitle("优惠券");
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.btn_call);
		memberId = this.getIntent().getStringExtra("memberId");
		couponService = new TicketRepository(this);
		tickets = new ArrayList<TicketInfo>();
		// displayOptions is built before the load task starts; showCoupons passes it to every
		// image load.
		displayOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// memberId is null when the extra is missing, and it is passed to the task as is.
		new CouponLoadTask(this).execute(new String[]{memberId});
	}    

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_coupon);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		// Clicks on this button go to the inherited onClick, since no override here handles them.
		backButton = (Button) findViewById(android.R.id.button1);
		couponContainer = (RelativeLayout) findViewById(R.id.coupon_container);
	}

	@Override
	protected final void bindListeners() {
		super.bindListeners();
		backButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// ImageLoader.getInstance() is one process-wide instance, so stop() halts its pending
		// display tasks for every screen using it, not only this one.
		imageLoader.stop();
	}
}
