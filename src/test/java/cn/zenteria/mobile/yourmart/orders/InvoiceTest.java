/*
 * Robolectric tests of the invoice list and editor as the order form uses them. addDeleteAndSelect
 * keeps an ActivityController for the list, so it can pause and resume it after the editor
 * finishes, which makes the list reload. Each add and delete is checked against the server's
 * stored invoices. The second test opens the editor alone to check that a unit name with an
 * ampersand is stored unchanged.
 */
package cn.zenteria.mobile.yourmart.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.InvoiceActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.InvoiceEditActivity;

import server.MallServer;

/** Invoices, as the order form opens them: list, add (unit name checked), delete, select. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

	@Before
	public void setUp() {
		Orders.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	@Test
	public void addDeleteAndSelect() {
		// The controller is kept, not just the activity, so the list can be paused and resumed
		// later.
		ActivityController<InvoiceActivity> c = TestSupport.controller(InvoiceActivity.class, new Intent());
		InvoiceActivity invoices = c.get();
		ListView list = invoices.findViewById(R.id.invoiceList);
		TestSupport.rows(list, 1);
		assertEquals("普通发票|个人|商品明细", TestSupport.row(list, 0));

		invoices.findViewById(R.id.addInvoiceButton).performClick();
		// The add button only records a start; the editor is then opened from that intent.
		Intent started = Orders.started(InvoiceEditActivity.class);
		InvoiceEditActivity edit = TestSupport.open(InvoiceEditActivity.class, started);
		// Choosing the unit type makes the unit name required.
		edit.findViewById(R.id.unitBox).performClick();
		edit.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("请输入单位名称!");
		TestSupport.type(edit, R.id.unitNameEdit, "星河科技有限公司");
		edit.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("新增发票成功！");
		assertTrue(edit.isFinishing());
		// The stored invoice has type UNIT followed directly by the typed name.
		assertTrue(MallServer.data("invoices").contains("\"type\":\"UNIT\",\"name\":\"星河科技有限公司\""));

		// back on the list, it reloads
		c.pause().resume();
		TestSupport.rows(list, 2);
		Orders.click(list, 1);
		// Despite its id, this button deletes the selected invoice, as the toast shows.
		invoices.findViewById(R.id.editInvoiceButton).performClick();
		TestSupport.toast("删除发票成功！");
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
		assertFalse(MallServer.data("invoices").contains("星河科技"));

		// deleting the last one empties the list
		Orders.click(list, 0);
		invoices.findViewById(R.id.editInvoiceButton).performClick();
		// Deleting the last invoice shows the no-invoice toast and leaves the adapter empty.
		TestSupport.toast("暂无发票！");
		assertEquals(0, list.getAdapter().getCount());

		// nothing picked: no invoice goes back
		invoices.findViewById(android.R.id.button2).performClick();
		// With nothing selected, confirming still sets a result intent, but it carries no
		// invoice_info.
		assertNull(shadowOf(invoices).getResultIntent().getSerializableExtra("invoice_info"));
	}

	/** A unit name with "&" reaches the server whole. */
	@Test
	public void unitNameWithAmpersandIsStoredWhole() {
		InvoiceEditActivity edit = TestSupport.open(InvoiceEditActivity.class, new Intent());
		edit.findViewById(R.id.unitBox).performClick();
		// The ampersand would split the value if the name were sent as an unescaped form field, so
		// the check looks for the whole name in storage.
		TestSupport.type(edit, R.id.unitNameEdit, "星河&友阿有限公司");
		edit.findViewById(android.R.id.button2).performClick();
		TestSupport.toast("新增发票成功！");
		assertTrue(MallServer.data("invoices").contains("\"name\":\"星河&友阿有限公司\""));
	}
}
