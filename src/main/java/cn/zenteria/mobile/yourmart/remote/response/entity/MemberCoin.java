/*
 * Wraps one string, the balance, which must be parsed before any comparison or arithmetic.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * The member's coin balance (v).
 */
public class MemberCoin extends Entity {

	private static final long serialVersionUID = 1892924691006755628L;
	private String v;

	public String getV() {
		return v;
	}

	public void setV(String v) {
		this.v = v;
	}

}
