/*
 * Drives the shop tab: it builds the page's views, sends six server requests through presenter
 * objects, and turns each JSON reply into on-screen content. onStart rereads the login token and
 * asks for the product list, the flash-sale countdown and items, the top banner and four activity
 * tiles. The matching callbacks parse with Gson and fill the recycler views, slider, tile images
 * and timer text. The product list pages ten at a time through a shared parameter map and page
 * counter; pull-to-refresh resets them and load-more advances them. Taps on slides and tiles are
 * routed by each entry's externalLinks and param values to other screens, and a login screen comes
 * first when no token is stored.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.graphics.Outline;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BannerWebViewActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.CommodityClassificationActivity;
import com.example.yimi_app_android.activity.CommoditySearchActivity;
import com.example.yimi_app_android.activity.CouponRedemptionActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.FavoriteActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MessageNotSubpageActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.example.yimi_app_android.activity.ShoppingTrolleyActivity;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.adapter.SeckillMessageAdapter;
import com.example.yimi_app_android.adapter.ShopHuoDongAdapter;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.bean.MangerTimeBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.SeckillCommodityMessageBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.icontact.MangerTimeContect;
import com.example.yimi_app_android.mvp.icontact.SeckillMessageContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.BannerListPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.HdHuaDongPresenter;
import com.example.yimi_app_android.mvp.presenters.MangerTimePresenter;
import com.example.yimi_app_android.mvp.presenters.SeckillMessagePresenter;
import com.example.yimi_app_android.units.BannerLayout;
import com.example.yimi_app_android.units.PicassoImageLoader;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城页面
 */
public class ShopFragment extends BaseFragment implements IContact.IView, MangerTimeContect.IView, SeckillMessageContact.IView, GetShoppingItemsContact.IView, BannerListContact.IView, HdHuaDongIContact.IView {

    /**
     * Root view inflated in inflatView. initView looks up every widget from it, so inflatView must
     * have run first.
     */
    private View view;
    //倒计时
    private TextView text_hour, text_minute, text_second;
    /**
     * Four activity tile images, filled from entries 0 to 3 of the activity reply in
     * setHdHuaDongSuccess. Each tile gets its own tap route from its entry.
     */
    private ImageView image_ziq, image_lanq, image_fenq, image_zongq;
    //刷新控件
    private SmartRefreshLayout smartRefreshLayout_shop;
    //秒杀商品的回收视图
    private RecyclerView recy_seckill_shopping;
    //全部商品的回收视图
    private RecyclerView recy_shop_all;
    //分类布局的点击事件
    private RelativeLayout rela_shop_fenl;
    //购物车布局的点击事件
    private RelativeLayout rela_shop_gouwc;
    //查询布局的点击事件
    private RelativeLayout rela_shop_cha;
    //抽奖布局的点击事件
    private RelativeLayout rela_shop_choucj;
    /**
     * Fetches the logged-in user's info. The reply arrives in setSuccess or setError, and
     * setSuccess stores isVip and isHasNotPayVipOrder for the 6.0 routes.
     */
    private PresenterImpl presenter;
    //秒杀目录的布局
    private RelativeLayout image_seckillbei;
    //秒杀专区中科得分RecyclerView的更多
    private RelativeLayout rela_shop_mailis;
    //轮播图的布局
    private BannerLayout banner_shop;

    /**
     * Requests the flash-sale remaining time; setMangerTimeSuccess turns the reply into the
     * running countdown.
     */
    private MangerTimePresenter mangerTimePresenter;
    //token值
    private String token;
    /**
     * Requests the flash-sale items shown in the horizontal recycler; results land in
     * setSeckillMessageSuccess.
     */
    private SeckillMessagePresenter seckillMessagePresenter;
    //秒杀商品的适配器
    private SeckillMessageAdapter seckillMessageAdapter;
    /**
     * Requests one page of the full product list using token and the shared map. Results land in
     * setShoppingItemsSuccess or setShoppingItemsError.
     */
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Adapter built over list_prolist. The fragment updates the grid by changing that list and
     * then calling notifyDataSetChanged.
     */
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    //向上的箭头
    private ImageView image_shop_totop;
    //全部商品列表
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    //秒杀商品的列表（第二部分）
    private List<SeckillCommodityMessageBean.DataBean> list_msg = new ArrayList<>();
    //秒杀倒计时
    private CountDownTimer countDownTimer;
    //倒计时的时间
    private int countDownMillis;
    /**
     * Requests the top banner list; setBannerListSuccess builds the slider from the reply.
     */
    private BannerListPresenter bannerListPresenter;
    /**
     * Image URLs for the slider, rebuilt from scratch on each successful banner reply so slide
     * positions line up with the response entries.
     */
    private ArrayList<String> imagePath;
    /**
     * Query parameters for the product list, holding page and limit as strings. It is created at
     * the end of initData, and the refresh and load-more listeners write into it before each
     * request.
     */
    private Map<String, String> map;
    //活动的list
    private List<BannerListBean.DataBean> list_hd = new ArrayList<>();
    /**
     * Requests the four activity tiles from the second banner endpoint; setHdHuaDongSuccess binds
     * their images and tap routes.
     */
    private HdHuaDongPresenter hdHuaDongPresenter;
    private ShopHuoDongAdapter shopHuoDongAdapter;
    //滚动的布局
    private ScrollView scro_shop;
    /**
     * Number of the last product page asked for, starting at 1. Load-more raises it before
     * requesting and refresh resets it to 1. A failed load lowers it again, but only while it is
     * above 1.
     */
    private int page = 1;
    //黑魔盾
    private RelativeLayout rela_shop_heimopsz;
    //洗衣机
    private RelativeLayout rela_shop_xiyiji;
    //至尊黄金卡
    private RelativeLayout rela_shop_zhijin;
    //vip会员的
    private RelativeLayout rela_shop_vip;
    //是否是合伙人
    private String isApply;
    /**
     * Image width, file path and height are read from preferences in initData and passed on as
     * extras to the partner screens.
     */
    private String imgWidth;
    private String filePath;
    private String imgHeight;
    //是否是vip用户
    private String isVip;
    private String isvip;
    /**
     * Filled by setSuccess from the user info. When isVip is "0" it picks the VIP screen variant:
     * 0 sends ishanhsa "2", and any other value sends "1".
     */
    private int isHasNotPayVipOrder;
    //到底了的文字
    private TextView text_shopdx, text_shopdx_null;

