/*
 * ServiceException subclass for token-related failures during business processing; its three
 * constructors forward a message, a cause, or both to the parent class.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 业务处理流程中token相关异常
 *         
 */
public class TokenException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public TokenException(String msg) {
        super(msg);
    }

    public TokenException(Throwable t) {
        super(t);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }

}
