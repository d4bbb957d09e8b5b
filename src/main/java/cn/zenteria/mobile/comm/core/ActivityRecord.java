/*
 * Pairs the id given to the local activity manager with the decor view that the started activity
 * produced, one record per page shown in a group.
 */
package cn.zenteria.mobile.comm.core;

import android.view.View;

public final class ActivityRecord {
	private String activityId;
	private View view;
	
	public ActivityRecord(String activityId, View view) {
		this.activityId = activityId;
		this.view = view;
	}
	
	public final String getActivityId() {
		return activityId;
	}
	public final View getView() {
		return view;
	}
}