    /**
     * Inflates shop_fragment without attaching it to container, and keeps the result in view for
     * initView.
     */
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.shop_fragment, container, false);
        return view;
    }

    /**
     * Looks up all widgets and makes this fragment the click listener for the shortcut tiles, the
     * flash-sale more link and the scroll-to-top arrow. It also creates the presenters and
     * adapters. Each presenter takes this fragment as its view, which is why the class implements
     * six view contracts.
     */
    @Override
    public void initView() {
        //时间文字控件
        text_hour = (TextView) view.findViewById(R.id.text_hour);
        image_ziq = (ImageView) view.findViewById(R.id.image_ziq);
        image_lanq = (ImageView) view.findViewById(R.id.image_lanq);
        image_fenq = (ImageView) view.findViewById(R.id.image_fenq);
        image_zongq = (ImageView) view.findViewById(R.id.image_zongq);
        text_minute = (TextView) view.findViewById(R.id.text_minute);
        text_second = (TextView) view.findViewById(R.id.text_second);
        //刷新控件
        smartRefreshLayout_shop = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout_shop);
        //秒杀商品的控件
        recy_seckill_shopping = (RecyclerView) view.findViewById(R.id.recy_seckill_shopping);
        //分类的布局
        rela_shop_fenl = (RelativeLayout) view.findViewById(R.id.rela_shop_fenl);
        //商品列表的布局
        recy_shop_all = (RecyclerView) view.findViewById(R.id.recy_shop_all);
        //购物车的布局
        rela_shop_gouwc = (RelativeLayout) view.findViewById(R.id.rela_shop_gouwc);
        //查询商品的布局
        rela_shop_cha = (RelativeLayout) view.findViewById(R.id.rela_shop_cha);
        //抽奖的布局
        rela_shop_choucj = (RelativeLayout) view.findViewById(R.id.rela_shop_choucj);
        //vip会员
        rela_shop_vip = (RelativeLayout) view.findViewById(R.id.rela_shop_vip);
        //黑魔盾
        rela_shop_heimopsz = (RelativeLayout) view.findViewById(R.id.rela_shop_heimopsz);
        //洗衣机
        rela_shop_xiyiji = (RelativeLayout) view.findViewById(R.id.rela_shop_xiyiji);
        //至尊黄金卡
        rela_shop_zhijin = (RelativeLayout) view.findViewById(R.id.rela_shop_zhijin);
        //秒杀专区更多的布局,在中间隔开的
        rela_shop_mailis = (RelativeLayout) view.findViewById(R.id.rela_shop_mailis);
        //轮播图的布局
        banner_shop = (BannerLayout) view.findViewById(R.id.banner_shop);
        //包裹看包布
        image_zongq = (ImageView) view.findViewById(R.id.image_zongq);
        //秒杀商品的父布局
        image_seckillbei = (RelativeLayout) view.findViewById(R.id.image_seckillbei);
        //向上滑动的控件
        image_shop_totop = (ImageView) view.findViewById(R.id.image_shop_totop);
        //滚动的布局
        scro_shop = (ScrollView) view.findViewById(R.id.scro_shop);
        //已经到底的文字和虚线
        text_shopdx = (TextView) view.findViewById(R.id.text_shopdx);
        text_shopdx_null = (TextView) view.findViewById(R.id.text_shopdx_null);
        //设置点击事件
        rela_shop_fenl.setOnClickListener(this);
        rela_shop_gouwc.setOnClickListener(this);
        rela_shop_cha.setOnClickListener(this);
        rela_shop_choucj.setOnClickListener(this);
        rela_shop_vip.setOnClickListener(this);
        rela_shop_heimopsz.setOnClickListener(this);
        rela_shop_xiyiji.setOnClickListener(this);
        rela_shop_zhijin.setOnClickListener(this);
        rela_shop_mailis.setOnClickListener(this);
        // All of these taps go to onClick, which switches on the view id.
        image_shop_totop.setOnClickListener(this);
        //管理时间的presener
        mangerTimePresenter = new MangerTimePresenter(this);
        //秒杀专区的数据
        seckillMessagePresenter = new SeckillMessagePresenter(this);
        //商品列表
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        //秒杀商品的适配器
        seckillMessageAdapter = new SeckillMessageAdapter(getContext(), list_msg);
        //商品列表第二个
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(getContext(), list_prolist);
        //轮播图的接口实现
        bannerListPresenter = new BannerListPresenter(this);
        //活动的presenter
        hdHuaDongPresenter = new HdHuaDongPresenter(this);
        //用户信息的接口
        presenter = new PresenterImpl(this);
    }

    /**
     * Sets up the refresh header and footer, loads cached partner and image values from
     * preferences and asks for user info. It then wires pull-to-refresh and load-more, configures
     * both recycler views and finally creates the request map. The listeners read map only when
     * they fire, so creating it last still gives them a map.
     */
    @Override
    public void initData() {
        //刷新控件的头和尾的创建
        smartRefreshLayout_shop.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_shop.setRefreshFooter(new ClassicsFooter(getContext()));
        //是否是合伙人
        isApply = SpUtils.getInstance(getContext()).getString("isApply", null);
        //有关照片访问的接口参数
        imgWidth = SpUtils.getInstance(getContext()).getString("imgWidth", null);
        filePath = SpUtils.getInstance(getContext()).getString("filePath", null);
        imgHeight = SpUtils.getInstance(getContext()).getString("imgHeight", null);
        //是否是vip
        isvip = SpUtils.getInstance(getContext()).getString("isvip", null);
        //接口判断用户是不是vip
        presenter.setUserInfo("api/client/getLoginClient", Util.getToken(getContext()));
        //下拉刷新
        smartRefreshLayout_shop.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh starts the product grid over. It clears the loaded products, hides
            // the end-of-list text, resets page to 1 and requests the first ten. finishRefresh is
            // called right after the request is issued, so the header closes without waiting for
            // the reply.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //进行刷新后集合清空状态
                list_prolist.clear();
                // Hiding the end texts here matters because setShoppingItemsSuccess only ever
                // shows them.
                text_shopdx.setVisibility(View.GONE);
                text_shopdx_null.setVisibility(View.GONE);
                // page goes back to 1 and is written into map, because map may still hold a later
                // page number from earlier load-more calls.
                page = 1;
                map.put("page", page + "");
                map.put("limit", "10");
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                // Redraws the grid from the cleared list. New items are appended and redrawn later
                // in setShoppingItemsSuccess.
                getShoppingItemsAdapter.notifyDataSetChanged();
                smartRefreshLayout_shop.finishRefresh();
            }
        });

        //商品第二部分fenm 每次加载为10条
        smartRefreshLayout_shop.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more raises page first and then requests it, so the n-th pull after a refresh
            // asks for page n+1 with ten items. For example, after two pulls page is 3 and map
            // holds page=3, limit=10. The footer closes right after the request is issued.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                map.put("page", page + "");
                map.put("limit", "10");
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                getShoppingItemsAdapter.notifyDataSetChanged();
                smartRefreshLayout_shop.finishLoadMore();
            }
        });
        //秒杀商品列表
        //设置线性布局 设置横向排列
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        // Flash-sale items scroll sideways in a single row.
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //秒杀专区的侧滑回收站
        recy_seckill_shopping.setLayoutManager(linearManager);
        recy_seckill_shopping.setAdapter(seckillMessageAdapter);
        //商品列表recyclerview
        //StaggeredGridLayoutManager是设置继续排列 那个矮就往那里放
        StaggeredGridLayoutManager staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //去掉滑动 控件一起滑动
        //这里要加上recy_shop_all.setNestedScrollingEnabled(false);要不然页面会自动跳转(出现卡顿样式)
        recy_shop_all.setLayoutManager(staggeredManager);
        //设置每个控件出现的动画
        recy_shop_all.setItemAnimator(new DefaultItemAnimator());
        // Two-column vertical staggered grid; each new item goes into whichever column is shorter.
        recy_shop_all.setAdapter(getShoppingItemsAdapter);
        recy_shop_all.setHasFixedSize(true);
        // With nested scrolling off, the grid does not scroll on its own. The outer scro_shop
        // moves it along with the rest of the page, which is also why the top arrow scrolls
        // scro_shop.
        recy_shop_all.setNestedScrollingEnabled(false);

        // Initial request parameters are page 1 and ten items. onStart and both listeners send
        // this same map instance.
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
    }

    /**
     * Routes taps on the views registered in initView. The five category tiles all open
     * ShopMoreActivity and differ only in the shopmore_type extra, "1" to "5". The cart and prize
     * tiles need a token and open login when it is null or empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //vip点击页面
            case R.id.rela_shop_vip: {
                Intent in = new Intent(getContext(), ShopMoreActivity.class);
                in.putExtra("shopmore_type", "1");
                startActivity(in);
            }
            break;
            //黑魔盾
            case R.id.rela_shop_heimopsz: {
                Intent in = new Intent(getContext(), ShopMoreActivity.class);
                in.putExtra("shopmore_type", "2");
                startActivity(in);
            }
            break;
            //洗衣机
            case R.id.rela_shop_xiyiji: {
                Intent in = new Intent(getContext(), ShopMoreActivity.class);
                in.putExtra("shopmore_type", "3");
                startActivity(in);
            }
            break;
            //至尊货金卡
            case R.id.rela_shop_zhijin: {
                Intent in = new Intent(getContext(), ShopMoreActivity.class);
                in.putExtra("shopmore_type", "4");
                startActivity(in);
            }
            break;
            //更多秒杀商品
            case R.id.rela_shop_mailis: {
                // Type "5" is the same flash-sale screen that param 12.0 opens from the slider and
                // tiles.
                Intent in = new Intent(getContext(), ShopMoreActivity.class);
                in.putExtra("shopmore_type", "5");
                startActivity(in);
            }
            break;
            //向上滚动的控件
            case R.id.image_shop_totop:
                //滚动到顶部
                scro_shop.smoothScrollTo(0, 0);
                break;
            //购物车的点击事件
            case R.id.rela_shop_gouwc:
                //购物车的点击事件
                if (token == null || token.equals("")) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ShoppingTrolleyActivity.class));
                }
                break;
            //查询商品的页面
            case R.id.rela_shop_cha:
                //查询商品的界面
                startActivity(new Intent(getContext(), CommoditySearchActivity.class));
                break;
            //抽奖界面
            case R.id.rela_shop_choucj:

                // Same login check as the cart. With a token, this tile opens FavoriteActivity.
                if (token == null || token.equals("")) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), FavoriteActivity.class));
                }


                break;
            //分类的点击事件
            case R.id.rela_shop_fenl:
                //分类页面
                startActivity(new Intent(getContext(), CommodityClassificationActivity.class));
                break;
        }
    }

    /**
     * Parses the top banner list. On code 200 it collects each entry's image URL in response
     * order, hands them to the slider with autoplay, installs a tap handler and rounds the
     * corners. Any other code changes nothing, so the slider keeps whatever it showed before.
     */
    @Override
    public void setBannerListSuccess(String json) {
        // The data list is read before the code check but is only used inside the code 200 branch.
        BannerListBean bean = new Gson().fromJson(json, BannerListBean.class);
        List<BannerListBean.DataBean> bannerListBeandata = bean.getData();
        if (bean.getCode() == 200) {
            imagePath = new ArrayList<>();
            // imagePath gets one URL per entry in the same order, so slide position i corresponds
            // to bannerListBeandata entry i.
            for (int i = 0; i < bannerListBeandata.size(); i++) {
                //进行添加集合的操作
                imagePath.add(bannerListBeandata.get(i).getImgUrl());
            }
            //设置banner文件的加载工具
            banner_shop.setImageLoader(new PicassoImageLoader());
            //设置banner图片的数据
            banner_shop.setViewUrls(imagePath);
            //设置banner滚动n秒或n毫秒为停留在每页
            banner_shop.setAutoPlay(true);
            banner_shop.setSliderTransformDuration(3000);
            // The tap handler keeps the entry list from this reply, and position picks the entry.
            // For example, tapping the third slide reads entry 2's externalLinks, url and param.
            banner_shop.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // Without a token, any slide opens login first, whatever its entry points to.
                    if (token == null || token.equals("")) {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    } else {

                            // url and param are turned into text with + "", so a missing value
                            // becomes the text "null" rather than null. That lets the equals calls
                            // below run, and it lets the last branch match "null".
                            int externalLinks = bannerListBeandata.get(position).getExternalLinks();
                            String url = bannerListBeandata.get(position).getUrl() + "";
                            String param = bannerListBeandata.get(position).getParam() + "";
                            // externalLinks of 1 marks a web link. The url goes to
                            // BannerWebViewActivity as banner_wl, and param is not consulted.
                            if (externalLinks == 1) {
                                Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                                intent.putExtra("banner_wl", url);
                                startActivity(intent);
                            } else {

                                // Any other externalLinks value routes by param, compared as exact
                                // text such as "1.0" or "12.0". A value written differently, such
                                // as "1", matches no branch.
                                if (param.equals("1.0")) {
                                    //我的余额
                                    Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                                    startActivity(intent);
                                } else if (param.equals("2.0")) {
                                    //代客查快递代客查快递
                                    Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                    // Options 2.0, 3.0 and 4.0 all open ParcelInformationActivity.
                                    // They differ only in fragment_two, fragment_small_two and
                                    // toubu, which are 2/0/"2", 1/0/"1" and 1/6/"1" respectively;
                                    // sqfh and isnav are "0" in all three.
                                    intent.putExtra("fragment_two", 2);
                                    intent.putExtra("fragment_small_two", 0);
                                    intent.putExtra("sqfh", "0");
                                    intent.putExtra("isnav", "0");
                                    intent.putExtra("toubu", "2");
                                    startActivity(intent);
                                } else if (param.equals("3.0")) {
                                    //快递申报
                                    Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                    intent.putExtra("fragment_two", 1);
                                    intent.putExtra("fragment_small_two", 0);
                                    intent.putExtra("sqfh", "0");
                                    intent.putExtra("isnav", "0");
                                    intent.putExtra("toubu", "1");
                                    startActivity(intent);
                                } else if (param.equals("4.0")) {
                                    //申请免重
                                    Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                    intent.putExtra("fragment_two", 1);
                                    intent.putExtra("fragment_small_two", 6);
                                    intent.putExtra("sqfh", "0");
                                    intent.putExtra("isnav", "0");
                                    intent.putExtra("toubu", "1");
                                    startActivity(intent);
                                } else if (param.equals("5.0")) {
                                    //成为合伙人
                                    if ("1".equals(isApply)) {
                                        // isApply comes from preferences in initData. "1" and "2"
                                        // open PartnerActivity, "3" opens IsAPartnerActivity, and
                                        // any other value, including null, opens nothing. All
                                        // three branches pass the same four extras.
                                        Intent in = new Intent(getContext(), PartnerActivity.class);
                                        in.putExtra("isApply", "" + isApply);
                                        in.putExtra("imgWidth", "" + imgWidth);
                                        in.putExtra("filePath", "" + filePath);
                                        in.putExtra("imgHeight", imgHeight);
                                        startActivity(in);
                                    } else if ("2".equals(isApply)) {
                                        Intent in = new Intent(getContext(), PartnerActivity.class);
                                        in.putExtra("isApply", "" + isApply);
                                        in.putExtra("imgWidth", "" + imgWidth);
                                        in.putExtra("filePath", "" + filePath);
                                        in.putExtra("imgHeight", imgHeight);
                                        startActivity(in);
                                    } else if ("3".equals(isApply)) {
                                        Intent in = new Intent(getContext(), IsAPartnerActivity.class);
                                        in.putExtra("isApply", "" + isApply);
                                        in.putExtra("imgWidth", "" + imgWidth);
                                        in.putExtra("filePath", "" + filePath);
                                        in.putExtra("imgHeight", imgHeight);
                                        startActivity(in);
                                    }
                                } else if (param.equals("6.0")) {
                                    //普通会员到期开通VIP
                                    if ("1".equals(isVip)) {
                                        //进去页面同通页面
                                        SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                        // isVip "1" stores tovttype="my" before opening
                                        // BestVipTongActivity. isVip is only set in setSuccess, so
                                        // until the user info reply arrives it is null and no
                                        // branch here runs.
                                        Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                        in.putExtra("tank", "12345");
                                        startActivity(in);
                                    } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                        //非会员并且没办理过会员的vip
                                        Intent in = new Intent(getActivity(), BestvipActivity.class);
                                        // For isVip "0", ishanhsa is "2" when isHasNotPayVipOrder
                                        // is 0 and "1" otherwise.
                                        in.putExtra("ishanhsa", "2");
                                        startActivity(in);
                                    } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                        //非会员 有过vip卡 ，但是已经到期
                                        Intent in = new Intent(getActivity(), BestvipActivity.class);
                                        in.putExtra("ishanhsa", "1");
                                        startActivity(in);
                                    } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                        //是vip类型的跳转
                                        SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                        Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                        in.putExtra("tank", "12345");
                                        startActivity(in);
                                    }
                                } else if (param.equals("7.0")) {
                                    //积分兑换
                                    Intent intent = new Intent(getContext(), IntegralActivity.class);
                                    startActivity(intent);
                                } else if (param.equals("8.0")) {
                                    //我要寄件
                                    SpUtils.getInstance(getContext()).setString("manss", "2");
                                    // Option 8.0 writes manss="2" to preferences and also passes
                                    // manss=2 as an int extra to MainActivity.
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    intent.putExtra("manss", 2);
                                    startActivity(intent);
                                } else if (param.equals("9.0")) {
                                    //优惠卷
                                    Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                                    startActivity(intent);
                                } else if (param.equals("10.0")) {
                                    //联系客服
                                    Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                                    startActivity(intent);
                                } else if (param.equals("11.0")) {
                                    //洗衣机页面
                                    Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                    // Options 11.0 to 14.0 reuse ShopMoreActivity types "3", "5",
                                    // "2" and "4", the same screens as the shortcut tiles in
                                    // onClick.
                                    intent.putExtra("shopmore_type", "3");
                                    startActivity(intent);
                                } else if (param.equals("12.0")) {
                                    //秒杀专区
                                    Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                    intent.putExtra("shopmore_type", "5");
                                    startActivity(intent);
                                } else if (param.equals("13.0")) {
                                    //黑魔盾
                                    Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                    intent.putExtra("shopmore_type", "2");
                                    startActivity(intent);

                                } else if (param.equals("14.0")) {
                                    //至尊黄金卡
                                    Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                    intent.putExtra("shopmore_type", "4");
                                    startActivity(intent);
                                } else if (param.equals("15.0")) {
                                    //优惠卷兑换
                                    Intent intent = new Intent(getActivity(), CouponRedemptionActivity.class);
                                    // 15.0 opens coupon redemption. Of all the param tables in
                                    // this file, only the slider's has this option.
                                    startActivity(intent);
                                } else {
                                    //跳转到消息不作二次处理数据

                                    if (param.equals("0.0")||param.equals("null")) {
                                        // Only "0.0" or "null" falls through to
                                        // MessageNotSubpageActivity. Any other unmatched param
                                        // leaves the tap with no effect.
                                        Intent intent = new Intent(getContext(), MessageNotSubpageActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }

                    }

                }
            });
            //设置banner图片的圆角 API
            banner_shop.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Describes a rounded rectangle covering the whole view with a 14-pixel corner
                    // radius, taken from the view's current size each time the outline is asked
                    // for.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            });
            // Clipping to the outline is what makes the rounded shape cut the images; the provider
            // alone only describes the shape.
            banner_shop.setClipToOutline(true);
        }
    }

    @Override
    public void setBannerListError(String msg) {
        // Banner failures only show the message as a toast; the slider is left as it was.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds the four activity tiles from the second banner request. On code 200 it reads entries 0
     * to 3, so the reply must carry at least four entries. The entries' images go to the purple,
     * blue, pink and green tiles in that order. Each tile gets a tap route built from its own
     * entry's externalLinks, url and param.
     */
    @Override
    public void setHdHuaDongSuccess(String json) {
        list_hd.clear();
        BannerListBean bean = new Gson().fromJson(json, BannerListBean.class);
        if (bean.getCode() == 200) {
            // Values are copied into final locals so each anonymous listener captures its own
            // entry. A later reply installs new listeners with new values.
            int externalLinks = bean.getData().get(0).getExternalLinks();
            int externalLinks1 = bean.getData().get(1).getExternalLinks();
            int externalLinks2 = bean.getData().get(2).getExternalLinks();
            int externalLinks3 = bean.getData().get(3).getExternalLinks();
            String url = bean.getData().get(0).getUrl() + "";
            String url1 = bean.getData().get(1).getUrl() + "";
            String url2 = bean.getData().get(2).getUrl() + "";
            String url3 = bean.getData().get(3).getUrl() + "";
            // The param texts use + "" as the slider does, so a null param becomes "null" and can
            // match the last branch.
            String param = bean.getData().get(0).getParam() + "";
            String param1 = bean.getData().get(1).getParam() + "";
            String param2 = bean.getData().get(2).getParam() + "";
            String param3 = bean.getData().get(3).getParam() + "";
            //紫色图片
            String ziurl = bean.getData().get(0).getImgUrl();
            //蓝色图片
            String lanurl = bean.getData().get(1).getImgUrl();
            //粉色图片
            String fenurl = bean.getData().get(2).getImgUrl();
            //绿色图片
            String zongurl = bean.getData().get(3).getImgUrl();
            //加载图片
            Glide.with(this).load(ziurl).into(image_ziq);
            // Glide.with(this) ties each image load to this fragment's lifecycle.
            Glide.with(this).load(lanurl).into(image_lanq);
            Glide.with(this).load(fenurl).into(image_fenq);
            Glide.with(this).load(zongurl).into(image_zongq);
            //紫色点击事件
            image_ziq.setOnClickListener(new View.OnClickListener() {
                // Tap on the purple tile (entry 0). Without a token it opens login; with
                // externalLinks 1 it opens the web link. Otherwise it uses the slider's param
                // table without option 15.0.
                @Override
                public void onClick(View v) {
                    if (token == null || token.equals("")) {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    } else {
                        if (externalLinks == 1) {
                            Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                            intent.putExtra("banner_wl", url);
                            startActivity(intent);
                        } else {
                            // These branches open the same screens with the same extras as the
                            // matching options in setBannerListSuccess.
                            if (param.equals("1.0")) {
                                //我的余额
                                Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                                startActivity(intent);
                            } else if (param.equals("2.0")) {
                                //代客查快递
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 2);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "2");
                                startActivity(intent);
                            } else if (param.equals("3.0")) {
                                //快递申报
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param.equals("4.0")) {
                                //申请免重
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 6);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param.equals("5.0")) {
                                //成为合伙人
                                if ("1".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("2".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("3".equals(isApply)) {
                                    Intent in = new Intent(getContext(), IsAPartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                }
                            } else if (param.equals("6.0")) {
                                //普通会员到期开通VIP
                                if ("1".equals(isVip)) {
                                    //进去页面同通页面
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //非会员并且没办理过会员的vip
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "2");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                    //非会员 有过vip卡 ，但是已经到期
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "1");
                                    startActivity(in);
                                } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //是vip类型的跳转
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                }

                            } else if (param.equals("7.0")) {
                                //积分兑换
                                Intent intent = new Intent(getContext(), IntegralActivity.class);
                                startActivity(intent);
                            } else if (param.equals("8.0")) {
                                //我要寄件
                                SpUtils.getInstance(getContext()).setString("manss", "2");
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("manss", 2);
                                startActivity(intent);
                            } else if (param.equals("9.0")) {
                                //优惠卷
                                Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                                startActivity(intent);
                            } else if (param.equals("10.0")) {
                                //联系客服
                                Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                                startActivity(intent);
                            } else if (param.equals("11.0")) {
                                //洗衣机页面
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "3");
                                startActivity(intent);
                            } else if (param.equals("12.0")) {
                                //秒杀专区
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "5");
                                startActivity(intent);
                            } else if (param.equals("13.0")) {
                                //黑魔盾
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "2");
                                startActivity(intent);

                            } else if (param.equals("14.0")) {
                                //至尊黄金卡
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "4");
                                startActivity(intent);
                            } else {
                                //跳转到消息不作二次处理数据

                                if (param.equals("0.0")||param.equals("null")) {
                                    Intent intent = new Intent(getContext(), MessageNotSubpageActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            });

            //蓝色点击事件
            image_lanq.setOnClickListener(new View.OnClickListener() {
                // Tap on the blue tile, routed in the same way from entry 1's externalLinks1, url1
                // and param1.
                @Override
                public void onClick(View v) {
                    if (token == null || token.equals("")) {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    } else {
                        if (externalLinks1 == 1) {
                            Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                            intent.putExtra("banner_wl", url1);
                            startActivity(intent);
                        } else {
                            if (param1.equals("1.0")) {
                                //我的余额
                                Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                                startActivity(intent);
                            } else if (param1.equals("2.0")) {
                                //代客查快递
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 2);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "2");
                                startActivity(intent);
                            } else if (param1.equals("3.0")) {
                                //快递申报
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param1.equals("4.0")) {
                                //申请免重
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 6);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param1.equals("5.0")) {
                                //成为合伙人
                                if ("1".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("2".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("3".equals(isApply)) {
                                    Intent in = new Intent(getContext(), IsAPartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                }
                            } else if (param1.equals("6.0")) {
                                //普通会员到期开通VIP
                                if ("1".equals(isVip)) {
                                    //进去页面同通页面
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //非会员并且没办理过会员的vip
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "2");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                    //非会员 有过vip卡 ，但是已经到期
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "1");
                                    startActivity(in);
                                } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //是vip类型的跳转
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                }

                            } else if (param1.equals("7.0")) {
                                //积分兑换
                                Intent intent = new Intent(getContext(), IntegralActivity.class);
                                startActivity(intent);
                            } else if (param1.equals("8.0")) {
                                //我要寄件
                                SpUtils.getInstance(getContext()).setString("manss", "2");
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("manss", 2);
                                startActivity(intent);
                            } else if (param1.equals("9.0")) {
                                //优惠卷
                                Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                                startActivity(intent);
                            } else if (param1.equals("10.0")) {
                                //联系客服
                                Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                                startActivity(intent);
                            } else if (param1.equals("11.0")) {
                                //洗衣机页面
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "3");
                                startActivity(intent);
                            } else if (param1.equals("12.0")) {
                                //秒杀专区
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "5");
                                startActivity(intent);
                            } else if (param1.equals("13.0")) {
                                //黑魔盾
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "2");
                                startActivity(intent);

                            } else if (param1.equals("14.0")) {
                                //至尊黄金卡
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "4");
                                startActivity(intent);
                            } else {
                                //跳转到消息不作二次处理数据
                                if (param1.equals("0.0")||param1.equals("null")) {
                                    Intent intent = new Intent(getContext(), MessageNotSubpageActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                }
            });

            //粉色圆点点击事件
            image_fenq.setOnClickListener(new View.OnClickListener() {
                // Tap on the pink tile, routed in the same way from entry 2's externalLinks2, url2
                // and param2.
                @Override
                public void onClick(View v) {
                    if (token == null || token.equals("")) {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    } else {
                        if (externalLinks2 == 1) {
                            Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                            intent.putExtra("banner_wl", url2);
                            startActivity(intent);
                        } else {
                            if (param2.equals("1.0")) {
                                //我的余额
                                Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                                startActivity(intent);
                            } else if (param2.equals("2.0")) {
                                //代客查快递
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 2);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "2");
                                startActivity(intent);
                            } else if (param2.equals("3.0")) {
                                //快递申报
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param2.equals("4.0")) {
                                //申请免重
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 6);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param2.equals("5.0")) {
                                //成为合伙人
                                if ("1".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("2".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("3".equals(isApply)) {
                                    Intent in = new Intent(getContext(), IsAPartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                }
                            } else if (param2.equals("6.0")) {
                                //普通会员到期开通VIP
                                if ("1".equals(isVip)) {
                                    //进去页面同通页面
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //非会员并且没办理过会员的vip
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "2");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                    //非会员 有过vip卡 ，但是已经到期
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "1");
                                    startActivity(in);
                                } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //是vip类型的跳转
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                }

                            } else if (param2.equals("7.0")) {
                                //积分兑换
                                Intent intent = new Intent(getContext(), IntegralActivity.class);
                                startActivity(intent);
                            } else if (param2.equals("8.0")) {
                                //我要寄件
                                SpUtils.getInstance(getContext()).setString("manss", "2");
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("manss", 2);
                                startActivity(intent);
                            } else if (param2.equals("9.0")) {
                                //优惠卷
                                Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                                startActivity(intent);
                            } else if (param2.equals("10.0")) {
                                //联系客服
                                Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                                startActivity(intent);
                            } else if (param2.equals("11.0")) {
                                //洗衣机页面
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "3");
                                startActivity(intent);
                            } else if (param2.equals("12.0")) {
                                //秒杀专区
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "5");
                                startActivity(intent);
                            } else if (param2.equals("13.0")) {
                                //黑魔盾
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "2");
                                startActivity(intent);

                            } else if (param2.equals("14.0")) {
                                //至尊黄金卡
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "4");
                                startActivity(intent);
                            } else {
                                //跳转到消息不作二次处理数据
                                if (param2.equals("0.0")||param2.equals("null")) {
                                    Intent intent = new Intent(getContext(), MessageNotSubpageActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            });
            //绿色看包点击事件
            image_zongq.setOnClickListener(new View.OnClickListener() {
                // Tap on the green tile, routed in the same way from entry 3's externalLinks3,
                // url3 and param3.
                @Override
                public void onClick(View v) {
                    if (token == null || token.equals("")) {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    } else {
                        if (externalLinks3 == 1) {
                            //外链
                            Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                            intent.putExtra("banner_wl", url3);
                            startActivity(intent);
                        } else {
                            if (param3.equals("1.0")) {
                                //我的余额
                                Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                                startActivity(intent);
                            } else if (param3.equals("2.0")) {
                                //代客寄件
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 2);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "2");
                                startActivity(intent);
                            } else if (param3.equals("3.0")) {
                                //快递申报
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param3.equals("4.0")) {
                                //申请免重
                                Intent intent = new Intent(getContext(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 6);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param3.equals("5.0")) {
                                //成为合伙人
                                if ("1".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("2".equals(isApply)) {
                                    Intent in = new Intent(getContext(), PartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                } else if ("3".equals(isApply)) {
                                    Intent in = new Intent(getContext(), IsAPartnerActivity.class);
                                    in.putExtra("isApply", "" + isApply);
                                    in.putExtra("imgWidth", "" + imgWidth);
                                    in.putExtra("filePath", "" + filePath);
                                    in.putExtra("imgHeight", imgHeight);
                                    startActivity(in);
                                }
                            } else if (param3.equals("6.0")) {
                                //普通会员到期开通VIP
                                if ("1".equals(isVip)) {
                                    //进去页面同通页面
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //非会员并且没办理过会员的vip
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "2");
                                    startActivity(in);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                    //非会员 有过vip卡 ，但是已经到期
                                    Intent in = new Intent(getActivity(), BestvipActivity.class);
                                    in.putExtra("ishanhsa", "1");
                                    startActivity(in);
                                } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    //是vip类型的跳转
                                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                    Intent in = new Intent(getActivity(), BestVipTongActivity.class);
                                    in.putExtra("tank", "12345");
                                    startActivity(in);
                                }

                            } else if (param3.equals("7.0")) {
                                //积分兑换
                                Intent intent = new Intent(getContext(), IntegralActivity.class);
                                startActivity(intent);
                            } else if (param3.equals("8.0")) {
                                //我要寄件
                                SpUtils.getInstance(getContext()).setString("manss", "2");
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("manss", 2);
                                startActivity(intent);
                            } else if (param3.equals("9.0")) {
                                //优惠卷
                                Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                                startActivity(intent);
                            } else if (param3.equals("10.0")) {
                                //联系客服
                                Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                                startActivity(intent);
                            } else if (param3.equals("11.0")) {
                                //洗衣机页面
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "3");
                                startActivity(intent);
                            } else if (param3.equals("12.0")) {
                                //秒杀专区
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "5");
                                startActivity(intent);
                            } else if (param3.equals("13.0")) {
                                //黑魔盾
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "2");
                                startActivity(intent);

                            } else if (param3.equals("14.0")) {
                                //至尊黄金卡
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "4");
                                startActivity(intent);
                            } else {
                                //跳转到消息不作二次处理数据

                                if (param3.equals("0.0")||param3.equals("null")) {
                                    Intent intent = new Intent(getContext(), MessageNotSubpageActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setHdHuaDongError(String msg) {
        // Activity tile failures show a toast, and the tiles keep their previous images and
        // listeners.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles one product page reply. A reply equal to a fixed connection-failure text is not
     * parsed; it shows a network toast and rolls page back. Otherwise a code 200 page is appended
     * to list_prolist and redrawn, and an empty page shows the end-of-list text. Any other code
     * shows the server's msg.
     */
    @Override
    public void setShoppingItemsSuccess(String json) {
        if (json.equals("Failed to connect to /203.0.113.10:8083")) {
            Toast.makeText(getContext(), "网络不好哦，请检查网络", Toast.LENGTH_SHORT).show();
            // Rolling back keeps the next load-more on the page that failed. If page 3 failed,
            // page returns to 2 and the next pull asks for 3 again. Page 1 is not lowered.
            if (page > 1) {
                page--;
            }
        } else {
            ProductListBean bean = new Gson().fromJson(json, ProductListBean.class);
            if (bean.getCode() == 200) {
                List<ProductListBean.DataBean> data = bean.getData();
                // addAll appends, so pages accumulate; only onRefresh clears the list.
                list_prolist.addAll(data);
                getShoppingItemsAdapter.notifyDataSetChanged();
                // A page with zero items marks the end, and both end-of-list texts stay visible
                // until the next refresh hides them. A short page of, say, 4 items does not show
                // them; the next load-more that returns 0 items does.
                if (data.size() == 0) {
                    text_shopdx.setVisibility(View.VISIBLE);
                    text_shopdx_null.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Error callback for the product request. It rolls page back the same way as the
     * connection-failure text, then shows the message as a toast.
     */
    @Override
    public void setShoppingItemsError(String msg) {
        if (page > 1) {
            page--;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty; requests in this fragment are sent from initData and onStart.
     */
    @Override
    protected void lazyLoad() {


    }

    /**
     * Starts the flash-sale countdown from the server's remaining milliseconds. Any running timer
     * is cancelled first, so only the newest timer writes to the text views. A code other than 200
     * leaves the current timer running.
     */
    @Override
    public void setMangerTimeSuccess(String json) {

        MangerTimeBean bean = new Gson().fromJson(json, MangerTimeBean.class);
        if (bean.getCode() == 200) {
            countDownMillis = bean.getData();
            Log.i("sdfasfdsa", countDownMillis + "");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks every 1000 ms from countDownMillis down to zero, and onTick receives the
            // remaining milliseconds.
            countDownTimer = new CountDownTimer(countDownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into parts. For example, 3,725,000 ms gives day 0,
                    // hour 1 (leaving 125,000), minute 2 (leaving 5,000) and second 5, shown as
                    // 01:02:05. Whole days are subtracted but not shown, so 90,000,000 ms displays
                    // as 01:00:00.
                    long leave = millisUntilFinished;
                    // 天数可以用除法
                    long day = leave / (1000 * 60 * 60 * 24);
                    // 计算完天数，然后计算除天数以外的时间，采用取余的方式
                    leave -= day * (1000 * 60 * 60 * 24);
                    // 计算小时数
                    long hour = leave / (1000 * 60 * 60);
                    // 计算完小时数，计算小时数以外的时间
                    leave -= hour * (1000 * 60 * 60);
                    // 计算分钟数
                    long minute = leave / (1000 * 60);
                    // 计算完分钟数，计算分钟数以外的时间
                    leave -= minute * (1000 * 60);
                    // 计算秒数
                    long second = leave / (1000);
                    System.out.println(hour + "a " + minute + "a " + second + "a ");
                    //滚动补0
                    if (hour < 10) {
                        // Values under 10 get a leading zero so each field stays two digits. Hours
                        // stay within 0 to 23 once days are removed.
                        text_hour.setText("0" + hour);
                    } else {
                        text_hour.setText("" + hour);
                    }
                    if (minute < 10) {
                        text_minute.setText("0" + minute);
                    } else {
                        text_minute.setText("" + minute);

                    }
                    if (second < 10) {
                        text_second.setText("0" + second);
                    } else {
                        text_second.setText("" + second);
                    }
                }

                // Nothing happens at zero, so the last tick's text stays until a later time reply
                // starts a new timer.
                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void setMangerTimeError(String msg) {
        // Countdown failures show a toast and leave any running timer untouched.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the flash-sale items: the list is cleared before parsing, so each reply shows only
     * its own items. On code 200 the whole section is hidden when there are no items and shown
     * otherwise. With another code the list is left empty and visibility is unchanged.
     */
    @Override
    public void setSeckillMessageSuccess(String json) {
        list_msg.clear();
        SeckillCommodityMessageBean bean = new Gson().fromJson(json, SeckillCommodityMessageBean.class);
        if (bean.getCode() == 200) {
            List<SeckillCommodityMessageBean.DataBean> data = bean.getData();
            list_msg.addAll(data);
            seckillMessageAdapter.notifyDataSetChanged();
            if (data.size() == 0) {
                image_seckillbei.setVisibility(View.GONE);
            } else {
                image_seckillbei.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Flash-sale failures are ignored: there is no toast and no change to the section.
     */
    @Override
    public void setSeckillMessageError(String msg) {

    }

    /**
     * Runs each time the fragment starts. The token is reread first because every request and
     * every login check in the tap handlers uses it. The product list is fetched only while it is
     * empty, so returning to the tab keeps loaded pages. The countdown, flash sale, slider and
     * tiles are fetched each time, and their callbacks replace the old content.
     */
    @Override
    public void onStart() {
        super.onStart();
        //获取token
        token = Util.getToken(getContext());
        if (list_prolist.size() == 0) {
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        }
        //管理倒计时时间
        mangerTimePresenter.setMangerTime("api/store/seckill/getManger", token);
        seckillMessagePresenter.setSeckillMessage("api/store/seckill/list", token);
        bannerListPresenter.setBannerList("api/banner/list/2", token);
        hdHuaDongPresenter.setHdHuaDong("api/banner/list/5", token);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates text views once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Empty; the listeners are attached in initView and initData.
     */
    @Override
    public void setListener() {

    }

    /**
     * Receives the user-info reply requested in initData and stores the two values that the 6.0
     * routes read.
     */
    @Override
    public void setSuccess(String json) {
        UserInfoBean bean = new Gson().fromJson(json, UserInfoBean.class);
        // Only the first data entry is read, and a missing or empty data list is ignored. isVip
        // becomes text through "" +, so a null value reads as "null" and matches neither "0" nor
        // "1" in the VIP routing.
        List<UserInfoBean.DataBean> data = bean.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        isVip = data.get(0).getIsVip() + "";
        isHasNotPayVipOrder = data.get(0).getIsHasNotPayVipOrder();
    }

    /**
     * User-info failures are ignored and leave isVip and isHasNotPayVipOrder unchanged. If those
     * were never set, the 6.0 route opens nothing.
     */
    @Override
    public void setError(String msg) {

    }
}
