/*
 * Sets the group's shared animating flag at the start of an animation and clears it at the end, so
 * pushActivity and popActivity ignore calls while the animation runs.
 */
package cn.zenteria.mobile.comm.core;

import android.view.animation.Animation;

final class GroupAnimationListener implements Animation.AnimationListener {
	private BaseActivityGroup group;

	GroupAnimationListener(BaseActivityGroup group) {
		this.group = group;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		this.group.animating=false;
	}

	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {

	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
		this.group.animating=true;
	}
}
