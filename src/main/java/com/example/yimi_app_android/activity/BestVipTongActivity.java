/*
 * Shows the membership page. initView binds views and creates the presenters, then initData reads
 * the launch extras and a stored origin flag, sets up two two-page ViewPagers with dot indicators,
 * builds the open-membership prompt and the button navigation, and sends three requests: this
 * month's coupons, the VIP rule data and the logged-in user. Each reply comes back through the
 * matching IView callback, which parses the JSON with Gson, refills a list field that an adapter
 * holds by reference, and notifies that adapter. setSuccess fills isVips and vipExpireTime, which
 * later decide whether tapping an add-on package opens a bottom purchase dialog or
 * BuyAVipActivity. onResume sends the rule request again.
 */
package com.example.yimi_app_android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.BestIsVipAdapter;
import com.example.yimi_app_android.adapter.BestVipMiBiShopAdapter;
import com.example.yimi_app_android.adapter.BonusPackAdapter;
import com.example.yimi_app_android.adapter.MonthvipCouponAdapter;
import com.example.yimi_app_android.bean.BestVipTongBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.fragments.Vipmc_Shop_fragment;
import com.example.yimi_app_android.fragments.Vipmc_fragment;
import com.example.yimi_app_android.fragments.Vipsp_Shop_fragment;
import com.example.yimi_app_android.fragments.Vipsp_fragment;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.MonthVipCouponContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.MonthVipCouponPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements one IView interface per presenter so every presenter can call back into this
 * activity; setSuccess and setError come from IContact and receive the user-info reply from
 * PresenterImpl.
 */
