/*
 * Requests a gateway prepay: prepay posts the InPay body to URL_PAY_GATEWAY_PREPAY and returns the
 * reply as OutPay.
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.vo.in.InPay;
import com.elneza.vpay.sdk.vo.out.OutPay;

import org.springframework.stereotype.Component;

@Component
public class PayGateway extends Api {
	public OutPay prepay(InPay in) {
		return rest.post(PayGateway.URL_PAY_GATEWAY_PREPAY, in, OutPay.class);
	}

}
