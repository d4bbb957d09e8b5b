/*
 * Holds two lists of CategorySearchData, categoryList and mallList. Each getter and setter passes
 * the same list reference straight through, without copying.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

public class CategorySearchInfo extends Entity
{
	private static final long serialVersionUID = 8867033547931801709L;
	/**
	 * Both lists start null and stay null until set, so callers must check for null before
	 * iterating.
	 */
	private List<CategorySearchData> categoryList = null;
	private List<CategorySearchData> mallList = null;

	public List<CategorySearchData> getCategoryList()
	{
		return categoryList;
	}

	public List<CategorySearchData> getMallList()
	{
		return mallList;
	}

	public void setCategoryList(List<CategorySearchData> categoryList)
	{
		this.categoryList = categoryList;
	}

	public void setMallList(List<CategorySearchData> mallList)
	{
		this.mallList = mallList;
	}

}
