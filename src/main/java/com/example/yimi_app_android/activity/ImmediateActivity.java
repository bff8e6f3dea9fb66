/*
 * Passes the title "问题订单处理" to PlainPageActivity and adds no behaviour of its own.
 */
package com.example.yimi_app_android.activity;

/**
 * 处理问题订单（问题订单的“立即处理”/“查看问题订单”打开它）。
 */
public class ImmediateActivity extends PlainPageActivity {
    public ImmediateActivity() {
        super("问题订单处理");
    }
}
