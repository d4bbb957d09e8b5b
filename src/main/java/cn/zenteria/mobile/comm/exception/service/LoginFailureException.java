/*
 * ServiceException subclass thrown when a user login fails; its three constructors forward a
 * message, a wrapped cause, or both unchanged to the parent class.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 用户登陆失败
 */
public class LoginFailureException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public LoginFailureException(String msg) {
        super(msg);
    }

    public LoginFailureException(Throwable t) {
        super(t);
    }

    public LoginFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
