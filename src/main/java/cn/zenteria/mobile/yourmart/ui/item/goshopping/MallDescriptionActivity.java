/*
 * Description screen for one mall. initData takes the mall id from the launching intent and loads
 * the mall through MallDao directly rather than in a background task. It then shows the mall's
 * name as the title, its picture in logoImage and its description text. A ServiceException leaves
 * the screen unfilled and shows its message as a toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 商城信息视图类
 */
public class MallDescriptionActivity extends BaseActivityItem {

	/** 后退按钮 */
	private Button backButton = null;

	/** 商城图片 */
	private ImageView logoImage = null;

	/** 商城描述文本 */
	private TextView descriptionText = null;

	/** 商城业务类 */
	private MallDao mallService = null;

	/** 默认商城图片参数 */
	private DisplayImageOptions imageOptions;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected final void initData() {
		super.initData();
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.symbol_back_bg);
		Intent intent = getIntent();
		// A missing extra gives a null id, which goes to loadMall unchanged.
		String mallId = intent.getStringExtra("mallId");
		try {
			MallInfo mallInfo = mallService.loadMall(mallId);
			setTitle(mallInfo.getName());
			imageLoader.displayImage(mallInfo.getImageUrl(), logoImage,
					imageOptions, null);
			// Two full-width spaces indent the first line of the description.
			descriptionText.setText("　　" + mallInfo.getDescription());

		} catch (ServiceException e) {
			// The title, picture and text stay unset, and the exception's message is shown as a
			// long toast.
			e.printStackTrace();
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.mall_description_layout);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		backButton = (Button) findViewById(android.R.id.button1);
		logoImage = (ImageView) findViewById(R.id.img_logo);
		descriptionText = (TextView) findViewById(R.id.text_description);
		mallService = new MallDao(this);

		// Stub picture while loading, RGB_565, memory and disc caching, and corners rounded with
		// radius 10.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.picture_default_460_333)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(10)).build();
	}

	@Override
	protected final void setListeners() {
		super.setListeners();
		// This activity is passed as the listener, so back taps reach the onClick it gets from
		// BaseActivityItem.
		backButton.setOnClickListener(this);
	}

}
