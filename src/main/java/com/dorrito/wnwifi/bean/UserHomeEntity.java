/*
 * Gson target for visitorLogin; the vid is later stored under login_vid.
 */
package com.dorrito.wnwifi.bean;

public class UserHomeEntity {
    public String vid;
}
