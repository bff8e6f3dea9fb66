/*
 * Reuses the agreement screen with type "2" and the privacy-policy title.
 */
package com.example.yimi_app_android.activity;

/**
 * 隐私政策：同用户协议页，协议类型 2。
 */
public class YinsiZhengceActivity extends HonghuXieyiActivity {
    public YinsiZhengceActivity() {
        super("2", "隐私政策");
    }
}
