/*
 * Holds one step of a shipment route: where and when it was recorded, its message and an operation
 * code, all as Strings with plain getters and setters.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class RouteMessage extends Entity {

	private static final long serialVersionUID = 3530713935224825815L;

	private String acceptAddress;

	/**
	 * Kept as text, so putting route steps in time order needs parsing first.
	 */
	private String acceptTime;

	private String message;

	private String opCode;

	public String getAcceptAddress() {
		return acceptAddress;
	}

	public String getAcceptTime() {
		return acceptTime;
	}

	public String getMessage() {
		return message;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setAcceptAddress(String acceptAddress) {
		this.acceptAddress = acceptAddress;
	}

	public void setAcceptTime(String acceptTime) {
		this.acceptTime = acceptTime;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

}
