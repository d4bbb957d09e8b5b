/*
 * Mission list screen that starts a MissionListTask with the session token and member id of the
 * shared BallonGame and opens missions through MissionItemClickListener. The task is created in
 * setupAfterCreate and cancelled in onDestroy, so onDestroy relies on setupAfterCreate having run.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.GameRepository;

public class MissionActivity extends BaseActivityItem {
	
	private Button button = null;
	ListView listView = null;
	MissionListAdapter adapter = null;
	GameRepository helper = null;
	BallonGame game = null;
	Handler handler = new MissionMessageHandler(this);
	private MissionListTask loadTask = null;
	
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		setTitle("任务列表");
		button.setVisibility(View.VISIBLE);
        button.setBackgroundResource(R.drawable.button);
        game = BallonGame.getInstance(this);
        helper = new GameRepository(this);
        loadTask = new MissionListTask(this);
        // getMemberToken returns the session token set through setSession, so the session must be
        // set before this screen opens.
        loadTask.execute(new String[] { game.getMemberToken(), game.getMemberId() });
	}
	
	@Override
    protected final void initViews() {
		setContentView(R.layout.activity_mission);
	}
    
	@Override
    protected final void initData() {
		super.initData();
		// These lookups need the layout set by initViews, and button and listView are used later
		// by initListeners.
		button = (Button)findViewById(android.R.id.button1);
		listView = (ListView)findViewById(R.id.lv_missions);
	}
	
	@Override
	protected final void initListeners() {
		super.initListeners();
		button.setOnClickListener(this);
		listView.setOnItemClickListener(new MissionItemClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		loadTask.cancel(true);
	}

}
