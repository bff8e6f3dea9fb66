package com.example.yimi_app_android.units;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over the SharedPreferences file "yimi_apps" that holds the login state and the values
 * screens hand to each other. A missing key answers with the given default.
 */
public class SpUtils {
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("yimi_apps", Context.MODE_PRIVATE);
    }

    //Android caches the file per context, so a new wrapper on each call costs nothing
    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
