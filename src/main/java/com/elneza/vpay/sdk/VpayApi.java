/*
 * Single entry point for the SDK: each method passes its input to one injected API component and
 * returns that component's result unchanged. Spring fills all seven components by field injection,
 * so an instance built with new has null fields and every call throws NullPointerException. The
 * rule method picks add, modify or delete from an ERuleOperate value.
 */
package com.elneza.vpay.sdk;

import com.elneza.vpay.biz.Const;
import com.elneza.vpay.sdk.api.AccountApi;
import com.elneza.vpay.sdk.api.ChargeApi;
import com.elneza.vpay.sdk.api.ConsumeApi;
import com.elneza.vpay.sdk.api.PayGateway;
import com.elneza.vpay.sdk.api.RefundApi;
import com.elneza.vpay.sdk.api.RuleApi;
import com.elneza.vpay.sdk.api.TradeApi;
import com.elneza.vpay.sdk.vo.in.InAccount;
import com.elneza.vpay.sdk.vo.in.InConsume;
import com.elneza.vpay.sdk.vo.in.InPay;
import com.elneza.vpay.sdk.vo.in.InRule;
import com.elneza.vpay.sdk.vo.in.InTrade;
import com.elneza.vpay.sdk.vo.out.OutAccount;
import com.elneza.vpay.sdk.vo.out.OutPage;
import com.elneza.vpay.sdk.vo.out.OutPay;
import com.elneza.vpay.sdk.vo.out.OutRule;
import com.elneza.vpay.sdk.vo.out.OutTrade;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VpayApi {

    static public final Logger logger = LoggerFactory.getLogger(VpayApi.class);

    @Autowired
    public PayGateway gateway;

    @Autowired
    public RuleApi rule;

    @Autowired
    public TradeApi trade;

    @Autowired
    public ChargeApi charge;

    @Autowired
    public ConsumeApi consume;

    @Autowired
    public AccountApi account;

    @Autowired
    public RefundApi refund;

    /**
     * Builds a full URL through the rule component.
     */
    public String url(String path){
        return this.rule.url(path);
    }

    public OutRule listRule(Const.EChannel channel) {
        return this.rule.list(channel);
    }

    /**
     * A null operate throws NullPointerException at the switch; out stays null only when no case
     * runs.
     */
    public OutRule rule(InRule in, Const.ERuleOperate operate) {
        OutRule out = null;

        switch(operate) {
            case ADD:
                out = this.rule.add(in);
                break;
            case MODIFY:
                out = this.rule.modify(in);
                break;
            case DELETE:
                out = this.rule.delete(in);
                break;
            default:
                break;
        }

        return out;
    }

    /**
     * Paged account list; the wildcard leaves the page's second type parameter open.
     */
    public OutPage<OutAccount, ?> account(InAccount in) {
        return this.account.list(in);
    }

    public OutAccount accountByStoreCode(InAccount in) {
        return this.account.show(in);
    }

    public OutPage<OutTrade, OutAccount> trade(InTrade in) {
        return this.trade.list(in);
    }

    /** 外部系统修改交易记录 */
    public OutTrade tradeUpdate(InTrade in) {
        return this.trade.update(in);
    }

    /**
     * Charge and refund both return OutPay, while consume returns OutTrade.
     */
    public OutPay charge(InPay in) {
        return this.charge.execute(in);
    }

    public OutTrade consume(InConsume in) {
        return this.consume.execute(in);
    }

    public OutPay refund(InPay in) {
        return this.refund.execute(in);
    }

    /**
     * A prepay through the gateway takes the consume input type but yields a pay result.
     */
    public OutPay gateway(InConsume in) {
        return this.gateway.prepay(in);
    }
}
