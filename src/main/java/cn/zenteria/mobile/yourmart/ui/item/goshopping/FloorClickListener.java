/*
 * Click handler for one generated floor button: it plays the container's hide animation in reverse
 * order and loads that floor's large map image.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.LayoutAnimationController;

import cn.zenteria.mobile.yourmart.remote.response.entity.FloorInfo;

/**
 * 楼层按钮点击事件处理
 */
final class FloorClickListener implements OnClickListener {
	private FloorInfoActivity activity;
	private final FloorInfo floorInfo;

	FloorClickListener(FloorInfoActivity activity, FloorInfo floorInfo) {
		this.activity = activity;
		this.floorInfo = floorInfo;
	}

	@Override
	public final void onClick(View v) {
		// Swapping in hideAnimation matters because FloorAnimationListener hides the container
		// only when this exact animation object ends.
		activity.layoutAnimController.setAnimation(activity.hideAnimation);
		activity.layoutAnimController
				.setOrder(LayoutAnimationController.ORDER_REVERSE);
		activity.floorContainer.startLayoutAnimation();
		FloorMapLoadTask floorMapLoadTask = new FloorMapLoadTask(
				activity);
		// The map load runs alongside the hide animation, and each tap starts a new task.
		floorMapLoadTask.execute(floorInfo.getBigFloorMapUrl());
	}
}
