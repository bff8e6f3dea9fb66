/*
 * Shows one product category as a two-column staggered grid, chosen by the "shopmore_type" intent
 * extra ("1" to "5"), with a category banner, four sort tabs, pull-to-refresh and load-more
 * paging. onCreate runs initView, which binds the views and builds the presenters, then initData,
 * which reads the token and stored partner values, asks for the user's info and the category
 * banner, registers every listener and requests the first page. Each product request goes to the
 * same list endpoint with a page, a limit of 10, a category flag and optional sort keys. Every
 * reply lands in setShoppingItemsSuccess, where load_mode decides whether it replaces or extends
 * list_prolist. Sort state lives in two hidden labels that refresh and load-more read back to
 * rebuild the current query, while the banner reply installs a click handler whose routes partly
 * depend on the VIP fields filled by the user-info callback.
 */
package com.example.yimi_app_android.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.bean.BannerIdBean;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.BannerIDIContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.BannerIDPresenter;
import com.example.yimi_app_android.mvp.presenters.BannerListPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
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
 * 更多
 */
public class ShopMoreActivity extends BaseActivity implements IContact.IView, GetShoppingItemsContact.IView, BannerListContact.IView, BannerIDIContact.IView {

    /**
     * Fetches the logged-in user's info; its reply arrives in setSuccess, which fills isVip and
     * isHasNotPayVipOrder for the banner's VIP route.
     */
    private PresenterImpl presenter;
    private RecyclerView recy_shopmore;//商品详细列表（会员专属、新品专区、口碑热销、超值促销、零食小吃）
    private TextView text_shopmore_synthesize;//综合
    private TextView text_shopmore_sales_volume;//销量
    private TextView text_shopmore_price;//价格
    private TextView text_shopmore_newproduct;//新品
    /**
     * Hidden label used as state, not as display: the tab handlers write "1" to "4" into it, and
     * refresh and load-more read it back to choose which sort keys to send for the category in
     * shopmore_type.
     */
    private TextView text_shopmore_nago;//商品标记判断(1是综合 2是销量 3是价格 4是新品)
    /**
     * Holds the order of the last price request: "1" pairs with sortType "3" and "2" with sortType
     * "4". Every non-price tab writes "1" back, so the first price click after any other tab
     * always sends sortType "4".
     */
    private TextView text_shopmore_nageprice;//商品价格排序标记(1或2)
    private ImageView image_sort;//升降价格图标
    private ImageView image_shopmore_fin;//返回按钮
    private SmartRefreshLayout smartRefresh_shopmore;//下拉刷新与上拉加载
    private TextView text_shopmore_title;//当前分类标题名字
    private ImageView image_totop;//回到顶部按钮

    /**
     * Read once in initData and sent with every request; when it is null or empty, a banner click
     * opens the login screen instead of routing.
     */
    private String token;//用户token
    /**
     * The same list object is given to the adapter, so the code changes it in place and then calls
     * notifyDataSetChanged; the field is never reassigned.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();//商品列表集合
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    /**
     * Page of the next request: refresh and every tab click set it to 1, and load-more adds 1
     * before sending, so two load-mores after a refresh request pages 2 and then 3.
     */
    private int page = 1;//页数
    private ImageView image_shopmore_qg;//横幅图片
    private ScrollView scro_afss;//总体滚动布局
    private TextView text_sjopmore_null;//没有数据时显示
    /**
     * Read only in setShoppingItemsSuccess: "1" clears the list and updates the empty-state label
     * before adding the reply, "2" only appends.
     */
    private String load_mode = "1";//上拉加载还是下拉刷新 (1是刷新 2是 上拉加载)
    /**
     * Click target of the price tab; the price handler is set on this container, while
     * text_shopmore_price itself only changes colour.
     */
    private RelativeLayout rela_shop_more_ainy;

