/*
 * Account query request adding a phone filter and a maxAmount limit to the paging fields inherited
 * from InPage.
 */
package com.elneza.vpay.sdk.vo.in;

import java.io.Serializable;
import java.math.BigDecimal;

import org.springframework.format.annotation.NumberFormat;

/**
 * Plain accessors with no normalization; a null phone or maxAmount is stored and sent as null.
 */
public class InAccount extends InPage implements Serializable {

	private static final long serialVersionUID = -6772109027972290343L;

	private String phone;

	/**
	 * 最大值
	 */
	@NumberFormat
	private BigDecimal maxAmount;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public BigDecimal getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(BigDecimal maxAmount) {
		this.maxAmount = maxAmount;
	}

}
