/*
 * Shows community search results for a keyword and category taken from the starting intent, in
 * three tabs: goods, posts and users. Goods and post searches all go through searchProductList
 * with one shared map of query parameters. The tab, sort, area and drawer-filter handlers each
 * write their keys into that map and resend it, so keys left by an earlier action stay in later
 * searches until they are overwritten. Replies come back through the presenter callbacks, which
 * parse the JSON with fastjson, refill the list of the tab whose icon is visible and show or hide
 * the empty-result views. The area panel loads three levels in turn (common areas, then provinces
 * of the picked area, then cities of the picked province) and joins the picked names with commas
 * into the area string sent with the search.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ClientByConditionAdapter;
import com.example.yimi_app_android.adapter.ComSearchResultAdapter;
import com.example.yimi_app_android.adapter.ComSearchResultPostAdapter;
import com.example.yimi_app_android.adapter.ComUsedNationalAdapter;
import com.example.yimi_app_android.adapter.SearchCityByProvicesIdAdapter;
import com.example.yimi_app_android.adapter.SearchProvinceByAreaIdAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ClientByConditionBean;
import com.example.yimi_app_android.bean.ComSeaCityByProidBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.SeaProByAreaIdBean;
import com.example.yimi_app_android.bean.SearchProListByConditionBean;
import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.CommunitySearchCityByProvinceIdIContact;
import com.example.yimi_app_android.mvp.icontact.CommunitySearchProvinceByAreaIdIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientByConditionIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductListByConditionIContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.presenters.AddClientBrowsePresenter;
import com.example.yimi_app_android.mvp.presenters.CommunitySearchCityByProvinceIdPresenter;
import com.example.yimi_app_android.mvp.presenters.CommunitySearchProvinceByAreaIdPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientByConditionPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductListByConditionPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAlwaysUsePosition;
import com.example.yimi_app_android.units.DialogThridUtils;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;
import com.google.android.material.navigation.NavigationView;
import com.mjzuo.location.ReverseGeocodingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for six presenters; each Success/Error pair of callbacks below answers one
 * kind of request.
 */
public class ComSearchResultActivity extends BaseActivity implements SearchProductListByConditionIContact.IView, SelectAlwaysUseContact.IView, CommunitySearchProvinceByAreaIdIContact.IView, CommunitySearchCityByProvinceIdIContact.IView, SearchClientByConditionIContact.IView, AddClientBrowseIContact.IView {
    private RecyclerView recy_idle_comprehensive;//普通商品
    private RecyclerView recy_idle_comprehensive_post;//帖子
    private SearchProductListByConditionPresenter searchProductListByConditionPresenter;
    /**
     * Backs the goods grid; the product-search callback clears it and refills it only while the
     * goods tab icon is visible.
     */
    private List<SearchProListByConditionBean.DataBean> list = new ArrayList<>();
    /**
     * Backs the post grid; it is cleared on every product-search reply and refilled only while the
     * post tab icon is visible.
     */
    private List<SearchProListByConditionBean.DataBean> list_post = new ArrayList<>();
    private ComSearchResultAdapter comSearchResultAdapter;
    private ComSearchResultPostAdapter comSearchResultPostAdapter;
    private TextView text_csresfiltrate_price, text_csres_zhongjs;//筛选标签
    private RelativeLayout rela_minimum_price, rela_top_price;//上下横布局
    private RelativeLayout rela_leave_area, rela_comsea_shangfin, rela_comsea_xiafin, rela_comsea_kexuanqy, rela_com_ainy;//区域筛选
    private ImageView image_com_area_h, image_com_area_hei;//标签
    private RecyclerView recy_regional_countries, recy_regional_city, recy_regional_provinc;//三个recyclview
    private TextView text_com_synthesize;
    private RelativeLayout rela_comseares_price;
    private ImageView image_com_price_jx, image_com_price_js, image_com_price_chang;//升序降序图标
    private RelativeLayout rela_csres_screen;//筛选按钮
    private DrawerLayout drawe_bbb;//抽屉布局
    private NavigationView naviga_csres;//侧滑布局
    private TextView text_com_area, text_com_price, text_csresthemoon_time;//筛选文字
    private RelativeLayout rela_csres_ireleased, rela_csres_pinkage;//侧滑——商品标签的布局
    private RelativeLayout rela_csres_oneday, rela_csres_sevenday, rela_csres_fourteenday, rela_csres_thirtydays;//侧滑——发布时间范围的布局
    private RelativeLayout rela_guaz, rela_csres_sucs;//侧滑——重置搜索底部布局
    private EditText edit_minimum_price, edit_top_price;//最低价，最高价
    private TextView text_csres_ireleased, text_csres_pinkage;//商品标签文字后期变颜色
    private TextView text_csres_oneday, text_csres_sevenday, text_csres_fourteenday, text_csres_thirtydays;//发布时间范围文字变颜色
    private RelativeLayout rela_leave_unused, rela_leave_invitation, rela_leave_user, rela_leave_area_post;//闲置、帖子，用户
    private ImageView image_leave_unused, image_leave_invitation, image_leave_user;//闲置、帖子点击图标
    private RecyclerView recy_comsear_user;//用户
    private ClientByConditionAdapter clientByConditionAdapter;//用户适配器
    /**
     * Filled by the user search, which the user tab sends only while this list is still empty, so
     * the users are fetched at most once per successful non-empty reply; replies are appended, not
     * replaced.
     */
    private List<ClientByConditionBean.DataBean> list_bycond = new ArrayList<>();
    private SearchClientByConditionPresenter searchClientByConditionPresenter;
    private TextView text_comseatdp;//暂无数据
    private ImageView image_comseatdp;//暂无数据默认图片
    private TextView text_com_area_post;//帖子区域文字
    private ComUsedNationalAdapter comUsedNationalAdapter;//国家，洲的适配器
    /**
     * Loaded when the area panel is first opened while this list is empty; the reply is appended.
     */
    private List<CommonCouBean.DataBean> list_comcb = new ArrayList<>();//国家，洲
    private CommunitySearchProvinceByAreaIdPresenter communitySearchProvinceByAreaIdPresenter;
    private SearchProvinceByAreaIdAdapter searchProvinceByAreaIdAdapter;//省市适配器
    /**
     * Replaced by each provinces reply after an area row is clicked.
     */
    private List<SeaProByAreaIdBean.DataBean> list_spbaid = new ArrayList<>();//省市
    /**
     * as is compared with each bound area row's position to choose the highlighted row; its
     * starting value 100 matches no row of a list shorter than 101 entries, so nothing is
     * highlighted before the first click.
     */
    private int as = 100, asone = 100, astwo = 100;//记录各级选中的位置
    private SelectAlwaysUsePosition selectAlwaysUsePosition;
    private CommunitySearchCityByProvinceIdPresenter communitySearchCityByProvinceIdPresenter;
    private SearchCityByProvicesIdAdapter searchCityByProvicesIdAdapter;//城市集合
    /**
     * Replaced by each cities reply after a province click, and emptied whenever an area row is
     * bound.
     */
    private List<ComSeaCityByProidBean.DataBean> list_comcity = new ArrayList<>();
    private TextView text_com_searres_location;//返回的位置
    ReverseGeocodingManager reGeManager;
    private int jktm = 0;//记录区域选择的层级
    private String cyct_all = "";//记录国家，洲
    /**
     * Worked example: area "A" sets cyct_all and ct_zong to "A"; province "B" makes ct_zong "A,B";
     * city "C" makes cs_ain "A,B,C", which is sent as areaStr.
     */
    private String ct_zong = "";//区域拼接
    private String cs_ain = "";//记录市级别的变量
    /**
     * Holds "" when no tag is chosen, "2" or "1" from the two tag buttons; it reaches the map's
     * tag key only when the drawer's confirm button is pressed.
     */
    private String rapidscr = "";//商品标签
    /**
     * Holds "" or one of "1" to "4" from the four release-time buttons; like the tag, it is copied
     * to timeType only on confirm.
     */
    private String releasetime = "";//发布时间范围
    private ImageView image_comsearres_fin;
    /**
     * Shared query for every goods or post search, created in initData before the first search;
     * handlers change single keys and resend the whole map.
     */
    private Map<String, String> map;
    /**
     * The current wait dialog, replaced by each search and closed by either product-search
     * callback.
     */
    private Dialog mDialog;

