/*
 * Holds the money fields shared by payment requests. VpayServer passes InConsume where it expects
 * InPay, so consume requests carry these same fields. The setters store values exactly as given,
 * with no scaling or trimming.
 */
package com.elneza.vpay.sdk.vo.in;

import com.elneza.vpay.biz.Const;

import java.math.BigDecimal;

/**
 * Input of charge, refund and gateway prepay.
 */
public class InPay extends InMeta {

	private static final long serialVersionUID = 1L;

	/**
	 * 支付金额
	 */
	private BigDecimal amount;

	private Const.PayType payType;

	/**
	 * 外部系统交易号
	 */
	private String outTradeNo;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
}
