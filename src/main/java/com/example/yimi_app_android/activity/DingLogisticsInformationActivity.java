/*
 * Shows the shipment of one order. The header is filled straight from the intent extras sent by
 * the caller. The tracking list is fetched once from the server, using the order id. The activity
 * acts as the presenter's view, so the response comes back through setSuccess or setError.
 * setSuccess refills the list that the adapter already holds, in place.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.QueryLogisticsAdapter;
import com.example.yimi_app_android.bean.QueryLogisticsBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单物流：订单详情的“查看物流”打开它。上面是路线、快递单号、订单状态和收件人（都来自详情页
 * 传来的内容），下面是 api/orders/searchLogistics 查到的物流记录。
 */
public class DingLogisticsInformationActivity extends BaseActivity implements IContact.IView {

    private ImageView image_dinglog_fin;
    private ImageView image_dinglog_logo;
    private TextView text_dinglog_channel;
    private TextView text_dinglog_num;
    private TextView text_dinglog_state;
    private TextView text_dinglog_person;
    private TextView text_dinglog_address;
    private RecyclerView recy_dinglog;
    private TextView text_dinglog_que;
    private PresenterImpl presenter;
    private QueryLogisticsAdapter queryLogisticsAdapter;
    /**
     * This list is shared with the adapter by reference. It is cleared and refilled in place,
     * never replaced, so the adapter always sees the same list object.
     */
    private List<QueryLogisticsBean.DataBean> list_logis = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_logistics_information);
        // initView must run before initData, because initData writes into the views and calls the
        // presenter that initView creates. setListener runs last.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_dinglog_fin = findViewById(R.id.image_dinglog_fin);
        image_dinglog_logo = findViewById(R.id.image_dinglog_logo);
        text_dinglog_channel = findViewById(R.id.text_dinglog_channel);
        text_dinglog_num = findViewById(R.id.text_dinglog_num);
        text_dinglog_state = findViewById(R.id.text_dinglog_state);
        text_dinglog_person = findViewById(R.id.text_dinglog_person);
        text_dinglog_address = findViewById(R.id.text_dinglog_address);
        recy_dinglog = findViewById(R.id.recy_dinglog);
        text_dinglog_que = findViewById(R.id.text_dinglog_que);
        // The presenter gets this activity as its view, so request results come back through
        // setSuccess and setError below.
        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        String orderExpreNum = intent.getStringExtra("orderExpreNum");
        Glide.with(context).load(intent.getStringExtra("channelLogo")).into(image_dinglog_logo);
        text_dinglog_channel.setText(intent.getStringExtra("channelName"));
        // 详情页把空的单号拼成了 "null"
        if (orderExpreNum.equals("null") || orderExpreNum.equals("")) {
            // Both the literal text "null" and an empty string show the no-number placeholder. Any
            // other value is shown after the tracking-number label.
            text_dinglog_num.setText("暂无单号");
        } else {
            text_dinglog_num.setText("快递单号：" + orderExpreNum);
        }
        // The order id and the status string from "text_dd_weifufhs" are joined with two spaces.
        // For example, id 123 and status S give "订单123  S".
        text_dinglog_state.setText("订单" + orderId + "  " + intent.getStringExtra("text_dd_weifufhs"));
        // getStringExtra returns null for an absent extra, and string concatenation then prints
        // "null" in its place.
        text_dinglog_person.setText(intent.getStringExtra("attnPerson") + "  " + intent.getStringExtra("attnPhone"));
        text_dinglog_address.setText(intent.getStringExtra("attnProvince") + " " + intent.getStringExtra("attnAddress"));

        // The adapter is bound before the request is sent, so setSuccess always has an adapter to
        // notify.
        queryLogisticsAdapter = new QueryLogisticsAdapter(this, list_logis);
        recy_dinglog.setLayoutManager(new LinearLayoutManager(this));
        recy_dinglog.setAdapter(queryLogisticsAdapter);

        // Only the order id goes in the parameters, together with the saved token; the tracking
        // number is not sent.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        presenter.setQueryLogistics("api/orders/searchLogistics", Util.getToken(this), map);
    }

    @Override
    void setListener() {
        image_dinglog_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setSuccess(String s) {
        // Only code 200 counts as success. Any other code shows the server's msg in a toast and
        // leaves the current list and hint untouched.
        QueryLogisticsBean queryLogisticsBean = new Gson().fromJson(s, QueryLogisticsBean.class);
        if (queryLogisticsBean.getCode() == 200) {
            // Clearing before adding stops a repeated response from duplicating records.
            list_logis.clear();
            list_logis.addAll(queryLogisticsBean.getData());
            queryLogisticsAdapter.notifyDataSetChanged();
            // The empty hint shows only when the server returned zero records.
            text_dinglog_que.setVisibility(list_logis.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            Toast.makeText(context, queryLogisticsBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String throwable) {
        // A failure message is shown as a short toast, and the list and hint keep their previous
        // state.
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }
}
