/*
 * Checked exception for failures raised on the client side, built from a message alone or with its
 * cause.
 */
package cn.zenteria.mobile.comm.exception;

/**
 * 客户端异常，用来封装一些出现在Client端的异常
 *
 */
public class ClientException extends Exception {

	private static final long serialVersionUID = 4590004583236497337L;

	public ClientException(String message) {
		super(message);
	}

	public ClientException(String message, Throwable cause) {
		super(message, cause);
	}

}
