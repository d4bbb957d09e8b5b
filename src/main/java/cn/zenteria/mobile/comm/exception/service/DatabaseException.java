/*
 * ServiceException subclass for failed database operations; its three constructors forward a
 * message, a wrapped cause, or both unchanged to the parent class.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 数据库操作失败
 *         
 */
public class DatabaseException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public DatabaseException(String msg) {
        super(msg);
    }

    public DatabaseException(Throwable t) {
        super(t);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }

}
