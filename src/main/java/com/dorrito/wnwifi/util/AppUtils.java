package com.dorrito.wnwifi.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * This build's versionCode, or 0 when the package can't be read.
     */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
