/*
 * Base dialog in the app's dialog style whose onCreate runs initViews, findViews, bindListeners
 * and setupAfterCreate in that order. Subclasses set the content in initViews, so the close button
 * with the platform button1 id can be found afterwards.
 */
package cn.zenteria.mobile.comm.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import cn.zenteria.mobile.yourmart.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
	// 关闭按钮
	private Button closeButton;
	// 数据加载进度条布局
	private LinearLayout progressLayout;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public BaseDialog(Context context) {
		super(context, R.style.dialog);
	}

	/**
	 * 初始化完成后的工作
	 */
	protected void setupAfterCreate() {

	}

	public void showDialog(Bundle args) {
		super.show();
	}

	/**
	 * 初始化界面元素
	 */
	protected abstract void initViews();

	/**
	 * 找到页面控件元素
	 */
	protected void findViews() {
		// Either lookup returns null if the layout lacks that id.
		this.closeButton = (Button) this.findViewById(android.R.id.button1);
		this.progressLayout = (LinearLayout) this.findViewById(android.R.id.progress);
	}

	/**
	 * 绑定监听器
	 */
	protected void bindListeners() {
		// The null check lets a layout without a close button still work.
		if (this.closeButton != null)
			this.closeButton.setOnClickListener(this);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// button1 dismisses the dialog, while button2 only hides it, so a hidden dialog can be
		// shown again.
		case android.R.id.button1:
			this.dismiss();
			break;
		case android.R.id.button2:
			this.hide();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
		this.findViews();
		this.bindListeners();
		this.setupAfterCreate();
	}

}
