/*
 * Shows the games screen and starts whichever game a button names. Each button maps to a game type
 * code, and launchGame looks that code up through GameRepository. It then shows a notice for an
 * offline game, offers a download when the external app is not installed, sends the user to login
 * when no member is stored, or starts the game with the member's id, token and credentials. The
 * background bitmap is decoded at setup and recycled in onDestroy, and a GameAppsLoadTask runs
 * from setup until destroy.
 */
package cn.zenteria.mobile.yourmart.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.GameRepository;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.GameAppsInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import cn.zenteria.mobile.yourmart.utils.PackageUtils;

/**
 * 描述 : 游戏首页
 * 
 */
public class GameActivity extends BaseActivityItem implements View.OnClickListener {
	/**
	 * Found by the platform id android.R.id.button1 in initData. onClick's switch has no case for
	 * it, so its clicks are handled only by super.onClick.
	 */
	private Button backButton = null;
	/** 赏金猎手 */
	private Button sjlsButton = null;
	/** 连连看 */
	private Button llkButton = null;
	private Button dzpButton = null;
	/** 泡得快 */
	private Button paoDeKuaiButton = null;
	/** 泡库 */
	private Button paokuButton = null;
	private MemberRepository memberManager = null;
	GameRepository gameService = null;

	/**
	 * Decoded in setupAfterCreate and recycled in onDestroy; backgroundView shows it as its
	 * background.
	 */
	private Bitmap backgroundBitmap = null;
	private View backgroundView = null;

	// 会员动态Token
	private String	memberToken = null;
	// 会员Id
	private String	memberId = null;
	
	/**
	 * Start empty and are overwritten by loadMemberSession; they reach an external game only as
	 * intent extras.
	 */
	private String	encryptUsername = "";
	private String	encryptPassword = "";

	MessageToastHandler helperTask = new MessageToastHandler(this);

	private GameAppsLoadTask loadTask = null;
	@Override
	protected final void setupAfterCreate() {
		// Uses backButton and backgroundView, so initData must already have run when this is
		// called.
		super.setupAfterCreate();

		this.setTitle("游戏");

		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.android_button_selector);

		memberManager = new MemberRepository(this);
		gameService = new GameRepository(this);

		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so a 720×1280 background
		// takes 1,843,200 bytes rather than 3,686,400.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.main_bg, options);
		
