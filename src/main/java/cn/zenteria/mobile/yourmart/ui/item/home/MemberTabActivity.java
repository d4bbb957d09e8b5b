/*
 * Hosts the member screens as four tabs switched by a radio group. setupAfterCreate caches member
 * and mall values from the launching intent, and initViews sets the layout and takes the TabHost.
 * initData finds the radio group and buttons, initListeners registers the change listener, and
 * initTabs builds one intent per tab with the launching extras. initListeners needs the radioGroup
 * that initData sets. initTabs and onCheckedChanged need the tabHost that initViews sets.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.zenteria.mobile.comm.core.BaseTabActivity;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.group.MemberHandBookGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.MyReaGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.OrderGroup;
import cn.zenteria.mobile.yourmart.ui.item.group.TicketsDetaileGroup;

public class MemberTabActivity extends BaseTabActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Its checked-change callback is the only place in this class where the current tab switches.
	 */
	private RadioGroup radioGroup = null;
	private RadioButton activitysButton = null;
	private RadioButton routeButton = null;
	private RadioButton recommButton = null;
	private RadioButton orderButton = null;
	private Intent activitysIntent;
	private Intent recommIntent;
	private Intent routeIntent;
	private Intent orderIntent;
	/**
	 * These values are cached in setupAfterCreate and are null when the launching intent lacks the
	 * extra. onCheckedChanged writes them back unchanged.
	 */
	private String memberId = null;
	private String memberToken = null;
	private String cardType = null;
	private String mallId = null;
	private String mallName = null;
	/**
	 * Defaults to true when the launching intent has no isHome extra.
	 */
	private boolean isHome;

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		Intent intent = getIntent();
		cardType = intent.getStringExtra("cardType");
		memberId = intent.getStringExtra("memberId");
		memberToken = intent.getStringExtra("memberToken");
		mallId = intent.getStringExtra("mallId");
		mallName = intent.getStringExtra("mallName");
		isHome = intent.getBooleanExtra("isHome", true);
	}
	
	@Override
	protected final void initViews() {
		this.setContentView(R.layout.member_tab_activity);

		/**
		 * 这里注意，一定要用此方法得到TabHost
		 */
		tabHost = this.getTabHost();

	}

	@Override
	protected final void initData() {
		super.initData();

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

		activitysButton = (RadioButton) findViewById(R.id.activitys);
		routeButton = (RadioButton) findViewById(R.id.route);
		recommButton = (RadioButton) findViewById(R.id.recomm);
		orderButton = (RadioButton) findViewById(R.id.order);

	}


	@Override
	protected final void initListeners() {
		super.initListeners();
		
		radioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	protected final void initTabs() {
		super.initTabs();

		// Each group activity gets its own intent. The tags passed to createTabSpec below must
		// match the tags used by setCurrentTabByTag in onCheckedChanged.
		activitysIntent = new Intent(this, MyReaGroup.class);
		routeIntent = new Intent(this, TicketsDetaileGroup.class);
		recommIntent = new Intent(this, MemberHandBookGroup.class);
		orderIntent = new Intent(this,OrderGroup.class);

		// getExtras is null when the activity was started without extras, and in that case all
		// four tabs start with no member data.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			activitysIntent.putExtras(bundle);
			routeIntent.putExtras(bundle);
			recommIntent.putExtras(bundle);
			orderIntent.putExtras(bundle);
		}
		// Tabs are added in this order, so the activitys tab is the first one in the host.
		tabHost.addTab(createTabSpec("tab_tag_group_activitys",
				R.string.ce_bian_lan_ji_lu_str, activitysIntent));
		tabHost.addTab(createTabSpec("tab_tag_group_route", R.string.ce_bian_lan_ji_lu_str,
				routeIntent));
		tabHost.addTab(createTabSpec("tab_tag_group_recomm", R.string.ce_bian_lan_dang_an_str,
				recommIntent));
		tabHost.addTab(createTabSpec("tab_tag_group_order_activity", R.string.mumber_order_str,
				orderIntent));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each case writes the cached values back onto the activity's own intent, switches tab,
		// then resets all four backgrounds. Each button has two backgrounds, and the second one is
		// used only when that button is checked. For example, activitys gets R.drawable.your_mart_member_info_down only in
		// its own case and R.drawable.your_mart_member_info_up in every other case.
		switch (checkedId) {
        case R.id.activitys:
			// These puts change only this activity's own intent, not the tab intents built in
			// initTabs. They reset the five keys to the values cached at creation.
			Intent intent = getIntent();
			intent.putExtra("memberId", memberId);
			intent.putExtra("memberToken", memberToken);
			intent.putExtra("cardType", cardType);
			intent.putExtra("mallId", mallId);
			intent.putExtra("mallName", mallName);
			tabHost.setCurrentTabByTag("tab_tag_group_activitys");
			// Each case sets the down background on exactly one button and resets the other three
			// to up, since the previous selection is not tracked.
			activitysButton.setBackgroundResource(R.drawable.your_mart_member_info_down);
			routeButton.setBackgroundResource(R.drawable.your_mart_member_ticket_up);
			recommButton.setBackgroundResource(R.drawable.your_mart_member_hend_info_up);
			orderButton.setBackgroundResource(R.drawable.your_mart_member_order_up);
			break;
		case R.id.order:
			Intent intent5 = getIntent();
			intent5.putExtra("memberId", memberId);
			intent5.putExtra("memberToken", memberToken);
			intent5.putExtra("cardType", cardType);
			intent5.putExtra("mallId", mallId);
			intent5.putExtra("mallName", mallName);
			tabHost.setCurrentTabByTag("tab_tag_group_order_activity");
			activitysButton.setBackgroundResource(R.drawable.your_mart_member_info_up);
			routeButton.setBackgroundResource(R.drawable.your_mart_member_ticket_up);
			recommButton.setBackgroundResource(R.drawable.your_mart_member_hend_info_up);
			orderButton.setBackgroundResource(R.drawable.your_mart_member_order_down);
			break;
		case R.id.route:
			Intent intent2 = getIntent();
			intent2.putExtra("memberId", memberId);
			intent2.putExtra("memberToken", memberToken);
			intent2.putExtra("cardType", cardType);
			intent2.putExtra("mallId", mallId);
			intent2.putExtra("mallName", mallName);
			tabHost.setCurrentTabByTag("tab_tag_group_route");
			activitysButton.setBackgroundResource(R.drawable.your_mart_member_info_up);
			routeButton.setBackgroundResource(R.drawable.your_mart_member_ticket_down);
			recommButton.setBackgroundResource(R.drawable.your_mart_member_hend_info_up);
			orderButton.setBackgroundResource(R.drawable.your_mart_member_order_up);
			break;
		case R.id.recomm:
			Intent intent3 = getIntent();
			intent3.putExtra("memberId", memberId);
			intent3.putExtra("memberToken", memberToken);
			intent3.putExtra("cardType", cardType);
			intent3.putExtra("mallId", mallId);
			intent3.putExtra("mallName", mallName);
			tabHost.setCurrentTabByTag("tab_tag_group_recomm");
			activitysButton.setBackgroundResource(R.drawable.your_mart_member_info_up);
			routeButton.setBackgroundResource(R.drawable.your_mart_member_ticket_up);
			recommButton.setBackgroundResource(R.drawable.your_mart_member_hend_info_down);
			orderButton.setBackgroundResource(R.drawable.your_mart_member_order_up);
			break;
		// An unknown id leaves the current tab and all four backgrounds unchanged.
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
