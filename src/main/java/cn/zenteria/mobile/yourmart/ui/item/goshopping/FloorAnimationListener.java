/*
 * Watches the floor container's layout animation and, once the hide animation finishes, swaps the
 * floor button list back for the switch button.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * 布局容器动画事件处理类
 */
final class FloorAnimationListener implements AnimationListener {
	private FloorInfoActivity activity;

	FloorAnimationListener(FloorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Only the end of the hide animation changes views; the show animation ending leaves the
		// list visible.
		if (animation == activity.hideAnimation) {
			activity.switchButton.setVisibility(View.VISIBLE);
			activity.floorContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
