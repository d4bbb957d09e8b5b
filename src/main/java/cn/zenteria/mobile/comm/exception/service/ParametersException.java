/*
 * ServiceException subclass for invalid input parameters in business processing; its three
 * constructors forward a message, a wrapped cause, or both unchanged to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 业务处理流程中入参相关异常
 *         
 */
public class ParametersException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public ParametersException(String msg) {
        super(msg);
    }

    public ParametersException(Throwable t) {
        super(t);
    }

    public ParametersException(String message, Throwable cause) {
        super(message, cause);
    }

}
