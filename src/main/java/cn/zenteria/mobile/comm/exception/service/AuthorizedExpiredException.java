/*
 * ServiceException subclass raised when an authorization code has expired; its three constructors
 * pass a message, a cause, or both unchanged to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 
 * 授权码过期
 */
public class AuthorizedExpiredException extends ServiceException {

	private static final long serialVersionUID = -1442439299450146708L;

	public AuthorizedExpiredException(String msg) {
		super(msg);
	}

	public AuthorizedExpiredException(Throwable t) {
		super(t);
	}

	public AuthorizedExpiredException(String message, Throwable cause) {
		super(message, cause);
	}
}
