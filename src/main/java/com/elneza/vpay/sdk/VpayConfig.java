package com.elneza.vpay.sdk;

/**
 * Has no members.
 */
public class VpayConfig {}
