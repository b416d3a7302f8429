/*
 * Base request carrying the channel, store serial, customer id and trade sign. Setters store
 * values, and setStoreSerial also normalizes the serial. validate() checks that all four fields
 * are present and returns the object cast to the subtype, so a caller can chain it. setAuthItem
 * fills three of the four fields in one call.
 */
package com.elneza.vpay.sdk.vo.in;

import com.elneza.vpay.biz.Const;

import info.kiwi.kit.StrKit;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

public class In implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 确认渠道
	 */
	private Const.EChannel channel;

	/**
	 * 门店信息
	 */
	private String storeSerial;

	private Long customerId;

	private Const.TradeType sign;

	public Const.EChannel getChannel() {
		return channel;
	}

	public void setChannel(Const.EChannel channel) {
		this.channel = channel;
	}

	public String getStoreSerial() {
		return storeSerial;
	}

	/**
	 * Non-blank input is upper-cased and trimmed, so " ab12 " becomes "AB12"; null or blank values
	 * are stored as given.
	 */
	public void setStoreSerial(String storeSerial) {
		if (StrKit.notBlank(storeSerial)) {
			storeSerial = storeSerial.toUpperCase().trim();
		}
		this.storeSerial = storeSerial;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Const.TradeType getSign() {
		return sign;
	}

	public void setSign(Const.TradeType sign) {
		this.sign = sign;
	}

	/**
	 * Uses commons-lang Validate, which throws IllegalArgumentException on the first missing
	 * field, checked in the order channel, store serial, customer id, sign; notEmpty accepts a
	 * blank-only serial.
	 */
	public <T extends In> T validate() {
		Validate.notNull(getChannel(), "channel must be  YINGXIANG or KENCOO");
		Validate.notEmpty(getStoreSerial(), "storeSerial could not be null");
		Validate.notNull(getCustomerId(), "customerId could not be null");
		Validate.notNull(getSign(), "sign could not be null");
		@SuppressWarnings("unchecked")
		T t = (T) this;
		return t;
	}

	/**
	 * Routes storeCode through setStoreSerial so it is normalized the same way; sign is left
	 * unset, so validate() still fails until setSign is called.
	 */
	public void setAuthItem(Long customerId, String storeCode, Const.EChannel channel) {
		setChannel(channel);
		setCustomerId(customerId);
		setStoreSerial(storeCode);
	}

}
