/*
 * Tests ResponseParser on its own. parse hands it a body and a Gson TypeToken for
 * EntityResponse<MallInfo>. refused asserts the exact exception class thrown, plus the
 * ErrorException code when one is given.
 */
package cn.zenteria.mobile.yourmart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenteria.mobile.comm.exception.service.ProgramException;
import cn.zenteria.mobile.comm.exception.service.ResponseException;
import cn.zenteria.mobile.comm.exception.service.TokenException;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

/** The lower layer that no job test reaches on its own: the response codes ResponseParser accepts and refuses. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private static Object parse(String body) {
		return ResponseParser.parse(body, new TypeToken<EntityResponse<MallInfo>>() {
		}.getType());
	}

	private static void refused(String body, Class<? extends Exception> expected, String code) {
		try {
			parse(body);
			fail("accepted " + body);
		} catch (Exception e) {
			// Comparing the class with assertEquals, not instanceof, makes a subclass of the
			// expected exception fail the test. The AssertionError from fail is an Error, not an
			// Exception, so it escapes this catch.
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
		// Both ok and OK are accepted while Ok is refused with an ErrorException carrying Ok, so
		// the match is not case-insensitive. 02 and 05 map to the token and program exceptions,
		// and E_009 comes back as an ErrorException with its code.
		assertNotNull(parse("{\"code\":\"OK\"}"));

		refused(null, ResponseException.class, null);
		refused("{\"msg\":\"x\"}", ResponseException.class, null);
		refused("{\"code\":\"02\",\"msg\":\"token\"}", TokenException.class, null);
		refused("{\"code\":\"05\",\"msg\":\"server\"}", ProgramException.class, null);
		refused("{\"code\":\"E_009\",\"msg\":\"coins\"}", ErrorException.class, "E_009");
		refused("{\"code\":\"Ok\"}", ErrorException.class, "Ok");
	}
}
