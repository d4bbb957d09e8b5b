/*
 * Runs the guide screens: three guide drawables are paged through a GuidePageGallery, with a row
 * of dot indicators underneath marking the current page. initData builds the adapter and one dot
 * per guide image, starting at page 0. The selection listener attached in setListeners receives
 * this activity and can move the highlighted dot through selectIndicator. findViews must run
 * before initData, since the gallery and the indicator row it fills both come from there.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.DefaultApiClient;
import cn.zenteria.mobile.yourmart.ui.view.GuidePageGallery;

import java.util.ArrayList;
import java.util.List;
import cn.zenteria.mobile.yourmart.R;

public class GuidesActivity extends BaseActivityItem {
	private List<Integer> guideIds = null;

	SharedPreferences prefs = null;

	// 向导滚动窗体
	private GuidePageGallery guideGallery = null;

	// 判断向导窗体是否正在滚动
	boolean scrolling = false;

	String aboutUrl = null;

	// 存储登录token
	private String loginToken = null;

	private DefaultApiClient statHelper = null;

	// 指示器控件
	List<ImageView> indicators = null;
	private LinearLayout indicatorLayout = null;
	int currentPage = 0;
	int lastPage = 0;
	// 最大页数
	private int maxPage = 0;

	/**
	 * Rebuilds the dot row from scratch, so a second call never leaves stale dots, and dot 0
	 * starts highlighted to match currentPage 0. getLayoutParams is read only after addView,
	 * because LinearLayout gives the child its default LinearLayout.LayoutParams when it is added.
	 * The 6-pixel margins are raw pixels, not density-scaled.
	 */
	private void buildIndicators(LinearLayout layout, int count) {
		layout.removeAllViews();
		indicators.clear();
		for (int i = 0; i < count; i++) {
			ImageView image = new ImageView(this);
			if (i == 0) {
				image.setBackgroundResource(R.drawable.load_dian_up);
			} else {
				image.setBackgroundResource(R.drawable.load_dian_down);
			}
			layout.addView(image);
			indicators.add(image);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image
					.getLayoutParams();
			params.setMargins(6, 0, 6, 0);
			image.setLayoutParams(params);
		}
	}

	// 切换到指定页的指示点
	void selectIndicator(int page) {
		// Highlights the new dot before clearing the old one. page must be a valid index into
		// indicators, 0 to 2 with three guides. Selecting the page already shown changes nothing.
		if (currentPage != page) {
			indicators.get(page).setBackgroundResource(R.drawable.load_dian_up);
			indicators.get(currentPage).setBackgroundResource(R.drawable.load_dian_down);
			currentPage = page;
		}
	}

	void stopScrolling() {
		scrolling = false;
	}

	@Override
	protected final void initData() {
		super.initData();

		statHelper = new DefaultApiClient(this);
		prefs = getSharedPreferences(AppConstants.appName,
				Context.MODE_PRIVATE);

		aboutUrl = getIntent().getStringExtra("about");

		this.indicators = new ArrayList<ImageView>();
		this.guideIds = new ArrayList<Integer>();
		this.guideIds.add(R.drawable.your_mart_guide_1);
		this.guideIds.add(R.drawable.your_mart_guide_2);
		this.guideIds.add(R.drawable.your_mart_guide_3);

		GuidePagerAdapter adapter = new GuidePagerAdapter(this,
				this.guideIds, this);
		this.guideGallery.setAdapter(adapter);
		// Last valid page index: three guides give 2.
		this.maxPage = this.guideIds.size() - 1;
		this.buildIndicators(this.indicatorLayout,
				this.guideIds.size());
		this.currentPage = 0;
		this.loginToken = prefs.getString("login", null);
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.guides_info);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		this.guideGallery = (GuidePageGallery) this
				.findViewById(R.id.guidepageacity_gallery);
		this.indicatorLayout = (LinearLayout) this
				.findViewById(R.id.guides_point);
	}

	@Override
	protected final void setListeners() {
		super.setListeners();
		this.guideGallery
				.setOnItemSelectedListener(new GuideSelectListener(
						this));
	}
}
