/*
 * Plain placeholder page that shows only the title 提现 and a back button.
 */
package com.example.yimi_app_android.activity;

public class WithdrawActivity extends PlainPageActivity {
    public WithdrawActivity() {
        super("提现");
    }
}
