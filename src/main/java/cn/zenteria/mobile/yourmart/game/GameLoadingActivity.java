/*
 * Loading screen for a game. It reads the type, member id and token from the intent and looks up
 * the saved version in a per-game preferences file. For SJLS only, it starts a GameVersionTask
 * with those three values; the task is cancelled on destroy.
 */
package cn.zenteria.mobile.yourmart.game;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.GameRepository;

public class GameLoadingActivity extends BaseActivityItem  {
	/**
	 * Combined with the lower-cased type, SJLS gives appName + "_game_sjls", so each game keeps
	 * its own preferences file.
	 */
	final private static String	gamePrefsPrefix = AppConstants.appName + "_game_";

	LoadingToastHandler checkTask = new LoadingToastHandler(this);
	
	GameRepository gameService = null;
	SharedPreferences prefs = null;
	
	// 会员动态Token
	String	memberToken = null;
	// 会员Id
	String	memberId = null;
	
	private String	gameType = "";
	
	// 保存游戏版本信息
	String version = null;
	
	private final GameVersionTask	updateTask = new GameVersionTask(this);

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_pull_loading_view);
		gameService = new GameRepository(this);
		gameType = getIntent().getStringExtra("game_type");
		memberId = getIntent().getStringExtra("memberId");
		memberToken = getIntent().getStringExtra("memberToken");


		
		prefs = getSharedPreferences(gamePrefsPrefix + gameType.toLowerCase(), Context.MODE_PRIVATE);
		// 0.9 is used when no version has been saved for this game yet.
		version = prefs.getString("version", "0.9");
		
		if (gameType != null && gameType.equals("SJLS"))  {
			updateTask.execute(new String[] {version, memberId, memberToken});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		updateTask.cancel(true);
	}
}
