/*
 * Screen for linking and unlinking two Weibo accounts through ShareSDK. initData initialises the
 * SDK and sets each button's text and background from whether its platform currently holds a valid
 * authorization. Clicking an unbound platform attaches a completion listener and starts
 * authorization. Clicking a bound one asks for confirmation in a dialog whose OK listener receives
 * the platform to unbind. The top button uses ShareBindClickListener, while the two platform
 * buttons go through this activity's onClick.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

public class ShareBindActivity extends BaseActivityItem{
	private Button btnSubmit=null;
	Button btnSinaWeibo = null;
	Button btnTencentWeibo=null;
	/**
	 * Package-visible handler created when the instance is constructed, before any lifecycle
	 * callback runs.
	 */
	Handler handler = new ShareBindHandler(this);
	
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.btnSubmit=(Button)this.findViewById(android.R.id.button1);
		this.btnSinaWeibo = (Button)this.findViewById(R.id.share_bind_btn_sina_weibo);
		this.btnTencentWeibo = (Button)this.findViewById(R.id.share_bind_btn_tencent_weibo);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.btnSubmit.setOnClickListener(new ShareBindClickListener(this));
		this.btnSinaWeibo.setOnClickListener(this);
		this.btnTencentWeibo.setOnClickListener(this);
	}

	/**
	 * local instance variable
	 */
	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("分享绑定");
		// The SDK is initialised before any getPlatform call, and both onClick branches rely on
		// this having run here.
		ShareSDK.initSDK(this);
		Platform p2 = ShareSDK.getPlatform(this, TencentWeibo.NAME);
		Platform p1 = ShareSDK.getPlatform(this, SinaWeibo.NAME);
		// Button state is set only here, from isValid at load time; onResume does not refresh it.
		if(p2.isValid()){
			this.btnTencentWeibo.setText("解除绑定");
			this.btnTencentWeibo.setBackgroundResource(R.drawable.share_bind_bounded);
		}else{
			this.btnTencentWeibo.setText("绑定账号");
			this.btnTencentWeibo.setBackgroundResource(R.drawable.share_bind_not_bound);
		}
		if(p1.isValid()){
			this.btnSinaWeibo.setText("解除绑定");
			this.btnSinaWeibo.setBackgroundResource(R.drawable.share_bind_bounded);
		}else{
			this.btnSinaWeibo.setText("绑定账号");
			this.btnSinaWeibo.setBackgroundResource(R.drawable.share_bind_not_bound);
		}
		this.btnSubmit.setVisibility(View.VISIBLE);
		this.btnSubmit.setBackgroundResource(R.drawable.main_top_btn_back);
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_share_bind);
	}

	/**
	 * 监听事件处理
	 */
	@Override
	public void onClick(View v) {
		// super.onClick runs first, so the base class still sees every click before the platform
		// switch.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.share_bind_btn_sina_weibo:
			// The platform is fetched again on each click, so the bound check uses its current
			// state rather than what the button shows.
			Platform sinaWeibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			if(!sinaWeibo.isValid()){//未绑定则执行执行登陆
				sinaWeibo.setPlatformActionListener(new BindCompleteListener(this));
				sinaWeibo.authorize();
			}else{//已绑定则解除绑定
				// Both listeners passed here are non-null, so this dialog always shows the cancel
				// button.
				showConfirmDialog(ResourceUtil.getString(this, R.string.baseactivity_exit_title),
									ResourceUtil.getString(this, R.string.weibo_loginout),
								  new ClearBindingListener(this,sinaWeibo),
								  new CancelDialogListener(this));
			}
			break;
		case R.id.share_bind_btn_tencent_weibo:
			Platform tencentWeibo = ShareSDK.getPlatform(this, TencentWeibo.NAME);
			if(!tencentWeibo.isValid()){//未绑定则执行执行登陆
				tencentWeibo.setPlatformActionListener(new SecondBindCompleteListener(this));
				tencentWeibo.authorize();
			}else{//已绑定则解除绑定
				showConfirmDialog(ResourceUtil.getString(this, R.string.baseactivity_exit_title),
									ResourceUtil.getString(this, R.string.weibo_loginout),
								  new ClearSecondBindingListener(this,tencentWeibo),
								  new ShareBindDismissListener(this));
			}
			break;
		}
	}
	/**
	 * onCreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	
	/**
	 * 确认提示框
	 * @param title  标题
	 * @param msg 内容
	 * @param onButtonYesListener 点击是事件
	 * @param onNButtonoListener 点击否事件，为null时不显示否按钮
	 */
	private void showConfirmDialog(String title, String msg, DialogInterface.OnClickListener onButtonYesListener, DialogInterface.OnClickListener onNButtonoListener){
		
		// When this activity is hosted inside another, the dialog is built on the parent;
		// otherwise it is built on this activity.
		Activity activity = this.getParent()==null?this:this.getParent();
		AlertDialog.Builder buidler = new AlertDialog.Builder(activity).setPositiveButton(
				ResourceUtil.getString(ShareBindActivity.this, R.string.baseactivity_dialog_OK),
		    	onButtonYesListener);
		if(onNButtonoListener != null)
			buidler.setNegativeButton(ResourceUtil.getString(ShareBindActivity.this, R.string.baseactivity_dialog_cancel),
		    	onNButtonoListener);
		// Title and message are set on the created dialog, not on the builder. The dialog is shown
		// at once and no reference to it is kept.
		AlertDialog dialog=buidler.create();
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.show();
	}
}
