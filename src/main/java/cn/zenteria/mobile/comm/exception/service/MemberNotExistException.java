/*
 * ServiceException subclass signalling that the requested member does not exist; its three
 * constructors forward a message, a cause, or both to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 会员不存在
 *         
 */
public class MemberNotExistException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public MemberNotExistException(String msg) {
        super(msg);
    }

    public MemberNotExistException(Throwable t) {
        super(t);
    }

    public MemberNotExistException(String message, Throwable cause) {
        super(message, cause);
    }

}
