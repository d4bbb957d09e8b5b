/*
 * Robolectric test that drives the address book from its listing to a returned choice; setUp calls
 * Orders.start before each test and tearDown calls TestSupport.finish after it. Activities are
 * chained by hand: the form a button starts is reached with Orders.follow, and its result goes
 * back to the book with Orders.handBack, after which the list reloads. Validation is read from
 * toasts, and the region wheels are moved with synthetic touch events. Each change is confirmed
 * against the server's stored addresses from MallServer.data.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.AddressActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.AddressManageActivity;
import cn.zenteria.mobile.yourmart.wheel.WheelView;

import server.MallServer;

/** The address book the order form opens: list, add with the region wheels, edit, delete, select. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/** Drags a wheel up by one row, as a finger does. */
	private static void dragUp(View wheel) {
		// All three events share the down time t, so the view sees one gesture. The finger moves
		// from y 200 to y 100 over 100 ms, and the region checks below confirm that the wheel
		// lands on the next item.
		long t = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
	}

	/**
	 * The region field shows province, city and district run together.
	 */
	private static String region(Activity form) {
		return TestSupport.text(form, R.id.address_region);
	}

	@Test
	public void addEditDeleteAndSelect() {
		AddressManageActivity book = TestSupport.open(AddressManageActivity.class, new Intent());
		ListView list = book.findViewById(R.id.listview_address);
		// The book starts with the one address the test server holds.
		TestSupport.rows(list, 1);
		// Each row's text joins every label and value with a pipe.
		assertEquals("姓名:张三|配送地址:广东省广州市天河区五一大道1号|联系电话:13800000001|邮编:410000", TestSupport.row(list, 0));

		// add: fields are checked first, then the region comes from the wheels
		book.findViewById(R.id.btn_address_add).performClick();
		AddressActivity form = Orders.follow(book, AddressActivity.class);
		assertEquals("新增地址", TestSupport.text(form, R.id.title));
		// With every field empty, the name is the first check to fail.
		form.findViewById(R.id.register_submit).performClick();
		TestSupport.toast("姓名不能为空");
		TestSupport.type(form, R.id.name_input, "李四");
		TestSupport.type(form, R.id.phone_input, "13900000002");
		TestSupport.type(form, R.id.address_input, "南京路8号");
		// A five-digit postcode is typed on purpose to trip the length check.
		TestSupport.type(form, R.id.zipcode_input, "20000");
		form.findViewById(R.id.register_submit).performClick();
		TestSupport.toast("邮编不能小于6位");
		TestSupport.type(form, R.id.zipcode_input, "200001");
		form.findViewById(R.id.register_submit).performClick();
		// With the typed fields valid, the region is still unset, so submitting is refused on the
		// address.
		TestSupport.toast("地址不能为空");

		form.findViewById(R.id.address_region_linearlayout).performClick();
		assertEquals(View.VISIBLE, form.findViewById(R.id.addr_wheel_container).getVisibility());
		// Opening the wheels fills the region with the first province, city and district.
		TestSupport.waitUntil(() -> region(form).equals("北京市北京市东城区"));
		// One step on the province wheel moves to the next province and resets city and district
		// to that province's first entries.
		dragUp(form.findViewById(R.id.address_province));
		TestSupport.waitUntil(() -> region(form).equals("上海市上海市黄浦区"));
		WheelView district = form.findViewById(R.id.address_district);
		// One step on the district wheel changes only the district.
		dragUp(district);
		TestSupport.waitUntil(() -> region(form).equals("上海市上海市徐汇区"));

		form.findViewById(R.id.register_submit).performClick();
		TestSupport.toast("添加联系人成功");
		String stored = MallServer.data("addresses");
		// The stored address must carry the province, city and district codes that match the wheel
		// choices, not just their names.
		assertTrue(stored, stored.contains("\"name\":\"李四\"") && stored.contains("\"proviceCode\":\"310000\"")
				&& stored.contains("\"cityCode\":\"310100\"") && stored.contains("\"districtCode\":\"310104\""));
		// Handing the form's result back to the book with code 1 makes it reload, now with two
		// rows.
		Orders.handBack(form, book, 1);
		TestSupport.rows(list, 2);

		// edit the new address: the form starts from it
		Orders.click(list, 1);
		book.findViewById(R.id.btn_address_modify).performClick();
		AddressActivity edit = Orders.follow(book, AddressActivity.class);
		assertEquals("修改地址", TestSupport.text(edit, R.id.title));
		// The edit form is prefilled from the selected row, region text included.
		assertEquals("上海市上海市徐汇区", region(edit));
		TestSupport.type(edit, R.id.phone_input, "13900000009");
		edit.findViewById(R.id.register_submit).performClick();
		TestSupport.toast("修改联系人成功");
		assertTrue(MallServer.data("addresses").contains("\"mobileNumber\":\"13900000009\""));
		Orders.handBack(edit, book, 1);
		// The reload is asynchronous, so the test waits for the new number to appear in the second
		// row.
		TestSupport.waitUntil(() -> TestSupport.row(list, 1).contains("13900000009"));

		// confirm needs a selection (the reload cleared it); delete the new one, pick the old one
		book.findViewById(android.R.id.button2).performClick();
		// The reload after editing cleared the selection, so confirming is refused.
		TestSupport.toast("您还没有选择");
		Orders.click(list, 1);
		book.findViewById(R.id.btn_address_delete).performClick();
		TestSupport.toast("删除联系人成功");
		// The deleted address leaves both the list and the server's store.
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
		assertFalse(MallServer.data("addresses").contains("李四"));
		// the deleted row's selection went with it
		book.findViewById(android.R.id.button2).performClick();
		// After a delete the selection does not move to another row, so confirming is refused
		// again.
		TestSupport.toast("您还没有选择");
		Orders.click(list, 0);
		book.findViewById(android.R.id.button2).performClick();
		assertTrue(book.isFinishing());
		// The chosen Receiver comes back as a Serializable under receiver_info; A1 is the address
		// that was there from the start.
		Receiver chosen = (Receiver) org.robolectric.Shadows.shadowOf(book).getResultIntent().getSerializableExtra("receiver_info");
		assertEquals("A1", chosen.getId());
	}
}
