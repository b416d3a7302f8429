package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.RestComponent;
import com.elneza.vpay.sdk.vo.VpaySerializable;
import com.elneza.vpay.sdk.vo.in.InAccount;
import com.elneza.vpay.sdk.vo.out.OutAccount;
import com.elneza.vpay.sdk.vo.out.OutPage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Component;

@Component
public class AccountApi extends Api {

	@Autowired
	RestComponent rest;

	/**
	 * Posts to URL_ACCOUNT_LIST; the type token keeps both generic arguments so the page body
	 * deserializes into OutAccount items.
	 */
	public OutPage<OutAccount, ?> list(InAccount in) {
		return rest.post(AccountApi.URL_ACCOUNT_LIST, in,
				new ParameterizedTypeReference<OutPage<OutAccount, VpaySerializable>>() {
				});
	}

	/**
	 * Returns one account matching the query fields of in.
	 */
	public OutAccount show(InAccount in) {
		return rest.post(AccountApi.URL_ACCOUNT_SHOW, in, OutAccount.class);
	}

}
