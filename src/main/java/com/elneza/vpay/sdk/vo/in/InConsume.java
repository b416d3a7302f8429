/*
 * Extends the InPay request with an aliBuyerId string that ConsumeApi sends along with the
 * inherited payment fields.
 */
package com.elneza.vpay.sdk.vo.in;

import java.io.Serializable;

public class InConsume extends InPay implements Serializable {

	private static final long serialVersionUID = -6829676562080034348L;

	private String aliBuyerId;

	public String getAliBuyerId() {
		return aliBuyerId;
	}

	public void setAliBuyerId(String aliBuyerId) {
		this.aliBuyerId = aliBuyerId;
	}

}
