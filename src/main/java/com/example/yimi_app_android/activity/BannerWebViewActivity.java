/*
 * Shows one web page inside a WebView, with its URL taken from the launching Intent; the back icon
 * closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.example.yimi_app_android.R;

/**
 * 轮播图、活动图和消息里 externalLinks 为 1 的条目：在 WebView 里打开 extra "banner_wl" 的网址。
 */
public class BannerWebViewActivity extends BaseActivity {

    private ImageView image_banner_web_fin;
    private WebView web_banner_wl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web_view);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_banner_web_fin = findViewById(R.id.image_banner_web_fin);
        web_banner_wl = findViewById(R.id.web_banner_wl);
    }

    @Override
    void initData() {
        String banner_wl = getIntent().getStringExtra("banner_wl");
        // 页面里的链接也留在这个 WebView 中打开，不交给外部浏览器
        web_banner_wl.setWebViewClient(new WebViewClient());
        // The client is set before loadUrl, so even the first load and its redirects stay in this
        // WebView.
        web_banner_wl.loadUrl(banner_wl);
    }

    @Override
    void setListener() {
        image_banner_web_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes the screen at once, without stepping back through the WebView's
                // page history.
                finish();
            }
        });
    }
}
