/*
 * Wraps one reply as code, msg, time and a single SpecialTicketInfoData in object, each passed
 * through its accessor unchanged. object remains null until setObject runs, so a reader must check
 * it before reaching the product data.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class SpecialTicketInfoResult extends Entity{

	private static final long serialVersionUID = -4980114762241060316L;
	private String code = null;
	private String msg = null;
	private SpecialTicketInfoData object = null;
	private long time;
	public String getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	public SpecialTicketInfoData getObject() {
		return object;
	}
	public long getTime() {
		return time;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setObject(SpecialTicketInfoData object) {
		this.object = object;
	}
	public void setTime(long time) {
		this.time = time;
	}
	
	
}
