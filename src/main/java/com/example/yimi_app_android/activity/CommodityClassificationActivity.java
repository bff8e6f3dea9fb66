/*
 * Passes only its title string to PlainPageActivity and adds nothing else.
 */
package com.example.yimi_app_android.activity;

public class CommodityClassificationActivity extends PlainPageActivity {
    public CommodityClassificationActivity() {
        super("商品分类");
    }
}
