/*
 * Shows one image, loaded from the "url" intent extra by Universal Image Loader into a
 * DragImageView2, and closes through AdvPicCloseListener when the image is clicked. initData uses
 * displayOptions built in setupContentView and imageView assigned in findViews, so it must run
 * after both of them.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.utils.DragImageView2;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AdvPicViewActivity extends BaseActivityItem implements View.OnClickListener {
	
	private DragImageView2 imageView = null;
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	
	private String imageUrl = "";

	@Override
	protected final void initData() {
		
		super.initData();
		
		Intent intent = this.getIntent();
		
		this.imageUrl = intent.getStringExtra("url");
		//使用图片缓存
		this.imageLoader.displayImage(this.imageUrl, this.imageView, this.displayOptions);
		
	}

	@Override
	protected final void setupContentView() {
		
		this.setContentView(R.layout.adv_pic);
		
		// One failure drawable serves as the placeholder, the empty-URL image and the error image.
		// RGB_565 stores two bytes per pixel, and each bitmap is cached both in memory and on
		// disc.
		this.displayOptions = new DisplayImageOptions.Builder()
								.showStubImage(R.drawable.progress_load_failed)
								.showImageForEmptyUri(R.drawable.progress_load_failed)
								.showImageOnFail(R.drawable.progress_load_failed)
								.bitmapConfig(Bitmap.Config.RGB_565)
								.cacheInMemory(true)
								.cacheOnDisc(true)
								.build();
		
	}

	@Override
	protected final void findViews() {
		
		super.findViews();
		
		this.imageView = (DragImageView2) this.findViewById(R.id.image_adv);
		this.imageView.setActivity(this);
		
		this.imageView.setOnClickListener(new AdvPicCloseListener(this));
		
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		this.goBack();
		
	}

}