    /**
     * Sends a goods or post search with map, showing the wait dialog until the reply closes it.
     */
    private void searchProductList(String token) {
        // Closing the earlier dialog first keeps a second quick search from overwriting mDialog
        // while the first dialog is still open with no reference left to close it.
        DialogThridUtils.closeDialog(mDialog);
        mDialog = DialogThridUtils.showWaitDialog(ComSearchResultActivity.this, "加载中...", false, true);
        // The reply arrives in setSearchProductListByConditionSuccess or
        // setSearchProductListByConditionError, which both close the dialog.
        searchProductListByConditionPresenter.setSearchProductListByCondition("api/community/product/searchProductListByCondition", token, map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_search_result);
        // initView must come first: it finds the views and creates the presenters that the
        // handlers and the first search in initData use.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_idle_comprehensive = (RecyclerView) findViewById(R.id.recy_idle_comprehensive);
        text_csresfiltrate_price = (TextView) findViewById(R.id.text_csresfiltrate_price);
        text_csres_zhongjs = (TextView) findViewById(R.id.text_csres_zhongjs);
        rela_minimum_price = (RelativeLayout) findViewById(R.id.rela_minimum_price);
        rela_top_price = (RelativeLayout) findViewById(R.id.rela_top_price);
        //区域筛选
        rela_leave_area = (RelativeLayout) findViewById(R.id.rela_leave_area);
        rela_comsea_shangfin = (RelativeLayout) findViewById(R.id.rela_comsea_shangfin);
        rela_comsea_xiafin = (RelativeLayout) findViewById(R.id.rela_comsea_xiafin);
        rela_comsea_kexuanqy = (RelativeLayout) findViewById(R.id.rela_comsea_kexuanqy);
        rela_com_ainy = (RelativeLayout) findViewById(R.id.rela_com_ainy);
        image_com_area_h = (ImageView) findViewById(R.id.image_com_area_h);
        image_com_area_hei = (ImageView) findViewById(R.id.image_com_area_hei);
        recy_regional_countries = (RecyclerView) findViewById(R.id.recy_regional_countries);
        recy_regional_city = (RecyclerView) findViewById(R.id.recy_regional_city);
        recy_regional_provinc = (RecyclerView) findViewById(R.id.recy_regional_provinc);
        //综合、价格
        text_com_synthesize = (TextView) findViewById(R.id.text_com_synthesize);
        rela_comseares_price = (RelativeLayout) findViewById(R.id.rela_comseares_price);
        image_com_price_jx = (ImageView) findViewById(R.id.image_com_price_jx);
        image_com_price_js = (ImageView) findViewById(R.id.image_com_price_js);
        image_com_price_chang = (ImageView) findViewById(R.id.image_com_price_chang);
        //筛选箭头
        rela_csres_screen = (RelativeLayout) findViewById(R.id.rela_csres_screen);
        //侧拉布局的控件
        drawe_bbb = (DrawerLayout) findViewById(R.id.drawe_bbb);
        naviga_csres = (NavigationView) findViewById(R.id.naviga_csres);
        text_com_area = (TextView) findViewById(R.id.text_com_area);
        text_com_price = (TextView) findViewById(R.id.text_com_price);
        text_csresthemoon_time = (TextView) findViewById(R.id.text_csresthemoon_time);
        rela_csres_ireleased = (RelativeLayout) findViewById(R.id.rela_csres_ireleased);
        rela_csres_pinkage = (RelativeLayout) findViewById(R.id.rela_csres_pinkage);
        rela_csres_oneday = (RelativeLayout) findViewById(R.id.rela_csres_oneday);
        rela_csres_sevenday = (RelativeLayout) findViewById(R.id.rela_csres_sevenday);
        rela_csres_fourteenday = (RelativeLayout) findViewById(R.id.rela_csres_fourteenday);
        rela_csres_thirtydays = (RelativeLayout) findViewById(R.id.rela_csres_thirtydays);
        rela_guaz = (RelativeLayout) findViewById(R.id.rela_guaz);
        rela_csres_sucs = (RelativeLayout) findViewById(R.id.rela_csres_sucs);
        edit_minimum_price = (EditText) findViewById(R.id.edit_minimum_price);
        edit_top_price = (EditText) findViewById(R.id.edit_top_price);
        text_csres_ireleased = (TextView) findViewById(R.id.text_csres_ireleased);
        text_csres_pinkage = (TextView) findViewById(R.id.text_csres_pinkage);
        text_csres_oneday = (TextView) findViewById(R.id.text_csres_oneday);
        text_csres_sevenday = (TextView) findViewById(R.id.text_csres_sevenday);
        text_csres_fourteenday = (TextView) findViewById(R.id.text_csres_fourteenday);
        text_csres_thirtydays = (TextView) findViewById(R.id.text_csres_thirtydays);
        //闲置、贴子，用户
        rela_leave_unused = (RelativeLayout) findViewById(R.id.rela_leave_unused);
        rela_leave_invitation = (RelativeLayout) findViewById(R.id.rela_leave_invitation);
        rela_leave_user = (RelativeLayout) findViewById(R.id.rela_leave_user);
        rela_leave_area_post = (RelativeLayout) findViewById(R.id.rela_leave_area_post);
        image_leave_unused = (ImageView) findViewById(R.id.image_leave_unused);
        image_leave_invitation = (ImageView) findViewById(R.id.image_leave_invitation);
        image_leave_user = (ImageView) findViewById(R.id.image_leave_user);
        recy_comsear_user = (RecyclerView) findViewById(R.id.recy_comsear_user);
        text_comseatdp = (TextView) findViewById(R.id.text_comseatdp);
        image_comseatdp = (ImageView) findViewById(R.id.image_comseatdp);
        //帖子
        text_com_area_post = (TextView) findViewById(R.id.text_com_area_post);
        recy_idle_comprehensive_post = (RecyclerView) findViewById(R.id.recy_idle_comprehensive_post);
        //获取地址
        text_com_searres_location = (TextView) findViewById(R.id.text_com_searres_location);
        //返回结束
        image_comsearres_fin = (ImageView) findViewById(R.id.image_comsearres_fin);
        //关键词查询商品
        searchProductListByConditionPresenter = new SearchProductListByConditionPresenter(this);
        communitySearchProvinceByAreaIdPresenter = new CommunitySearchProvinceByAreaIdPresenter(this);
        selectAlwaysUsePosition = new SelectAlwaysUsePosition(this);
        communitySearchCityByProvinceIdPresenter = new CommunitySearchCityByProvinceIdPresenter(this);
        searchClientByConditionPresenter = new SearchClientByConditionPresenter(this);
        addClientBrowsePresenter = new AddClientBrowsePresenter(this);


        // The grant state of the location permissions decides whether the location, phone state and
        // storage set is requested. The API 23 check also covers
        // shouldShowRequestPermissionRationale, which exists only from API 23.
        if (!hasPermissions() && Build.VERSION.SDK_INT >= 23) {
            requestPermissions();
        }
    }

