/*
 * Holds the two string values of a darts purchase answer as they arrive. Both stay null until
 * their setters are called, and nothing here parses or checks them.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * The answer to a darts purchase: v and pc as the game keeps them.
 */
public class BuyDartsResultInfo extends Entity {

	private static final long serialVersionUID = 243064422595915296L;
	private String v;
	private String pc;

	public String getPc() {
		return pc;
	}

	public String getV() {
		return v;
	}

	public void setPc(String pc) {
		this.pc = pc;
	}

	public void setV(String v) {
		this.v = v;
	}

}
