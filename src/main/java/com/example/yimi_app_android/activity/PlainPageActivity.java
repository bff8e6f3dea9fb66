/*
 * Shared base for the placeholder screens. Each subclass passes in a fixed title, and the layout
 * shows that title beside a back button that closes the screen.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;

/**
 * A screen the app opens but holds nothing for yet: its title and a way back.
 */
public abstract class PlainPageActivity extends BaseActivity {
    private final String title;
    private ImageView head_finish;
    private TextView text_all;

    /**
     * Package-private, so only subclasses in this package can supply the title. Android creates
     * each subclass through its public no-argument constructor, which forwards a fixed string
     * here.
     */
    PlainPageActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        // initView must come before initData and setListener, because both of those use the views
        // it looks up.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
    }

    @Override
    void initData() {
        text_all.setText(title);
    }

    @Override
    void setListener() {
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
