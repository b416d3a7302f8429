package com.elneza.vpay.sdk;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Has no members: the SDK's Spring configuration, which registers its components. Needs the
 * property website.url.vpay, and channel (KENCOO by default).
 */
@Configuration
@ComponentScan("com.elneza.vpay.sdk")
public class VpayConfig {}
