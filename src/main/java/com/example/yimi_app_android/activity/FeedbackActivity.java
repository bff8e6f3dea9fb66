/*
 * Only passes the title "意见反馈" to PlainPageActivity through its constructor.
 */
package com.example.yimi_app_android.activity;

public class FeedbackActivity extends PlainPageActivity {
    public FeedbackActivity() {
        super("意见反馈");
    }
}
