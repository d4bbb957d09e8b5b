/*
 * Shows the shopping cart: the base-class hooks create the views and the DAO, CartLoadTask refills
 * the list on every resume, and the back button, back key and edit button route through the helper
 * listener classes. The package-private fields are the state those helpers share: CartLoadTask
 * fills products and replaces adapter, CartEditClickListener reads the selection, and
 * CartBackClickListener reads fromHome. A broadcast receiver is registered in initData and
 * unregistered in onDestroy, covering the activity's whole life.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.ShopCarAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车界面
 */
public class ShopCarActivity extends BaseActivityItem {

	
	/** 左边按钮 **/
	private Button leftButton = null;
	/** 编辑按钮 **/
	private Button editButton = null;
	
	/**
	 * Local cart store, created in initData and queried by CartLoadTask on a background thread.
	 */
	ShopCarDao cartService = null;
	/** 列表视图 **/
	ListView listView = null;
	/** 适配器 **/
	ShopCarAdapter adapter = null;
	/** 商品列表 **/
	List<OrderProduct> products = null;
	/** 合计文本 **/
	TextView totalPriceText = null;
	/** 节省文本 **/
	TextView savingText = null;
	/** 去结算 **/
	Button checkoutButton = null;
	/** 购物车商品数量 **/
	TextView itemCountText = null;
	
	/** 是否从首页进入 **/
	boolean fromHome = false;
	
	/** 购物车变更广播 **/
	private CartChangeReceiver cartChanged = new CartChangeReceiver(this);
	
	@Override
	protected final void initData() {
		super.initData();

		setTitle("购物车");
		
		cartService = new ShopCarDao(this);
		// Created once here and never reassigned, so CartLoadTask and every adapter it builds
		// refer to this same list.
		products = new ArrayList<OrderProduct>();
		// The edit screen announces deleted lines under this action, and the cart reloads.
		registerReceiver(cartChanged, new IntentFilter(AppConstants.shopCarActivityClass));
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.shop_car_item);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		
		// The "isHome" extra decides where back navigation goes; when it is absent the value is
		// false and back leads to the bargain house.
		fromHome = getIntent().getBooleanExtra("isHome", false);
		
		leftButton = (Button) findViewById(android.R.id.button1);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
		
		editButton = (Button) findViewById(android.R.id.button2);
		editButton.setVisibility(View.VISIBLE);
		editButton.setBackgroundResource(R.drawable.head_right_button_selector);
		editButton.setText("编辑");
		
		listView = (ListView) findViewById(R.id.shop_car_cart_listview);
		totalPriceText = (TextView) findViewById(R.id.shop_car_totalPriceText);
		savingText = (TextView) findViewById(R.id.shop_car_savingText);
		checkoutButton = (Button) findViewById(R.id.shop_car_checkout);
		itemCountText = (TextView) findViewById(R.id.shop_car_item_count);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();

		// 后退
		leftButton.setOnClickListener(new CartBackClickListener(this));
		
		// 编辑
		editButton.setOnClickListener(new CartEditClickListener(this));
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same two exits as CartBackClickListener. The home branch consumes the key, while the
		// bargain-house branch falls through to super.onKeyDown after goBack, so the default back
		// handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
			if (fromHome) {
				this.startActivity(new Intent(this, HomeTabActivity.class));
				finish();
				return true;
			}else{
				Intent intent = new Intent();
	            intent.setClass(this, BargainHouseActivity.class);
	            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
				goBack();
			}
						
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initData.
		unregisterReceiver(cartChanged);
	}

	@Override
	protected void onResume() {
		super.onResume();		
		
		// Reloading on every resume also refreshes the list after returning from
		// ShopCarEditActivity; the task ignores the single empty-string argument. Calling
		// showLoading after execute works because onPostExecute, which hides it, cannot run before
		// this method returns to the UI thread.
		new CartLoadTask(this).execute(new String[]{""});
		
		showLoading();
	}



}
