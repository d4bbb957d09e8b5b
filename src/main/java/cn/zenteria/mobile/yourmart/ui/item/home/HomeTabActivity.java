/*
 * Hosts four bottom tabs (first page, purse, payment, more) in a TabHost that a RadioGroup
 * switches. initTabs builds one intent per tab group and copies the launch extras into each. Every
 * resume reloads the latest member and adds its id, token and card type to those intents. Purse,
 * payment and more need a member id; without one the login screen opens for a result, and
 * onActivityResult then switches to the requested tab or back to the first page. A help mask
 * covers the screen until a preference clears it.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import cn.zenteria.mobile.comm.core.BaseTabActivity;
import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.group.FirstPageGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.MoreGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.MyPurseGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.PaymentGroup;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import cn.zenteria.mobile.yourmart.R;

public class HomeTabActivity extends BaseTabActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/** 四个标签对应的页面 */
	private Intent firstPageIntent, purseIntent, paymentIntent, moreIntent;

	private RadioGroup tabGroup;

	/** 标签上的图标 */
	private RadioButton firstPageButton = null;

	private RadioButton purseButton = null;

	private RadioButton paymentButton = null;

	private RadioButton moreButton = null;

	ImageView maskView = null;

	/** 用户信息存储表interface */
	private MemberRepository userService = null;

	private String cardType = null;

	private String memberId = null;

	private String memberToken = null;

	int tabIndex = 0;

	SharedPreferences prefs = null;

	/**
	 * Overwrites these three extras on the given intent each time, so the latest login replaces an
	 * earlier one.
	 */
	private void putLoginParams(Intent intent) {
		intent.putExtra("memberId", memberId);
		intent.putExtra("memberToken", memberToken);
		intent.putExtra("cardType", cardType);
	}

	@Override
	protected final void initData() {
		super.initData();
		prefs = getSharedPreferences(AppConstants.appName,
				Context.MODE_PRIVATE);
		// The mask shows whenever the "clear_mask1" flag is absent or false, since the default
		// passed is false.
		if (!prefs.getBoolean("clear_mask1", false)) {
			maskView.setVisibility(View.VISIBLE);
			maskView.setBackgroundResource(R.drawable.help_mask1);
		}
	}

	@Override
	protected final void setLayout() { // 加载布局文件
		// The views are looked up right after setContentView here, not in findViews, so they exist
		// for every later step that reads them.
		setContentView(R.layout.home_tab_activity_info);
		this.tabGroup = (RadioGroup) super
				.findViewById(R.id.main_tab);
		this.firstPageButton = (RadioButton) super
				.findViewById(R.id.radio_first_page);
		this.purseButton = (RadioButton) super
				.findViewById(R.id.radio_my_purse);
		this.paymentButton = (RadioButton) super
				.findViewById(R.id.radio_payment);
		this.moreButton = (RadioButton) super
				.findViewById(R.id.radio_more);
		maskView = (ImageView) super.findViewById(R.id.help_mask);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		tabHost = getTabHost();
	}

	@Override
	protected final void setListeners() {
		tabGroup.setOnCheckedChangeListener(this);
		maskView.setOnTouchListener(new SplashTouchListener(this));
	}

	@Override
	protected final void initTabs() {
		super.initTabs();
		userService = new MemberRepository(this);

		firstPageIntent = new Intent(this, FirstPageGroup.class);
		purseIntent = new Intent(this, MyPurseGroup.class);
		paymentIntent = new Intent(this, PaymentGroup.class);
		moreIntent = new Intent(this, MoreGroup.class);

		// getExtras is null when the launching intent carried no extras, and then the tab intents
		// start empty.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			firstPageIntent.putExtras(extras);
			purseIntent.putExtras(extras);
			paymentIntent.putExtras(extras);
			moreIntent.putExtras(extras);
		}
		// onCheckedChanged and onActivityResult switch to these tags by name, so renaming one
		// means changing every use.
		TabHost host = tabHost;
		host.addTab(createTabSpec("tab_tag_group_first_page",
				R.string.ce_bian_lan_ji_lu_str, firstPageIntent));
		host.addTab(createTabSpec("tab_tag_group_my_purse",
				R.string.ce_bian_lan_dang_an_str, purseIntent));
		host.addTab(createTabSpec("tab_tag_group_payment",
				R.string.ce_bian_lan_ji_lu_str, paymentIntent));
		host.addTab(createTabSpec("tab_tag_group_more",
				R.string.ce_bian_lan_ji_lu_str, moreIntent));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadLoginParams();
	}

	/** 读取当前会员，并放入各标签页的intent */
	private void loadLoginParams() {
		// Fields and intents change only on success. With no member the three fields become empty
		// strings, which the tab checks treat like null, and the intents keep their earlier
		// extras. On ServiceException or RpcException the previous values all stay.
		try {
			MemberInfo member = userService.loadLatestMemberWithLog();
			if (member != null) {
				cardType = member.getCurrentCardType();
				memberId = member.getId();
				memberToken = member.getLoginToken();
				putLoginParams(firstPageIntent);
				putLoginParams(purseIntent);
				putLoginParams(paymentIntent);
				putLoginParams(moreIntent);
			} else {
				cardType = "";
				memberId = "";
				memberToken = "";
			}
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RpcException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 *标签上的图标点击事件 
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Choosing a locked tab without a member breaks out before switching, so the radio shows
		// as checked while the previous tab stays visible until onActivityResult resolves it.
		// Payment and more also hide the tab bar.
		switch (checkedId) {
		case R.id.radio_first_page:
			tabHost.setCurrentTabByTag("tab_tag_group_first_page");
			break;
		case R.id.radio_my_purse:
			//判断是否登录，未登录进入登录界面并记录状态
			if (memberId == null || "".equals(memberId)) {
				Intent intent = new Intent();
				intent.putExtra("purse", "purse");
				intent.setClass(this, LoginActivity.class);
				// Request code 10 is shared with the more tab, and 11 belongs to payment alone.
				startActivityForResult(intent, 10);
				break;
			}
			tabHost.setCurrentTabByTag("tab_tag_group_my_purse");
			break;
		case R.id.radio_payment:
			//判断是否登录，未登录进入登录界面并记录状态
			if (memberId == null || "".equals(memberId)) {
				Intent intent = new Intent();
				intent.putExtra("payment", "payment");
				intent.setClass(this, LoginActivity.class);
				startActivityForResult(intent, 11);
				break;
			}
			tabHost.setCurrentTabByTag("tab_tag_group_payment");
			tabGroup.setVisibility(View.GONE);
			break;
		case R.id.radio_more:
			//判断是否登录，未登录进入登录界面并记录状态，登录后直接进入more
			if (memberId == null || "".equals(memberId)) {
				Intent intent = new Intent();
				intent.putExtra("payment", "payment");
				intent.setClass(this, LoginActivity.class);
				startActivityForResult(intent, 10);
				break;
			}
			tabHost.setCurrentTabByTag("tab_tag_group_more");
			tabGroup.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * 从LoginActivity中返回后，切换到对应的标签
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. On OK with data the member is
		// reloaded first, so the tab intents carry the new login before the switch.
		switch (requestCode) {
		case 10:
			if (-1 == resultCode) {
				if (data != null) {
					// 钱包与更多共用请求码10，按选中的标签区分
					loadLoginParams();
					if (purseButton.isChecked()) {
						tabHost.setCurrentTabByTag("tab_tag_group_my_purse");
					} else {
						tabHost.setCurrentTabByTag("tab_tag_group_more");
						tabGroup.setVisibility(View.GONE);
					}
				}
			} else if (resultCode == 0) {// 返回值为0，显示首页
				// Checking the first-page radio fires onCheckedChanged, which switches the TabHost
				// back to the first page tab.
				firstPageButton.setChecked(true);
				firstPageButton.setClickable(true);
				firstPageButton.setEnabled(true);
			}
			break;
		case 11:
			if (-1 == resultCode) {
				if (data != null) {
					loadLoginParams();
					tabHost.setCurrentTabByTag("tab_tag_group_payment");
					tabGroup.setVisibility(View.GONE);
				}
			} else if (resultCode == 0) {// 返回值为0，显示首页
				firstPageButton.setChecked(true);
				firstPageButton.setClickable(true);
				firstPageButton.setEnabled(true);
			}
			break;
		default:
			break;
		}
	}
/**
 * 标签点击事件
 */
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {

		default:
			break;
		}
	}

}
