/*
 * Shows the cost breakdown for one shipping channel using values the launching screen puts in the
 * Intent, and does no calculation beyond the continuation-weight price and the two-times or
 * four-times unit price shown in one label. onCreate calls initView, which binds the views and
 * copies every extra into fields, then initData, which reads those fields. initData sets all
 * labels, shows or hides the insurance and isqbaoz rows, and gives the three RecyclerViews their
 * lists.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AmountCostListAdapter;
import com.example.yimi_app_android.adapter.AmountOfDetailAdapter;
import com.example.yimi_app_android.adapter.ProvinceListAdapter;
import com.example.yimi_app_android.bean.AppreciationNPBean;
import com.example.yimi_app_android.bean.SearchChannelBean;

import java.util.List;

public class AmountOfDetailActivity extends BaseActivity {

    private RecyclerView recy_appreciation;
    private TextView text_amouontfde_name;
    private TextView text_amouontfde_type;
    private TextView text_amountof_shouprice;
    private TextView text_amountof_xuprice;
    private TextView text_amouontfde_allprice;
    private TextView text_amouontfde_yujikg;
    private TextView text_amouontfde_shouzprice;
    private TextView text_amouontfde_xuzprice;
    private ImageView image_amount_kd;
    private TextView text_amo_shouz;
    private RecyclerView recy_amo_of;
    private AmountOfDetailAdapter amountOfDetailAdapter;
    private AmountCostListAdapter amountCostListAdapter;
    private ProvinceListAdapter provinceListAdapter;
    private RecyclerView recy_amo_of_payment;
    //增值服务名称列表
    private List<AppreciationNPBean> zengzhi_name_list ;

    private String actualWeight;
    private String first;
    private String carry;
    private List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList;
    private List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList;
    private String channelLogo;
    private String isqbaoz;
    private String text_name_kdgss;
    private String text_bshi_rou_price;
    private String text_fshi_rou_price;
    private String text_baox_feiy;
    private String weight;
    /**
     * Continuation unit price, charged once per carry kilograms; it is 0 when the extra is absent,
     * which makes every price derived from it 0 as well.
     */
    private double giveAddPrice;
    private String givePrice;
    private String totalMoney;
    private String bs_numall;
    private Intent intent;
    private TextView text_meichaibaog;
    private TextView text_baozdou;
    private RelativeLayout rela_dd;
    private TextView text_gh;
    private ImageView image_amouofde_fin;
    private TextView text_baobaox;
    private TextView text_baobaox_num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_of_detail);
        // initView must run before initData, because initData reads the fields initView fills from
        // the Intent; running initData first would fail with a NullPointerException.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_appreciation = findViewById(R.id.recy_appreciation);
        text_amouontfde_name = findViewById(R.id.text_amouontfde_name);
        text_amouontfde_type = findViewById(R.id.text_amouontfde_type);
        text_amountof_shouprice = findViewById(R.id.text_amountof_shouprice);
        text_amountof_xuprice = findViewById(R.id.text_amountof_xuprice);
        text_amouontfde_allprice = findViewById(R.id.text_amouontfde_allprice);
        text_amouontfde_yujikg = findViewById(R.id.text_amouontfde_yujikg);
        text_amouontfde_shouzprice = findViewById(R.id.text_amouontfde_shouzprice);
        text_amouontfde_xuzprice = findViewById(R.id.text_amouontfde_xuzprice);
        image_amount_kd = findViewById(R.id.image_amount_kd);
        text_amo_shouz = findViewById(R.id.text_amo_shouz);
        text_amo_shouz = findViewById(R.id.text_amo_shouz);
        recy_amo_of = findViewById(R.id.recy_amo_of);
        recy_amo_of_payment = findViewById(R.id.recy_amo_of_payment);
        text_meichaibaog = findViewById(R.id.text_meichaibaog);
        text_baozdou = findViewById(R.id.text_baozdou);
        rela_dd = findViewById(R.id.rela_dd);
        text_gh = findViewById(R.id.text_gh);
        image_amouofde_fin = findViewById(R.id.image_amouofde_fin);
        text_baobaox = findViewById(R.id.text_baobaox);
        text_baobaox_num = findViewById(R.id.text_baobaox_num);
        //给增值服务的数据集合赋值
        Intent intent = getIntent();
        // getExtras returns null when the Intent has no extras, so the launcher must pass the
        // three serialized lists; a missing list would make a later size() call or adapter throw.
        Bundle bundle = intent.getExtras();
        zengzhi_name_list = (List<AppreciationNPBean>) bundle.getSerializable("zengzhi_name_list");
        channelCostList = (List<SearchChannelBean.ChannelListBean.ChannelCostListBean>) bundle.getSerializable("channelCostList");
        channelProvinceList = (List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean>) bundle.getSerializable("channelProvinceList");
        // Missing string extras come back as null, and initData calls equals or parseDouble on
        // carry, weight, first, text_baox_feiy and isqbaoz, so the launcher must always set those
        // five.
        givePrice = intent.getStringExtra("givePrice");
        giveAddPrice = intent.getDoubleExtra("giveAddPrice",0);//续重单价
        totalMoney = intent.getStringExtra("totalMoney");
        actualWeight = intent.getStringExtra("actualWeight");//输入的重量
        first = intent.getStringExtra("first");//首重
        carry = intent.getStringExtra("carry");//续重单位重量
        channelLogo = intent.getStringExtra("channelLogo");//logo
        isqbaoz = intent.getStringExtra("isqbaoz");
        text_name_kdgss = intent.getStringExtra("text_name_kdgss");
        text_bshi_rou_price = intent.getStringExtra("text_bshi_rou_price");
        text_fshi_rou_price = intent.getStringExtra("text_fshi_rou_price");
        text_baox_feiy = intent.getStringExtra("text_baox_feiy");//保价费用
        weight = intent.getStringExtra("weight");
        bs_numall = intent.getStringExtra("bs_numall");
    }

    @Override
    void initData() {
        // With no province rows, the region header and its divider are hidden, but the province
        // adapter below is still attached to the empty list.
        if (channelProvinceList.size()==0){
            rela_dd.setVisibility(View.GONE);
            text_gh.setVisibility(View.GONE);
        }
        // weight, first and carry must parse as numbers or parseDouble throws. For example, weight
        // "3", first "1", carry "0.5" and giveAddPrice 2.0 give x = 2, 2 / 0.5 = 4 units, and 4 ×
        // 2.0 = 8.0. A carry of "0" gives Infinity, or NaN when x is also 0.
        double y=Double.parseDouble(carry);
        double x=Double.parseDouble(weight)-Double.parseDouble(first);
        double xuxu_price=(x/y)*giveAddPrice;//(重量-首重)/续重单位重量*续重单价=续重价格
        //如果保价费用为空字符串，就隐藏布局
        if (text_baox_feiy.equals("")) {
            text_baobaox.setVisibility(View.GONE);
            text_baobaox_num.setVisibility(View.GONE);
        }else {
            text_baobaox.setVisibility(View.VISIBLE);
            text_baobaox_num.setVisibility(View.VISIBLE);
            text_baobaox_num.setText("CN￥"+ text_baox_feiy);
        }
        // The back image closes this screen and returns to the one that opened it.
        image_amouofde_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        text_amouontfde_name.setText(text_name_kdgss);//渠道名称

        // Glide loads the channel logo from channelLogo in the background and puts it into the
        // image when it arrives.
        Glide.with(context).load(channelLogo).into(image_amount_kd);

        text_amountof_shouprice.setText("CN￥"+givePrice);
        // The double is turned into text unrounded, so the example above shows CN￥8.0, and some
        // inputs show long decimal tails.
        text_amountof_xuprice.setText("CN￥"+xuxu_price );
        // The total is displayed as passed in; it is not rebuilt from the first-weight and
        // continuation prices shown above it.
        text_amouontfde_allprice.setText("CN￥"+bs_numall);

        text_amouontfde_yujikg.setText(actualWeight+"KG");

        text_amo_shouz.setText("首重:("+first+"KG)");
        text_amouontfde_shouzprice.setText("CN￥"+givePrice);
        // Reads as the unit price per carry unit, e.g. CN￥2.0/0.5KG.
        text_amouontfde_xuzprice.setText("CN￥"+giveAddPrice+"/"+carry+"KG");
        //根据isqbaoz显示或隐藏价格
        if (isqbaoz.equals("1")){
            text_meichaibaog.setVisibility(View.GONE);
            text_baozdou.setVisibility(View.GONE);
        }else if(isqbaoz.equals("2")){
            //续重单价的两倍
            double leji= giveAddPrice+giveAddPrice;
            // This is a string comparison, so "0.50" takes the else branch. With giveAddPrice 3.0,
            // carry "0.5" shows CN￥12.0 and any other carry shows CN￥6.0.
            if (carry.equals("0.5")){
                //续重单位为0.5KG时，就*4
                double y_price=giveAddPrice*4;
                text_meichaibaog.setText("CN￥"+y_price );
            }else {
                text_meichaibaog.setText("CN￥"+leji );
            }
            text_meichaibaog.setVisibility(View.VISIBLE);
            text_baozdou.setVisibility(View.VISIBLE);
        }


        // All three lists follow the same pattern: a vertical LinearLayoutManager, then the
        // adapter. Each list comes straight from the Intent and is not copied.
        amountOfDetailAdapter = new AmountOfDetailAdapter(this,zengzhi_name_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recy_appreciation.setLayoutManager(manager);
        recy_appreciation.setAdapter(amountOfDetailAdapter);
        amountOfDetailAdapter.notifyDataSetChanged();

        amountCostListAdapter= new AmountCostListAdapter(this,channelCostList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recy_amo_of.setLayoutManager(manager1);
        recy_amo_of.setAdapter(amountCostListAdapter);
        amountCostListAdapter.notifyDataSetChanged();

        provinceListAdapter = new ProvinceListAdapter(this,channelProvinceList);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recy_amo_of_payment.setLayoutManager(manager2);
        recy_amo_of_payment.setAdapter(provinceListAdapter);
        provinceListAdapter.notifyDataSetChanged();



    }

    /**
     * Left empty because the only listener, on the back image, is set in initData.
     */
    @Override
    void setListener() {

    }
}
