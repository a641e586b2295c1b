/*
 * Gson target for getAdVipInfo's data; vip picks the "VIP: yes/no" line.
 */
package com.dorrito.wnwifi.bean;

public class AdVipInfoBean {
    public boolean vip;
}
