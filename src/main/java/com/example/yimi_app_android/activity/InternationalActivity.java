/*
 * Screen that adds only a constructor, handing PlainPageActivity the fixed text 国际快递
 * (international express).
 */
package com.example.yimi_app_android.activity;

public class InternationalActivity extends PlainPageActivity {
    public InternationalActivity() {
        super("国际快递");
    }
}
