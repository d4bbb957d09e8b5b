/*
 * Holds one page of category results: the CategoryInfo list in resdat, plus status, error and
 * paging counts. The index, size and totals are Strings, so a pageIndex of "1" must be parsed
 * before any arithmetic. Nothing here checks that the counts agree with the list length.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

/**
 * 分页 分类列表
 */
public class CategoryInfoData extends Entity
{
	private static final long serialVersionUID = 6582871093650863674L;
	private String error;
	private String pageIndex;
	private String pageSize;
	/**
	 * When Gson maps a body onto this class, it reads the field's generic type, so array elements
	 * become CategoryInfo objects. A missing key leaves the list null rather than empty.
	 */
	private List<CategoryInfo> resdat;
	private String status;
	private String totalPages;
	private String totalSize;

	public String getError()
	{
		return error;
	}

	public String getPageIndex()
	{
		return pageIndex;
	}

	public String getPageSize()
	{
		return pageSize;
	}

	public List<CategoryInfo> getResdat()
	{
		return resdat;
	}

	public String getStatus()
	{
		return status;
	}

	public String getTotalPages()
	{
		return totalPages;
	}

	public String getTotalSize()
	{
		return totalSize;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public void setPageIndex(String pageIndex)
	{
		this.pageIndex = pageIndex;
	}

	public void setPageSize(String pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setResdat(List<CategoryInfo> resdat)
	{
		this.resdat = resdat;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setTotalPages(String totalPages)
	{
		this.totalPages = totalPages;
	}

	public void setTotalSize(String totalSize)
	{
		this.totalSize = totalSize;
	}

}
