/*
 * Returned by the account list and show calls. VpayServer keeps one per storeSerial and opens it
 * with a zero amount and the name and phone of the first charge. It then adds each charge plus any
 * matching rule gift to amount, and subtracts consumes and refunds.
 */
package com.elneza.vpay.sdk.vo.out;

import java.math.BigDecimal;

/**
 * 门店储值账户
 */
public class OutAccount extends Out {
    private static final long serialVersionUID = 1L;

    private String storeSerial;

    private String storeName;

    private String phone;

    /**
     * 余额
     */
    private BigDecimal amount;

    public String getStoreSerial() {
        return storeSerial;
    }

    public void setStoreSerial(String storeSerial) {
        this.storeSerial = storeSerial;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
