/*
 * Groups the data of one finished round: its id, the prize won, the prizes revealed in the other
 * balloons and the updated coin, darts and task counts. The counts are strings, so they must be
 * parsed before any arithmetic. Every field is null until its setter runs.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

/**
 * The outcome of a round: the prize won, the prizes shown in the other balloons and the
 * member's new totals.
 */
public class GameResultInfo extends Entity {

	private static final long serialVersionUID = 3183396798441666723L;
	private String roundId;
	private String coins;
	private String dartsCount;
	private String taskCount;
	/**
	 * Nothing here ties the size of this list to the number of balloons, and it may be null or
	 * shorter than the board.
	 */
	private List<GamePrizeInfo> attachedPrizeList;
	private GamePrizeInfo winPrize;

	public List<GamePrizeInfo> getAttachedPrizeList() {
		return attachedPrizeList;
	}

	public String getCoins() {
		return coins;
	}

	public String getDartsCount() {
		return dartsCount;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getTaskCount() {
		return taskCount;
	}

	public GamePrizeInfo getWinPrize() {
		return winPrize;
	}

	public void setAttachedPrizeList(List<GamePrizeInfo> attachedPrizeList) {
		this.attachedPrizeList = attachedPrizeList;
	}

	public void setCoins(String coins) {
		this.coins = coins;
	}

	public void setDartsCount(String dartsCount) {
		this.dartsCount = dartsCount;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public void setTaskCount(String taskCount) {
		this.taskCount = taskCount;
	}

	public void setWinPrize(GamePrizeInfo winPrize) {
		this.winPrize = winPrize;
	}

}
