/*
 * Gson target for getControlConfig's data: a name and an integer status.
 */
package com.dorrito.wnwifi.bean;

public class ControlConfigBean {
    public String name;
    public int status;
}
