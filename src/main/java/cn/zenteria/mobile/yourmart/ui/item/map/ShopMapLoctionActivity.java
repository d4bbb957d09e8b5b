/*
 * Screen that shows one mall on a Baidu map and plans a driving route to it from the device
 * position. initLayout reads the mall id and name from the intent. initMap starts the map manager
 * and a geocode search, and loadData fetches the mall with MallInfoTask, which centres the map and
 * adds the marker. LocationUpdateListener's reverse geocode fills currentAddress. The navigate
 * button needs GPS on, a fix and both addresses, and it rebinds the search to RouteSearchListener.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.app.AlertDialog;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseMapActivityItem;
import cn.zenteria.mobile.comm.core.MapGeneralListener;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MallDao2;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

/**
 * 
 * 商家地圖显示類
 */
public class ShopMapLoctionActivity extends BaseMapActivityItem {

	private LocationListener locationListener = null;
	private MyLocationOverlay locationOverlay = null;
	private String mallId;
	/**
	 * Package-private fields are read and written directly by the listener, overlay and task
	 * classes of this package.
	 */
	MapView mapView = null;
	private Button leftButton = null;
	private Button navigateButton = null;

	/**
	 * Flips on each navigate tap that has a fix: while true, the next tap only resets it instead
	 * of searching.
	 */
	private Boolean routing = false;
	protected TextView titleText;
	
	/**
	 * Starts bound to GeocodeListener in initMap and is replaced on navigation by a search bound
	 * to RouteSearchListener.
	 */
	MKSearch search = null;

	MKPlanNode startNode = null;
	MKPlanNode endNode = null;
	GeoPoint currentLocation;
	String currentAddress;
	String mallAddress;
	
	MallInfo mallInfo;
	GeoPoint mallLocation;
	MallDao2 mallService;

	String mallName;
	
	@Override
	protected final void loadData() {
		super.loadData();
		// The task runs only when mallId came in the intent extras read by initLayout; a null id
		// reaches findMall unchanged.
		// Mall details arrive asynchronously, so mallAddress stays null until MallInfoTask
		// finishes and navigation shows the "target unknown" toast until then.
		new MallInfoTask(this).execute(new String[]{this.mallId});
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_map_location_nav_bbb);
		this.mallService = new MallDao2(this);
		this.locationListener = new LocationUpdateListener(this);
		// Either extra may be absent, leaving mallId or mallName null; mallName later goes into
		// the title text.
		this.mallId = this.getIntent().getStringExtra("mallId");
		this.mallName = this.getIntent().getStringExtra("mallName");
	}

	@Override
	protected final void initViews() {
		leftButton = (Button) findViewById(android.R.id.button1);
		navigateButton = (Button) findViewById(android.R.id.button2);
		mapView = (MapView) findViewById(R.id.mapView);
		titleText =(TextView) findViewById(R.id.tv_tip_shopname);
		this.setTitle("导航");
		leftButton.setVisibility(Button.VISIBLE);
		leftButton.setBackgroundResource(R.drawable.button2);
		navigateButton.setVisibility(Button.VISIBLE);
		navigateButton.setBackgroundResource(R.drawable.button1);
		navigateButton.setText("导航");
	}

	/**
	 * 
	 * 初始化地圖
	 */
	@Override
	protected final void initMap() {
		super.initMap();
		// The manager is created and initialised with the API key only when none exists yet, but
		// start runs every time.
		if (mapManager == null) {
			mapManager = new BMapManager(getApplication());
			mapManager.init(apiKey, new MapGeneralListener(this));
		}
		mapManager.start();
		super.initMapActivity(mapManager);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		mapView.setDoubleClickZooming(false);
		locationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(locationOverlay);
		mapView.getController().setZoom(16);
		search = new MKSearch();
        search.init(mapManager, new GeocodeListener(this));
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		leftButton.setOnClickListener(this);
		navigateButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		// Updates are registered here and removed in onPause, so the listener runs only while the
		// screen is in the foreground. start and stop of mapManager are paired the same way.
		if (locationListener != null) {
			mapManager.getLocationManager().requestLocationUpdates(locationListener);
		}
		locationOverlay.enableMyLocation();
		locationOverlay.enableCompass();
		mapManager.start();
		super.onResume();
	}

	@Override
	protected void onPause() {
		if (locationListener != null) {
			mapManager.getLocationManager().removeUpdates(locationListener);
		}
		locationOverlay.disableMyLocation();
		locationOverlay.disableCompass();
		mapManager.stop();
		super.onPause();
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		case android.R.id.button2:

			// Only the GPS provider is checked. With GPS off, a non-cancelable dialog offers the
			// settings screen or a do-nothing button. With GPS on but no fix yet, the tap does
			// nothing.
			boolean gpsEnabled = ((LocationManager) getSystemService(LOCATION_SERVICE))
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			if (!gpsEnabled) {
				new AlertDialog.Builder(this)
						.setTitle("GPS服务器未开启")
						.setMessage("是否开启GPS服务器!")
						.setCancelable(false)
						.setNegativeButton("暂不开启",
								new DialogCancelListener(this))
						.setPositiveButton("开启GPS", new GpsSettingsListener(this))
						.show();
			} else if (currentLocation != null) {
				mapView.getController().animateTo(currentLocation);
				if (!routing) {
					routing = true;
					// A fresh search bound to RouteSearchListener is created on every routing tap,
					// dropping the geocode listener.
					search = new MKSearch();
					search.init(mapManager, new RouteSearchListener(this));
					if (currentAddress == null || "".equals(currentAddress)) {

						Toast.makeText(getContext(), "不能获得当前位置...", Toast.LENGTH_SHORT)
								.show();
					} else if (mallAddress == null || "".equals(mallAddress)) {

						Toast.makeText(getContext(), "不能获得目标位置...", Toast.LENGTH_SHORT)
								.show();
					} else {
						// The destination city defaults to a fixed region name and becomes the
						// mall's full address when one is known. The start city is empty, and both
						// nodes are given by name, not coordinates.
						String city = "湖南省";
						if(this.mallInfo!=null && this.mallInfo.getAddress()!=null &&!this.mallInfo.getAddress().equals(""))
							city = mallInfo.getAddress();
						startNode = new MKPlanNode();
						endNode = new MKPlanNode();
						startNode.name = currentAddress;
						endNode.name = mallAddress;
						search.drivingSearch("", startNode, city, endNode);
						Toast.makeText(getContext(), "路线获取中...", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					routing = false;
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
