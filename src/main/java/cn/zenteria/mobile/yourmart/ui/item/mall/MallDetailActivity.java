/*
 * Shows a mall activity passed in the intent extra "info". initData finds the text views, image
 * view and buttons, and setupAfterCreate fills each text only when its source field is non-null.
 * The image comes from ImageLoader2, either at once as the returned bitmap or later through
 * ImageLoadedListener, which checks the view's tag. The loading indicator is shown only when the
 * network is available, and the back and share buttons delegate to their listener classes.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallActivityInfo;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

public class MallDetailActivity extends BaseActivityItem{

	private Handler handler  = new ResultMessageHandler(this);

	private ImageLoader2 imageLoader = null;
	
	/**
	 * Set from the intent in setupAfterCreate and read by ShareClickListener; it stays null when
	 * the extra is missing.
	 */
	MallActivityInfo activityInfo = null;
	
	/**
	 * Package-private so that ImageLoadedListener can put the loaded bitmap on it.
	 */
	ImageView imageView = null;

	private TextView nameView = null;
	
	private TextView descriptionView = null;
	
	private TextView dateView = null;
	
	private TextView addressView = null;
	
	private Button backButton = null;
	
	private Button shareButton = null;
	
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
        this.setTitle("商场活动");

        this.activityInfo = (MallActivityInfo) this.getIntent().getSerializableExtra("info");

        if(this.activityInfo!=null){
        
	        if(this.activityInfo.getName()!=null){
	        	this.nameView.setText(this.activityInfo.getName());
	        }
	
	        if(this.activityInfo.getDescription()!=null){
	        	this.descriptionView.setText("描述：" + this.activityInfo.getDescription());
	        }
	        
	        // The date line appears only when both the start and end dates are present, each
	        // formatted by PriceFormatter.formatDate.
	        if(this.activityInfo.getStartDate()!=null && activityInfo.getEndDate()!=null){
	        	this.dateView.setText("日期：" + PriceFormatter.formatDate(activityInfo.getStartDate())
						+"至"+ PriceFormatter.formatDate(activityInfo.getEndDate()));
	        }
	        
	        if(this.activityInfo.getAddress()!=null){
	        	this.addressView.setText("地址：" + this.activityInfo.getAddress());
	        }
	        
	    	if(activityInfo.getImageUrl()!=null){
				
				// 显示进度
				if(this.isNetworkAvailable()){
					this.showLoading();
				}
				
				this.imageLoader = new ImageLoader2();
				String imageUrl = this.activityInfo.getImageUrl();
				
				// 记录图片地址，加载回调时用于校验
				this.imageView.setTag(imageUrl);
				
				// Strips slashes, dots and colons to derive a cache file name, e.g. "x:/y/z.png"
				// becomes "x:yz.png", then "x:yzpng", then "xyzpng".
				String fileName = imageUrl.replace("/", "");
				fileName = fileName.replace(".", "");
				fileName = fileName.replace(":", "");
				
				Bitmap bitmap = this.imageLoader.loadBitmap(fileName, imageUrl, new ImageLoadedListener(this), this, imageView);
				
				// A non-null bitmap is available at once; otherwise the gray background shows
				// until the callback supplies the image.
				if (bitmap != null) {
					
					imageView.setImageBitmap(bitmap);
					this.hideLoading();
					
				} else {
					
					imageView.setBackgroundColor(getResources().getColor(R.color.light_gray));
				}

        	}else{
        		imageView.setBackgroundColor(getResources().getColor(R.color.light_gray));
        	}
        }

	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_detail_layout);
	}

	@Override
	protected final void initData() {
		super.initData();
		
		// 获取文本框
		this.descriptionView = (TextView)findViewById(R.id.textDescription);
		this.nameView = (TextView)findViewById(R.id.textName);
		this.imageView = (ImageView)findViewById(R.id.imageLogo);
		this.dateView = (TextView)findViewById(R.id.textDate);
		this.addressView = (TextView)findViewById(R.id.textAddress);
		
		// 获取控件
		this.backButton = (Button)findViewById(android.R.id.button1);
		this.shareButton = (Button)findViewById(android.R.id.button3);

        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setBackgroundResource(R.drawable.cancel_button_bg);

        this.shareButton.setVisibility(View.VISIBLE);
        this.shareButton.setBackgroundResource(R.drawable.share_button);

	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		
		this.backButton.setOnClickListener(new BackClickListener(this));		
		this.shareButton.setOnClickListener(new ShareClickListener(this));
	}
	
	
}
