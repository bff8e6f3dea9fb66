/*
 * Only passes the title "关于我们" to PlainPageActivity through its constructor.
 */
package com.example.yimi_app_android.activity;

public class GuanyuMysActivity extends PlainPageActivity {
    public GuanyuMysActivity() {
        super("关于我们");
    }
}
