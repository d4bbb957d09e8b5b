/*
 * Shows the detail page for one advertisement. The image URL arrives in the launching intent and
 * is drawn at once through the shared image loader, while the ad id is handed to an AdvDetailTask
 * built on this activity. findViews must run before initData, because initData uses the back
 * button, image view and display options that findViews creates.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.data.PortalRepository;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import cn.zenteria.mobile.yourmart.R;

/**
 * 广告描述页面
 */
public class AdvDescriptionActivity extends BaseActivityItem {

	// 关闭按钮
	private Button backButton = null;

	// 图片控件
	private ImageView advImageView = null;

	// 标题控件
	TextView titleView = null;

	PortalRepository advService = null;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	private DisplayImageOptions displayOptions;

	private AdvDetailTask detailTask;

	/**
	 * Created with this activity when the object is constructed, before any view exists.
	 */
	AdvClickListener advHandler = new AdvClickListener(this);

	@Override
	protected final void initData() {
		super.initData();
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
		setTitle("详情");

		// 初始化界面数据
		String adv_ids = getIntent().getStringExtra("adv_ids"); // 广告id
		String adv_url = getIntent().getStringExtra("adv_url");// 图片地址
		// HomeActivity puts the "adv_ids" and "adv_url" extras on a tap. The stub icon shows until
		// the image loads.
		imageLoader.displayImage(adv_url, advImageView, displayOptions, null);
		detailTask = new AdvDetailTask(this);
		detailTask.execute(new String[] { adv_ids });
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.item_adv_description);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		backButton = (Button) this.findViewById(android.R.id.button1); // 返回按钮
		advImageView = (ImageView) this.findViewById(R.id.adv_logo_image); // 广告图片
		titleView = (TextView) this.findViewById(R.id.adv_description);
		advService = new PortalRepository(this);
		// RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory but drops
		// alpha. Images are cached on disc and in memory and drawn with corners rounded by 10.
		displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.commodity_browse_small_icon)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true).cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(10)).build();
	}

	@Override
	protected final void setListeners() {
		super.setListeners();

		backButton.setOnClickListener(this);
	}

}
