/*
 * Lists the user's collected items in a two-column grid and lets each one be removed from the
 * collection. initView creates both presenters from the inflated view and initData then uses them,
 * so the base class must call inflatView, initView and initData in that order. Loading requests
 * the collect search endpoint with path segment 1. Tapping an item sends a delete request, and its
 * success callback reloads the same list instead of removing the row locally. Errors from either
 * request are shown as a toast.
 */
package com.example.yimi_app_android.fragment_collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.CowryAdapter;
import com.example.yimi_app_android.bean.SearchProductCollectBean;
import com.example.yimi_app_android.mvp.icontact.DeleteProductCollectIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductCollectIContact;
import com.example.yimi_app_android.mvp.presenters.DeleteProductCollectPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductCollectPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Cowry extends BaseFragment implements SearchProductCollectIContact.IView, DeleteProductCollectIContact.IView {
    /**
     * Backing rows for the adapter. They are replaced wholesale on every successful load and
     * indexed by adapter position on delete taps.
     */
    private List<SearchProductCollectBean.DataBean> list = new ArrayList<>();
    private View view;
    private RecyclerView recy_cowry;
    private SearchProductCollectPresenter searchProductCollectPresenter;
    private DeleteProductCollectPresenter deleteProductCollectPresenter;
    private CowryAdapter cowryAdapter;
    /**
     * Read once in initData and reused by the delete click handler and by the reload after a
     * deletion.
     */
    private String token;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_cowrylayout, null);
        return view;
    }

    @Override
    public void initView() {
        recy_cowry = view.findViewById(R.id.recy_cowry);
        searchProductCollectPresenter = new SearchProductCollectPresenter(this);
        deleteProductCollectPresenter = new DeleteProductCollectPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        String start = "1";
        // Segment 1 is appended to the search path here, while Fragment_Invitation calls the same
        // path with 2.
        searchProductCollectPresenter.setSearchProductCollect("api/community/productCollect/searchProductCollect/" + start, token);
        FullyGridLayoutManager fm = new FullyGridLayoutManager(getContext(), 2);
        cowryAdapter = new CowryAdapter(getContext(), list);
        recy_cowry.setLayoutManager(fm);
        recy_cowry.setAdapter(cowryAdapter);
        cowryAdapter.OnAlertCouListener(new CowryAdapter.OnItemClickCou() {
            @Override
            public void setOnItemClickCou(View v, int position) {
                // The product id comes from the row at the tapped position. For example, tapping
                // the third cell sends deleteProductCollect/ followed by the product id of
                // list.get(2).
                String productId = list.get(position).getProduct().getProductId();
                deleteProductCollectPresenter.setDeleteProductCollect("api/community/productCollect/deleteProductCollect/" + productId, token);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setSearchProductCollectSuccess(String data) {
        // Clearing first means the grid shows only the latest response. The reload after a delete
        // therefore drops the removed item instead of duplicating rows.
        list.clear();
        SearchProductCollectBean bean = JSONObject.parseObject(data, SearchProductCollectBean.class);
        List<SearchProductCollectBean.DataBean> list1 = bean.getData();
        list.addAll(list1);
        cowryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchProductCollectError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteProductCollectSuccess(String data) {
        Toast.makeText(getContext(), "取消收藏成功！", Toast.LENGTH_SHORT).show();
        String start = "1";
        searchProductCollectPresenter.setSearchProductCollect("api/community/productCollect/searchProductCollect/" + start, token);
    }

    @Override
    public void setDeleteProductCollectError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
