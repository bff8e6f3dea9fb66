/*
 * Adapts Glide to the Banner library's ImageLoader: each call loads path, of any type Glide
 * accepts, into the given ImageView.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 商品详情轮播图（youth Banner）的图片加载器，用 Glide 加载。
 */
public class GlidApplication extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
