/*
 * Checked exception reporting a failed JSON conversion, built from a message alone or with the
 * cause that triggered it.
 */
package cn.zenteria.mobile.comm.exception;

/**
 * Json转换异常
 */
public class JsonConversionException extends Exception {

	private static final long serialVersionUID = 4590004583236497337L;

	public JsonConversionException(String message) {
		super(message);
	}

	public JsonConversionException(String message, Throwable cause) {
		super(message, cause);
	}

}
