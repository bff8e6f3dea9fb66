/*
 * Only passes the title "我的收藏" to PlainPageActivity through its constructor.
 */
package com.example.yimi_app_android.activity;

public class FavoriteActivity extends PlainPageActivity {
    public FavoriteActivity() {
        super("我的收藏");
    }
}
