/*
 * Writes string settings into the private ads_sp preferences file. Each getInstance call builds a
 * new wrapper on the application context, and setString saves asynchronously through apply.
 */
package com.dorrito.lock.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsSpUtil {

    private final SharedPreferences preferences;

    private AdsSpUtil(Context context) {
        preferences = context.getSharedPreferences("ads_sp", Context.MODE_PRIVATE);
    }

    public static AdsSpUtil getInstance(Context context) {
        return new AdsSpUtil(context.getApplicationContext());
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
