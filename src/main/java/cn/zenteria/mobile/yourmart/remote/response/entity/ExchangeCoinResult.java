/*
 * Holds the reply to a coin exchange: score and websiteBalance as strings and an int v, each with
 * a plain getter and setter.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class ExchangeCoinResult extends Entity {

	/**
	 * 兑换电子币
	 */
	private static final long	serialVersionUID	= -8839730993592203588L;
	private String				score;
	/**
	 * Stays 0 until setV is called.
	 */
	private int					v;
	private String				websiteBalance;

	public String getScore() {
		return score;
	}

	public int getV() {
		return v;
	}

	public String getWebsiteBalance() {
		return websiteBalance;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setV(int v) {
		this.v = v;
	}

	public void setWebsiteBalance(String websiteBalance) {
		this.websiteBalance = websiteBalance;
	}

}
