/*
 * Robolectric tests that drive the game screens against MallServer: the game list, the world cup
 * page, the rules and loading screens, and the balloon game's rounds, dart shop and missions. Most
 * tests reach the game through openGame, which logs in the matching user, opens PlayGameActivity
 * with the member extras and waits for the first round. Navigation is checked by reading the next
 * started intent, and the target screen is then opened with TestSupport.open. The network state is
 * shared with every later test, so tearDown always restores it.
 */
package cn.zenteria.mobile.yourmart.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import cn.zenteria.mobile.comm.util.ImageFiles;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.game.GameActivity;
import cn.zenteria.mobile.yourmart.game.GameLoadingActivity;
import cn.zenteria.mobile.yourmart.game.GameRulesActivity;
import cn.zenteria.mobile.yourmart.game.WorldCupGameActivity;
import cn.zenteria.mobile.yourmart.game.ballon.BallonGame;
import cn.zenteria.mobile.yourmart.game.ballon.BuyDartsActivity;
import cn.zenteria.mobile.yourmart.game.ballon.GameCaptureActivity;
import cn.zenteria.mobile.yourmart.game.ballon.MissionActivity;
import cn.zenteria.mobile.yourmart.game.ballon.MissionDetailActivity;
import cn.zenteria.mobile.yourmart.game.ballon.PlayGameActivity;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeItemInfo;
import cn.zenteria.mobile.yourmart.ui.item.exchangecoin.ExchangeCoinActivity;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

