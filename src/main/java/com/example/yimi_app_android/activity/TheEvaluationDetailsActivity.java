/*
 * Pages through a product's reviews with SmartRefreshLayout. Pull-to-refresh and load-more both
 * change the page field and then call getEvaluationList. The success and error callbacks from the
 * presenter then stop both animations. Page 1 replaces the list, later pages append to it, and
 * page is stepped back whenever a request for a later page yields nothing or fails.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.TheEvaListAdapter;
import com.example.yimi_app_android.bean.EvaListBean;
import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.presenters.CommodityEvaluationListPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品的全部评价（extra "id" 为商品 id）：每页 10 条，下拉刷新回到第 1 页，上拉加载下一页并接在后面。
 */
public class TheEvaluationDetailsActivity extends BaseActivity implements CommodityEvaluationListContact.IView {

    private ImageView image_eva_details_fin;
    private SmartRefreshLayout smart_eva_details;
    private RecyclerView recy_eva_details;
    private TextView text_eva_null, text_eva_end;
    private CommodityEvaluationListPresenter commodityEvaluationListPresenter;
    private TheEvaListAdapter theEvaListAdapter;
    private List<EvaListBean.DataBean> list_evalist = new ArrayList<>();
    private String token, id;
    /**
     * The page number is 1-based. It is changed before each request, so on failure it has to be
     * stepped back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_evaluation_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_eva_details_fin = findViewById(R.id.image_eva_details_fin);
        smart_eva_details = findViewById(R.id.smart_eva_details);
        recy_eva_details = findViewById(R.id.recy_eva_details);
        text_eva_null = findViewById(R.id.text_eva_null);
        text_eva_end = findViewById(R.id.text_eva_end);
        commodityEvaluationListPresenter = new CommodityEvaluationListPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        id = getIntent().getStringExtra("id");
        theEvaListAdapter = new TheEvaListAdapter(this, list_evalist);
        recy_eva_details.setLayoutManager(new LinearLayoutManager(this));
        recy_eva_details.setAdapter(theEvaListAdapter);
        smart_eva_details.setRefreshHeader(new ClassicsHeader(this));
        smart_eva_details.setRefreshFooter(new ClassicsFooter(this));
        // The first load runs with page still at 1, so it takes the replace branch in the success
        // handler.
        getEvaluationList();
    }

    @Override
    void setListener() {
        image_eva_details_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smart_eva_details.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1. The list is cleared only when the reply
                // succeeds, so a failed refresh keeps the old reviews.
                page = 1;
                getEvaluationList();
            }
        });
        smart_eva_details.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request. If the reply is empty or fails, a
                // callback reduces it again, so the next pull asks for the same page.
                page++;
                getEvaluationList();
            }
        });
    }

    //类型 0 为全部评价
    private void getEvaluationList() {
        Map<String, String> map = new HashMap<>();
        // The query sends the page as a string and a fixed page size of 10.
        map.put("page", page + "");
        map.put("limit", "10");
        // The path is the product id followed by the review type segment 0.
        commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/" + id + "/0", token, map);
    }

    @Override
    public void setCommodityEvaluationListSuccess(String json) {
        // Both finish calls are made, so whichever animation started this request stops. Finishing
        // the one that is not running has no visible effect.
        smart_eva_details.finishRefresh();
        smart_eva_details.finishLoadMore();
        EvaListBean evaListBean = new Gson().fromJson(json, EvaListBean.class);
        if (evaListBean.getCode() == 200) {
            List<EvaListBean.DataBean> data = evaListBean.getData();
            // 第 1 页替换列表，之后的页接在后面；空的后续页表示已经到底
            if (page == 1) {
                list_evalist.clear();
                text_eva_null.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                text_eva_end.setVisibility(View.GONE);
            } else if (data.size() == 0) {
                page--;
                text_eva_end.setVisibility(View.VISIBLE);
            }
            // Adding an empty page changes nothing, but the adapter is still notified.
            list_evalist.addAll(data);
            theEvaListAdapter.notifyDataSetChanged();
        } else {
            // On page 1 there is nothing to undo, so page stays at 1 and the current list is kept.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, evaListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCommodityEvaluationListError(String string_error) {
        smart_eva_details.finishRefresh();
        smart_eva_details.finishLoadMore();
        // Same rollback as a non-200 reply: only a load-more page is undone.
        if (page > 1) {
            page--;
        }
        Toast.makeText(context, string_error, Toast.LENGTH_SHORT).show();
    }
}
