/*
 * Passes only its title to PlainPageActivity; the title is the same as BuyAVipActivity's.
 */
package com.example.yimi_app_android.activity;

public class BestvipActivity extends PlainPageActivity {
    public BestvipActivity() {
        super("开通会员");
    }
}
