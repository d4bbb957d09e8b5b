/*
 * Edit screen for the cart lines selected on ShopCarActivity: it receives them as the serializable
 * "list" extra and hands them, with the header button, to ShopCarEditAdapter. The header back
 * button only calls goBack, and ShopCarActivity reloads its list when it resumes afterwards.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.ShopCarEditAdapter;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

import java.util.List;

/**
 * 购物车编辑界面
 */
public class ShopCarEditActivity extends BaseActivityItem {

	/** 左边按钮 **/
	private Button leftButton = null;
	/** 编辑按钮 **/
	private Button editButton = null;
	
	private ShopCarDao cartService = null;
	/** 列表视图 **/
	private ListView listView = null;
	/** 适配器 **/
	private ShopCarEditAdapter adapter = null;
	/** 商品列表 **/
	private List<OrderProduct> products = null;

	@Override
	protected final void initData() {
		super.initData();

		setTitle("购物车");
		
		cartService = new ShopCarDao(this);

		// This is the list CartEditClickListener put into the intent.
		products = (List<OrderProduct>) getIntent().getSerializableExtra("list");
		
		// Uses listView and editButton, so initViews must already have run; the header button,
		// labelled "完成", is passed to the adapter.
		adapter = new ShopCarEditAdapter(this, products, editButton);
		listView.setAdapter(adapter);
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.shop_car_edit_item);
	}

	@Override
	protected final void initViews() {
		super.initViews();

		leftButton = (Button) findViewById(android.R.id.button1);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
		
		editButton = (Button) findViewById(android.R.id.button2);
		editButton.setVisibility(View.VISIBLE);
		editButton.setBackgroundResource(R.drawable.head_right_button_selector);
		editButton.setText("完成");
		
		listView = (ListView) findViewById(R.id.shop_car_cart_listview);
		// Lets focusable widgets inside list rows take focus and clicks instead of the row itself.
		listView.setItemsCanFocus(true);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();

		// 后退
		leftButton.setOnClickListener(new ShopCarEditClickListener(this));
	
	}

}
