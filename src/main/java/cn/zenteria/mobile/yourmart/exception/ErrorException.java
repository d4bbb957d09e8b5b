/*
 * Wraps a server business error: the message goes to ServiceException and the return code is kept
 * beside it, readable through getCode.
 */
package cn.zenteria.mobile.yourmart.exception;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 服务端返回的业务错误，带返回码
 */
public class ErrorException extends ServiceException {

	private static final long serialVersionUID = 2419803452137680146L;

	private final String code;

	public ErrorException(String code, String msg) {
		super(msg);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
