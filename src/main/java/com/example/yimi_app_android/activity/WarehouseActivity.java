/*
 * Plain placeholder page that shows only the title 仓库地址 and a back button.
 */
package com.example.yimi_app_android.activity;

public class WarehouseActivity extends PlainPageActivity {
    public WarehouseActivity() {
        super("仓库地址");
    }
}
