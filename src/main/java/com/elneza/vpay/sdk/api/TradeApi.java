/*
 * Lists and updates trades through the inherited rest component. update reads the reply as a
 * single OutTrade; list reads it as a page.
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.vo.in.InTrade;
import com.elneza.vpay.sdk.vo.out.OutAccount;
import com.elneza.vpay.sdk.vo.out.OutPage;
import com.elneza.vpay.sdk.vo.out.OutTrade;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Component;

@Component
public class TradeApi extends Api {
	protected static final Logger logger = LoggerFactory.getLogger(TradeApi.class);

	/**
	 * An anonymous ParameterizedTypeReference keeps both generic arguments at runtime, so page
	 * items deserialize as OutTrade and the second type argument as OutAccount.
	 */
	public OutPage<OutTrade, OutAccount> list(InTrade in) {
		return this.rest.post(TradeApi.URL_TRADE_LIST, in, new ParameterizedTypeReference<OutPage<OutTrade, OutAccount>>() {
		});
	}

	public OutTrade update(InTrade in) {
		return rest.post(TradeApi.URL_TRADE_UPDATE, in, OutTrade.class);
	}
}
