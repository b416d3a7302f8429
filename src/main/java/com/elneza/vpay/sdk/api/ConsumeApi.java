/*
 * Posts an InConsume body to URL_CONSUME through the inherited rest component and returns the
 * reply as OutTrade.
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.sdk.vo.in.InConsume;
import com.elneza.vpay.sdk.vo.out.OutTrade;

import org.springframework.stereotype.Component;

@Component
public class ConsumeApi extends Api {
	public OutTrade execute(InConsume in) {
		return rest.post(ConsumeApi.URL_CONSUME, in, OutTrade.class);
	}
}
