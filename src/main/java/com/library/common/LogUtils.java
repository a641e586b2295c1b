/*
 * Thin wrappers over android.util.Log: d always tags with wnwifi, and e takes a caller's tag.
 */
package com.library.common;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "wnwifi";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
