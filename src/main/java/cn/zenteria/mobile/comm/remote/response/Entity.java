/*
 * Serializable base entity whose _id is a boxed Long, so it stays null until set_id is called.
 */
package cn.zenteria.mobile.comm.remote.response;

import java.io.Serializable;

/**
 * 所有实体的基类，_id为本地数据库的行号，服务端不返回
 */
public class Entity implements Serializable {

	private static final long serialVersionUID = 6079416521478263217L;

	private Long _id;

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}
}
