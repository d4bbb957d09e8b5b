/*
 * Shows the SJLS game's rules page. The play button starts PlayGameActivity with the member id and
 * token this screen received, plus game_type SJLS.
 */
package cn.zenteria.mobile.yourmart.game;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.game.ballon.PlayGameActivity;

/**
 * 描述 : 游戏规则
 * 
 */
public class GameRulesActivity extends BaseActivityItem  {
	private Button	backButton	= null;
	/** 开始游戏 */
	private Button	playButton	= null;
	// 会员动态Token
	private String	memberToken = null;
	// 会员Id
	private String	memberId = null;
	
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();

		this.setTitle("赏金猎手");

		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.android_return_button);
		// These extras come from GameActivity's SJLS branch and are forwarded unchanged on play;
		// either is null if the activity is started without them.
		memberId = getIntent().getStringExtra("memberId");
		memberToken = getIntent().getStringExtra("memberToken");
		
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_game_rules);

	}

	@Override
	protected final void initData() {
		super.initData();

		playButton = (Button) findViewById(R.id.game_playBtn);
		backButton = (Button) findViewById(android.R.id.button1);
		

	}
	@Override
	protected final void initListeners() {
		super.initListeners();
		playButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Only the play button is handled here; the back button's clicks are left to
		// super.onClick.
		switch (v.getId()) {
		case R.id.game_playBtn:
			Intent intent = new Intent();
			intent.putExtra("memberId", memberId);
			intent.putExtra("memberToken", memberToken);
			intent.putExtra("game_type", "SJLS");
			intent.setClass(GameRulesActivity.this, PlayGameActivity.class);
			startActivity(intent);
			break;
		}

	}

}
