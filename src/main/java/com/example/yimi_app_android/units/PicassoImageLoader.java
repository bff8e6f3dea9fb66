/*
 * Hands each banner image to Glide, which loads the given path into the ImageView through the
 * supplied context.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 首页和帮购页轮播图（BannerLayout）的图片加载器，用 Glide 加载。
 */
public class PicassoImageLoader implements BannerLayout.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
