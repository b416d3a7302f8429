package com.elneza.vpay.sdk.vo.in;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.format.annotation.NumberFormat;

public class InRule extends InMeta implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	/**
	 * 开始值
	 */
	@NumberFormat(style = NumberFormat.Style.NUMBER, pattern = "#,###.##")
	private BigDecimal start;
	/**
	 * 结束值
	 */
	@NumberFormat(style = NumberFormat.Style.NUMBER, pattern = "#,###.##")
	private BigDecimal end;
	/**
	 * 赠送值
	 */
	@NumberFormat(style = NumberFormat.Style.NUMBER, pattern = "#,###.##")
	private BigDecimal gift;
	/**
	 * 是否有效
	 */
	private Boolean valid = true;
	/**
	 * 描述
	 */
	private String description;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getStart() {
		return start;
	}

	/**
	 * Rounds the exact decimal value to 2 places, half down; e.g. 1.005 becomes 1.00. Null stays null.
	 */
	public void setStart(BigDecimal start) {
		this.start = start == null ? null : start.setScale(2, RoundingMode.HALF_DOWN);
	}

	public BigDecimal getEnd() {
		return end;
	}

	/**
	 * Same 2-place rounding as setStart; null stays null.
	 */
	public void setEnd(BigDecimal end) {
		this.end = end == null ? null : end.setScale(2, RoundingMode.HALF_DOWN);
	}

	public BigDecimal getGift() {
		return gift;
	}

	/**
	 * Same 2-place rounding as setStart; null stays null.
	 */
	public void setGift(BigDecimal gift) {
		this.gift = gift == null ? null : gift.setScale(2, RoundingMode.HALF_DOWN);
	}

	public Boolean getValid() {
		return valid;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
