/*
 * Runs checkout in two phases, tracked by orderId. The first submit creates an order from the cart
 * ids and the optional default address. On success, the order id and pay price from the reply are
 * stored and payment starts at once with the checked method. Each request type has its own
 * PresenterImpl wrapped in an anonymous view, so each reply reaches its own handler. Balance
 * payment instead goes through AccountPayOrdersPresenter, with this activity as its view. The
 * creatingOrder flag ignores taps while the create request is pending.
 */
package com.example.yimi_app_android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.mvp.icontact.AccountPayOrdersContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AccountPayOrdersPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单（商城）。购物车结算（type "2"，gwc_id = 购物车编号，逗号分隔）和立即购买（type "1"，data =
 * 立即购买的购物车编号，gwc_id = 商品编号）都到这里：显示要买的商品、默认收货地址和合计（gwc_price），
 * 提交时先创建订单（api/store/order），再按选中的方式支付。余额支付成功后把实付金额和订单号写进
 * priceshop / datashopding，打开支付结果页 WxPaySuccessActivity。微信、支付宝是外部支付服务，没有
 * 支付完成时提示订单未支付；已创建的订单再次提交时只重新支付，不会重复下单。
 */
public class MallCreateOrderActivity extends BaseActivity implements AccountPayOrdersContact.IView {

    private ImageView head_finish;
    private TextView text_all;
    private TextView text_mco_name, text_mco_phone, text_mco_address, text_mco_noaddress;
    private LinearLayout lin_mco_shop;
    private RadioGroup radio_mco_pay;
    private TextView text_mco_price;
    private Button btn_mco_submit;
    private String token;
    /**
     * 下单用的购物车编号：立即购买是 data，购物车结算是 gwc_id
     */
    private String cartIds;
    /**
     * Holds the default address id, or null when there is none. While it is null, the create
     * request is sent without an addressId entry.
     */
    private String addressId;
    /**
     * 创建成功的订单号与实付金额，创建前为 null
     */
    private String orderId;
    /**
     * The pay price is kept as the string the server returned. paySucceeded writes it unchanged to
     * priceshop.
     */
    private String payPrice;
    /**
     * 创建订单的请求已发出、还没有返回
     */
    private boolean creatingOrder;
    private PresenterImpl shopPresenter;//要买的商品
    private PresenterImpl addressPresenter;//默认地址
    private PresenterImpl orderPresenter;//创建订单
    private PresenterImpl wxPayPresenter;//微信支付参数
    private PresenterImpl aliPayPresenter;//支付宝支付参数
    private AccountPayOrdersPresenter accountPayOrdersPresenter;//余额支付
    /**
     * The same value is used both to create the IWXAPI instance and to register it before each pay
     * request.
     */
    private String WX_APP_ID = "YOUR_WX_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_create_order);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        head_finish = findViewById(R.id.head_finish);
        text_all = findViewById(R.id.text_all);
        text_mco_name = findViewById(R.id.text_mco_name);
        text_mco_phone = findViewById(R.id.text_mco_phone);
        text_mco_address = findViewById(R.id.text_mco_address);
        text_mco_noaddress = findViewById(R.id.text_mco_noaddress);
        lin_mco_shop = findViewById(R.id.lin_mco_shop);
        radio_mco_pay = findViewById(R.id.radio_mco_pay);
        text_mco_price = findViewById(R.id.text_mco_price);
        btn_mco_submit = findViewById(R.id.btn_mco_submit);

