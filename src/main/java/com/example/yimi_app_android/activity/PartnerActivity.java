/*
 * Plain placeholder page that shows only the title 合伙人 and a back button.
 */
package com.example.yimi_app_android.activity;

public class PartnerActivity extends PlainPageActivity {
    public PartnerActivity() {
        super("合伙人");
    }
}