    @Override
    void initData() {
        // Read once; every handler below captures this same token for its requests.
        String token = Util.getToken(this);
        Intent intent = getIntent();
        // The keyword and category ids are sent as key and cateId by the product search and again
        // by the user search.
        String ed_na = intent.getStringExtra("ed_na");
        String comcla_id = intent.getStringExtra("comcla_id");
        //返回事件
        image_comsearres_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComSearchResultActivity.this.finish();
            }
        });
        //侧拉的宽度
        ViewGroup.LayoutParams layoutParams = naviga_csres.getLayoutParams();
        // The drawer is set to 80% of the screen width, for example 864 px on a screen 1080 px
        // wide; the cast drops any fraction.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        naviga_csres.setLayoutParams(layoutParams);
        //默认值是闲置的状态
        rela_leave_unused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the type key changes here; sortType, areaStr, tag, price and time keys set
                // by earlier actions stay in the map and go out with this search.
                map.put("type", "1");
                searchProductList(token);

                //筛选标签
                text_csresfiltrate_price.setVisibility(View.VISIBLE);
                text_csres_zhongjs.setVisibility(View.VISIBLE);
                rela_minimum_price.setVisibility(View.VISIBLE);
                rela_top_price.setVisibility(View.VISIBLE);

                // The icons under the tabs double as the tab state: the search callbacks and the
                // area, sort and filter handlers check image_leave_unused and
                // image_leave_invitation to know the active tab.
                image_leave_unused.setVisibility(View.VISIBLE);
                image_leave_invitation.setVisibility(View.GONE);
                image_leave_user.setVisibility(View.GONE);
                text_com_synthesize.setVisibility(View.VISIBLE);
                rela_leave_area_post.setVisibility(View.GONE);
                rela_csres_screen.setVisibility(View.VISIBLE);
                rela_leave_area.setVisibility(View.VISIBLE);
                rela_comseares_price.setVisibility(View.VISIBLE);
                recy_idle_comprehensive.setVisibility(View.VISIBLE);
                recy_idle_comprehensive_post.setVisibility(View.GONE);
                recy_comsear_user.setVisibility(View.GONE);
            }
        });

        rela_leave_invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts are searched with type 2 and the same leftover keys as any other search
                // from this map.
                map.put("type", "2");
                searchProductList(token);
                //筛选标签
                text_csresfiltrate_price.setVisibility(View.GONE);
                text_csres_zhongjs.setVisibility(View.GONE);
                rela_minimum_price.setVisibility(View.GONE);
                rela_top_price.setVisibility(View.GONE);

                image_leave_unused.setVisibility(View.GONE);
                image_leave_invitation.setVisibility(View.VISIBLE);
                image_leave_user.setVisibility(View.GONE);
                text_com_synthesize.setVisibility(View.VISIBLE);
                rela_leave_area_post.setVisibility(View.VISIBLE);
                rela_csres_screen.setVisibility(View.VISIBLE);
                // The post tab swaps the goods area button and price sort for its own area button
                // and hides the goods grid.
                rela_leave_area.setVisibility(View.GONE);
                rela_comseares_price.setVisibility(View.GONE);
                recy_idle_comprehensive.setVisibility(View.GONE);
                recy_idle_comprehensive_post.setVisibility(View.VISIBLE);
                recy_comsear_user.setVisibility(View.GONE);
            }
        });

        rela_leave_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users are requested only while no user has been loaded; a reply with no users
                // leaves the list empty, so the next tap asks again.
                if (list_bycond.size() == 0) {
                    // This local map shadows the shared field, so the user search sends only key
                    // and cateId and none of the area, sort or filter keys.
                    Map<String, String> map = new HashMap<>();
                    map.put("key", ed_na);
                    map.put("cateId", comcla_id);
                    searchClientByConditionPresenter.setSearchClientByCondition("api/community/client/searchClientByCondition", token, map);
                } else {
                    // With users already loaded, the empty-result views that another tab may have
                    // shown are hidden.
                    image_comseatdp.setVisibility(View.GONE);
                    text_comseatdp.setVisibility(View.GONE);
                }
                image_leave_unused.setVisibility(View.GONE);
                image_leave_invitation.setVisibility(View.GONE);
                image_leave_user.setVisibility(View.VISIBLE);
                // The user tab hides every sort, area and filter control, since none of them
                // applies to the user search.
                text_com_synthesize.setVisibility(View.GONE);
                rela_leave_area_post.setVisibility(View.GONE);
                rela_csres_screen.setVisibility(View.GONE);
                rela_leave_area.setVisibility(View.GONE);
                rela_comseares_price.setVisibility(View.GONE);
                recy_idle_comprehensive.setVisibility(View.GONE);
                recy_idle_comprehensive_post.setVisibility(View.GONE);
                recy_comsear_user.setVisibility(View.VISIBLE);
            }
        });
        //帖子区域的切换
        rela_leave_area_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same three-column area panel as the goods area button, but without the
                // location check that button makes.
                rela_com_ainy.setVisibility(View.VISIBLE);
                image_com_area_h.setVisibility(View.GONE);
                image_com_area_hei.setVisibility(View.VISIBLE);
                // The common areas are fetched only once; later openings reuse the loaded list.
                if (list_comcb.size() == 0) {
                    selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
                }
            }
        });

        rela_csres_ireleased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_csres_ireleased.setBackgroundResource(R.drawable.btn_nav_lan_wk);
                rela_csres_pinkage.setBackgroundResource(R.drawable.btn_nav_hui);

                // The chosen button gets the 0xff8aa2fa text color and the other the plain
                // 0xff2d2e2d, so only one tag looks selected.
                text_csres_ireleased.setTextColor(0xff8aa2fa);
                text_csres_pinkage.setTextColor(0xff2d2e2d);
                // Nothing is searched yet; the value waits for the drawer's confirm button.
                rapidscr = "2";
            }
        });

        rela_csres_pinkage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_csres_ireleased.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_pinkage.setBackgroundResource(R.drawable.btn_nav_lan_wk);

                text_csres_ireleased.setTextColor(0xff2d2e2d);
                text_csres_pinkage.setTextColor(0xff8aa2fa);
                rapidscr = "1";
            }
        });

        rela_csres_oneday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_csres_oneday.setBackgroundResource(R.drawable.btn_nav_lan_wk);
                rela_csres_sevenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_fourteenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_thirtydays.setBackgroundResource(R.drawable.btn_nav_hui);
                text_csres_oneday.setTextColor(0xff8aa2fa);
                text_csres_sevenday.setTextColor(0xff2d2e2d);
                text_csres_fourteenday.setTextColor(0xff2d2e2d);
                text_csres_thirtydays.setTextColor(0xff2d2e2d);
                // The label shown next to the filter also tells the user which time range is
                // chosen; it is hidden again by the reset button.
                text_csresthemoon_time.setText("一天内");
                text_csresthemoon_time.setVisibility(View.VISIBLE);
                // Each of the four time buttons stores its own code, "1" here through "4" for the
                // 30-day button, and repaints the other three as unselected.
                releasetime = "1";
            }
        });

        rela_csres_sevenday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_csres_oneday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_sevenday.setBackgroundResource(R.drawable.btn_nav_lan_wk);
                rela_csres_fourteenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_thirtydays.setBackgroundResource(R.drawable.btn_nav_hui);
                text_csres_oneday.setTextColor(0xff2d2e2d);
                text_csres_sevenday.setTextColor(0xff8aa2fa);
                text_csres_fourteenday.setTextColor(0xff2d2e2d);
                text_csres_thirtydays.setTextColor(0xff2d2e2d);
                text_csresthemoon_time.setText("七天内");
                text_csresthemoon_time.setVisibility(View.VISIBLE);
                releasetime = "2";
            }
        });

        rela_csres_fourteenday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_csres_oneday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_sevenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_fourteenday.setBackgroundResource(R.drawable.btn_nav_lan_wk);
                rela_csres_thirtydays.setBackgroundResource(R.drawable.btn_nav_hui);
                text_csres_oneday.setTextColor(0xff2d2e2d);
                text_csres_sevenday.setTextColor(0xff2d2e2d);
                text_csres_fourteenday.setTextColor(0xff8aa2fa);
                text_csres_thirtydays.setTextColor(0xff2d2e2d);
                text_csresthemoon_time.setText("14天内");
                text_csresthemoon_time.setVisibility(View.VISIBLE);
                releasetime = "3";
            }
        });

        rela_csres_thirtydays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_csres_oneday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_sevenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_fourteenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_thirtydays.setBackgroundResource(R.drawable.btn_nav_lan_wk);
                text_csres_oneday.setTextColor(0xff2d2e2d);
                text_csres_sevenday.setTextColor(0xff2d2e2d);
                text_csres_fourteenday.setTextColor(0xff2d2e2d);
                text_csres_thirtydays.setTextColor(0xff8aa2fa);
                text_csresthemoon_time.setText("30天内");
                text_csresthemoon_time.setVisibility(View.VISIBLE);
                releasetime = "4";
            }
        });


        //筛选抽屉——侧滑
        drawe_bbb.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocking while open lets the user close the drawer by swiping.
                drawe_bbb.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //重新关闭
                drawe_bbb.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The map is built after the listeners are set but before any click can run them, so every
        // handler finds it ready.
        map = new HashMap<>();
        map.put("key", ed_na);
        map.put("cateId", comcla_id);
        map.put("type", "1");
        // The first search runs with type 1, matching the goods tab that the layout starts on.
        searchProductList(token);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The user list uses a plain vertical list, while goods and posts use two-column grids.
        clientByConditionAdapter = new ClientByConditionAdapter(this, list_bycond);
        recy_comsear_user.setLayoutManager(linearLayoutManager);
        recy_comsear_user.setAdapter(clientByConditionAdapter);

        //普通商品显示
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 2);
        comSearchResultAdapter = new ComSearchResultAdapter(context, list);
        recy_idle_comprehensive.setLayoutManager(fullyGridLayoutManager);
        recy_idle_comprehensive.setAdapter(comSearchResultAdapter);
        //单个item点击事件
        comSearchResultAdapter.setItemClickListener(new ComSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View view, int position) {
                // The clicked position indexes list, the same list the adapter shows, so the
                // product id matches the tapped card.
                String productId = list.get(position).getProductId();
                Intent intent = new Intent(ComSearchResultActivity.this, IdleDetailPageActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
                // After the detail screen is started, a browse record is sent with the product id
                // in the request path; its result is not needed to open the details.
                addClientBrowsePresenter.setAddClientBrowse("api/community/clientBrowse/addClientBrowse/" + productId, token);

            }
        });
        //帖子显示
        FullyGridLayoutManager fullyGridLayoutPost = new FullyGridLayoutManager(this, 2);
        // Posts use their own adapter and list so the goods results are kept apart from post
        // results.
        comSearchResultPostAdapter = new ComSearchResultPostAdapter(context, list_post);
        recy_idle_comprehensive_post.setLayoutManager(fullyGridLayoutPost);
        recy_idle_comprehensive_post.setAdapter(comSearchResultPostAdapter);
        //洲，国家
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Left column of the area panel: areas; the middle column holds provinces and the right
        // one cities.
        comUsedNationalAdapter = new ComUsedNationalAdapter(this, list_comcb);
        recy_regional_countries.setLayoutManager(manager);
        recy_regional_countries.setAdapter(comUsedNationalAdapter);
        //省市
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        searchProvinceByAreaIdAdapter = new SearchProvinceByAreaIdAdapter(this, list_spbaid);
        recy_regional_city.setLayoutManager(linearLayoutManager1);
        recy_regional_city.setAdapter(searchProvinceByAreaIdAdapter);
        //城市
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        searchCityByProvicesIdAdapter = new SearchCityByProvicesIdAdapter(this, list_comcity);
        recy_regional_provinc.setLayoutManager(linearLayoutManager2);
        recy_regional_provinc.setAdapter(searchCityByProvicesIdAdapter);

        //省监听的事件
        searchProvinceByAreaIdAdapter.setOnItemClickListener(new SearchProvinceByAreaIdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // ct_zong is rebuilt from cyct_all on each click, so clicking several provinces in
                // a row gives "A,B" and then "A,D", never "A,B,D".
                asone = position;
                jktm = 1;
                String cname = list_spbaid.get(position).getCname();
                ct_zong = cyct_all + "," + cname;
                int id = list_spbaid.get(position).getId();
                // Marks only the clicked province as checked and clears the flag on the others.
                for (int i = 0; i <= list_spbaid.size() - 1; i++) {
                    if (i == position) {
                        list_spbaid.get(i).setIscheck(true);
                    } else {
                        list_spbaid.get(i).setIscheck(false);
                    }
                }
                searchProvinceByAreaIdAdapter.notifyDataSetChanged();
                // The first province row searches the whole province at once: it labels the area
                // button, sends areaStr such as "A,B" and closes the panel.
                if (position == 0) {
                    if (image_leave_unused.getVisibility() == View.VISIBLE) {
                        text_com_area.setText(cname);
                        text_com_area.setTextColor(0xff2d2e2d);
                    } else {
                        text_com_area_post.setText(cname);
                        text_com_area_post.setTextColor(0xff2d2e2d);
                    }
                    // The type follows the visible tab icon, so the area is searched in whichever
                    // of goods or posts is showing.
                    if (image_leave_unused.getVisibility() == View.VISIBLE) {
                        map.put("type", "1");
                    } else {
                        map.put("type", "2");
                    }
                    map.put("areaStr", ct_zong);
                    // Choosing an area clears the tag, price range and time range from the query,
                    // but the drawer keeps showing the last choices.
                    map.put("tag", "");
                    map.put("minPrice", "");
                    map.put("maxPrice", "");
                    map.put("timeType", "");
                    searchProductList(token);
                    // Cities are still requested, so reopening the panel shows this province's
                    // cities.
                    communitySearchCityByProvinceIdPresenter.setCommunitySearchCityByProvinceId("api/province/communitySearchCityByProvinceId/" + id, token);
                    searchProvinceByAreaIdAdapter.notifyDataSetChanged();
                    rela_com_ainy.setVisibility(View.GONE);
                    image_com_area_h.setVisibility(View.VISIBLE);
                    image_com_area_hei.setVisibility(View.GONE);
                } else {
                    // Any other province only loads its cities; nothing is searched until a city
                    // is picked.
                    communitySearchCityByProvinceIdPresenter.setCommunitySearchCityByProvinceId("api/province/communitySearchCityByProvinceId/" + id, token);
                    searchProvinceByAreaIdAdapter.notifyDataSetChanged();
                }
            }
        });

        //城市的监听
        searchCityByProvicesIdAdapter.OnAlertCouListener(new SearchCityByProvicesIdAdapter.OnItemClickCou() {
            @Override
            public void setOnItemClickCou(View view, int position) {
                // cs_ain appends the city to ct_zong, for example "A,B" with city "C" gives
                // "A,B,C".
                astwo = position;
                String cname = list_comcity.get(position).getCname();
                cs_ain = ct_zong + "," + cname;
                jktm = 3;
                // Marks only the clicked city as checked.
                for (int i = 0; i <= list_comcity.size() - 1; i++) {
                    if (i == position) {
                        list_comcity.get(i).setIscheck(true);
                    } else {
                        list_comcity.get(i).setIscheck(false);
                    }
                }
                if (image_leave_unused.getVisibility() == View.VISIBLE) {
                    text_com_area.setText(cname);
                    text_com_area.setTextColor(0xff2d2e2d);
                } else {
                    text_com_area_post.setText(cname);
                    text_com_area_post.setTextColor(0xff2d2e2d);
                }
                if (image_leave_unused.getVisibility() == View.VISIBLE) {
                    map.put("type", "1");
                } else {
                    map.put("type", "2");
                }
                // The full three-level string goes out as areaStr, with the tag, price and time
                // keys cleared as for a province pick.
                map.put("areaStr", cs_ain);
                map.put("tag", "");
                map.put("minPrice", "");
                map.put("maxPrice", "");
                map.put("timeType", "");
                searchProductList(token);
                searchCityByProvicesIdAdapter.notifyDataSetChanged();
                // Picking a city closes the panel and turns the area arrow back.
                rela_com_ainy.setVisibility(View.GONE);
                image_com_area_h.setVisibility(View.VISIBLE);
                image_com_area_hei.setVisibility(View.GONE);
            }
        });

        //点击国家洲事件
        comUsedNationalAdapter.OnAlertCouListener(new ComUsedNationalAdapter.OnItemClickCou() {
            @Override
            public void setOnItemClickCou(View view, int position) {
                jktm = 1;
                // Picking an area restarts the chain: both cyct_all and ct_zong become just this
                // area's name.
                cyct_all = list_comcb.get(position).getName();
                ct_zong = cyct_all;
                as = position;
                list_comcb.get(position).setIscheck(true);
                int id = list_comcb.get(position).getId();
                // The provinces reply replaces list_spbaid through
                // setCommunitySearchProvinceByAreaIdSuccess.
                communitySearchProvinceByAreaIdPresenter.setCommunitySearchProvinceByAreaId("api/province/communitySearchProvinceByAreaId/" + id, token);
                comUsedNationalAdapter.notifyDataSetChanged();
            }
        });

        comUsedNationalAdapter.setCallBack(new ComUsedNationalAdapter.CallBack() {
            @Override
            public <T> void convert(ComUsedNationalAdapter.Holder holder, T item, int position) {
                TextView text_bluecomna = (TextView) holder.itemView.findViewById(R.id.text_bluecomna);
                TextView text_comna_country = (TextView) holder.itemView.findViewById(R.id.text_comna_country);
                // Only the row at position as shows the marker and the dark text; every other row
                // gets the grey 0xff7e7e7e.
                if (position == as) {
                    text_bluecomna.setVisibility(View.VISIBLE);
                    text_comna_country.setTextColor(0xff2d2e2d);
                } else {
                    text_bluecomna.setVisibility(View.GONE);
                    text_comna_country.setTextColor(0xff7e7e7e);
                }
                // Each bound area row empties the city list, so refreshing the area column after a
                // click drops the cities of the earlier province.
                list_comcity.clear();
                searchCityByProvicesIdAdapter.notifyDataSetChanged();
            }
        });

        //区域筛选
        rela_leave_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location is checked only when the panel opens, not when the button is tapped
                // with the panel already showing.
                if (rela_com_ainy.getVisibility() != View.VISIBLE) {
                    if (isLocationEnabled()) {
                        Toast.makeText(context, "开启了", Toast.LENGTH_SHORT).show();
                    } else {
                        // With location off, a dialog offers to open the system location settings;
                        // the panel still opens below either way.
                        openGPS();
                    }
                }
                rela_com_ainy.setVisibility(View.VISIBLE);
                image_com_area_h.setVisibility(View.GONE);
                image_com_area_hei.setVisibility(View.VISIBLE);
                // As with the post area button, the common areas are fetched only while the list
                // is empty.
                if (list_comcb.size() == 0) {
                    selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
                }
            }
        });
        //不显示区域筛选的布局
        rela_comsea_shangfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close buttons hide the panel and restore the arrow without changing the
                // query.
                rela_com_ainy.setVisibility(View.GONE);
                image_com_area_h.setVisibility(View.VISIBLE);
                image_com_area_hei.setVisibility(View.GONE);
            }
        });

        rela_comsea_xiafin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rela_com_ainy.setVisibility(View.GONE);
                image_com_area_h.setVisibility(View.VISIBLE);
                image_com_area_hei.setVisibility(View.GONE);
            }
        });

        //综合点击事件
        text_com_synthesize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorting by default repaints the price header grey and resets its arrows to the
                // neutral icon.
                text_com_price.setTextColor(0xff7e7e7e);
                text_com_synthesize.setTextColor(0xff2d2e2d);
                image_com_price_jx.setVisibility(View.GONE);
                image_com_price_js.setVisibility(View.GONE);
                image_com_price_chang.setVisibility(View.VISIBLE);
                if (image_leave_unused.getVisibility() == View.VISIBLE) {
                    map.put("type", "1");
                } else {
                    map.put("type", "2");
                }
                // An empty sortType drops the price sort, and the drawer filters are cleared from
                // the query too.
                map.put("sortType", "");
                map.put("tag", "");
                map.put("minPrice", "");
                map.put("maxPrice", "");
                map.put("timeType", "");
                searchProductList(token);
            }
        });
        //价格事件
        rela_comseares_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_com_price.setTextColor(0xff2d2e2d);
                text_com_synthesize.setTextColor(0xff7e7e7e);
                // The visible arrow is the sort state: neutral goes to sortType "1", "1" goes to
                // "2", and "2" goes back to "1"; only the default-sort header returns it to
                // neutral.
                if (image_com_price_chang.getVisibility() == View.VISIBLE) {
                    image_com_price_jx.setVisibility(View.GONE);
                    image_com_price_js.setVisibility(View.VISIBLE);
                    image_com_price_chang.setVisibility(View.GONE);
                    map.put("sortType", "1");
                    map.put("tag", "");
                    map.put("minPrice", "");
                    map.put("maxPrice", "");
                    map.put("timeType", "");
                    searchProductList(token);
                } else if (image_com_price_js.getVisibility() == View.VISIBLE) {
                    image_com_price_jx.setVisibility(View.VISIBLE);
                    image_com_price_js.setVisibility(View.GONE);
                    image_com_price_chang.setVisibility(View.GONE);
                    map.put("sortType", "2");
                    map.put("tag", "");
                    map.put("minPrice", "");
                    map.put("maxPrice", "");
                    map.put("timeType", "");
                    searchProductList(token);
                } else if (image_com_price_jx.getVisibility() == View.VISIBLE) {
                    image_com_price_jx.setVisibility(View.GONE);
                    image_com_price_js.setVisibility(View.VISIBLE);
                    image_com_price_chang.setVisibility(View.GONE);
                    map.put("sortType", "1");
                    searchProductList(token);
                }
            }
        });

        rela_csres_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.END opens the drawer from the end edge, the side the NavigationView is
                // meant to slide from.
                drawe_bbb.openDrawer(Gravity.END);
            }
        });

        rela_csres_sucs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prices are sent as trimmed text; empty boxes send an empty string.
                String minPrice = edit_minimum_price.getText().toString().trim();
                String maxPrice = edit_top_price.getText().toString().trim();
                // The type is 1 for the goods tab and 2 otherwise, the same rule the area and sort
                // handlers use.
                if (image_leave_unused.getVisibility() == View.VISIBLE) {
                    map.put("type", "1");
                } else {
                    map.put("type", "2");
                }
                // Confirm is the only place where the tag and time choices and the price range
                // enter the query.
                map.put("tag", rapidscr);
                map.put("minPrice", minPrice);
                map.put("maxPrice", maxPrice);
                map.put("timeType", releasetime);
                searchProductList(token);

                // The drawer closes right after the search is sent; the results fill in when the
                // reply arrives.
                drawe_bbb.closeDrawer(Gravity.END);
            }
        });
        rela_guaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views, the price fields, the tag and the time range are reset. No search is
                // run; the next confirm sends none of these filters.
                rela_csres_ireleased.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_pinkage.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_oneday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_sevenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_fourteenday.setBackgroundResource(R.drawable.btn_nav_hui);
                rela_csres_thirtydays.setBackgroundResource(R.drawable.btn_nav_hui);
                text_csres_ireleased.setTextColor(0xff2d2e2d);
                text_csres_pinkage.setTextColor(0xff2d2e2d);
                text_csres_oneday.setTextColor(0xff2d2e2d);
                text_csres_sevenday.setTextColor(0xff2d2e2d);
                text_csres_fourteenday.setTextColor(0xff2d2e2d);
                text_csres_thirtydays.setTextColor(0xff2d2e2d);
                edit_minimum_price.setText("");
                edit_top_price.setText("");
                text_csresthemoon_time.setVisibility(View.GONE);
                rapidscr = "";
                releasetime = "";
                drawe_bbb.closeDrawer(Gravity.END);
            }
        });
    }

    @Override
    public void setSearchProductListByConditionSuccess(String str) {
        // The wait dialog shown when the request started is closed at the end of this call.
        list.clear();
        // Both result lists are cleared before the reply is read, so the tab that is not showing
        // loses its old results as well.
        list_post.clear();
        SearchProListByConditionBean searchProListByConditionBean = JSONObject.parseObject(str, SearchProListByConditionBean.class);
        List<SearchProListByConditionBean.DataBean> data = searchProListByConditionBean.getData();
        // The reply is routed by the tab icon visible when it arrives; with the user tab showing,
        // neither list is filled.
        if (image_leave_unused.getVisibility() == View.VISIBLE) {
            // An empty reply shows the no-goods picture and text; the adapter is notified so the
            // cleared grid shows no cards.
            if (data.size() == 0) {
                image_comseatdp.setVisibility(View.VISIBLE);
                text_comseatdp.setVisibility(View.VISIBLE);
                text_comseatdp.setText("没有找到您想要的宝贝~");
                comSearchResultAdapter.notifyDataSetChanged();
            } else {
                image_comseatdp.setVisibility(View.GONE);
                text_comseatdp.setVisibility(View.GONE);
                list.addAll(data);
                comSearchResultAdapter.notifyDataSetChanged();
            }
        } else if (image_leave_invitation.getVisibility() == View.VISIBLE) {
            // Posts follow the same rule with their own empty-result text.
            if (data.size() == 0) {
                image_comseatdp.setVisibility(View.VISIBLE);
                text_comseatdp.setVisibility(View.VISIBLE);
                text_comseatdp.setText("没有找到您想要的帖子~");
                comSearchResultPostAdapter.notifyDataSetChanged();
            } else {
                image_comseatdp.setVisibility(View.GONE);
                text_comseatdp.setVisibility(View.GONE);
                list_post.addAll(data);
                comSearchResultPostAdapter.notifyDataSetChanged();
            }
        }
        // Closing here ends the wait dialog opened by searchProductList.
        DialogThridUtils.closeDialog(mDialog);
    }

    /**
     * Reports whether the device's location setting is on, checking a different setting before and
     * after API 19.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= 19) {
            // API 19 及以上
            try {
                // LOCATION_MODE is one of the mode values; any value other than LOCATION_MODE_OFF
                // counts as enabled.
                int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // If the setting cannot be read, location is treated as off, which makes the
                // caller show the settings dialog.
                return false;
            }
        } else {
            // API 19 以下
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Below API 19 location counts as on when the list of allowed providers is not empty.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Shows a dialog with a custom layout asking to open the location settings; the decline button
     * only closes it.
     */
    private void openGPS() {
        View view = View.inflate(context, R.layout.locationgps_alertd_layout, null);
        RelativeLayout rela_location_disagree = view.findViewById(R.id.rela_location_disagree);
        RelativeLayout rela_location_consent = view.findViewById(R.id.rela_location_consent);

        // The dialogNoBg style gives the custom layout no dialog background of its own.
        dialog_mycomsra = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        // show() runs before setContentView at the end of this method, because the window content
        // is set up when the dialog is shown; putting the layout in later replaces that content.
        dialog_mycomsra.show();

        rela_location_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_mycomsra.cancel();
            }
        });

        rela_location_consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The settings screen is started with request code 887 and the dialog is closed
                // right away.
                startActivityForResult(intent, 887);
                dialog_mycomsra.cancel();
            }
        });

        dialog_mycomsra.getWindow().setContentView(view);
    }

    /**
     * Held in a field so the button listeners can close the dialog they belong to.
     */
    private AlertDialog dialog_mycomsra;

    @Override
    public void setSearchProductListByConditionError(String str) {
        // A failed search shows the message and still closes the wait dialog, so it does not stay
        // open.
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void setSelectAlwaysUseSuccess(String str) {
        CommonCouBean commonCouBean = JSONObject.parseObject(str, CommonCouBean.class);
        List<CommonCouBean.DataBean> data = commonCouBean.getData();
        // Appended without clearing; callers request areas only while this list is empty.
        list_comcb.addAll(data);
        comUsedNationalAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectAlwaysUseError(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCommunitySearchProvinceByAreaIdSuccess(String str) {
        // The provinces of the newly picked area replace the earlier ones.
        list_spbaid.clear();
        SeaProByAreaIdBean seaProByAreaIdBean = JSONObject.parseObject(str, SeaProByAreaIdBean.class);
        List<SeaProByAreaIdBean.DataBean> data = seaProByAreaIdBean.getData();
        list_spbaid.addAll(data);
        searchProvinceByAreaIdAdapter.notifyDataSetChanged();
    }


    @Override
    public void setCommunitySearchProvinceByAreaIdError(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCommunitySearchCityByProvinceIdSuccess(String str) {
        // The cities of the newly picked province replace the earlier ones.
        list_comcity.clear();
        ComSeaCityByProidBean comSeaCityByProidBean = JSONObject.parseObject(str, ComSeaCityByProidBean.class);
        List<ComSeaCityByProidBean.DataBean> data = comSeaCityByProidBean.getData();
        list_comcity.addAll(data);
        searchCityByProvicesIdAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommunitySearchCityByProvinceIdError(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSearchClientByConditionSuccess(String str) {
        ClientByConditionBean clientByConditionBean = JSONObject.parseObject(str, ClientByConditionBean.class);
        List<ClientByConditionBean.DataBean> data = clientByConditionBean.getData();
        // An empty reply leaves list_bycond empty, which makes the next user-tab tap search again.
        if (data.size() == 0) {
            image_comseatdp.setVisibility(View.VISIBLE);
            text_comseatdp.setVisibility(View.VISIBLE);
            text_comseatdp.setText("抱歉，未找到相关用户");
        } else {
            image_comseatdp.setVisibility(View.GONE);
            text_comseatdp.setVisibility(View.GONE);
            // Results are appended to whatever the list already holds.
            list_bycond.addAll(data);
            clientByConditionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSearchClientByConditionError(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }


    @Override
    void setListener() {

    }

    /**
     * Request code passed with the permission request in requestPermissions.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private AddClientBrowsePresenter addClientBrowsePresenter;

    /**
     * Checks only the two location permissions through the PackageManager; a false result triggers
     * the request for the whole set of four.
     */
    private boolean hasPermissions() {
        PackageManager pm = getPackageManager();
        String packageName = getPackageName();
        int granted = pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, packageName);
        int grantedCoarse = pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, packageName);
        return granted == PackageManager.PERMISSION_GRANTED && grantedCoarse == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        boolean showRationale = false;
        for (String perm : permissions) {
            // If any one of the four permissions needs a rationale, the explanation dialog is
            // shown first.
            showRationale |= shouldShowRequestPermissionRationale(perm);
        }
        if (!showRationale) {
            // With no rationale needed the system prompt is shown directly and the method returns.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("使用地图sdk")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    @Override
    public void setAddClientBrowseSuccess(String str) {
        AddressBean bean = JSONObject.parseObject(str, AddressBean.class);

    }

    @Override
    public void setAddClientBrowseError(String str) {
        // A failed browse record only shows its message; the detail screen has already been
        // started.
        Toast.makeText(this,str,Toast.LENGTH_SHORT).show();
    }
}
