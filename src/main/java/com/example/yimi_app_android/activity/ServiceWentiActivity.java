/*
 * Plain placeholder page that shows only the title 服务问题 and a back button.
 */
package com.example.yimi_app_android.activity;

public class ServiceWentiActivity extends PlainPageActivity {
    public ServiceWentiActivity() {
        super("服务问题");
    }
}
