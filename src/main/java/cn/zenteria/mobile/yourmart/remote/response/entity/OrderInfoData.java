/*
 * Wraps one paged order-list response: a result code and message, a server time string, and an
 * OrderInfoPage that holds the rows.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class OrderInfoData extends Entity {

	private static final long serialVersionUID = -3344464677921017802L;

	private String code = null;
	private String msg = null;
	private String time = null;
	/**
	 * Null until set, so a caller must check it before reading the page's list.
	 */
	private OrderInfoPage page = null;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Returns the stored page reference, not a copy.
	 */
	public OrderInfoPage getPage() {
		return page;
	}

	public String getTime() {
		return time;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPage(OrderInfoPage page) {
		this.page = page;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
