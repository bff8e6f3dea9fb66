/*
 * Shows the user's point balance and a two-column grid of point products. Loading is chained.
 * initData asks only for the user info. setSuccess writes the VIP flag "isvips" to SpUtils and
 * then requests the products, whatever code came back. If the user-info request ends in setError,
 * only a toast appears and no products are requested. Product results go through a second
 * presenter into the shared list. Tapping a product's button opens MCDetailsActivity with its id
 * and the price that matches the stored flag.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.SelectAllProductAdapter;
import com.example.yimi_app_android.bean.SelectAllProductBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 米币商城：我的米币（getLoginClient 的 point）和可兑换的米币商品（api/clientPoint/selectAllPointProduct）。
 * SelectAllProductAdapter 按 "isvips" 决定显示会员价，所以先取用户信息、存好 "isvips" 再取商品。
 * 点商品或"兑换"都进 MCDetailsActivity。
 */
public class IntegralActivity extends BaseActivity implements IContact.IView {

    private ImageView head_finish;
    private TextView text_all;
    private TextView text_integral_num, text_integral_wu;
    private RecyclerView recy_integral;
    /**
     * This list is shared with the adapter and refilled in place by setPointProductSuccess.
     */
    private List<SelectAllProductBean.HotPointProductListBean> list = new ArrayList<>();
    private SelectAllProductAdapter selectAllProductAdapter;
    private PresenterImpl presenter;//用户信息
    private PresenterImpl productPresenter;//米币商品
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
        text_integral_num = findViewById(R.id.text_integral_num);
        text_integral_wu = findViewById(R.id.text_integral_wu);
        recy_integral = findViewById(R.id.recy_integral);
        presenter = new PresenterImpl(this);
        // A separate anonymous view sends product results to setPointProductSuccess instead of
        // this activity's setSuccess, which handles the user info.
        productPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setPointProductSuccess(s);
            }
        });
    }

    @Override
    void initData() {
        token = Util.getToken(context);
        text_all.setText("米币商城");
        selectAllProductAdapter = new SelectAllProductAdapter(context, list);
        // Two products per row.
        recy_integral.setLayoutManager(new GridLayoutManager(context, 2));
        recy_integral.setAdapter(selectAllProductAdapter);
        // Only the user info is requested here; the product request is sent from setSuccess.
        presenter.setUserInfo("api/client/getLoginClient", token);
    }

    @Override
    void setListener() {
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //兑换
        selectAllProductAdapter.OnSetBtnListener(new SelectAllProductAdapter.OnBtnClick() {
            @Override
            public void setOnClickBtn(View view, int position) {
                // The position indexes the same list the adapter displays.
                SelectAllProductBean.HotPointProductListBean bean = list.get(position);
                Intent intent = new Intent(context, MCDetailsActivity.class);
                // Concatenating with "" sends the id as a String extra.
                intent.putExtra("id", "" + bean.getId());
                // The VIP price is used only when the stored flag is exactly "1" and the product's
                // getIsJoinVipDiscount() is 1. For example, flag "1" with a product value of 0
                // still sends the normal price. A missing flag reads as null, which "1".equals
                // treats as false.
                if ("1".equals(SpUtils.getInstance(context).getString("isvips", null)) && bean.getIsJoinVipDiscount() == 1) {
                    intent.putExtra("price", "" + bean.getVipPrice());
                } else {
                    intent.putExtra("price", "" + bean.getPrice());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void setSuccess(String s) {
        UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
        if (userInfoBean.getCode() == 200) {
            // The first entry of the data list is taken as the logged-in user.
            UserInfoBean.DataBean user = userInfoBean.getData().get(0);
            // The VIP value is stored as its string form, which the click handler compares with
            // "1".
            SpUtils.getInstance(context).setString("isvips", user.getIsVip() + "");
            text_integral_num.setText(user.getPoint() + "");
        } else {
            // On a non-200 code the flag is reset to "0", so the click handler sends normal
            // prices.
            SpUtils.getInstance(context).setString("isvips", "0");
            Toast.makeText(context, userInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // This runs after either branch, so the products load whatever the user-info code was.
        productPresenter.setListinfo("api/clientPoint/selectAllPointProduct", token);
    }

    @Override
    public void setError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    private void setPointProductSuccess(String s) {
        // On code 200 the list is replaced in place, and the empty hint shows only when there are
        // no products. Any other code toasts the server's msg and keeps the grid's data.
        SelectAllProductBean selectAllProductBean = new Gson().fromJson(s, SelectAllProductBean.class);
        if (selectAllProductBean.getCode() == 200) {
            list.clear();
            list.addAll(selectAllProductBean.getHotPointProductList());
            selectAllProductAdapter.notifyDataSetChanged();
            text_integral_wu.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            Toast.makeText(context, selectAllProductBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
