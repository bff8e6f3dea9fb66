/*
 * Plain placeholder page that shows only the title 充值 and a back button.
 */
package com.example.yimi_app_android.activity;

public class RechargeActivity extends PlainPageActivity {
    public RechargeActivity() {
        super("充值");
    }
}
