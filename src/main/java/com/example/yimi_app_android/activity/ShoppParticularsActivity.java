/*
 * Shows one store product's detail page and runs its buy flow. initData reads the shopid and
 * ismspt extras and fires several requests through presenters: reviews, user info, cart count, the
 * countdown, and either the seckill info or the regular product info. The matching *Success
 * callbacks fill the views and the shared lists list_attrs and attrValuesBeans. Three entry points
 * open one reused bottom dialog; geshi records which mode opened it, and OnClickListener(p1, p2)
 * updates the chosen spec, attrall, price and stock. Each confirm first calls
 * verifySeckillProduct, whose success callback reads isshopadd to either send buyNow, which leads
 * to MallCreateOrderActivity, or add to the cart, while onScrollChanged fades the top bar and
 * keeps the three tabs in step with the scroll offset.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ProductDetailsTypeAdapter;
import com.example.yimi_app_android.adapter.ProductTypeXiangAdapter;
import com.example.yimi_app_android.adapter.StoreProductAdapter;
import com.example.yimi_app_android.adapter.TheEvaListAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyNowBean;
import com.example.yimi_app_android.bean.ClaimOrderBean;
import com.example.yimi_app_android.bean.EvaListBean;
import com.example.yimi_app_android.bean.MangerTimeBean;
import com.example.yimi_app_android.bean.StoreProductBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.AddToWishlistContact;
import com.example.yimi_app_android.mvp.icontact.CommodityEvaluationListContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.SeckillIContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartBuyNowContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartContact;
import com.example.yimi_app_android.mvp.icontact.StoreCartGetNumIContact;
import com.example.yimi_app_android.mvp.icontact.StoreProductContact;
import com.example.yimi_app_android.mvp.icontact.StoreRelationProductIContact;
import com.example.yimi_app_android.mvp.icontact.VerifySeckillProductIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.AddToWishlistPresenter;
import com.example.yimi_app_android.mvp.presenters.CommodityEvaluationListPresenter;
import com.example.yimi_app_android.mvp.presenters.MangerTimePresenter;
import com.example.yimi_app_android.mvp.presenters.SeckillPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartBuyNowPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartGetNumPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreCartPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreProductPresenter;
import com.example.yimi_app_android.mvp.presenters.StoreRelationProductPresenter;
import com.example.yimi_app_android.mvp.presenters.VerifySeckillProductPresemter;
import com.example.yimi_app_android.units.DoubleJingDu;
import com.example.yimi_app_android.units.GlidApplication;
import com.example.yimi_app_android.units.ObservableScrollView;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements one IView interface per presenter, so each request's outcome returns here as a
 * set...Success or set...Error pair. Those callbacks and the click listeners all share this
 * activity's fields, so state such as attrall, num, isshopadd and type is written in one place and
 * read in another; changing one flow means checking the others that read the same field.
 */
public class ShoppParticularsActivity extends BaseActivity implements View.OnClickListener, StoreProductContact.IView, ObservableScrollView.ScrollViewListener, StoreCartContact.IView, AddToWishlistContact.IView, StoreCartBuyNowContact.IView, CommodityEvaluationListContact.IView, SeckillIContact.IView, MangerTimeContect.IView, StoreRelationProductIContact.IView, IContact.IView, StoreCartGetNumIContact.IView, VerifySeckillProductIContact.IView {
    /**
     * Page containers; rela_u opens the spec dialog in mode 1, rela_shop_kfaaa starts the chat SDK
     * after a permission check, rela_gjr_five holds the price block that type 2 products show, and
     * rela_w marks where the third tab's section begins.
     */
    private RelativeLayout rela_shopping_collect, rela_s, rela_gjr_five, rela_r, rela_w, rela_u, lin_k, rela_sjop_xiang, rela_shop_kfaaa;
    private RecyclerView recy_ping_two;
    /**
     * image_huicangx and image_hongcangx are the grey and filled collect icons; which of the two
     * is visible is the only record of the collected state and decides what a collect tap sends.
     */
    private ImageView image_huicangx, image_fang_ms, image_shpart_zuoyuan, image_shpart_fin, image_zhuanf_one, image_zhuanf_two, image_imchak, image_shopvip, image_hongcangx;
    private Button btn_add_shopping_trolley, btn_shopping_buyitnow, btn_buy_immediately, btn_spart_addche, btn_spart_goumai;
    /**
     * text_shpar_xiao, text_shpar_dawu and text_shpar_dabai are the three cart badge backgrounds
     * and text_shpar_daisq the badge number; text_geshi shows the chosen spec joined with the
     * quantity, such as Red,XL*2.
     */
    private TextView text_shopnum_bann, text_shopnum_banner, text_shopduct_name, text_stopro_kuc, text_yueshou_jian, text_shop_guctiao, text_spartic_heiprice_fu, text_shpar_xiao, text_shpar_dawu, text_shpar_dabai, text_shpar_daisq, text_hour, text_minute, text_second, text_pingj_all, text_spcula_yf, text_sp_cula_zl, text_spcula_type, text_qingj_num, text_geshi, text_muiza, text_xgw, text_shpar_msprice, text_shpar_yjprice;
    private RadioButton radiobtn_one, radiobtn_two, radiobtn_three;
    private TextView text_shopshic_price, text_shopvip_price, text_cula_price;
    private WebView web_shoping_xiang;
    private StoreProductPresenter storeProductPresenter;
    private StoreCartPresenter storeCartPresenter;
    private StoreProductAdapter storeProductAdapter;
    private AddToWishlistPresenter addToWishlistPresenter;
    private StoreCartBuyNowPresenter storeCartBuyNowPresenter;
    private CommodityEvaluationListPresenter commodityEvaluationListPresenter;
    private SeckillPresenter seckillPresenter;
    private MangerTimePresenter mangerTimePresenter;
    private StoreRelationProductPresenter storeRelationProductPresenter;
    private List<StoreProductBean.DataBean> list = new ArrayList<>();
    /**
     * Spec groups of the loaded product. Each group's options carry the ischeck flag that the
     * dialog-opening code and OnClickListener toggle, and productDetailsTypeAdapter renders this
     * same list object, so it is cleared and refilled in place rather than replaced.
     */
    private List<StoreProductBean.DataBean.AttrsBean> list_attrs = new ArrayList<>();
    private List<StoreProductBean.DataBean.AttrsBean.AttrBean> list_xiaos = new ArrayList<>();
    /**
     * One entry per spec combination, found by comparing its suk text with the comma-joined chosen
     * values; it supplies the id sent as attrId, plus the image, price, vipPrice, stock and isVip
     * shown in the dialog.
     */
    private List<StoreProductBean.DataBean.AttrValuesBean> attrValuesBeans = new ArrayList<>();
    /**
     * num is the dialog quantity, starting at 1 and kept between 1 and the shown stock by the plus
     * and minus listeners; it is not reset when the dialog reopens. geshi is the dialog mode: 1
     * from the spec row, 2 from buy now, 3 from add to cart. id is the product id filled by the
     * info callbacks and used in the collect URLs. imageHeight is the banner height over which the
     * top bar fades in.
     */
    private int wolegeq = 0, imageHeight, num = 1, geshi = 0, id;
    private RadioGroup radio_gro;
    private ProductDetailsTypeAdapter productDetailsTypeAdapter;
    private Banner banner_a;
    /**
     * token is read once in initData and sent with every request; shopid and ismspt come from the
     * launching Intent; vipy holds the user's isVip as text, set by setSuccess and compared with
     * "1" when a buy-now order is priced.
     */
    private String token, shopid, ismspt, vipy;
    /**
     * id1 is the product id passed as gwc_id to the order screen; isVipshop is the product's isVip
     * and is written only by setStoreProductSuccess.
     */
    private int id1, isVipshop, isVip;
    private View view_cang;
    private boolean canMulti = false;

