/*
 * Hosts the balloon prize game. Setup reads the member id and token from the intent, opens
 * preferences holding the last game version and starts GameVersionTask, which builds the prize
 * grid and starts PlayRoundTask; that task caches the round's counters on the game and resets the
 * grid through refreshPrizes. Buttons and dialogs branch to the purchase and mission screens, and
 * the purchase result is redrawn from the cached values. A Timer and both tasks run off the UI
 * thread and are all stopped in onDestroy.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.GameRepository;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeItemInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameResultInfo;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 游戏主界面
 */
public class PlayGameActivity extends BaseActivityItem implements android.view.View.OnClickListener {
    private static final String prefixName = new StringBuilder(String.valueOf(AppConstants.appName)).append("_game_").toString();
    private Button headerButton = null;
    GridView prizeGrid = null;
    PrizeGridAdapter prizeAdapter = null;
    BallonGame game = null;
    GameRepository gameService = null;
    PlayRoundTask roundTask = null;
    /**
     * Result of the latest successful round; a failed round leaves it unchanged, and refreshPrizes
     * reads it.
     */
    GameResultInfo roundResult = null;
    /**
     * Receives the tasks' toast messages and the 0x100 message from RefreshTimerTask; it is
     * created during construction, so it is bound to the main thread's looper.
     */
    Handler messageHandler = new PlayGameMessageHandler(this);
    /**
     * One timer thread runs the tick and refresh tasks; onDestroy cancels it and sets it to null,
     * so nothing may be scheduled after that.
     */
    Timer timer = new Timer();
    String memberToken = null;
    String memberId = null;
    private String prefsSuffix = "";
    String gameVersion = null;
    /**
     * Set when the first broken-resource dialog opens, so later calls to reloadGame do nothing.
     */
    private boolean resourcesBroken = false;
    /**
     * Created during construction so onDestroy always finds a task to cancel; a retry replaces
     * this field with a new instance.
     */
    GameVersionTask versionTask = new GameVersionTask(this);
    SharedPreferences prefs = null;

//--------------------------------------------------------------------------  
// 方法名称:	refreshPrizes
// 
// 参数:   @param index 中奖位置，-1表示重置全部奖品
//-------------------------------------------------------------------------- 
    static void refreshPrizes(PlayGameActivity activity, GameResultInfo result, int index) {
        ArrayList prize = new ArrayList();// 奖品集合
        ArrayList<GamePrizeItemInfo> gamePrizeList = (ArrayList) activity.game.getPrizeItems();

        if (index == -1) {
            for (int i = 0; i < gamePrizeList.size(); i++) {
                gamePrizeList.get(i).setState(0);// 等待
            }
            if (result == null) {
                return;
            }
            ((TextView) activity.findViewById(R.id.game_txt_darts)).setText(result.getCoins());
            ((TextView) activity.findViewById(R.id.game_txt_points)).setText(result.getTaskCount());
            ((TextView) activity.findViewById(R.id.game_txt_gifts)).setText(result.getDartsCount());
        } else {
            if (result == null) {
                return;
            }
            prize.addAll(result.getAttachedPrizeList());
            prize.add(index, result.getWinPrize());
            for (int i = 0; i < gamePrizeList.size(); i++) {
                GamePrizeItemInfo retItem = gamePrizeList.get(i);
                retItem.setResult((GamePrizeInfo) prize.get(i));
                if (i == index) {
                    retItem.setState(1);// 中奖状态
                } else if (activity.game.getGameState() == BallonGame.GAME_STATE.SHOW_RESULT) {
                    retItem.setState(2);// 未中奖状态
                } else {
                    retItem.setState(0);// 等待
                }
            }
        }
        activity.prizeAdapter.notifyDataSetChanged();
    }
    
//--------------------------------------------------------------------------  
// 方法名称:	showConfirmDialog
// 
// 参数:   @param title
// 参数:   @param message
// 参数:   @param okListener
// 参数:   @param cancelListener
//-------------------------------------------------------------------------- 
    final void showConfirmDialog(String title, String message, android.content.DialogInterface.OnClickListener okListener, android.content.DialogInterface.OnClickListener cancelListener){
    	
    	// The OK button is always added; Cancel appears only for a non-null cancelListener, so
    	// reloadGame's dialog offers OK alone.
    	AlertDialog.Builder builder=new AlertDialog.Builder(this)
    	 .setPositiveButton(ResourceUtil.getString(this, R.string.ok_text), okListener);

    	if (cancelListener != null) {
    		builder.setNegativeButton(ResourceUtil.getString(this, R.string.cancel_text), cancelListener);
		}

    	AlertDialog openDialog=builder.create();
    	openDialog.setTitle(title);
    	openDialog.setMessage(message);
    	openDialog.show();

    }

    /**
     * Runs GameTickTask once, three seconds later, on the timer's thread; the refresh variant
     * below waits one second.
     */
    static void scheduleDelayTask(PlayGameActivity activity) {
        activity.timer.schedule(new GameTickTask(activity), 3000L);
    }

