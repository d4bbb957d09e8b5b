/*
 * Wraps a reply as a code, a message, a time value and one SpecialInfoData payload in page. Each
 * accessor passes its value through unchanged, and page stays null until set, so a caller must
 * check it before use.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class SpecialInfoResult extends Entity{

	private static final long serialVersionUID = -6519622826338471872L;
	private String code = null;
	private String msg = null;
	private SpecialInfoData page = null;
	private long time;
	

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public SpecialInfoData getPage() {
		return page;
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

	public void setPage(SpecialInfoData page) {
		this.page = page;
	}

	public void setTime(long time) {
		this.time = time;
	}

	
}
