/*
 * ServiceException subclass for file-related failures during business processing; its three
 * constructors pass a message, a cause, or both to the parent.
 */
package cn.zenteria.mobile.comm.exception.service;

import cn.zenteria.mobile.comm.exception.ServiceException;

/**
 * 业务处理流程中文件相关的异常
 *         
 */
public class FileException extends ServiceException {

    private static final long serialVersionUID = -1442439299450146708L;

    public FileException(String msg) {
        super(msg);
    }

    public FileException(Throwable t) {
        super(t);
    }

    public FileException(String message, Throwable cause) {
        super(message, cause);
    }

}