    static void scheduleRefreshTask(PlayGameActivity activity) {
        activity.timer.schedule(new RefreshTimerTask(activity), 1000L);
    }

    /**
     * OK restarts loading through RetryLoadListener; Cancel only closes the dialog.
     */
    static void showReloadDialog(PlayGameActivity activity) {
        activity.showConfirmDialog(ResourceUtil.getString(activity, R.string.dialog_hint_title), "加载数据失败，重新加载？", new RetryLoadListener(activity), new DismissDialogListener(activity));
    }
    
    /**
     * Uses headerButton, so initData must have run first; the member id and token read here are
     * passed on to both tasks.
     */
    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        setTitle("赏金猎手");
        headerButton.setVisibility(View.VISIBLE);
        headerButton.setBackgroundResource(R.drawable.cust_icon);
        memberId = getIntent().getStringExtra("memberId");
        memberToken = getIntent().getStringExtra("memberToken");
        // Mode 0 is MODE_PRIVATE; with the empty suffix the file name is the app name followed by
        // "_game_".
        prefs = getSharedPreferences(new StringBuilder(String.valueOf(prefixName)).append(prefsSuffix.toLowerCase()).toString(), 0);
        
        //获取游戏版本默认为0.9
        gameVersion = prefs.getString("version", "0.9");
        game = BallonGame.getInstance(this);
        gameService = new GameRepository(this);
        //load game
        versionTask.execute(new String[]{gameVersion, memberId, memberToken});
    }

    //--------------------------------------------------------------------------  
// 方法名称:	reloadGame
//-------------------------------------------------------------------------- 
	public final void reloadGame() {
		// getView can call this for many cells and on every redraw; the flag limits it to one
		// dialog while this activity lives.
		if (!resourcesBroken) {
			resourcesBroken = true;
			showConfirmDialog(ResourceUtil.getString(this, R.string.dialog_hint_title), "游戏资源损坏，退出游戏并重新加载！", new VersionAckClickListener(this), null);

		}
	}

    @Override
    protected final void initViews() {
        setContentView(R.layout.play_game_layout);
    }

    @Override
    protected final void initData() {
        super.initData();
        headerButton = (Button) findViewById(android.R.id.button1);
        prizeGrid = (GridView) findViewById(R.id.game_gift_grid);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        headerButton.setOnClickListener(this);
        findViewById(R.id.game_btn_purchase).setOnClickListener(this);
        findViewById(R.id.game_btn_event).setOnClickListener(this);
        // Taps on prize cells go to PlayGameItemClickListener; the header and the two buttons go
        // to onClick.
        prizeGrid.setOnItemClickListener(new PlayGameItemClickListener(this));
    }

    //--------------------------------------------------------------------------  
// 方法名称:	showNoDartsDialog
//-------------------------------------------------------------------------- 
	public final void showNoDartsDialog() {
		// OK opens the purchase screen with request code 0; Cancel only closes the dialog.
		showConfirmDialog(ResourceUtil.getString(this, R.string.dialog_hint_title), "游戏道具不足，是否购买游戏道具？", new BuyDartsListener(this), new BuyCancelListener(this));
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the purchase screen, started from onClick or from BuyDartsListener; request
        // 1, the mission screen, needs no handling here.
        switch (requestCode) {
	        case 0: {
	            // -1 is RESULT_OK: the two counters are redrawn from the coins and darts count
	            // that PlayRoundTask cached on the game as app id and channel.
	            if (-1 == resultCode) {
	                ((TextView) findViewById(R.id.game_txt_darts)).setText(game.getAppId());
	                ((TextView) findViewById(R.id.game_txt_gifts)).setText(game.getChannel());
	            }
	            break;
	        }

	        default:
	            break;
        }
    }

    //--------------------------------------------------------------------------  
// 方法名称:	onClick
//-------------------------------------------------------------------------- 
    @Override
    public void onClick(View v) {
    	super.onClick(v);
    	Intent intent = null;
        switch (v.getId()) {
	        case R.id.game_btn_purchase:
	        	// The current intent is copied so the member id and token extras reach the child
	        	// screen.
	        	intent = new Intent(getIntent());
				intent.setClass(this, BuyDartsActivity.class);
				startActivityForResult(intent, 0);
	            break;

	        case R.id.game_btn_event:
	        	intent = new Intent(getIntent());
				intent.setClass(this, MissionActivity.class);
				startActivityForResult(intent, 1);
	            break;

	        default:
	            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (game != null) {
            // Clears the round id that PlayRoundTask stored as the game's member token.
            game.setMemberToken("");
        }
        if (roundTask != null) {
            // Tasks are cancelled with interruption, and their error paths then post no toast.
            roundTask.cancel(true);
        }
        if (versionTask != null) {
            versionTask.cancel(true);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Shows the task count that PlayRoundTask cached on the game as its page URL.
        TextView txtPoints = (TextView) findViewById(R.id.game_txt_points);
        if (txtPoints != null) {
            txtPoints.setText(game.getPageUrl());
        }
    }
}