/** The game list, the world cup page, the balloon game with its darts and missions. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	@Before
	public void setUp() {
		TestSupport.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
		// Runs after finish, so the next test starts online even when this one failed while
		// offline.
		online(true);
	}

	/** Games synced from findGames; offline game, not installed, not logged in, the balloon game. */
	@Test
	public void gameList() {
		GameActivity list = openGameList();
		// These two buttons only raise toasts; each TestSupport.toast call checks the latest text.
		list.findViewById(R.id.game_2Btn).performClick();
		TestSupport.toast("功能升级中,敬请期待••••••");
		list.findViewById(R.id.game_dzpBtn).performClick();
		TestSupport.toast("数据异常");

		// The first game is not installed, so a confirm dialog offers a download, and OK starts
		// ACTION_VIEW on the apk URL from the server.
		list.findViewById(R.id.game_1Btn).performClick();
		AlertDialog download = Games.dialog();
		assertEquals("游戏没有下载，是否下载？", Games.message(download));
		Games.ok(download);
		Intent view = TestSupport.started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://games.example/apk/paodekuai.apk", view.getDataString());

		// Before login the button only leads to LoginActivity; after logging in, the same click
		// opens the rules page with testuser1's id M1 and token tk-testuser1.
		list.findViewById(R.id.game_3Btn).performClick();
		Games.started(LoginActivity.class);
		TestSupport.login("testuser1");
		list.findViewById(R.id.game_3Btn).performClick();
		Intent rules = Games.started(GameRulesActivity.class);
		assertEquals("M1", rules.getStringExtra("memberId"));
		assertEquals("tk-testuser1", rules.getStringExtra("memberToken"));
	}

	/** The world cup page loads its URL (Robolectric draws no page). */
	@Test
	public void worldCup() {
		openGameList().findViewById(R.id.beetalk_world_cup_game).performClick();
		WorldCupGameActivity page = TestSupport.follow(WorldCupGameActivity.class);
		WebView web = page.findViewById(R.id.world_cup_web);
		assertEquals("http://games.example/game/", shadowOf(web).getLastLoadedUrl());
		// The title is read from the window's android.R.id.title, not from the web content.
		assertEquals("怒射吧！世界杯", TestSupport.text(page, android.R.id.title));
	}

	/** The rules page hands the member on to the game. */
	@Test
	public void rulesThenPlay() {
		// playIntent already sets game_type SJLS, so the play intent must pass all three extras on
		// unchanged.
		GameRulesActivity rules = TestSupport.open(GameRulesActivity.class, playIntent(GameRulesActivity.class, "M1", "tk-testuser1"));
		rules.findViewById(R.id.game_playBtn).performClick();
		Intent play = Games.started(PlayGameActivity.class);
		assertEquals("M1", play.getStringExtra("memberId"));
		assertEquals("tk-testuser1", play.getStringExtra("memberToken"));
		assertEquals("SJLS", play.getStringExtra("game_type"));
	}

	/** GV1 gives the config and resource version; the resources are unpacked and the game starts. */
	@Test
	public void loadingAndVersionCheck() {
		Intent intent = playIntent(GameLoadingActivity.class, "M1", "tk-testuser1");
		// playIntent has already set game_type, so this put only repeats the same value.
		intent.putExtra("game_type", "SJLS");
		GameLoadingActivity loading = TestSupport.open(GameLoadingActivity.class, intent);
		Intent play = Games.started(PlayGameActivity.class);
		// The game starts on its own once loading ends, and its config extra must carry the
		// server's v1 entry DART5.
		assertTrue(play.getStringExtra("config").contains("\"v1\":\"DART5\""));
		assertTrue(loading.isFinishing());
		// The server's resource version is kept under the key version in the yourmart_game_sjls
		// preferences.
		assertEquals("1.0", loading.getSharedPreferences("yourmart_game_sjls", Context.MODE_PRIVATE).getString("version", null));
		// The file yrb10.png under ballon_res shows that the resources were unpacked into
		// ImageFiles.dir().
		assertTrue(new File(ImageFiles.dir() + "ballon_res/yrb10.png").isFile());
	}

	/** A round from GR11, a shot reveals the prize and then the others, GR12 starts the next round with a dart spent. */
	@Test
	public void playRounds() {
		PlayGameActivity play = openGame("M1", "tk-testuser1", "5");
		// game_txt_darts shows the member's coins (300 for M1), while game_txt_gifts shows the
		// dart count that openGame waited for.
		assertEquals("300", TestSupport.text(play, R.id.game_txt_darts));
		GridView grid = play.findViewById(R.id.game_gift_grid);
		assertEquals(9, grid.getAdapter().getCount());

		// Cell states as used here: 0 before the shot, 1 for the cell shot, and 2 for the other
		// cells revealed afterwards.
		shadowOf(grid).performItemClick(4);
		assertEquals(1, cell(grid, 4).getState());
		assertEquals(0, cell(grid, 0).getState());
		GamePrizeInfo won = cell(grid, 4).getResult();
		// Only a YRB prize shows its value in the cell, so the text check and the coin increase
		// apply to that type alone.
		if ("YRB".equals(won.getPrizeType())) {
			assertEquals(won.getPrizeValue(), String.join("", TestSupport.visibleTexts(Games.rowView(grid, 4))));
		}
		// Waits for the remaining cells to be revealed; no dialog may appear while this happens.
		TestSupport.waitUntil(() -> cell(grid, 0).getState() == 2 && cell(grid, 8).getState() == 2);
		assertNull(ShadowDialog.getLatestDialog());

		Games.shows(play, R.id.game_txt_gifts, "4");
		// The next round spends a dart, so 5 becomes 4. A YRB prize of 10 gives 300 + 10 = 310
		// coins, and any other prize leaves 300.
		int coins = 300 + ("YRB".equals(won.getPrizeType()) ? Integer.parseInt(won.getPrizeValue()) : 0);
		assertEquals(String.valueOf(coins), TestSupport.text(play, R.id.game_txt_darts));
		// The grid is rebuilt for the new round, so the cell that was shot is back to state 0, and
		// the server's _darts field agrees with 4.
		assertEquals(0, cell(grid, 4).getState());
		assertEquals("4", Games.member("M1", "_darts"));

		// offline, the next round fails; a tap offers to reload, which loads one round again
		shadowOf(grid).performItemClick(0);
		// Going offline right after the tap makes the round request fail; the wait needs both the
		// overlay gone and the network toast before it ends.
		online(false);
		TestSupport.waitUntil(() -> Games.loading(play) == false && "网络异常,请检查网络连接!".equals(TestSupport.toast()));
		TestSupport.settle(300);
		// After the failure a tap opens the reload dialog instead of taking a shot.
		shadowOf(grid).performItemClick(0);
		AlertDialog reload = Games.dialog();
		assertEquals("加载数据失败，重新加载？", Games.message(reload));
		// The test goes back online before OK, so the reload succeeds and spends another dart, and
		// 4 becomes 3.
		online(true);
		Games.ok(reload);
		Games.shows(play, R.id.game_txt_gifts, "3");
		TestSupport.settle(500);
		// The latest toast is still the earlier network one, so the successful reload raised no
		// new toast.
		assertEquals("网络异常,请检查网络连接!", TestSupport.toast());
		shadowOf(grid).performItemClick(2);
		assertEquals(1, cell(grid, 2).getState());
	}

	/** Round and darts errors: no darts offers the darts shop; too few coins there offers the coin exchange. */
	@Test
	public void noDartsAndTooFewCoins() {
		// M2 has 0 darts, so the first shot is refused and the dart shop is offered.
		PlayGameActivity play = openGame("M2", "tk-testuser2", "0");
		shadowOf((GridView) play.findViewById(R.id.game_gift_grid)).performItemClick(3);
		AlertDialog offer = Games.dialog();
		assertEquals("游戏道具不足，是否购买游戏道具？", Games.message(offer));
		Games.ok(offer);
		IntentForResult buy = Games.startedForResult(play);
		assertEquals(BuyDartsActivity.class.getName(), buy.intent.getComponent().getClassName());
		// The shop is started for a result with request code 0, and the test opens it with the
		// same intent.
		assertEquals(0, buy.requestCode);

		BuyDartsActivity shop = TestSupport.open(BuyDartsActivity.class, buy.intent);
		// tv_title_bar shows the member's coins: 5 for M2, too few for the pack that is pressed.
		assertEquals("5", TestSupport.text(shop, R.id.tv_title_bar));
		ListView packs = shop.findViewById(R.id.lv_prizes_pager_1);
		Games.rowView(packs, 0).findViewById(R.id.darts_grid_item_btn).performClick();
		// dialog(offer) skips the earlier offer and returns the buy confirmation; after OK the
		// shortage shows a further dialog whose ok view opens the coin exchange.
		Games.ok(Games.dialog(offer));
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		// The exchange screen gets enterType as both key and value, and M2 still has 0 darts
		// because nothing was bought.
		assertEquals("enterType", Games.started(ExchangeCoinActivity.class).getStringExtra("enterType"));
		assertEquals("0", Games.member("M2", "_darts"));
	}

	/** Buying darts spends coins on the server and the game shows the new counts. */
	@Test
	public void buyDarts() {
		PlayGameActivity play = openGame("M1", "tk-testuser1", "5");
		play.findViewById(R.id.game_btn_purchase).performClick();
		IntentForResult buy = Games.startedForResult(play);
		BuyDartsActivity shop = TestSupport.open(BuyDartsActivity.class, buy.intent);
		assertEquals("购买飞镖", TestSupport.text(shop, android.R.id.title));
		assertEquals("300", TestSupport.text(shop, R.id.tv_title_bar));
		ListView packs = shop.findViewById(R.id.lv_prizes_pager_1);
		// Row 1 is the pack of 5 darts for 45 coins.
		assertEquals("飞镖 ×|5|45 友阿币|购买", TestSupport.row(packs, 1));

		Games.rowView(packs, 1).findViewById(R.id.darts_grid_item_btn).performClick();
		AlertDialog confirm = Games.dialog();
		assertEquals("此次购买需要扣除 45 金币，是否继续？", Games.message(confirm));
		Games.ok(confirm);
		// After OK the server deducts the price, 300 - 45 = 255 coins, and adds the pack, 5 + 5 =
		// 10 darts.
		Games.shows(shop, R.id.tv_title_bar, "255");
		assertEquals("10", Games.member("M1", "_darts"));

		shop.findViewById(android.R.id.button1).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
		// button1 sets RESULT_OK; that result is handed to the game with the same intent, and the
		// game then shows both new counts.
		shadowOf(play).receiveResult(buy.intent, Activity.RESULT_OK, null);
		assertEquals("255", TestSupport.text(play, R.id.game_txt_darts));
		assertEquals("10", TestSupport.text(play, R.id.game_txt_gifts));
	}

	/** The mission list, accepting a mission, its count-down, scanning a wrong code and then the right one. */
	@Test
	public void missions() throws Exception {
		PlayGameActivity play = openGame("M1", "tk-testuser1", "5");
		play.findViewById(R.id.game_btn_event).performClick();
		MissionActivity list = TestSupport.open(MissionActivity.class, Games.startedForResult(play).intent);
		ListView missions = list.findViewById(R.id.lv_missions);
		// Waits for two mission rows; the first is not yet accepted and pays 20.
		TestSupport.rows(missions, 2);
		assertEquals(2, missions.getAdapter().getCount());
		assertEquals("寻宝任务|找到金辉珠宝|未接受|20", TestSupport.row(missions, 0));

		// Accept, then the mission counts down
		shadowOf(missions).performItemClick(0);
		// Tapping the unaccepted mission shows its detail with the full hour left.
		MissionDetailActivity wanted = TestSupport.follow(MissionDetailActivity.class);
		assertEquals("找到金辉珠宝", TestSupport.text(wanted, R.id.title_2));
		assertEquals("01:00:00", TestSupport.text(wanted, R.id.tv_remaining_time));
		wanted.findViewById(R.id.btn_accept).performClick();
		// Accepting returns to a fresh mission list, where the same row is now in progress.
		list = TestSupport.follow(MissionActivity.class);
		ListView again = list.findViewById(R.id.lv_missions);
		TestSupport.rows(again, 2);
		assertEquals("寻宝任务|找到金辉珠宝|进行中|20", TestSupport.row(again, 0));
		shadowOf(again).performItemClick(0);
		MissionDetailActivity detail = TestSupport.follow(MissionDetailActivity.class);
		String left = TestSupport.text(detail, R.id.tv_remaining_time);
		// The countdown may already have ticked, so either 01:00:00 or any 00:59:xx is accepted.
		assertTrue(left, left.startsWith("00:59:") || left.equals("01:00:00"));
		// Advancing the main looper by three seconds must change the time shown, so the countdown
		// runs on main-looper timers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(left.equals(TestSupport.text(detail, R.id.tv_remaining_time)));

		// A wrong code is refused, the right one completes the mission
		detail.findViewById(R.id.iv_icon).performClick();
		Intent scan = Games.started(GameCaptureActivity.class);
		// The scanner is started with the mission's list position, 0.
		assertEquals(0, scan.getIntExtra("position", -1));
		// A QR code of another mission is refused with a toast, and the scanner finishes without
		// starting anything.
		GameCaptureActivity wrong = TestSupport.open(GameCaptureActivity.class, withCode(scan, "MISSION-MS2"));
		TestSupport.toast("二维码不匹配");
		TestSupport.waitUntil(wrong::isFinishing);
		assertNull(shadowOf(TestSupport.app()).peekNextStartedActivity());

		// The matching code completes the mission: the detail starts again in the complete state
		// with enter_flag 1.
		TestSupport.open(GameCaptureActivity.class, withCode(scan, "MISSION-MS1"));
		Intent done = Games.started(MissionDetailActivity.class);
		assertEquals("mission_complete", done.getStringExtra("mission_state"));
		assertEquals(1, done.getIntExtra("enter_flag", -1));
		MissionDetailActivity complete = TestSupport.open(MissionDetailActivity.class, done);
		assertEquals("找到金辉珠宝", TestSupport.text(complete, R.id.title_2));
		assertEquals("20", TestSupport.text(complete, R.id.tv_value));
		// The reward of 20 is credited on the server, 300 + 20 = 320 coins, and the shared
		// BallonGame instance marks the mission FINISHED.
		assertEquals("320", Games.member("M1", "memberCoinAccount"));
		assertEquals("FINISHED", BallonGame.getInstance(complete).getMissionItems().get(0).getTaskStatus());
		complete.findViewById(R.id.btn_exit).performClick();
		// Exit returns to the mission list with exactly the FLAG_ACTIVITY_CLEAR_TOP flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, Games.started(MissionActivity.class).getFlags());
	}

	private static GameActivity openGameList() {
		GameActivity list = Games.open(GameActivity.class);
		// The list syncs its games first; waiting for the overlay to go means the buttons reflect
		// the server's games.
		TestSupport.waitUntil(() -> !Games.loading(list));
		return list;
	}

	private static Intent playIntent(Class<?> type, String memberId, String token) {
		Intent intent = new Intent(TestSupport.app(), type);
		intent.putExtra("memberId", memberId);
		intent.putExtra("memberToken", token);
		// game_type is always SJLS here, whichever screen the intent is for.
		intent.putExtra("game_type", "SJLS");
		return intent;
	}

	/** Opens the balloon game as the rules page does and waits for its first round (this many darts). */
	private static PlayGameActivity openGame(String memberId, String token, String darts) {
		// M1 logs in as testuser1, and any other id logs in as testuser2.
		TestSupport.login(memberId.equals("M1") ? "testuser1" : "testuser2");
		PlayGameActivity play = TestSupport.open(PlayGameActivity.class, playIntent(PlayGameActivity.class, memberId, token));
		// Waits for the dart count first and then for the overlay to clear, so the first round's
		// grid is ready.
		Games.shows(play, R.id.game_txt_gifts, darts);
		TestSupport.waitUntil(() -> !Games.loading(play));
		return play;
	}

	private static GamePrizeItemInfo cell(GridView grid, int i) {
		// The adapter item of a cell holds its state and its prize result.
		return (GamePrizeItemInfo) grid.getAdapter().getItem(i);
	}

	private static void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online means an active, connected Wi-Fi network; offline means no active network at all.
		NetworkInfo info = on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
		shadowOf(cm).setActiveNetworkInfo(info);
	}

	/** The scanner's intent with an image of a QR code holding this text (the camera stand-in decodes it). */
	private static Intent withCode(Intent scan, String text) throws Exception {
		// Encodes the text as a 240x240 QR matrix and paints the set modules black and all others
		// white.
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
		BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 240; x++) {
			for (int y = 0; y < 240; y++) {
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		File file = File.createTempFile("code", ".png");
		ImageIO.write(image, "png", file);
		// The scan intent is copied, so the given intent never gains an image_path between calls.
		Intent intent = new Intent(scan);
		intent.putExtra("image_path", file.getPath());
		return intent;
	}
}
