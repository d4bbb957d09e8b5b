/*
 * ServiceException subclass for internal program errors; its three constructors forward a message,
 * a wrapped cause, or both unchanged to the parent class here.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 程序内部错误
 */
public class ProgramException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public ProgramException(String msg) {
        super(msg);
    }

    public ProgramException(Throwable t) {
        super(t);
    }

    public ProgramException(String message, Throwable cause) {
        super(message, cause);
    }
}
