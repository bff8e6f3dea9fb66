/*
 * Loads one store order from two endpoints at the same time. The order-info response fills the
 * text fields and the product rows. The logistics response refills three lists that are bound to
 * three RecyclerViews. Each request has its own presenter and its own ToastErrorView, so replies
 * and errors go to separate handlers. The two handlers touch different views, so the order in
 * which the replies arrive does not matter.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ShopChuLiAdapter;
import com.example.yimi_app_android.adapter.ShopYiXiaDanAdapter;
import com.example.yimi_app_android.adapter.ShopYunShuAdapter;
import com.example.yimi_app_android.bean.LogisticsBean;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单详情（extra id = 订单号）：订单状态、收货地址、商品、金额、订单信息，以及物流
 * （运输中、已发货、已下单三段，最新的在上面）。
 */
public class ShopTheOrderDetailsActivity extends BaseActivity {

    private ImageView head_finish;
    private TextView text_all;
    private TextView text_sod_state, text_sod_name, text_sod_phone, text_sod_address;
    private LinearLayout lin_sod_shop;
    private TextView text_sod_totalprice, text_sod_postage, text_sod_coupon, text_sod_payprice;
    private TextView text_sod_orderid, text_sod_createtime, text_sod_paytime, text_sod_paytype;
    private TextView text_sod_nowuliu;
    private RecyclerView recy_sod_yunshu, recy_sod_yixiadan, recy_sod_chuli;
    /**
     * These three lists are the same instances the adapters were built with. setLogisticsSuccess
     * changes them in place and never reassigns them, so the adapters always see the current
     * contents.
     */
    private List<LogisticsBean.DataBean.TransitBean> list_transit = new ArrayList<>();
    private List<LogisticsBean.DataBean.ShipmentsBean> list_shipments = new ArrayList<>();
    private List<LogisticsBean.DataBean.PlaceAnOrderBean> list_place = new ArrayList<>();
    private ShopYunShuAdapter shopYunShuAdapter;
    private ShopYiXiaDanAdapter shopYiXiaDanAdapter;
    private ShopChuLiAdapter shopChuLiAdapter;
    /**
     * Two presenters are needed because each one is bound to a single view, and each view sends
     * its success to a different handler.
     */
    private PresenterImpl infoPresenter;//订单详情
    private PresenterImpl logisticsPresenter;//物流

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_the_order_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
        text_sod_state = findViewById(R.id.text_sod_state);
        text_sod_name = findViewById(R.id.text_sod_name);
        text_sod_phone = findViewById(R.id.text_sod_phone);
        text_sod_address = findViewById(R.id.text_sod_address);
        lin_sod_shop = findViewById(R.id.lin_sod_shop);
        text_sod_totalprice = findViewById(R.id.text_sod_totalprice);
        text_sod_postage = findViewById(R.id.text_sod_postage);
        text_sod_coupon = findViewById(R.id.text_sod_coupon);
        text_sod_payprice = findViewById(R.id.text_sod_payprice);
        text_sod_orderid = findViewById(R.id.text_sod_orderid);
        text_sod_createtime = findViewById(R.id.text_sod_createtime);
        text_sod_paytime = findViewById(R.id.text_sod_paytime);
        text_sod_paytype = findViewById(R.id.text_sod_paytype);
        text_sod_nowuliu = findViewById(R.id.text_sod_nowuliu);
        recy_sod_yunshu = findViewById(R.id.recy_sod_yunshu);
        recy_sod_yixiadan = findViewById(R.id.recy_sod_yixiadan);
        recy_sod_chuli = findViewById(R.id.recy_sod_chuli);

