/*
 * Serializable holder for one payment's method, amount and status, filled through plain setters
 * with no validation, so any field may be null.
 */
package com.elneza.vpay.sdk.vo.out;

import com.elneza.vpay.biz.Const;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付信息
 * 
 */
public class OutPayment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 支付方式
     */
    private Const.PayType payType;

    /**
     * 支付金额
     */
    private BigDecimal amount;

    /**
     * 支付状态
     */
    private Const.PayStatus payStatus;

    public Const.PayType getPayType() {
        return payType;
    }

    public void setPayType(Const.PayType payType) {
        this.payType = payType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stored as given; BigDecimal keeps its scale, so 1.0 and 1.00 are not equal under equals.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Const.PayStatus getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Const.PayStatus payStatus) {
        this.payStatus = payStatus;
    }

}
