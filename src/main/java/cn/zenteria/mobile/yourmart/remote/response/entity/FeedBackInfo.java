/*
 * Holds one feedback submission: the advice text, a contact method, a group code, the member id
 * and a record id, all strings that start as null.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class FeedBackInfo extends Entity {

	/**
	 * 提交意见反馈
	 */
	private static final long	serialVersionUID	= -4527902290683355306L;
	private String				id					= null;
	private String				contactWay			= null;
	/**
	 * Nothing here limits length or rejects an empty advice or contact string; the setters store
	 * whatever they receive.
	 */
	private String				advice				= null;
	private String				groupCode			= null;
	private String				memberId			= null;

	public String getAdvice() {
		return advice;
	}

	public String getContactWay() {
		return contactWay;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

}
