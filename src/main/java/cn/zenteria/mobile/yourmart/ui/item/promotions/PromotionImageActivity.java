/*
 * Full-screen preview of one promotion image. onCreate records the screen size. setupAfterCreate
 * tags the DragImageView2 with the image URL and starts ImageLoadTask with a cache name built from
 * that URL. ImageLoadTask and its callback read imageView, imageLoader, screenWidth and
 * treeObserver from here.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.utils.DragImageView2;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;

public class PromotionImageActivity extends BaseActivityItem {

	DragImageView2 imageView = null;
	ImageLoader2 imageLoader = null;
	int screenWidth;
	int screenHeight;
	int statusBarHeight;
	int imageWidth;

	/**
	 * Set by ImageLoadTask once the scaled image is shown, when it adds its layout listener.
	 */
	ViewTreeObserver treeObserver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager wm = this.getWindowManager();
		screenWidth = wm.getDefaultDisplay().getWidth();// 获取屏幕宽度
		screenHeight = wm.getDefaultDisplay().getHeight();// 获取屏幕高度
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_preview_image);
	}

	@Override
	protected final void initData() {
		super.initData();
		imageView = (DragImageView2) findViewById(R.id.imgavatar);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
	}

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		imageLoader = new ImageLoader2();
		Intent intent = this.getIntent();
		String imgUrl = intent.getStringExtra("imageUrl");
		// With no URL in the intent, nothing loads and the loading indicator never appears.
		if (imgUrl != null && !"".equals(imgUrl)) {
			imageView.setTag(imgUrl);
			// The cache name is the URL without slashes, dots and colons; for example "img/p1.jpg"
			// becomes "imgp1jpg".
			String path = imgUrl
					.replace("/", "").replace(".", "")
					.replace(":", "");
			this.showLoading();
			new ImageLoadTask(PromotionImageActivity.this).execute(new String[] { path,
					imgUrl });
		}
	}
}
