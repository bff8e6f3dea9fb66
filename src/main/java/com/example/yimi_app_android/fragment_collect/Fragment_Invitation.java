/*
 * Same collect screen as Fragment_Cowry, but for path segment 2, shown through
 * CollectInvitaitonAdapter in a two-column grid. The presenters are built in initView and used in
 * initData, so the inflated view and initView must come first. Tapping an item sends a delete
 * request for that row's product id. On success a toast appears and the whole list is fetched
 * again. Each search response replaces the list contents before the adapter is told to redraw.
 * Errors from either request are shown as a toast.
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
import com.example.yimi_app_android.adapter.CollectInvitaitonAdapter;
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

public class Fragment_Invitation extends BaseFragment implements SearchProductCollectIContact.IView, DeleteProductCollectIContact.IView {
    /**
     * Rows handed to the adapter in initData. They are cleared and refilled on each successful
     * search and indexed by tap position when deleting.
     */
    private List<SearchProductCollectBean.DataBean> list = new ArrayList<>();
    private View view;
    private RecyclerView recy_invitat;
    private SearchProductCollectPresenter searchProductCollectPresenter;
    private DeleteProductCollectPresenter deleteProductCollectPresenter;
    private CollectInvitaitonAdapter collectInvitaitonAdapter;
    private String token;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_invitationlayout, null);
        return view;
    }

    @Override
    public void initView() {
        recy_invitat = view.findViewById(R.id.recy_invitat);
        searchProductCollectPresenter = new SearchProductCollectPresenter(this);
        deleteProductCollectPresenter = new DeleteProductCollectPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        // Segment 2 selects this tab's collection on the shared search endpoint. The reload after
        // a delete must use the same value so the tab keeps showing its own items.
        String start = "2";
        searchProductCollectPresenter.setSearchProductCollect("api/community/productCollect/searchProductCollect/" + start, token);
        FullyGridLayoutManager fm = new FullyGridLayoutManager(getContext(), 2);
        collectInvitaitonAdapter = new CollectInvitaitonAdapter(getContext(), list);
        recy_invitat.setLayoutManager(fm);
        recy_invitat.setAdapter(collectInvitaitonAdapter);
        // The adapter accepts CowryAdapter's click interface, so both collect tabs share one
        // callback type that receives a view and a position.
        collectInvitaitonAdapter.OnAlertCouListener(new CowryAdapter.OnItemClickCou() {
            @Override
            public void setOnItemClickCou(View v, int position) {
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
    public void setDeleteProductCollectSuccess(String data) {
        Toast.makeText(getContext(), "取消收藏成功！", Toast.LENGTH_SHORT).show();
        // Fetching again from the server with segment 2, instead of removing the row locally,
        // keeps the list equal to what the server now holds.
        String start = "2";
        searchProductCollectPresenter.setSearchProductCollect("api/community/productCollect/searchProductCollect/" + start, token);
    }

    @Override
    public void setDeleteProductCollectError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSearchProductCollectSuccess(String data) {
        list.clear();
        SearchProductCollectBean bean = JSONObject.parseObject(data, SearchProductCollectBean.class);
        List<SearchProductCollectBean.DataBean> list1 = bean.getData();
        list.addAll(list1);
        collectInvitaitonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchProductCollectError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
