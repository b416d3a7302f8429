/*
 * One recorded trade, as left by charge, consume, refund or prepay. VpayServer fills all fields
 * when it records the trade, with valid true and lastUpdated equal to dateCreated; only trade
 * update later changes valid and lastUpdated. Consume and trade update return it directly, while
 * trade list returns it in pages.
 */
package com.elneza.vpay.sdk.vo.out;

import com.elneza.vpay.biz.Const;

import java.util.Date;

/**
 * 交易记录
 */
public class OutTrade extends Out {
    private static final long serialVersionUID = 1L;

    /**
     * VpayServer sets it to T plus a counter it also uses for rule ids, such as T5. Trade update
     * and the list's serial filter match it exactly.
     */
    private String serialNo;

    /**
     * 外部系统交易号
     */
    private String outTradeNo;

    private Const.TradeType tradeType;

    private OutPayment payment;

    private Boolean valid;

    private String storeSerial;

    private String userName;

    /**
     * Trade list keeps only trades inside InTrade's day bounds, which InTrade's setters widen to
     * 00:00:00.000 and 23:59:59.999.
     */
    private Date dateCreated;

    /**
     * The orderByOperateDate order sorts on this value, newest first.
     */
    private Date lastUpdated;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public Const.TradeType getTradeType() {
        return tradeType;
    }

    public void setTradeType(Const.TradeType tradeType) {
        this.tradeType = tradeType;
    }

    public OutPayment getPayment() {
        return payment;
    }

    public void setPayment(OutPayment payment) {
        this.payment = payment;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getStoreSerial() {
        return storeSerial;
    }

    public void setStoreSerial(String storeSerial) {
        this.storeSerial = storeSerial;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
