/*
 * Hub screen that lists the secondary pages. Each row click copies the member id, token and card
 * type onto one shared Intent and starts the page for that row. The member row goes through
 * LoginActivity when no member id is known, and onActivityResult finishes that path by opening
 * MemberTabActivity with the ids the login returned. Each time the screen resumes it runs
 * CardStatusTask with this activity. initViews must find the rows before initListeners registers
 * this class on them.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.home.GuidesActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.MemberTabActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

public class MoreActivity extends BaseActivityItem implements View.OnClickListener{
	private RelativeLayout layoutAppSetting=null;
	private RelativeLayout layoutVersionUpdate=null;
	private RelativeLayout layoutDeveloperInfo=null;
	private RelativeLayout layoutYouaIntroduce=null;
	private RelativeLayout layoutShareBind=null;
	private RelativeLayout layoutFeedBack=null;
	private RelativeLayout layoutContactUs=null;
	private RelativeLayout layoutSpecialAnnouncement=null;
	private RelativeLayout layoutMemberTab=null;
	private RelativeLayout layoutGuides=null;
	/**
	 * A single Intent is reused by every click and by onActivityResult, so extras accumulate. Once
	 * the member row sets "isHome" to false, later starts carry it too, including the one after
	 * login.
	 */
	private Intent intent;
	/**
	 * These fields are package-visible and are not assigned in this class. They are only read when
	 * building intents, and a null or empty memberId sends the member row to login.
	 */
	String memberId=null;
	String memberToken = null;
	String cardType=null;
	
	@Override
	protected void onActivityResult(int i, int j, Intent intent1)
	{
		super.onActivityResult(i, j, intent1);
		switch (i)
		{
		// Request code 2 is the one the member row uses for LoginActivity, and -1 is the
		// platform's RESULT_OK. A cancelled return, or one with no data, does nothing.
		case 2:
			if (-1 == j && intent1!=null)
			{
				this.intent.putExtra("memberId", intent1.getStringExtra("memberId"));
				this.intent.putExtra("memberToken", intent1.getStringExtra("memberToken"));
				this.intent.putExtra("cardType", intent1.getStringExtra("cardType"));
				this.intent.setClass(MoreActivity.this, MemberTabActivity.class);
				startActivity(this.intent);
			}
			return;
		}
	}
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.layoutAppSetting=(RelativeLayout)this.findViewById(R.id.more_layout_app_setting);
		this.layoutVersionUpdate=(RelativeLayout)this.findViewById(R.id.more_layout_version_update);
		this.layoutDeveloperInfo=(RelativeLayout)this.findViewById(R.id.more_layout_developer_information);
		this.layoutFeedBack=(RelativeLayout)this.findViewById(R.id.more_layout_feedback);
		this.layoutContactUs=(RelativeLayout)this.findViewById(R.id.more_layout_contact_us);
		this.layoutSpecialAnnouncement=(RelativeLayout)this.findViewById(R.id.more_layout_special_announcement);
		this.layoutShareBind=(RelativeLayout)this.findViewById(R.id.more_layout_share_and_bind);
		this.layoutYouaIntroduce=(RelativeLayout)this.findViewById(R.id.more_layout_youa_introduce);
		this.layoutMemberTab=(RelativeLayout)this.findViewById(R.id.more_layout_member_tab);
		this.layoutGuides=(RelativeLayout)this.findViewById(R.id.more_layout_guides);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.layoutAppSetting.setOnClickListener(this);
		this.layoutVersionUpdate.setOnClickListener(this);
		this.layoutDeveloperInfo.setOnClickListener(this);		
		this.layoutFeedBack.setOnClickListener(this);
		this.layoutContactUs.setOnClickListener(this);
		this.layoutYouaIntroduce.setOnClickListener(this);	
		this.layoutSpecialAnnouncement.setOnClickListener(this);
		this.layoutMemberTab.setOnClickListener(this);
		this.layoutShareBind.setOnClickListener(this);
		this.layoutGuides.setOnClickListener(this);
	}

	/**
	 * local instance variable
	 */
	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("更多");
		// Created here so that onClick and onActivityResult find a non-null shared intent once
		// initData has run.
		this.intent = new Intent();
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_more);
	}

	/**
	 * 监听事件处理
	 */
	@Override
	public void onClick(View v) {
		// These extras are set before the switch, so every destination except guides receives the
		// current member values, even when they are null.
		this.intent.putExtra("memberId",this.memberId);
		this.intent.putExtra("memberToken",this.memberToken);
		this.intent.putExtra("cardType",this.cardType);
		switch (v.getId())
		{
		case R.id.more_layout_member_tab:
			// A null id and an empty id both count as not logged in.
			if(this.memberId==null||"".equals(this.memberId))
			{
				this.intent.setClass(this, LoginActivity.class);
				this.startActivityForResult(this.intent, 2);
			}
			else
			{
				this.intent.setClass(this, MemberTabActivity.class);
				this.intent.putExtra("isHome", false);
				this.startActivity(this.intent);
			}
			break;
		case R.id.more_layout_app_setting:
			this.intent.setClass(this, AppSettingActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_version_update:
			this.intent.setClass(this, VersionUpdatingActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_developer_information:
			this.intent.setClass(this, DeveloperInformatinActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_feedback:
			this.intent.setClass(this, FeedBackActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_contact_us:
			this.intent.setClass(this, ContactUsActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_youa_introduce:
			this.intent.setClass(this, YouaIntroduceActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_special_announcement:
			this.intent.setClass(this, SpecialAnnouncementActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_share_and_bind:
			this.intent.setClass(this, ShareBindActivity.class);
			this.startActivity(this.intent);
			break;
		case R.id.more_layout_guides:
			// Guides get a fresh Intent that carries only the "about" extra, so no member data
			// reaches that page.
			Intent guides = new Intent(this, GuidesActivity.class);
			guides.putExtra("about", "about");
			startActivity(guides);
			break;
		}
	}
	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A new task is created on every resume and executed with an empty argument array.
		CardStatusTask cardStatusTask=new CardStatusTask(this);
		cardStatusTask.execute(new String[0]);
	}

}
