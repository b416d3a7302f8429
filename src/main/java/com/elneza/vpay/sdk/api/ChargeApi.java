/*
 * Sends a charge: execute posts the InPay body to URL_CHARGE and reads the reply as OutPay.
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.vo.in.InPay;
import com.elneza.vpay.sdk.vo.out.OutPay;

import org.springframework.stereotype.Component;

@Component
public class ChargeApi extends Api {
	public OutPay execute(InPay in) {
		return rest.post(ChargeApi.URL_CHARGE, in, OutPay.class);
	}
}
