/*
 * Answer of charge, refund and gateway prepay: the trade's payment record plus the trade's
 * channel.
 */
package com.elneza.vpay.sdk.vo.out;

public class OutPay extends Out {
    private static final long serialVersionUID = 1L;

    private OutPayment payment;

    public OutPayment getPayment() {
        return payment;
    }

    public void setPayment(OutPayment payment) {
        this.payment = payment;
    }
}
