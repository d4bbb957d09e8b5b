/*
 * Exercises the mall page reached from the home page. It opens the page for the stored mall,
 * follows its floor and map links, switches to another mall through the chooser and returns the
 * choice. The mall id travels through the mallInfo preferences, intent extras and activity
 * results, so each step checks the id where it lands. A second test hands a locally built
 * MallActivityInfo to the activity detail screen.
 */
package cn.zenteria.mobile.yourmart.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallActivityInfo;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.FloorInfoActivity;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.GoToTheShoppingActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeActivity;
import cn.zenteria.mobile.yourmart.ui.item.mall.ChoiceMallActivity;
import cn.zenteria.mobile.yourmart.ui.item.mall.MallDetailActivity;
import cn.zenteria.mobile.yourmart.ui.item.map.ShopMapLoctionActivity;

/** The mall page from the home page's mall button, choosing a mall, a mall activity. */
@RunWith(RobolectricTestRunner.class)
public class MallPageTest {

	@Before
	public void setUp() {
		Mall.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/**
	 * Reads the mall id the app keeps in the mallInfo preferences. It returns null until the home
	 * page has stored one.
	 */
	private static String mallIdPref() {
		return TestSupport.app().getSharedPreferences("mallInfo", Context.MODE_PRIVATE).getString("mallId", null);
	}

	@Test
	public void mallPageChooseMallAndBack() {
		Activity home = TestSupport.open(HomeActivity.class, new Intent(TestSupport.app(), HomeActivity.class));
		// The home page stores the first mall asynchronously, so the test waits for it before
		// clicking the mall button.
		TestSupport.waitUntil(() -> mallIdPref() != null);
		TestSupport.click(home, R.id.your_mart_home_mall);
		Intent toMall = TestSupport.started();
		assertEquals(GoToTheShoppingActivity.class.getName(), toMall.getComponent().getClassName());
		// The mall page is started for result with request code 10, the same code the chooser is
		// started with later.
		assertEquals(10, shadowOf(home).getNextStartedActivityForResult().requestCode);
		GoToTheShoppingActivity mall = TestSupport.open(GoToTheShoppingActivity.class, toMall);

		// the home page stored the first mall; the page shows it from t_mall (synced from getMall)
		TestSupport.waitUntil(() -> TestSupport.text(mall, R.id.text_address).length() > 0);
		String firstId = mallIdPref();
		String firstName = Mall.title(mall);
		assertTrue(firstName.startsWith("星河"));
		// All non-digits are stripped from the phone text. For mall id 1001 the fourth character
		// is 1, so the digits must end in 80000001.
		assertTrue(TestSupport.text(mall, R.id.btn_phone).replaceAll("\\D", "").endsWith("8000000" + firstId.charAt(3)));

		// its links carry the mall
		TestSupport.click(mall, R.id.btn_louceng);
		Intent floors = TestSupport.started();
		assertEquals(FloorInfoActivity.class.getName(), floors.getComponent().getClassName());
		// The floor link forwards the current mall id as the mallId extra.
		assertEquals(firstId, floors.getStringExtra("mallId"));
		TestSupport.click(mall, R.id.btn_map);
		assertEquals(ShopMapLoctionActivity.class.getName(), TestSupport.started().getComponent().getClassName());

		// Choose another mall
		TestSupport.click(mall, android.R.id.button2);
		// On the mall page, button2 starts the chooser for result.
		ShadowActivity.IntentForResult choose = shadowOf(mall).getNextStartedActivityForResult();
		assertEquals(10, choose.requestCode);
		ChoiceMallActivity chooser = TestSupport.open(ChoiceMallActivity.class, choose.intent);
		ListView list = chooser.findViewById(R.id.listMall);
		TestSupport.rows(list, 3);
		int other = -1;
		// The loop stops at the first row whose text lacks the current mall's name, so the pick is
		// a different mall.
		for (int i = 0; i < 3 && other < 0; i++) {
			if (!TestSupport.row(list, i).contains(firstName)) {
				other = i;
			}
		}
		String otherRow = TestSupport.row(list, other);
		// The chooser writes the new id into the preferences itself. The mall page only sees the
		// change once the result is delivered below.
		shadowOf(list).performItemClick(other);
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		Intent picked = shadowOf(chooser).getResultIntent();
		String otherName = picked.getStringExtra("mallName");
		assertTrue(otherRow.startsWith(otherName));
		assertEquals(picked.getStringExtra("mallId"), mallIdPref());
		// The chooser's result is delivered to the mall page by hand, because the two screens are
		// built as separate Robolectric activities.
		shadowOf(mall).receiveResult(choose.intent, Activity.RESULT_OK, picked);
		assertEquals(otherName, Mall.title(mall));
		// The phone must end with the id after its first three characters. For id 1002 that is 2.
		TestSupport.waitUntil(() -> TestSupport.text(mall, R.id.btn_phone).endsWith(picked.getStringExtra("mallId").substring(3)));
		// Rows are split on '|'. The third field, minus its first four characters, must equal the
		// address shown.
		assertEquals(TestSupport.text(mall, R.id.text_address), otherRow.split("\\|")[2].substring(4));

		// picking the shown mall again changes nothing
		ChoiceMallActivity again = TestSupport.open(ChoiceMallActivity.class, choose.intent);
		ListView list2 = again.findViewById(R.id.listMall);
		TestSupport.rows(list2, 3);
		shadowOf(list2).performItemClick(other);
		// Picking the mall already shown sets RESULT_CANCELED, so the page is left as it is.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());

		// back hands the chosen mall to the home page
		TestSupport.click(mall, android.R.id.button1);
		assertTrue(mall.isFinishing());
		// The finished page's result carries the chosen id back to the home page.
		assertEquals(picked.getStringExtra("mallId"), shadowOf(mall).getResultIntent().getStringExtra("mallId"));
	}

	@Test
	public void mallActivityDetail() {
		// The object is built locally and passed whole as the info extra. The text fields checked
		// below come from these values.
		MallActivityInfo info = new MallActivityInfo();
		info.setId("MA1");
		info.setName("店庆");
		info.setDescription("全场满减");
		info.setAddress("一楼中庭");
		info.setStartDate("2024-05-01 00:00:00");
		info.setEndDate("2024-05-03 23:59:59");
		info.setImageUrl("http://img.mall.example/activity/MA1.png");
		Intent intent = new Intent(TestSupport.app(), MallDetailActivity.class).putExtra("info", info);
		MallDetailActivity detail = TestSupport.open(MallDetailActivity.class, intent);
		assertEquals("商场活动", Mall.title(detail));
		assertEquals("店庆", TestSupport.text(detail, R.id.textName));
		// Description and address are shown behind fixed prefixes.
		assertEquals("描述：全场满减", TestSupport.text(detail, R.id.textDescription));
		assertEquals("地址：一楼中庭", TestSupport.text(detail, R.id.textAddress));
		// Only the prefix and the year are checked, not the full date format.
		assertTrue(TestSupport.text(detail, R.id.textDate).startsWith("日期：2024"));
		TestSupport.waitUntil(() -> ((android.widget.ImageView) detail.findViewById(R.id.imageLogo)).getDrawable() != null);
		// button3 is share, and it answers with the share-unavailable toast.
		TestSupport.click(detail, android.R.id.button3);
		TestSupport.toast("分享服务不可用");
		TestSupport.click(detail, android.R.id.button1);
		assertTrue(detail.isFinishing());
	}
}
