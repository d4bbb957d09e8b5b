/*
 * Mall picker screen. initData looks up the views, binds a MallAdapter to the malls list and
 * creates the mall and cache services. setupAfterCreate styles the back button and starts
 * MallListTask, and item clicks go to MallItemClickListener. The package-private fields are the
 * state these helpers share: the task fills malls and reports errors through handler, while the
 * click listener reads malls, preferences and cacheManager.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.BoutiqueService;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.MallAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceMallActivity extends BaseActivityItem implements View.OnClickListener{

	/**
	 * Receives the error messages that MallListTask sends from its background thread.
	 */
	Handler handler = new ErrorMessageHandler(this);
	
	private Button backButton = null;

	private ListView listView = null;
	
	SharedPreferences preferences = null;
	
	MallDao service = null;
	
	BoutiqueService cacheManager = null;
	
	MallAdapter adapter = null;

	/**
	 * The adapter holds this same list instance, so it is refilled in place rather than replaced.
	 */
	List<MallInfo> malls = null;
	
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
        this.setTitle("选择门店");
        // Relies on initData having already assigned backButton.
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setBackgroundResource(R.drawable.cancel_button_bg);
		
		MallListTask task = new MallListTask(this);
		task.execute();
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.shop_layout);
	}

	@Override
	protected final void initData() {
		super.initData();
		
		// 获取控件
		this.backButton = (Button)findViewById(android.R.id.button1);

		this.listView = (ListView)findViewById(R.id.listMall);
		
		this.preferences = this.getSharedPreferences(AppConstants.mallInfoKey, MODE_PRIVATE);
		
		this.malls  = new ArrayList<MallInfo>();
		
		this.adapter = new MallAdapter(this, malls);
		
		this.listView.setAdapter(adapter);
		
		// 读取数据服务
		this.service = new MallDao(this);
		
		this.cacheManager = new BoutiqueService(this); 

		
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		
		this.backButton.setOnClickListener(this);
		this.listView.setOnItemClickListener(new MallItemClickListener(this));
	}
	
	 /**
     * 点击监听
     * @param v
     */
    @Override
    public void onClick(View v) {
    	super.onClick(v);
    	
        switch(v.getId()){
	        case android.R.id.button1:
	        {
				// Result code 0 is Activity.RESULT_CANCELED, the same result the item listener
				// returns when the already stored mall is picked again.
				this.setResult(0);
		   		this.finish();
	        	break;
	        }
        }
    }

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
