/*
 * Holds shared constants and small enums for the payment code: string keys and result words, Y/N
 * flags with a Boolean converter, payment states and types, and trade types tied to role names.
 * The lookups in EChannel, ERuleOperate and TradeType match names case-insensitively. They throw
 * IllegalArgumentException carrying the unmatched text, and a null name also throws, because
 * equalsIgnoreCase(null) is false for every constant.
 */
package com.elneza.vpay.biz;

import info.kiwi.kit.StrKit;

import java.util.ArrayList;
import java.util.List;

public interface Const {

    /**事务, 充值完成**/
    public String TRADE_PAID = "trade.paid";

    /** 登录用户 */
    public String CURRENT_LOGIN_USER = "CURRENT_USER";

    public String MESSAGE = "message";

    /**是*/
    public Character YES = 'Y';

    /**否*/
    public Character NO = 'N';

    /**系统操作*/
    public Long OPT_ID_SYS = -1L;

    public String UTF_8 = "UTF-8";

    /**
     * Holds two positional placeholders, {0} and {1}, to be filled with two amounts in that order.
     */
    public String TEMPLATE_DESC = "满￥{0} 送 ￥ {1}.";

    public String SUCCESS = "SUCCESS";

    public String OK = "OK";

    public String FAIL = "FAIL";

    static public class Validate {
        /**
         * True only for 'Y'. Null, 'N' and any other character give false, because equals is
         * called on YES and never on the argument.
         */
        public static boolean isValid(Character cha ){
            return YES.equals(cha);
        }
        public static Character getChar(Boolean flag) {
            // True maps to 'Y' and false to 'N'. A null flag throws NullPointerException when it
            // is unboxed for the condition.
            return flag ? YES : NO;
        }
    }

    public static enum OrderEnums {
        orderByChargeDate,
        orderByOperateDate,
        orderByUserName,
        orderByStoreCode,
    }

    public enum PayStatus {
        /**未支付*/
        OUTSTANDING,
        /**已支付*/
        PAID,
        /**支付失败*/
        FAIL,
        /**消费完成*/
        CONSUME_DONE,
        /**消费异步完成*/
        CONSUME_WAITTING,
        /**消费完成*/
        DONE
    }

    /**
     * get("kencoo") returns KENCOO because the match ignores case, while a null or unknown name
     * throws IllegalArgumentException.
     */
    enum EChannel {
        KENCOO, YINGXIANG, NIL;

        public static EChannel get(String nm) {
            for (EChannel item : EChannel.values()) {
                if (item.name().equalsIgnoreCase(nm)) {
                    return item;
                }
            }
            throw new IllegalArgumentException(nm);
        }


    }

    /**
     * 支付类型
     */
    public enum PayType {
        /**
         * VPAY支付（在线充值）
         */
        VPAY(true),
        /**
         *支付宝支付（在线充值）
         */
        ALIPAY(true),
        /**
         *微信支付（在线充值）
         */
        WXPAY(true),
        /**
         *线下支付 用于pos机支付
         */
        OFFLINE(true),
        /**
         * 免费消费，非线上充值
         */
        COST(false),

        GIFT(false);

        /**
         * Set per constant: true for VPAY, ALIPAY, WXPAY and OFFLINE, false for COST and GIFT.
         */
        private boolean show;

        private PayType(boolean show) {
            this.show = show;
        }

        public boolean show() {
            return this.show;
        }

    }

    /**
     * Operations that VpayApi.rule dispatches on; get resolves a name the same case-insensitive
     * way as EChannel.get.
     */
    public enum ERuleOperate {
        ADD, MODIFY, DELETE;

        public static ERuleOperate get(String operate) {
            for (ERuleOperate item : ERuleOperate.values()) {
                if (item.name().equalsIgnoreCase(operate)) {
                    return item;
                }
            }
            throw new IllegalArgumentException(operate);
        }
    }

    public enum TradeType {
        /**在线充值*/
        CHARGE("ROLE_VPAY_CHARGE", true),
        /**普通消费*/
        CONSUME("ROLE_VPAY_TRADE", true),
        /**免费消费*/
        CONSUME_ORDER("ROLE_VPAY_TRADE", true),
        /**退费*/
        REFUND("ROLE_VPAY_TRADE", true),
        /**规则*/
        RULE_MANAGER("ROLE_VPAY_RULE_MANAGER", false),
        /**展现*/
        SHOW("ROLE_VPAY_SHOW", false);

        /**
         * The role a user must hold for this trade type; CONSUME, CONSUME_ORDER and REFUND share
         * one role, so auth treats them alike.
         */
        private String role;
        private Boolean isShow;

        TradeType(String role, Boolean isShow) {
            this.role = role;
            this.isShow = isShow;
        }

        public String role() {
            return this.role;
        }

        public Boolean isShow() {
            return this.isShow;
        }

        public static TradeType fetch(String nm) {
            for (TradeType elem : values()) {
                if (elem.name().equalsIgnoreCase(nm)) {
                    return elem;
                }
            }
            throw new IllegalArgumentException(nm);
        }

        /**
         * Collects every constant name in declaration order and joins them with commas, for
         * listing the accepted names.
         */
        public static String prettify() {
            List<String> names = new ArrayList<>();
            for (TradeType elem : values()) {
                names.add(elem.name());
            }

            return StrKit.join(",", names);
        }

        /** 用户是否有此操作权限 */
        public boolean auth(List<String> roles) {
            // Exact, case-sensitive match of the role string against the list; a null list throws
            // NullPointerException.
            return roles.contains(this.role());
        }

    }
}
