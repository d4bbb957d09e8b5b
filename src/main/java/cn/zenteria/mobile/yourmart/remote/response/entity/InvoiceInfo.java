/*
 * Holds an invoice title's id and display name as strings. Both are null until set, and nothing
 * here keeps names unique, so the id is what tells titles apart.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * An invoice title kept for the member.
 */
public class InvoiceInfo extends Entity {

	private static final long serialVersionUID = 1369605522125597335L;
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
