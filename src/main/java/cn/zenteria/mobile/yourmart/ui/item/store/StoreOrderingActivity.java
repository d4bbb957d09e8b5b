/*
 * Shows one store's booking details: name, description, opening hours and picture, taken from the
 * StoreInfo passed in the "data" extra. initData and initListeners use the views that initViews
 * finds, so initViews must run first. initData also keeps storeInfo, which
 * OrderingContactClickListener later reads for the phone number. Each text view is set only when
 * its value is not null. The picture comes from ImageLoader2, either straight from its return
 * value or later through OrderingImageCallback.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

/**
 * 商户预约服务界面
 */
public class StoreOrderingActivity extends BaseActivityItem {

	private Handler handler = new OrderingMessageHandler(this);

	private Button backButton = null; // 顶部后退按钮

	StoreInfo storeInfo = null;

	private ImageView storeImage = null; // 商户图片

	private TextView nameView = null; // 商户名称

	private TextView hoursView = null; // 商户营业时间

	private TextView descriptionView = null; // 商户描述

	private ImageLoader2 imageLoader;

	private ImageButton contactButton = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.store_ordering_info);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		backButton = (Button) findViewById(android.R.id.button1);
		storeImage = (ImageView) findViewById(R.id.store_image);
		nameView = (TextView) findViewById(R.id.store_name);
		hoursView = (TextView) findViewById(R.id.store_hours);
		descriptionView = (TextView) findViewById(R.id.store_description);
		contactButton = (ImageButton) findViewById(R.id.contact_button);
	}

	@Override
	protected final void initData() {
		super.initData();

		imageLoader = new ImageLoader2();

		// 设置头部后退按钮
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

		// 头部标题
		setTitle("我要预约");

		// 设置商户信息
		storeInfo = (StoreInfo) getIntent().getSerializableExtra("data");

		if (storeInfo != null) {

			// 商户名称
			if (storeInfo.getName() != null) {
				nameView.setText(storeInfo.getName());
			}

			// 商户描述
			if (storeInfo.getDescription() != null) {
				descriptionView.setText(storeInfo.getDescription());
			}

			// 商户营业时间
			if (storeInfo.getStartShopHours() != null
					&& storeInfo.getEndShopHours() != null) {
				// Full-width colons are turned into ASCII colons before formatting, so "09：00"
				// becomes "09:00" for PriceFormatter.formatTime.
				String startShopHours = storeInfo.getStartShopHours().replace(
						'：', ':');
				String endShopHours = storeInfo.getEndShopHours().replace('：',
						':');
				hoursView.setText(PriceFormatter.formatTime(startShopHours) + "   "
						+ PriceFormatter.formatTime(endShopHours));
			}

			// 商户图片
			if (storeInfo.getImageUrl() != null) {

				String imageUrl = storeInfo.getImageUrl();
				String cachedImageUrl = imageUrl.replace("/", "")
						.replace(".", "").replace(":", "");

				// OrderingImageCallback shows the image only while the tag names its URL.
				storeImage.setTag(imageUrl);
				Bitmap bitmap = imageLoader.loadBitmap(cachedImageUrl, imageUrl,
						new OrderingImageCallback(this), this, storeImage);

				// A bitmap returned directly is shown now. On null the grey placeholder is shown,
				// and the callback may replace it later.
				if (bitmap != null) {
					storeImage.setImageBitmap(bitmap);
				} else {
					storeImage.setImageResource(R.color.grays);
				}
			}

		}

	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		backButton.setOnClickListener(new OrderingBackClickListener(this));
		contactButton.setOnClickListener(new OrderingContactClickListener(this));

	}

}
