package com.example.yimi_app_android.activity;

/**
 * Base of the app's screens: each screen finds its views in initView, loads in initData and wires
 * its clicks in setListener, calling the three from its own onCreate. BaseOtherActivity gives the
 * context field and the return-from-background report.
 */
public abstract class BaseActivity extends BaseOtherActivity {

    abstract void initView();

    abstract void initData();

    abstract void setListener();
}
