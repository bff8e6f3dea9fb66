package com.example.yimi_app_android.adapter;

/**
 * ShopFragment only declares a field of this type; the shop page never creates it.
 */
public class ShopHuoDongAdapter {
}
