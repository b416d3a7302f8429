/*
 * Answers rule calls with either the one rule added, modified or deleted, or all rules of the
 * asked channel.
 */
package com.elneza.vpay.sdk.vo.out;

import com.elneza.vpay.sdk.vo.in.InRule;

import java.util.List;

public class OutRule extends Out {
    private static final long serialVersionUID = 1L;

    private List<InRule> rules;

    public List<InRule> getRules() {
        return rules;
    }

    public void setRules(List<InRule> rules) {
        this.rules = rules;
    }
}
