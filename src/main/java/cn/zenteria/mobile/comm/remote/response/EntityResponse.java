/*
 * Adds one typed payload to Response. object has no setter.
 */
package cn.zenteria.mobile.comm.remote.response;

/**
 * 返回单个对象的报文
 */
public class EntityResponse<T> extends Response {

	private T object;

	public T getObject() {
		return object;
	}
}
