/*
 * Manages delivery addresses in a list backed by ReceiverAdapter and filled by
 * AddressManageLoadTask, with buttons to add, edit, delete and confirm an entry. Add and modify
 * open AddressActivity with request code 1. When that returns RESULT_OK, onActivityResult clears
 * the selection and the saved address id, then reloads the list. Delete passes the chosen
 * receiver's id to AddressDeleteTask. Confirm stores the chosen id in PreferenceStore under
 * addressIdKey and returns the Receiver to the caller as "receiver_info" with RESULT_OK; modify,
 * delete and confirm all find their entry through getSelectedReceiver.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.ReceiverAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.AddressService;
import cn.zenteria.mobile.yourmart.database.PreferenceStore;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivityItem {
	
	/**
	 * 返回按钮
	 */
	private Button leftButton = null;
	
	/**
	 * 确定按钮
	 */
	private Button confirmButton = null;
	
	private Button spareButton = null;
	
	/**
	 * 地址新增按钮
	 */
	private Button addButton = null;
	
	/**
	 * 地址修改按钮
	 */
	private Button modifyButton = null;
	
	/**
	 * 地址删除按钮
	 */
	private Button deleteButton = null;
	
	/**
	 * 地址列表
	 */
	private ListView addressList = null;
	
	ReceiverAdapter addressAdapter = null;
	
	List<Receiver> receivers = null;
	
	String extraData = null;
	
	int pendingIndex = -1;
	/**
	 * -1 means no row is selected; initData and onActivityResult both reset it to this value.
	 */
	int selectedIndex = -1;
	
	AddressService receiverService;
	
	Handler handler = null;
	
	/**
	 * Id of the last confirmed address, read from PreferenceStore in initData; it is the empty
	 * string when nothing has been saved under addressIdKey.
	 */
	String selectedId;
			
	public AddressManageActivity() {
		this.handler = new AddressMessageHandler(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
	}

	@Override
	protected final void initData() {
		
		super.initData();
						
		this.receivers = new ArrayList<Receiver>();
		this.addressAdapter = new ReceiverAdapter(this, this.receivers);
		
		// addressList must already be assigned by findViews before initData runs, or this call
		// throws a NullPointerException.
		this.addressList.setAdapter(this.addressAdapter);
		
		selectedIndex = -1;
		
		this.receiverService = new AddressService(this);
		this.selectedId = new PreferenceStore(this).getString(AppConstants.addressIdKey, "");
		
		//收货地址加载任务
		new AddressManageLoadTask(this).execute(new String[]{""});
		
	}

	@Override
	protected final void setupContentView() {
		
		this.setContentView(R.layout.addressmanage);
		this.setTitle("配送地址");
		
	}

	@Override
	protected final void findViews() {
		
		super.findViews();
		
		this.leftButton = (Button) this.findViewById(android.R.id.button1);
		this.leftButton.setVisibility(View.VISIBLE);
		this.leftButton.setBackgroundResource(R.drawable.common_return_btn_selector);
		
		this.confirmButton = (Button) this.findViewById(android.R.id.button2);
		this.confirmButton.setVisibility(View.VISIBLE);
		this.confirmButton.setText("确定");
		this.confirmButton.setBackgroundResource(R.drawable.common_save_btn_selector);
		
		this.addButton = (Button) this.findViewById(R.id.btn_address_add);
		this.modifyButton = (Button) this.findViewById(R.id.btn_address_modify);
		this.deleteButton = (Button) this.findViewById(R.id.btn_address_delete);
				
		this.addressList = (ListView) this.findViewById(R.id.listview_address);
		
	}

	@Override
	protected final void setListeners() {
		
		super.setListeners();
		
		this.leftButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
		this.addButton.setOnClickListener(this);
		this.modifyButton.setOnClickListener(this);
		this.deleteButton.setOnClickListener(this);
		
		this.addressList.setOnItemClickListener(new AddressItemClickListener(this));
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
			case android.R.id.button1:
				
				this.goBack();
				break;
			
			case android.R.id.button2:
				
				// Confirm acts only when a receiver is selected and has a non-empty name;
				// otherwise no result is set and the screen stays open.
				Receiver current = this.getSelectedReceiver();
				
				if (current != null && !TextUtils.isEmpty(current.getName())) {
					
					PreferenceStore store = new PreferenceStore(this);
					
					// The id is saved before the result is set, so the next visit reads it back
					// into selectedId.
					store.putString(AppConstants.addressIdKey, current.getId());
					
					Intent backIntent = new Intent();
					
					backIntent.putExtra("receiver_info", current);
					
					this.setResult(Activity.RESULT_OK, backIntent);
					
					this.goBack();
					
				}
				
				break;
			
			case R.id.btn_address_add:
				
				Intent intent = new Intent(this, AddressActivity.class);
				// A new address is stored under the member's login token.
				intent.putExtra("loginToken", this.extraData);
				
				// Add and modify share request code 1, so onActivityResult treats a return from
				// either one the same way.
				this.startActivityForResult(intent, 1);
				
				break;
			
			case R.id.btn_address_modify:
				
				Receiver selected = this.getSelectedReceiver();
				
				if (selected != null && !TextUtils.isEmpty(selected.getName())) {
					
					Intent modifyIntent = new Intent(this, AddressActivity.class);
					
					modifyIntent.putExtra("receiver", selected);
					
					this.startActivityForResult(modifyIntent, 1);
					
				}
				
				break;
			
			case R.id.btn_address_delete:
				
				Receiver place = this.getSelectedReceiver();
				
				if (place != null && !TextUtils.isEmpty(place.getName())) {
					
					// The delete task receives the receiver's id as its only argument.
					new AddressDeleteTask(this).execute(new String[]{place.getId()});
					
				}
				
				break;
			
			default:
				break;
				
		}
		
	}
	
	/**
	 * Returns null in two cases, each with its own toast: the adapter has no rows, or it has rows
	 * but reports no selected receiver. Callers still check the name themselves.
	 */
	private Receiver getSelectedReceiver() {
		
		Receiver address = null;
		
		if (this.addressAdapter.getCount() > 0) {
			
			address = this.addressAdapter.getSelectedReceiver();
			
			if (address == null) {
				Toast.makeText(this, "您还没有选择", Toast.LENGTH_SHORT).show();
			}
			
		} else {
			Toast.makeText(this, "您的地址信息为空，请增加您的收货地址！", Toast.LENGTH_SHORT).show();
		}
		
		return address;
		
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == Activity.RESULT_OK) {
			
			//页面刷新
			switch (requestCode) {
				
				case 1:
				
					// After an add or edit, the selection is cleared and the saved id is blanked
					// to "" until the next confirm writes a new one. Other request codes and
					// non-OK results leave everything unchanged.
					this.selectedIndex = -1;
					
					this.addressAdapter.setSelectedPosition(-1);
					
					PreferenceStore store = new PreferenceStore(this);
					
					store.putString(AppConstants.addressIdKey, "");
					
					new AddressManageLoadTask(this).execute(new String[]{""});
					
					break;
					
			}
			
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean result = false;
		
		// Only the first press is handled here; repeat events from a held key fall through to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			// The back key returns RESULT_CANCELED, while the left button uses goBack
			// instead.
			this.setResult(Activity.RESULT_CANCELED, new Intent());
			this.finish();
			
			result = true;
			
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
		
	}
	
}
