/*
 * Trade query request that adds order, pay type, trade numbers, a valid flag and a creation-date
 * range to the paging fields from InPage. The string setters trim non-blank input. The date
 * setters snap to the start or end of the given day through DateKit. The end date defaults to the
 * instant of construction, which is not snapped until setDateCreatedEnd is called.
 */
package com.elneza.vpay.sdk.vo.in;

import com.elneza.vpay.biz.Const;

import info.kiwi.kit.DateKit;
import info.kiwi.kit.StrKit;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class InTrade extends InPage {

	private static final long serialVersionUID = 1L;

	private Const.OrderEnums orderRadio;

	private Const.PayType payType;

	private String outTradeNo;

	private String serialNo;

	/**
	 * 是否有效
	 */
	private Boolean valid;

	/**
	 * 交易起始日期
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date dateCreatedStart;
	/**
	 * 交易结束日期
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date dateCreatedEnd = new Date();

	/**
	 * Getter with a side effect: a null order is replaced with orderByChargeDate and stored, so
	 * later reads and serialization see that default.
	 */
	public Const.OrderEnums getOrderRadio() {
		if (orderRadio == null) {
			setOrderRadio(Const.OrderEnums.orderByChargeDate);
		}
		return orderRadio;
	}

	public void setOrderRadio(Const.OrderEnums orderRadio) {
		this.orderRadio = orderRadio;
	}

	public Const.PayType getPayType() {
		return payType;
	}

	public void setPayType(Const.PayType payType) {
		this.payType = payType;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	/**
	 * Trims non-blank input, so " T001 " becomes "T001"; null or blank values are stored
	 * unchanged.
	 */
	public void setOutTradeNo(String outTradeNo) {
		if (StrKit.notBlank(outTradeNo)) {
			outTradeNo = outTradeNo.trim();
		}
		this.outTradeNo = outTradeNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	/**
	 * Same trimming as setOutTradeNo.
	 */
	public void setSerialNo(String serialNo) {
		if (StrKit.notBlank(serialNo)) {
			serialNo = serialNo.trim();
		}
		this.serialNo = serialNo;
	}

	public Boolean getValid() {
		return valid;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}

	public Date getDateCreatedStart() {
		return dateCreatedStart;
	}

	/**
	 * A null argument clears the start; otherwise the field is replaced with DateKit.calDateStart
	 * of the date, so the range begins at that day's start.
	 */
	public void setDateCreatedStart(Date dateCreatedStart) {
		this.dateCreatedStart = dateCreatedStart;
		if (null != dateCreatedStart) {
			this.dateCreatedStart = DateKit.calDateStart(dateCreatedStart);
		}
	}

	public Date getDateCreatedEnd() {
		return dateCreatedEnd;
	}

	/**
	 * A null argument clears the end, dropping the construction-time default; otherwise it is
	 * replaced with DateKit.calDateEnd of the date, so the whole day is included.
	 */
	public void setDateCreatedEnd(Date dateCreatedEnd) {
		this.dateCreatedEnd = dateCreatedEnd;
		if (null != dateCreatedEnd) {
			this.dateCreatedEnd = DateKit.calDateEnd(dateCreatedEnd);
		}
	}
}
