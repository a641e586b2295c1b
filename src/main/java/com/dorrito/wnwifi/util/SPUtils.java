/*
 * Strings in the app's private wnwifi preferences file. putString saves through apply, which
 * writes to disk in the background, yet later reads in the same process see the new value at once.
 */
package com.dorrito.wnwifi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrito.wnwifi.App;

/**
 * The app's own preferences; a key never stored reads as "".
 */
public class SPUtils {

    /**
     * The file is opened through App.getContext on each call, so this works only after
     * App.onCreate.
     */
    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("wnwifi", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