public class BestVipTongActivity extends BaseActivity implements View.OnClickListener,
        MonthVipCouponContact.IView,GetShoppingItemsContact.IView, SelectVipRuleContact.IView, IContact.IView{
    private RecyclerView rec_kyyhj;//本月可用优惠券
    private Button btn_bestvip_xuf;//续费按钮
    private RecyclerView recy_bestvip_jialb;//加礼包
    private MonthVipCouponPresenter monthVipCouponPresenter;//获取本月可用优惠券Presenter
    private MonthvipCouponAdapter monthvipCouponAdapter;//本月可用优惠券Adapter
    private BestVipMiBiShopAdapter bestVipMiBiShopAdapter;//本月可兑换专享商品Adapter
    private BestIsVipAdapter bestIsVipAdapter;//米币商城会员专享Adapter
    private BonusPackAdapter bonusPackAdapter;//加礼包Adapter
    /**
     * Coupon list shared by reference with monthvipCouponAdapter; the callbacks change it in place
     * with clear and addAll, because reassigning it would disconnect the adapter.
     */
    private List<BestVipTongBean.DataBean> list = new ArrayList<>();
    /**
     * Add-on packages shared with bonusPackAdapter; the buy handlers read entries by the tapped
     * position, so it must stay in the same order as the adapter.
     */
    private List<SelectVipRuleBean.DataBean.AddPackageListBean> list_add = new ArrayList<>();
    /**
     * Exclusive point-store products shared with bestVipMiBiShopAdapter, refilled with list_add on
     * each rule reply.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp = new ArrayList<>();
    /**
     * Member-only mall products shared with bestIsVipAdapter and appended in
     * setShoppingItemsSuccess.
     */
    private List<ProductListBean.DataBean> list_mall_isVip = new ArrayList<>();
    private SelectVipRulePresenter selectVipRulePresenter;//获取权益说明Presenter
    private GetShoppingItemsPresenter getShoppingItemsPresenter;//米币商城的服务接口Presenter
    private String token;
    private TextView xiaoh_mb_best, xiaoz_mb_best;//小红点小圆点
    private TextView xiaoh_shop_best, xiaoz_shop_best;//小红点小圆点
    private ImageView image_vipyouhq_wu;//优惠券没有数据的时候显示
    private ImageView image_bestvip_tou;//头像
    private TextView text_bestvip_ym;//展示用户的一码
    private TextView text_bestvip_dqtime;//到期时间
    private TextView text_yishengvip;//已省vip
    private String vipExpireTime;//会员过期时间
    private TextView zsj_num;
    private TextView text_zx_more, text_mibi_gd;
    private ImageView image_beviptong_fin;//完成按钮
    private PresenterImpl presenter;
    private ViewPager viewpager_bestvip_mb_shopzhuanprice;//本月可兑换专享商品ViewPager
    private ViewPager view_bestvip_shopzhuanprice;//米币商城会员专享ViewPager
    private AlertDialog dialog_xingb, dialog_bpa, dialog_shang;
    /**
     * Stays 0 until setSuccess copies getIsVip; every check in this class treats only the value 1
     * as a member.
     */
    private int isVips;
    /**
     * Page order matters: index 0 and 1 match the two positions handled by the page listener that
     * swaps the dots.
     */
    private List<BaseFragment> fragment_vipmc = new ArrayList<>();
    private List<BaseFragment> fragment_vipsp = new ArrayList<>();
    /**
     * Parts of the tapped package's coupon amount split at the decimal point; only index 0 is
     * displayed.
     */
    private String[] split;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_vip_tong);
        // initView must run first because initData uses the views and presenters it assigns.
        initView();
        initData();
        setListener();
        // Stores the flag "isclick" as "2" only after the page has been fully set up.
        SpUtils.getInstance(BestVipTongActivity.this).setString("isclick", "2");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    void initView() {
        rec_kyyhj = findViewById(R.id.rec_kyyhj);//本月可用优惠券
        btn_bestvip_xuf = findViewById(R.id.btn_bestvip_xuf);//续费按钮
        recy_bestvip_jialb = findViewById(R.id.recy_bestvip_jialb);//加礼包
        xiaoh_mb_best = findViewById(R.id.xiaoh_mb_best);//小圆点小红点
        xiaoz_mb_best = findViewById(R.id.xiaoz_mb_best);//小圆点小红点
        xiaoh_shop_best = findViewById(R.id.xiaoh_shop_best);//小圆点小红点
        xiaoz_shop_best = findViewById(R.id.xiaoz_shop_best);//小圆点小红点
        image_vipyouhq_wu = findViewById(R.id.image_vipyouhq_wu);//优惠券没有数据的时候显示
        image_bestvip_tou = findViewById(R.id.image_bestvip_tou);//头像
        text_bestvip_ym = findViewById(R.id.text_bestvip_ym);//展示用户的一码
        text_bestvip_dqtime = findViewById(R.id.text_bestvip_dqtime);//到期时间
        text_yishengvip = findViewById(R.id.text_yishengvip);//已省vip
        zsj_num = findViewById(R.id.zsj_num);//本月可用优惠券数量
        text_zx_more = findViewById(R.id.text_zx_more);//米币商城会员专享更多
        text_mibi_gd = findViewById(R.id.text_mibi_gd);//米币商城更多
        image_beviptong_fin = findViewById(R.id.image_beviptong_fin);
        viewpager_bestvip_mb_shopzhuanprice = findViewById(R.id.viewpager_bestvip_mb_shopzhuanprice);
        view_bestvip_shopzhuanprice = findViewById(R.id.view_bestvip_shopzhuanprice);
        // Each presenter gets this activity as its view, so its results arrive in the matching
        // callback methods below.
        monthVipCouponPresenter = new MonthVipCouponPresenter(this);
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        presenter = new PresenterImpl(this);
        // Stores the flag "isycxs" as "1" through SpUtils each time the views are bound.
        SpUtils.getInstance(context).setString("isycxs", "1");
    }

    @Override
    void initData() {
        //获取传来的信息
        Intent intent = getIntent();
        // tank is compared only with "123" to decide whether the prompt is shown; vipExpireDay is
        // compared only with "0.0".
        String tank = intent.getStringExtra("tank");
        String vipExpireDay = intent.getStringExtra("vipExpireDay");
        // The stored origin defaults to null; the finish button acts only on the values "home" and
        // "my".
        String tovttype = SpUtils.getInstance(BestVipTongActivity.this).getString("tovttype", null);

        //米币专享下面的ViewPager的Fragment
        fragment_vipmc.add(new Vipmc_fragment());
        fragment_vipmc.add(new Vipsp_fragment());
        // The adapter serves the two fragments in fragment_vipmc straight from the list, so
        // getCount is always 2 here.
        viewpager_bestvip_mb_shopzhuanprice.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragment_vipmc.get(position);
            }

            @Override
            public int getCount() {
                return fragment_vipmc.size();
            }
        });
        viewpager_bestvip_mb_shopzhuanprice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The two dots swap the xiaoh_quan and xiaoh_zong drawables, giving page 1 and
                // every other page a different pattern; since there are two pages, else means page
                // 0.
                if (position == 1) {
                    xiaoh_mb_best.setBackgroundResource(R.drawable.xiaoh_quan);
                    xiaoz_mb_best.setBackgroundResource(R.drawable.xiaoh_zong);
                } else {
                    xiaoh_mb_best.setBackgroundResource(R.drawable.xiaoh_zong);
                    xiaoz_mb_best.setBackgroundResource(R.drawable.xiaoh_quan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //米币商城专享下面的ViewPager的Fragment
        fragment_vipsp.add(new Vipsp_Shop_fragment());
        fragment_vipsp.add(new Vipmc_Shop_fragment());
        // Same two-page set-up for the mall section, using fragment_vipsp and its own dot pair.
        view_bestvip_shopzhuanprice.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragment_vipsp.get(position);
            }

            @Override
            public int getCount() {
                return fragment_vipsp.size();
            }
        });
        view_bestvip_shopzhuanprice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the first pager's dot swap for the xiaoh_shop_best and xiaoz_shop_best
                // pair.
                if (position == 1) {
                    xiaoh_shop_best.setBackgroundResource(R.drawable.xiaoh_quan);
                    xiaoz_shop_best.setBackgroundResource(R.drawable.xiaoh_zong);
                } else {
                    xiaoh_shop_best.setBackgroundResource(R.drawable.xiaoh_zong);
                    xiaoz_shop_best.setBackgroundResource(R.drawable.xiaoh_quan);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The open-membership prompt is built once with the transparent style; its only button
        // closes it. It is shown further down and closed by setSuccess for members.
        AlertDialog.Builder builder_shang = new AlertDialog.Builder(this, R.style.TransparentDialog);
        View layout_shang = View.inflate(this, R.layout.kaivip_layout, null);
        Button btn_hyzl = layout_shang.findViewById(R.id.btn_hyzl);
        builder_shang.setView(layout_shang);
        dialog_shang = builder_shang.create();
        btn_hyzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_shang.cancel();
            }
        });

        //续费按钮
        btn_bestvip_xuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renewal always opens BuyAVipActivity, whatever the user's membership state.
                Intent intent_xuf = new Intent(BestVipTongActivity.this.context, BuyAVipActivity.class);
                BestVipTongActivity.this.context.startActivity(intent_xuf);
            }
        });

        //米币商城会员专享更多
        text_zx_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BestVipTongActivity.this, ShopMoreActivity.class);
                // shopmore_type "1" tells ShopMoreActivity which listing to open.
                intent.putExtra("shopmore_type", "1");
                startActivity(intent);
            }
        });

        //米币商城更多
        text_mibi_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_shangcheng = new Intent(BestVipTongActivity.this.context, MibiShoppingMallActivity.class);
                BestVipTongActivity.this.context.startActivity(intent_shangcheng);
            }
        });

        //完成按钮
        image_beviptong_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "home" stores manss "0" and passes 0 as an extra, "my" stores "4" and passes 4;
                // both restart MainActivity and finish this page. Any other value makes the tap do
                // nothing.
                if (tovttype.equals("home")) {
                    SpUtils.getInstance(BestVipTongActivity.this.context).setString("manss", "0");
                    Intent fin_intent = new Intent(BestVipTongActivity.this, MainActivity.class);
                    fin_intent.putExtra("manss", 0);
                    startActivity(fin_intent);
                    finish();
                } else if (tovttype.equals("my")) {
                    SpUtils.getInstance(BestVipTongActivity.this.context).setString("manss", "4");
                    Intent fin_intent = new Intent(BestVipTongActivity.this, MainActivity.class);
                    fin_intent.putExtra("manss", 4);
                    startActivity(fin_intent);
                    finish();
                }
            }
        });

        //显示对话框
        if (tank.equals("123")) {
            // isVips is only assigned in setSuccess, which runs after the user-info request
            // further down, so on this first pass it still holds its default 0. The dialog
            // therefore shows whenever tank is "123", and both later branches show it whatever
            // vipExpireDay holds. setSuccess closes it again once the user turns out to be a member.
            if (isVips == 1) {
                dialog_shang.cancel();
            } else if (isVips != 1 && vipExpireDay.equals("0.0")) {
                dialog_shang.show();
            } else if (isVips != 1 && !vipExpireDay.equals("0.0")) {
                dialog_shang.show();
            }
        }

        // The token is read once here and reused for all three requests and for the request in
        // onResume.
        token = Util.getToken(BestVipTongActivity.this);
        // The adapters get the list fields themselves, so later addAll or clear calls followed by
        // a notify refresh what is shown.
        monthvipCouponAdapter = new MonthvipCouponAdapter(context, list);
        bestVipMiBiShopAdapter = new BestVipMiBiShopAdapter(context, list_sp);
        bestIsVipAdapter = new BestIsVipAdapter(context, list_mall_isVip);
        bonusPackAdapter = new BonusPackAdapter(BestVipTongActivity.this, list_add);
        // Each RecyclerView needs its own LayoutManager, since one instance cannot be attached to
        // two lists; both scroll horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rec_kyyhj.setAdapter(monthvipCouponAdapter);
        rec_kyyhj.setLayoutManager(linearLayoutManager);
        // Reply handled in setMonthVipCouponSuccess or setMonthVipCouponError.
        monthVipCouponPresenter.setMonthVipCoupon("api/vipRule/searchThisMonthVipCoupon", token);

        LinearLayoutManager linearLayoutManager_jialb = new LinearLayoutManager(this);
        linearLayoutManager_jialb.setOrientation(RecyclerView.HORIZONTAL);
        recy_bestvip_jialb.setLayoutManager(linearLayoutManager_jialb);
        recy_bestvip_jialb.setAdapter(bonusPackAdapter);
        // Reply handled in setSelectVipRuleSuccess; the same request is sent again on every
        // onResume.
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule", token);

        // The three requests go out back to back without waiting for each other; isVips and
        // vipExpireTime stay empty until this reply reaches setSuccess.
        presenter.setUserInfo("api/client/getLoginClient", token);

        text_bestvip_ym.performClick();


        //加礼包购买
        bonusPackAdapter.OnBuyClickListener(new BonusPackAdapter.OnBuyClick() {
            @Override
            public void setOnBuyClick(View view, int position) {
                // isVips is read at tap time, so a tap before the user-info reply arrives still
                // sees 0 and goes to renewal.
                if (isVips == 1) {
                    // The price is turned into a string and split on a literal dot (the regex
                    // needs the escape). If it prints as 29.0, the parts are "29" and "0" and "29"
                    // is shown; if it prints as 29.5, the full "29.5" is shown.
                    String price = list_add.get(position).getPrice() + "";
                    String[] split_price = price.split("\\.");
                    String couponMoney = list_add.get(position).getCouponMoney() + "";
                    // Same split for the coupon amount: a value printed as 10.0 gives "10", which
                    // is shown as "10元" below.
                    split = couponMoney.split("\\.");
                    double v = list_add.get(position).getOmitPrice();//优惠
                    double originalPrice = list_add.get(position).getOriginalPrice();//原价
                    //普通购买加礼包
                    View layout = View.inflate(context, R.layout.buy_addmore_package_layout, null);
                    TextView text_bap_yuan = layout.findViewById(R.id.text_bap_yuan);
                    TextView text_bap_zhang = layout.findViewById(R.id.text_bap_zhang);
                    TextView text_buyadd_pack_yuanprice = layout.findViewById(R.id.text_buyadd_pack_yuanprice);
                    TextView text_bap_jial_name = layout.findViewById(R.id.text_bap_jial_name);
                    TextView text_buyadd_pack_time = layout.findViewById(R.id.text_buyadd_pack_time);
                    TextView text_bap_xianprice = layout.findViewById(R.id.text_bap_xianprice);
                    TextView text_bap_youhprice = layout.findViewById(R.id.text_bap_youhprice);
                    TextView text_bap_heji = layout.findViewById(R.id.text_bap_heji);
                    RelativeLayout rela_bap_zhif = layout.findViewById(R.id.rela_bap_zhif);

                    text_bap_yuan.setText(split[0] + "元");
                    text_bap_zhang.setText(list_add.get(position).getNum() + "张");
                    text_bap_jial_name.setText(list_add.get(position).getAddName());
                    if (split_price[1].equals("0")) {
                        text_bap_xianprice.setText(split_price[0] + "");
                    } else {
                        text_bap_xianprice.setText(price + "");
                    }

                    // The original price is printed as its raw number and struck through, next to
                    // the current price.
                    text_buyadd_pack_yuanprice.setText(originalPrice + "");
                    //中划线
                    text_buyadd_pack_yuanprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // vipExpireTime was filled by setSuccess; that reply has arrived, because
                    // isVips is 1 only after it.
                    text_buyadd_pack_time.setText("有效期至：" + vipExpireTime);
                    // The saving is printed as the raw getOmitPrice value after the prefix.
                    text_bap_youhprice.setText("已优惠￥" + v);
                    if (split_price[1].equals("0")) {
                        text_bap_heji.setText(split_price[0] + "");
                    } else {
                        text_bap_heji.setText(price + "");
                    }


                    // A new dialog is created on every tap; the layout is put into its window
                    // after show(), replacing the content the AlertDialog built itself.
                    dialog_bpa = new AlertDialog.Builder(context).create();
                    dialog_bpa.show();

                    //支付
                    rela_bap_zhif.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Price and addId are read from list_add again when pay is tapped,
                            // using the position captured from the buy tap.
                            String payPrice = list_add.get(position).getPrice() + "";
                            int addId = list_add.get(position).getAddId();
                            Intent intent = new Intent(BestVipTongActivity.this.context, PhotoPaymentOrderActivity.class);
                            // pay_type "2" marks an add-on purchase for PhotoPaymentOrderActivity;
                            // price and addId are passed as strings.
                            intent.putExtra("pay_type", "2");
                            intent.putExtra("payPrice", payPrice);
                            intent.putExtra("addId", addId + "");
                            BestVipTongActivity.this.context.startActivity(intent);
                            dialog_bpa.cancel();
                        }
                    });

                    // Rounded background, bottom gravity and a width equal to the display width
                    // make the dialog a full-width sheet at the bottom of the screen.
                    dialog_bpa.getWindow().setBackgroundDrawableResource(R.drawable.alert_topyuan);
                    Window windows_bpa = dialog_bpa.getWindow();
                    windows_bpa.setContentView(layout);
                    windows_bpa.setGravity(Gravity.BOTTOM);
                    WindowManager windowManager = (WindowManager) BestVipTongActivity.this.context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams layoutParams = dialog_bpa.getWindow().getAttributes();
                    layoutParams.width = display.getWidth();
                    dialog_bpa.getWindow().setAttributes(layoutParams);
                } else {
                    //去续费
                    Intent intent = new Intent(BestVipTongActivity.this, BuyAVipActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    void setListener() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the rules are requested
        // twice; the clear calls in setSelectVipRuleSuccess keep the lists from holding
        // duplicates.
        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule", token);
    }


    @Override
    public void setSuccess(String result) {
        // Only a code of 200 is handled, and only the first entry of data is read.
        UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
        if (userInfoBean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            vipExpireTime = data.get(0).getVipExpireTime();
            isVips = data.get(0).getIsVip();
            // Members do not need the open-membership prompt.
            if (isVips == 1) {
                dialog_shang.cancel();
            }
            // Stores the expiry time through SpUtils under "vipExpireTime".
            SpUtils.getInstance(BestVipTongActivity.this).setString("vipExpireTime", vipExpireTime);
            String clientNo = data.get(0).getClientNo();
            String headPhoto = data.get(0).getHeadPhoto();

            double vipTotalSaveMoney = data.get(0).getVipTotalSaveMoney();
            text_bestvip_ym.setText(clientNo);
            text_bestvip_dqtime.setText(vipExpireTime + "到期");
            text_yishengvip.setText("￥" + vipTotalSaveMoney);
            // CenterCrop fills the avatar view, then RoundedCorners(100) rounds it with a
            // 100-pixel radius; DiskCacheStrategy.ALL caches both the source and the transformed
            // image.
            RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(BestVipTongActivity.this.context).load(headPhoto).apply(requestOptions).into(image_bestvip_tou);
        }
    }

    @Override
    public void setError(String msg) {
        // Shows any user-info error message as a short toast.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setShoppingItemsSuccess(String result) {
        // The whole reply is compared with one fixed connection-failure text; on a match a network
        // toast is shown instead of parsing.
        if (result.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(BestVipTongActivity.this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            ProductListBean productListBean = new Gson().fromJson(result, ProductListBean.class);
            if (productListBean.getCode() == 200) {
                List<ProductListBean.DataBean> data = productListBean.getData();
                // The product data is appended to the shared list and bestIsVipAdapter is told to
                // redraw.
                list_mall_isVip.addAll(data);
                bestIsVipAdapter.notifyDataSetChanged();
            } else {
                // For any code other than 200, the server's msg is shown.
                Toast.makeText(BestVipTongActivity.this.context, productListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setShoppingItemsError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setMonthVipCouponSuccess(String result) {
        // The list is emptied before parsing; on a non-200 code it stays empty while the adapter,
        // empty image and count are left as they were.
        list.clear();
        BestVipTongBean bestVipTongBean = new Gson().fromJson(result, BestVipTongBean.class);
        if (bestVipTongBean.getCode() == 200) {
            List<BestVipTongBean.DataBean> data = bestVipTongBean.getData();
            list.addAll(data);
            // The placeholder image is visible only when the reply has no coupons.
            if (list.size() == 0) {
                image_vipyouhq_wu.setVisibility(View.VISIBLE);
            } else {
                image_vipyouhq_wu.setVisibility(View.GONE);
            }
            monthvipCouponAdapter.notifyDataSetChanged();
            // The count shows the size of this reply, e.g. three coupons show "3".
            zsj_num.setText(data.size() + "");
        }
    }

    @Override
    public void setMonthVipCouponError(String msg) {
        // Shows any coupon-request error message as a short toast.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setSelectVipRuleSuccess(String result) {
        // Same fixed connection-failure check as for the shopping items.
        if (result.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(BestVipTongActivity.this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            SelectVipRuleBean selectVipRuleBean = new Gson().fromJson(result, SelectVipRuleBean.class);
            // A reply with null data leaves both lists and their adapters as they were.
            if (selectVipRuleBean.getData() != null) {
                // Add-on packages and exclusive products are cleared and refilled on every response
                // with data, because onResume requests this data again each time the page returns
                // to the front.
                list_add.clear();
                list_sp.clear();
                List<SelectVipRuleBean.DataBean.AddPackageListBean> addPackageList = selectVipRuleBean.getData().getAddPackageList();
                List<SelectVipRuleBean.DataBean.PointStoreProductListBean> pointStoreProductList = selectVipRuleBean.getData().getPointStoreProductList();
                list_add.addAll(addPackageList);
                bonusPackAdapter.notifyDataSetChanged();
                list_sp.addAll(pointStoreProductList);
                bestVipMiBiShopAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setSelectVipRuleError(String msg) {
        // Shows any rule-request error message as a short toast.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
