/*
 * Holds one search option with its id, display name and kind. type is free text with no check, so
 * code that branches on it must handle values other than the two named kinds.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A mall or a product category offered as a search condition; type tells which ("mall" or
 * "category").
 */
public class CategorySearchData extends Entity {

	private static final long serialVersionUID = 2894974358609318701L;
	private String id;
	private String name;
	private String type;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

}
