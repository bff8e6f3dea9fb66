/*
 * Passes its page title to PlainPageActivity and adds nothing else.
 */
package com.example.yimi_app_android.activity;

public class MibiShoppingMallActivity extends PlainPageActivity {
    public MibiShoppingMallActivity() {
        super("米币商城");
    }
}
