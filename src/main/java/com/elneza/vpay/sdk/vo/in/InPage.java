/*
 * Carries paging for list queries on top of In; with the defaults of page 1 and size 10,
 * VpayServer's page helper skips no items and returns the first ten.
 */
package com.elneza.vpay.sdk.vo.in;

/**
 * Paging of a list query: pageNumber counts from 1.
 */
public class InPage extends In {

	private static final long serialVersionUID = 1L;

	private Integer pageNumber = 1;

	private Integer pageSize = 10;

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