    /**
     * Countdown built by setMangerTimeSuccess; onDestroy cancels it so its ticks stop writing to
     * views once the activity is gone.
     */
    private CountDownTimer count;
    /**
     * aaa, bbb and ccc are the labels drawn over the three tabs. text_spartic_guige shows the
     * chosen spec wrapped in curly quotes, and text_spartic_jianshu shows the stock figure that
     * the plus button parses as the cap for num.
     */
    private TextView aaa, bbb, ccc, text_spartic_guige, text_spart_num, text_spartic_redprice, text_spartic_heiprice, text_spartic_jianshu;
    /**
     * nawemtf collects chosen spec values, each followed by a comma, during one OnClickListener
     * call and is emptied at its end; nawemtfs is that text with the final comma cut off.
     * isshopadd is "1" for buy now and "2" for add to cart and is read later by
     * setVerifySeckillProductSuccess.
     */
    private String nawemtfs, nawemtf = "", isshopadd = "";
    /**
     * attrall is the id of the chosen attrValuesBeans entry and is sent as attrId in every verify,
     * cart and buy-now request, so it must be set before any confirm is pressed.
     */
    private int attrValuesids, attrall;
    private ImageView image_spart_jia, image_spart_best, image_spart_jian, image_spartalert;
    private TheEvaListAdapter theEvaListAdapter;
    private List<EvaListBean.DataBean> list_evalist = new ArrayList<>();
    /**
     * The product's type, copied from the info response after the views are filled. It is used in
     * the collect URLs and sent with cart and buy-now requests; locals of the same name inside the
     * success callbacks hide it there.
     */
    private int type;
    private AlertDialog builder_sparticu, dialog_sparticu;
    /**
     * Overwritten by each buy-now response; data is forwarded as the data extra to the order
     * screen.
     */
    private int code, data;
    /**
     * text_spart_nums is the quantity text captured when a confirm button is pressed, so the cart
     * or buy-now request sent after verification uses the count shown at that moment. clentno and
     * userid are read from SpUtils and handed to the chat SDK.
     */
    private String msg, clentno, text_spart_nums, userid;
    private PresenterImpl presenter;
    private StoreCartGetNumPresenter storeCartGetNumPresenter;
    private ProductTypeXiangAdapter productTypeXiangAdapter;
    /**
     * The field shares its class's name; in expressions the variable takes precedence, so every
     * VerifySeckillProductPresemter.setVerifySeckillProduct call below goes through this instance.
     */
    private VerifySeckillProductPresemter VerifySeckillProductPresemter;


    /**
     * The order matters: initView binds views and creates the presenters that initData immediately
     * uses, and initData inflates the dialog widgets that the onClick cases later change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopp_particulars);
        initView();
        initData();
        setListener();
    }

    /**
     * Binds the page views, registers this activity as the click listener for eight of them, and
     * creates one presenter per request kind, each given this activity as the view it reports back
     * to.
     */
    @Override
    void initView() {
        btn_add_shopping_trolley = findViewById(R.id.btn_add_shopping_trolley);
        rela_shopping_collect = findViewById(R.id.rela_shopping_collect);
        radiobtn_one = findViewById(R.id.radiobtn_one);
        radio_gro = findViewById(R.id.radio_gro);
        rela_s = findViewById(R.id.rela_s);
        rela_gjr_five = findViewById(R.id.rela_gjr_five);
        radiobtn_two = findViewById(R.id.radiobtn_two);
        text_shopnum_bann = findViewById(R.id.text_shopnum_bann);
        text_shopnum_banner = findViewById(R.id.text_shopnum_banner);
        image_shpart_fin = findViewById(R.id.image_shpart_fin);
        image_zhuanf_one = findViewById(R.id.image_zhuanf_one);
        image_shpart_zuoyuan = findViewById(R.id.image_shpart_zuoyuan);
        image_zhuanf_two = findViewById(R.id.image_zhuanf_two);
        text_shopduct_name = findViewById(R.id.text_shopduct_name);
        text_stopro_kuc = findViewById(R.id.text_stopro_kuc);
        text_yueshou_jian = findViewById(R.id.text_yueshou_jian);
        image_imchak = findViewById(R.id.image_imchak);
        text_shop_guctiao = findViewById(R.id.text_shop_guctiao);
        text_spartic_heiprice_fu = findViewById(R.id.text_spartic_heiprice_fu);
        rela_r = findViewById(R.id.rela_r);
        rela_w = findViewById(R.id.rela_w);
        text_shpar_xiao = findViewById(R.id.text_shpar_xiao);
        text_shpar_dawu = findViewById(R.id.text_shpar_dawu);
        text_shpar_dabai = findViewById(R.id.text_shpar_dabai);
        text_shpar_daisq = findViewById(R.id.text_shpar_daisq);
        text_hour = findViewById(R.id.text_hour);
        text_minute = findViewById(R.id.text_minute);
        text_second = findViewById(R.id.text_second);
        image_fang_ms = findViewById(R.id.image_fang_ms);
        web_shoping_xiang = findViewById(R.id.web_shoping_xiang);
        rela_sjop_xiang = findViewById(R.id.rela_sjop_xiang);
        text_pingj_all = findViewById(R.id.text_pingj_all);
        btn_shopping_buyitnow = findViewById(R.id.btn_shopping_buyitnow);
        text_spcula_yf = findViewById(R.id.text_spcula_yf);
        text_sp_cula_zl = findViewById(R.id.text_sp_cula_zl);
        text_spcula_type = findViewById(R.id.text_spcula_type);
        recy_ping_two = findViewById(R.id.recy_ping_two);
        text_qingj_num = findViewById(R.id.text_qingj_num);
        rela_u = findViewById(R.id.rela_u);
        text_geshi = findViewById(R.id.text_geshi);
        text_shopshic_price = findViewById(R.id.text_shopshic_price);
        text_shopvip_price = findViewById(R.id.text_shopvip_price);
        text_muiza = findViewById(R.id.text_muiza);
        text_xgw = findViewById(R.id.text_xgw);
        image_shopvip = findViewById(R.id.image_shopvip);
        image_huicangx = findViewById(R.id.image_huicangx);
        image_hongcangx = findViewById(R.id.image_hongcangx);
        rela_shop_kfaaa = findViewById(R.id.rela_shop_kfaaa);
        text_shpar_msprice = findViewById(R.id.text_shpar_msprice);
        text_shpar_yjprice = findViewById(R.id.text_shpar_yjprice);
        aaa = findViewById(R.id.aaa);
        bbb = findViewById(R.id.bbb);
        ccc = findViewById(R.id.ccc);
        radiobtn_three = findViewById(R.id.radiobtn_three);
        banner_a = findViewById(R.id.banner_a);
        text_cula_price = findViewById(R.id.text_cula_price);
        lin_k = findViewById(R.id.lin_k);
        // Assigned here, before initListeners runs, because the layout listener registered there
        // hands this view the scroll listener; the field declaration sits next to initListeners
        // further down.
        scroll_gradual_change = findViewById(R.id.scroll_gradual_change);

        btn_add_shopping_trolley.setOnClickListener(this);
        rela_shopping_collect.setOnClickListener(this);
        text_pingj_all.setOnClickListener(this);
        btn_shopping_buyitnow.setOnClickListener(this);
        image_fang_ms.setOnClickListener(this);
        rela_u.setOnClickListener(this);
        rela_shop_kfaaa.setOnClickListener(this);
        text_shop_guctiao.setOnClickListener(this);

        // Presenters are created before initData so that method can fire its requests straight
        // away; each keeps this activity and reports through the IView methods it implements.
        storeProductPresenter = new StoreProductPresenter(this);
        storeCartPresenter = new StoreCartPresenter(this);
        storeProductAdapter = new StoreProductAdapter(this, list);
        addToWishlistPresenter = new AddToWishlistPresenter(this);
        storeCartBuyNowPresenter = new StoreCartBuyNowPresenter(this);
        commodityEvaluationListPresenter = new CommodityEvaluationListPresenter(this);
        seckillPresenter = new SeckillPresenter(this);
        mangerTimePresenter = new MangerTimePresenter(this);
        storeRelationProductPresenter = new StoreRelationProductPresenter(this);
        presenter = new PresenterImpl(this);
        storeCartGetNumPresenter = new StoreCartGetNumPresenter(this);
        VerifySeckillProductPresemter = new VerifySeckillProductPresemter(this);
        // Called last so that banner_a and scroll_gradual_change are already bound when the layout
        // listener is attached.
        initListeners();
    }

