package com.example.yimi_app_android.units;

import android.content.Context;

/**
 * Access to the stored login token.
 */
public class Util {

    /**
     * The token saved under "token" in "yimi_apps", or "" when nobody is logged in: screens test
     * it with equals("") and some of them without a null check.
     */
    public static String getToken(Context context) {
        return SpUtils.getInstance(context).getString("token", "");
    }
}
