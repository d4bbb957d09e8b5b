/*
 * Wraps one page of recommended items. code and msg carry the status, page holds the
 * BoutiqueRecommendPage content, and the remaining fields hold first and last flags, previous,
 * next and total pages, the first result index and a time. The accessors only store and return
 * values; no page number is computed or checked against another here.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 分页 精品推荐列表
 */
public class BoutiqueRecommendResult extends Entity
{
	private static final long serialVersionUID = -1728368419516035915L;
	private String code = null;
	/**
	 * The boolean fields use is-prefixed getters. If unset they stay false, and the int fields
	 * stay 0, which cannot be told apart from a real page 0.
	 */
	private boolean firstPage;
	private int firstResult;// 返回集合的第一条数据
	private boolean lastPage;
	private String msg = null;
	private int nextPage;
	private BoutiqueRecommendPage page = null;
	private int prePage;
	/**
	 * Declared long so values above 2147483647 fit without overflow.
	 */
	private long time;// 时间
	private int totalPage;

	public String getCode()
	{
		return code;
	}

	public int getFirstResult()
	{
		return firstResult;
	}

	public String getMsg()
	{
		return msg;
	}

	public int getNextPage()
	{
		return nextPage;
	}

	public BoutiqueRecommendPage getPage()
	{
		return page;
	}

	public int getPrePage()
	{
		return prePage;
	}

	public long getTime()
	{
		return time;
	}

	public int getTotalPage()
	{
		return totalPage;
	}

	public boolean isFirstPage()
	{
		return firstPage;
	}

	public boolean isLastPage()
	{
		return lastPage;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setFirstPage(boolean firstPage)
	{
		this.firstPage = firstPage;
	}

	public void setFirstResult(int firstResult)
	{
		this.firstResult = firstResult;
	}

	public void setLastPage(boolean lastPage)
	{
		this.lastPage = lastPage;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public void setNextPage(int nextPage)
	{
		this.nextPage = nextPage;
	}

	public void setPage(BoutiqueRecommendPage page)
	{
		this.page = page;
	}

	public void setPrePage(int prePage)
	{
		this.prePage = prePage;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public void setTotalPage(int totalPage)
	{
		this.totalPage = totalPage;
	}

}
