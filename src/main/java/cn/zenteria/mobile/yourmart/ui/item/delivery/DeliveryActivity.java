/*
 * Screen where the user picks scheduled delivery or self pickup and then confirms. The base class
 * drives setContentLayout, findViews, initData and setListeners. The package-private fields hold
 * the views and the current choice, and the listener classes in this package read and write them
 * directly. When the caller reports the same mall, LoadAddressTask fills the address and date
 * lists, and ConfirmClickListener finally turns the fields into the result Intent.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.PickedUpAddressInfo;

import java.util.ArrayList;

public class DeliveryActivity extends BaseActivityItem
{
	private Button leftButton = null;
	private Button confirmButton = null;

	ImageView scheduledRadio = null;
	ImageView selfPickupRadio = null;
	ImageView anyDayRadio = null;
	ImageView workdayRadio = null;
	ImageView holidayRadio = null;

	private TextView hintText = null;
	Spinner addressSpinner = null;
	Spinner dateSpinner = null;

	/**
	 * These defaults mean scheduled delivery with no day restriction. Confirming at once therefore
	 * returns method "1" with the same NOLIMIT type that AnyDayClickListener sets.
	 */
	String deliveryMethod = "1";
	String timeDescription = "工作日、双休日与假日均可送货 ";
	String timeType = "NOLIMIT";
	/**
	 * These fields stay empty until an address is loaded or chosen. ConfirmClickListener treats an
	 * empty or null value as not chosen.
	 */
	String selectedDate = "";
	String selectedAddress = "";
	String selectedAddressId = "";
	private boolean sameMall = false;
	private SharedPreferences prefs = null;

	private String mallId = null;

	/**
	 * The two address lists run in parallel: entry i of addressLabels is the address of entry i of
	 * addressInfos. dateLabels backs the date spinner and is rebuilt in place whenever an address
	 * is chosen.
	 */
	ArrayList<PickedUpAddressInfo> addressInfos = new ArrayList<PickedUpAddressInfo>();
	ArrayList<String> addressLabels = new ArrayList<String>();
	ArrayList<String> dateLabels = new ArrayList<String>();

	/**
	 * The handler is built with the activity, so it posts to that thread's looper. LoadAddressTask
	 * sends its error messages here.
	 */
	Handler messageHandler = new MessageHandler(this);

	@Override
	protected final void setContentLayout()
	{
		this.setContentView(R.layout.productdelivery);
	}

	@Override
	protected final void findViews()
	{
		super.findViews();
		this.leftButton = (Button) this.findViewById(android.R.id.button1);
		this.confirmButton = (Button) this.findViewById(android.R.id.button2);

		this.scheduledRadio = (ImageView) this
				.findViewById(R.id.pd_scheduled_delivery_radio);
		this.selfPickupRadio = (ImageView) this
				.findViewById(R.id.pd_self_pickup_radio);
		this.anyDayRadio = (ImageView) this.findViewById(R.id.pd_anyday_radio);
		this.workdayRadio = (ImageView) this
				.findViewById(R.id.pd_workday_radio);
		this.holidayRadio = (ImageView) this
				.findViewById(R.id.pd_holiday_radio);

		this.dateSpinner = (Spinner) this.findViewById(R.id.pd_shop_date);
		this.addressSpinner = (Spinner) this.findViewById(R.id.pd_shop_mall);
	}

	@Override
	protected final void initData()
	{
		super.initData();
		this.setTitle("配送方式");

		this.leftButton.setVisibility(View.VISIBLE);
		this.leftButton.setBackgroundResource(R.drawable.yourmart_btn_backward);

		this.confirmButton.setVisibility(View.VISIBLE);
		this.confirmButton.setText("确定");
		this.confirmButton
				.setBackgroundResource(R.drawable.yourmart_btn_white_bg);

		this.prefs = this.getSharedPreferences(AppConstants.mallInfoKey,
				MODE_PRIVATE);

		// Both values come from the caller's Intent, and a missing isSameMall counts as false.
		this.mallId = this.getIntent().getStringExtra("mallId");
		this.sameMall = this.getIntent()
				.getBooleanExtra("isSameMall", false);

		if (this.sameMall)
		{
			// Self pickup is only offered within the same mall
			this.findViewById(R.id.pd_self_pickup)
					.setVisibility(View.VISIBLE);
			// The mall id is the only element that LoadAddressTask reads from the array.
			LoadAddressTask loadAddressTask = new LoadAddressTask(this);
			loadAddressTask.execute(new String[] { this.mallId });
		} else
		{
			// Without the same mall, no addresses are loaded and the address spinner stays
			// disabled.
			this.addressSpinner.setEnabled(false);
		}
	}

	@Override
	protected final void setListeners()
	{
		super.setListeners();
		this.leftButton.setOnClickListener(this);
		this.findViewById(R.id.pd_scheduled_delivery).setOnClickListener(
				new ScheduledDeliveryClickListener(this));
		this.findViewById(R.id.pd_self_pickup).setOnClickListener(
				new SelfPickupClickListener(this));
		this.findViewById(R.id.pd_anyday).setOnClickListener(
				new AnyDayClickListener(this));
		this.findViewById(R.id.pd_workday).setOnClickListener(
				new WorkdayClickListener(this));
		this.findViewById(R.id.pd_holiday).setOnClickListener(
				new HolidayOnlyClickListener(this));
		this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
		this.dateSpinner.setOnItemSelectedListener(new DateSelectedListener(
				this));
		this.addressSpinner
				.setOnItemSelectedListener(new AddressSelectedListener(this));
	}
}
