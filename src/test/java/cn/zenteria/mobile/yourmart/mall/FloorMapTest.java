/*
 * Drives the floor guide and the mall map screens under Robolectric, each opened with a mallId and
 * a mallName extra built by from. setUp syncs the malls through Mall.start before any screen
 * opens, and tearDown leaves cleanup to TestSupport.finish. The floor test checks the floor
 * buttons, a map swap and a mall with no floors. The map test goes from GPS off to GPS on, then
 * feeds a simulated fix before asking for the route.
 */
package cn.zenteria.mobile.yourmart.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mapapi.MapView;
import com.baidu.mapapi.RouteOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.FloorInfoActivity;
import cn.zenteria.mobile.yourmart.ui.item.map.ShopMapLoctionActivity;

/** The floor guide and the mall's map with a route, as the mall page opens them. */
@RunWith(RobolectricTestRunner.class)
public class FloorMapTest {

	@Before
	public void setUp() {
		Mall.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * Both screens read the same two extras. Only the id varies between calls, and the fixed name
	 * is the title the map screen is expected to show.
	 */
	private static Intent from(Class<?> screen, String mallId) {
		return new Intent(TestSupport.app(), screen).putExtra("mallId", mallId).putExtra("mallName", "星河购物中心五一店");
	}

	@Test
	public void floorsAndTheirMaps() {
		FloorInfoActivity floors = TestSupport.open(FloorInfoActivity.class, from(FloorInfoActivity.class, "1001"));
		assertEquals("平面图", Mall.title(floors));
		LinearLayout container = floors.findViewById(R.id.floor_container);
		ImageView map = floors.findViewById(R.id.img_map);
		// The floor buttons and the first map load asynchronously, so the test waits for both
		// together. Mall 1001 is expected to yield exactly three floors.
		TestSupport.waitUntil(() -> container.getChildCount() == 3 && map.getDrawable() != null);
		assertEquals("1F 珠...", ((Button) container.getChildAt(0)).getText().toString());
		assertEquals("2F 服装", ((Button) container.getChildAt(1)).getText().toString());
		// The first drawable is kept by reference so the switch below can be detected by identity
		// rather than by content.
		Drawable first = map.getDrawable();

		TestSupport.click(floors, R.id.btn_switchfloor);
		// 0 is View.VISIBLE, so the switch button has revealed the floor list.
		assertEquals(0, container.getVisibility());
		// Clicking the third floor button should replace the map drawable with a different one.
		container.getChildAt(2).performClick();
		TestSupport.waitUntil(() -> map.getDrawable() != first);
		assertNotSame(first, map.getDrawable());

		// button1 acts as back on these screens and finishes the activity.
		TestSupport.click(floors, android.R.id.button1);
		assertTrue(floors.isFinishing());

		// a mall without floors
		FloorInfoActivity none = TestSupport.open(FloorInfoActivity.class, from(FloorInfoActivity.class, "9999"));
		// Mall 9999 has no floors, so the screen shows the no-data toast and adds no floor
		// buttons.
		TestSupport.toast("暂无数据!");
		assertEquals(0, ((LinearLayout) none.findViewById(R.id.floor_container)).getChildCount());
	}

	@Test
	public void mallOnTheMapAndARouteToIt() {
		// The permission is granted before the screen opens, so its location requests are not
		// refused.
		shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager locations = (LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE);
		// GPS starts disabled, so the first button2 press takes the settings-dialog path instead
		// of routing.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		ShopMapLoctionActivity screen = TestSupport.open(ShopMapLoctionActivity.class, from(ShopMapLoctionActivity.class, "1001"));
		MapView map = screen.findViewById(R.id.mapView);
		// The tip fills in asynchronously as name:address, so the test waits for it before
		// checking the exact value.
		TestSupport.waitUntil(() -> TestSupport.text(screen, R.id.tv_tip_shopname).length() > 0);
		assertEquals("星河购物中心五一店:示例市五一大道100号", TestSupport.text(screen, R.id.tv_tip_shopname));
		assertEquals("星河购物中心五一店", Mall.title(screen));
		// my location and the mall's marker
		assertEquals(2, map.getOverlays().size());

		// GPS off: the app offers the settings
		TestSupport.click(screen, android.R.id.button2);
		// getLatestAlertDialog returns the most recent dialog shown, which here is the GPS prompt.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals("是否开启GPS服务器!", shadowOf(dialog).getMessage().toString());
		dialog.dismiss();

		// GPS on and a first fix: the route from here to the mall
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// The fix is stamped with the current time and pushed through the shadow LocationManager
		// to any listeners the screen registered.
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(28.2280);
		here.setLongitude(112.9388);
		here.setTime(System.currentTimeMillis());
		shadowOf(locations).simulateLocation(here);
		// The fix must reach the screen before the route is asked for again.
		TestSupport.settle(200);
		// This is the same button as before, but now GPS is on and a fix exists, so it starts
		// fetching the route.
		TestSupport.click(screen, android.R.id.button2);
		TestSupport.toast("路线获取中...");
		// The route overlay replaces both earlier overlays, so exactly one remains.
		TestSupport.waitUntil(() -> map.getOverlays().size() == 1 && map.getOverlays().get(0) instanceof RouteOverlay);
	}
}
