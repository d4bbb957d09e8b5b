/*
 * ServiceException subclass reporting that a Google service returned a failed response; its three
 * constructors forward a message, a cause, or both to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * Google服务响应失败
 */
public class GoogleServerException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public GoogleServerException(String msg) {
        super(msg);
    }

    public GoogleServerException(Throwable t) {
        super(t);
    }

    public GoogleServerException(String message, Throwable cause) {
        super(message, cause);
    }

}
