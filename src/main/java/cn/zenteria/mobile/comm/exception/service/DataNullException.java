/*
 * ServiceException subclass signalling that required data is empty; its three constructors forward
 * a message, a cause, or both to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 数据为空
 */
public class DataNullException extends ServiceException {

	private static final long serialVersionUID = -1442439299450146708L;

	public DataNullException(String msg) {
		super(msg);
	}

	public DataNullException(Throwable t) {
		super(t);
	}

	public DataNullException(String message, Throwable cause) {
		super(message, cause);
	}
}
