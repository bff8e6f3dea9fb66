/*
 * Collects a shipping order for the packages chosen on the previous screen. Package ids, types,
 * weight and warehouse id come from the launching Intent. The address comes first from that Intent
 * and later from a server refetch in onRestart. Two fields carry the state: addressId gates the
 * route, details and submit actions, and route holds the whole Intent returned by
 * ShippingRouteActivity. That Intent feeds the route panel, the fee-details screen and the order
 * request. Any change of addressId drops the route. Submitting posts to api/orders; on success the
 * screen opens ParcelInformationActivity and finishes.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.AppreciationNPBean;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.mvp.icontact.PostOrdersContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.presenters.PostOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 寄送信息：已入库包裹页选好包裹后打开。显示收货地址（默认地址）和所选包裹，选寄送路线
 * （ShippingRouteActivity，结果码 4），看费用明细（AmountOfDetailActivity），最后提交寄送订单。
 */
public class BShippingInformationActivity extends BaseActivity implements View.OnClickListener, SelectByClientIdsIContact.IView, PostOrdersContact.IView {

    /**
     * Request code for ShippingRouteActivity; onActivityResult accepts a route only for this code
     * together with result code 4.
     */
    private static final int REQUEST_ROUTE = 3;

    private ImageView image_bs_fin;
    private RelativeLayout rela_bs_address;
    private TextView text_bs_noaddress;
    private TextView text_bs_name;
    private TextView text_bs_address;
    private TextView text_bs_id;
    private TextView text_bs_baog_num;
    private TextView text_bs_baog_name;
    private TextView text_bs_baog_type;
    private TextView text_bs_kg;
    private RelativeLayout rela_bs_route;
    private ImageView image_bs_route_logo;
    private TextView text_bs_route_name;
    private TextView text_bs_route_time;
    private TextView text_bs_route_price;
    private TextView text_bs_price;
    private TextView text_bs_mingxi;
    private Button btn_bs_submit;

    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private PostOrdersPresenter postOrdersPresenter;
    private String token;
    /**
     * Ids of the chosen packages, joined with commas for both the route screen and the order
     * request.
     */
    private ArrayList<String> baogId;
    /**
     * Warehouse id, sent unchanged as whId when the order is posted.
     */
    private String text_ck_id;
    /**
     * 收货地址 id；没有地址时为空。
     */
    private String addressId = "";
    /**
     * 选中的路线带回来的内容；没选路线时为 null。
     */
    private Intent route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bshipping_information);
        // The views must exist before initData fills them and before setListener wires them.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_bs_fin = findViewById(R.id.image_bs_fin);
        rela_bs_address = findViewById(R.id.rela_bs_address);
        text_bs_noaddress = findViewById(R.id.text_bs_noaddress);
        text_bs_name = findViewById(R.id.text_bs_name);
        text_bs_address = findViewById(R.id.text_bs_address);
        text_bs_id = findViewById(R.id.text_bs_id);
        text_bs_baog_num = findViewById(R.id.text_bs_baog_num);
        text_bs_baog_name = findViewById(R.id.text_bs_baog_name);
        text_bs_baog_type = findViewById(R.id.text_bs_baog_type);
        text_bs_kg = findViewById(R.id.text_bs_kg);
        rela_bs_route = findViewById(R.id.rela_bs_route);
        image_bs_route_logo = findViewById(R.id.image_bs_route_logo);
        text_bs_route_name = findViewById(R.id.text_bs_route_name);
        text_bs_route_time = findViewById(R.id.text_bs_route_time);
        text_bs_route_price = findViewById(R.id.text_bs_route_price);
        text_bs_price = findViewById(R.id.text_bs_price);
        text_bs_mingxi = findViewById(R.id.text_bs_mingxi);
        btn_bs_submit = findViewById(R.id.btn_bs_submit);
        // Both presenters report back through the Success/Error methods below.
        selectByClientIdsPresenter = new SelectByClientIdsPresenter(this);
        postOrdersPresenter = new PostOrdersPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        Intent intent = getIntent();
        baogId = intent.getStringArrayListExtra("baogId");
        ArrayList<String> baogtype = intent.getStringArrayListExtra("baogtype");
        text_ck_id = intent.getStringExtra("text_ck_id");
        // Example: three ids show 共3个包裹.
        text_bs_baog_num.setText("共" + baogId.size() + "个包裹");
        text_bs_baog_name.setText(intent.getStringExtra("productName_name"));
        // Joined with a full-width comma: [A, B] shows A，B.
        text_bs_baog_type.setText(TextUtils.join("，", baogtype));
        text_bs_kg.setText(intent.getStringExtra("text_hj_kga") + "KG");
        // 已入库包裹页带来的是第一个（默认）地址；sizes 为 "0" 时还没有地址
        if ("0".equals(intent.getStringExtra("sizes"))) {
            // All-null arguments put the screen into its no-address state.
            showAddress(null, null, null, null, null, null);
        } else {
            showAddress(intent.getStringExtra("id"), intent.getStringExtra("contacts"), intent.getStringExtra("phones"),
                    intent.getStringExtra("provinceo"), intent.getStringExtra("shengMing"), intent.getStringExtra("addresss"));
        }
        // Needed even though showAddress can call showRoute: with no initial address the id stays
        // empty and showAddress skips showRoute. Without this call the placeholder texts would
        // never be set.
        showRoute();
    }

    @Override
    void setListener() {
        image_bs_fin.setOnClickListener(this);
        rela_bs_address.setOnClickListener(this);
        rela_bs_route.setOnClickListener(this);
        text_bs_mingxi.setOnClickListener(this);
        btn_bs_submit.setOnClickListener(this);
    }

    /**
     * 换了地址时，之前按旧地址选的路线作废。
     */
    private void showAddress(String id, String contact, String phone, String province, String shengMing, String address) {
        String newId = LocationActivity.kong(id);
        // Comparing before the assignment below is what detects a change. Example: a route picked
        // for address 12 is dropped when the refetch returns 15, but kept when it returns 12
        // again.
        if (!newId.equals(addressId)) {
            route = null;
            showRoute();
        }
        addressId = newId;
        text_bs_id.setText(addressId);
        // An empty id shows the no-address text instead of the name and address.
        if (addressId.equals("")) {
            text_bs_noaddress.setVisibility(View.VISIBLE);
            text_bs_name.setVisibility(View.GONE);
            text_bs_address.setVisibility(View.GONE);
        } else {
            text_bs_noaddress.setVisibility(View.GONE);
            text_bs_name.setVisibility(View.VISIBLE);
            text_bs_address.setVisibility(View.VISIBLE);
            text_bs_name.setText(contact + "  " + phone);
            // Each part goes through kong, and the parts are joined with single spaces.
            text_bs_address.setText(LocationActivity.kong(province) + " " + LocationActivity.kong(shengMing) + " "
                    + LocationActivity.kong(address));
        }
    }

    private void showRoute() {
        // With no route, the panel and total are reset to placeholders so nothing from an earlier
        // route remains.
        if (route == null) {
            text_bs_route_name.setText("请选择寄送路线");
            text_bs_route_time.setText("");
            text_bs_route_price.setText("");
            text_bs_price.setText("CN￥0.0");
            image_bs_route_logo.setImageDrawable(null);
        } else {
            text_bs_route_name.setText(route.getStringExtra("text_shi_rou_name"));
            text_bs_route_time.setText(route.getStringExtra("text_carriage_sr_time") + "  " + route.getStringExtra("text_cn_sr_numb"));
            text_bs_route_price.setText(route.getStringExtra("text_bshi_rou_price") + "  " + route.getStringExtra("text_fshi_rou_price"));
            text_bs_price.setText("CN￥" + route.getStringExtra("totalMoney"));
            // The logo URL comes from the route Intent, and Glide loads it into the ImageView.
            Glide.with(context).load(route.getStringExtra("channelLogo")).into(image_bs_route_logo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_bs_fin:
                finish();
                break;
            case R.id.rela_bs_address:
                // 没有地址就去添加；有地址就去地址列表，在那里改默认地址后回来显示默认地址
                if (addressId.equals("")) {
                    Intent intent = new Intent(this, AddLocationActivity.class);
                    intent.putExtra("addjia", "1");
                    intent.putExtra("bstiao", "2");
                    // Both address screens are started without a result; the new or changed
                    // address is read back by the refetch in onRestart.
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LocationActivity.class));
                }
                break;
            case R.id.rela_bs_route:
                // The route lookup needs an address id, so routes are blocked until an address
                // exists.
                if (addressId.equals("")) {
                    Toast.makeText(context, "请先添加收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, ShippingRouteActivity.class);
                    intent.putExtra("text_bs_id", addressId);
                    // Example: ids 7 and 9 are sent as 7,9.
                    intent.putExtra("baog_idzifc", TextUtils.join(",", baogId));
                    startActivityForResult(intent, REQUEST_ROUTE);
                }
                break;
            case R.id.text_bs_mingxi:
                // The details screen reads everything from the route Intent, so it needs a route
                // first.
                if (route == null) {
                    Toast.makeText(context, "请先选择寄送路线", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, AmountOfDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // An empty add-on list, matching the no-add-on flags below.
                    bundle.putSerializable("zengzhi_name_list", new ArrayList<AppreciationNPBean>());
                    bundle.putSerializable("channelCostList", route.getSerializableExtra("channelCostList"));
                    bundle.putSerializable("channelProvinceList", route.getSerializableExtra("channelProvinceList"));
                    intent.putExtras(bundle);
                    intent.putExtra("givePrice", route.getStringExtra("givePrice"));
                    // Read as a double with 0 when absent, unlike the string extras around it.
                    intent.putExtra("giveAddPrice", route.getDoubleExtra("giveAddPrice", 0));
                    intent.putExtra("totalMoney", route.getStringExtra("totalMoney"));
                    intent.putExtra("actualWeight", route.getStringExtra("actualWeight"));
                    intent.putExtra("weight", route.getStringExtra("weight"));
                    intent.putExtra("first", route.getStringExtra("first"));
                    intent.putExtra("carry", route.getStringExtra("carry"));
                    intent.putExtra("channelLogo", route.getStringExtra("channelLogo"));
                    intent.putExtra("text_name_kdgss", route.getStringExtra("text_shi_rou_name"));
                    intent.putExtra("text_bshi_rou_price", route.getStringExtra("text_bshi_rou_price"));
                    intent.putExtra("text_fshi_rou_price", route.getStringExtra("text_fshi_rou_price"));
                    // 没有选增值服务：不加固包装，不保价
                    intent.putExtra("isqbaoz", "1");
                    intent.putExtra("text_baox_feiy", "");
                    // bs_numall is the route total unchanged, since no add-ons are added.
                    intent.putExtra("bs_numall", route.getStringExtra("totalMoney"));
                    startActivity(intent);
                }
                break;
            case R.id.btn_bs_submit:
                // The checks run in order, address first and then route, and the order is sent
                // only when both are set.
                if (addressId.equals("")) {
                    Toast.makeText(context, "请添加收货地址", Toast.LENGTH_SHORT).show();
                } else if (route == null) {
                    Toast.makeText(context, "请选择寄送路线", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("ids", TextUtils.join(",", baogId));
                    map.put("addressId", addressId);
                    // The channel id comes from the route Intent's text_qud_ids extra.
                    map.put("channelId", route.getStringExtra("text_qud_ids"));
                    map.put("whId", text_ck_id);
                    postOrdersPresenter.setPostOrders("api/orders", token, map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the route screen with Back, keeps the current route.
        if (requestCode == REQUEST_ROUTE && resultCode == 4) {
            route = data;
            showRoute();
        }
    }

    @Override
    protected void onRestart() {
        // This also runs on return from the route and details screens. If the refetch returns the
        // same first address id, the route set in onActivityResult stays in place.
        super.onRestart();
        // 从添加地址或地址列表回来：重新取默认地址
        selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);
    }

    @Override
    public void setSelectByClientIdsSuccess(String s) {
        SelectclientIdBean selectclientIdBean = new Gson().fromJson(s, SelectclientIdBean.class);
        // Responses whose code isn't 200 change nothing on screen.
        if (selectclientIdBean.getCode() == 200) {
            if (selectclientIdBean.getData().size() == 0) {
                // An empty address list returns the screen to its no-address state and drops any
                // route.
                showAddress(null, null, null, null, null, null);
            } else {
                // The first address in the list is the one shown and used.
                SelectclientIdBean.DataBean bean = selectclientIdBean.getData().get(0);
                showAddress(bean.getId(), bean.getContact(), bean.getPhone(), bean.getProvince(), bean.getShengMing(), bean.getAddress());
            }
        }
    }

    @Override
    public void setSelectByClientIdsError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPostOrdersSuccess(String s) {
        // Parsed with AddressBean only to read code and msg.
        AddressBean addressBean = new Gson().fromJson(s, AddressBean.class);
        if (addressBean.getCode() == 200) {
            Toast.makeText(context, "订单提交成功", Toast.LENGTH_SHORT).show();
            // 新订单还没付款，打开订单的“待付款”
            Intent intent = new Intent(this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two", 1);
            intent.putExtra("fragment_small_two", 1);
            intent.putExtra("sqfh", "0");
            intent.putExtra("isnav", "0");
            intent.putExtra("toubu", "1");
            startActivity(intent);
            // Finishing removes this form from the back stack, so Back from the orders screen
            // doesn't return to an order that was already submitted.
            finish();
        } else {
            // Any other code shows the server's msg.
            Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPostOrdersError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }
}
