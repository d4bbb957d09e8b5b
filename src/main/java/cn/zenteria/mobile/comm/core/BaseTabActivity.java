/*
 * Base TabActivity whose onCreate calls a fixed series of hooks that do nothing here. Subclasses
 * override them to build their layout, views, data, tabs and listeners.
 */
package cn.zenteria.mobile.comm.core;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * 承载各ActivityGroup标签页的基础TabActivity
 */
public abstract class BaseTabActivity extends TabActivity {
	// 标签容器，由子类通过getTabHost取得
	protected TabHost tabHost;

	/**
	 * 设置页面布局
	 */
	protected void setLayout() {
	}

	/**
	 * 初始化各个view元素
	 */
	protected void initViews() {
	}

	protected void findViews() {
	}

	/**
	 * 执行各种初始化操作
	 */
	protected void initData() {
	}

	/**
	 * 添加各个标签页
	 */
	protected void initTabs() {
	}

	/**
	 * 绑定监听器
	 */
	protected void initListeners() {
	}

	protected void setListeners() {
	}

	/**
	 * 初始化完成后的工作
	 */
	protected void setupAfterCreate() {
	}

	/**
	 * 生成以指定文字为标签、以intent为内容的标签页
	 */
	protected final TabHost.TabSpec createTabSpec(String tag, int labelRes, Intent content) {
		// Uses the tabHost field, which nothing here assigns. A subclass must set it, for example
		// from getTabHost(), in a hook that runs before the one that calls this.
		return tabHost.newTabSpec(tag).setIndicator(getString(labelRes)).setContent(content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs before any hook, and the hooks then run once each in the order
		// written.
		super.onCreate(savedInstanceState);
		this.setLayout();
		this.initViews();
		this.findViews();
		this.initData();
		this.initTabs();
		this.initListeners();
		this.setListeners();
		this.setupAfterCreate();
	}
}
