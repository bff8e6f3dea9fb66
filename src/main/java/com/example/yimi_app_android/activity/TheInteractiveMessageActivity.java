/*
 * Fetches the user's interactive messages once, when the screen opens, and shows them in a
 * vertical list. onCreate runs initView to bind the views and build the presenter, then initData
 * to send the request with the stored token and attach the adapter. The presenter reports back
 * through setSearchInteractMessageSuccess or setSearchInteractMessageError. The list field is
 * shared with the adapter, so results are added to it and the adapter is then told to redraw.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.TheInteractiveAdapter;
import com.example.yimi_app_android.bean.TheInteractiveBean;
import com.example.yimi_app_android.mvp.icontact.SearchInteractMessageIContact;
import com.example.yimi_app_android.mvp.presenters.SearchInteractMessagePresnter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息
 */
public class TheInteractiveMessageActivity extends BaseActivity implements SearchInteractMessageIContact.IView {


    private RecyclerView recy_theinme;
    private ImageView image_theinme_fin;
    private SearchInteractMessagePresnter searchInteractMessagePresnter;

    /**
     * The same list object is handed to the adapter in initData, and the success callback appends
     * to it, so it must stay this one instance.
     */
    private List<TheInteractiveBean.DataBean> list = new ArrayList<>();
    private TheInteractiveAdapter theInteractiveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_interactive_message);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_theinme = findViewById(R.id.recy_theinme);

        image_theinme_fin = findViewById(R.id.image_theinme_fin);

        // The presenter must exist before initData runs, because initData sends the request
        // through it straight away.
        searchInteractMessagePresnter = new SearchInteractMessagePresnter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);

        image_theinme_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //默认调用
        searchInteractMessagePresnter.setSearchInteractMessage("api/community/inform/searchInteractMessage", token);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        theInteractiveAdapter = new TheInteractiveAdapter(this, list);
        recy_theinme.setLayoutManager(manager);
        recy_theinme.setAdapter(theInteractiveAdapter);

    }

    @Override
    void setListener() {
    }

    @Override
    public void setSearchInteractMessageSuccess(String data) {
        // fastjson maps the reply onto TheInteractiveBean. Each success appends the returned items
        // after any rows already shown instead of replacing them.
        TheInteractiveBean theInteractiveBean = JSONObject.parseObject(data, TheInteractiveBean.class);
        List<TheInteractiveBean.DataBean> data1 = theInteractiveBean.getData();
        list.addAll(data1);
        theInteractiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchInteractMessageError(String msg) {
        // The presenter's error text is shown as is, and the list stays as it was.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


}
