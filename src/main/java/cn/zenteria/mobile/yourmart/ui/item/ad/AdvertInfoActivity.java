/*
 * Shows one advert from the BannerInfo in the intent extra "info". When that advert has an image
 * URL, the activity tags the image view with the URL, derives a key from it, shows a loading
 * indicator and starts AdvertLoadTask. That task reads the package-visible imageLoader, imageView,
 * descriptionView and bannerInfo fields, hides the indicator, and fills in the image and the
 * description. The button found as android.R.id.button1 is made visible, and it closes the page
 * through AdvertClickListener.
 */
package cn.zenteria.mobile.yourmart.ui.item.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.BannerInfo;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;

public class AdvertInfoActivity extends BaseActivityItem {
	
	ImageView imageView = null;
	TextView descriptionView = null;
	private Button retryButton = null;
	BannerInfo bannerInfo = null;
	ImageLoader2 imageLoader = null;
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		// retryButton is assigned in initData, so initData must have run before this point or this
		// call throws NullPointerException.
		retryButton.setVisibility(View.VISIBLE);
		retryButton.setBackgroundResource(R.drawable.option_button_share);
		imageLoader = new ImageLoader2();
		setTitle("内容详细");
		bannerInfo = (BannerInfo) getIntent().getSerializableExtra("info");
		// With no image URL the method returns before starting the task, and only AdvertLoadTask
		// fills the description view, so the view keeps its layout text.
		if(bannerInfo.getImageUrl()==null || "".equals(bannerInfo.getImageUrl())){
			return;
		}
		String address = bannerInfo.getImageUrl();
		imageView.setTag(address);
		String key = address.replace("/", "").replace(".", "").replace(":", "");
		showLoading();
		new AdvertLoadTask(this).execute(new String[]{key, address});
		
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.advert_info_layout);
	}

	@Override
	protected final void initData() {
		super.initData();
		imageView = (ImageView) findViewById(R.id.advert_imageview_id);
		descriptionView = (TextView) findViewById(R.id.advert_content_id);
		retryButton = (Button) findViewById(android.R.id.button1);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		retryButton.setOnClickListener(new AdvertClickListener(this));
	}
}
