package com.example.yimi_app_android.adapter;

import android.content.Context;

import com.example.yimi_app_android.bean.StoreProductBean;

import java.util.List;

/**
 * ShoppParticularsActivity creates this with its product list but never puts it on a view, so it
 * shows nothing.
 */
public class StoreProductAdapter {

    public StoreProductAdapter(Context context, List<StoreProductBean.DataBean> list) {
    }
}
