/*
 * Fetches one page of VIP products, three per page, into a horizontal list, and swaps the list for
 * an empty-state text when the page has no items. The page number is fixed per instance by the
 * constructor, so subclasses show other pages by passing another value. initData sets up the
 * adapter around the shared list and sends the only request, since lazyLoad is empty.
 * setShoppingItemsSuccess refills that list in place and notifies the adapter.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.BestIsVipAdapter;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 米币商城会员专享的第一页：会员商品（api/store/product/list isVip=1）的前三个。第二页
 * （Vipmc_Shop_fragment）只换了页码。
 */
public class Vipsp_Shop_fragment extends BaseFragment implements GetShoppingItemsContact.IView {

    /**
     * Page number as text, sent as the page query value.
     */
    private final String page;
    private View view;
    private RecyclerView recy_vipsp_shop;
    private TextView text_zanwushop_vipsp;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    private List<ProductListBean.DataBean> list = new ArrayList<>();
    private BestIsVipAdapter bestIsVipAdapter;

    /**
     * Public no-argument constructor so Android can recreate the fragment; it selects the first
     * page.
     */
    public Vipsp_Shop_fragment() {
        this("1");
    }

    /**
     * Package-private so only subclasses here, such as Vipmc_Shop_fragment, set another page.
     */
    Vipsp_Shop_fragment(String page) {
        this.page = page;
    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.vipsp_shop_layout, container, false);
        return view;
    }

    @Override
    public void initView() {
        recy_vipsp_shop = view.findViewById(R.id.recy_vipsp_shop);
        text_zanwushop_vipsp = view.findViewById(R.id.text_zanwushop_vipsp);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
    }

    /**
     * Empty, so the products load once, in initData, and are not reloaded when the fragment
     * becomes visible again.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        bestIsVipAdapter = new BestIsVipAdapter(getContext(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal so the three products sit side by side in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_vipsp_shop.setLayoutManager(manager);
        recy_vipsp_shop.setAdapter(bestIsVipAdapter);

        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        // With limit 3, page "1" covers items 1 to 3 and page "2" covers items 4 to 6.
        map.put("limit", "3");
        map.put("isVip", "1");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
    }

    @Override
    public void setShoppingItemsSuccess(String s) {
        // Cleared first, so a successful reply replaces the old items rather than adding to them.
        list.clear();
        ProductListBean productListBean = new Gson().fromJson(s, ProductListBean.class);
        if (productListBean.getCode() == 200) {
            list.addAll(productListBean.getData());
            // The list and the empty text are swapped, so only one of them is visible at a time.
            if (list.size() == 0) {
                text_zanwushop_vipsp.setVisibility(View.VISIBLE);
                recy_vipsp_shop.setVisibility(View.GONE);
            } else {
                text_zanwushop_vipsp.setVisibility(View.GONE);
                recy_vipsp_shop.setVisibility(View.VISIBLE);
            }
            // Notified after the list is refilled so the adapter draws the new items.
            bestIsVipAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), productListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setShoppingItemsError(String throwable) {
        Toast.makeText(getContext(), throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
