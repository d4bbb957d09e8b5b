/*
 * Loads a mall's floor list off the UI thread and turns it into buttons: each button gets a
 * FloorClickListener for its floor, and the first floor's map is loaded straight away. Failures
 * and empty lists are reported as toasts through the activity's handler.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.widget.Button;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.FloorInfo;

import java.util.List;

/**
 * 楼层列表加载任务类
 */
final class FloorListLoadTask extends AsyncTask {
	private FloorInfoActivity activity;
	private Message message;
	private Bundle bundle;

	FloorListLoadTask(FloorInfoActivity activity) {
		this.activity = activity;
		// Taken on the UI thread at construction and used only when loading fails.
		this.message = activity.handler.obtainMessage();
		this.bundle = new Bundle();
	}

	/**
	 * 加载楼层信息列表
	 */
	private List<FloorInfo> loadFloors(String... params) {
		List<FloorInfo> result = null;
		try {
			String mallId = params[0];
			// The second argument asks the repository to refresh, and it is true exactly when
			// needRefresh is.
			if (!activity.needRefresh()) {
				result = activity.floorService.getFloors(mallId, false);
			} else {
				result = activity.floorService.getFloors(mallId, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// FloorToastHandler reads only the bundle's message text and does not check the what
			// value.
			message.what = 4;
			bundle.putString("message", e.getMessage());
			message.setData(bundle);
			message.sendToTarget();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Varargs arrive as Object, so a non-String argument throws ClassCastException in this
		// copy.
		String[] strs = new String[params.length];
		for (int i = 0; i < params.length; i++) {
			strs[i] = (String) params[i];
		}
		List<FloorInfo> infos = loadFloors(strs);
		return infos;
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<FloorInfo> infos = (List<FloorInfo>) result;
		super.onPostExecute(infos);
		activity.hideLoading();
		// A failed load returns null and also lands in the else branch, so the error toast is
		// followed by a no-data toast.
		if (infos != null && infos.size() > 0) {
			int size = infos.size();
			for (int i = 0; i < size; i++) {
				FloorInfo floorInfo = infos.get(i);
				Button floorButton = new Button(activity);
				floorButton.setTextColor(activity.getResources().getColor(
						R.color.gray));
				String floorName = floorInfo.getName();
				// Names longer than five characters keep four characters plus an ellipsis: 'Level
				// 10' becomes 'Leve...'.
				if (floorName.length() > 5) {
					floorName = floorName.substring(0, 4) + "...";
				}
				floorButton.setText(floorName);
				floorButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				floorButton.setBackgroundResource(R.drawable.button_bg);
				FloorClickListener clickListener = new FloorClickListener(
						activity, floorInfo);
				floorButton.setOnClickListener(clickListener);
				activity.floorContainer.addView(floorButton);
			}
			new FloorMapLoadTask(activity).execute(infos.get(0)
					.getBigFloorMapUrl());
		} else {
			Message msg = activity.handler.obtainMessage();
			// putString replaces any error text stored earlier under the same key.
			bundle.putString("message", "暂无数据!");
			msg.setData(bundle);
			msg.sendToTarget();
		}
	}

}