        // A failed request only shows a toast. The fields keep whatever the layout shows until a
        // successful reply arrives.
        infoPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setOrderInfoSuccess(s);
            }
        });
        logisticsPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setLogisticsSuccess(s);
            }
        });
    }

    @Override
    void initData() {
        String token = Util.getToken(context);
        String id = getIntent().getStringExtra("id");
        text_all.setText("订单详情");

        shopYunShuAdapter = new ShopYunShuAdapter(context, list_transit);
        recy_sod_yunshu.setLayoutManager(new LinearLayoutManager(context));
        recy_sod_yunshu.setAdapter(shopYunShuAdapter);
        shopYiXiaDanAdapter = new ShopYiXiaDanAdapter(context, list_shipments);
        recy_sod_yixiadan.setLayoutManager(new LinearLayoutManager(context));
        recy_sod_yixiadan.setAdapter(shopYiXiaDanAdapter);
        shopChuLiAdapter = new ShopChuLiAdapter(context, list_place);
        recy_sod_chuli.setLayoutManager(new LinearLayoutManager(context));
        recy_sod_chuli.setAdapter(shopChuLiAdapter);

        // Both requests use the same order id and token and are not chained, so either reply may
        // come back first.
        infoPresenter.setListinfo("api/store/order/info/" + id, token);
        logisticsPresenter.setListinfo("api/store/order/logistics/" + id, token);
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

    private void setOrderInfoSuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        // A reply that parses but does not carry code 200 shows the server's msg and leaves every
        // field untouched.
        if (jsonObject.getIntValue("code") != 200) {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject data = jsonObject.getJSONObject("data");
        // fastjson getIntValue gives 0 for a missing key, so an absent paid flag shows as unpaid.
        text_sod_state.setText(data.getIntValue("paid") == 1 ? "已支付" : "待付款");
        text_sod_name.setText(data.getString("realName"));
        text_sod_phone.setText(data.getString("userPhone"));
        text_sod_address.setText(data.getString("userAddress"));

        // The old rows are cleared first, so a repeated reply replaces the product list instead of
        // appending to it.
        lin_sod_shop.removeAllViews();
        JSONArray cartInfo = data.getJSONArray("cartInfo");
        for (int i = 0; i < cartInfo.size(); i++) {
            JSONObject info = cartInfo.getJSONObject(i);
            // Each cart item adds one row through the row builder shared with
            // MallCreateOrderActivity: image, name, spec, unit price and quantity.
            MallCreateOrderActivity.addShopRow(context, lin_sod_shop, info.getString("image"), info.getString("storeName"),
                    info.getString("suk"), info.getDoubleValue("truePrice"), info.getIntValue("cartNum"));
        }

        // The amounts are doubles joined to the currency sign, so 12.5 shows as ￥12.5 and a whole
        // 10 shows as ￥10.0.
        text_sod_totalprice.setText("￥" + data.getDoubleValue("totalPrice"));
        text_sod_postage.setText("￥" + data.getDoubleValue("totalPostage"));
        // The coupon is shown as a deduction, so a value of 5 shows as -￥5.0.
        text_sod_coupon.setText("-￥" + data.getDoubleValue("couponPrice"));
        text_sod_payprice.setText("￥" + data.getDoubleValue("payPrice"));
        text_sod_orderid.setText(data.getString("orderId"));
        text_sod_createtime.setText(data.getString("createTime"));
        text_sod_paytime.setText(data.getString("payTime"));
        String payType = data.getString("payType");
        // Only the payment code yue is mapped to the balance label. Any other code is shown
        // exactly as the server sent it.
        text_sod_paytype.setText("yue".equals(payType) ? "余额支付" : payType);
    }

    private void setLogisticsSuccess(String s) {
        LogisticsBean logisticsBean = new Gson().fromJson(s, LogisticsBean.class);
        // All three lists are cleared before the code is checked. A non-200 reply therefore
        // empties every section and shows the no-logistics notice.
        list_transit.clear();
        list_shipments.clear();
        list_place.clear();
        if (logisticsBean.getCode() == 200) {
            LogisticsBean.DataBean data = logisticsBean.getData();
            list_transit.addAll(data.getTransit());
            list_shipments.addAll(data.getShipments());
            list_place.addAll(data.getPlaceAnOrder());
        }
        // All three adapters are notified whatever the result, so the cleared or refilled lists
        // are redrawn together.
        shopYunShuAdapter.notifyDataSetChanged();
        shopYiXiaDanAdapter.notifyDataSetChanged();
        shopChuLiAdapter.notifyDataSetChanged();
        // The no-logistics notice shows only when all three sections are empty. For example, 0
        // transit, 2 shipment and 1 order entries give 3, so the notice stays hidden.
        if (list_transit.size() + list_shipments.size() + list_place.size() == 0) {
            text_sod_nowuliu.setVisibility(View.VISIBLE);
        } else {
            text_sod_nowuliu.setVisibility(View.GONE);
        }
    }
}
