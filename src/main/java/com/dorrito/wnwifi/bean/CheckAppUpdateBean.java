/*
 * Gson target for checkAppUpdate; versionCode is compared with this build's.
 */
package com.dorrito.wnwifi.bean;

public class CheckAppUpdateBean {
    public int versionCode;
}
