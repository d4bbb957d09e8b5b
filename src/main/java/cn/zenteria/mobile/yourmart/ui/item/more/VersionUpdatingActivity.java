/*
 * Version info screen. It shows the installed version name from the package manager and starts
 * VersionCheckTask with this activity. The handler, VersionService and versionInfo are
 * package-visible fields, and initData creates the service before the task starts. The loading
 * view is shown only after the task has been started.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.VersionService;
import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;

public class VersionUpdatingActivity extends BaseActivityItem{
	/**
	 * Created with the instance, so it exists before initData starts the check task.
	 */
	Handler handler=new VersionUpdatingHandler(this);
	private Button btnBack=null;
	private TextView tvVersion=null;
	
	VersionService updater = null;
	ImageView ivLogo = null;
	VersionInfo versionInfo;
	
	
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.btnBack=(Button)this.findViewById(android.R.id.button1);
		this.tvVersion=(TextView)this.findViewById(R.id.versionUpdating_tv_appVersion);
		this.ivLogo = (ImageView)this.findViewById(R.id.versionUpdating_iv_logo);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.btnBack.setOnClickListener(new VersionUpdatingClickListener(this));
	}

	/**
	 * local instance variable
	 */
	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("版本信息");
		this.btnBack.setVisibility(View.VISIBLE);
		this.updater = new VersionService(this);
		this.btnBack.setBackgroundResource(R.drawable.main_top_btn_back);
		PackageManager pkgManager=this.getPackageManager();
		PackageInfo info=null;
		try {
			// Flag 0 asks for the basic package info only, which already includes versionName.
			info = pkgManager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version=info.versionName;
		// The text is a fixed prefix followed by " V " and the name; for example, versionName 1.2
		// gives the prefix plus " V 1.2".
		tvVersion.setText("玩购星河  V " + version);
		
		VersionCheckTask versionCheckTask=new VersionCheckTask(this);
		versionCheckTask.execute(new String[0]);
		
		showLoading();
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_versionupdating);
	}
	
	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
