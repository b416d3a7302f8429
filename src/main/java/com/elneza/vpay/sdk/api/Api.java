/*
 * Holds the relative endpoint paths used by the SDK's request classes, and a RestComponent that
 * Spring injects into each subclass bean. Subclasses pass these paths directly to rest.post. url()
 * joins the component's websiteUrlVpay base with a path, so "/rule/list" becomes that base
 * followed by "/rule/list".
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.RestComponent;

import org.springframework.beans.factory.annotation.Autowired;

public class Api {
	public static final String URL_EXCEL_TRADE_EXPORT = "/excel/trade";
	public static final String URL_EXCEL_ACCOUNT_EXPORT = "/excel/account";

	public static final String URL_RULE_LIST = "/rule/list";
	public static final String URL_RULE_ADD = "/rule/add";
	public static final String URL_RULE_DELETE = "/rule/delete";
	public static final String URL_RULE_MODIFY = "/rule/modify";

	public static final String URL_ACCOUNT_LIST = "/account/list";
	public static final String URL_ACCOUNT_SHOW = "/account/show";
	public static final String URL_ACCOUNT_UPDATE = "/account/update";

	public static final String URL_TRADE_LIST = "/trade/list";
	public static final String URL_TRADE_UPDATE = "/trade/update";

	public static final String URL_CHARGE = "/charge";
	public static final String URL_CONSUME = "/consume";
	public static final String URL_CONSUME_LIST = "/consume/list";
	public static final String URL_REFUND = "/refund";

	public static final String URL_PAY_GATEWAY_PREPAY = "/gateway/prepay";

	/**
	 * Protected so subclasses can call rest.post without injecting their own; Spring fills it only
	 * for managed beans, so an instance made with new has null here.
	 */
	@Autowired
	protected RestComponent rest;

	public String url(String path) {
		return this.rest.websiteUrlVpay + path;
	}
}
