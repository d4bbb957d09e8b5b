/*
 * Shows one exchangeable item passed in by ScoreItemClickListener and runs the exchange flow for
 * it. setupAfterCreate fills the name, required coins and description from the "info" extra and
 * loads the picture through ImageLoader. The exchange button hands off to ExchangeClickListener,
 * which reads loggedIn, userCoins, exchangeScore, memberId and userToken from this activity.
 * MemberInfoLoadTask starts on every onResume and after a successful login result, so the coin
 * count is fetched again whenever the screen comes back to the front.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MemberCoinRepository;
import cn.zenteria.mobile.yourmart.data.ScoreExchangeService;
import cn.zenteria.mobile.yourmart.remote.response.entity.ScoreItemInfo;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class MoreSurpriseDetileActivity extends BaseActivityItem
{
	/** 程序意图 */
	Intent intent;
	
	//抢兑商品业务成员对象
	private ScoreExchangeService detailService;
	
	// 获取会员业务成员对象
	MemberCoinRepository exchangeService;



	// 返回按钮视图
	private ImageView backButton = null;

	// 兑换按钮
	private Button exchangeButton = null;

	
	// 抢兑商品名称
	private TextView nameView = null;
	
	// 需要的金币
	private TextView requiredCoinView = null;

	// 商品备注
	private TextView remarkView = null;
	
	//商品描述
	private TextView descriptionView=null;
	// 会员当前金币数
	TextView coinCountView = null;

	// 商品图片
	private ImageView productImageView = null;

	// 会员是否已经登录
	boolean loggedIn = false;

	// 会员Id
	String memberId = null;

	//用户令牌
	String userToken=null;

	/**
	 * ExchangeClickListener compares these two: userCoins must be at least exchangeScore for the
	 * confirm dialog. exchangeScore is set from the item in setupAfterCreate.
	 */
	int userCoins = 0;
	int exchangeScore = 0;

	ScoreItemInfo scoreItem;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	Handler handler = new ExchangeDetailHandler(this);
	private DisplayImageOptions imageOptions;
	/** 显示对话框，取消监听器为空时不显示取消按钮 */
	final void showDialog(String title, String content, String positive, String Negative,
			DialogInterface.OnClickListener listener, DialogInterface.OnClickListener Canellistener)
	{
		// The positive button is always present. The negative one is added only for a non-null
		// cancel listener, so passing null gives a one-button dialog. The title and message are
		// set on the created dialog, not on the builder.
		AlertDialog.Builder builder = new AlertDialog.Builder(MoreSurpriseDetileActivity.this)
		.setPositiveButton(positive, listener);
		if (Canellistener!=null) {
			builder.setNegativeButton(Negative, Canellistener);
			
		}
		
		AlertDialog dialog =builder
		  .create();
		dialog.setTitle(title);
		dialog.setMessage(content);
		dialog.show();
	}

	@Override
	protected final void setupAfterCreate()
	{
		super.setupAfterCreate();
		// 图片加载策略
		imageOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		
		scoreItem = new ScoreItemInfo();
		// The fresh ScoreItemInfo is replaced at once by the "info" extra. If that extra is
		// missing, scoreItem becomes null and reading its name on the next line throws.
		scoreItem = (ScoreItemInfo) getIntent().getSerializableExtra("info");
		
		//设置抢兑商品名称
		nameView.setText(scoreItem.getName().toString());
		//设置所需
		exchangeScore=Integer.valueOf(scoreItem.getExchangeScore());
		// For an item worth 80, this reads "需要：80金币".
		requiredCoinView.setText("需要："+exchangeScore+"金币");
		//设置商品描述信息
		
		String dricreption=PriceFormatter.format(scoreItem.getDescription());
		descriptionView.setText("描述："+dricreption);
		
		// This intent is kept as a field because ExchangeClickListener reuses it to open the login
		// screen.
		intent = new Intent();
		// 初始化兑换抢兑商品对象
		exchangeService = new MemberCoinRepository(this);
		// 初始化获取抢兑商品业务对象
		detailService = new ScoreExchangeService(this);

		// This uses the options built above. RGB_565 takes half the bytes per pixel of ARGB_8888,
		// and the bitmap is cached in memory and on disc, so reopening the same item reuses it.
		imageLoader.displayImage(scoreItem.getImageUrl(), productImageView, imageOptions);

	}

	@Override
	protected final void initViews()
	{
		setContentView(R.layout.exchange_suprise_detile);
	}

	@Override
	protected final void initData()
	{
		super.initData();

		backButton = (ImageView) findViewById(R.id.back);
		exchangeButton = (Button) findViewById(R.id.run);
		nameView = (TextView) findViewById(R.id.exchange_prozuct_detiles_name);
		requiredCoinView = (TextView) findViewById(R.id.should_coin);

		descriptionView=(TextView) findViewById(R.id.need_coins);
		remarkView = (TextView) findViewById(R.id.remarks_tv_exchange_suprise_detiles);

		coinCountView = (TextView) findViewById(R.id.coupon_count);
		productImageView = (ImageView) findViewById(R.id.exchange_prozuct_detiles_image);
	}

	@Override
	protected final void initListeners()
	{
		super.initListeners();
		backButton.setOnClickListener(new ExitClickListener(
				MoreSurpriseDetileActivity.this));

		exchangeButton.setOnClickListener(new ExchangeClickListener(
				MoreSurpriseDetileActivity.this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 3 comes from ExchangeClickListener's login redirect. Only a RESULT_OK login
		// reloads the member's coins; other codes and results are ignored.
		switch (requestCode)
		{
		case 3:
			if (Activity.RESULT_OK == resultCode)
			{
				//获取会员当前金币数量
				new MemberInfoLoadTask(this).execute(new String[] { "" });
			}
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();		
		//获取会员当前金币数量
		new MemberInfoLoadTask(this).execute(new String[] { "" });
		Log.i("onResume", "onResume");
	}

	

}
