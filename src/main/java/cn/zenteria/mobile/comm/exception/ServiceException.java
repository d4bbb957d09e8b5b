/*
 * Unchecked, so service code can throw it without declaring it. The constructors pass a message, a
 * cause or both to RuntimeException.
 */
package cn.zenteria.mobile.comm.exception;

/**
 * 业务处理异常，所有业务异常的基类
 */
public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = -1442439299450146708L;

	public ServiceException(String msg) {
		super(msg);
	}

	public ServiceException(Throwable t) {
		super(t);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
