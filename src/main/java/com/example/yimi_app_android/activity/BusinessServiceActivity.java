/*
 * Passes only its title string to PlainPageActivity and adds nothing else.
 */
package com.example.yimi_app_android.activity;

public class BusinessServiceActivity extends PlainPageActivity {
    public BusinessServiceActivity() {
        super("商务合作");
    }
}
