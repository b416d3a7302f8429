/*
 * Adds no fields to In; it carries only the channel, store serial, customer id and sign, which the
 * inherited validate checks.
 */
package com.elneza.vpay.sdk.vo.in;

import java.io.Serializable;

public class InToken extends In implements Serializable {

	private static final long serialVersionUID = 5302680548605179961L;

}
