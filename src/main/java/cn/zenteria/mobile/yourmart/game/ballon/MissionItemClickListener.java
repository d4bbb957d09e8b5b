/*
 * Opens MissionDetailActivity for a tapped mission, telling it which view to show through the
 * mission_state extra and which list row through position.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

final class MissionItemClickListener implements AdapterView.OnItemClickListener {
    private MissionActivity missionActivity;

    MissionItemClickListener(MissionActivity activity) {
        missionActivity = activity;
    }

    //--------------------------------------------------------------------------  
// 方法名称:	onItemClick
//-------------------------------------------------------------------------- 
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long _id) {
		Intent intent = new Intent();
		// The mission is read from the activity's adapter, so position must index that adapter's
		// current list.
		MissionItemInfo mission = (MissionItemInfo) missionActivity.adapter.getItem(position);

		// 等待领取
		if (mission.getTaskStatus().equals("NEW")) {
			// NEW maps to mission_wanted, EXECUTING to mission_detail and FINISHED to
			// mission_complete; any other status sends no mission_state extra. The status must be
			// non-null.
			intent.putExtra("mission_state","mission_wanted");
		} else if (mission.getTaskStatus().equals("EXECUTING")) {
			// 任务详情
			intent.putExtra("mission_state", "mission_detail");
		} else if (mission.getTaskStatus().equals("FINISHED")) {
			// 已完成任务列表
			intent.putExtra("mission_state", "mission_complete");
		}
		intent.putExtra("position", position);
		intent.setClass(missionActivity, MissionDetailActivity.class);
		missionActivity.startActivity(intent);
	}
}
