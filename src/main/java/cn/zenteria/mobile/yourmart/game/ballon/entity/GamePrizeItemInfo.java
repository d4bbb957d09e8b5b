/*
 * Holds the on-screen state of a single balloon. Unlike the game's response classes it does not
 * extend Entity, so it is not one of the parsed answers.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

/**
 * One of the nine balloons of the game screen: its three frames (drawable ids), its state (0
 * waiting, 1 won, 2 not won) and the prize it shows.
 */
public class GamePrizeItemInfo {

	private int ballonImgA;
	private int ballonImgB;
	private int ballonImgC;
	/**
	 * A plain int with no range check; a new instance starts at 0, the waiting state.
	 */
	private int state;
	/**
	 * Null until setResult is called, so a waiting balloon can have no prize attached yet.
	 */
	private GamePrizeInfo result;

	public int getBallonImgA() {
		return ballonImgA;
	}

	public int getBallonImgB() {
		return ballonImgB;
	}

	public int getBallonImgC() {
		return ballonImgC;
	}

	public GamePrizeInfo getResult() {
		return result;
	}

	public int getState() {
		return state;
	}

	public void setBallonImgA(int ballonImgA) {
		this.ballonImgA = ballonImgA;
	}

	public void setBallonImgB(int ballonImgB) {
		this.ballonImgB = ballonImgB;
	}

	public void setBallonImgC(int ballonImgC) {
		this.ballonImgC = ballonImgC;
	}

	public void setResult(GamePrizeInfo result) {
		this.result = result;
	}

	public void setState(int state) {
		this.state = state;
	}

}
