/*
 * Plain placeholder page that shows only the title 拍照付款 and a back button.
 */
package com.example.yimi_app_android.activity;

public class PhotoPaymentOrderActivity extends PlainPageActivity {
    public PhotoPaymentOrderActivity() {
        super("拍照付款");
    }
}
