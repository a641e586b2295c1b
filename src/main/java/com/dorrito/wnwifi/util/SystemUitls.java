/*
 * Device facts for backend requests: the Android ID, an OS label such as "Android 13", this
 * build's versionName ("" when unreadable) and the wlan0 MAC address.
 */
package com.dorrito.wnwifi.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.dorrito.wnwifi.App;
import com.library.common.LogUtils;

import java.net.NetworkInterface;
import java.net.SocketException;

public class SystemUitls {

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The wlan0 hardware address, or Android's placeholder address where there is none.
     */
    public static String getMacAddr() {
        StringBuilder mac = new StringBuilder();
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // Without a wlan0 interface the loop runs over an empty array, mac stays empty, and
            // the placeholder is returned.
            for (byte b : wlan == null ? new byte[0] : wlan.getHardwareAddress()) {
                // Each byte becomes a colon and two uppercase hex digits; a negative byte is
                // printed unsigned, so 0xAB gives ":AB".
                mac.append(String.format(":%02X", b));
            }
        } catch (SocketException e) {
            LogUtils.e("SystemUitls", e.toString());
        }
        // substring(1) drops the leading colon, giving for example "AB:CD:01:02:03:04".
        return mac.length() > 0 ? mac.substring(1) : "02:00:00:00:00:00";
    }
}
