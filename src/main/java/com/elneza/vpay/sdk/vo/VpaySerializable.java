/*
 * Adds no members to Serializable and serves as a shared marker type, for example as OutPage's
 * second type argument in AccountApi.
 */
package com.elneza.vpay.sdk.vo;

import java.io.Serializable;

public interface VpaySerializable  extends Serializable {
}