        // Each presenter gets its own anonymous view, so replies from the two loads, order
        // creation and the two payment-parameter requests reach separate handlers. Errors go to
        // ToastErrorView's handling, which only the order presenter extends.
        shopPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setShopInfoSuccess(s);
            }
        });
        addressPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setDefaultAddSuccess(s);
            }
        });
        orderPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setStoreOrderSuccess(s);
            }

            @Override
            public void setError(String throwable) {
                // Clearing the flag before delegating lets the user tap submit again after a
                // failed create request.
                creatingOrder = false;
                super.setError(throwable);
            }
        });
        wxPayPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setWxPaySuccess(s);
            }
        });
        aliPayPresenter = new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                setAliPaySuccess(s);
            }
        });
        // Balance payment uses a separate contact interface, which this activity implements
        // directly.
        accountPayOrdersPresenter = new AccountPayOrdersPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(context);
        text_all.setText("确认订单");
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // Type "1" means buy-now. Any other value, including a missing type, takes the
        // cart-checkout id list from gwc_id.
        if ("1".equals(type)) {
            cartIds = intent.getStringExtra("data");
        } else {
            cartIds = intent.getStringExtra("gwc_id");
        }
        // Shows the caller's total until the server's payPrice replaces it once the order exists.
        text_mco_price.setText(intent.getStringExtra("gwc_price"));

        // Both loads start together. The order in which their replies arrive does not matter,
        // because they fill separate views.
        shopPresenter.setListinfo("api/store/cart/buyProductInfo/" + cartIds, token);
        addressPresenter.setListinfo("api/store/add/getDefaultAdd", token);
    }

    @Override
    void setListener() {
        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_mco_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null orderId means no order exists yet. Once it is set, later taps only retry
                // payment with the method checked at that moment, so this screen never creates a
                // second order.
                if (orderId == null) {
                    // While the create request is pending, the tap is ignored instead of sending a
                    // duplicate request.
                    if (creatingOrder) {
                        return;
                    }
                    creatingOrder = true;
                    //创建订单
                    Map<String, String> map = new HashMap<>();
                    map.put("cartIds", cartIds);
                    // Without a default address the request omits addressId, and the server
                    // decides whether to accept it.
                    if (addressId != null) {
                        map.put("addressId", addressId);
                    }
                    orderPresenter.setAddress("api/store/order", token, map);
                } else {
                    payOrder();
                }
            }
        });
    }

    /**
     * 按选中的支付方式支付已创建的订单
     */
    private void payOrder() {
        // Any checked id other than the WeChat and Alipay buttons falls through to balance
        // payment. That includes -1, which RadioGroup returns when nothing is checked.
        int checked = radio_mco_pay.getCheckedRadioButtonId();
        if (checked == R.id.radio_mco_wx) {
            wxPayPresenter.setListinfo("api/wxPay/payAccount/" + orderId, token);
        } else if (checked == R.id.radio_mco_ali) {
            aliPayPresenter.setListinfo("api/aliPay/app/payAccount/" + orderId, token);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            accountPayOrdersPresenter.setAccountPayOrders("api/accountPay/payOrders", token, map);
        }
    }

    /**
     * 支付完成：实付金额和订单号给支付结果页
     */
    private void paySucceeded() {
        // The result screen gets no extras. The amount and order number reach it only through
        // these two preference keys.
        SpUtils.getInstance(context).setString("priceshop", payPrice);
        SpUtils.getInstance(context).setString("datashopding", orderId);
        Intent intent = new Intent(context, WxPaySuccessActivity.class);
        startActivity(intent);
        // Finishing removes checkout, so pressing Back on the result page does not return to an
        // already paid order.
        finish();
    }

    /**
     * 订单里的一件商品（mallorder_shop_layout）：图片、名称、规格、单价和数量，加到 lin 的末尾。
     * 确认订单和商城订单详情共用。
     */
    static void addShopRow(Context context, LinearLayout lin, String image, String storeName, String suk, double price, int cartNum) {
        // The row is inflated without a parent and then appended, so rows appear in the order of
        // the calls.
        View view = View.inflate(context, R.layout.mallorder_shop_layout, null);
        ImageView image_mos_shop = view.findViewById(R.id.image_mos_shop);
        TextView text_mos_name = view.findViewById(R.id.text_mos_name);
        TextView text_mos_suk = view.findViewById(R.id.text_mos_suk);
        TextView text_mos_price = view.findViewById(R.id.text_mos_price);
        TextView text_mos_num = view.findViewById(R.id.text_mos_num);
        Glide.with(context).load(image).into(image_mos_shop);
        text_mos_name.setText(storeName);
        text_mos_suk.setText(suk);
        // The double uses Java's default formatting. For example, 12.5 shows as "￥12.5" and 12
        // shows as "￥12.0".
        text_mos_price.setText("￥" + price);
        text_mos_num.setText("x" + cartNum);
        lin.addView(view);
    }

    private void setShopInfoSuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getIntValue("code") == 200) {
            // The data array is mapped onto the cart bean type, one entry per product line.
            List<ShoppingCartListBean.ValidBean> data = jsonObject.getJSONArray("data").toJavaList(ShoppingCartListBean.ValidBean.class);
            // A missing isvip value counts as non-member in the check below.
            String isvip = SpUtils.getInstance(context).getString("isvip", null);
            // Clearing first stops a repeated reply from adding duplicate rows.
            lin_mco_shop.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                ShoppingCartListBean.ValidBean bean = data.get(i);
                //会员且是会员商品时是会员价
                double price = "1".equals(isvip) && bean.getIsVip() == 1 ? bean.getVipPrice() : bean.getPrice();
                addShopRow(context, lin_mco_shop, bean.getImage(), bean.getStoreName(), bean.getSuk(), price, bean.getCartNum());
            }
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    private void setDefaultAddSuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        // Data is read before the code check, so a 200 reply with no data also takes the
        // no-address branch.
        JSONObject data = jsonObject.getJSONObject("data");
        if (jsonObject.getIntValue("code") == 200 && data != null) {
            addressId = data.getString("id");
            text_mco_name.setText(data.getString("contact"));
            text_mco_phone.setText(data.getString("phone"));
            // The four parts are joined with single spaces. Any missing field prints as "null"
            // through string concatenation.
            text_mco_address.setText(data.getString("province") + " " + data.getString("shengMing") + " " + data.getString("city") + " " + data.getString("address"));
            text_mco_noaddress.setVisibility(View.GONE);
        } else {
            //没有默认地址
            addressId = null;
            text_mco_noaddress.setVisibility(View.VISIBLE);
        }
    }

    private void setStoreOrderSuccess(String s) {
        // The flag is cleared first, so any reply, even a non-200 one, allows another tap.
        creatingOrder = false;
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getIntValue("code") == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            orderId = data.getString("orderId");
            payPrice = data.getString("payPrice");
            // The displayed total switches from the caller's figure to the server's pay price.
            text_mco_price.setText(payPrice);
            // Payment starts immediately, so a single tap both creates and pays.
            payOrder();
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAccountPayOrdersSuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getIntValue("code") == 200) {
            paySucceeded();
        } else {
            //例如余额不足
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAccountPayOrdersError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    /**
     * 微信支付：后台给出调起参数，交给微信。没有微信时请求发不出去，订单未支付
     */
    private void setWxPaySuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getIntValue("code") == 200) {
            JSONObject data = jsonObject.getJSONObject("data");
            // A fresh API object is created and registered for each pay reply, before sendReq is
            // called.
            IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
            PayReq req = new PayReq();
            // The seven request fields are copied one-to-one from the lower-case keys of the
            // reply's data object.
            req.appId = data.getString("appid");
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            req.packageValue = data.getString("package");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.sign = data.getString("sign");
            // A false return means the request could not be handed to WeChat. The order id is
            // kept, so the next submit tap retries payment without creating a new order.
            if (!api.sendReq(req)) {
                Toast.makeText(context, "微信支付未完成，订单未支付", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付宝：后台给出订单信息，交给支付宝（不能在主线程调用）。9000 为支付成功，其余都是未支付
     */
    private void setAliPaySuccess(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        if (jsonObject.getIntValue("code") == 200) {
            final String orderInfo = jsonObject.getString("data");
            // payV2 blocks until Alipay returns, so it runs on a new thread. The result is posted
            // back with runOnUiThread before any view or toast is touched.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PayTask payTask = new PayTask(MallCreateOrderActivity.this);
                    final Map<String, String> result = payTask.payV2(orderInfo, true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On any other status the order id is kept, so the next submit tap
                            // pays again without a new create request.
                            if ("9000".equals(result.get("resultStatus"))) {
                                paySucceeded();
                            } else {
                                Toast.makeText(context, "支付宝支付未完成，订单未支付", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }).start();
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }
}
