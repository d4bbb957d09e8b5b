/*
 * Holds the reply's code, message and time. time is a primitive long, so an unset value reads as
 * 0.
 */
package cn.zenteria.mobile.comm.remote.response;

/**
 * 返回报文的公共部分：状态码、消息和服务端时间
 */
public class Response {

	private String code;

	private String msg;

	private long time;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public long getTime() {
		return time;
	}
}
