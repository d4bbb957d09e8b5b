/*
 * ServiceException subclass raised when a login session has expired; its three constructors
 * forward a message, a wrapped cause, or both unchanged to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 登录过期
 */
public class OauthExpiredException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public OauthExpiredException(String msg) {
        super(msg);
    }

    public OauthExpiredException(Throwable t) {
        super(t);
    }

    public OauthExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
