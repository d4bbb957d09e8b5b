/*
 * Form for adding or editing a delivery address. If the intent extra "receiver" holds a Receiver,
 * the form is in edit mode: it fills the inputs and seeds both the receiver* fields and the
 * selected* fields with that receiver's region. Three WheelViews pick the province, city and
 * district, and each level keeps a DivisionInfo list, a parallel name array and an adapter. The
 * static show and on...Changed helpers take the activity as an argument; the on...Changed helpers
 * start CityLoadTask or SubDivisionLoadTask with the chosen code. Submit validates the inputs and
 * starts EditContactTask or AddContactTask, chosen by the title text set in setupAfterCreate.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.StringWheelAdapter;
import cn.zenteria.mobile.yourmart.data.AddressService;
import cn.zenteria.mobile.yourmart.remote.response.entity.DivisionInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;
import cn.zenteria.mobile.yourmart.wheel.WheelCallback;
import cn.zenteria.mobile.yourmart.wheel.WheelListener;
import cn.zenteria.mobile.yourmart.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivityItem {
	
	private ImageView closeButton = null;
	private LinearLayout regionLayout;
	LinearLayout wheelContainer;// 选择地址时的滚轮容器
	WheelView provinceWheel;    // 省对应的wheel
	WheelView cityWheel;        // 市对应的wheel
	WheelView districtWheel;    // 地区对应的wheel

	List<DivisionInfo> provinces;		// 省级列表
	List<DivisionInfo> cities;			// 市级列表
	List<DivisionInfo> districts;		// 地区级列表
	StringWheelAdapter provinceAdapter; // 省份 wheel适配器
	StringWheelAdapter cityAdapter;		// 城市 wheel适配器
	StringWheelAdapter districtAdapter;	// 地区 wheel适配器
	private EditText nameInput;			//名称
	private EditText phoneInput;		//电话
	private EditText addressInput;		//地址
	private EditText zipcodeInput;		//邮编
	TextView regionText; 		//显示所在地区
	TextView regionHint;
	/**
	 * Null in add mode, because setupAfterCreate replaces the initial object with the intent
	 * extra; in edit mode its id is the first value sent to EditContactTask.
	 */
	private Receiver receiver;          // 收货人   存放 地址的实体
	/**
	 * Trimmed input values, refreshed on every validateInput call and then read by onClick to
	 * build the task arguments.
	 */
	String name;
	String detailAddress;
	String phone;
	String zipcode;

	private Button submitButton = null;
	private TextView titleText = null;
	
	String tempName = null;

	/**
	 * Current region selection sent on submit. These are kept as empty strings rather than null
	 * because they are concatenated into regionText, where a null would print as "null".
	 */
	String selectedProvince = "";  // 选中的省级 名称
	String selectedProvinceCode = "";// 选中的省级code
	String selectedCityCode = "";    // 选中的市级 code
	String selectedCity = "";  		// 选中的市级 名称
	String selectedDistrictCode = "";// 选中的地区级 code
	String selectedDistrict = "";  	// 选中的地区级 名称

	/**
	 * Original region of the edited receiver, used only to position the wheels; each show method
	 * positions its level only when both the name and the code for that level are non-empty.
	 */
	String receiverProvince = "";       // 收件人 原始地址 省级 名称
	String receiverProvinceCode = "";   // 收件人 原始地址 省级 code
	String receiverCityCode = "";  		// 收件人 原始地址 市级 code
	String receiverCity = "";      		// 收件人 原始地址 市级 名称
	String receiverDistrictCode = "";   // 收件人 原始地址 地区级 code
	String receiverDistrict = "";  		// 收件人 原始地址 地区级 名称

	/**
	 * Each array must be in the same order as its DivisionInfo list, because the show methods find
	 * an index in the list and apply it to the wheel built from the array. Starting as empty
	 * arrays makes readWheelSelections treat a level that is not loaded as having no selection.
	 */
	String[] provinceNames = new String[] {};	// 地址级别为省时 的名称列表
	String[] cityNames = new String[] {};		// 地址级别为市时 的名称列表
	String[] districtNames = new String[] {};	// 地址级别为地区时 的名称列表

	boolean initialized = true;
	boolean submitting = false;
	AddressService addressService = null;

	Handler handler = new AddressMessageHandler(this);
	
	/**
	 * One change listener and one scroll callback per wheel, created once and attached by the
	 * matching show method each time it rebuilds that wheel.
	 */
	WheelListener provinceChangeListener = new AddressWheelListenerA(this);
	WheelCallback provinceScrollListener = new AddressWheelCallbackA(this);
	WheelListener cityChangeListener = new AddressWheelListenerB(this);
	WheelCallback cityScrollListener = new AddressWheelCallbackB(this);
	WheelListener districtChangeListener = new AddressWheelListenerC(this);
	WheelCallback districtScrollListener = new AddressWheelCallbackC(this);
	
	/**
	  * 字符串为 null 或空字符串时返回空字符串，否则原样返回。
	  */
	private static String emptyIfNull(String p) {
		return TextUtils.isEmpty(p)?"":p;
	}
	
	/**
	 * Sets selectedDistrictCode to the code of the district named p. The loop does not stop at a
	 * match, so with duplicate names the last one wins; with no match or an empty p the previous
	 * code is kept.
	 */
	final void findDistrictCode(String p) {
		if (!TextUtils.isEmpty(p)) {
			for (int i = 0; i < districts.size(); i++) {
				if (districts.get(i).getName().equals(p)) {
					selectedDistrictCode = districts.get(i).getCategoryCode();
				}
			}
		}
	}
	
	/**
	 * Reads and trims all inputs into the fields, then checks name, address, phone, zipcode and
	 * region in that order. The first failing check shows its toast and the method returns false,
	 * so at most one message appears per submit.
	 */
	private boolean validateInput() {
		boolean valid = false;
		name = nameInput.getText().toString().trim();
		detailAddress = addressInput.getText().toString().trim();
		phone = phoneInput.getText().toString().trim();
		zipcode = zipcodeInput.getText().toString().trim();
		String region = regionText.getText().toString().trim();
		if (name != null && !name.equals("")) {
			if (detailAddress != null && !detailAddress.equals("")) {
				if (phone != null && !phone.equals("")) {
					// The zipcode is optional but, when given, needs at least six characters: ""
					// and "100000" pass, "1000" fails.
					if (TextUtils.isEmpty(zipcode) || zipcode.length() >= 6) {
						// region is whatever regionText currently shows, which edit mode and the
						// wheel helpers fill in.
						if (region != null && !region.equals("")) {
							valid = true;
						} else
							ToastUtil.createCustom(this, "地址不能为空", Toast.LENGTH_SHORT).show();
					} else
						ToastUtil.createCustom(this, "邮编不能小于6位", Toast.LENGTH_SHORT).show();
				} else
					ToastUtil.createCustom(this, "电话不能为空", Toast.LENGTH_SHORT).show();
			} else
				ToastUtil.createCustom(this, "地址不能为空", Toast.LENGTH_SHORT).show();
		} else
			ToastUtil.createCustom(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
		return valid;
	}
	/**
	 * Copies the name at each wheel's current index into its selected* name; an empty array or a
	 * blank name clears both the name and the code for that level. Codes for non-empty names are
	 * left to onProvinceChanged, onCityChanged and findDistrictCode. Each wheel's current item
	 * must be a valid index into its array.
	 */
	final void readWheelSelections() {
		if (provinceNames != null && provinceNames.length > 0) {
			int pi = provinceWheel.getCurrentItem();
			String ps = provinceNames[pi];
			if (!TextUtils.isEmpty(ps)) {
				selectedProvince = ps;
			} else {
				selectedProvince = "";
				selectedProvinceCode = "";
			}
		} else {
			selectedProvince = "";
			selectedProvinceCode = "";
		}
		if (cityNames != null && cityNames.length > 0) {
			int ci = cityWheel.getCurrentItem();
			String cs = cityNames[ci];
			if (!TextUtils.isEmpty(cs)) {
				selectedCity = cs;
			} else {
				selectedCity = "";
				selectedCityCode = "";
			}
		} else {
			selectedCity = "";
			selectedCityCode = "";
		}
		if (districtNames != null && districtNames.length > 0) {
			int di = districtWheel.getCurrentItem();
			String ds = districtNames[di];
			if (!TextUtils.isEmpty(ds)) {
				selectedDistrict = ds;
			} else {
				selectedDistrict = "";
				selectedDistrictCode = "";
			}
		} else {
			selectedDistrict = "";
			selectedDistrictCode = "";
		}
	}

	// 填充省级 wheel，并定位到收件人原有的省份
	static void showProvinceWheel(AddressActivity activity) {
		int index = 0;
		activity.provinceWheel.reset();
		activity.provinceAdapter = new StringWheelAdapter(activity, activity.provinceNames);
		activity.provinceAdapter.prepare();
		activity.provinceWheel.setAdapter(activity.provinceAdapter);
		activity.provinceWheel.addScrollingListener(activity.provinceScrollListener);
		activity.provinceWheel.addChangingListener(activity.provinceChangeListener);
		// Without both an original name and code the wheel starts at item 0. Otherwise the last
		// province whose name matches is chosen, and no match also leaves item 0.
		if (!TextUtils.isEmpty(activity.receiverProvince) && !TextUtils.isEmpty(activity.receiverProvinceCode)) {
			for (int i = 0; i < activity.provinces.size(); i++) {
				if (activity.provinces.get(i).getName().equals(activity.receiverProvince)) {
					index = i;
				}
			}
		}
		activity.provinceWheel.setCurrentItem(index);
	}

	// 填充市级 wheel，并定位到收件人原有的城市
	static void showCityWheel(AddressActivity activity) {
		int index = 0;
		activity.cityAdapter = new StringWheelAdapter(activity, activity.cityNames);
		activity.cityWheel.setAdapter(activity.cityAdapter);
		activity.cityAdapter.prepare();
		activity.cityWheel.addScrollingListener(activity.cityScrollListener);
		activity.cityWheel.addChangingListener(activity.cityChangeListener);
		// Same positioning rule as for provinces, using the receiver's city name and code.
		if (!TextUtils.isEmpty(activity.receiverCity) && !TextUtils.isEmpty(activity.receiverCityCode)) {
			for (int i = 0; i < activity.cities.size(); i++) {
				if (activity.cities.get(i).getName().equals(activity.receiverCity)) {
					index = i;
				}
			}
		}
		activity.cityWheel.setCurrentItem(index);
	}

	// 填充地区级 wheel，定位到收件人原有的地区并刷新显示的地址
	static void showDistrictWheel(AddressActivity activity) {
		int index = 0;
		activity.districtAdapter = new StringWheelAdapter(activity, activity.districtNames);
		activity.districtWheel.setAdapter(activity.districtAdapter);
		activity.districtWheel.addChangingListener(activity.districtChangeListener);
		activity.districtWheel.addScrollingListener(activity.districtScrollListener);
		activity.districtAdapter.prepare();
		// Same positioning rule again, using the receiver's district name and code.
		if (!TextUtils.isEmpty(activity.receiverDistrict) && !TextUtils.isEmpty(activity.receiverDistrictCode)) {
			for (int i = 0; i < activity.districts.size(); i++) {
				if (activity.districts.get(i).getName().equals(activity.receiverDistrict)) {
					index = i;
				}
			}
		}
		activity.districtWheel.setCurrentItem(index);
		// The district name is read from the array at the chosen index, so districtNames must be
		// non-empty here; findDistrictCode then turns that name into selectedDistrictCode.
		activity.selectedDistrict = activity.districtNames[index];
		activity.findDistrictCode(activity.selectedDistrict);
		// Joins the three names with no separators; for example "P" + "C" + "D" gives "PCD".
		activity.regionText.setText(new StringBuilder(String.valueOf(activity.selectedProvince)).append(activity.selectedCity).append(activity.selectedDistrict).toString());
	}

	// 省份变化后加载对应的城市列表
	static void onProvinceChanged(AddressActivity activity) {
		// Refreshes the selected names first, so the region text set at the end reflects the
		// wheels' current items.
		activity.readWheelSelections();
		if (activity.provinceNames != null && activity.provinceNames.length > 0) {
			String province = activity.provinceNames[activity.provinceWheel.getCurrentItem()];
			if (!TextUtils.isEmpty(province)) {
				// Finds the chosen province by name, stores its code and starts CityLoadTask with
				// it. The break limits this to the first match, and a failure to start is printed
				// and also ends the loop.
				for (int i = 0; i < activity.provinces.size(); i++) {
					if (activity.provinces.get(i).getName().equals(province)) {
						activity.selectedProvinceCode = activity.provinces.get(i).getCategoryCode();
						try {
							new CityLoadTask(activity).execute(new String[]{activity.selectedProvinceCode});
							break;
						} catch (Exception e) {
							e.printStackTrace();
							break;
						}
					}
				}
			}
		}
		// Built from the names just read, so the city and district parts still come from the
		// current cityNames and districtNames arrays.
		activity.regionText.setText(new StringBuilder(String.valueOf(activity.selectedProvince)).append(activity.selectedCity).append(activity.selectedDistrict).toString());
	}

	// 城市变化后加载对应的地区列表
	static void onCityChanged(AddressActivity activity) {
		activity.readWheelSelections();
		if (activity.cityNames != null && activity.cityNames.length > 0) {
			String city = activity.cityNames[activity.cityWheel.getCurrentItem()];
			if (!TextUtils.isEmpty(city)) {
				// Unlike the province loop there is no break: every city whose name matches sets
				// selectedCityCode and starts its own SubDivisionLoadTask, so with duplicate names
				// the last code is kept.
				for (int i = 0; i < activity.cities.size(); i++) {
					if (activity.cities.get(i).getName().equals(city)) {
						activity.selectedCityCode = activity.cities.get(i).getCategoryCode();
						try {
							new SubDivisionLoadTask(activity).execute(new String[]{activity.selectedCityCode});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		activity.regionText.setText(new StringBuilder(String.valueOf(activity.selectedProvince)).append(activity.selectedCity).append(activity.selectedDistrict).toString());
	}
	
	/**
	 * Creates the empty division lists first so the lookups can iterate before any load. The new
	 * Receiver() is then replaced by the intent extra, which may be null, and that null check
	 * decides between edit mode and add mode.
	 */
	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		receiver = new Receiver();
		provinces = new ArrayList<DivisionInfo>();
		cities = new ArrayList<DivisionInfo>();
		districts = new ArrayList<DivisionInfo>();
		receiver = (Receiver) getIntent().getSerializableExtra("receiver");
		addressService = new AddressService(this);
		if (receiver != null) {
			// This title doubles as the mode flag: onClick compares the title text with "修改地址" and
			// "新增地址", so both places must change together.
			titleText.setText("修改地址");
			nameInput.setText(emptyIfNull(receiver.getName()));
			phoneInput.setText(emptyIfNull(receiver.getMobileNumber()));
			addressInput.setText(emptyIfNull(receiver.getAddress()));
			zipcodeInput.setText(emptyIfNull(receiver.getZipcode()));
			// emptyIfNull turns missing receiver values into "", keeping these fields free of
			// null.
			receiverProvince = emptyIfNull(receiver.getProviceName());
			receiverProvinceCode = emptyIfNull(receiver.getProviceCode());
			receiverCity = emptyIfNull(receiver.getCityName());
			receiverCityCode = emptyIfNull(receiver.getCityCode());
			receiverDistrict = emptyIfNull(receiver.getDistrictName());
			receiverDistrictCode = emptyIfNull(receiver.getDistrictCode());
			String region = new StringBuilder(String.valueOf(receiverProvince)).append(receiverCity).append(receiverDistrict).toString();
			// Only edit mode swaps the hint for the region text; in add mode both views keep their
			// layout visibility.
			regionText.setVisibility(View.VISIBLE);
			regionHint.setVisibility(View.GONE);
			regionText.setText(region);
			// Seeding the selection from the original means a submit without touching the wheels
			// resends the original region names and codes.
			selectedProvince = receiverProvince;
			selectedProvinceCode = receiverProvinceCode;
			selectedCity = receiverCity;
			selectedCityCode = receiverCityCode;
			selectedDistrict = receiverDistrict;
			selectedDistrictCode = receiverDistrictCode;
		} else {
			titleText.setText("新增地址");
		}
	}
	@Override
	protected final void initViews() {
		setContentView(R.layout.address_input_layout);
	}

	@Override
	protected final void initData() {
		// Every view field is looked up here, and setupAfterCreate and initListeners dereference
		// them, so this must run before those two.
		super.initData();
		closeButton = (ImageView) findViewById(R.id.close_id);
		nameInput = (EditText) findViewById(R.id.name_input);
		phoneInput = (EditText) findViewById(R.id.phone_input);
		addressInput = (EditText) findViewById(R.id.address_input);
		regionText = (TextView) findViewById(R.id.address_region);
		regionHint = (TextView) findViewById(R.id.address_region_hint);
		zipcodeInput = (EditText) findViewById(R.id.zipcode_input);
		titleText = (TextView) findViewById(R.id.title);
		submitButton = (Button) findViewById(R.id.register_submit);
		regionLayout = (LinearLayout) findViewById(R.id.address_region_linearlayout);
		wheelContainer = (LinearLayout) findViewById(R.id.addr_wheel_container);
		provinceWheel = (WheelView) findViewById(R.id.address_province);
		cityWheel = (WheelView) findViewById(R.id.address_city);
		districtWheel = (WheelView) findViewById(R.id.address_district);
	}


	@Override
	protected final void initListeners() {
		super.initListeners();
		// Close and submit both go to onClick below, which dispatches on the view id.
		closeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		regionLayout.setOnClickListener(new AddressToggleListener(this));
		nameInput.setOnFocusChangeListener(new AddressFocusHideListenerA(this));
		addressInput.setOnFocusChangeListener(new AddressFocusListener(this));
		zipcodeInput.setOnFocusChangeListener(new AddressFocusHideListenerC(this));
		phoneInput.setOnFocusChangeListener(new AddressFocusHideListenerB(this));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		int eventId = v.getId();
		switch (eventId) {
		case R.id.close_id:
			goBack();
			break;
		case R.id.register_submit:
			// The mode comes from the title text set in setupAfterCreate; any other title makes
			// submit do nothing.
			String title = titleText.getText().toString();
			if (title.equals("修改地址")) {
				if (validateInput()) {
					// receiver is non-null here because this title is set only when the extra was
					// present. The array holds twelve positional values: receiver id, name,
					// address, zipcode, phone, province name and code, city code and name,
					// district code and name, and the literal "false". The name/code order flips
					// after the province, so keep this order in step with EditContactTask.
					new EditContactTask(this).execute(new String[]{receiver.getId(), name, detailAddress, zipcode, phone, selectedProvince, selectedProvinceCode, selectedCityCode, selectedCity, selectedDistrictCode, selectedDistrict, "false"});
				}
			} else if(title.equals("新增地址")){
				// Add mode sends the "loginToken" intent extra in place of a receiver id and has
				// no trailing flag; if that extra is missing, getStringExtra passes null.
				if (validateInput()) {
					// The array is positional, in the order AddressService.addAddress takes it.
					new AddContactTask(this).execute(new String[]{getIntent().getStringExtra("loginToken"), name, detailAddress, zipcode, phone, selectedProvince, selectedProvinceCode, selectedCityCode, selectedCity, selectedDistrictCode, selectedDistrict});
				}
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
