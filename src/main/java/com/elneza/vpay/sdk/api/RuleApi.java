/*
 * Wraps the rule endpoints. Add and modify post the caller's InRule, list builds its own request,
 * and delete puts the id in the path, and every call reads the reply as OutRule.
 */
package com.elneza.vpay.sdk.api;

import com.elneza.vpay.biz.Const;
import com.elneza.vpay.sdk.vo.in.InRule;
import com.elneza.vpay.sdk.vo.out.OutRule;

import org.springframework.stereotype.Component;

@Component
public class RuleApi extends Api {
	/**
	 * The request carries only the channel; every other InRule field stays at its default.
	 */
	public OutRule list(Const.EChannel channel) {
		InRule in = new InRule();
		in.setChannel(channel);
		return rest.post(RuleApi.URL_RULE_LIST, in, OutRule.class);
	}

	public OutRule add(InRule in) {
		return rest.post(RuleApi.URL_RULE_ADD, in, OutRule.class);
	}

	public OutRule modify(InRule in) {
		return rest.post(RuleApi.URL_RULE_MODIFY, in, OutRule.class);
	}

	public OutRule delete(InRule in) {
		// Sends no body and appends the id to the path, so id 42 posts to "/rule/delete/42".
		return rest.post(RuleApi.URL_RULE_DELETE + "/" + in.getId(), null, OutRule.class);
	}
}
