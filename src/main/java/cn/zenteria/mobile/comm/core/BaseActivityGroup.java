/*
 * Hosts child activities inside one container through the local activity manager and keeps a stack
 * of ActivityRecord entries, one per shown page. pushActivity starts a page, swaps its decor view
 * into the container and pushes its record. popActivity is called from a child's back handling: it
 * destroys the top page and re-adds the view below it, or finishes the group when only one page is
 * left. GroupAnimationListener sets the shared animating flag for outgoing animations, and both
 * calls do nothing while it is true. Subclasses supply getContainer, and onCreate runs
 * setContentLayout, initViews and initData in that order.
 */
package cn.zenteria.mobile.comm.core;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import cn.zenteria.mobile.yourmart.R;

/**
 * 本框架中支持跳转动画的基础ActivityGroup类
 * 须只实现其抽象方法
 */
public abstract class BaseActivityGroup extends ActivityGroup {
	// 父窗口内的view栈
	private Stack<ActivityRecord> activityStack = new Stack<ActivityRecord>();
	// 动画是否在进行中标识
	protected boolean animating = false;

	/**
	 * 调整到下一个activity的方法
	 * 最重要的方法
	 * 
	 * @param id
	 * @param intent
	 * @param annimIn
	 * @param annimOut
	 */
	public final void pushActivity(String id, Intent intent, int annimIn, int annimOut) {
		// 若动画未在进行中
		if (!this.animating) {
			// 若栈内有对象则进行冲出缓冲
			if (this.activityStack.size() > 0) {
				// 得到栈顶元素的view
				View v = this.activityStack.peek().getView();
				// 添加对于此view的动画
				try {
					// If the animation resource is missing, the exception is caught and the page
					// still switches, just without the outgoing animation.
					Animation annim = AnimationUtils.loadAnimation(this, annimOut);
					// Only this outgoing animation gets the listener, so animating is true from
					// its start to its end and blocks further pushes and pops in that time.
					annim.setAnimationListener(new GroupAnimationListener(this));
					v.startAnimation(annim);
				} catch (Resources.NotFoundException e) {
					// 找不到动画资源时忽略
				}
			}
			// 移除现有view
			this.getContainer().removeAllViews();
			// 调整下一个页面的flag，使之置于最前
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// 启动下一个页面并获取其view
			Window w = this.getLocalActivityManager().startActivity(id, intent);
			// startActivity returns the child's window, and its decor view becomes the page view
			// that fills the container.
			View windowView = w.getDecorView();
			windowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			// 添加动画
			try {
				Animation annim = AnimationUtils.loadAnimation(this, annimIn);
				windowView.startAnimation(annim);
			} catch (Resources.NotFoundException e) {
				// 找不到动画资源时忽略
			}
			// 添加view到父布局
			this.getContainer().addView(windowView);
			// 将新启动的页面view入栈
			ActivityRecord r = new ActivityRecord(id, windowView);
			// Stack.push adds at the front, so later peek and pop calls see this newest record
			// first.
			this.activityStack.push(r);
			// 输出调试
			Log.d("BaseActivityGroup", "pust:" + id);
		}
	}

	/**
	 * 获取承载所有子窗口的父容器
	 * 
	 * @return
	 */
	protected abstract ViewGroup getContainer();

	/**
	 * 各种初始化
	 */
	protected void initData() {

	}

	/**
	 * 设置group的布局
	 */
	protected void setContentLayout() {
	}

	/**
	 * 初始化页面view内容
	 */
	protected void initViews() {
	}

	/**
	 * 由子窗口调用返回到上一窗口
	 */
	final int popActivity() {
		// 如果动画在进行中
		if (this.animating) {
			// 拦截返回按钮
			return this.activityStack.size();
		}// 否则
		else {
			// 如果栈内窗口数大于1，即有可返回的窗口
			if (this.activityStack.size() > 1) {
				// 为栈顶Window添加返回动画
				try {
					Animation annim3 = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
					annim3.setAnimationListener(new GroupAnimationListener(this));
					// The exit animation starts on the top view just before that view is popped
					// and removed, with the same listener guarding the animating flag.
					this.activityStack.peek().getView().startAnimation(annim3);
				} catch (Resources.NotFoundException e) {
					// 找不到动画资源时忽略
				}
				// 弹出桟顶窗口
				ActivityRecord ar = this.activityStack.pop();
				// The record is popped before the peek below, so the peek returns the page beneath
				// it; passing true also finishes the destroyed child.
				this.getLocalActivityManager().destroyActivity(ar.getActivityId(), true);
				// 移除正在退出的window
				this.getContainer().removeAllViews();
				// 获得当前栈顶窗口
				ActivityRecord topRecord = this.activityStack.peek();
				// 取出最先打开的Intent实例
				Intent i = this.getLocalActivityManager().getActivity(topRecord.getActivityId()).getIntent();
				// 添加flag
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// 启动它
				this.getLocalActivityManager().startActivity(topRecord.getActivityId(), i);
				// 添加进入动画
				try {
					// The view re-added below is the one recorded at push time, not the window
					// returned by restarting the page with its stored intent and SINGLE_TOP flags.
					Animation annim = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
					topRecord.getView().startAnimation(annim);
				} catch (Resources.NotFoundException e) {
					// 找不到动画资源时忽略
				}
				// 添加该view
				this.getContainer().addView(topRecord.getView());
				Log.d("BaseActivityGroup", "back:" + topRecord.getActivityId());
				Log.d("BaseActivityGroup", "back activity:" + this.getLocalActivityManager().getCurrentActivity());
			}// 否则，若栈内只剩一个窗口
			// 当前窗口即结束活动
			else if (this.activityStack.size() == 1) {
				// With one page left there is nothing to go back to, so the whole group finishes;
				// with an empty stack nothing happens.
				this.finish();
			}
			// The count is read after popping: three pages before a back gives 2, and one page
			// gives 1, because finish leaves the stack unchanged.
			return this.activityStack.size();
		}
	}

	/**
	 * 事件分发
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Key events go to the current child first, so the back key reaches the child's onKeyDown
		// and from there popActivity.
		return this.getCurrentActivity() != null ? this.getCurrentActivity().dispatchKeyEvent(event) : super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The current child is then cast to ActivityResultListener, so every hosted child must
		// implement it or this throws ClassCastException.
		super.onActivityResult(requestCode, resultCode, data);
		((ActivityResultListener) this.getLocalActivityManager().getCurrentActivity()).dispatchActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 经由framework回调
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置布局
		this.setContentLayout();
		// 初始化各视图元素
		this.initViews();
		// 自定义初始化操作
		this.initData();
	}
}
