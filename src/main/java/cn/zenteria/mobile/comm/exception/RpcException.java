/*
 * Unchecked exception for RPC communication failures, so callers need not declare it; it carries a
 * message and optionally the cause.
 */
package cn.zenteria.mobile.comm.exception;

/**
 *         RPC通信异常
 */
public class RpcException extends RuntimeException {

    private static final long serialVersionUID = 4590004583236497337L;

    public RpcException(String message) {
        super(message);
    }

    public RpcException(String message, Throwable cause) {
        super(message, cause);
    }

}
