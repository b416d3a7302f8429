/*
 * Adds store code, name, phone and user name to the base request. Each setter trims non-blank
 * input, and setMeta applies all four setters in one call.
 */
package com.elneza.vpay.sdk.vo.in;

import info.kiwi.kit.StrKit;

public class InMeta extends In {
	private static final long serialVersionUID = 1L;
	/**
	 * 门店编号
	 */
	private String storeCode;
	/**
	 * 门店名称
	 */
	private String storeName;
	/**
	 * 电话
	 */
	private String storePhone;
	/**
	 * name
	 */
	private String userName;

	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * The case-insensitive check runs before trimming: "kencoo-" becomes null, " KENCOO- " passes
	 * through and becomes "KENCOO-", and " kc01 " becomes "KC01".
	 */
	public void setStoreCode(String storeCode) {
		if ("KENCOO-".equalsIgnoreCase(storeCode)) {
			storeCode = null;
		}
		if (StrKit.notBlank(storeCode)) {
			storeCode = storeCode.toUpperCase().trim();
		}
		this.storeCode = storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	/**
	 * Trims only, keeping case, so " Main St " becomes "Main St"; null or blank values are stored
	 * unchanged.
	 */
	public void setStoreName(String storeName) {
		if (StrKit.notBlank(storeName)) {
			storeName = storeName.trim();
		}
		this.storeName = storeName;
	}

	public String getStorePhone() {
		return storePhone;
	}

	public void setStorePhone(String storePhone) {
		if (StrKit.notBlank(storePhone)) {
			storePhone = storePhone.trim();
		}
		this.storePhone = storePhone;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		if (StrKit.notBlank(userName)) {
			userName = userName.trim();
		}
		this.userName = userName;
	}

	/**
	 * Uses the setters rather than the fields, so the store-code mapping and trimming apply.
	 */
	public void setMeta(String storeCode, String storeName, String storePhone, String userName) {
		setStoreCode(storeCode);
		setStoreName(storeName);
		setStorePhone(storePhone);
		setUserName(userName);
	}

}
