/*
 * Holds one ticket's id, owner id, name, mall and account as strings, together with a ready-made
 * remaining-time text. remainTimeString is display text, so counting it down would need a parse.
 * Because id and memberId are separate fields, many rows can share one memberId.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A sale ticket of the member, kept in t_ticket_detail.
 */
public class TicketDetaileInfo extends Entity {

	private static final long serialVersionUID = -1226827126431705334L;
	private String id;
	private String memberId;
	private String name;
	private String mallName;
	private String remainTimeString;
	private String account;

	public String getAccount() {
		return account;
	}

	public String getId() {
		return id;
	}

	public String getMallName() {
		return mallName;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getName() {
		return name;
	}

	public String getRemainTimeString() {
		return remainTimeString;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMallName(String mallName) {
		this.mallName = mallName;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRemainTimeString(String remainTimeString) {
		this.remainTimeString = remainTimeString;
	}

}
