/*
 * Gson target for both requestConfig and requestShortcutConfig: a name and a status.
 */
package com.dorrito.wnwifi.bean;

public class ShortcutConfBean {
    public String name;
    public int status;
}