		backgroundView.setBackgroundDrawable(new BitmapDrawable(getResources(), backgroundBitmap));
		loadTask = new GameAppsLoadTask(this);
		loadTask.execute();
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_game);

	}

	@Override
	protected final void initData() {
		super.initData();

		backButton = (Button) findViewById(android.R.id.button1);

		sjlsButton = (Button) findViewById(R.id.game_3Btn);
		llkButton = (Button) findViewById(R.id.game_llkBtn);
		dzpButton = (Button) findViewById(R.id.game_dzpBtn);
		paoDeKuaiButton = (Button) findViewById(R.id.game_1Btn);
		paokuButton = (Button) findViewById(R.id.game_2Btn);

		backgroundView = (View) findViewById(R.id.game_map_layout);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		backButton.setOnClickListener(this);
		sjlsButton.setOnClickListener(this);
		llkButton.setOnClickListener(this);
		dzpButton.setOnClickListener(this);
		paoDeKuaiButton.setOnClickListener(this);
		paokuButton.setOnClickListener(this);
		
		// This view is looked up directly and not kept in a field; clicking it opens the web-based
		// world cup screen.
		findViewById(R.id.beetalk_world_cup_game).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Button ids map to the type codes passed to launchGame; unlisted ids get only
		// super.onClick.
		switch (v.getId()) {
		case R.id.game_1Btn:
			launchGame("PAO_DE_KUAI");
			break;
		case R.id.game_2Btn:
			launchGame("PAOKU");
			break;
		case R.id.game_3Btn:
			launchGame("SJLS");
			break;
		case R.id.game_llkBtn:
			launchGame("LLK");
			break;
		case R.id.game_dzpBtn:
			launchGame("DZP");
			break;
		case R.id.beetalk_world_cup_game:
			Intent intent = new Intent();
			intent.setClass(GameActivity.this, WorldCupGameActivity.class);
			startActivity(intent);
			break;
		}

	}

	/**
	 * Checks run in this order. No record means nothing happens, and a status of OFFLINE only
	 * shows a notice. A non-empty type other than SJLS whose package is not installed asks to
	 * download. Otherwise a stored member and a network are required. For example, LLK with its
	 * package not installed shows the download dialog, while an empty type skips the install
	 * check.
	 */
	private void launchGame(String gameType) {

		GameAppsInfo gameApp = fetchGameInfo(gameType);
		
		if(gameApp != null) {

			// 游戏状态离线,提示功能升级中
			if(!TextUtils.isEmpty(gameApp.getGameStatus())
					&& gameApp.getGameStatus().equals("OFFLINE")){
				Toast.makeText(GameActivity.this, "功能升级中,敬请期待••••••", Toast.LENGTH_SHORT).show();
			}else if (!TextUtils.isEmpty(gameApp.getGameType())
					&& !gameApp.getGameType().equals("SJLS")
					&& !PackageUtils.isPackageInstalled(this, gameApp.getAndriodPackageURL())){
					// 下载
					String apkUrl = gameApp.getAndroidDownloadURL().trim();
					String title = ResourceUtil.getString(this, R.string.app_name);
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

					// 确定下载
					OpenUrlClickListener okListener = new OpenUrlClickListener(this, apkUrl);
					// Confirming passes the trimmed download address to OpenUrlClickListener;
					// cancelling uses DismissClickListener.
					alertDialogBuilder.setPositiveButton(ResourceUtil.getString(this, R.string.alert_dialog_ok), okListener);

					// 取消下载
					DismissClickListener cancelListener = new DismissClickListener(this);
					alertDialogBuilder.setNegativeButton(ResourceUtil.getString(this, R.string.alert_dialog_cancel),
							cancelListener);

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.setTitle(title);
					alertDialog.setMessage("游戏没有下载，是否下载？");
					alertDialog.show();

			}else{
				// Built before the member check. It carries credentials only when a member loads;
				// otherwise it is reused bare to open LoginActivity.
				Intent intent = new Intent();
				if (loadMemberSession()) {
					intent.putExtra("memberId", memberId);
					intent.putExtra("memberToken", memberToken);
					intent.putExtra("clientSign", "YOUR_CLIENT_SIGN");
					intent.putExtra("encryptPassword", encryptPassword);
					intent.putExtra("encryptUsername", encryptUsername);
					if (isNetworkAvailable()) {
						// SJLS is not an external app: it goes to GameRulesActivity with only the
						// member id and token, not the encrypted credentials.
						if(!TextUtils.isEmpty(gameApp.getGameType())
								&& gameApp.getGameType().equals("SJLS")){
							Intent rulesintent = new Intent();
							rulesintent.putExtra("memberId", memberId);
							rulesintent.putExtra("memberToken", memberToken);
							rulesintent.putExtra("game_type", "SJLS");
							rulesintent.setClass(GameActivity.this, GameRulesActivity.class);
							startActivity(rulesintent);
						}else if ( !TextUtils.isEmpty(gameApp.getAndriodPackageURL())
								&& !TextUtils.isEmpty( gameApp.getAndriodClassURL())) {
							// Explicit component: the record's package and class names start the
							// other app directly, with the five extras set above.
							intent.setClassName(gameApp.getAndriodPackageURL(), gameApp.getAndriodClassURL());

							startActivity(intent);
						}
						else {
							Toast.makeText(GameActivity.this, "启动游戏失败！", Toast.LENGTH_SHORT).show();
						}

					} else {
						Toast.makeText(this, AppConstants.networkErrorMessage, Toast.LENGTH_SHORT).show();
					}


				} else {
					intent.setClass(GameActivity.this, LoginActivity.class);
					startActivity(intent);
				}

			}
		}

	}

	/**
	 * 描述 : 按类型获取游戏应用信息
	 */
	private GameAppsInfo fetchGameInfo(String gameType) {
		// Any exception is printed and shown as a toast, then null is returned, so launchGame does
		// nothing more.
		try {
			return gameService.getGameAppsByType(gameType);
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
		}

		return null;
	}

	/**
	 * 描述 : 加载会员信息
	 */
	private boolean loadMemberSession() {

		// The fields change only when a member record loads. On null or an exception they keep
		// their earlier values, and false sends the caller to login.
		try {
			MemberInfo member = memberManager.loadLatestMemberWithLog();
			if (member != null) {
				memberId = member.getId();
				memberToken = member.getLoginToken();
				encryptPassword = member.getEncryptPassword();
				encryptUsername = member.getEncryptUsername();
				return true;
			}
		} catch (Exception ex) {
			Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
		}

		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycling frees the bitmap's pixels once the activity is gone; the field is nulled so no
		// later code in this class reaches the recycled bitmap.
		backgroundBitmap.recycle();
		backgroundBitmap = null;
		loadTask.cancel(true);
	}


}
