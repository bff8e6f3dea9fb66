/*
 * Bare Application subclass whose onCreate only calls the superclass.
 */
package com.example.yimi_app_android;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
