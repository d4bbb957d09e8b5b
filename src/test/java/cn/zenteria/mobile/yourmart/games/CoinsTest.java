/*
 * Robolectric tests for the coin pages: the score-item catalogue and item detail, exchanging
 * points for coins, and buying coins, all checked against the members and orders MallServer holds.
 * Each test starts with TestSupport.start and ends with TestSupport.finish, and some also call
 * finish between two visits. openItem, openExchange and openBuy wait until their lists hold enough
 * rows before returning, so later clicks and row reads land on loaded items.
 */
package cn.zenteria.mobile.yourmart.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.data.ScoreExchangeService;
import cn.zenteria.mobile.yourmart.game.GameActivity;
import cn.zenteria.mobile.yourmart.ui.item.buycoin.BuyCoinActivity;
import cn.zenteria.mobile.yourmart.ui.item.exchangecoin.ExchangeCoinActivity;
import cn.zenteria.mobile.yourmart.ui.item.moresurprise.MoreSurpriseActivity;
import cn.zenteria.mobile.yourmart.ui.item.moresurprise.MoreSurpriseDetileActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import server.MallServer;

/** The score-item catalogue and exchange, points to coins, buying coins. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	/** The catalogue's first page, then an empty next page. */
	@Test
	public void catalogue() {
		MoreSurpriseActivity list = Games.open(MoreSurpriseActivity.class);
		GridView grid = list.findViewById(R.id.more_surprise_grid_view);
		TestSupport.rows(grid, 3);
		assertEquals("星河帆布袋|50金币", TestSupport.row(grid, 0));
		assertEquals("电影票一张|500金币", TestSupport.row(grid, 2));

		// Measuring and laying out the grid at 480 by 4000 pixels leaves room for every item. The
		// idle scroll event therefore counts as reaching the end and asks for the next page, which
		// is empty.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 4000);
		shadowOf(grid).getOnScrollListener().onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		TestSupport.toast("已无更多数据");
		// The empty page adds nothing, so the adapter still holds three items.
		assertEquals(3, grid.getAdapter().getCount());
	}

	/** An item opened from the catalogue; login first, then an exchange with enough coins. */
	@Test
	public void exchangeItem() {
		MoreSurpriseDetileActivity detail = openItem(1);
		assertEquals("停车券2小时", TestSupport.text(detail, R.id.exchange_prozuct_detiles_name));
		assertEquals("需要：100金币", TestSupport.text(detail, R.id.should_coin));

		// logged out, the exchange asks for the login
		TestSupport.settle(200);
		detail.findViewById(R.id.run).performClick();
		IntentForResult login = Games.startedForResult(detail);
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(3, login.requestCode);

		// The login is stored before the result is delivered, so the RESULT_OK result makes the
		// page show the member's 300 coins.
		TestSupport.login("testuser1");
		shadowOf(detail).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
		Games.shows(detail, R.id.coupon_count, "300");
		detail.findViewById(R.id.run).performClick();
		AlertDialog confirm = Games.dialog();
		// The confirmation quotes the item's 100-coin price and the 300 coins available. After OK,
		// the balance drops to 200 both on screen and on MallServer.
		assertEquals("兑换100金币，您当前可用的金币是300金币，您确定要兑换吗？", Games.message(confirm));
		Games.ok(confirm);
		TestSupport.toast("兑换成功");
		Games.shows(detail, R.id.coupon_count, "200");
		assertEquals("200", Games.member("M1", "memberCoinAccount"));
	}

	/** Exchange errors: too few coins offers the game list and the coin exchange; the server refuses a stale count. */
	@Test
	public void exchangeWithTooFewCoins() {
		TestSupport.login("testuser1");
		MoreSurpriseDetileActivity detail = openItem(2);
		Games.shows(detail, R.id.coupon_count, "300");
		detail.findViewById(R.id.run).performClick();
		AlertDialog offer = Games.dialog();
		assertEquals("兑换500金币，您当前可用的金币是300金币，您的金币数量不足，您可以通过以下方式获取更多金币。",
				Games.message(offer));
		// With 500 coins needed and 300 held, OK in the offer dialog opens the game list. The
		// negative button opens the coin exchange with the surprise extra.
		Games.ok(offer);
		Games.started(GameActivity.class);
		detail.findViewById(R.id.run).performClick();
		offer = Games.dialog(offer);
		Games.press(offer, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("surprise", Games.started(ExchangeCoinActivity.class).getStringExtra("surprise"));

		// other exchanges spend the coins after this screen counted them: the server answers E_009
		MoreSurpriseDetileActivity cheap = openItem(1);
		Games.shows(cheap, R.id.coupon_count, "300");
		// These three exchanges, made directly through ScoreExchangeService, spend 250 of the 300
		// coins (300 becomes 50). The page still shows 300, so its own check lets the 100-coin
		// exchange through to the server, which refuses it.
		ScoreExchangeService.exchangeScoreItem("M1", "SI2", "tk-testuser1");
		ScoreExchangeService.exchangeScoreItem("M1", "SI2", "tk-testuser1");
		ScoreExchangeService.exchangeScoreItem("M1", "SI1", "tk-testuser1");
		cheap.findViewById(R.id.run).performClick();
		Games.ok(Games.dialog(offer));
		TestSupport.toast("兑换失败,您的金币不足!");
		// After the refusal the page shows the real balance of 50.
		Games.shows(cheap, R.id.coupon_count, "50");
		assertEquals("50", Games.member("M1", "memberCoinAccount"));
	}

	/** Points to coins at the server's rate; the new balance shows. */
	@Test
	public void exchangePointsForCoins() {
		TestSupport.login("testuser1");
		ExchangeCoinActivity page = openExchange();
		assertEquals("积分 1000", TestSupport.text(page, R.id.balance_view));
		ListView list = page.findViewById(R.id.score_list);
		// rate 0.5: 10 points give 5 coins
		assertEquals("5金币|需要：10积分|兑换", TestSupport.row(list, 0));
		assertEquals("50金币|需要：100积分|兑换", TestSupport.row(list, 2));

		// Row 2 costs 100 points for 50 coins. Confirming takes the points from 1000 to 900 and
		// the member's coins from 300 to 350.
		Games.rowView(list, 2).findViewById(R.id.exchange_btn).performClick();
		AlertDialog confirm = Games.dialog();
		assertEquals("是否花费100积分兑换50金币？", Games.message(confirm));
		Games.ok(confirm);
		TestSupport.toast("兑换金币成功！");
		Games.shows(page, R.id.balance_view, "积分 900");
		assertEquals("350", Games.member("M1", "memberCoinAccount"));
	}

	/** Points-to-coins errors: logged out the overlay goes away with no list; too few points are refused. */
	@Test
	public void exchangePointsRefused() {
		ExchangeCoinActivity page = TestSupport.open(ExchangeCoinActivity.class, exchangeIntent());
		TestSupport.settle(500);
		// With no one logged in the page never gets a list adapter, yet the loading overlay must
		// still be hidden.
		assertNull(((ListView) page.findViewById(R.id.score_list)).getAdapter());
		assertFalse(Games.loading(page));
		TestSupport.finish();

		TestSupport.login("testuser2");
		page = openExchange();
		assertEquals("积分 20", TestSupport.text(page, R.id.balance_view));
		// Row 1 costs more than testuser2's 20 points, so the server refuses it, and both the
		// shown balance and websiteAccount stay at 20.
		Games.rowView(page.findViewById(R.id.score_list), 1).findViewById(R.id.exchange_btn).performClick();
		Games.ok(Games.dialog());
		TestSupport.toast("积分不足");
		assertEquals("积分 20", TestSupport.text(page, R.id.balance_view));
		assertEquals("20", Games.member("M2", "websiteAccount"));
	}

	/** Coin items, an order created, the Alipay stand-in answers unpaid; the server's confirmation credits the coins. */
	@Test
	public void buyCoins() {
		BuyCoinActivity page = openBuy();
		// logged out, buying asks for the login
		Games.rowView(page.findViewById(R.id.pub_coin_list_view), 0).findViewById(R.id.pub_coin_buy_button).performClick();
		TestSupport.toast("您还没有登陆");
		TestSupport.finish();

		TestSupport.login("testuser1");
		page = openBuy();
		Games.shows(page, R.id.pub_coin_balance_text_view, "300");
		ListView list = page.findViewById(R.id.pub_coin_list_view);
		assertEquals("100金币|售价:¥10|购买", TestSupport.row(list, 0));
		assertEquals("1200金币|售价:¥100|购买", TestSupport.row(list, 2));
		// Buying row 1 creates one order for product CI50 in WAIT_BUYER_PAY. The payment step
		// reports it unpaid, so the coin balance stays at 300.
		Games.rowView(list, 1).findViewById(R.id.pub_coin_buy_button).performClick();
		TestSupport.toast("支付未完成");
		List<JsonObject> orders = Games.stored("coinOrders");
		assertEquals(1, orders.size());
		assertEquals("CI50", orders.get(0).get("productId").getAsString());
		assertEquals("WAIT_BUYER_PAY", orders.get(0).get("tradeStatus").getAsString());
		assertEquals("300", Games.member("M1", "memberCoinAccount"));

		// Marking the order paid on the server credits it, and a fresh visit shows 850, which is
		// 550 more than before.
		MallServer.markCoinOrderPaid(orders.get(0).get("id").getAsString());
		TestSupport.finish();
		page = openBuy();
		Games.shows(page, R.id.pub_coin_balance_text_view, "850");
	}

	private static MoreSurpriseDetileActivity openItem(int position) {
		MoreSurpriseActivity list = Games.open(MoreSurpriseActivity.class);
		GridView grid = list.findViewById(R.id.more_surprise_grid_view);
		// rows waits for position + 1 items, the fewest needed for performItemClick(position) to
		// reach a loaded item.
		TestSupport.rows(grid, position + 1);
		shadowOf(grid).performItemClick(position);
		return TestSupport.follow(MoreSurpriseDetileActivity.class);
	}

	private static Intent exchangeIntent() {
		Intent intent = new Intent(TestSupport.app(), ExchangeCoinActivity.class);
		intent.putExtra("surprise", "surprise");
		return intent;
	}

	private static ExchangeCoinActivity openExchange() {
		ExchangeCoinActivity page = TestSupport.open(ExchangeCoinActivity.class, exchangeIntent());
		TestSupport.rows(page.findViewById(R.id.score_list), 3);
		return page;
	}

	private static BuyCoinActivity openBuy() {
		Intent intent = new Intent(TestSupport.app(), BuyCoinActivity.class);
		intent.putExtra("surprise", "surprise");
		BuyCoinActivity page = TestSupport.open(BuyCoinActivity.class, intent);
		TestSupport.rows(page.findViewById(R.id.pub_coin_list_view), 3);
		return page;
	}
}
