/*
 * Second VIP product page; passes page "2".
 */
package com.example.yimi_app_android.fragments;

/**
 * 米币商城会员专享的第二页：会员商品（api/store/product/list isVip=1）的第四到第六个。
 */
public class Vipmc_Shop_fragment extends Vipsp_Shop_fragment {
    public Vipmc_Shop_fragment() {
        super("2");
    }
}
