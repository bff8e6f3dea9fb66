/*
 * Passes only its title to PlainPageActivity; the title is the same as BestvipActivity's.
 */
package com.example.yimi_app_android.activity;

public class BuyAVipActivity extends PlainPageActivity {
    public BuyAVipActivity() {
        super("开通会员");
    }
}
