/*
 * Prepares process-wide app state: it installs MultiDex before onCreate, then stores the instance,
 * resets resource configuration to defaults and starts AutoSize with fragment adaptation enabled.
 */
package com.example.yimi_app_android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class ExampleApplication extends Application {
    private static final String TAGs = "JIGUANG-Example";


    private static ExampleApplication instance;
    public static Context mContext;

    public static ExampleApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, instance() returns null.
        instance = this;
        Resources resources = super.getResources();
        // Applying a default Configuration resets values such as font scale to 1.0, so the system
        // font size setting stops affecting layout.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());

        AutoSize.initCompatMultiProcess(this);

        //开启对第三方库 Fragment 的自定义适配支持
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super. attachBaseContext(base);
        MultiDex.install(base);

    }

}
