/*
 * Holds one grouping entry with an id, catalog and category codes, a parent category code, a name
 * and a sort order, all as strings.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 分组商品数据信息
 */
public class DivisionInfo extends Entity {

	private static final long	serialVersionUID	= -4909875443834670L;
	/**
	 * The fields are public as well as having getters and setters, so code may assign them
	 * directly and bypass the setters; both paths touch the same field.
	 */
	public String				id					= null;
	public String				catalogCode			= null;
	public String				name				= null;
	public String				categoryCode		= null;
	public String				parentCategoryCode	= null;
	/**
	 * Sort order is text, so comparing it as strings puts "10" before "9".
	 */
	public String				sortOrder			= null;

	public String getCatalogCode() {
		return catalogCode;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParentCategoryCode() {
		return parentCategoryCode;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setCatalogCode(String catalogCode) {
		this.catalogCode = catalogCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentCategoryCode(String parentCategoryCode) {
		this.parentCategoryCode = parentCategoryCode;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

}
