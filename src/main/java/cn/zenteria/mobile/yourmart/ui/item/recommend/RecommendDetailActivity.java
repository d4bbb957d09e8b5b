/*
 * Shows one item in one of two modes, chosen by which serializable extra the intent carries.
 * "info" gives a recommendation with a favorite button; otherwise "favoriteInfo" gives a saved
 * favorite with that button hidden. Either object becomes shareInfo for ShareClickListener. The
 * package-private login fields start from intent extras and are refreshed by LoadMemberTask on
 * every onResume. FavoriteClickListener reads them to decide between adding a favorite and opening
 * login.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.FavoriteInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ShareBaseInfo;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;

public class RecommendDetailActivity extends BaseActivityItem {
    
    /**
     * Field initializers run when the activity object is constructed, so this handler is bound to
     * that thread's looper.
     */
    Handler messageHandler = new MessageHandler(this);
    
    private ImageLoader2 imageLoader = null;
    
    BoutiqueRecommendInfo recommendInfo = null;
    private FavoriteInfo favoriteInfo = null;
    
    private ImageView imageView = null;
    private TextView nameView = null;
    private TextView descriptionView = null;
    private TextView dateView = null;
    private Button favoriteButton = null;
    
    /**
     * memberId, memberToken and cardType are shared with FavoriteClickListener and LoadMemberTask.
     * An empty or null cardType means not logged in.
     */
    String memberId = null;
    String memberToken = null;
    String cardType = null;
    
    private String mallId = null;
    private String mallName = null;
    
    MemberRepository memberService = null; 
    
    private Button actionButton = null;
	private Button shareButton = null;
    
    ShareBaseInfo shareInfo = null;
    
    /**
     * Writes into nameView, dateView, imageView and favoriteButton, so initViews must already have
     * assigned them.
     */
    @Override
    protected final void loadData() {
        super.loadData();
        Intent intent = this.getIntent();
        this.recommendInfo = (BoutiqueRecommendInfo)intent.getSerializableExtra("info");
        this.favoriteInfo = (FavoriteInfo)intent.getSerializableExtra("favoriteInfo");
        
        this.cardType = intent.getStringExtra("cardType");
        this.memberId = intent.getStringExtra("memberId");
        this.memberToken = intent.getStringExtra("memberToken");
        this.mallId = intent.getStringExtra("mallId");
        this.mallName = intent.getStringExtra("mallName");
        
        memberService = new MemberRepository(this);
        if (null!=recommendInfo) {
            shareInfo = recommendInfo;
            this.setTitle("精品推荐");
            if (recommendInfo.getName()!=null) {
                this.nameView.setText(recommendInfo.getName());
            }
            if (recommendInfo.getDescription()!=null) {
                this.descriptionView.setText(recommendInfo.getDescription());
            }
            // The date line is set only when both ends are present.
            if (recommendInfo.getShowStartDate()!=null&& recommendInfo.getShowEndDate()!=null) {
                this.dateView.setText("日期："+recommendInfo.getShowStartDate()+"至"+recommendInfo.getShowEndDate());
            }
            if (recommendInfo.getSmallImageUrl()!=null) {
                // The favorite button is made visible only when the recommendation has a small
                // image URL.
                this.favoriteButton.setVisibility(View.VISIBLE);
                // The spinner starts only when online. Offline, the callback's hideLoading still
                // runs, so no spinner is left showing.
                if (this.isNetworkAvailable()) {
                    this.showLoading();
                }
                imageLoader = new ImageLoader2();
                String imageUrl = recommendInfo.getSmallImageUrl();
                // The tag lets RecommendImageCallback drop a bitmap that arrives for a URL no
                // longer shown.
                imageView.setTag(imageUrl);
                String imageKey = imageUrl.replace("/", "").replace(".", "").replace(":", "");
                Bitmap bitmap = imageLoader.loadImage(imageKey, imageUrl,new RecommendImageCallback(this),this,imageView);
                // A non-null return means the image was available at once, so it is applied here
                // and the spinner hidden without waiting for the callback.
                if (bitmap!=null) {
                    this.hideLoading();
                    imageView.setImageBitmap(bitmap);
                }
            }
        } else {
            this.favoriteButton.setVisibility(View.GONE);
            this.setTitle("收藏");
            shareInfo = favoriteInfo;
            if (favoriteInfo.getName()!=null) {
                this.nameView.setText(favoriteInfo.getName());
            }
            if (favoriteInfo.getDescription()!=null) {
                // On this path the favorite's description goes into dateView, and descriptionView
                // is left unset.
                this.dateView.setText(favoriteInfo.getDescription());
            }
            if (favoriteInfo.getImageUrl()!=null) {
                if (this.isNetworkAvailable()) {
                    this.showLoading();
                }
                imageLoader = new ImageLoader2();
                String imageUrl = favoriteInfo.getImageUrl();
                imageView.setTag(imageUrl);
                String imageKey = imageUrl.replace("/", "").replace(".", "").replace(":", "");
                Bitmap bitmap = imageLoader.loadImage(imageKey, imageUrl,new FavoriteImageCallback(this),this,imageView);
                if (bitmap!=null) {
                    this.hideLoading();
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
    
    @Override
	protected final void initLayout() {
		this.setContentView(R.layout.brand_recommend_detail_info);
	}
    
    @Override
    protected final void initViews() {
        super.initViews();
        
        this.nameView = (TextView)findViewById(R.id.mall_item_recommend2_name);
        this.descriptionView = (TextView)findViewById(R.id.mall_item_recommend2_desc);
        this.imageView = (ImageView)findViewById(R.id.mall_item_recommend2_image);
        this.dateView = (TextView)findViewById(R.id.mall_item_recommend2_desc1);
        this.favoriteButton = (Button)findViewById(android.R.id.button2);
        
        this.favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        
        this.actionButton = (Button)findViewById(android.R.id.button1);
		this.shareButton = (Button)findViewById(android.R.id.button3);
		
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setBackgroundResource(R.drawable.your_mart_share_button_selector);
    }
    
    @Override
	protected final void initListeners() {
		super.initListeners();
		actionButton.setOnClickListener(new ShareButtonClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
	}
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading the member on every resume lets a return from LoginActivity update cardType
        // before the next favorite click. The "" argument is not read by LoadMemberTask.
        new LoadMemberTask(this).execute(new String[]{""}); 
    }
}
