/*
 * Screen that adds only a constructor, handing PlainPageActivity the fixed text 我的合伙人 (my
 * partner).
 */
package com.example.yimi_app_android.activity;

public class IsAPartnerActivity extends PlainPageActivity {
    public IsAPartnerActivity() {
        super("我的合伙人");
    }
}
