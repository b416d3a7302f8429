/*
 * Posts an InPay body to URL_REFUND through the inherited rest component and returns the reply as
 * OutPay.
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.vo.in.InPay;
import com.elneza.vpay.sdk.vo.out.OutPay;

import org.springframework.stereotype.Component;

@Component
public class RefundApi extends Api {

	public OutPay execute(InPay in) {
		return rest.post(RefundApi.URL_REFUND, in, OutPay.class);
	}

}