    /**
     * Requires the launching Intent to carry shopid and ismspt; ismspt is compared with equals
     * further down, so a missing extra ends in a NullPointerException there.
     */
    @Override
    void initData() {
        // The token read here is captured once; every request in this activity, including those
        // sent from dialog listeners much later, reuses this value.
        token = Util.getToken(this);
        Intent intent = this.getIntent();
        shopid = intent.getStringExtra("shopid");
        ismspt = intent.getStringExtra("ismspt");
        Log.i("wolgq", shopid);
        clentno = SpUtils.getInstance(this).getString("clentno", "");
        userid = SpUtils.getInstance(this).getString("UserID", "");

        // Asks for page 1 with a limit of 2; the review count label later shows the size of this
        // returned page, not a total across pages.
        Map map = new HashMap();
        map.put("page", "1");
        map.put("limit", "2");
        commodityEvaluationListPresenter.setCommodityEvaluationList("api/store/reply/listByProductId/" + shopid + "/0", token, map);
        // The user info request sets vipy for pricing buy-now orders, and the cart count request
        // fills the badge in setStoreCartGetNumSuccess.
        presenter.setUserInfo("api/client/getLoginClient", token);
        storeCartGetNumPresenter.setStoreCartGetNum("api/store/cart/getNum", token);
        // The dialog content is inflated once and reused for all three modes; every findViewById
        // on view_cang below and every dialog branch in onClick rely on this having run.
        view_cang = View.inflate(this, R.layout.sparticula_alert, null);
        // The dialog is created without content; each onClick case sets view_cang as the window's
        // content after showing it.
        builder_sparticu = new AlertDialog.Builder(this).create();

        btn_spart_goumai = view_cang.findViewById(R.id.btn_spart_goumai);
        image_spart_jia = view_cang.findViewById(R.id.image_spart_jia);
        image_spart_best = view_cang.findViewById(R.id.image_spart_best);
        text_spart_num = view_cang.findViewById(R.id.text_spart_num);
        image_spart_jian = view_cang.findViewById(R.id.image_spart_jian);
        image_spartalert = view_cang.findViewById(R.id.image_spartalert);
        text_spartic_redprice = view_cang.findViewById(R.id.text_spartic_redprice);
        text_spartic_heiprice = view_cang.findViewById(R.id.text_spartic_heiprice);
        text_spartic_heiprice_fu = view_cang.findViewById(R.id.text_spartic_heiprice_fu);
        text_spartic_jianshu = view_cang.findViewById(R.id.text_spartic_jianshu);
        text_spartic_guige = view_cang.findViewById(R.id.text_spartic_guige);
        btn_buy_immediately = view_cang.findViewById(R.id.btn_buy_immediately);
        btn_spart_addche = view_cang.findViewById(R.id.btn_spart_addche);

        // Asks for the remaining countdown time, which setMangerTimeSuccess turns into a
        // CountDownTimer that updates the hour, minute and second texts.
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger", token);

        // Tabs and their labels start hidden at the top of the page; onScrollChanged shows them
        // once the offset is above 0.
        radio_gro.setVisibility(View.GONE);
        aaa.setVisibility(View.GONE);
        bbb.setVisibility(View.GONE);
        ccc.setVisibility(View.GONE);

        text_cula_price.isClickable();

        // The spec adapter holds the same list_attrs object, so a notifyDataSetChanged after
        // clearing or refilling that list redraws the options without handing the adapter a new
        // list.
        productDetailsTypeAdapter = new ProductDetailsTypeAdapter(this, list_attrs);
        theEvaListAdapter = new TheEvaListAdapter(this, list_evalist);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recy_ping_two.setLayoutManager(manager);
        recy_ping_two.setAdapter(theEvaListAdapter);
        // Both back icons close the page; onScrollChanged shows only one of them at a time
        // depending on how far the page has scrolled.
        image_shpart_zuoyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppParticularsActivity.this.finish();
            }
        });
        image_shpart_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppParticularsActivity.this.finish();
            }
        });

        // Colours the checked tab's label in the accent colour and the other two white; while the
        // bar is fading, onScrollChanged overwrites these with the same colours carrying a reduced
        // alpha.
        radio_gro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radiobtn_one:
                        aaa.setTextColor(0xff8aa2fa);
                        bbb.setTextColor(0xffffffff);
                        ccc.setTextColor(0xffffffff);
                        break;
                    case R.id.radiobtn_two:
                        aaa.setTextColor(0xffffffff);
                        bbb.setTextColor(0xff8aa2fa);
                        ccc.setTextColor(0xffffffff);
                        break;
                    case R.id.radiobtn_three:
                        aaa.setTextColor(0xffffffff);
                        bbb.setTextColor(0xffffffff);
                        ccc.setTextColor(0xff8aa2fa);
                        break;
                    default:
                        break;
                }
            }
        });
        // Replaces the activity-level listener set in initView, so onClick never receives this
        // view. A visible grey icon means the product is not collected yet, so a tap adds it to
        // the wishlist; otherwise the relation is removed. id and type stay 0 until a product info
        // callback has filled them.
        rela_shopping_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image_huicangx.getVisibility() == View.VISIBLE) {

                    addToWishlistPresenter.setAddToWishlist("api/store/relation/" + id + "/" + type, token);
                } else {
                    storeRelationProductPresenter.setStoreRelationProduct("api/store/relation/product/" + id + "/" + type, token);
                }
            }
        });
        // Tab one scrolls back to the top and hides lin_k; onScrollChanged shows lin_k again as
        // soon as the offset is above 0.
        radiobtn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroll_gradual_change.smoothScrollTo(0, 0);
                lin_k.setVisibility(View.GONE);
            }
        });
        // Scrolls 5 pixels past the banner's bottom edge because onScrollChanged checks tab two
        // only when y is strictly greater than that edge; landing exactly on it would change
        // neither tab one nor tab two.
        radiobtn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int bottom = banner_a.getBottom();
                scroll_gradual_change.smoothScrollTo(0, bottom + 5);
            }
        });
        // Same offset rule for the third tab: onScrollChanged checks it only once y is strictly
        // past rela_w's bottom.
        radiobtn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int bottom = rela_w.getBottom();
                scroll_gradual_change.smoothScrollTo(0, bottom + 5);
            }
        });

        //规格弹窗中的规格列表和关闭按钮
        RecyclerView recy_shop_type = view_cang.findViewById(R.id.recy_shop_type);
        ImageView img_t = view_cang.findViewById(R.id.image_shop_parcha);
        // The spec list inside the dialog uses the same productDetailsTypeAdapter, so checking an
        // option there is reflected here after notifyDataSetChanged.
        recy_shop_type.setLayoutManager(new LinearLayoutManager(context));
        recy_shop_type.setAdapter(productDetailsTypeAdapter);

        img_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder_sparticu.cancel();
            }
        });
        // ismspt "1" loads the seckill info and "2" the regular product info; any other value
        // loads neither, so the price, spec and description views keep their layout contents.
        if (ismspt.equals("1")) {
            seckillPresenter.setSeckill("api/store/seckill/info/" + shopid, token);
        } else if (ismspt.equals("2")) {
            storeProductPresenter.setStoreProduct("api/store/product/info/" + shopid, token);
        }

    }

    /**
     * Wraps the description fragment in a full page with a device-width, non-zoomable viewport and
     * a style that caps every img at 100% width with automatic height, so wide pictures shrink to
     * fit the WebView. For example "<p>x</p>" comes back as the head text, then "<p>x</p>", then
     * "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}" +
                "</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Handles the views registered in initView. The three dialog cases share one pattern: set
     * geshi, choose which confirm buttons show, pre-select the default spec combination, rebind
     * the plus, minus and confirm listeners, then show the dialog full width at the bottom of the
     * screen.
     */
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_shopping_trolley:
                // Mode 3: only btn_buy_immediately shows, labelled for adding to the cart; its
                // listener below flags the request as a cart add.
                geshi = 3;
                btn_buy_immediately.setVisibility(View.VISIBLE);
                btn_spart_addche.setVisibility(View.GONE);
                btn_spart_goumai.setVisibility(View.GONE);
                btn_buy_immediately.setText("加入购物车");
                // Walks every spec combination; the one with isDefault 1 sets attrall, the dialog
                // picture, price and stock, and marks matching options as checked so the spec list
                // shows it preselected.
                for (int i = 0; i < attrValuesBeans.size(); i++) {
                    int isDefault = attrValuesBeans.get(i).getIsDefault();
                    String image = attrValuesBeans.get(i).getImage();
                    double price = attrValuesBeans.get(i).getPrice();
                    double vipPrice1 = attrValuesBeans.get(i).getVipPrice();
                    String vipPrice = vipPrice1 + "";
                    int stock = attrValuesBeans.get(i).getStock();
                    int id = attrValuesBeans.get(i).getId();
                    String suk = attrValuesBeans.get(i).getSuk();
                    int isVip = attrValuesBeans.get(i).getIsVip();
                    // isVip 1 shows the VIP price row with vipPrice and 2 hides it; other values
                    // leave the row as it was.
                    if (isVip == 1) {
                        image_spart_best.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setVisibility(View.VISIBLE);
                        text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setText(vipPrice + "");
                    } else if (isVip == 2) {
                        image_spart_best.setVisibility(View.GONE);
                        text_spartic_heiprice.setVisibility(View.GONE);
                        text_spartic_heiprice_fu.setVisibility(View.GONE);
                    }
                    if (isDefault == 1) {
                        attrall = attrValuesBeans.get(i).getId();
                        // The picture is loaded with corners rounded by 12 pixels into the
                        // dialog's thumbnail.
                        RequestOptions xiao = RequestOptions.bitmapTransform(new RoundedCorners(12));
                        Glide.with(ShoppParticularsActivity.this).load(image).apply(xiao).into(image_spartalert);
                        text_spartic_redprice.setText(price + "");
                        text_spartic_jianshu.setText(stock + "");
                        for (int j = 0; j < list_attrs.size(); j++) {
                            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(j).getAttr();
                            for (int k = 0; k < attr.size(); k++) {
                                // Compares the whole suk text with each option's value; only an
                                // option whose value equals the full suk gets its ischeck flag
                                // set.
                                if (suk.equals(attr.get(k).getValue())) {
                                    attr.get(k).setIscheck(true);
                                }
                            }
                        }
                    }
                }

                // Rebound every time the dialog opens, so only the latest listener applies. The
                // cap is parsed from the shown stock text: with stock 3 and num already 3 a tap
                // shows the max-stock toast and num stays 3; with num 2 it becomes 3.
                image_spart_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String s = text_spartic_jianshu.getText().toString().trim();
                        int c = Integer.parseInt(s);
                        if (num >= c) {
                            Toast.makeText(ShoppParticularsActivity.this, "已到最大库存量", 0).show();
                        } else {
                            num++;

                        }
                        text_spart_num.setText(num + "");
                        String nows = text_spartic_guige.getText().toString().trim();
                        // Cuts off the first and last characters, the curly quotes placed around
                        // the spec text; for “Red,XL” with num 2, text_geshi becomes Red,XL*2. The
                        // placeholder check skips the update when no spec has been chosen.
                        String substring = nows.substring(1, nows.length() - 1);
                        if (!nows.equals("暂未选择规格")) {
                            text_geshi.setText(substring + "*" + num);
                        }
                    }
                });
                // Never lets num drop below 1; at 1 a tap does nothing and the texts are not
                // refreshed.
                image_spart_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (num > 1) {
                            num--;
                            text_spart_num.setText(num + "");
                            String nows = text_spartic_guige.getText().toString().trim();
                            String substring = nows.substring(1, nows.length() - 1);
                            if (!nows.equals("暂未选择规格")) {
                                text_geshi.setText(substring + "*" + num);
                            }
                        }
                    }
                });
                // Confirm for mode 3: flags a cart add, snapshots the quantity text and sends
                // productId with attrall to verifySeckillProduct; the cart request itself is sent
                // only from setVerifySeckillProductSuccess after that check returns 200.
                btn_buy_immediately.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        isshopadd = "2";
                        text_spart_nums = text_spart_num.getText().toString().trim();
                        Map map = new HashMap();
                        map.put("productId", shopid);

                        map.put("attrId", attrall + "");
                        VerifySeckillProductPresemter.setVerifySeckillProduct("api/store/cart/verifySeckillProduct", token, map);
                        // The dialog closes right away, without waiting for the verify result; any
                        // failure later appears as a toast.
                        builder_sparticu.cancel();
                    }
                });

                // The window is configured after show(): setContentView swaps in view_cang,
                // gravity places it at the bottom, and the width is set to the display width so
                // the sheet spans the screen.
                builder_sparticu.show();
                builder_sparticu.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window window1 = builder_sparticu.getWindow();
                window1.setContentView(view_cang);
                window1.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                WindowManager.LayoutParams p = builder_sparticu.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width = d.getWidth(); //宽度设置为屏幕
                builder_sparticu.getWindow().setAttributes(p);     //设置生效

                break;
            case R.id.text_pingj_all:
                // Opens the full review list, passing the product id as the extra named id.
                Intent intent = new Intent(this, TheEvaluationDetailsActivity.class);
                intent.putExtra("id", shopid + "");
                startActivity(intent);
                break;
            case R.id.btn_shopping_buyitnow:
                //立即购买
                geshi = 2;
                btn_buy_immediately.setVisibility(View.VISIBLE);
                btn_spart_addche.setVisibility(View.GONE);
                btn_spart_goumai.setVisibility(View.GONE);
                btn_buy_immediately.setText("立即购买");
                // Same default-spec preselection as in mode 3, filling attrall, picture, price and
                // stock from the entry with isDefault 1.
                for (int i = 0; i < attrValuesBeans.size(); i++) {
                    int isDefault = attrValuesBeans.get(i).getIsDefault();
                    String image = attrValuesBeans.get(i).getImage();
                    double price = attrValuesBeans.get(i).getPrice();
                    double vipPrice1 = attrValuesBeans.get(i).getVipPrice();
                    String vipPrice = vipPrice1 + "";
                    int stock = attrValuesBeans.get(i).getStock();
                    int id = attrValuesBeans.get(i).getId();
                    String suk = attrValuesBeans.get(i).getSuk();
                    isVip = attrValuesBeans.get(i).getIsVip();
                    if (isVip == 1) {
                        image_spart_best.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setVisibility(View.VISIBLE);
                        text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setText(vipPrice + "");
                    } else if (isVip == 2) {
                        image_spart_best.setVisibility(View.GONE);
                        text_spartic_heiprice.setVisibility(View.GONE);
                        text_spartic_heiprice_fu.setVisibility(View.GONE);
                    }
                    if (isDefault == 1) {
                        attrall = attrValuesBeans.get(i).getId();
                        RequestOptions xiao = RequestOptions.bitmapTransform(new RoundedCorners(12));
                        Glide.with(ShoppParticularsActivity.this).load(image).apply(xiao).into(image_spartalert);
                        text_spartic_redprice.setText(price + "");
                        text_spartic_jianshu.setText(stock + "");
                        for (int j = 0; j < list_attrs.size(); j++) {
                            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(j).getAttr();
                            for (int k = 0; k < attr.size(); k++) {
                                if (suk.equals(attr.get(k).getValue())) {
                                    attr.get(k).setIscheck(true);
                                }
                            }
                        }
                    }
                }

                // Same quantity rules as in mode 3: capped by the shown stock, floor of 1, and
                // text_geshi refreshed only when a spec is shown.
                image_spart_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String s = text_spartic_jianshu.getText().toString().trim();
                        int c = Integer.parseInt(s);
                        if (num >= c) {
                            Toast.makeText(ShoppParticularsActivity.this, "已到最大库存量", 0).show();
                        } else {
                            num++;

                        }
                        text_spart_num.setText(num + "");
                        String nows = text_spartic_guige.getText().toString().trim();
                        String substring = nows.substring(1, nows.length() - 1);
                        if (!nows.equals("暂未选择规格")) {
                            text_geshi.setText(substring + "*" + num);
                        }
                    }
                });
                image_spart_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (num > 1) {
                            num--;
                            text_spart_num.setText(num + "");
                            String nows = text_spartic_guige.getText().toString().trim();
                            String substring = nows.substring(1, nows.length() - 1);
                            if (!nows.equals("暂未选择规格")) {
                                text_geshi.setText(substring + "*" + num);
                            }
                        }
                    }
                });
                // Buy-now confirm: flags isshopadd "1", captures the quantity and sends the verify
                // request; setVerifySeckillProductSuccess then sends buyNow with these values.
                btn_buy_immediately.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        isshopadd = "1";
                        text_spart_nums = text_spart_num.getText().toString().trim();
                        Map map = new HashMap();
                        map.put("productId", shopid);
                        map.put("attrId", attrall + "");
                        VerifySeckillProductPresemter.setVerifySeckillProduct("api/store/cart/verifySeckillProduct", token, map);

                        builder_sparticu.cancel();
                    }
                });
                // Also binds the add-to-cart button, flagging isshopadd "2", even though this mode
                // hides it when the dialog opens.
                btn_spart_addche.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        isshopadd = "2";
                        text_spart_nums = text_spart_num.getText().toString().trim();
                        Map map = new HashMap();
                        map.put("productId", shopid);
                        map.put("attrId", attrall + "");
                        VerifySeckillProductPresemter.setVerifySeckillProduct("api/store/cart/verifySeckillProduct", token, map);

                        builder_sparticu.cancel();
                    }
                });
                // Same window setup as mode 3: content set to view_cang, bottom gravity, full
                // display width.
                builder_sparticu.show();
                builder_sparticu.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window window = builder_sparticu.getWindow();
                window.setContentView(view_cang);
                window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                Display d_jjo = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                WindowManager.LayoutParams p_jj = builder_sparticu.getWindow().getAttributes();  //获取对话框当前的参数值
                p_jj.width = d_jjo.getWidth(); //宽度设置为屏幕
                builder_sparticu.getWindow().setAttributes(p_jj);     //设置生效

                break;
            case R.id.rela_u:
                //点击选择规格弹出
                geshi = 1;
                builder_sparticu.show();
                btn_buy_immediately.setVisibility(View.GONE);
                btn_spart_addche.setVisibility(View.VISIBLE);
                btn_spart_goumai.setVisibility(View.VISIBLE);
                // Same default-spec preselection as the other modes; here show() has already run,
                // so the dialog is visible while these values are filled in.
                for (int i = 0; i < attrValuesBeans.size(); i++) {
                    int isDefault = attrValuesBeans.get(i).getIsDefault();
                    String image = attrValuesBeans.get(i).getImage();
                    double price = attrValuesBeans.get(i).getPrice();
                    double vipPrice1 = attrValuesBeans.get(i).getVipPrice();
                    String vipPrice = vipPrice1 + "";
                    int stock = attrValuesBeans.get(i).getStock();
                    int id = attrValuesBeans.get(i).getId();
                    String suk = attrValuesBeans.get(i).getSuk();
                    int isVip = attrValuesBeans.get(i).getIsVip();
                    if (isVip == 1) {
                        image_spart_best.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setVisibility(View.VISIBLE);
                        text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                        text_spartic_heiprice.setText(vipPrice + "");
                    } else if (isVip == 2) {
                        image_spart_best.setVisibility(View.GONE);
                        text_spartic_heiprice.setVisibility(View.GONE);
                        text_spartic_heiprice_fu.setVisibility(View.GONE);
                    }
                    if (isDefault == 1) {
                        attrall = attrValuesBeans.get(i).getId();
                        RequestOptions xiao = RequestOptions.bitmapTransform(new RoundedCorners(12));
                        Glide.with(ShoppParticularsActivity.this).load(image).apply(xiao).into(image_spartalert);
                        text_spartic_redprice.setText(price + "");
                        text_spartic_jianshu.setText(stock + "");
                        for (int j = 0; j < list_attrs.size(); j++) {
                            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(j).getAttr();
                            for (int k = 0; k < attr.size(); k++) {
                                if (suk.equals(attr.get(k).getValue())) {
                                    attr.get(k).setIscheck(true);
                                }
                            }
                        }
                    }
                }

                // Same quantity rules as the other modes: capped by the shown stock and never
                // below 1.
                image_spart_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String s = text_spartic_jianshu.getText().toString().trim();
                        int c = Integer.parseInt(s);
                        if (num >= c) {
                            Toast.makeText(ShoppParticularsActivity.this, "已到最大库存量", 0).show();
                        } else {
                            num++;

                        }
                        text_spart_num.setText(num + "");
                        String nows = text_spartic_guige.getText().toString().trim();
                        String substring = nows.substring(1, nows.length() - 1);
                        if (!nows.equals("暂未选择规格")) {
                            text_geshi.setText(substring + "*" + num);
                        }
                    }
                });
                image_spart_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (num > 1) {
                            num--;
                            text_spart_num.setText(num + "");
                            String nows = text_spartic_guige.getText().toString().trim();
                            String substring = nows.substring(1, nows.length() - 1);
                            if (!nows.equals("暂未选择规格")) {
                                text_geshi.setText(substring + "*" + num);
                            }
                        }
                    }
                });
                // Add-to-cart confirm for mode 1, flagging isshopadd "2" so verification leads to
                // the cart request.
                btn_spart_addche.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        isshopadd = "2";
                        text_spart_nums = text_spart_num.getText().toString().trim();
                        Map map = new HashMap();
                        map.put("productId", shopid);
                        map.put("attrId", attrall + "");
                        VerifySeckillProductPresemter.setVerifySeckillProduct("api/store/cart/verifySeckillProduct", token, map);
                        builder_sparticu.cancel();
                    }
                });


                // Buy confirm for mode 1, flagging isshopadd "1" so verification leads to the
                // buyNow request.
                btn_spart_goumai.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        isshopadd = "1";
                        text_spart_nums = text_spart_num.getText().toString().trim();
                        Map map = new HashMap();
                        map.put("productId", shopid);

                        map.put("attrId", attrall + "");
                        VerifySeckillProductPresemter.setVerifySeckillProduct("api/store/cart/verifySeckillProduct", token, map);
                        builder_sparticu.cancel();
                    }
                });
                // Same window setup as the other modes, applied after show() so view_cang replaces
                // the default dialog content.
                builder_sparticu.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window window_d = builder_sparticu.getWindow();
                window_d.setContentView(view_cang);
                window_d.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                Display d_t = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                WindowManager.LayoutParams p_t = builder_sparticu.getWindow().getAttributes();  //获取对话框当前的参数值
                p_t.width = d_t.getWidth(); //宽度设置为屏幕
                builder_sparticu.getWindow().setAttributes(p_t);     //设置生效

                break;
            case R.id.rela_shop_kfaaa:
                // The chat SDK starts only after both permissions are granted; the callback
                // overrides only requestSuccess, so no action is taken here otherwise.
                PermissionXUtil.checkPermission(this, new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        initSdk();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.text_shop_guctiao:
                // Opens the cart screen; when the user comes back, onRestart refreshes the cart
                // badge.
                Intent intent_qw = new Intent(ShoppParticularsActivity.this, ShoppingTrolleyActivity.class);
                startActivity(intent_qw);
                break;
        }
    }

    //初始化SDK
    private void initSdk() {
        //KfStartHelper初始化
        KfStartHelper helper = new KfStartHelper();
        // Sets the SDK's request base to its ALIYUN_REQUEST constant before initSdkChat, then
        // starts the chat with the access id and the clentno and UserID values read from SpUtils
        // in initData.
        helper.setHelper(this);
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);

        helper.initSdkChat("YOUR_KF_ACCESS_ID", clentno, userid);

    }

    //规格项被点击后更新选中状态、已选规格文字及对应的价格和库存
    public void OnClickListener(int p1, int p2) {

        // For group index p1, checks option p2 and unchecks the others; then walks all groups in
        // order and joins every checked value with commas. With Red checked in the first group and
        // XL in the second, nawemtf grows to "Red," then "Red,XL,", nawemtfs becomes "Red,XL", the
        // spec text shows “Red,XL” and text_geshi Red,XL*1.
        for (int i = 0; i < list_attrs.size(); i++) {
            //遍历大类
            if (i == p1) {
                List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(i).getAttr();
                for (int k = 0; k < attr.size(); k++) {
                    if (k == p2) {
                        attr.get(k).setIscheck(true);
                        String value = attr.get(k).getValue();
                    } else {
                        attr.get(k).setIscheck(false);
                    }
                }

            }

            // Runs after the update above for the same i, so the clicked group's new choice is
            // what gets collected. The texts are rewritten for each checked value, and the last
            // write holds the full joined list.
            List<StoreProductBean.DataBean.AttrsBean.AttrBean> attr = list_attrs.get(i).getAttr();
            for (int k = 0; k < attr.size(); k++) {

                if (attr.get(k).ischeck()) {
                    String value = attr.get(k).getValue();
                    nawemtf += value + ",";
                    nawemtfs = nawemtf.substring(0, nawemtf.length() - 1);
                    text_spartic_guige.setText("“" + nawemtfs + "”");
                    String trim = text_spart_num.getText().toString().trim();
                    text_geshi.setText(nawemtfs + "*" + trim);
                }
            }

        }


        // Looks for the combination whose suk equals the joined text exactly, so suk must list
        // values in group order separated by commas; when nothing matches, attrall, price, stock
        // and the picture keep their previous values.
        for (int i = 0; i < attrValuesBeans.size(); i++) {

            String suk = attrValuesBeans.get(i).getSuk();

            String image = attrValuesBeans.get(i).getImage();
            double price = attrValuesBeans.get(i).getPrice();
            double vipPrice1 = attrValuesBeans.get(i).getVipPrice();
            String vipPrice = vipPrice1 + "";
            int stock = attrValuesBeans.get(i).getStock();
            int isVip = attrValuesBeans.get(i).getIsVip();


            // On a match the entry's id becomes attrall, so the next confirm sends this
            // combination, and its picture, prices and stock replace those in the dialog.
            if (nawemtfs.equals(suk)) {

                RequestOptions xiao = RequestOptions.bitmapTransform(new RoundedCorners(12));
                attrall = attrValuesBeans.get(i).getId();
                Glide.with(ShoppParticularsActivity.this).load(image).apply(xiao).into(image_spartalert);
                if (isVip == 1) {
                    image_spart_best.setVisibility(View.VISIBLE);
                    text_spartic_heiprice.setVisibility(View.VISIBLE);
                    text_spartic_heiprice_fu.setVisibility(View.VISIBLE);
                    text_spartic_heiprice.setText(vipPrice + "");

                } else if (isVip == 2) {
                    image_spart_best.setVisibility(View.GONE);
                    text_spartic_heiprice.setVisibility(View.GONE);
                    text_spartic_heiprice_fu.setVisibility(View.GONE);

                }
                text_spartic_redprice.setText(price + "");
                text_spartic_jianshu.setText(stock + "");
                // Puts back the buttons of the opening mode, which also undoes an out-of-stock
                // label left by an earlier choice; mode 3 is not handled here, so it keeps
                // whatever buttons it already shows.
                if (geshi == 1) {


                    btn_buy_immediately.setVisibility(View.GONE);
                    btn_spart_addche.setVisibility(View.VISIBLE);
                    btn_spart_goumai.setVisibility(View.VISIBLE);
                } else if (geshi == 2) {
                    btn_buy_immediately.setText("立即购买");
                    btn_buy_immediately.setVisibility(View.VISIBLE);
                    btn_spart_addche.setVisibility(View.GONE);
                    btn_spart_goumai.setVisibility(View.GONE);
                }

            }
            // A stock of 0 in modes 1 and 2 replaces the buttons with the single button labelled
            // out of stock.
            if (nawemtfs.equals(suk)) {
                if (geshi == 1) {
                    if (stock == 0) {
                        btn_buy_immediately.setText("暂时缺货");
                        btn_buy_immediately.setVisibility(View.VISIBLE);
                        btn_spart_addche.setVisibility(View.GONE);
                        btn_spart_goumai.setVisibility(View.GONE);
                    }
                } else if (geshi == 2) {
                    if (stock == 0) {
                        btn_buy_immediately.setText("暂时缺货");
                        btn_buy_immediately.setVisibility(View.VISIBLE);
                        btn_spart_addche.setVisibility(View.GONE);
                        btn_spart_goumai.setVisibility(View.GONE);
                    }
                }

            }
        }


        // Redraws the spec options with the new ischeck flags, then empties nawemtf so the next
        // click rebuilds the joined text from scratch instead of appending to this one.
        productDetailsTypeAdapter.notifyDataSetChanged();
        nawemtf = "";
    }


    /**
     * Left empty; the listeners are bound in initView, initData and the onClick cases.
     */
    @Override
    void setListener() {

    }

    /**
     * Declared here but bound in initView before initListeners needs it.
     */
    private ObservableScrollView scroll_gradual_change;

    /**
     * Waits for a layout pass so banner_a has a measured height. The listener removes itself after
     * one call, stores that height in imageHeight and only then registers the scroll listener, so
     * onScrollChanged never runs while imageHeight is still at its initial 0.
     */
    private void initListeners() {
        //获取图片布局的高度，用于滑动时计算透明度
        banner_a.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner_a.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = banner_a.getHeight();
                scroll_gradual_change.setScrollViewListener(ShoppParticularsActivity.this);
            }
        });

    }

    /**
     * Keeps the tabs in step with the offset y and fades the top bar. Past the banner's bottom tab
     * two is checked, above it tab one; tab three is checked afterwards past rela_w's bottom, so
     * it wins further down. At y exactly on the banner's bottom neither of the first two changes.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        if (y > banner_a.getBottom()) {
            radiobtn_two.setChecked(true);
        } else if (y < banner_a.getBottom()) {
            radiobtn_one.setChecked(true);

        }

        if (y > rela_w.getBottom()) {
            radiobtn_three.setChecked(true);
        }
        // At the very top the tab bar and labels are hidden; any positive offset shows them
        // together with lin_k.
        if (y <= 0) {

            radio_gro.setVisibility(View.GONE);
            aaa.setVisibility(View.GONE);
            bbb.setVisibility(View.GONE);
            ccc.setVisibility(View.GONE);
        } else if (y > 0) {

            radio_gro.setVisibility(View.VISIBLE);
            aaa.setVisibility(View.VISIBLE);
            bbb.setVisibility(View.VISIBLE);
            ccc.setVisibility(View.VISIBLE);
            lin_k.setVisibility(View.VISIBLE);
        }

//图片透明度变化

        if (y <= 0) {

            lin_k.setBackgroundColor(Color.argb(0, 255, 255, 255));

        } else if (y > 1 && y <= imageHeight) {

            // alpha is the share of the banner scrolled past: imageHeight 600 and y 150 give 0.25,
            // so the backgrounds get alpha 63 (0.25 times 255, truncated) and the label colours
            // carry the same alpha channel.
            float alpha = (float) y / imageHeight;
            Drawable shpart_fin = image_shpart_fin.getBackground();
            shpart_fin.setAlpha((int) (alpha * 255));
            int trans = (int) (alpha * 255);
            radiobtn_one.getBackground().setAlpha(trans);
            radiobtn_two.getBackground().setAlpha(trans);
            radiobtn_three.getBackground().setAlpha(trans);
            lin_k.setBackgroundColor(Color.argb((int) (alpha * 255), 0xFF, 0xFF, 0xFF));
            radio_gro.getBackground().setAlpha(trans);
            // The checked tab's label takes the accent colour at this alpha and the others white
            // at this alpha, so the labels fade in together with the bar.
            if (radiobtn_one.isChecked()) {
                aaa.setTextColor((Color.argb((int) (alpha * 255), 0x8A, 0xA2, 0xFA)));
            } else {
                aaa.setTextColor((Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff)));
            }

            bbb.setTextColor((Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff)));
            ccc.setTextColor((Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff)));

            if (radiobtn_one.isChecked()) {
                aaa.setTextColor((Color.argb((int) (alpha * 255), 0x8A, 0xA2, 0xFA)));
            } else if (!radiobtn_one.isChecked()) {
                aaa.setTextColor((Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff)));
            }
            if (radiobtn_two.isChecked()) {
                bbb.setTextColor((Color.argb((int) (alpha * 255), 0x8A, 0xA2, 0xFA)));
            } else if (!radiobtn_one.isChecked()) {
                bbb.setTextColor((Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff)));

            }
            if (radiobtn_three.isChecked()) {
                ccc.setTextColor((Color.argb((int) (alpha * 255), 0x8A, 0xA2, 0xFA)));
            } else if (!radiobtn_one.isChecked()) {
                ccc.setTextColor((Color.argb((int) (alpha * 255), 0xff, 0xff, 0xff)));

            }

            // The round back icon fades out as 1 - y/imageHeight: y 150 of 600 gives 0.75, and
            // from just under the midpoint its image resource is set again.
            if (y <= imageHeight) {

                image_shpart_zuoyuan.setAlpha(1 - (float) y / imageHeight); //设置透明度效果
                if (y >= (imageHeight / 2 - 10) && y <= imageHeight) {
                    image_shpart_zuoyuan.setImageResource(R.mipmap.zuoyuan);

                }

            } else {

                image_shpart_zuoyuan.setAlpha((((float) y - imageHeight)) / (imageHeight)); //设置透明度效果
                if (y >= (imageHeight / 2 + 10) && y <= imageHeight) {

                    image_shpart_zuoyuan.setImageResource(R.mipmap.zuoyuan);

                }
            }
        }

        // From the banner's full height on, the round back icon is replaced by image_shpart_fin,
        // whose background alpha was raised above; scrolling back above that height swaps them
        // again.
        if (y >= imageHeight) {
            image_shpart_zuoyuan.setVisibility(View.GONE);
            image_shpart_fin.setVisibility(View.VISIBLE);

        } else if (y < imageHeight) {

            image_shpart_zuoyuan.setVisibility(View.VISIBLE);
            image_shpart_fin.setVisibility(View.GONE);
        }


    }

    /**
     * Parses the reply with AddressBean just for code and msg; 200 switches to the filled collect
     * icon, 500 shows the server's msg, other codes change nothing.
     */
    @Override
    public void setAddToWishlistSuccess(String json) {
        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(context, "收藏成功", 0).show();
            image_huicangx.setVisibility(View.GONE);
            image_hongcangx.setVisibility(View.VISIBLE);
        } else if (code == 500) {
            Toast.makeText(context, msg, 0).show();
        }

    }

    @Override
    public void setAddToWishlistError(String string_error) {
        Toast.makeText(this, string_error, 0).show();
    }

    /**
     * Appends the returned page to list_evalist and redraws; the label counts this page's entries,
     * and with 0 entries the see-all link and its arrow are hidden.
     */
    @Override
    public void setCommodityEvaluationListSuccess(String json) {
        EvaListBean evaListBean = new Gson().fromJson(json, EvaListBean.class);
        int code = evaListBean.getCode();
        if (code == 200) {
            List<EvaListBean.DataBean> data = evaListBean.getData();
            list_evalist.addAll(data);
            theEvaListAdapter.notifyDataSetChanged();
            int size = data.size();
            text_qingj_num.setText("评论(" + size + ")");
            if (size == 0) {
                text_pingj_all.setVisibility(View.GONE);
                image_imchak.setVisibility(View.GONE);
            } else {
                text_pingj_all.setVisibility(View.VISIBLE);
                image_imchak.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setCommodityEvaluationListError(String string_error) {
        Toast.makeText(this, string_error, 0).show();
    }

    /**
     * data is the remaining time in milliseconds, counted down one second per tick. For 3,723,000
     * ms a tick gives day 0, hour 1, min 2, s 3, shown as 1, 2 and 3 without padding. Whole days
     * are taken off before hours and never shown, so 90,000,000 ms (one day and one hour) displays
     * hour 1.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setMangerTimeSuccess(String json) {
        MangerTimeBean mangerTimeBean = new Gson().fromJson(json, MangerTimeBean.class);
        int code = mangerTimeBean.getCode();
        if (code == 200) {
            int data = mangerTimeBean.getData();

            // onFinish does nothing, so the texts keep whatever the last tick wrote; the timer is
            // kept in count so onDestroy can cancel it.
            count = new CountDownTimer(data, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long Fday = day * 24 * 60 * 60 * 1000;
                    long hour = (millisUntilFinished - Fday) / (60 * 60 * 1000);
                    long Fhour = hour * 60 * 60 * 1000;
                    long min = ((millisUntilFinished - Fday - Fhour) / (60 * 1000));
                    long s = ((millisUntilFinished / 1000 - min * 60 - hour * 60 * 60) - day * 24 * 60 * 60);

                    System.out.println(hour + "a" + " " + min + "a" + " " + s + "a" + " ");
                    text_hour.setText(hour + "");
                    text_minute.setText(min + "");
                    text_second.setText(s + "");

                }

                @Override
                public void onFinish() {
                }
            };
            count.start();
        }
    }

    @Override
    public void setMangerTimeError(String string_error) {
        Toast.makeText(this, string_error, 0).show();
    }

    /**
     * Fills the page from the seckill info response. list_attrs is cleared before being refilled
     * so the spec adapter shows only this response's groups, while attrValuesBeans is appended to.
     * Also shows the seckill price next to the original price struck through.
     */
    @Override
    public void setSeckillSuccess(String json) {
        list_attrs.clear();
        StoreProductBean storeProductBean = new Gson().fromJson(json, StoreProductBean.class);
        int code = storeProductBean.getCode();
        if (code == 200) {
            StoreProductBean.DataBean data = storeProductBean.getData();
            List<String> images = data.getImages();
            String storeName = data.getStoreName();
            id1 = data.getId();
            Log.i("ainiy", id1 + "");
            Log.i("ainiy", id + "");

            int stock = data.getStock();
            double price = data.getPrice();
            double otPrice = data.getOtPrice();
            int sale = data.getSale();
            double weight = data.getWeight();
            double vipDiscountCost = data.getVipDiscountCost();
            String isShows = data.getOpt();
            double postage = data.getPostage();
            int type = data.getType();
            int isVip = data.getIsVip();
            int nationAstrict = data.getNationAstrict();

            text_shpar_msprice.setText("￥" + price);
            text_shpar_yjprice.setText("原价￥" + otPrice);
            // setFlags replaces the paint's flags with the strike-through flag alone rather than
            // adding it to the existing ones.
            text_shpar_yjprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Branches are tried in order: type 1 hides rela_gjr_five, type 2 shows it with price
            // and otPrice; isVip 1 and nationAstrict 3 are only checked when type is neither 1 nor
            // 2, and the last branch shows just the price.
            if (type == 1) {
                rela_gjr_five.setVisibility(View.GONE);
            } else if (type == 2) {
                rela_gjr_five.setVisibility(View.VISIBLE);
                text_xgw.setVisibility(View.GONE);
                text_shopvip_price.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");
            } else if (isVip == 1) {
                rela_gjr_five.setVisibility(View.GONE);
                text_shopshic_price.setVisibility(View.GONE);
                text_xgw.setVisibility(View.GONE);
                text_shopvip_price.setVisibility(View.VISIBLE);
                image_shopvip.setVisibility(View.VISIBLE);
                text_shopvip_price.setText(vipDiscountCost + "");
                text_cula_price.setText(price + "");
            } else if (nationAstrict == 3) {
                rela_gjr_five.setVisibility(View.GONE);
                text_xgw.setVisibility(View.VISIBLE);
                text_shopvip_price.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");

            } else {
                text_cula_price.setText(price + "");
            }


            text_shopduct_name.setText(storeName);
            // Sales of 100 or more get a plus sign: 150 shows as 月销150+件, while 99 shows as 月销99件.
            if (sale >= 100) {
                text_yueshou_jian.setText("月销" + sale + "+件");
            } else {
                text_yueshou_jian.setText("月销" + sale + "件");
            }


            // A postage of exactly 0 shows the free domestic shipping text; any other value is
            // shown as the raw number, such as 12.0.
            if (postage == 0) {

                text_spcula_yf.setText("免国内运费");
            } else {
                text_spcula_yf.setText(postage + "");
            }
            text_sp_cula_zl.setText(weight + "KG");
            text_spcula_type.setText(isShows);
            // The banner counter's total is written once as "/" plus the image count;
            // onPageSelected then writes the current index, falling back to "1" for any index past
            // that count.
            text_shopnum_banner.setText("/" + images.size());
            banner_a.setBannerStyle(0);
            banner_a.isAutoPlay(false);
            banner_a.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (i > images.size()) {
                        text_shopnum_bann.setText("1");
                    } else if (i <= images.size()) {
                        text_shopnum_bann.setText(i + "");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Images are handed to the banner with GlidApplication as its loader, and start()
            // begins display with autoplay switched off above.
            banner_a.setImages(images).setImageLoader(new GlidApplication()).start();


            List<StoreProductBean.DataBean.AttrsBean> attrs = storeProductBean.getData().getAttrs();

            List<StoreProductBean.DataBean.AttrValuesBean> attrValues = storeProductBean.getData().getAttrValues();
            // The stock line shows the default combination's stock; if several entries are flagged
            // default the last one wins, and with none the text keeps its layout value.
            for (int i = 0; i < attrValues.size(); i++) {

                int isDefault = attrValues.get(i).getIsDefault();
                if (isDefault == 1) {
                    String jluy = "库存：" + attrValues.get(i).getStock() + "件";
                    text_stopro_kuc.setText(jluy);
                }
            }
            list_attrs.addAll(attrs);

            attrValuesBeans.addAll(attrValues);
            productDetailsTypeAdapter.notifyDataSetChanged();

            // type and id are stored only after the views are filled; they feed the collect URLs
            // and the cart and buy-now requests. The description goes through getHtmlData into the
            // WebView with no base URL.
            String description = data.getDescription();
            this.type = data.getType();
            id = data.getId();
            String html = getHtmlData(description);
            web_shoping_xiang.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);
        }

    }

    /**
     * Parses the error string as a StoreProductBean and toasts its msg field.
     */
    @Override
    public void setSeckillError(String string_error) {
        StoreProductBean storeProductBean = new Gson().fromJson(string_error, StoreProductBean.class);
        Toast.makeText(context, storeProductBean.getMsg(), 0).show();
    }

    /**
     * On 200 prices the order: the quantity comes from the dialog text, and the unit price from
     * the VIP price text only when the product is VIP (isVipshop 1) and the user is VIP (vipy
     * "1"), otherwise from the red price. With quantity 2 and price 19.9, DoubleJingDu.mul gets
     * 19.9 and 2.0. The response's data and id1 go with the price to MallCreateOrderActivity.
     */
    @Override
    public void setStoreCartBuyNowSuccess(String json) {
        BuyNowBean buyNowBean = new Gson().fromJson(json, BuyNowBean.class);
        code = buyNowBean.getCode();
        data = buyNowBean.getData();
        msg = buyNowBean.getMsg();
        if (code == 200) {

            String trim = text_spart_num.getText().toString().trim();
            String trim1 = text_spartic_redprice.getText().toString().trim();
            String trim2 = text_spartic_heiprice.getText().toString().trim();
            double v = Double.parseDouble(trim);
            Intent intent_q = new Intent(this, MallCreateOrderActivity.class);
            intent_q.putExtra("data", "" + data);
            intent_q.putExtra("gwc_id", "" + id1);
            intent_q.putExtra("type", "1");
            // isVipshop is set only by setStoreProductSuccess, so on the seckill path it stays 0
            // and the red price is used.
            if (isVipshop == 1) {
                if ("1".equals(vipy)) {
                    intent_q.putExtra("gwc_price", "" + DoubleJingDu.mul(Double.parseDouble(trim2), v));
                } else {
                    intent_q.putExtra("gwc_price", "" + DoubleJingDu.mul(Double.parseDouble(trim1), v));
                }
            } else {
                intent_q.putExtra("gwc_price", "" + DoubleJingDu.mul(Double.parseDouble(trim1), v));
            }
            startActivity(intent_q);

        } else {
            Toast.makeText(this, msg, 0).show();
        }

    }

    @Override
    public void setStoreCartBuyNowError(String string_error) {
        Toast.makeText(this, string_error, 0).show();
    }

    /**
     * On 200 sends a fresh getNum request so the badge reflects the added item, then confirms with
     * a toast; 500 shows the server's msg.
     */
    @Override
    public void setStoreCartSuccess(String json) {
        ClaimOrderBean claimOrderBean = new Gson().fromJson(json, ClaimOrderBean.class);
        int code = claimOrderBean.getCode();
        String msg = claimOrderBean.getMsg();
        if (code == 200) {
            storeCartGetNumPresenter.setStoreCartGetNum("api/store/cart/getNum", token);
            Toast.makeText(context, "商品添加成功", 0).show();
        } else if (code == 500) {

            Toast.makeText(context, msg, 0).show();
        }

    }

    @Override
    public void setStoreCartError(String string_error) {
        Toast.makeText(this, string_error, 0).show();
    }

    /**
     * Regular-product counterpart of setSeckillSuccess: the same page fill, plus the collect icon
     * state and the default spec text. Here isVip and nationAstrict are looked at only when type
     * is 1, and the product's isVip is kept in isVipshop for pricing buy-now orders.
     */
    @Override
    public void setStoreProductSuccess(String json) {
        list_attrs.clear();
        StoreProductBean storeProductBean = new Gson().fromJson(json, StoreProductBean.class);
        StoreProductBean.DataBean data = storeProductBean.getData();
        int code = storeProductBean.getCode();
        String msg = storeProductBean.getMsg();
        if (code == 200) {

            List<String> images = data.getImages();
            String storeName = data.getStoreName();
            id1 = data.getId();

            int stock = data.getStock();
            double price = data.getPrice();
            double otPrice = data.getOtPrice();
            double vipDiscountCost = data.getVipDiscountCost();
            int sale = data.getSale();
            double weight = data.getWeight();
            String isShows = data.getOpt();
            double postage = data.getPostage();
            int type = data.getType();
            isVipshop = data.getIsVip();
            int nationAstrict = data.getNationAstrict();

            int isCollect = data.getIsCollect();

            // isCollect 1 shows the filled icon and 2 the grey one; whichever is visible decides
            // whether the next collect tap adds or removes.
            if (isCollect == 1) {
                image_huicangx.setVisibility(View.GONE);
                image_hongcangx.setVisibility(View.VISIBLE);
            } else if (isCollect == 2) {
                image_huicangx.setVisibility(View.VISIBLE);
                image_hongcangx.setVisibility(View.GONE);
            }

            // type 1 hides rela_gjr_five and then picks the VIP, nationAstrict 3 or plain price
            // layout; type 2 shows rela_gjr_five with price and otPrice.
            if (type == 1) {

                rela_gjr_five.setVisibility(View.GONE);
                if (isVipshop == 1) {
                    rela_gjr_five.setVisibility(View.GONE);
                    text_shopshic_price.setVisibility(View.GONE);
                    text_xgw.setVisibility(View.GONE);
                    text_shopvip_price.setVisibility(View.VISIBLE);
                    image_shopvip.setVisibility(View.VISIBLE);
                    text_shopvip_price.setText(vipDiscountCost + "");
                    text_cula_price.setText(price + "");
                } else if (nationAstrict == 3) {
                    rela_gjr_five.setVisibility(View.GONE);
                    text_xgw.setVisibility(View.VISIBLE);
                    text_shopvip_price.setVisibility(View.GONE);
                    text_cula_price.setText(price + "");
                    text_shopshic_price.setText(otPrice + "");

                } else {
                    text_cula_price.setText(price + "");
                }

            } else if (type == 2) {

                rela_gjr_five.setVisibility(View.VISIBLE);
                text_xgw.setVisibility(View.GONE);
                text_shopvip_price.setVisibility(View.GONE);
                text_cula_price.setText(price + "");
                text_shopshic_price.setText(otPrice + "");
            }


            text_shopduct_name.setText(storeName);

            if (sale >= 100) {
                text_yueshou_jian.setText("月销" + sale + "+件");
            } else {
                text_yueshou_jian.setText("月销" + sale + "件");
            }


            if (postage == 0) {

                text_spcula_yf.setText("免国内运费");
            } else {
                text_spcula_yf.setText(postage + "");
            }
            text_sp_cula_zl.setText(weight + "KG");
            text_spcula_type.setText(isShows);

            text_shopnum_banner.setText("/" + images.size());
            banner_a.setBannerStyle(0);
            banner_a.isAutoPlay(false);

            // Same counter rule as the seckill path: the selected index is written directly, and
            // any index past the image count shows "1".
            banner_a.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (i > images.size()) {
                        text_shopnum_bann.setText("1");
                    } else if (i <= images.size()) {
                        text_shopnum_bann.setText(i + "");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            banner_a.setImages(images).setImageLoader(new GlidApplication()).start();


            List<StoreProductBean.DataBean.AttrsBean> attrs = storeProductBean.getData().getAttrs();

            List<StoreProductBean.DataBean.AttrValuesBean> attrValues = storeProductBean.getData().getAttrValues();

            for (int i = 0; i < attrValues.size(); i++) {

                int isDefault = attrValues.get(i).getIsDefault();
                if (isDefault == 1) {
                    String jluy = "库存：" + attrValues.get(i).getStock() + "件";
                    text_stopro_kuc.setText(jluy);
                }
            }

            list_attrs.addAll(attrs);
            attrValuesBeans.addAll(attrValues);

            // Stops at the first default combination, writing its suk to both spec texts; each
            // entry before it writes the no-spec placeholder to text_geshi, which is what remains
            // if no entry is default.
            for (int i = 0; i < attrValuesBeans.size(); i++) {
                int isDefault = attrValuesBeans.get(i).getIsDefault();
                String suk = attrValuesBeans.get(i).getSuk();

                if (isDefault == 1) {
                    text_geshi.setText(suk);
                    text_spartic_guige.setText("“" + suk + "”");
                    break;
                } else {
                    text_geshi.setText("暂未选择规格");
                }
            }
            productDetailsTypeAdapter.notifyDataSetChanged();

            String description = data.getDescription();
            this.type = data.getType();
            id = data.getId();


            String html = getHtmlData(description);
            web_shoping_xiang.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);
        } else {
            Toast.makeText(this, msg, 0).show();
        }
    }

    @Override
    public void setStoreProductError(String string_error) {
        Toast.makeText(context, string_error, 0).show();
    }

    /**
     * Removal confirmed: the grey icon returns, so the next tap adds to the wishlist again; any
     * code other than 200 toasts the server's msg.
     */
    @Override
    public void setStoreRelationProductSuccess(String json) {
        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            Toast.makeText(this, "收藏取消成功", 0).show();
            image_huicangx.setVisibility(View.VISIBLE);
            image_hongcangx.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, msg, 0).show();
        }
    }

    @Override
    public void setStoreRelationProductError(String string_error) {
        Toast.makeText(this, string_error, 0).show();
    }

    /**
     * Expects at least one user entry; the first entry's isVip is stored as text in vipy, which
     * setStoreCartBuyNowSuccess compares with "1".
     */
    @Override
    public void setSuccess(String json) {
        UserInfoBean user = new Gson().fromJson(json, UserInfoBean.class);
        int code = user.getCode();
        if (code == 200) {
            List<UserInfoBean.DataBean> data = user.getData();
            vipy = data.get(0).getIsVip() + "";
        } else {
            Toast.makeText(context, user.getMsg(), 0).show();
        }
    }

    @Override
    public void setError(String string_error) {
        Toast.makeText(context, string_error, 0).show();
    }

    /**
     * Picks a badge by cart count: 0 hides everything; 1 to 9 show text_shpar_xiao with the
     * number, 10 to 99 text_shpar_dawu with the number, and 100 or more text_shpar_dabai with the
     * number hidden. For 42, text_shpar_dawu and "42" show.
     */
    @Override
    public void setStoreCartGetNumSuccess(String json) {
        BuyNowBean buyNowBean = new Gson().fromJson(json, BuyNowBean.class);
        int data = buyNowBean.getData();
        int code = buyNowBean.getCode();
        if (code == 200) {
            if (data == 0) {
                text_shpar_xiao.setVisibility(View.GONE);
                text_shpar_dawu.setVisibility(View.GONE);
                text_shpar_dabai.setVisibility(View.GONE);
                text_shpar_daisq.setVisibility(View.GONE);
            } else if (data < 10) {
                text_shpar_xiao.setVisibility(View.VISIBLE);
                text_shpar_dawu.setVisibility(View.GONE);
                text_shpar_dabai.setVisibility(View.GONE);
                text_shpar_daisq.setVisibility(View.VISIBLE);
                text_shpar_daisq.setText(data + "");
            } else if (data < 100) {
                text_shpar_xiao.setVisibility(View.GONE);
                text_shpar_dawu.setVisibility(View.VISIBLE);
                text_shpar_dabai.setVisibility(View.GONE);
                text_shpar_daisq.setVisibility(View.VISIBLE);
                text_shpar_daisq.setText(data + "");
            } else if (data >= 100) {
                text_shpar_xiao.setVisibility(View.GONE);
                text_shpar_dawu.setVisibility(View.GONE);
                text_shpar_dabai.setVisibility(View.VISIBLE);
                text_shpar_daisq.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setStoreCartGetNumError(String string_error) {
        Toast.makeText(context, string_error, 0).show();
    }

    /**
     * Refreshes the cart badge on return to this screen, for example after the cart screen opened
     * by text_shop_guctiao.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        storeCartGetNumPresenter.setStoreCartGetNum("api/store/cart/getNum", token);
    }

    /**
     * Cancels the countdown before the activity is torn down so no tick writes to destroyed views;
     * count is null when the countdown request never succeeded.
     */
    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    /**
     * Second step of every confirm; the reply is parsed with fastjson just for its code. On 200,
     * isshopadd picks buyNow ("1") or the cart add ("2"), both sending productId, type, attrall as
     * attrId and the quantity captured at confirm time. On 500 a fixed message says seckill items
     * can be bought only one at a time; other codes do nothing.
     */
    @Override
    public void setVerifySeckillProductSuccess(String json) {
        AddressBean addressBean = JSONObject.parseObject(json, AddressBean.class);
        int code1 = addressBean.getCode();
        if (code1 == 200) {
            if (isshopadd.equals("1")) {
                Map map = new HashMap();
                map.put("productId", shopid);
                map.put("type", type + "");
                map.put("attrId", attrall + "");
                map.put("num", text_spart_nums);
                storeCartBuyNowPresenter.setStoreCartBuyNow("api/store/cart/buyNow", token, map);
            } else if (isshopadd.equals("2")) {
                Map map = new HashMap();
                map.put("productId", shopid);
                map.put("type", type + "");
                map.put("attrId", attrall + "");
                map.put("num", text_spart_nums + "");
                storeCartPresenter.setStoreCart("api/store/cart", token, map);

            }
        } else if (code1 == 500) {
            Toast.makeText(this, "秒杀商品单次只能购买一件", 0).show();
        }
    }

    @Override
    public void setVerifySeckillProductError(String string_error) {
        Toast.makeText(context, string_error, 0).show();
    }
}
