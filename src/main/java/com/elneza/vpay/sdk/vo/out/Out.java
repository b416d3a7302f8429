/*
 * Extends the generic response with the payment channel used, set through a chainable setter.
 */
package com.elneza.vpay.sdk.vo.out;

import com.elneza.vpay.biz.Const;
import com.elneza.vpay.sdk.vo.GenericResp;
import com.elneza.vpay.sdk.vo.VpaySerializable;

/**
 * 返回包装
 *
 */
public class Out extends GenericResp implements VpaySerializable {
    private static final long serialVersionUID = 1L;

    /**
     * 支付渠道
     */
    private Const.EChannel channel;

    public Const.EChannel getChannel() {
        return channel;
    }

    /**
     * Casts this to the inferred subclass so chains keep subclass setters; a mismatched target
     * type throws at runtime.
     */
    @SuppressWarnings("unchecked")
    public <T extends Out> T setChannel(Const.EChannel channel) {
        this.channel = channel;
        return (T) this;
    }
}
