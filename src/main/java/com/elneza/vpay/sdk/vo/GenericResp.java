/*
 * Generic reply envelope holding a string code, a free-form desc and a locale. Its setters return
 * the object so calls can be chained, and setCode(boolean) maps a success flag onto the code
 * constants.
 */
package com.elneza.vpay.sdk.vo;

import java.io.Serializable;

public class GenericResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String CODE = "code";
	public static final String DESC = "desc";
	public static final String CODE_SUCC = "SUCC";
	public static final String CODE_FAIL = "FAIL";
	private String code;
	private Object desc;

	private Object locale;

	public String getCode() {
		return code;
	}

	/**
	 * Unchecked cast of this to the caller's target type keeps a chain typed as the subclass; if
	 * the target does not match, a ClassCastException is thrown where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	public <T extends GenericResp> T setCode(String code) {
		this.code = code;
		return (T) this;
	}

	/**
	 * true stores "SUCC" and false stores "FAIL".
	 */
	public <T extends GenericResp> T setCode(boolean succ) {
		return setCode(succ ? CODE_SUCC : CODE_FAIL);
	}

	public Object getDesc() {
		return desc;
	}

	public GenericResp setDesc(Object desc) {
		this.desc = desc;
		return this;
	}

	public Object getLocale() {
		return locale;
	}

	public void setLocale(Object locale) {
		this.locale = locale;
	}
}
