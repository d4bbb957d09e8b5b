/*
 * Stand-in for the YourMart mall server: its in-memory store and the work behind each endpoint.
 * Rows are JSON objects seeded from seed.json; keys starting with '_' (passwords, dart counts...)
 * stay on the server and are never sent. SMS and e-mail are not sent: codes go to the outbox.
 * Payments are billing: orders and coin orders stay unpaid until a test's admin call pays them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class MallStore {

	/** A refused request: the code and message the app shows. */
	static final class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final String code;

		Fail(String code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	private final String seedPath;
	private JsonObject db;
	private final Map<String, String> outbox = new HashMap<String, String>();
	private final Map<String, String[]> pending = new HashMap<String, String[]>();
	private Random random;
	private long dataTime;
	private int seq;

	MallStore(String seedPath) {
		this.seedPath = seedPath;
		reset();
	}

	synchronized void reset() {
		try (Reader in = new InputStreamReader(new FileInputStream(seedPath), StandardCharsets.UTF_8)) {
			db = JsonParser.parseReader(in).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + seedPath, e);
		}
		outbox.clear();
		pending.clear();
		// The seed is fixed, so after every reset the same verification codes and prize draws come
		// out in the same order.
		random = new Random(7);
		seq = 1000;
		dataTime = now();
		for (String coll : new String[] { "sales", "products" }) {
			for (JsonObject o : all(coll)) {
				for (String k : new String[] { "startTime", "endTime", "showStartTime", "showEndTime" }) {
					if (o.has(k)) {
						o.addProperty(k, time(str(o, k)));
					}
				}
			}
		}
		for (JsonObject m : all("members")) {
			virtualCard(m);
		}
	}

	// ------------------------------------------------------------------------------ helpers

	static long now() {
		return Instant.now().toEpochMilli();
	}

	static String stamp(long t) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date(t));
	}

	/** "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or millis text to millis; 0 when unreadable. */
	static long time(String s) {
		if (empty(s)) {
			return 0;
		}
		for (String f : new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" }) {
			try {
				return new SimpleDateFormat(f, Locale.US).parse(s.trim()).getTime();
			} catch (java.text.ParseException e) {
				// next format
			}
		}
		return (long) num(s);
	}

	static boolean empty(String s) {
		return s == null || s.trim().isEmpty() || "null".equals(s);
	}

	static double num(String s) {
		try {
			return Double.parseDouble(s.replace(",", "").trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static String money(double v) {
		return String.format(Locale.US, "%.2f", v);
	}

	static String str(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private JsonArray arr(String name) {
		JsonArray a = db.getAsJsonArray(name);
		if (a == null) {
			a = new JsonArray();
			db.add(name, a);
		}
		return a;
	}

	private List<JsonObject> all(String name) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : arr(name)) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	private List<JsonObject> where(String name, String key, String value) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject o : all(name)) {
			if (value != null && value.equals(str(o, key))) {
				list.add(o);
			}
		}
		return list;
	}

	private JsonObject find(String name, String key, String value) {
		List<JsonObject> list = where(name, key, value);
		return list.isEmpty() ? null : list.get(0);
	}

	private static JsonObject need(JsonObject o) {
		if (o == null) {
			throw new Fail("03", "暂无数据");
		}
		return o;
	}

	private String nextId(String prefix) {
		return prefix + (++seq);
	}

	/** A copy without the server-only keys (those starting with '_'). */
	static JsonElement pub(JsonElement e) {
		if (e != null && e.isJsonObject()) {
			JsonObject copy = new JsonObject();
			for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
				if (!en.getKey().startsWith("_")) {
					copy.add(en.getKey(), pub(en.getValue()));
				}
			}
			return copy;
		}
		if (e != null && e.isJsonArray()) {
			JsonArray copy = new JsonArray();
			for (JsonElement x : e.getAsJsonArray()) {
				copy.add(pub(x));
			}
			return copy;
		}
		return e;
	}

	static JsonObject error(String code, String msg) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code);
		o.addProperty("msg", msg);
		o.addProperty("time", now());
		return o;
	}

	private static JsonObject ok(JsonElement object) {
		JsonObject o = error("ok", "成功");
		if (object != null) {
			o.add("object", pub(object));
		}
		return o;
	}

	private static JsonObject items(List<JsonObject> list) {
		JsonObject o = error("ok", "成功");
		JsonArray a = new JsonArray();
		for (JsonObject x : list) {
			a.add(pub(x));
		}
		o.add("items", a);
		o.addProperty("updateTime", stamp(now()));
		return o;
	}

	private static List<JsonObject> slice(List<JsonObject> list, int no, int size) {
		return list.subList(Math.min((no - 1) * size, list.size()), Math.min(no * size, list.size()));
	}

	/** The jsonic "page" answer (1-based page numbers). */
	private static JsonObject page(List<JsonObject> list, String pageNo, String pageSize) {
		int size = (int) num(pageSize) > 0 ? (int) num(pageSize) : 10;
		int no = Math.max(1, (int) num(pageNo));
		int pages = (list.size() + size - 1) / size;
		JsonObject page = new JsonObject();
		JsonArray a = new JsonArray();
		for (JsonObject x : slice(list, no, size)) {
			a.add(pub(x));
		}
		page.add("list", a);
		page.addProperty("totalCount", list.size());
		page.addProperty("pageSize", size);
		page.addProperty("pageNo", no);
		page.addProperty("firstPage", no == 1);
		page.addProperty("lastPage", no >= pages);
		page.addProperty("firstResult", (no - 1) * size);
		page.addProperty("totalPage", pages);
		page.addProperty("nextPage", Math.min(no + 1, Math.max(pages, 1)));
		page.addProperty("prePage", Math.max(no - 1, 1));
		JsonObject o = ok(null);
		o.add("page", page);
		return o;
	}

	/** Rows synced with lastestUpdateTime: nothing changed since a time at or after the seed's. */
	private JsonObject since(List<JsonObject> rows, String lastest) {
		return items(!empty(lastest) && lastest.compareTo(stamp(dataTime)) >= 0 ? new ArrayList<JsonObject>() : rows);
	}

	private static JsonObject pick(JsonObject from, String... keys) {
		JsonObject o = new JsonObject();
		for (String k : keys) {
			if (from.has(k)) {
				o.add(k, from.get(k));
			}
		}
		return o;
	}

	private JsonObject member(Map<String, String> p) {
		JsonObject m = find("members", "loginToken", p.get("loginToken"));
		if (m == null || (!empty(p.get("memberId")) && !p.get("memberId").equals(str(m, "id")))) {
			throw new Fail("02", "登录已失效,请重新登录");
		}
		return m;
	}

	private void checkToken(Map<String, String> p) {
		if (!empty(p.get("loginToken"))) {
			member(p);
		}
	}

	private String sendCode(String... targets) {
		String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
		for (String t : targets) {
			if (!empty(t)) {
				outbox.put(t, code);
			}
		}
		return code;
	}

	private static void add(JsonObject o, String key, double delta) {
		o.addProperty(key, money(num(str(o, key)) + delta));
	}

	/** Adds to an integer value, kept a number or a string as the row had it. */
	private static void addInt(JsonObject o, String key, int delta) {
		int v = (int) num(str(o, key)) + delta;
		if (o.has(key) && o.get(key).isJsonPrimitive() && o.getAsJsonPrimitive(key).isNumber()) {
			o.addProperty(key, v);
		} else {
			o.addProperty(key, String.valueOf(v));
		}
	}

	// ------------------------------------------------------------------------------ dispatch

	synchronized String call(String route, Map<String, String> p, Map<String, byte[]> files) {
		JsonObject answer;
		try {
			answer = route(route, p, files);
		} catch (Fail f) {
			answer = error(f.code, f.getMessage());
		}
		return answer == null ? null : answer.toString();
	}

	private JsonObject route(String route, Map<String, String> p, Map<String, byte[]> files) {
		switch (route) {
		// malls, brands, activities, floors, stores, portal
		case "getMall.bdo":
			return ok(need(find("malls", "id", p.get("mallId"))));
		case "findLastestMalls.bdo":
			return items(all("malls"));
		case "getBrand.bdo":
			return ok(need(find("brands", "id", p.get("brandId"))));
		case "findLastestBrandsByMall.bdo":
			return empty(p.get("mallId")) ? items(all("brands")) : items(where("brands", "mallId", p.get("mallId")));
		case "findLastestMallActivitys.bdo":
			return since(where("activities", "businessObjectId", p.get("mallId")), p.get("lastestUpdateTime"));
		case "findLastestFloors.bdo":
			return since(where("floors", "mallId", p.get("mallId")), p.get("lastestUpdateTime"));
		case "findLastestStores.bdo":
			return since(where("stores", "mallId", p.get("mallId")), p.get("lastestUpdateTime"));
		case "findLastestPortalData.bdo":
			return items(all("portal"));
		case "getAdvertisement.bdo":
			return ok(need(find("advertisements", "id", p.get("advertisementId"))));
		case "brandComment.bdo":
			return brandComment(p);
		case "findBrandCommentsByPage.bdo": {
			List<JsonObject> list = where("comments", "brandId", p.get("brandId"));
			Collections.reverse(list);
			int size = num(p.get("pageSize")) > 0 ? (int) num(p.get("pageSize")) : 10;
			return items(slice(list, Math.max(1, (int) num(p.get("pageNo"))), size));
		}
		case "findNewLastestRecommends.bdo": {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject r : all("recommends")) {
				if ((empty(p.get("brandId")) || p.get("brandId").equals(str(r, "brandId")))
						&& (empty(p.get("mallId")) || p.get("mallId").equals(str(r, "mallId")))) {
					list.add(r);
				}
			}
			return page(list, p.get("pageIndex"), p.get("pageSize"));
		}
		case "addMemberFavorite.bdo":
			return favorite(p);
		case "findSelfPickUpAddressByMallId.bdo":
			return items(where("pickupAddresses", "mallId", p.get("mallId")));
		case "getAndroidVersion.bdo":
			return version(p);
		case "userAdvice.bdo":
			return feedback(p, files);
		// members, verification codes, cards
		case "security/newRegister.bdo":
			return register(p);
		case "security/newLogin.bdo": {
			JsonObject m = find("members", "username", p.get("username"));
			if (m == null || p.get("password") == null || !p.get("password").equals(str(m, "_password"))) {
				throw new Fail("E_002", "用户名或密码错误");
			}
			m.addProperty("_deviceIdentifier", p.get("deviceIdentifier"));
			return ok(m);
		}
		case "updateMemberInfo.bdo": {
			JsonObject m = member(p);
			for (String k : new String[] { "birthday", "idNumber", "sex", "address", "zipcode", "contactNumber",
					"mobile", "email", "idType" }) {
				if (p.containsKey(k) && !"null".equals(p.get(k))) {
					m.addProperty(k, p.get(k));
				}
			}
			return ok(m);
		}
		case "security/activate.bdo":
			return activate(p);
		case "security/activateVerify.bdo":
			return activateVerify(p);
		case "findMemberCards.bdo":
			return items(cards(member(p)));
		case "newBindForFirstStep.bdo": {
			member(p);
			JsonObject card = bindableCard(p.get("cardNumber"), p.get("mobileNumber"));
			sendCode(str(card, "cardNo"), str(card, "_mobile"));
			return ok(null);
		}
		case "newBindForSecondStep.bdo": {
			JsonObject m = member(p);
			JsonObject card = bindableCard(p.get("cardNumber"), p.get("mobileNumber"));
			checkCode(str(card, "cardNo"), p.get("captcha"));
			bind(m, card);
			return ok(m);
		}
		case "registerForSecondStep.bdo": {
			JsonObject m = member(p);
			JsonObject card = bindableCard(p.get("cardNo"), null);
			checkCode(str(card, "cardNo"), p.get("captcha"));
			bind(m, card);
			return ok(pick(card, "cardNo", "memberId"));
		}
		case "security/getMobileByCardNo.bdo": {
			JsonObject card = bindableCard(p.get("cardNo"), null);
			String mobile = String.valueOf(str(card, "_mobile"));
			JsonObject o = new JsonObject();
			o.addProperty("showMobileNo", mobile.length() < 7 ? mobile
					: mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
			return ok(o);
		}
		case "security/sendVerifyCodeByCardNo.bdo": {
			JsonObject card = bindableCard(p.get("cardNo"), null);
			sendCode(str(card, "cardNo"), str(card, "_mobile"));
			return ok(null);
		}
		case "security/verifyCodeByCardNo.bdo": {
			JsonObject m = member(p);
			JsonObject card = bindableCard(p.get("cardNo"), null);
			checkCode(str(card, "cardNo"), p.get("verifyCode"));
			bind(m, card);
			return ok(null);
		}
		case "security/unbind.bdo":
			return unbind(p);
		case "security/addAmountAccount.bdo": {
			JsonObject m = member(p);
			JsonObject card = find("cards", "cardNo", p.get("cardNo"));
			if (card == null || "00".equals(str(card, "cardType"))) {
				throw new Fail("E_004", "会员卡不存在");
			}
			if (p.get("password") == null || !p.get("password").equals(str(card, "_password"))) {
				throw new Fail("E_008", "会员卡密码错误");
			}
			double amount = num(p.get("cashAmount"));
			if (amount <= 0) {
				throw new Fail("E_014", "充值金额不正确");
			}
			add(m, "cashAmount", amount);
			add(m, "totalAmount", amount);
			return ok(null);
		}
		// balance, coupons, invoices, addresses
		case "security/getUsedCashAndNoCashAmount.bdo":
			return usedAmounts(p);
		case "security/confirmPayPassword.bdo": {
			JsonObject m = member(p);
			if (empty(str(m, "_payPassword"))) {
				throw new Fail("E_008", "您还未设置支付密码");
			}
			if (!str(m, "_payPassword").equals(p.get("payPassword"))) {
				throw new Fail("E_008", "支付密码错误");
			}
			return ok(new JsonPrimitive("ok"));
		}
		case "findMemberTickets.bdo": {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject t : where("tickets", "memberId", str(member(p), "id"))) {
				list.add(ticketView(t));
			}
			return items(list);
		}
		case "findSpecialBuyMemberTickets.bdo": {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject t : where("tickets", "ticketType", "TICKET_SPECIALBUY")) {
				if (empty(str(t, "memberId"))) {
					list.add(ticketView(t));
				}
			}
			return items(list);
		}
		case "findSaleTickets.bdo": {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject t : where("tickets", "memberId", str(member(p), "id"))) {
				JsonObject v = ticketView(t);
				JsonObject d = pick(v, "id", "memberId", "remainTimeString");
				d.addProperty("name", str(t, "ticketName"));
				d.addProperty("mallName", str(t, "useMallNames"));
				d.addProperty("account", str(t, "discountAccount"));
				list.add(d);
			}
			return items(list);
		}
		case "security/findDiscountMemberTicketsForAppWhenBuy.bdo":
			return coupons(member(p), num(p.get("totalFee")));
		case "findmemberInvoiceByMemberId.bdo":
			return items(where("invoices", "memberId", str(member(p), "id")));
		case "memberInvoiceAdd.bdo": {
			JsonObject m = member(p);
			if (empty(p.get("name"))) {
				throw new Fail("E_014", "请输入发票抬头");
			}
			JsonObject inv = new JsonObject();
			inv.addProperty("id", nextId("I"));
			inv.addProperty("memberId", str(m, "id"));
			for (String k : new String[] { "type", "name", "content", "defaultChecked" }) {
				inv.addProperty(k, p.get(k));
			}
			arr("invoices").add(inv);
			return items(new ArrayList<JsonObject>());
		}
		case "memberInvoiceDel.bdo": {
			checkToken(p);
			arr("invoices").remove(need(find("invoices", "id", p.get("memberInvoiceId"))));
			return items(new ArrayList<JsonObject>());
		}
		case "findmemberDlvAddressByMemberId.bdo":
			return items(where("addresses", "memberId", str(member(p), "id")));
		case "memberDlvAddressAdd.bdo": {
			JsonObject a = new JsonObject();
			a.addProperty("id", nextId("A"));
			a.addProperty("memberId", str(member(p), "id"));
			return ok(saveAddress(a, p, true));
		}
		case "memberDlvAddressUpdate.bdo":
			return ok(saveAddress(ownAddress(p), p, false));
		case "memberDlvAddressDel.bdo":
			arr("addresses").remove(ownAddress(p));
			return ok(null);
		// products and orders
		case "pageProductsByParams.bdo":
			return products(p);
		case "pageSalesByParams.bdo": {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject s : all("sales")) {
				if (matches(s, "name", p.get("keyword")) && matches(s, "mallId", p.get("mallId"))
						&& matches(s, "categoryCode", p.get("categoryId"))) {
					list.add(s);
				}
			}
			return page(list, p.get("pageIndex"), p.get("pageSize"));
		}
		case "getProduct.bdo":
			return ok(productView(need(find("products", "id", p.get("productId")))));
		case "getSearchCondition.bdo": {
			// The malls and categories of the products on offer in the channel (and the sale).
			List<String> mallIds = new ArrayList<String>();
			List<String> categoryIds = new ArrayList<String>();
			for (JsonObject product : all("products")) {
				if (matches(product, "channel", p.get("channel")) && matches(product, "saleId", p.get("activityId"))) {
					mallIds.add(str(product, "mallId"));
					categoryIds.add(str(product, "categoryId"));
				}
			}
			JsonObject o = new JsonObject();
			JsonArray malls = new JsonArray();
			for (JsonObject m : all("malls")) {
				if (mallIds.contains(str(m, "id"))) {
					malls.add(pick(m, "id", "name"));
				}
			}
			JsonArray categories = new JsonArray();
			for (JsonObject c : all("productCategories")) {
				if (categoryIds.contains(str(c, "id"))) {
					categories.add(c);
				}
			}
			o.add("mallList", malls);
			o.add("categoryList", categories);
			return ok(o);
		}
		case "getExpressFee.bdo": {
			JsonObject o = new JsonObject();
			o.addProperty("expressFee", money(express((int) num(p.get("quantity")), num(p.get("productFee")),
					p.get("provinceCode"))));
			return ok(o);
		}
		case "security/postOrder.bdo":
			return postOrder(p);
		case "pageOrdersByParams.bdo": {
			JsonObject m = member(p);
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject o : where("orders", "memberId", str(m, "id"))) {
				if (empty(p.get("type")) || p.get("type").equals(str(o, "type"))) {
					list.add(0, pick(o, "id", "orderNo", "created", "paymentFee", "statusCode", "statusName",
							"totalFee", "buyNumber", "memberId"));
				}
			}
			return page(list, p.get("pageIndex"), p.get("pageSize"));
		}
		case "getOrder.bdo":
			return ok(order(p.get("orderId")));
		case "getAlipayPayString.bdo": {
			JsonObject o = order(p.get("orderNo"));
			if (!"STATUS_NOT_PAY".equals(str(o, "statusCode"))) {
				throw new Fail("E_016", "该订单无需支付");
			}
			// Holds only the trade number, subject, fee and notify URL, without the partner,
			// seller or sign fields that Alipay's mobile pay string carries.
			return ok(new JsonPrimitive("out_trade_no=\"" + str(o, "orderNo") + "\"&subject=\"YourMart订单\"&total_fee=\""
					+ money(num(str(o, "paymentFee")))
					+ "\"&notify_url=\"http://shop.example/mserver/m/receivePaymentNotify.do\""));
		}
		case "findRouteMessage.bdo": {
			JsonObject o = order(p.get("orderId"));
			return items(where("routes", "orderId", str(o, "id")));
		}
		// coins, points, score items
		case "findCoinScoreItems.bdo": {
			JsonObject m = find("members", "loginToken", p.get("loginToken"));
			if (!empty(p.get("memberId"))) {
				m = member(p);
			}
			JsonObject answer = items(all("coinItems"));
			JsonObject coin = new JsonObject();
			coin.addProperty("v", m == null ? "0" : str(m, "memberCoinAccount"));
			answer.add("object", coin);
			return answer;
		}
		case "security/getIntegral2CoinRate.bdo": {
			JsonObject o = new JsonObject();
			o.add("rate", db.get("coinRate"));
			return ok(o);
		}
		case "security/exchangeIntegralToCoin.bdo":
			return exchangePoints(member(p), p.get("integral"));
		case "getAndroidCoinItemOrder.bdo": {
			JsonObject m = member(p);
			JsonObject item = need(find("coinItems", "productId", p.get("productId")));
			JsonObject o = new JsonObject();
			o.addProperty("id", nextId("CO"));
			o.addProperty("memberId", str(m, "id"));
			o.addProperty("productId", str(item, "productId"));
			o.addProperty("productContent", str(item, "value") + "金币");
			o.addProperty("productPrice", str(item, "price"));
			o.addProperty("outTradeNo", "CT" + now() + seq);
			o.addProperty("timeAt", now());
			o.addProperty("tradeStatus", "WAIT_BUYER_PAY");
			o.addProperty("_coins", str(item, "value"));
			arr("coinOrders").add(o);
			return ok(o);
		}
		case "findScoreItemsByPage.bdo": {
			int size = num(p.get("pageSize")) > 0 ? (int) num(p.get("pageSize")) : 10;
			return items(slice(all("scoreItems"), Math.max(1, (int) num(p.get("pageNo"))), size));
		}
		case "scoreItemExchange.bdo": {
			JsonObject m = member(p);
			JsonObject item = need(find("scoreItems", "id", p.get("scoreItemId")));
			int cost = (int) num(str(item, "exchangeScore"));
			if (num(str(m, "memberCoinAccount")) < cost) {
				throw new Fail("E_009", "金币不足");
			}
			addInt(m, "memberCoinAccount", -cost);
			JsonObject x = new JsonObject();
			x.addProperty("id", nextId("X"));
			x.addProperty("memberId", str(m, "id"));
			x.addProperty("scoreItemId", str(item, "id"));
			x.addProperty("exchangeNo", "EX" + seq);
			x.addProperty("timeAt", stamp(now()));
			arr("exchanges").add(x);
			return ok(x);
		}
		// games
		case "findGames.bdo":
			return items(all("games"));
		case "GV1.bdo": {
			member(p);
			JsonObject ballon = db.getAsJsonObject("ballon");
			JsonObject config = new JsonObject();
			JsonArray list = new JsonArray();
			for (JsonElement e : ballon.getAsJsonArray("itemList")) {
				list.add(pick(e.getAsJsonObject(), "v1", "v2"));
			}
			config.add("itemList", list);
			JsonObject o = pick(ballon, "version", "zipUrl");
			o.addProperty("configString", config.toString());
			return ok(o);
		}
		case "GR11.bdo":
		case "GR12.bdo":
			return round(member(p), route.startsWith("GR12") ? p.get("rid") : null);
		case "GP1.bdo":
			return buyDarts(member(p), p.get("gamePropCode"));
		case "GT13.bdo": {
			JsonObject m = member(p);
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonObject t : all("missions")) {
				JsonObject v = missionView(m, t);
				if (v != null) {
					list.add(v);
				}
			}
			return items(list);
		}
		case "GT14.bdo":
		case "GT15.bdo":
		case "GT16.bdo":
			return mission(member(p), route, p.get("memberTaskId"), p.get("qrCodeString"));
		default:
			return null;
		}
	}

	// ------------------------------------------------------------------------------ members

	private JsonObject register(Map<String, String> p) {
		String username = p.get("username");
		if (empty(username) || empty(p.get("password"))) {
			throw new Fail("E_014", "用户名和密码不能为空");
		}
		if (find("members", "username", username) != null) {
			throw new Fail("E_001", "用户名已存在");
		}
		JsonObject m = db.getAsJsonObject("newMember").deepCopy();
		m.addProperty("id", nextId("M"));
		m.addProperty("username", username);
		m.addProperty("nickname", username);
		m.addProperty("websiteAccount", m.has("websiteAccount") ? str(m, "websiteAccount") : "0");
		m.addProperty("_password", p.get("password"));
		m.addProperty("loginToken", Long.toHexString(random.nextLong()) + Long.toHexString(now()));
		arr("members").add(m);
		virtualCard(m);
		return ok(m);
	}

	/** Every member has a virtual card (type "00") until a physical card is bound. */
	private void virtualCard(JsonObject m) {
		for (JsonObject c : where("cards", "memberId", str(m, "id"))) {
			if ("00".equals(str(c, "cardType"))) {
				return;
			}
		}
		JsonObject c = new JsonObject();
		String no = "V" + str(m, "id");
		c.addProperty("id", "VC" + str(m, "id"));
		c.addProperty("memberId", str(m, "id"));
		c.addProperty("cardNo", no);
		c.addProperty("cardName", "虚拟会员卡");
		c.addProperty("cardType", "00");
		c.addProperty("cardStatus", "ACTIVE");
		c.addProperty("qrCodeString", no);
		c.addProperty("createTime", stamp(now()));
		c.addProperty("score", "0");
		c.addProperty("recordStatus", "EXIST");
		arr("cards").add(c);
		if (empty(str(m, "currentCardNo"))) {
			m.addProperty("currentCardNo", no);
			m.addProperty("currentCardType", "00");
		}
	}

	private List<JsonObject> cards(JsonObject m) {
		List<JsonObject> physical = new ArrayList<JsonObject>();
		List<JsonObject> virtual = new ArrayList<JsonObject>();
		for (JsonObject c : where("cards", "memberId", str(m, "id"))) {
			("00".equals(str(c, "cardType")) ? virtual : physical).add(c);
		}
		return physical.isEmpty() ? virtual : physical;
	}

	/** A physical card that exists, matches the mobile (when given) and is not someone else's. */
	private JsonObject bindableCard(String cardNo, String mobile) {
		JsonObject card = find("cards", "cardNo", cardNo);
		if (card == null || "00".equals(str(card, "cardType"))) {
			throw new Fail("E_004", "会员卡不存在");
		}
		if (mobile != null && !mobile.equals(str(card, "_mobile"))) {
			throw new Fail("E_014", "手机号码与会员卡预留号码不一致");
		}
		return card;
	}

	private void bind(JsonObject m, JsonObject card) {
		String owner = str(card, "memberId");
		if (!empty(owner) && !owner.equals(str(m, "id"))) {
			throw new Fail("E_005", "该会员卡已被绑定");
		}
		card.addProperty("memberId", str(m, "id"));
		card.addProperty("activateTime", stamp(now()));
		m.addProperty("currentCardNo", str(card, "cardNo"));
		m.addProperty("currentCardType", str(card, "cardType"));
	}

	private JsonObject unbind(Map<String, String> p) {
		checkToken(p);
		JsonObject card = find("cards", "cardNo", p.get("cardNo"));
		if (card == null || "00".equals(str(card, "cardType")) || empty(str(card, "memberId"))) {
			throw new Fail("E_005", "该会员卡未绑定");
		}
		JsonObject m = find("members", "id", str(card, "memberId"));
		card.remove("memberId");
		if (m != null) {
			JsonObject virtual = cards(m).get(0);
			m.addProperty("currentCardNo", str(virtual, "cardNo"));
			m.addProperty("currentCardType", str(virtual, "cardType"));
		}
		return ok(null);
	}

	private void checkCode(String to, String code) {
		if (empty(code) || !code.equals(outbox.get(to))) {
			throw new Fail("E_007", "验证码错误");
		}
		outbox.remove(to);
	}

	private JsonObject activate(Map<String, String> p) {
		JsonObject m = find("members", "username", p.get("username"));
		if (m == null) {
			throw new Fail("E_006", "用户不存在");
		}
		boolean mail = "MAIL_ACTIVATE".equals(p.get("activateBy"));
		String target = mail ? p.get("email") : p.get("mobile");
		if (empty(target)) {
			throw new Fail("E_014", mail ? "邮箱不能为空" : "手机号不能为空");
		}
		pending.put(str(m, "username"), new String[] { mail ? "email" : "mobile", target, sendCode(target) });
		return ok(null);
	}

	private JsonObject activateVerify(Map<String, String> p) {
		String[] wait = pending.get(p.get("username"));
		if (wait == null || !wait[2].equals(p.get("code"))) {
			throw new Fail("E_007", "验证码错误");
		}
		pending.remove(p.get("username"));
		outbox.remove(wait[1]);
		JsonObject m = find("members", "username", p.get("username"));
		m.addProperty(wait[0], wait[1]);
		m.addProperty(wait[0].equals("email") ? "mailBindTime" : "smsBindTime", stamp(now()));
		return ok(null);
	}

	private JsonObject favorite(Map<String, String> p) {
		checkToken(p);
		JsonObject m = find("members", "id", p.get("memberId"));
		if (m == null) {
			throw new Fail("02", "请先登录");
		}
		for (JsonObject f : where("favorites", "memberId", str(m, "id"))) {
			if (String.valueOf(p.get("favoriteId")).equals(str(f, "favoriteId"))
					&& String.valueOf(p.get("favoriteType")).equals(str(f, "favoriteType"))) {
				throw new Fail("07", "您已经收藏过了");
			}
		}
		JsonObject f = new JsonObject();
		f.addProperty("id", nextId("F"));
		f.addProperty("memberId", str(m, "id"));
		f.addProperty("favoriteId", p.get("favoriteId"));
		f.addProperty("favoriteType", p.get("favoriteType"));
		f.addProperty("timeAt", stamp(now()));
		arr("favorites").add(f);
		return ok(f);
	}

	private JsonObject brandComment(Map<String, String> p) {
		JsonObject brand = need(find("brands", "id", p.get("brandId")));
		if (empty(p.get("content"))) {
			throw new Fail("E_014", "评论内容不能为空");
		}
		JsonObject m = find("members", "id", p.get("memberId"));
		JsonObject c = new JsonObject();
		c.addProperty("id", nextId("BC"));
		c.addProperty("brandId", str(brand, "id"));
		c.addProperty("memberId", str(m, "id"));
		c.addProperty("commenter", m == null ? "匿名用户" : str(m, "nickname"));
		c.addProperty("content", p.get("content"));
		c.addProperty("timeAt", stamp(now()));
		arr("comments").add(c);
		return ok(c);
	}

	private JsonObject feedback(Map<String, String> p, Map<String, byte[]> files) {
		checkToken(p);
		if (empty(p.get("advice"))) {
			throw new Fail("E_014", "反馈内容不能为空");
		}
		JsonObject m = find("members", "loginToken", p.get("loginToken"));
		JsonObject f = new JsonObject();
		f.addProperty("id", nextId("FB"));
		f.addProperty("memberId", str(m, "id"));
		f.addProperty("contactWay", p.get("contactWay"));
		f.addProperty("advice", p.get("advice"));
		f.addProperty("groupCode", "YOURMART");
		JsonArray names = new JsonArray();
		// Uploaded images are not kept; only each part's field name and byte count goes into the
		// row, under a server-only key.
		for (Map.Entry<String, byte[]> e : files.entrySet()) {
			names.add(e.getKey() + ":" + e.getValue().length);
		}
		f.add("_files", names);
		arr("feedback").add(f);
		return ok(f);
	}

	private JsonObject version(Map<String, String> p) {
		JsonObject latest = db.getAsJsonObject("version");
		String current = empty(p.get("versionNumber")) ? "" : p.get("versionNumber");
		boolean newer = latest != null && latest.has("version") && compareVersions(str(latest, "version"), current) > 0;
		JsonObject o = new JsonObject();
		o.addProperty("id", "1");
		o.addProperty("version", newer ? str(latest, "version") : current);
		o.addProperty("content", newer ? str(latest, "content") : "");
		o.addProperty("downloadUrl", newer ? str(latest, "downloadUrl") : "");
		o.addProperty("mustUpgrade", String.valueOf(newer && "true".equals(str(latest, "mustUpgrade"))));
		o.addProperty("haveUpgrade", String.valueOf(newer));
		o.addProperty("appEnable", "true");
		return ok(o);
	}

	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			double d = num(i < x.length ? x[i] : "0") - num(i < y.length ? y[i] : "0");
			if (d != 0) {
				return d > 0 ? 1 : -1;
			}
		}
		return 0;
	}

	// ------------------------------------------------------------------------------ money

	private JsonObject usedAmounts(Map<String, String> p) {
		// The app sends the member's username (BalanceActivity's MemberInfoTask), or a login token.
		JsonObject m = find("members", "loginToken", p.get("username"));
		m = m != null ? m : find("members", "username", p.get("username"));
		if (m == null) {
			throw new Fail("02", "登录已失效,请重新登录");
		}
		double due = num(p.get("amount")) + num(p.get("logisticsFee"));
		double cash = num(str(m, "cashAmount")), nocash = num(str(m, "nocashAmount"));
		double useCash = Math.min(cash, due), useNocash = Math.min(nocash, due - useCash);
		JsonObject o = new JsonObject();
		o.addProperty("id", str(m, "id"));
		o.addProperty("amount", useCash + useNocash);
		o.addProperty("cashAmount", useCash);
		o.addProperty("nocashAmount", useNocash);
		o.addProperty("remainCashAmount", cash - useCash);
		o.addProperty("remainNocashAmount", nocash - useNocash);
		o.addProperty("total", useCash + useNocash);
		return ok(o);
	}

	private JsonObject exchangePoints(JsonObject m, String integral) {
		int points = (int) num(integral);
		if (points <= 0) {
			throw new Fail("E_014", "请输入正确的积分");
		}
		if (points > num(str(m, "websiteAccount"))) {
			throw new Fail("E_010", "积分不足");
		}
		int coins = (int) Math.floor(points * db.get("coinRate").getAsDouble());
		addInt(m, "websiteAccount", -points);
		addInt(m, "memberCoinAccount", coins);
		JsonObject o = new JsonObject();
		o.addProperty("score", str(m, "websiteAccount"));
		o.addProperty("v", (int) num(str(m, "memberCoinAccount")));
		o.addProperty("websiteBalance", str(m, "websiteAccount"));
		return ok(o);
	}

	private JsonObject ticketView(JsonObject t) {
		JsonObject v = t.deepCopy();
		long left = time(str(t, "endDate")) - now();
		v.addProperty("remainTimeString", left <= 0 ? "已过期" : "剩余" + (left / 86400000L + 1) + "天");
		v.addProperty("isWillExpired", String.valueOf(left > 0 && left < 7 * 86400000L));
		return v;
	}

	private boolean usable(JsonObject t, double totalFee) {
		long n = now();
		return "TICKET_DISCOUNT".equals(str(t, "ticketType")) && !"USED".equals(str(t, "ticketStatus"))
				&& time(str(t, "startDate")) <= n && n <= time(str(t, "endDate"))
				&& totalFee >= num(str(t, "discountManAccount"));
	}

	private JsonObject coupons(JsonObject m, double totalFee) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject t : where("tickets", "memberId", str(m, "id"))) {
			if (usable(t, totalFee)) {
				JsonObject c = ticketView(t);
				c.remove("startDate");
				c.remove("endDate");
				c.addProperty("allowUseStartTime", time(str(t, "startDate")));
				c.addProperty("allowUseEndTime", time(str(t, "endDate")));
				c.add("ticketQrCodeString", t.get("ticketQRCode"));
				c.remove("ticketQRCode");
				c.remove("receiveTime");
				c.remove("useTime");
				list.add(c);
			}
		}
		return items(list);
	}

	// ------------------------------------------------------------------------------ addresses

	private JsonObject ownAddress(Map<String, String> p) {
		JsonObject a = need(find("addresses", "id", p.get("memberDlvAddressId")));
		if (!empty(p.get("loginToken")) && !str(member(p), "id").equals(str(a, "memberId"))) {
			throw new Fail("02", "登录已失效,请重新登录");
		}
		return a;
	}

	private JsonObject saveAddress(JsonObject a, Map<String, String> p, boolean isNew) {
		for (String k : new String[] { "name", "address", "mobileNumber" }) {
			if (empty(isNew || p.containsKey(k) ? p.get(k) : str(a, k))) {
				throw new Fail("E_014", "收货人信息不完整");
			}
		}
		for (String k : new String[] { "name", "address", "zipcode", "mobileNumber", "contactNumber", "proviceCode",
				"proviceName", "cityCode", "cityName", "districtCode", "districtName", "defaultChecked" }) {
			if (p.containsKey(k)) {
				a.addProperty(k, p.get(k));
			}
		}
		if ("true".equals(str(a, "defaultChecked"))) {
			for (JsonObject other : where("addresses", "memberId", str(a, "memberId"))) {
				other.addProperty("defaultChecked", "false");
			}
		}
		if (isNew) {
			arr("addresses").add(a);
		}
		return a;
	}

	// ------------------------------------------------------------------------------ products, orders

	private static boolean matches(JsonObject o, String key, String wanted) {
		return empty(wanted) || (key.equals("title") || key.equals("name")
				? String.valueOf(str(o, key)).contains(wanted) : wanted.equals(str(o, key)));
	}

	private JsonObject productView(JsonObject product) {
		JsonObject v = product.deepCopy();
		JsonArray skus = product.getAsJsonArray("items");
		int stock = 0;
		for (JsonElement e : skus) {
			stock += (int) num(str(e.getAsJsonObject(), "remainingStock"));
		}
		JsonObject first = skus.get(0).getAsJsonObject();
		v.add("firstItemSalesPrice", first.get("salesPrice"));
		v.add("firstItemStandardPrice", first.get("standardPrice"));
		v.addProperty("totalRemainingStock", stock);
		v.addProperty("canBuy", stock > 0);
		return v;
	}

	private JsonObject products(Map<String, String> p) {
		String activity = p.get("activityId");
		boolean sale = find("sales", "id", activity) != null;
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject product : all("products")) {
			if (matches(product, "channel", p.get("channel")) && matches(product, "title", p.get("keyword"))
					&& matches(product, "categoryId", p.get("categoryId")) && matches(product, "mallId", p.get("mallId"))
					&& (!sale || activity.equals(str(product, "saleId")))) {
				list.add(pick(productView(product), "id", "title", "smallImageUrl", "firstItemSalesPrice",
						"firstItemStandardPrice", "newable", "recommended", "sortOrder", "totalRemainingStock"));
			}
		}
		if ("asc".equalsIgnoreCase(activity) || "desc".equalsIgnoreCase(activity)) {
			Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> num(str(o, "firstItemSalesPrice")));
			list.sort("asc".equalsIgnoreCase(activity) ? byPrice : byPrice.reversed());
		}
		return page(list, p.get("pageIndex"), p.get("pageSize"));
	}

	/** Express fee: the province's base fee plus a fee for each further item; free over a total. */
	private double express(int quantity, double productFee, String provinceCode) {
		JsonObject rule = db.getAsJsonObject("express");
		if (productFee >= rule.get("freeOver").getAsDouble()) {
			return 0;
		}
		JsonObject provinces = rule.getAsJsonObject("provinces");
		double base = provinceCode != null && provinces.has(provinceCode) ? provinces.get(provinceCode).getAsDouble()
				: rule.get("base").getAsDouble();
		return base + rule.get("perItem").getAsDouble() * Math.max(0, quantity - 1);
	}

	private JsonObject order(String idOrNo) {
		JsonObject o = find("orders", "id", idOrNo);
		return need(o != null ? o : find("orders", "orderNo", idOrNo));
	}

	/** The product and SKU for an item id (a SKU id, or a product id meaning its first SKU). */
	private JsonObject[] sku(String id) {
		for (JsonObject product : all("products")) {
			for (JsonElement e : product.getAsJsonArray("items")) {
				if (id.equals(str(e.getAsJsonObject(), "id")) || id.equals(str(product, "id"))) {
					return new JsonObject[] { product, e.getAsJsonObject() };
				}
			}
		}
		throw new Fail("03", "商品不存在");
	}

	private JsonObject postOrder(Map<String, String> p) {
		JsonObject m = member(p);
		String[] ids = String.valueOf(p.get("itemIds")).split(",");
		String[] qtys = String.valueOf(p.get("itemNumberArray")).split(",");
		if (empty(p.get("itemIds")) || ids.length != qtys.length) {
			throw new Fail("E_014", "订单商品有误");
		}
		JsonArray lines = new JsonArray();
		List<JsonObject[]> skus = new ArrayList<JsonObject[]>();
		double productFee = 0;
		int quantity = 0;
		for (int i = 0; i < ids.length; i++) {
			JsonObject[] ps = sku(ids[i].trim());
			int n = (int) num(qtys[i]);
			int restriction = (int) num(str(ps[0], "restriction"));
			if (n <= 0 || (restriction > 0 && n > restriction)) {
				throw new Fail("E_014", "购买数量不正确");
			}
			if (num(str(ps[1], "remainingStock")) < n) {
				throw new Fail("E_003", str(ps[0], "title") + " 库存不足");
			}
			JsonObject line = new JsonObject();
			line.addProperty("id", nextId("L"));
			line.addProperty("productId", str(ps[0], "id"));
			line.addProperty("itemId", str(ps[1], "id"));
			line.addProperty("title", str(ps[0], "title"));
			line.add("salesPrice", ps[1].get("salesPrice"));
			line.add("standardPrice", ps[1].get("standardPrice"));
			line.addProperty("qty", n);
			line.addProperty("imageUrl", str(ps[0], "smallImageUrl"));
			line.addProperty("skuProps", str(ps[1], "propName1") + ":" + str(ps[1], "propValueName1") + ";"
					+ str(ps[1], "propName2") + ":" + str(ps[1], "propValueName2"));
			lines.add(line);
			skus.add(new JsonObject[] { ps[1], line });
			productFee += num(str(ps[1], "salesPrice")) * n;
			quantity += n;
		}
		JsonObject o = new JsonObject();
		boolean selfPick = !empty(p.get("selfPickUpAddressId"));
		double logisticsFee = 0;
		if (selfPick) {
			JsonObject pickup = find("pickupAddresses", "id", p.get("selfPickUpAddressId"));
			if (pickup == null) {
				throw new Fail("E_014", "请选择自提地址");
			}
			long date = time(p.get("selfPickDate"));
			o.addProperty("selfPickUpAddress", str(pickup, "address"));
			o.addProperty("selfPickDate", date > 0 ? String.valueOf(date) : null);
			// No receiver: its parts are empty text, as the order detail joins them.
			for (String k : new String[] { "receiverName", "receiverMobile", "receiverPhone", "receiverProvince",
					"receiverCity", "receiverDistrict", "receiverAddress", "receiverZipcode" }) {
				o.addProperty(k, "");
			}
		} else {
			JsonObject a = find("addresses", "id", p.get("memberDlvAddressId"));
			if (a == null || !str(m, "id").equals(str(a, "memberId"))) {
				throw new Fail("E_014", "请填写收货人信息");
			}
			o.addProperty("receiverName", str(a, "name"));
			o.addProperty("receiverMobile", str(a, "mobileNumber"));
			o.addProperty("receiverPhone", str(a, "contactNumber"));
			o.addProperty("receiverProvince", str(a, "proviceName"));
			o.addProperty("receiverCity", str(a, "cityName"));
			o.addProperty("receiverDistrict", str(a, "districtName"));
			o.addProperty("receiverAddress", str(a, "address"));
			o.addProperty("receiverZipcode", str(a, "zipcode"));
			logisticsFee = express(quantity, productFee, str(a, "proviceCode"));
		}
		JsonObject ticket = null;
		double ticketAmount = 0;
		if (!empty(p.get("ticketNo"))) {
			ticket = find("tickets", "ticketNo", p.get("ticketNo"));
			if (ticket == null || !str(m, "id").equals(str(ticket, "memberId")) || !usable(ticket, productFee)) {
				throw new Fail("E_015", "优惠券不可用");
			}
			ticketAmount = num(str(ticket, "discountAccount"));
		}
		double due = Math.max(0, productFee + logisticsFee - ticketAmount);
		double used = Math.min(num(p.get("usedAccountAmount")), due);
		double cash = num(str(m, "cashAmount")), nocash = num(str(m, "nocashAmount"));
		if (used < 0 || used > cash + nocash + 0.001) {
			throw new Fail("E_013", "账户余额不足");
		}
		// Every check passed: store the order, then take stock, coupon and balance.
		for (JsonObject[] sl : skus) {
			int n = sl[1].get("qty").getAsInt();
			addInt(sl[0], "remainingStock", -n);
			addInt(sl[0], "soldQty", n);
		}
		if (ticket != null) {
			ticket.addProperty("ticketStatus", "USED");
			ticket.addProperty("useTime", stamp(now()));
		}
		double fromCash = Math.min(cash, used);
		add(m, "cashAmount", -fromCash);
		add(m, "nocashAmount", -(used - fromCash));
		add(m, "totalAmount", -used);
		JsonObject invoice = find("invoices", "id", p.get("invoiceId"));
		double paymentFee = Math.round((due - used) * 100) / 100.0;
		o.addProperty("id", nextId("O"));
		o.addProperty("orderNo", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date(now())) + seq);
		o.addProperty("memberId", str(m, "id"));
		o.addProperty("type", "NORMAL");
		o.addProperty("created", now());
		o.addProperty("totalFee", productFee);
		o.addProperty("logisticsFee", logisticsFee);
		o.addProperty("ticketNo", p.get("ticketNo"));
		o.addProperty("ticketAmount", ticketAmount);
		o.addProperty("discountFee", ticketAmount);
		o.addProperty("usedAccountAmount", used);
		o.addProperty("paymentFee", paymentFee);
		o.addProperty("needThirdParty", paymentFee > 0);
		o.addProperty("mainPayType", p.get("mainPayType"));
		o.addProperty("memo", p.get("memo"));
		o.addProperty("buyNumber", quantity);
		o.addProperty("selfPickType", selfPick);
		o.addProperty("logisticsTime", p.get("logisticTime"));
		o.addProperty("invoiceType", invoice == null ? null : str(invoice, "type"));
		o.addProperty("invoiceName", invoice == null ? p.get("invoiceName") : str(invoice, "name"));
		o.addProperty("invoiceContent", invoice == null ? p.get("invoiceContent") : "商品明细");
		o.add("orderLines", lines);
		status(o, paymentFee > 0 ? "STATUS_NOT_PAY" : "STATUS_WAIT_CONFIRM", "您的订单已提交");
		arr("orders").add(o);
		return ok(o);
	}

	private static final Map<String, String> STATUS = new HashMap<String, String>();
	static {
		STATUS.put("STATUS_NOT_PAY", "等待付款");
		STATUS.put("STATUS_WAIT_CONFIRM", "等待发货");
	}

	/**
	 * Only the two statuses in STATUS are ever set, and nothing moves an order past waiting for
	 * dispatch; each route entry is written here with a fixed place, not taken from a carrier.
	 */
	private void status(JsonObject o, String code, String message) {
		o.addProperty("statusCode", code);
		o.addProperty("statusName", STATUS.get(code));
		o.addProperty("modified", stamp(now()));
		JsonObject r = new JsonObject();
		r.addProperty("orderId", str(o, "id"));
		r.addProperty("acceptTime", stamp(now()));
		r.addProperty("acceptAddress", "星河购物中心");
		r.addProperty("message", message);
		r.addProperty("opCode", code);
		arr("routes").add(r);
	}

	// ------------------------------------------------------------------------------ games

	private JsonObject draw() {
		List<JsonObject> prizes = all("prizes");
		int total = 0;
		for (JsonObject x : prizes) {
			total += x.get("_weight").getAsInt();
		}
		int r = random.nextInt(total);
		for (JsonObject x : prizes) {
			r -= x.get("_weight").getAsInt();
			if (r < 0) {
				return x;
			}
		}
		return prizes.get(0);
	}

	private JsonObject round(JsonObject m, String rid) {
		if (rid != null) {
			JsonObject last = find("rounds", "roundId", rid);
			if (last == null || !str(m, "id").equals(str(last, "memberId")) || last.has("_settled")) {
				throw new Fail("E_014", "游戏回合不存在");
			}
			if (num(str(m, "_darts")) <= 0) {
				throw new Fail("E_011", "飞镖不足");
			}
			addInt(m, "_darts", -1);
			last.addProperty("_settled", true);
			JsonObject win = last.getAsJsonObject("winPrize");
			if ("YRB".equals(str(win, "prizeType"))) {
				addInt(m, "memberCoinAccount", (int) num(str(win, "prizeValue")));
			} else if ("RW".equals(str(win, "prizeType"))) {
				for (JsonObject t : all("missions")) {
					if (missionView(m, t) == null) {
						missionState(m, t).addProperty("status", "NEW");
						break;
					}
				}
			}
		}
		JsonObject round = new JsonObject();
		round.addProperty("roundId", nextId("R"));
		round.addProperty("memberId", str(m, "id"));
		round.add("winPrize", draw());
		JsonArray others = new JsonArray();
		for (int i = 0; i < 8; i++) {
			others.add(draw());
		}
		round.add("attachedPrizeList", others);
		arr("rounds").add(round);
		int tasks = 0;
		for (JsonObject t : all("missions")) {
			JsonObject v = missionView(m, t);
			tasks += v != null && !"FINISHED".equals(str(v, "taskStatus")) ? 1 : 0;
		}
		JsonObject o = pick(round, "roundId", "winPrize", "attachedPrizeList");
		o.addProperty("coins", str(m, "memberCoinAccount"));
		o.addProperty("dartsCount", String.valueOf((int) num(str(m, "_darts"))));
		o.addProperty("taskCount", String.valueOf(tasks));
		return ok(o);
	}

	private JsonObject buyDarts(JsonObject m, String code) {
		for (JsonElement e : db.getAsJsonObject("ballon").getAsJsonArray("itemList")) {
			JsonObject item = e.getAsJsonObject();
			if (item.get("v1").getAsString().equals(code)) {
				int price = (int) num(str(item, "v2"));
				if (num(str(m, "memberCoinAccount")) < price) {
					throw new Fail("E_009", "金币不足");
				}
				addInt(m, "memberCoinAccount", -price);
				addInt(m, "_darts", item.get("_count").getAsInt());
				JsonObject o = new JsonObject();
				o.addProperty("v", str(m, "memberCoinAccount"));
				o.addProperty("pc", str(m, "_darts"));
				return ok(o);
			}
		}
		throw new Fail("E_014", "道具不存在");
	}

	/** The member's state of a mission (created on demand; "status" absent means not given yet). */
	private JsonObject missionState(JsonObject m, JsonObject t) {
		for (JsonObject s : where("memberMissions", "memberId", str(m, "id"))) {
			if (str(t, "id").equals(str(s, "missionId"))) {
				return s;
			}
		}
		JsonObject s = new JsonObject();
		s.addProperty("memberId", str(m, "id"));
		s.addProperty("missionId", str(t, "id"));
		if (!t.has("_locked")) {
			s.addProperty("status", "NEW");
		}
		arr("memberMissions").add(s);
		return s;
	}

	/** MissionItemInfo for a member, or null while the mission is still locked for them. */
	private JsonObject missionView(JsonObject m, JsonObject t) {
		JsonObject s = missionState(m, t);
		String status = str(s, "status");
		if (status == null) {
			return null;
		}
		long left = "EXECUTING".equals(status) ? Math.max(0, s.get("_deadline").getAsLong() - now())
				: "NEW".equals(status) ? t.get("_durationMs").getAsLong() : 0;
		JsonObject v = pick(t, "id", "name", "name1", "description", "imageUrl", "value");
		v.addProperty("remainingTime", String.valueOf(left));
		v.addProperty("taskStatus", status);
		v.addProperty("taskStatusName", "NEW".equals(status) ? "未接受" : "EXECUTING".equals(status) ? "进行中" : "已完成");
		return v;
	}

	private JsonObject mission(JsonObject m, String route, String id, String qrCode) {
		JsonObject t = find("missions", "id", id);
		JsonObject s = t == null ? null : missionState(m, t);
		if (s == null || str(s, "status") == null) {
			throw new Fail("03", "任务不存在");
		}
		String status = str(s, "status");
		if (route.startsWith("GT14")) {
			if ("FINISHED".equals(status)) {
				throw new Fail("E_012", "任务已完成");
			}
			if ("NEW".equals(status)) {
				s.addProperty("status", "EXECUTING");
				s.addProperty("_deadline", now() + t.get("_durationMs").getAsLong());
			}
		} else if (route.startsWith("GT16")) {
			if (!"EXECUTING".equals(status)) {
				throw new Fail("E_012", "请先接受任务");
			}
			if (s.get("_deadline").getAsLong() < now()) {
				s.addProperty("status", "NEW");
				throw new Fail("E_012", "任务已过期");
			}
			if (qrCode == null || !qrCode.equals(str(t, "_qrCodeString"))) {
				throw new Fail("E_012", "二维码不匹配");
			}
			s.addProperty("status", "FINISHED");
			addInt(m, "memberCoinAccount", (int) num(str(t, "value")));
			return ok(missionView(m, t));
		} else if (!"FINISHED".equals(status)) {
			throw new Fail("E_012", "任务未完成");
		}
		List<JsonObject> list = new ArrayList<JsonObject>();
		list.add(missionView(m, t));
		return items(list);
	}

	/** File names of the balloon game's prize images (the resource zip holds one PNG each). */
	synchronized List<String> imageUids() {
		List<String> names = new ArrayList<String>();
		for (JsonObject x : all("prizes")) {
			if (!names.contains(str(x, "imageUid"))) {
				names.add(str(x, "imageUid"));
			}
		}
		return names;
	}

	// ------------------------------------------------------------------------------ admin (tests)

	synchronized String admin(String action, Map<String, String> p) {
		switch (action) {
		case "outbox":
			return outbox.containsKey(p.get("to")) ? outbox.get(p.get("to")) : "";
		case "orderPaid": {
			JsonObject o = find("orders", "orderNo", p.get("orderNo"));
			o = o != null ? o : find("orders", "id", p.get("orderNo"));
			if (o == null || !"STATUS_NOT_PAY".equals(str(o, "statusCode"))) {
				return null;
			}
			o.addProperty("paymentTime", stamp(now()));
			o.addProperty("needThirdParty", false);
			status(o, "STATUS_WAIT_CONFIRM", "您的订单已支付");
			return "ok";
		}
		case "coinOrderPaid": {
			JsonObject o = find("coinOrders", "id", p.get("id"));
			o = o != null ? o : find("coinOrders", "outTradeNo", p.get("id"));
			if (o == null || !"WAIT_BUYER_PAY".equals(str(o, "tradeStatus"))) {
				return null;
			}
			o.addProperty("tradeStatus", "TRADE_SUCCESS");
			o.addProperty("payTime", stamp(now()));
			addInt(need(find("members", "id", str(o, "memberId"))), "memberCoinAccount", (int) num(str(o, "_coins")));
			return "ok";
		}
		case "reset":
			reset();
			return "ok";
		case "version": {
			JsonObject v = new JsonObject();
			for (String k : new String[] { "version", "content", "downloadUrl", "mustUpgrade" }) {
				v.addProperty(k, p.get(k));
			}
			db.add("version", v);
			return "ok";
		}
		case "data":
			return db.has(p.get("name")) ? db.get(p.get("name")).toString() : "[]";
		default:
			return null;
		}
	}
}
