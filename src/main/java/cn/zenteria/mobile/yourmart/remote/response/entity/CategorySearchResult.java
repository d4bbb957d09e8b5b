/*
 * Holds the envelope of a category search reply: a code and message string, a CategorySearchInfo
 * payload and a long time value, each read and written through plain getters and setters with no
 * checks.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class CategorySearchResult extends Entity {

	private static final long	serialVersionUID	= -6202210260412691204L;
	private String				code				= null;
	private String				msg					= null;
	private CategorySearchInfo	object				= null;
	/**
	 * Stays 0 until setTime is called, since a long field cannot be null.
	 */
	private long				time;										// 时间戳

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public CategorySearchInfo getObject() {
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

	public void setObject(CategorySearchInfo object) {
		this.object = object;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
