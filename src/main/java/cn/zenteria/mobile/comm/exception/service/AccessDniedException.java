/*
 * ServiceException subclass for illegal access requests; each of its three constructors hands a
 * message, a cause, or both straight to the parent without adding state.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 非法访问请求
 */
public class AccessDniedException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public AccessDniedException(String msg) {
        super(msg);
    }

    public AccessDniedException(Throwable t) {
        super(t);
    }

    public AccessDniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
