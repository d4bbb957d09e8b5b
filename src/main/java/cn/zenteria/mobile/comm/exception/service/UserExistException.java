/*
 * ServiceException subclass thrown when the user already exists; its three constructors forward a
 * message, a wrapped cause, or both unchanged to the parent class.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 用户已经存在
 */
public class UserExistException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public UserExistException(String msg) {
        super(msg);
    }

    public UserExistException(Throwable t) {
        super(t);
    }

    public UserExistException(String message, Throwable cause) {
        super(message, cause);
    }
}
