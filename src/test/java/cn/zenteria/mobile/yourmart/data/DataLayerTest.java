package cn.zenteria.mobile.yourmart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.zenteria.mobile.comm.exception.service.ProgramException;
import cn.zenteria.mobile.comm.exception.service.ResponseException;
import cn.zenteria.mobile.comm.exception.service.TokenException;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn.DataSource;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoData;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;

import server.MallServer;

/** The lower layers: response codes, the request form and sign, the local tables, and the repositories against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private Application app;

	@Before
	public void setUp() {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
	}

	private static Object parse(String body) {
		return ResponseParser.parse(body, new TypeToken<EntityResponse<MallInfo>>() {
		}.getType());
	}

	private static void refused(String body, Class<? extends Exception> expected, String code) {
		try {
			parse(body);
			fail("accepted " + body);
		} catch (Exception e) {
			assertEquals(expected, e.getClass());
			if (code != null) {
				assertEquals(code, ((ErrorException) e).getCode());
			}
		}
	}

	@Test
	public void responseParserAcceptsOnlyOkCodes() {
		EntityResponse<?> ok = (EntityResponse<?>) parse("{\"code\":\"ok\",\"msg\":\"\",\"object\":{\"id\":\"1001\",\"name\":\"一号店\"}}");
		assertEquals("一号店", ((MallInfo) ok.getObject()).getName());
		assertNotNull(parse("{\"code\":\"OK\"}"));

		refused(null, ResponseException.class, null);
		refused("{\"msg\":\"x\"}", ResponseException.class, null);
		refused("{\"code\":\"02\",\"msg\":\"token\"}", TokenException.class, null);
		refused("{\"code\":\"05\",\"msg\":\"server\"}", ProgramException.class, null);
		refused("{\"code\":\"E_009\",\"msg\":\"coins\"}", ErrorException.class, "E_009");
		refused("{\"code\":\"Ok\"}", ErrorException.class, "Ok");
	}

	@Test
	public void signedFormsCarryChineseTextIntact() {
		BrandCommentInfo posted = new BrandDao(app).postComment("B1", "M1", "服务很好，实惠");
		assertNotNull(posted);
		assertTrue(MallServer.data("comments").contains("服务很好"));
	}

	@Test
	public void loginStoresTheMemberLocallyAndAWrongPasswordIsRefused() {
		MemberRepository members = new MemberRepository(app);
		try {
			members.login("testuser1", "wrong", "dev", "", "android");
			fail("wrong password accepted");
		} catch (ErrorException e) {
			assertEquals("E_002", e.getCode());
		}
		assertNull(members.loadLatestMember());

		MemberInfo member = members.login("testuser1", "123456", "dev", "", "android");
		MemberInfo stored = members.loadLatestMember();
		assertEquals(member.getId(), stored.getId());
		assertEquals("tk-testuser1", stored.getLoginToken());
		assertEquals(member.getCurrentCardNo(), stored.getCurrentCardNo());
		assertEquals("testuser1", stored.getUsername());

		assertFalse(members.syncMemberCards("tk-testuser1").isEmpty());
		try {
			members.syncMemberCards("tk-bad");
			fail("bad token accepted");
		} catch (TokenException e) {
			// the app turns "02" into a token failure
		}
	}

	@Test
	public void registerRefusesATakenName() {
		MemberRepository members = new MemberRepository(app);
		MemberInfo created = members.register("newuser9", "abc123");
		assertEquals("newuser9", members.loadLatestMember().getUsername());
		assertNotNull(created.getLoginToken());
		try {
			members.register("testuser1", "abc123");
			fail("taken name accepted");
		} catch (ErrorException e) {
			assertEquals("E_001", e.getCode());
		}
	}

	@Test
	public void mallsAreSyncedIntoTheirTableWithTheirUpdateTime() {
		MallDao malls = new MallDao(app);
		assertNull(malls.getUpdateTime(DataSource.MALL, null));
		malls.syncMalls();
		List<MallInfo> stored = malls.loadMalls();
		assertEquals(3, stored.size());
		MallInfo first = malls.loadMall(stored.get(0).getId());
		assertEquals(stored.get(0).getName(), first.getName());
		assertTrue(first.getImageUrl().startsWith("http"));
		assertFalse(first.getAddress().startsWith("http"));
		assertNotNull(malls.getUpdateTime(DataSource.MALL, null));
	}

	@Test
	public void addressesAreAddedListedAndDeleted() {
		AddressService addresses = new AddressService(app);
		int before = addresses.loadReceivers("tk-testuser1").size();
		assertEquals("ok", AddressService.addAddress("tk-testuser1", "张三", "天河路1号", "510000", "13800000000",
				"广东省", "440000", "440100", "广州市", "440106", "天河区", "false"));
		List<Receiver> after = addresses.loadReceivers("tk-testuser1");
		assertEquals(before + 1, after.size());
		Receiver added = after.get(after.size() - 1);
		assertEquals("天河路1号", added.getAddress());
		assertEquals("ok", AddressService.deleteAddress(added.getId()));
		assertEquals(before, addresses.loadReceivers("tk-testuser1").size());
	}

	@Test
	public void aPostedOrderIsListedUnpaid() {
		OrderInfo order = new OrderApi(app).postOrder("tk-testuser1", "P2-1", "1", "", "", "", "199.00", "", "0", "0", "0", "",
				"A1", "", "", "");
		assertNotNull(order.getOrderNo());
		OrderInfoData page = OrderListApi.fetchOrders("1", "10", "tk-testuser1");
		assertEquals(order.getOrderNo(), page.getPage().getList().get(0).getOrderNo());
		assertEquals(OrderInfo.STATUS_NOT_PAY, order.getStatusCode());
	}
}
