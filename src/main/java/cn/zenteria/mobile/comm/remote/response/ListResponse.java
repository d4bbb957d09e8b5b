/*
 * Adds a typed item list and the sync time string to Response. Both stay null unless the private
 * fields are filled.
 */
package cn.zenteria.mobile.comm.remote.response;

import java.util.List;

/**
 * 返回对象列表的报文，updateTime为本次同步的更新时间
 */
public class ListResponse<T> extends Response {

	private List<T> items;

	private String updateTime;

	public List<T> getItems() {
		return items;
	}

	public String getUpdateTime() {
		return updateTime;
	}
}
