/*
 * Shows the membership FAQ by passing category path api/faq/3.
 */
package com.example.yimi_app_android.fragments;

/**
 * 客户服务"关于会员"：常见问题（api/faq/3）。
 */
public class Fragment_Three extends Fragment_One {
    public Fragment_Three() {
        super("api/faq/3");
    }
}
