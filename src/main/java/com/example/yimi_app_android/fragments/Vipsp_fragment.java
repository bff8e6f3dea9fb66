/*
 * Shows, in a horizontal list, the fourth to sixth products of the VIP rule reply and opens a
 * product detail screen on tap. initView must run before initData, since initData uses the views
 * and presenters it sets up. initData sends two requests, user info and VIP rule, whose replies
 * arrive through setSuccess and setSelectVipRuleSuccess. The first sets isVip and the second fills
 * list_sp, and the click handler reads both to choose the price it passes on.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.adapter.BestVipMiBiShopAdapter;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 本月可兑换专享商品的第二页：Vipmc_fragment 显示前三个，这里显示第四到第六个。
 * 会员且商品参加会员折扣时，点击传会员价。
 */
public class Vipsp_fragment extends BaseFragment implements SelectVipRuleContact.IView, IContact.IView {

    private View view;
    private RecyclerView recy_vipsp;
    private TextView text_zanwushop_sp;
    private SelectVipRulePresenter selectVipRulePresenter;
    private PresenterImpl presenter;
    /**
     * Filled in place by setSelectVipRuleSuccess; the click handler takes the tapped position as
     * an index into it.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp = new ArrayList<>();
    private BestVipMiBiShopAdapter bestVipMiBiShopAdapter;
    /**
     * Stays 0 until a user info reply with code 200 sets it, so a tap before that reply sends the
     * regular price.
     */
    private int isVip;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.vipsp_layout, container, false);
        return view;
    }

    @Override
    public void initView() {
        recy_vipsp = view.findViewById(R.id.recy_vipsp);
        text_zanwushop_sp = view.findViewById(R.id.text_zanwushop_sp);
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        presenter = new PresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        //用户信息
        presenter.setUserInfo("api/client/getLoginClient", token);
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule", token);

        bestVipMiBiShopAdapter = new BestVipMiBiShopAdapter(getContext(), list_sp);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the up to three products out side by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_vipsp.setLayoutManager(manager);
        recy_vipsp.setAdapter(bestVipMiBiShopAdapter);

        bestVipMiBiShopAdapter.BaogdsOnItemClickListener(new BestVipMiBiShopAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View v, int i) {
                SelectVipRuleBean.DataBean.PointStoreProductListBean bean = list_sp.get(i);
                Intent intent = new Intent(getContext(), MCDetailsActivity.class);
                intent.putExtra("id", "" + bean.getId());
                // The VIP price needs both flags to equal 1; any other value, including the
                // default 0 of isVip, falls back to the regular price.
                if (isVip == 1 && bean.getIsJoinVipDiscount() == 1) {
                    intent.putExtra("price", "" + bean.getVipPrice());
                } else {
                    intent.putExtra("price", "" + bean.getPrice());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void setSelectVipRuleSuccess(String s) {
        // Cleared before parsing, so each reply replaces the shown products rather than adding to
        // them.
        list_sp.clear();
        SelectVipRuleBean selectVipRuleBean = new Gson().fromJson(s, SelectVipRuleBean.class);
        // Any code other than 200 shows the server message instead of changing the views.
        if (selectVipRuleBean.getCode() == 200) {
            List<SelectVipRuleBean.DataBean.PointStoreProductListBean> pointStoreProductList = selectVipRuleBean.getData().getPointStoreProductList();
            //第四到第六个
            for (int i = 3; i < pointStoreProductList.size() && i < 6; i++) {
                list_sp.add(pointStoreProductList.get(i));
            }
            // An empty slice shows the placeholder text and hides the list.
            if (list_sp.size() == 0) {
                text_zanwushop_sp.setVisibility(View.VISIBLE);
                recy_vipsp.setVisibility(View.GONE);
            } else {
                text_zanwushop_sp.setVisibility(View.GONE);
                recy_vipsp.setVisibility(View.VISIBLE);
            }
            bestVipMiBiShopAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), selectVipRuleBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setSelectVipRuleError(String throwable) {
        // Request failures only show the message; the list and isVip keep their earlier values.
        Toast.makeText(getContext(), throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSuccess(String s) {
        UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
        // A reply with another code leaves isVip unchanged, and only the first data entry is read.
        if (userInfoBean.getCode() == 200) {
            isVip = userInfoBean.getData().get(0).getIsVip();
        }
    }

    @Override
    public void setError(String throwable) {
        Toast.makeText(getContext(), throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
