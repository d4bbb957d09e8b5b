/*
 * ServiceException subclass reporting an abnormal server response; its three constructors forward
 * a message, a wrapped cause, or both unchanged to the parent class.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 服务器响应异常
 */
public class ResponseException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public ResponseException(String msg) {
        super(msg);
    }

    public ResponseException(Throwable t) {
        super(t);
    }

    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
