/*
 * Passes only its title string to PlainPageActivity and adds nothing else.
 */
package com.example.yimi_app_android.activity;

public class CommoditySearchActivity extends PlainPageActivity {
    public CommoditySearchActivity() {
        super("商品搜索");
    }
}
