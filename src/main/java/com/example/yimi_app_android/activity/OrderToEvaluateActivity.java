/*
 * Adds no behaviour; it only gives PlainPageActivity its page title.
 */
package com.example.yimi_app_android.activity;

/**
 * 评价已收货的寄送订单（订单详情的“立即评价”打开它）。
 */
public class OrderToEvaluateActivity extends PlainPageActivity {
    public OrderToEvaluateActivity() {
        super("订单评价");
    }
}
