/*
 * Shows one point-store product. The price comes straight from the launching intent and is
 * displayed at once. The image, name, stock and description fill in later, when the detail request
 * returns to setSuccess. The product id is appended to the URL as a query parameter and sent with
 * the saved token.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.Util;

/**
 * 米币商品详情：extra id 是商品编号，price 是列表上显示给这个用户的米币价格（会员价或原价）。
 * 图片、名称、库存和介绍来自 api/clientPoint/selectPointStoreProductDetail。
 */
public class MCDetailsActivity extends BaseActivity implements IContact.IView {

    private ImageView head_finish;
    private TextView text_all;
    private ImageView image_mcd_shop;
    private TextView text_mcd_name, text_mcd_price, text_mcd_kucun, text_mcd_desc;
    private PresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcdetails);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
        image_mcd_shop = findViewById(R.id.image_mcd_shop);
        text_mcd_name = findViewById(R.id.text_mcd_name);
        text_mcd_price = findViewById(R.id.text_mcd_price);
        text_mcd_kucun = findViewById(R.id.text_mcd_kucun);
        text_mcd_desc = findViewById(R.id.text_mcd_desc);
        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {
        // The token is read once here and sent with the single detail request.
        String token = Util.getToken(context);
        String id = getIntent().getStringExtra("id");
        String price = getIntent().getStringExtra("price");
        text_all.setText("商品详情");
        // The price is not fetched again. String concatenation turns a missing price extra into
        // the text "null" followed by the unit.
        text_mcd_price.setText(price + "米币");
        // The id is concatenated into the query string as it is, without encoding.
        presenter.setListinfo("api/clientPoint/selectPointStoreProductDetail?id=" + id, token);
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

    @Override
    public void setSuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getIntValue("code") == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            // Glide loads the main image asynchronously into the view.
            Glide.with(context).load(data.getString("mainImg")).into(image_mcd_shop);
            text_mcd_name.setText(data.getString("name"));
            // Stock is shown as remaining over total. For example, remainStock 3 and allStock 10
            // give "库存 3/10". getIntValue yields 0 for an absent field, so a missing count shows
            // as 0.
            text_mcd_kucun.setText("库存 " + data.getIntValue("remainStock") + "/" + data.getIntValue("allStock"));
            text_mcd_desc.setText(data.getString("description"));
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String throwable) {
        // On a request failure the text fields keep their layout defaults, and only the price from
        // the intent is filled.
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }
}
