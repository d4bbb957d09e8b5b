/*
 * ServiceException subclass for illegal operations detected during business processing; its three
 * constructors forward a message, a wrapped cause, or both unchanged to the parent class.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 业务处理流程中非法操作相关异常
 *         
 */
public class OperatInvalidException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public OperatInvalidException(String msg) {
        super(msg);
    }

    public OperatInvalidException(Throwable t) {
        super(t);
    }

    public OperatInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

}
