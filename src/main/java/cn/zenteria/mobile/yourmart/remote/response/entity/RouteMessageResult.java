/*
 * Wraps a route query response: a result code and message, a time value, and the list of
 * RouteMessage steps.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

public class RouteMessageResult extends Entity {

	private static final long serialVersionUID = -2108794257854899561L;

	private String code = null;

	/**
	 * Null until set; the getter returns the stored reference.
	 */
	private List<RouteMessage> items = null;

	private String msg = null;

	/**
	 * A double that defaults to 0.0, unlike the String time in OrderInfoData.
	 */
	private double time;

	public String getCode() {
		return code;
	}

	public List<RouteMessage> getItems() {
		return items;
	}

	public String getMsg() {
		return msg;
	}

	public double getTime() {
		return time;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setItems(List<RouteMessage> items) {
		this.items = items;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setTime(double time) {
		this.time = time;
	}

}
