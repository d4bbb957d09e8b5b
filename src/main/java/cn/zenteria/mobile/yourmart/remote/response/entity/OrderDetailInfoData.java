/*
 * Wraps an order response: a result code, a message, the OrderInfo payload and a numeric time,
 * each stored as set with no checks.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class OrderDetailInfoData extends Entity{

	private static final long serialVersionUID = 1677171387657234849L;
	
	private String code = null;
	private String msg = null;
	/**
	 * Stays null when no order is set, so callers check before reading the order.
	 */
	private OrderInfo object = null;
	private double time;
	
	public String getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	public OrderInfo getObject() {
		return object;
	}
	public double getTime() {
		return time;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setObject(OrderInfo object) {
		this.object = object;
	}
	public void setTime(double time) {
		this.time = time;
	}
}
