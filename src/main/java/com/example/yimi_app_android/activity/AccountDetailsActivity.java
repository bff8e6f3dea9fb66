/*
 * Passes only its title string to PlainPageActivity and adds nothing else.
 */
package com.example.yimi_app_android.activity;

public class AccountDetailsActivity extends PlainPageActivity {
    public AccountDetailsActivity() {
        super("账户明细");
    }
}
