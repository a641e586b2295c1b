/*
 * Gson target for unifiedOrder; outTradeNo is sent on to getVipPayment.
 */
package com.dorrito.wnwifi.bean;

public class UnifiedOrderBean {
    public String outTradeNo;
}
