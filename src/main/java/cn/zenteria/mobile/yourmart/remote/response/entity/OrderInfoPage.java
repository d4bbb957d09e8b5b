/*
 * Describes one page of an order listing: the OrderInfoList rows plus paging figures such as page
 * number, page size, total count, first, last, next and previous page. Every paging figure is a
 * String that starts as null, so callers must parse it before doing arithmetic.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

public class OrderInfoPage extends Entity {

	private static final long serialVersionUID = -3344464677921017802L;

	/**
	 * Strings, so a total of 25 arrives as "25"; Integer.parseInt throws NumberFormatException on
	 * null or non-numeric text.
	 */
	private String totalCount = null;
	private String pageSize = null;
	private String pageNo = null;

	/**
	 * Null until set, so an absent list and an empty list are two different states for a caller.
	 */
	private List<OrderInfoList> list = null;

	/**
	 * 第一页
	 */
	private String firstPage = null;

	/**
	 * 最后一页
	 */
	private String lastPage = null;

	/**
	 * 起始行
	 */
	private String firstResult = null;

	/**
	 * 总页数
	 */
	private String totalPage = null;

	/**
	 * 下一页
	 */
	private String nextPage = null;

	/**
	 * 上一页
	 */
	private String prePage = null;

	public String getFirstPage() {
		return firstPage;
	}

	public String getFirstResult() {
		return firstResult;
	}

	public String getLastPage() {
		return lastPage;
	}

	/**
	 * Returns the stored list itself, so caller changes show in this page.
	 */
	public List<OrderInfoList> getList() {
		return list;
	}

	public String getNextPage() {
		return nextPage;
	}

	public String getPageNo() {
		return pageNo;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getPrePage() {
		return prePage;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setFirstPage(String firstPage) {
		this.firstPage = firstPage;
	}

	public void setFirstResult(String firstResult) {
		this.firstResult = firstResult;
	}

	public void setLastPage(String lastPage) {
		this.lastPage = lastPage;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setList(List<OrderInfoList> list) {
		this.list = list;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setPrePage(String prePage) {
		this.prePage = prePage;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}
}