    //获取商品列表
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Query used by refresh and load-more. It is created only in initData's first-load branch for
     * types "1" to "5"; tab clicks build their own local maps and leave this one untouched until
     * the next refresh or load-more clears and rebuilds it.
     */
    private Map<String, String> map;//获取商品列表中传的参数
    //获取轮播图
    private BannerListPresenter bannerListPresenter;
    /**
     * Filled by setBannerListSuccess with the banner image URLs in the order of the response.
     */
    private ArrayList<String> imagePath;
    //获取轮播图id
    private BannerIDPresenter bannerIDPresenter;
    /**
     * Stays 0 until setSuccess receives data; the "6.0" banner route combines it with isVip.
     */
    private int isHasNotPayVipOrder;//是否有未支付的会员订单
    /**
     * Text form of the user's VIP value, null until setSuccess receives data; while it is null the
     * "6.0" banner route opens nothing.
     */
    private String isVip;//是否是会员
    /**
     * Read from SpUtils in initData; in the "5.0" banner route "1" and "2" open PartnerActivity,
     * "3" opens IsAPartnerActivity and any other value, including null, opens nothing.
     */
    private String isApply;
    /**
     * imgWidth, filePath and imgHeight are read from SpUtils with a null default and only passed
     * on as extras to the partner screens.
     */
    private String imgWidth;
    private String filePath;
    private String imgHeight;
    private String isvip;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_more);
        // initView has to run before initData: initData calls methods on the bound views and the
        // presenters created there, and those fields would still be null otherwise.
        initView();
        initData();
        // Has no body here; the click, refresh and load-more listeners are all registered inside
        // initData.
        setListener();
    }

    @Override
    void initView() {
        // Binds every view field from activity_shop_more; every later method reads these fields
        // without null checks.
        recy_shopmore = findViewById(R.id.recy_shopmore);
        text_shopmore_synthesize = findViewById(R.id.text_shopmore_synthesize);
        text_shopmore_sales_volume = findViewById(R.id.text_shopmore_sales_volume);
        text_shopmore_price = findViewById(R.id.text_shopmore_price);
        text_shopmore_newproduct = findViewById(R.id.text_shopmore_newproduct);
        text_shopmore_nago = findViewById(R.id.text_shopmore_nago);
        text_shopmore_nageprice = findViewById(R.id.text_shopmore_nageprice);
        image_sort = findViewById(R.id.image_sort);
        image_shopmore_fin = findViewById(R.id.image_shopmore_fin);
        smartRefresh_shopmore = findViewById(R.id.smartRefresh_shopmore);
        text_shopmore_title = findViewById(R.id.text_shopmore_title);
        image_totop = findViewById(R.id.image_totop);
        image_shopmore_qg = findViewById(R.id.image_shopmore_qg);
        scro_afss = findViewById(R.id.scro_afss);
        text_sjopmore_null = findViewById(R.id.text_sjopmore_null);
        rela_shop_more_ainy = findViewById(R.id.rela_shop_more_ainy);

        // Each presenter is given this activity, which implements the matching view interface; the
        // success and error callbacks of those interfaces appear below.
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);//获取商品列表
        bannerListPresenter = new BannerListPresenter(this);//轮播图图片
        bannerIDPresenter = new BannerIDPresenter(this);//轮播图跳转
        presenter = new PresenterImpl(this);//获取用户信息
    }

    @Override
    void initData() {
        // The token is read once here and reused for the user-info, banner and product requests
        // and for the login check on banner clicks.
        token = Util.getToken(this);//获取用户token
        // The category code decides the title, the banner path, the category flag and every query
        // below; each check calls equals on it, so the extra has to be present.
        String shopmore_type = getIntent().getStringExtra("shopmore_type");//获取当前页面是什么分类
        // These stored values are copied into fields once; the banner click handler reads the
        // copies, so changes made to the stored values later are not picked up by this screen.
        isApply = SpUtils.getInstance(this).getString("isApply", null);
        imgWidth = SpUtils.getInstance(this).getString("imgWidth", null);
        filePath = SpUtils.getInstance(this).getString("filePath", null);
        imgHeight = SpUtils.getInstance(this).getString("imgHeight", null);
        isvip = SpUtils.getInstance(this).getString("isvip", null);
        // The reply fills isVip and isHasNotPayVipOrder in setSuccess; until it arrives, a click
        // on the VIP banner route finds isVip null and does nothing.
        presenter.setUserInfo("api/client/getLoginClient", token);//获取用户信息

        //点击按钮回到最顶部
        image_totop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the outer ScrollView rather than the RecyclerView, because the grid has
                // nested scrolling turned off and moves as part of scro_afss.
                scro_afss.smoothScrollTo(0, 0);
            }
        });

        //判断当前分类标题
        if (shopmore_type.equals("1")) {
            //会员专属
            text_shopmore_title.setText("会员专属");
            //加载轮播图
            bannerIDPresenter.setBannerID("api/banner/10", token);
        } else if (shopmore_type.equals("2")) {
            //新品专区
            text_shopmore_title.setText("新品专区");
            //新品改为口碑
            text_shopmore_newproduct.setText("口碑");
            //加载轮播图
            bannerIDPresenter.setBannerID("api/banner/11", token);
        } else if (shopmore_type.equals("3")) {
            //口碑热销
            text_shopmore_title.setText("口碑热销");
            //加载轮播图
            bannerIDPresenter.setBannerID("api/banner/12", token);
        } else if (shopmore_type.equals("4")) {
            //超值促销
            text_shopmore_title.setText("超值促销");
            //加载轮播图
            bannerIDPresenter.setBannerID("api/banner/14", token);
        } else if (shopmore_type.equals("5")) {
            //零食小吃
            text_shopmore_title.setText("零食小吃");
            //加载轮播图
            bannerIDPresenter.setBannerID("api/banner/15", token);
        }

        //给smartRefresh设置头部和尾部
        smartRefresh_shopmore.setRefreshHeader(new ClassicsHeader(this));
        // The classic header and footer draw the pull-down and load-more indicators that
        // finishRefresh and finishLoadMore close below.
        smartRefresh_shopmore.setRefreshFooter(new ClassicsFooter(this));
        //设置下拉刷新功能
        smartRefresh_shopmore.setOnRefreshListener(new OnRefreshListener() {
            // Runs when the user pulls the grid down.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over: the list, the page and load_mode are all reset before the
                // query is rebuilt, so the reply replaces the grid instead of being appended to
                // it.
                list_prolist.clear();
                page = 1;
                load_mode = "1";
                //获取到综合还是销量还是价格或者新品（1是综合 2是销量 3是价格 4是新品）
                String sortType = text_shopmore_nago.getText().toString().trim();
                // Each category branch pairs its flag (isVip, isNew, isHot, isBest or isGood) with
                // the tab's sort keys: none for tab 1, sortType "2" for sales, sortType "3" or "4"
                // for price, and isNew "1" for tab 4.
                if (shopmore_type.equals("1")) {
                    //会员专属
                    if (sortType.equals("1")) {
                        // clear() drops keys of the previous query, such as sortType or isNew,
                        // which would otherwise stay in the shared map and change the filter.
                        map.clear();
                        //综合
                        map.put("page", page + "");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                    } else if (sortType.equals("2")) {
                        map.clear();
                        //销量
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        // The price direction comes from the second hidden label: "1" gives
                        // sortType "3" and "2" gives sortType "4", the same pairing the price
                        // click leaves behind; any other value leaves the map empty after the
                        // clear.
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        map.clear();
                        //新品
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("2")) {
                    //新品专区
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // Category "2" uses isNew as its category flag, so tabs 1 to 3 send it
                        // alone or with a sortType.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isNew", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        // In category "2" the fourth tab was relabelled 口碑 in initData, so it asks
                        // for isHot on top of the category's isNew instead of isNew alone.
                        map.clear();
                        //新品改为口碑后的口碑
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("3")) {
                    //口碑热销
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // Same four-tab pattern as the branches above, with isHot as the category
                        // flag; tab 4 adds isNew.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        //新品
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("4")) {
                    //超值促销
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // Same pattern with isBest as the category flag; tab 4 adds isNew.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isBest", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        //新品
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("5")) {
                    //零食小吃
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // Same pattern with isGood as the category flag; tab 4 adds isNew.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isGood", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isGood", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isGood", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isGood", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        //新品
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isGood", "1");
                        map.put("isNew", "1");
                    }
                }
                // Sends the rebuilt field map with page 1; the reply reaches
                // setShoppingItemsSuccess while load_mode is "1" and so replaces the grid.
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                // finishRefresh is called straight after the request is handed to the presenter,
                // not from the reply callback.
                smartRefresh_shopmore.finishRefresh();
            }
        });
        //设置加载更多功能
        smartRefresh_shopmore.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Runs when the user pulls up at the end of the grid.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The tab state is read the same way as in refresh, so the next page continues the
                // same filter and order.
                String sortType = text_shopmore_nago.getText().toString().trim();
                // Switching to "2" makes setShoppingItemsSuccess keep the items already shown and
                // leave the empty-state label alone.
                load_mode = "2";
                // Example: right after a refresh page is 1, so this request asks for page 2 and
                // the following load-more asks for page 3; refresh and tab clicks set it back to
                // 1.
                page = page + 1;//如果上拉加载就往下翻一页
                // The branches rebuild exactly the queries that refresh builds, differing only in
                // the page value, so the appended page matches the rows already in the grid.
                if (shopmore_type.equals("1")) {
                    //会员专属
                    if (sortType.equals("1")) {
                        map.clear();
                        //综合
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isVip", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        // Same price pairing as in refresh: "1" sends sortType "3" and "2" sends
                        // sortType "4".
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isVip", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        map.clear();
                        //新品
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("2")) {
                    //新品专区
                    if (sortType.equals("1")) {
                        // Category "2" branch, with isNew as the flag for tabs 1 to 3.
                        map.clear();
                        //综合
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isNew", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isNew", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        // As in refresh, the relabelled fourth tab of category "2" sends isHot
                        // together with isNew.
                        map.clear();
                        //口碑
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("3")) {
                    //口碑热销
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // isHot category; the four tabs follow the same pattern as above.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isHot", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        //新品
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("4")) {
                    //超值促销
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // isBest category; the four tabs follow the same pattern as above.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isBest", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isBest", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        //新品
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("isNew", "1");
                    }
                } else if (shopmore_type.equals("5")) {
                    //零食小吃
                    if (sortType.equals("1")) {
                        //综合
                        map.clear();
                        // isGood category; the four tabs follow the same pattern as above.
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isGood", "1");
                    } else if (sortType.equals("2")) {
                        //销量
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isGood", "1");
                        map.put("sortType", "2");
                    } else if (sortType.equals("3")) {
                        map.clear();
                        String priceSort = text_shopmore_nageprice.getText().toString().trim();
                        if (priceSort.equals("1")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isGood", "1");
                            map.put("sortType", "3");
                        } else if (priceSort.equals("2")) {
                            map.put("page", "" + page);
                            map.put("limit", "10");
                            map.put("isGood", "1");
                            map.put("sortType", "4");
                        }
                    } else if (sortType.equals("4")) {
                        //新品
                        map.clear();
                        map.put("page", "" + page);
                        map.put("limit", "10");
                        map.put("isGood", "1");
                        map.put("isNew", "1");
                    }
                }
                // With load_mode at "2", the reply is appended to the items already shown.
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                // As with refresh, the footer is closed right after the request is handed over,
                // not when the reply arrives.
                smartRefresh_shopmore.finishLoadMore();
            }
        });
        //获取商品列表适配器
        getShoppingItemsAdapter = new GetShoppingItemsAdapter(this, list_prolist);
        //瀑布流管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        recy_shopmore.setLayoutManager(staggeredGridLayoutManager);
        //设置适配器
        recy_shopmore.setAdapter(getShoppingItemsAdapter);
        //设置固定大小
        recy_shopmore.setHasFixedSize(true);
        //禁用嵌套滚动
        recy_shopmore.setNestedScrollingEnabled(false);

        // First page for the category, with no sort keys, which is the same query tab 1 sends;
        // this is the only place the map field is created, and a type outside "1" to "5" sends no
        // request and never creates it.
        if (shopmore_type.equals("1")) {
            //会员专属
            map = new HashMap<>();
            // The page is written as the literal "1" here, which matches the field's starting
            // value of 1.
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isVip", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("2")) {
            //新品专区
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isNew", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("3")) {
            //口碑热销
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isHot", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("4")) {
            //超值促销
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isBest", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        } else if (shopmore_type.equals("5")) {
            //零食小吃
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "10");
            map.put("isGood", "1");
            getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
        }

        //点击返回按钮事件
        image_shopmore_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever opened it.
                finish();
            }
        });
        //点击综合事件
        text_shopmore_synthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights this tab and greys the other three; each of the four tab handlers
                // sets all four colours, so only the last clicked tab stays highlighted.
                text_shopmore_synthesize.setTextColor(0xffDF683E);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                text_shopmore_price.setTextColor(0xff535353);
                text_shopmore_newproduct.setTextColor(0xff535353);
                // Puts back the sort icon used by the non-price tabs; only the price handler shows
                // a direction icon.
                Glide.with(context).load(R.mipmap.huiupdown).into(image_sort);
                // Resets the price direction, so the next price click starts with sortType "4".
                text_shopmore_nageprice.setText("1");
                // Stores tab 1 so a later refresh or load-more rebuilds this same query.
                text_shopmore_nago.setText("1");
                // The list is emptied and load_mode is reset here because it may still be "2" from
                // a load-more. In that case setShoppingItemsSuccess would append instead of
                // replacing.
                list_prolist.clear();
                page = 1;
                load_mode = "1";
                // This local map shadows the field of the same name, so the field keeps its last
                // contents until the next refresh or load-more clears and rebuilds it from the
                // labels.
                Map<String, String> map = new HashMap<>();
                if (shopmore_type.equals("1")) {
                    //会员专属
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isVip", "1");
                } else if (shopmore_type.equals("2")) {
                    //新品专区
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("3")) {
                    //口碑热销
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                } else if (shopmore_type.equals("4")) {
                    //超值促销
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isBest", "1");
                } else if (shopmore_type.equals("5")) {
                    //零食小吃
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isGood", "1");
                }
                // The request always asks for page 1; because load_mode was just set to "1", the
                // reply replaces the grid.
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
            }
        });
        //点击销量事件
        text_shopmore_sales_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                // Highlights the sales tab and greys the other three.
                text_shopmore_sales_volume.setTextColor(0xffDF683E);
                text_shopmore_price.setTextColor(0xff535353);
                text_shopmore_newproduct.setTextColor(0xff535353);
                // Tab 2 has no direction, so the neutral sort icon is restored and the price
                // direction reset to "1".
                Glide.with(context).load(R.mipmap.huiupdown).into(image_sort);
                text_shopmore_nageprice.setText("1");
                // Stores tab 2 so refresh and load-more add sortType "2" to the category flag.
                text_shopmore_nago.setText("2");
                // The list, page and load_mode are reset the same way as in the tab 1 handler.
                list_prolist.clear();
                page = 1;
                load_mode = "1";
                // Every category sends its own flag plus sortType "2"; only the flag differs
                // between branches.
                Map<String, String> map = new HashMap<>();
                if (shopmore_type.equals("1")) {
                    //会员专属
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isVip", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("2")) {
                    //新品专区
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isNew", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("3")) {
                    //口碑热销
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("4")) {
                    //超值促销
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isBest", "1");
                    map.put("sortType", "2");
                } else if (shopmore_type.equals("5")) {
                    //零食小吃
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isGood", "1");
                    map.put("sortType", "2");
                }
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
            }
        });
        //点击价格事件
        rela_shop_more_ainy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                // Highlights the price tab and greys the other three.
                text_shopmore_price.setTextColor(0xffDF683E);
                text_shopmore_newproduct.setTextColor(0xff535353);
                // page and load_mode are reset before the direction branch, so both directions
                // replace the grid with page 1.
                page = 1;
                load_mode = "1";
                // Reads the direction of the previous price request and flips it: "1" sends
                // sortType "4" and stores "2", while "2" sends "3" and stores "1". Example: after
                // tab 1, two price clicks in a row send "4" and then "3".
                String priceSort = text_shopmore_nageprice.getText().toString().trim();
                if (priceSort.equals("1")) {
                    // The icon follows the direction just requested: orgerdown goes with sortType
                    // "4" and orgerup with sortType "3".
                    Glide.with(context).load(R.mipmap.orgerdown).into(image_sort);
                    // Marks the price tab as selected so refresh and load-more consult the price
                    // label.
                    text_shopmore_nago.setText("3");
                    list_prolist.clear();
                    // Every category branch sends its flag with sortType "4" in this direction.
                    Map<String, String> map = new HashMap<>();
                    if (shopmore_type.equals("1")) {
                        //会员专属
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("2")) {
                        //新品专区
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("3")) {
                        //口碑热销
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("4")) {
                        //超值促销
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "4");
                    } else if (shopmore_type.equals("5")) {
                        //零食小吃
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isGood", "1");
                        map.put("sortType", "4");
                    }
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    // Updated after the request, so refresh and load-more, which map "2" to
                    // sortType "4", repeat the order just sent.
                    text_shopmore_nageprice.setText("2");
                } else if (priceSort.equals("2")) {
                    Glide.with(context).load(R.mipmap.orgerup).into(image_sort);
                    text_shopmore_nago.setText("3");
                    list_prolist.clear();
                    // Every category branch sends its flag with sortType "3" in this direction.
                    Map<String, String> map = new HashMap<>();
                    if (shopmore_type.equals("1")) {
                        //会员专属
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isVip", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("2")) {
                        //新品专区
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isNew", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("3")) {
                        //口碑热销
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isHot", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("4")) {
                        //超值促销
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isBest", "1");
                        map.put("sortType", "3");
                    } else if (shopmore_type.equals("5")) {
                        //零食小吃
                        map.put("page", "1");
                        map.put("limit", "10");
                        map.put("isGood", "1");
                        map.put("sortType", "3");
                    }
                    getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
                    // "1" is what refresh and load-more map to sortType "3", the order just sent,
                    // and also what the next price click flips from.
                    text_shopmore_nageprice.setText("1");
                }
            }
        });
        //点击新品事件
        text_shopmore_newproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_shopmore_synthesize.setTextColor(0xff535353);
                text_shopmore_sales_volume.setTextColor(0xff535353);
                text_shopmore_price.setTextColor(0xff535353);
                // Highlights the fourth tab, which shows 新品, or 口碑 in category "2", and greys the
                // other three.
                text_shopmore_newproduct.setTextColor(0xffDF683E);
                Glide.with(context).load(R.mipmap.huiupdown).into(image_sort);
                text_shopmore_nageprice.setText("1");
                // Stores tab 4; refresh and load-more then add isNew, or isHot and isNew in
                // category "2".
                text_shopmore_nago.setText("4");
                // The list, page and load_mode are reset so the reply replaces the grid with page
                // 1.
                list_prolist.clear();
                page = 1;
                load_mode = "1";
                Map<String, String> map = new HashMap<>();
                if (shopmore_type.equals("1")) {
                    //会员专属
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isVip", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("2")) {
                    //新品专区
                    map.put("page", "1");
                    // Category "2" already filters on isNew, so its relabelled fourth tab adds
                    // isHot to it.
                    map.put("limit", "10");
                    map.put("isHot", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("3")) {
                    //口碑热销
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isHot", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("4")) {
                    //超值促销
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isBest", "1");
                    map.put("isNew", "1");
                } else if (shopmore_type.equals("5")) {
                    //零食小吃
                    map.put("page", "1");
                    map.put("limit", "10");
                    map.put("isGood", "1");
                    map.put("isNew", "1");
                }
                // Sends page 1 of the new filter; the reply replaces the grid.
                getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, map);
            }
        });
    }

    @Override
    public void setBannerIDSuccess(String result) {
        //轮播图点击事件
        BannerIdBean bannerIdBean = new Gson().fromJson(result, BannerIdBean.class);
        int code = bannerIdBean.getCode();
        String msg = bannerIdBean.getMsg();
        if (code == 200) {
            // Final because the anonymous click listener below reads this reply's data each time
            // the banner is tapped.
            final BannerIdBean.DataBean data = bannerIdBean.getData();
            String banner_img = data.getImgUrl();
            // The image URL from the reply is loaded into the banner above the grid.
            Glide.with(this).load(banner_img).into(image_shopmore_qg);
            image_shopmore_qg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a token the click opens the login screen and none of the routes
                    // below is taken.
                    if (token == null || token.equals("")) {
                        Intent intent = new Intent(ShopMoreActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // url and param are turned into text with + "", so a null becomes "null"
                        // and matches none of the checks below; every param value compared has the
                        // form "N.0".
                        int externalLinks = data.getExternalLinks();
                        String url = data.getUrl() + "";
                        String param = data.getParam() + "";
                        // An external link takes priority: when externalLinks is 1 the url is
                        // opened in BannerWebViewActivity and param is not looked at.
                        if (externalLinks == 1) {
                            Intent intent = new Intent(ShopMoreActivity.this, BannerWebViewActivity.class);
                            intent.putExtra("banner_wl", url);
                            startActivity(intent);
                        } else if (param.equals("1.0")) {
                            //点击跳转到我的余额页面
                            Intent intent = new Intent(ShopMoreActivity.this, MyBalanceActivity.class);
                            startActivity(intent);
                        } else if (param.equals("2.0")) {
                            // Routes "2.0", "3.0" and "4.0" all open ParcelInformationActivity and
                            // differ only in fragment_two, fragment_small_two and toubu, which are
                            // 2, 0 and "2", then 1, 0 and "1", then 1, 6 and "1".
                            Intent intent = new Intent(ShopMoreActivity.this, ParcelInformationActivity.class);
                            intent.putExtra("fragment_two", 2);
                            intent.putExtra("fragment_small_two", 0);
                            intent.putExtra("sqfh", "0");
                            intent.putExtra("isnav", "0");
                            intent.putExtra("toubu", "2");
                            startActivity(intent);
                        } else if (param.equals("3.0")) {
                            Intent intent = new Intent(ShopMoreActivity.this, ParcelInformationActivity.class);
                            intent.putExtra("fragment_two", 1);
                            intent.putExtra("fragment_small_two", 0);
                            intent.putExtra("sqfh", "0");
                            intent.putExtra("isnav", "0");
                            intent.putExtra("toubu", "1");
                            startActivity(intent);
                        } else if (param.equals("4.0")) {
                            Intent intent = new Intent(ShopMoreActivity.this, ParcelInformationActivity.class);
                            intent.putExtra("fragment_two", 1);
                            intent.putExtra("fragment_small_two", 6);
                            intent.putExtra("sqfh", "0");
                            intent.putExtra("isnav", "0");
                            intent.putExtra("toubu", "1");
                            startActivity(intent);
                        } else if (param.equals("5.0")) {
                            //点击我要当合伙人
                            //判断当前用户是否是合伙人如果是 就跳转到合伙人页面
                            if ("1".equals(isApply)) {
                                Intent intent = new Intent(ShopMoreActivity.this, PartnerActivity.class);
                                // Inside these branches isApply is known to be non-null, but
                                // imgWidth and filePath pass through + "", so a missing stored
                                // value arrives as the text "null", while imgHeight is passed as
                                // it is.
                                intent.putExtra("isApply", isApply + "");
                                intent.putExtra("imgWidth", imgWidth + "");
                                intent.putExtra("filePath", filePath + "");
                                intent.putExtra("imgHeight", imgHeight);
                                startActivity(intent);
                            } else if ("2".equals(isApply)) {
                                Intent intent = new Intent(ShopMoreActivity.this, PartnerActivity.class);
                                intent.putExtra("isApply", isApply + "");
                                intent.putExtra("imgWidth", imgWidth + "");
                                intent.putExtra("filePath", filePath + "");
                                intent.putExtra("imgHeight", imgHeight);
                                startActivity(intent);
                            } else if ("3".equals(isApply)) {
                                Intent intent = new Intent(ShopMoreActivity.this, IsAPartnerActivity.class);
                                intent.putExtra("isApply", isApply + "");
                                intent.putExtra("imgWidth", imgWidth + "");
                                intent.putExtra("filePath", filePath + "");
                                intent.putExtra("imgHeight", imgHeight);
                                startActivity(intent);
                            }
                        } else if (param.equals("6.0")) {
                            // "1" stores tovttype "my" and opens BestVipTongActivity; "0" opens
                            // BestvipActivity with ishanhsa "2" when no unpaid order is counted
                            // and "1" otherwise. Any other value, including null before setSuccess
                            // runs, opens nothing.
                            if ("1".equals(isVip)) {
                                SpUtils.getInstance(ShopMoreActivity.this).setString("tovttype", "my");
                                //表示已经是会员
                                Intent intent = new Intent(ShopMoreActivity.this, BestVipTongActivity.class);
                                intent.putExtra("tank", "12345");
                                startActivity(intent);
                            } else if ("0".equals(isVip) && (isHasNotPayVipOrder == 0)) {
                                //表示当前用户还未开通会员 跳转到开通会员页面
                                Intent intent = new Intent(ShopMoreActivity.this, BestvipActivity.class);
                                intent.putExtra("ishanhsa", "2");
                                startActivity(intent);
                            } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                //表示有未支付的会员订单
                                Intent intent = new Intent(ShopMoreActivity.this, BestvipActivity.class);
                                intent.putExtra("ishanhsa", "1");
                                startActivity(intent);
                            } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                SpUtils.getInstance(ShopMoreActivity.this).setString("tovttype", "my");
                                Intent intent = new Intent(ShopMoreActivity.this, BestVipTongActivity.class);
                                intent.putExtra("tank", "12345");
                                startActivity(intent);
                            }
                        } else if (param.equals("7.0")) {
                            //点击积分兑换
                            Intent intent = new Intent(ShopMoreActivity.this, IntegralActivity.class);
                            startActivity(intent);
                        } else if (param.equals("8.0")) {
                            //跳转到主页面
                            SpUtils.getInstance(context).setString("manss", "2");
                            Intent intent = new Intent(ShopMoreActivity.this.context, MainActivity.class);
                            intent.putExtra("manss", 2);
                            ShopMoreActivity.this.context.startActivity(intent);
                        } else if (param.equals("9.0")) {
                            //点击跳转到我的优惠券
                            Intent intent = new Intent(ShopMoreActivity.this, DiscountCouponActivity.class);
                            // Route "9.0" opens the coupon screen with no extras.
                            startActivity(intent);
                        } else if (param.equals("10.0")) {
                            //点击联系客服
                            Intent intent = new Intent(ShopMoreActivity.this, CustomerServiceActivity.class);
                            // Route "10.0" opens the customer service screen with no extras.
                            startActivity(intent);
                        } else if (param.equals("11.0")) {
                            //口碑热销
                            Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "3");
                            startActivity(intent);
                        } else if (param.equals("12.0")) {
                            //零食小吃
                            Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "5");
                            startActivity(intent);
                        } else if (param.equals("13.0")) {
                            //新品专区
                            Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "2");
                            startActivity(intent);
                        } else if (param.equals("14.0")) {
                            //超值促销
                            Intent intent = new Intent(ShopMoreActivity.this, ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "4");
                            startActivity(intent);
                        } else if (param.equals("15.0")) {
                            //兑换码兑换
                            Intent intent = new Intent(ShopMoreActivity.this, CouponRedemptionActivity.class);
                            // Route "15.0" opens the redemption-code screen; a param matching none
                            // of the routes makes the click do nothing.
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // Non-200 banner replies only show the server's message.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setBannerIDError(String error) {
        // Banner request errors are shown as a toast; the banner keeps whatever image and click
        // handler it had.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setBannerListSuccess(String result) {
        //首页轮播图
        BannerListBean bannerListBean = new Gson().fromJson(result, BannerListBean.class);
        int code = bannerListBean.getCode();
        if (code == 200) {
            List<BannerListBean.DataBean> data = bannerListBean.getData();
            // Each successful reply replaces imagePath with a new list of image URLs in response
            // order; a non-200 code keeps the previous list.
            imagePath = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                imagePath.add(data.get(i).getImgUrl());
            }
        }
    }

    @Override
    public void setBannerListError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The same callback serves first load, refresh, load-more and tab clicks, and load_mode decides
     * whether the reply replaces the list or extends it.
     */
    @Override
    public void setShoppingItemsSuccess(String result) {
        // The raw reply is compared with one fixed connection-failure message: that exact text
        // shows a toast and leaves the list untouched, and any other text is parsed as product
        // JSON.
        if (result.equals("Failed to connect to /203.0.113.1:8083")) {
            Toast.makeText(this, "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            //获取商品成功
            ProductListBean productListBean = new Gson().fromJson(result, ProductListBean.class);
            // The parsed page of products; its size drives the empty-state label in replace mode.
            List<ProductListBean.DataBean> data = productListBean.getData();
            // Replace mode clears the list again here, so earlier items are dropped even when the
            // caller did not clear them. The empty-state label is updated only in this mode, so an
            // empty load-more page leaves it as it was.
            if (load_mode.equals("1")) {
                list_prolist.clear();
                if (data.size() == 0) {
                    text_sjopmore_null.setVisibility(View.VISIBLE);
                } else {
                    text_sjopmore_null.setVisibility(View.GONE);
                }
            }
            // Example: a first page of 10 items followed by a load-more page of 4 leaves 14 items
            // in the grid, while the same 4 in replace mode would leave 4.
            list_prolist.addAll(data);
            // The adapter holds this same list, so a full redraw is requested after every change.
            getShoppingItemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setShoppingItemsError(String error) {
        // The error text is shown as given; the list, page and load_mode are not touched here.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String result) {
        //获取会员信息
        UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
        List<UserInfoBean.DataBean> data = userInfoBean.getData();
        if (data != null && !data.isEmpty()) {
            // getIsVip() is turned into text with + "", and the "6.0" banner route compares that
            // text with "0" and "1".
            isVip = data.get(0).getIsVip() + "";
            isHasNotPayVipOrder = data.get(0).getIsHasNotPayVipOrder();
        }
    }

    @Override
    public void setError(String error) {
        // User-info errors are only shown as a toast, so isVip stays null and the VIP banner route
        // keeps opening nothing.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
