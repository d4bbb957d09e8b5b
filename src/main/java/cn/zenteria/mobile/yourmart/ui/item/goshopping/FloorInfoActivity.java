/*
 * Floor map screen for one mall. initData reads the mall id from the launching intent and runs
 * FloorListLoadTask, which adds one button per floor to floorContainer and loads the first floor's
 * map into mapImage through FloorMapLoadTask. The switch button reveals the floor list with a
 * staggered animation, and tapping a floor hides the list again and loads that floor's map. The
 * tasks, listeners and handler read and write the package-private fields directly, and initData
 * and setListeners rely on findViews having created those fields first.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.FloorInfoRepository;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

/**
 * 楼层地图切换视图类
 */
public class FloorInfoActivity extends BaseActivityItem implements OnClickListener {

    /**
     * Both load tasks report errors and empty results here, and they appear as long toasts.
     */
    Handler handler = new FloorToastHandler(this);
	
	private Button backButton = null;
	
	/**
	 * 切换楼层按钮
	 */
	Button switchButton = null;
	
	/**
	 * 所有楼层按钮层
	 */
	LinearLayout floorContainer = null;

	/**
	 * Shared by showing and hiding: callers set its animation and order before each run.
	 */
	LayoutAnimationController layoutAnimController = null;
	/** 消失动画 */
	Animation hideAnimation = null;
	/** 显示动画 */
	private Animation showAnimation = null;
	/** 楼层业务类 */
	FloorInfoRepository floorService = null;
	/** 商城业务类 */
	private MallDao mallService = null;
	private String mallId = null;
	/** 楼层地图图片View */
	ImageView mapImage = null;

	@Override
	protected final void initData() {
		super.initData();
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.symbol_back_bg);
		setTitle("平面图");
		Intent intent = getIntent();
		// A missing extra leaves mallId null, and it is handed to the task unchanged.
		mallId = intent.getStringExtra("mallId");
		FloorListLoadTask floorListLoadTask = new FloorListLoadTask(this);
		floorListLoadTask.execute(mallId);
		showLoading();
	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.floor_layout);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		backButton = (Button) findViewById(android.R.id.button1);
		switchButton = (Button) findViewById(R.id.btn_switchfloor);
		mapImage = (ImageView) findViewById(R.id.img_map);
		floorContainer = (LinearLayout) findViewById(R.id.floor_container);
		// The floor list starts hidden, and only the switch button reveals it.
		floorContainer.setVisibility(View.GONE);
		hideAnimation = AnimationUtils.loadAnimation(this, R.anim.hidefloor);
		// fillAfter keeps the last frame applied, so the buttons stay in their end state until
		// FloorAnimationListener sets the container to GONE.
		hideAnimation.setFillAfter(true);
		showAnimation = AnimationUtils.loadAnimation(this, R.anim.showfloor);
		showAnimation.setFillAfter(true);
		layoutAnimController = new LayoutAnimationController(showAnimation);
		// Each child starts 0.1 of the animation's duration after the previous one.
		layoutAnimController.setDelay(0.1f);
		floorService = new FloorInfoRepository(this);
		mallService = new MallDao(this);
	}

	@Override
	protected final void setListeners() {
		super.setListeners();
		backButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);
		floorContainer.setLayoutAnimationListener(new FloorAnimationListener(
				this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_switchfloor:
			/* 切换楼层 */
			switchButton.setVisibility(View.GONE);
			layoutAnimController.setAnimation(showAnimation);
			layoutAnimController.setOrder(LayoutAnimationController.ORDER_NORMAL);
			// The controller runs on the container's next layout, which making it visible
			// triggers.
			floorContainer.setLayoutAnimation(layoutAnimController);
			floorContainer.setVisibility(View.VISIBLE);

			break;

		case android.R.id.button2:
			try {
				MallInfo mallInfo = mallService.loadMall(mallId);
				FloorMapLoadTask floorMapLoadTask = new FloorMapLoadTask(this);
				// Shows the image from the mall's getImageUrl1 in mapImage; any failure, including
				// a null mall, is only logged.
				floorMapLoadTask.execute(mallInfo.getImageUrl1());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/** The floors are synced from the server whenever a network is there. */
	boolean needRefresh() {
		return isNetworkAvailable();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


}
