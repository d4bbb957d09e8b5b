/*
 * Detail screen for one mission from the shared BallonGame list, chosen by the intent's
 * "position". The "mission_state" extra picks one of three layouts, and setupAfterCreate fills
 * whichever views that layout has, skipping missing ones, and counts down from the mission's
 * remaining milliseconds. Clicks go through onClick: accept starts a MissionDetailTask with
 * "accepted", the icon opens the scanner in the detail state, and back, exit and finish close the
 * screen. onDestroy cancels the latest accept task.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.GameRepository;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MissionDetailActivity extends BaseActivityItem implements View.OnClickListener {
	
	private Button acceptButton = null;
	private Button backButton = null;
	private Button exitButton = null;
	private Button finishButton = null;
	private TextView nameView1 = null;
	private TextView nameView = null;
	TextView timeView = null;
	private TextView valueView = null;
	private TextView descriptionView = null;
	private ImageView imageView = null;
	private ImageView animView = null;
	private BallonGame game = null;
	GameRepository helper = null;
	private CountDownTimer countDownTimer = null;
	private MissionItemInfo mission = null;
	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * initViews overwrites this with the intent extra, which is null when absent; a null state
	 * gets the detail layout but no running countdown.
	 */
	private String missionState = "mission_detail";
	/**
	 * -1 means no enter_flag extra; any other value makes the exit button bring back
	 * MissionActivity.
	 */
	private int enterFlag = -1;
	Handler handler = new MissionDetailHandler(this);
	/**
	 * Starting non-null lets onDestroy cancel without a null check even when accept was never
	 * pressed.
	 */
	private MissionDetailTask acceptTask = new MissionDetailTask(this);
	
	// Formats milliseconds as HH:mm:ss.
	static String formatRemainingTime(Long remainingTime) {
		remainingTime.longValue();
		long hour = remainingTime / 3600000L;
		long minutes = (remainingTime % 3600000L) / 60000L;
		// Seconds are truncated, so 1,999 ms counts as 1 s, and hours are not wrapped at 24.
		long seconds = ((remainingTime % 3600000L) % 60000L) / 1000L;
		String time = "";
		// Each part below 10 gets a leading zero: 3,725,000 ms gives 1 h, 2 min, 5 s and so
		// "01:02:05", while 90,000,000 ms gives "25:00:00".
		if (hour > 9L) {
			time = new StringBuilder(String.valueOf(time))
					.append(String.valueOf(hour)).append(":").toString();
		} else {
			time = new StringBuilder(String.valueOf(time)).append("0")
					.append(String.valueOf(hour)).append(":").toString();
		}
		if (minutes > 9L) {
			time = new StringBuilder(String.valueOf(time))
					.append(String.valueOf(minutes)).append(":").toString();
		} else {
			time = new StringBuilder(String.valueOf(time)).append("0")
					.append(String.valueOf(minutes)).append(":").toString();
		}
		if (seconds > 9L) {
			time = new StringBuilder(String.valueOf(time))
					.append(String.valueOf(seconds)).toString();
		} else {
			time = new StringBuilder(String.valueOf(time)).append("0")
					.append(String.valueOf(seconds)).toString();
		}
		return time;
	}
	
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		helper = new GameRepository(this);
        imageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.mission_icon_default).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true).cacheInMemory(true).build();
    	// The wanted layout always hides the first title; other states show it only when the
    	// trimmed name1 is non-empty.
    	if ("mission_wanted".equals(missionState)) {
    		nameView1.setVisibility(View.GONE);
    	} else if (nameView1 != null) {
    		// getName1 must not be null, because trim runs before the emptiness check.
    		if (TextUtils.isEmpty(mission.getName1().trim())) {
    			nameView1.setVisibility(View.GONE);
    		} else {
    			nameView1.setText(mission.getName1().trim());
    		}
    	}
    	if (nameView != null) {
    		if (TextUtils.isEmpty(mission.getName().trim())) {
    			nameView.setVisibility(View.GONE);
    		} else {
    			nameView.setText(mission.getName().trim());
    		}
    	}
    	if (descriptionView != null) {
    		descriptionView.setText(mission.getDescription());
    	}
    	if (valueView != null) {
    		valueView.setText(mission.getValue());
    	}
    	if (timeView != null) {
    		// getRemainingTime must be a decimal millisecond string; any other value makes
    		// parseLong throw NumberFormatException.
    		long millisInFuture = Long.parseLong(mission.getRemainingTime());
    		timeView.setText(formatRemainingTime(Long.valueOf(millisInFuture)));
    		// The timer is built in every state that has a time view but started only for
    		// mission_detail, so other layouts show a fixed time.
    		countDownTimer = new MissionCountdownTimer(this, millisInFuture);
    		if ("mission_detail".equals(missionState)) {
    			countDownTimer.start();
    		}
    	}
    	if (imageView != null) {
    		imageLoader.displayImage(mission.getImageUrl(), imageView, imageOptions, null);
    	}
    	if (animView != null) {
    		animView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.screen_zoom_in));
    	}
	}
	
	@Override
    protected final void initViews() {
		// The intent and mission are read before the layout is chosen, so mission is ready for
		// setupAfterCreate; position must index the shared mission list, since the default -1
		// throws.
		missionState = getIntent().getStringExtra("mission_state");
		int position = getIntent().getIntExtra("position", -1);
		enterFlag = getIntent().getIntExtra("enter_flag", -1);
		game = BallonGame.getInstance(this);
		mission = game.getMissionItems().get(position);
		if ("mission_wanted".equals(missionState)) {
			setContentView(R.layout.activity_mission_wanted);
		} else if ("mission_complete".equals(missionState)) {
			setContentView(R.layout.activity_mission_completed);
		} else {
			setContentView(R.layout.activity_mission_detail);
		}
	}
    
	@Override
    protected final void initData() {
		super.initData();
		// Each layout holds only some of these ids, and findViewById returns null for the rest,
		// which is why later code checks each view.
		acceptButton = (Button)findViewById(R.id.btn_accept);
		exitButton = (Button)findViewById(R.id.btn_exit);
		backButton = (Button)findViewById(R.id.btn_back);
		finishButton = (Button)findViewById(R.id.btn_finish);
		nameView1 = (TextView)findViewById(R.id.title_1);
		nameView = (TextView)findViewById(R.id.title_2);
    	valueView = (TextView)findViewById(R.id.tv_value);
    	timeView = (TextView)findViewById(R.id.tv_remaining_time);
    	descriptionView = (TextView)findViewById(R.id.tv_description);
    	imageView = (ImageView)findViewById(R.id.iv_icon);
    	animView = (ImageView)findViewById(R.id.iv_anim_start);
	}
	
	@Override
	protected final void initListeners() {
		super.initListeners();
		if (acceptButton != null) {
			acceptButton.setOnClickListener(this);
		}
		if (backButton != null) {
			backButton.setOnClickListener(this);
		}
		if (exitButton != null) {
			exitButton.setOnClickListener(this);
		}
		if (finishButton != null) {
			finishButton.setOnClickListener(this);
		}
		if (imageView != null) {
			imageView.setOnClickListener(this);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
	@Override
    public void onClick(View view) {
		super.onClick(view);
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.btn_back: {
				goBack();
				break;
			}
			case R.id.btn_exit:{
				if (enterFlag != -1) {
					// FLAG_ACTIVITY_CLEAR_TOP brings back an existing MissionActivity and closes
					// the activities above it before this one finishes.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setClass(this, MissionActivity.class);
					startActivity(intent);
				}
				finish();
				break;
			}
			case R.id.iv_icon: {
				if ("mission_detail".equals(missionState)) {
					intent.setClass(this, GameCaptureActivity.class);
					// Forwarding all extras passes position on to GameCaptureActivity, which needs
					// it to find the mission.
					intent.putExtras(getIntent());
					startActivity(intent);
				}
				break;
			}
			case R.id.btn_accept: {
				acceptTask = new MissionDetailTask(this);
				// MissionDetailTask receives, in order: the action, session token, member id and
				// mission id.
				acceptTask.execute(new String[] { "accepted", game.getMemberToken(), game.getMemberId(), mission.getId() });
				break;
			}
			case R.id.btn_finish: {
				finish();
			}
		}
	}
    
	@Override
    protected void onDestroy() {
		super.onDestroy();
		acceptTask.cancel(true);
	}


}
