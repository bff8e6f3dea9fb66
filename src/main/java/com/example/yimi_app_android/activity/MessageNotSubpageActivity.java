/*
 * Shows one notification. It fetches the list endpoint (page 1, up to 1000 entries) and scans it
 * for the entry whose id, as a string, equals the intent's id. The reply arrives through the
 * NotifierListIContact view methods and is parsed with Gson into MessNotifiBean.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.MessNotifiBean;
import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.presenters.NotifierListPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知详情：extra id 是通知编号，从通知列表里找出这一条，显示标题、时间和全文。
 * 从商城活动图打开时没有 id，只显示页面标题。
 */
public class MessageNotSubpageActivity extends BaseActivity implements NotifierListIContact.IView {

    private ImageView head_finish;
    private TextView text_all;
    private TextView text_mns_title, text_mns_time, text_mns_content;
    private NotifierListPresenter notifierListPresenter;
    /**
     * The id is kept as a field because the reply handler compares every entry against it. It
     * stays null without the extra, and then no request is sent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_not_subpage);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
        text_mns_title = findViewById(R.id.text_mns_title);
        text_mns_time = findViewById(R.id.text_mns_time);
        text_mns_content = findViewById(R.id.text_mns_content);
        notifierListPresenter = new NotifierListPresenter(this);
    }

    @Override
    void initData() {
        text_all.setText("通知详情");
        id = getIntent().getStringExtra("id");
        if (id != null) {
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            // Only the first page is requested. A notification beyond the first 1000 entries is
            // never matched, and the fields keep their layout defaults.
            map.put("limit", "1000");
            notifierListPresenter.setNotifierList("api/notifier/list", Util.getToken(context), map);
        }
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

    @Override
    public void setNotifierListSuccess(String s) {
        MessNotifiBean messNotifiBean = new Gson().fromJson(s, MessNotifiBean.class);
        if (messNotifiBean.getCode() == 200) {
            List<MessNotifiBean.DataBean> data = messNotifiBean.getData();
            for (int i = 0; i < data.size(); i++) {
                // Appending "" turns the bean id into a string so it can be compared with the
                // extra. For example, 42 becomes "42". The loop continues after a match, so with
                // duplicate ids the last entry is shown.
                if (id.equals(data.get(i).getId() + "")) {
                    text_mns_title.setText(data.get(i).getTitle());
                    text_mns_time.setText(data.get(i).getCreateTime());
                    text_mns_content.setText(data.get(i).getContent());
                }
            }
        } else {
            Toast.makeText(context, messNotifiBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotifierListError(String throwable) {
        // On failure only a toast appears, and the title, time and content views stay unchanged.
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }
}
