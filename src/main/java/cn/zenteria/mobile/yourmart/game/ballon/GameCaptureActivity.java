/*
 * Barcode scanner screen for one mission: onCreate picks the mission at the intent's "position"
 * from the shared BallonGame, and each decoded result starts a MissionItemTask with the session
 * token, member id, mission id and scanned text. startScanner and stopScanner manage a progress
 * overlay that cannot be cancelled, and onDestroy cancels the running task and closes the overlay.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import cn.zenteria.mobile.comm.storage.ProgressOverlay;
import cn.zenteria.mobile.yourmart.data.GameRepository;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import com.google.zxing.Result;

import zxing.camera.CaptureActivity;

public class GameCaptureActivity extends CaptureActivity {
	
	private BallonGame game = null;
	private ProgressOverlay scanner = null;
	GameRepository helper = null;
	private MissionItemTask scanTask = null;
	private MissionItemInfo mission = null;
	Handler handler = new GameCaptureHandler(this);
	
	protected final void startScanner() {
		// A new overlay is created only when none is showing, so repeated calls do not stack
		// overlays.
		if (scanner == null || !scanner.isShowing()) {
			scanner = new ProgressOverlay(this, null);
			scanner.disableCancel();
			scanner.show();
		}
	}
	
	@Override
	public final void handleDecode(Result result, Bitmap barcode) {
		super.handleDecode(result, barcode);
		String memberToken = game.getMemberToken();
		String memberId = game.getMemberId();
		String missionId = mission.getId();
		String code = result.getText();
		scanTask = new MissionItemTask(this);
		// Each decode replaces scanTask, so onDestroy cancels only the most recent task.
		scanTask.execute(new String[] { memberToken, memberId, missionId, code });
	}
	
	protected final void stopScanner() {
		if (scanner != null && scanner.isShowing()) {
			scanner.dismiss();
		}
		scanner = null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = BallonGame.getInstance(this);
		helper = new GameRepository(this);
		// The intent must carry a valid position; the default -1 makes the list lookup throw.
		int position = getIntent().getIntExtra("position", -1);
		game = BallonGame.getInstance(this);
		mission = game.getMissionItems().get(position);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (scanTask != null) {
			scanTask.cancel(true);
		}
		if (scanner != null && scanner.isShowing()) {
			stopScanner();
		}
	}

}
