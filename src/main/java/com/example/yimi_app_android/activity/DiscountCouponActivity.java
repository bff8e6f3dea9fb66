/*
 * Shows the user's coupons in two tabs, usable and history. Each tab has its own list, adapter and
 * presenter. Both requests are sent when the page opens and may return in any order. Each response
 * fills only its own list through setCouponList. Switching tabs only swaps which RecyclerView is
 * visible. The one shared empty hint is worked out again from the visible list, both when the tab
 * changes and when data arrives.
 */
package com.example.yimi_app_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.HistoricalCouponAdapter;
import com.example.yimi_app_android.bean.HistoryCouponBean;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券：可使用的（api/coupon）和历史的（已使用、已过期，api/coupon/selectHistoryClientCoupon），
 * 两个标签切换，都用 HistoricalCouponAdapter 显示。
 */
public class DiscountCouponActivity extends BaseActivity implements View.OnClickListener {

    private ImageView head_finish;
    private TextView text_all;
    /**
     * text_dis_wu is a single empty hint used by both tabs.
     */
    private TextView text_dis_keyong, text_dis_lishi, text_dis_wu;
    private RecyclerView recy_dis_keyong, recy_dis_lishi;
    private List<HistoryCouponBean.DataBean> list_keyong = new ArrayList<>();
    private List<HistoryCouponBean.DataBean> list_lishi = new ArrayList<>();
    /**
     * Each adapter is bound to its own list object. The lists are refilled in place, so these
     * bindings stay valid.
     */
    private HistoricalCouponAdapter keyongAdapter, lishiAdapter;
    private PresenterImpl couponPresenter;//可使用的优惠券
    private PresenterImpl historyPresenter;//历史优惠券
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
        text_dis_keyong = findViewById(R.id.text_dis_keyong);
        text_dis_lishi = findViewById(R.id.text_dis_lishi);
        text_dis_wu = findViewById(R.id.text_dis_wu);
        recy_dis_keyong = findViewById(R.id.recy_dis_keyong);
        recy_dis_lishi = findViewById(R.id.recy_dis_lishi);

        // Two presenters let each success callback know which list to fill. Each anonymous view
        // overrides setSuccess to pass its matching list and adapter. The adapter fields are read
        // when a response arrives, not here, so initData only has to assign them before any reply.
        couponPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setCouponList(s, list_keyong, keyongAdapter);
            }
        });
        historyPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setCouponList(s, list_lishi, lishiAdapter);
            }
        });
    }

    @Override
    void initData() {
        // The token is read once and used for both requests.
        token = Util.getToken(context);
        text_all.setText("我的优惠券");

        keyongAdapter = new HistoricalCouponAdapter(context, list_keyong);
        recy_dis_keyong.setLayoutManager(new LinearLayoutManager(context));
        recy_dis_keyong.setAdapter(keyongAdapter);
        lishiAdapter = new HistoricalCouponAdapter(context, list_lishi);
        recy_dis_lishi.setLayoutManager(new LinearLayoutManager(context));
        recy_dis_lishi.setAdapter(lishiAdapter);

        // The usable list asks for page 1 with a limit of 1000, so it loads in one request. The
        // history request sends no paging parameters.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "1000");
        couponPresenter.setCoupon("api/coupon", token, map);
        historyPresenter.setHistoricalCoupon("api/coupon/selectHistoryClientCoupon", token);
        // The usable tab is selected first. Its list is still empty at this point, so the empty
        // hint shows until that response arrives.
        showTab(true);
    }

    @Override
    void setListener() {
        head_finish.setOnClickListener(this);
        text_dis_keyong.setOnClickListener(this);
        text_dis_lishi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
            case R.id.text_dis_keyong:
                showTab(true);
                break;
            case R.id.text_dis_lishi:
                showTab(false);
                break;
            default:
                break;
        }
    }

    /**
     * true 显示可使用的，false 显示历史的
     */
    private void showTab(boolean keyong) {
        // The selected tab label gets #5775A9 and the other gets #2D2E2D. For example,
        // showTab(false) colours the history label #5775A9 and hides the usable list.
        text_dis_keyong.setTextColor(Color.parseColor(keyong ? "#5775A9" : "#2D2E2D"));
        text_dis_lishi.setTextColor(Color.parseColor(keyong ? "#2D2E2D" : "#5775A9"));
        recy_dis_keyong.setVisibility(keyong ? View.VISIBLE : View.GONE);
        recy_dis_lishi.setVisibility(keyong ? View.GONE : View.VISIBLE);
        showEmpty();
    }

    private void showEmpty() {
        // The visible list is found from the visibility of the usable RecyclerView, so this must
        // run after showTab sets the visibilities. For example, on the history tab the usable view
        // is GONE, so list_lishi decides the hint.
        List<HistoryCouponBean.DataBean> shown = recy_dis_keyong.getVisibility() == View.VISIBLE ? list_keyong : list_lishi;
        text_dis_wu.setVisibility(shown.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setCouponList(String s, List<HistoryCouponBean.DataBean> list, HistoricalCouponAdapter adapter) {
        // Used by both presenters. On code 200 the given list is replaced in place and its adapter
        // is notified. The hint is then refreshed, which changes the screen only if that list is
        // the visible one. Any other code shows msg and keeps the old data.
        HistoryCouponBean historyCouponBean = new Gson().fromJson(s, HistoryCouponBean.class);
        if (historyCouponBean.getCode() == 200) {
            list.clear();
            list.addAll(historyCouponBean.getData());
            adapter.notifyDataSetChanged();
            showEmpty();
        } else {
            Toast.makeText(context, historyCouponBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
