/*
 * Process-wide holder for the balloon game session: app id, channel, page url, member credentials,
 * parsed configuration, mission list, prize slots and current game state. getInstance creates it
 * once and returns the same object afterward, so every screen reads and writes the same values.
 * The constructor builds nine prize slots, each tied to matching entries of the three
 * BallonFrameIds arrays and set to state 0. getConfig stays null until setSession has parsed a
 * configuration.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Context;

import cn.zenteria.mobile.yourmart.game.ballon.entity.ConfigInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeItemInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class BallonGame {

	public enum GAME_STATE {
		NONE,
		READY,
		SHOW_RESULT,
		ERROR
	}

	private String appId = null;
	private String channel = null;
	private String pageUrl = null;
	private String memberToken = null;
	private String memberId = null;
	private String sessionId = null;
	private List<GamePrizeItemInfo> prizeItems = null;
	private List<MissionItemInfo> missionItems = null;
	private ConfigInfo config = null;
	private Context context = null;
	private GAME_STATE gameState = GAME_STATE.NONE;
	/**
	 * The Context from the first getInstance call is kept for the life of the process; contexts
	 * passed on later calls are ignored.
	 */
	private static BallonGame instance = null;

	private BallonGame(Context context) {
		this.context = context;
		prizeItems = new ArrayList<GamePrizeItemInfo>(9);
		// Index i reads the same position of all three frame arrays, so each array needs at least
		// nine entries.
		for (int i = 0; i < 9; i++) {
			GamePrizeItemInfo prizeItem = new GamePrizeItemInfo();
			prizeItem.setBallonImgA(BallonFrameIds.firstFrameIds[i]);
			prizeItem.setBallonImgB(BallonFrameIds.secondFrameIds[i]);
			prizeItem.setBallonImgC(BallonFrameIds.thirdFrameIds[i]);
			prizeItem.setState(0);
			prizeItems.add(prizeItem);
		}
	}

	public static synchronized BallonGame getInstance(Context context) {
		if (instance == null) {
			instance = new BallonGame(context);
		}
		return instance;
	}

	public void setGameState(GAME_STATE gameState) {
		this.gameState = gameState;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	// Stores the session values and parses the JSON game configuration.
	public void setSession(String token, String memberId, String config) {
		sessionId = token;
		this.memberId = memberId;
		Type configtype = new ConfigInfoTypeToken(this).getType();
        try {
        	// On a parse error the exception is only printed and config keeps its earlier value.
        	this.config = new Gson().fromJson(config, configtype);
        } catch (Exception exception) {
        	exception.printStackTrace();
        }
	}

	public void setMissionItems(List<MissionItemInfo> missionItems) {
		this.missionItems = missionItems;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public void setMemberToken(String memberToken) {
		this.memberToken = memberToken;
	}

	public String getAppId() {
		return appId;
	}

	public String getMemberId() {
		return memberId;
	}

	/**
	 * Returns the session token given to setSession, not the value from setMemberToken;
	 * getMemberTokenValue returns that one.
	 */
	public String getMemberToken() {
		return sessionId;
	}

	public String getMemberTokenValue() {
		return memberToken;
	}

	public String getChannel() {
		return channel;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public List<MissionItemInfo> getMissionItems() {
		return missionItems;
	}

	public List<GamePrizeItemInfo> getPrizeItems() {
		return prizeItems;
	}

	public ConfigInfo getConfig() {
		return config;
	}

	public GAME_STATE getGameState() {
		return gameState;
	}
}
