/*
 * Builds a page for posting a second-hand item with a description, one category tag, up to six
 * pictures, a price, an original price, a freight choice and a dispatch place. Six presenters each
 * take this activity as their view and report back through matching success and error methods,
 * which refill list fields and notify adapters. The price popup drives three display fields
 * through an on-screen keypad, with companion fields and the shared fields selectionStart,
 * selectionStart_one, selectionStart_two and is_shudl keeping them in step. Publishing takes two
 * requests: the submit button uploads the compressed pictures, and only the upload's success
 * callback sends the product request built from the returned paths and the form's current values.
 * The dispatch place lives in addrs_all as space-separated country, province and city, and both
 * the location lookup and the place popup write it.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ChildRenCateAdapter;
import com.example.yimi_app_android.adapter.GridImageSendSpareAdapter;
import com.example.yimi_app_android.adapter.PlaofdisCountriesAdapter;
import com.example.yimi_app_android.adapter.SelectCityByProAdapter;
import com.example.yimi_app_android.adapter.SendSpProvinceByAIdAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ChildrenCateBean;
import com.example.yimi_app_android.bean.ComSeaCityByProidBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.bean.SeaProByAreaIdBean;
import com.example.yimi_app_android.mvp.icontact.CommunityProductAddProductIContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.ProvinceSelectByAreaIdIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductChildrenCateIContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.icontact.SelectCityByProvinceIdIContact;
import com.example.yimi_app_android.mvp.presenters.CommunityProductAddProductPresenter;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.ProvinceSelectByAreaIdPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductChildrenCatePresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAlwaysUsePosition;
import com.example.yimi_app_android.mvp.presenters.SelectCityByProvinceIdPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.mjzuo.location.GeocodingManager;
import com.mjzuo.location.ReverseGeocodingManager;
import com.mjzuo.location.bean.Latlng;
import com.mjzuo.location.location.GoogleGeocoding;
import com.mjzuo.location.location.IGeocoding;
import com.mjzuo.location.regelocation.IReGe;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each IView interface implemented here pairs with one presenter created in initView. The result
 * of each request comes back in a success or error method further down, and every one of the six
 * error methods shows the message it gets as a short toast.
 */
public class SendSpareActivity extends BaseActivity implements SearchProductChildrenCateIContact.IView, SelectAlwaysUseContact.IView, ProvinceSelectByAreaIdIContact.IView, SelectCityByProvinceIdIContact.IView, CommunityProductAddProductIContact.IView, MultipleSubmissionsIContact.IView {

    private TextView text_ssa_fin;
    private EditText edit_ganshou;
    private RelativeLayout rela_dw;
    /**
     * Read once in initData before any request is sent, then passed to every request made here
     * except the common-places query, which the code sends with only its path.
     */
    private String token;
    private RecyclerView recy_ssaa;
    /**
     * Category tags shown by childRenCateAdapter. Each category response clears and refills it,
     * and the index of the tapped tag is kept in as, so that index is only meaningful against the
     * list's current contents.
     */
    private List<ChildrenCateBean.DataBean> list = new ArrayList<>();
    private ChildRenCateAdapter childRenCateAdapter;
    private RelativeLayout rela_moreprice;
    private Button btn_huiy_fanhsy;
    /**
     * Shared by the dispatch-place popup and the price popup. Each opening replaces it, so the
     * dismiss calls made from either popup act on whichever one was opened last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Inside the price popup a local CheckBox with the same name hides this field, so the popup
     * reaches it only as SendSpareActivity.this.check_sensp_exemption. The upload callback reads
     * it to choose productExpressType.
     */
    private CheckBox check_sensp_exemption;
    private CheckBox check_sensp_distance;
    private SearchProductChildrenCatePresenter searchProductChildrenCatePresenter;
    private SelectAlwaysUsePosition selectAlwaysUsePosition;
    private PlaofdisCountriesAdapter plaofdisCountriesAdapter;
    private ProvinceSelectByAreaIdPresenter provinceSelectByAreaIdPresenter;
    private SelectCityByProvinceIdPresenter selectCityByProvinceIdPresenter;
    private SendSpProvinceByAIdAdapter sendSpProvinceByAIdAdapter;
    private SelectCityByProAdapter selectCityByProAdapter;
    /**
     * The dialog that openGPS shows when location is off. Both of its buttons cancel it, one after
     * first opening the location settings screen.
     */
    private AlertDialog dialog_mycomsra;
    private String photo_url = "";
    private TextView text_point_of_origin;
    /**
     * Dispatch place as country, province and city separated by single spaces, grown one part per
     * tap in the place popup, e.g. "France", then "France Bretagne", then "France Bretagne
     * Rennes". The click handlers and the upload callback split it on a single space to get the
     * parts back, so the position of each part is what carries its meaning.
     */
    private String addrs_all = "";
    private TextView text_sendsp_price, text_sendsp_freight, text_sendsp_freight_price, text_sendsp_freight_hou;
    /**
     * Scratch text for the freight keypad: the freight field's current text with the pressed digit
     * added at the end, parsed into iny for the range check before anything is inserted.
     */
    private String xxzhong = "";
    private RecyclerView recycler_image_sendspare;
    private GridImageSendSpareAdapter gridImageSendSpareAdapter;
    private String yiyi_price = "";
    /**
     * Original price as the price popup's last confirm left it.
     */
    private String yuanjia_price = "";
    private Button btn_send_release_idle;
    /**
     * Id of the tapped category as text. It stays at its initial empty value until a tag is
     * tapped, and the submit button stops with a toast asking for more information while it is
     * still empty.
     */
    private String more_messageid = "";
    private CommunityProductAddProductPresenter communityProductAddProductPresenter;
    /**
     * oala gathers each returned image path followed by a comma, and oalas is that text with the
     * final comma cut off. Both are reset at the start of every successful upload callback, so
     * paths from an earlier upload are never mixed in.
     */
    private String oalas = "";
    /**
     * The picture-source bottom sheet made by showPop. closePopupWindow dismisses it and sets the
     * field back to null, so a later check finds nothing showing.
     */
    private PopupWindow pop;
    private String oala = "";
    /**
     * Picture slots still free, starting at 6. A pick subtracts the number of images returned and
     * a delete adds one back, so it stays at 6 minus selectList.size(). It is passed to the
     * gallery as the most images that one pick may return.
     */
    private int maxSelectNum = 6;
    /**
     * Pictures chosen so far, in grid order. The adapter is handed this list, deletes and picks
     * change it in place, and the submit button uploads every entry in it in this order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter;
    /**
     * Country, province and city rows for the place popup. Each one is cleared and refilled by its
     * own success callback before that callback notifies the matching adapter.
     */
    private List<CommonCouBean.DataBean> list_comcou = new ArrayList<>();
    private List<SeaProByAreaIdBean.DataBean> list_sspbaid = new ArrayList<>();
    private List<ComSeaCityByProidBean.DataBean> list_sendcity = new ArrayList<>();
    /**
     * Cursor positions for the price, original-price and freight display fields. A keypad key
     * stores the position before it edits the companion field, and that companion's watcher reads
     * the stored value to place the cursor in the display field.
     */
    private int selectionStart = 0;
    private int selectionStart_one = 0;
    private int selectionStart_two = 0;
    private int isman = 0;
    private int is_dele = 0;
    /**
     * Shared by all three keypads: a digit key sets it to 1, and a delete tap or a refused third
     * decimal sets it to 0. The watchers put the cursor at the stored position plus one when it is
     * 1, just after the new digit, and at the stored position when it is 0, because the delete tap
     * has already subtracted one.
     */
    private int is_shudl = 1;
    /**
     * Whole-number trial value parsed by a price or original-price digit key and tested against
     * the limit of 100000000.
     */
    private Integer new_price;
    /**
     * Freight trial value parsed from xxzhong. Digit keys 1 to 9 accept it only below 1000, and
     * the zero key accepts it at 1000 or below.
     */
    private int iny;
    /**
     * Description as it stood when submit was tapped. The upload callback runs later and sends
     * this saved text, not whatever the field holds by then.
     */
    private String edit_ganshoustr;
    /**
     * Layout position of the highlighted category tag, -1 while none has been picked. convert
     * compares each bound row against it, so at -1 no row is drawn as selected.
     */
    private int as = -1;
    /**
     * Trial value from a price or original-price digit key when the trial text has digits after a
     * point.
     */
    private double new_price_dou;

    /**
     * The order matters here: initView binds the views and creates the presenters, then initData
     * wires the listeners and sends the first requests through those presenters. Run the other way
     * round, initData would reach fields that are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since every findViewById there looks in this layout.
        setContentView(R.layout.activity_send_spare_avtivity);
        initView();
        initData();
        setListener();
    }

    /**
     * Binds the page views, creates the six presenters with this activity as their view, and
     * checks whether device location is on, opening the prompt dialog from openGPS when it is off.
     */
    @Override
    void initView() {
        text_ssa_fin = findViewById(R.id.text_ssa_fin);
        edit_ganshou = findViewById(R.id.edit_ganshou);
        rela_dw = findViewById(R.id.rela_dw);
        recy_ssaa = findViewById(R.id.recy_ssaa);
        rela_moreprice = findViewById(R.id.rela_moreprice);
        btn_huiy_fanhsy = findViewById(R.id.btn_huiy_fanhsy);
        check_sensp_exemption = findViewById(R.id.check_sensp_exemption);
        check_sensp_distance = findViewById(R.id.check_sensp_distance);
        text_point_of_origin = findViewById(R.id.text_point_of_origin);
        recycler_image_sendspare = findViewById(R.id.recycler_image_sendspare);
        text_sendsp_price = findViewById(R.id.text_sendsp_price);
        text_sendsp_freight = findViewById(R.id.text_sendsp_freight);
        text_sendsp_freight_price = findViewById(R.id.text_sendsp_freight_price);
        text_sendsp_freight_hou = findViewById(R.id.text_sendsp_freight_hou);
        btn_send_release_idle = findViewById(R.id.btn_send_release_idle);

        //1、更多信息分类
        searchProductChildrenCatePresenter = new SearchProductChildrenCatePresenter(this);
        //2、选择常用位置数据网络
        selectAlwaysUsePosition = new SelectAlwaysUsePosition(this);
        //3、根据地区Id查询省份
        provinceSelectByAreaIdPresenter = new ProvinceSelectByAreaIdPresenter(this);
        //4、根据省份Id查询城市
        selectCityByProvinceIdPresenter = new SelectCityByProvinceIdPresenter(this);
        //5、商品发布
        communityProductAddProductPresenter = new CommunityProductAddProductPresenter(this);
        //6、多个文件上传
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);

        // Only the prompt depends on this check. The location lookup itself is started in initData
        // whether or not location is on.
        if (isLocationEnabled()) {
            Toast.makeText(context, "开启了", Toast.LENGTH_SHORT).show();
        } else {
            openGPS();
        }
    }

    /**
     * Wires the category tags, the location lookup, the dispatch-place popup, the picture grid,
     * the price popup and the submit button. It also sends the category request once, and the tags
     * appear when setSearchProductChildrenCateSuccess fills list and notifies the adapter.
     */
    @Override
    void initData() {
        //退出按钮
        text_ssa_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取存储的Token
        token = Util.getToken(this);
        //适配标签广告
        childRenCateAdapter = new ChildRenCateAdapter(this, list);
        //禁止垂直滑动
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //适配器
        recy_ssaa.setAdapter(childRenCateAdapter);
        //布局管理器
        recy_ssaa.setLayoutManager(flexboxLayoutManager);
        // A tap records the position in as and the category id in more_messageid, then rebinds
        // every row, so convert clears the old highlight and draws the new one in the same pass.
        childRenCateAdapter.setItemClickListener(new ChildRenCateAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View view, int position) {
                as = position;
                int id = list.get(position).getId();
                more_messageid = id + "";
                childRenCateAdapter.notifyDataSetChanged();
            }
        });
        childRenCateAdapter.setCallBack(new ChildRenCateAdapter.CallBack() {
            // Runs for each bound row. The row whose layout position equals as gets the blue
            // background and text colour, and every other row gets the plain ones, so a recycled
            // row never keeps an old highlight.
            @Override
            public <T> void convert(ChildRenCateAdapter.Holder holder, T data, int layoutPosition) {
                RelativeLayout rela_children_bg = holder.itemView.findViewById(R.id.rela_children_bg);
                TextView text_children_wena = holder.itemView.findViewById(R.id.text_children_wena);
                if (layoutPosition == as) {
                    //选中背景
                    rela_children_bg.setBackgroundResource(R.drawable.more_information_blue);
                    //选中字体
                    text_children_wena.setTextColor(0xFF5489F8);
                } else {
                    //未选中背景
                    rela_children_bg.setBackgroundResource(R.drawable.more_information);
                    //未选中字体
                    text_children_wena.setTextColor(0xFF535353);
                }
            }
        });
        //广告标签网络
        searchProductChildrenCatePresenter.setSearchProductChildrenCate("api/community/category/searchProductChildrenCate", token);

        //初始化作用域
        final ReverseGeocodingManager.ReGeOption regeOption = new ReverseGeocodingManager.ReGeOption().setSn(true);
        // 初始化引擎
        reGeManager = new ReverseGeocodingManager(this, regeOption);
        // 设置逆地理编码侦听
        reGeManager.addReGeListener(new IReGe.IReGeListener() {
            @Override
            public void onSuccess(int reGeType, Latlng addressInfo) {
                // Both this callback and the city pick write addrs_all and text_point_of_origin,
                // so the place shown and sent comes from whichever ran last. The empty middle part
                // leaves the province blank.
                addrs_all = addressInfo.getCountry() + "  " + addressInfo.getCity();
                // Writes the detected place straight to the page text. A later city pick in the
                // popup overwrites both this text and addrs_all.
                text_point_of_origin.setText("发货地：" + addressInfo.getCountry() + " " + addressInfo.getCity());
            }

            @Override
            public void onFail(int reGeType, String error) {
                // A reverse-geocoding failure is only logged, and the dispatch text keeps whatever
                // it showed before.
                Log.i("reGeFail", String.valueOf(error));
            }
        });
        //GoogleGeocoding.SiLoOption() 参数
        final GeocodingManager.GeoOption googleOption = new GeocodingManager.GeoOption().setGeoType(4)
                .setOption(new GoogleGeocoding.SiLoOption()
                        .setGpsFirst(false));
        // Built with the geo type and GoogleGeocoding option just above, in which
        // setGpsFirst(false) is the only setting made.
        siLoManager = new GeocodingManager(this, googleOption);
        // A location fix goes to reGeManager, whose listener above turns it into the dispatch
        // place. An error runs the empty handler below, which leaves the place to the popup.
        siLoManager.start(new IGeocoding.ISiLoResponseListener() {
            @Override
            public void onSuccess(Latlng latlng) {
                reGeManager.reGeToAddress(latlng);
            }

            @Override
            public void onFail(String error) {

            }
        });
        //发货地点
        rela_dw.setOnClickListener(new View.OnClickListener() {
            // Opens the dispatch-place popup with three lists: tapping a country loads its
            // provinces, tapping a province loads its cities, and tapping a city writes the full
            // place and closes the popup.
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(final View view) {
                //发货地点布局
                View pop = View.inflate(context, R.layout.place_of_dispatch_layout, null);
                //国家列表
                final RecyclerView recy_plaofdis_countries = pop.findViewById(R.id.recy_plaofdis_countries);
                //省份列表
                final RecyclerView recy_plaofdis_city = pop.findViewById(R.id.recy_plaofdis_city);
                //城市列表
                final RecyclerView recy_plaofdis_provinc = pop.findViewById(R.id.recy_plaofdis_provinc);
                //国家适配器
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                // New adapters are made each time the popup opens, but the province and city lists
                // are not cleared here, so rows from an earlier opening show until a tap reloads
                // them. The country adapter is created before the common-places request is sent
                // because setSelectAlwaysUseSuccess notifies it.
                plaofdisCountriesAdapter = new PlaofdisCountriesAdapter(context, list_comcou);
                //1布局管理器
                recy_plaofdis_countries.setLayoutManager(linearLayoutManager);
                //适配器
                recy_plaofdis_countries.setAdapter(plaofdisCountriesAdapter);
                //常用位置网络
                selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");

                //省份适配器
                LinearLayoutManager linearLayoutManager_pro = new LinearLayoutManager(context);
                sendSpProvinceByAIdAdapter = new SendSpProvinceByAIdAdapter(context, list_sspbaid);
                //2布局管理器
                recy_plaofdis_city.setLayoutManager(linearLayoutManager_pro);
                //适配器
                recy_plaofdis_city.setAdapter(sendSpProvinceByAIdAdapter);

                //城市适配器
                LinearLayoutManager linearLayoutManager_city = new LinearLayoutManager(context);
                selectCityByProAdapter = new SelectCityByProAdapter(context, list_sendcity);
                //3布局管理器
                recy_plaofdis_provinc.setLayoutManager(linearLayoutManager_city);
                //适配器
                recy_plaofdis_provinc.setAdapter(selectCityByProAdapter);

                //国家点击事件
                plaofdisCountriesAdapter.setOnItemClickListener(new PlaofdisCountriesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // Choosing a country starts addrs_all again with the country name alone,
                        // dropping any province or city picked earlier or found by the location
                        // lookup. The province request follows.
                        int id = list_comcou.get(position).getId();
                        addrs_all = list_comcou.get(position).getName();
                        Map<String, String> map_prosel = new HashMap<>();
                        map_prosel.put("areaId", id + "");
                        //根据地区Id获取省份的网络
                        provinceSelectByAreaIdPresenter.ProvinceSelectByAreaIdIContact("api/province/selectByAreaId", token, map_prosel);
                        // The city rows are cleared at once so that cities of a previously chosen
                        // province cannot be tapped while the new provinces load.
                        list_sendcity.clear();
                        selectCityByProAdapter.notifyDataSetChanged();
                    }
                });
                //省点击事件
                sendSpProvinceByAIdAdapter.setOnItemClickListener(new SendSpProvinceByAIdAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // With only a country in addrs_all the province is added after it;
                        // otherwise everything after the country is replaced. E.g. "France
                        // Bretagne Rennes" with Normandie tapped gives "France Normandie", which
                        // also drops the old city.
                        int id = list_sspbaid.get(position).getId();
                        String[] split = addrs_all.split(" ");
                        if (split.length == 1) {
                            addrs_all += " " + list_sspbaid.get(position).getCname();
                        } else {
                            addrs_all = split[0] + " " + list_sspbaid.get(position).getCname();
                        }
                        // The province id goes in the URL path rather than in a parameter map, and
                        // the cities arrive in setSelectCityByProvinceIdIContactSuccess.
                        selectCityByProvinceIdPresenter.setSelectCityByProvinceIdIContact("api/province/selectCityByProvinceId/" + id, token);
                    }
                });
                //城市点击事件
                selectCityByProAdapter.setOnItemClickListener(new SelectCityByProAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // With two parts the city is added; otherwise the first two parts are kept
                        // and the city replaced. E.g. "France Bretagne Brest" with Rennes tapped
                        // gives "France Bretagne Rennes".
                        String[] split = addrs_all.split(" ");
                        if (split.length == 2) {
                            addrs_all += " " + list_sendcity.get(position).getCname();
                        } else {
                            addrs_all = split[0] + " " + split[1] + " " + list_sendcity.get(position).getCname();
                        }
                        text_point_of_origin.setText("发货地：" + addrs_all);
                        // Closing here also runs the dismiss listener below, which puts the
                        // window's brightness back.
                        mPopupWindow.dismiss();
                    }
                });
                //创建一个PopupWindow, 参数1:View, 参数2:宽度, 参数3:高度, 参数4:是否获取焦点
                mPopupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                //是否可触摸
                mPopupWindow.setTouchable(true);
                //点击外部，是否可取消
                mPopupWindow.setOutsideTouchable(true);
                //设置背景
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                // The tapped view's screen position gives the vertical offset used with
                // bottom-left gravity when the popup is shown.
                int[] loc_aa = new int[2];
                view.getLocationOnScreen(loc_aa);
                //显示在根布局，Gravity居左下，x偏移，y偏移
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -loc_aa[1]);

                // Dims the whole activity window to alpha 0.7 while the popup is open. The dismiss
                // listener sets the same captured params back to 1, so brightness returns however
                // the popup is closed: a city tap, a tap outside or the back key.
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置背景透明度
                lp.alpha = 0.7f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                //popWindow关闭后可调用的方法，得到背景恢复
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        });

        //添加或删除拍照筛选图片
        onAddPicClickListener = new GridImageSendSpareAdapter.onAddPicClickListener() {

            // Tapping the add cell clears photo_url and asks for storage write permission.
            // requestEach emits one result per permission named, here a single one: a grant opens
            // the picture-source sheet, and a refusal only shows a toast.
            @Override
            public void onAddPicClick() {
                photo_url = "";
                RxPermissions rxPermissions = new RxPermissions(SendSpareActivity.this);
                //请求权限全部结果
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    showPop();
                                } else {
                                    // 用户拒绝了该权限
                                    Toast.makeText(SendSpareActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        };

        /**
         * 图片筛选适配
         */
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Takes onAddPicClickListener as it stands at this moment, which is why the listener is
        // assigned above; with the order swapped the adapter would get null.
        gridImageSendSpareAdapter = new GridImageSendSpareAdapter(context, onAddPicClickListener);
        gridImageSendSpareAdapter.setList(selectList);
        // An int is passed by value, so the adapter keeps the limit of 6 given here. Later changes
        // to maxSelectNum reach only the gallery call in showPop.
        gridImageSendSpareAdapter.setSelectMax(maxSelectNum);
        recycler_image_sendspare.setLayoutManager(manager);
        recycler_image_sendspare.setAdapter(gridImageSendSpareAdapter);
        /**
         * 删除图片
         */
        gridImageSendSpareAdapter.OnlldeListener(new GridImageSendSpareAdapter.OnlldeClickCou() {
            @Override
            public void setOnlldeClickCou(View view, int position) {
                // A position of -1 is ignored. Otherwise the item is removed, the rows from that
                // position to the end are rebound so that each one's position matches the list
                // again, and one slot is given back to maxSelectNum.
                if (position != -1) {
                    selectList.remove(position);
                    gridImageSendSpareAdapter.notifyItemRemoved(position);
                    gridImageSendSpareAdapter.notifyItemRangeChanged(position, selectList.size());
                    Log.i("nishizhume", position + "");
                    maxSelectNum++;
                }
            }
        });
        /**
         * 点击预览
         */
        gridImageSendSpareAdapter.setOnItemClickListener(new GridImageSendSpareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview by media type: an image opens the previewer over the whole list at the
                // tapped position, a video or audio item plays its own path, and any other type
                // value does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SendSpareActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SendSpareActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SendSpareActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }


                }
            }
        });

        // Opens the price popup, inflated afresh on every tap, so its fields start as the layout
        // defines them and are not filled from an earlier confirm. The three display fields show
        // no soft keyboard. The keypad buttons are bound again to whichever field gains focus,
        // they edit that field's companion, and the companion's watcher copies the text into the
        // display field.
        rela_moreprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                @SuppressLint("InflateParams") View pop = getLayoutInflater().inflate(R.layout.sendspare_alert_layout, null);//加载布局文件
                mPopupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//加载PopupWindow样式

                mPopupWindow.setTouchable(true);//设置PopupWindow可触摸

                mPopupWindow.setOutsideTouchable(true);//点击外部可取消

                mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));//设置背景

                int[] location = new int[2];

                view.getLocationOnScreen(location);// 获得view在app中的位置，location[1]为纵坐标

                mPopupWindow.setAnimationStyle(R.style.PopupAnimation);

                mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);

                // The same dim-and-restore as the place popup, using params captured for this
                // popup.
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置透明度
                lp.alpha = 0.7f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                //popWindow关闭后可调用的方法，得到背景恢复
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                // Display fields for price, original price and freight. Digit and point keys never
                // write these directly, since their text arrives through the companion watchers;
                // only delete taps and long presses edit them as well as their companions.
                final EditText edit_sends_aljia = pop.findViewById(R.id.edit_sends_aljia);
                final EditText edit_sends_yuanjia = pop.findViewById(R.id.edit_sends_yuanjia);
                final EditText edit_sends_yfjia = pop.findViewById(R.id.edit_sends_yfjia);
                final TextView text_isbaoyjul = pop.findViewById(R.id.text_isbaoyjul);
                // These two locals hide the page fields of the same names for the rest of the
                // popup code, so the toggles and the confirm handler below read the popup's own
                // boxes.
                final CheckBox check_sensp_exemption = pop.findViewById(R.id.check_sensp_exemption);
                final CheckBox check_sensp_distance = pop.findViewById(R.id.check_sensp_distance);
                RelativeLayout rela_calculator_one = pop.findViewById(R.id.rela_calculator_one);
                RelativeLayout rela_calculator_two = pop.findViewById(R.id.rela_calculator_two);
                RelativeLayout rela_calculator_three = pop.findViewById(R.id.rela_calculator_three);
                RelativeLayout rela_calculator_four = pop.findViewById(R.id.rela_calculator_four);
                RelativeLayout rela_calculator_five = pop.findViewById(R.id.rela_calculator_five);
                RelativeLayout rela_calculator_six = pop.findViewById(R.id.rela_calculator_six);
                RelativeLayout rela_calculator_seven = pop.findViewById(R.id.rela_calculator_seven);
                RelativeLayout rela_calculator_night = pop.findViewById(R.id.rela_calculator_night);
                RelativeLayout rela_calculator_ten = pop.findViewById(R.id.rela_calculator_ten);
                RelativeLayout rela_calculator_dian = pop.findViewById(R.id.rela_calculator_dian);
                final RelativeLayout rela_calculator_zero = pop.findViewById(R.id.rela_calculator_zero);
                RelativeLayout rela_calculator_qxkey = pop.findViewById(R.id.rela_calculator_qxkey);
                final RelativeLayout rela_delejucha = pop.findViewById(R.id.rela_delejucha);
                //免邮
                RelativeLayout rela_sensp_exemption = pop.findViewById(R.id.rela_sensp_exemption);
                RelativeLayout rela_juli = pop.findViewById(R.id.rela_juli);
                RelativeLayout rela_successblue = pop.findViewById(R.id.rela_successblue);
                RelativeLayout rela_kedianj = pop.findViewById(R.id.rela_kedianj);
                final TextView text_sendspjing = pop.findViewById(R.id.text_sendspjing);
                final TextView text_sendspyuanjing = pop.findViewById(R.id.text_sendspyuanjing);
                final TextView text_sendspyfjing = pop.findViewById(R.id.text_sendspyfjing);
                // The pricekong fields are the ones the keypad edits. The yiyiprice and
                // yuanyiprice fields hold a trial copy with the new digit already in place, so the
                // limit check can see the value before it is committed.
                final EditText edit_sends_pricekong = pop.findViewById(R.id.edit_sends_pricekong);//价格
                final EditText edit_sends_pricekong_yj = pop.findViewById(R.id.edit_sends_pricekong_yj);//原价
                final EditText edit_sends_pricekong_yf = pop.findViewById(R.id.edit_sends_pricekong_yf);//运费
                final EditText edit_sends_yiyiprice = pop.findViewById(R.id.edit_sends_yiyiprice);//价格校验
                final EditText edit_sends_yuanyiprice = pop.findViewById(R.id.edit_sends_yuanyiprice);//原价校验
                // With the soft keyboard turned off, a tap still focuses the field and moves its
                // cursor, and that focus change is what binds the keypad to the field.
                edit_sends_aljia.setShowSoftInputOnFocus(false);
                edit_sends_yuanjia.setShowSoftInputOnFocus(false);
                edit_sends_yfjia.setShowSoftInputOnFocus(false);

                /**
                 * 阿拉的价格
                 */
                edit_sends_pricekong.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Copies the companion into the price field and allows at most two decimals.
                    // E.g. price "15" with the cursor at 1 and 8 pressed: selectionStart is 1, the
                    // companion becomes "185", and the price field gets "185" with the cursor at
                    // 2.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The price field's text is read before it is overwritten, so a refused
                        // input can be undone by writing this older text back into the companion.
                        String fkejieh = edit_sends_aljia.getText().toString().trim();
                        String charSequence = edit_sends_pricekong.getText().toString().trim();
                        String[] split = charSequence.split("\\.");
                        if (charSequence.equals("")) {
                            edit_sends_aljia.setText(charSequence);
                            edit_sends_aljia.setSelection(selectionStart);
                        } else {
                            // A trailing point, as in "12.", splits into one part, and a bare "."
                            // splits into none; both are copied across as they stand, with no
                            // decimal check.
                            if (split.length > 1) {
                                String s1 = split[1];
                                int length1 = s1.length();
                                if (length1 <= 2) {
                                    edit_sends_aljia.setText(charSequence);
                                    if (is_shudl == 0) {
                                        edit_sends_aljia.setSelection(selectionStart);
                                    } else {
                                        edit_sends_aljia.setSelection(selectionStart + 1);
                                    }
                                } else {
                                    // A third decimal is refused by writing the price field's old
                                    // text back into the companion. That runs this watcher again,
                                    // which copies it across with the cursor at the end of the
                                    // whole part. E.g. "12.34" with 5 added gives "12.345", so the
                                    // cursor goes to 2 and both fields read "12.34".
                                    is_shudl = 0;
                                    selectionStart = split[0].length();
                                    edit_sends_pricekong.setText(fkejieh);
                                }
                            } else {
                                edit_sends_aljia.setText(charSequence);
                                if (is_shudl == 0) {
                                    edit_sends_aljia.setSelection(selectionStart);
                                } else {
                                    edit_sends_aljia.setSelection(selectionStart + 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                /**
                 * 阿拉的原价
                 */
                edit_sends_pricekong_yj.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Same rules as the price companion, applied to the original price and using
                    // selectionStart_one for the cursor.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String fkejieh = edit_sends_yuanjia.getText().toString().trim();
                        String charSequence = edit_sends_pricekong_yj.getText().toString().trim();
                        String[] split = charSequence.split("\\.");
                        if (charSequence.equals("")) {
                            edit_sends_yuanjia.setText(charSequence);
                            edit_sends_yuanjia.setSelection(selectionStart_one);
                        } else {
                            if (split.length > 1) {
                                String s1 = split[1];
                                int length1 = s1.length();
                                if (length1 <= 2) {
                                    edit_sends_yuanjia.setText(charSequence);
                                    if (is_shudl == 0) {
                                        edit_sends_yuanjia.setSelection(selectionStart_one);
                                    } else {
                                        edit_sends_yuanjia.setSelection(selectionStart_one + 1);
                                    }
                                } else {
                                    is_shudl = 0;
                                    selectionStart_one = split[0].length();
                                    edit_sends_pricekong_yj.setText(fkejieh);
                                }
                            } else {
                                edit_sends_yuanjia.setText(charSequence);
                                if (is_shudl == 0) {
                                    edit_sends_yuanjia.setSelection(selectionStart_one);
                                } else {
                                    edit_sends_yuanjia.setSelection(selectionStart_one + 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edit_sends_pricekong_yf.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Same rules again for freight, using selectionStart_two. The freight point
                    // key inserts nothing, so the keypad never gives this watcher text with a
                    // point in it.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String fkejieh = edit_sends_yfjia.getText().toString().trim();
                        String charSequence = edit_sends_pricekong_yf.getText().toString().trim();
                        String[] split = charSequence.split("\\.");
                        if (charSequence.equals("")) {
                            edit_sends_yfjia.setText(charSequence);
                            edit_sends_yfjia.setSelection(selectionStart_two);
                        } else {
                            if (split.length > 1) {
                                String s1 = split[1];
                                int length1 = s1.length();
                                if (length1 <= 2) {
                                    edit_sends_yfjia.setText(charSequence);
                                    if (is_shudl == 0) {
                                        edit_sends_yfjia.setSelection(selectionStart_two);
                                    } else {
                                        edit_sends_yfjia.setSelection(selectionStart_two + 1);
                                    }
                                } else {
                                    is_shudl = 0;
                                    selectionStart_two = split[0].length();
                                    edit_sends_pricekong_yf.setText(fkejieh);
                                }
                            } else {
                                edit_sends_yfjia.setText(charSequence);
                                if (is_shudl == 0) {
                                    edit_sends_yfjia.setSelection(selectionStart_two);
                                } else {
                                    edit_sends_yfjia.setSelection(selectionStart_two + 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                //取消按钮
                rela_calculator_qxkey.setOnClickListener(new View.OnClickListener() {
                    // Cancel copies nothing to the page, so the page keeps the values from the
                    // last confirm.
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                    }
                });

                /**
                 * 确定按钮
                 */
                rela_successblue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The display fields are read rather than the companions; after each
                        // watcher pass the two hold the same text.
                        String string = edit_sends_aljia.getText().toString().trim();
                        String string2 = edit_sends_yfjia.getText().toString().trim();
                        yuanjia_price = edit_sends_yuanjia.getText().toString().trim();
                        // The page's hidden checkbox keeps the free-shipping choice for the request.
                        SendSpareActivity.this.check_sensp_exemption.setChecked(check_sensp_exemption.isChecked());
                        // An empty price or a bare "." is skipped, which leaves the page price as
                        // it was, since "." is not a number. setScale(2) pads to two places, e.g.
                        // "7" to 7.00 and "12.5" to 12.50; the watcher already caps input at two
                        // decimals, so no rounding is needed.
                        if (!string.equals("") && !string.equals(".")) {
                            BigDecimal big = new BigDecimal(string).setScale(2);
                            text_sendsp_price.setText(big + "");
                        }

                        // Exactly one freight form is shown on the page: free shipping,
                        // distance-based, a fixed amount, or nothing at all when the freight field
                        // is empty. Whether the amount view is visible later decides whether
                        // productExpressPrice carries it.
                        if (check_sensp_exemption.isChecked()) {
                            text_sendsp_freight.setText("包邮");
                            //是否可见
                            text_sendsp_freight.setVisibility(View.VISIBLE);
                            text_sendsp_freight_price.setVisibility(View.GONE);
                            text_sendsp_freight_hou.setVisibility(View.GONE);
                        } else if (check_sensp_distance.isChecked()) {

                            text_sendsp_freight.setText("运费按距离估算");
                            //是否可见
                            text_sendsp_freight.setVisibility(View.VISIBLE);
                            text_sendsp_freight_price.setVisibility(View.GONE);
                            text_sendsp_freight_hou.setVisibility(View.GONE);
                        } else {
                            // E.g. a freight of "15" shows the prefix text, then "15", then the
                            // closing view, with all three visible.
                            if (!string2.equals("")) {
                                text_sendsp_freight_price.setText(string2);
                                text_sendsp_freight.setText("+运费(￥");
                                text_sendsp_freight.setVisibility(View.VISIBLE);
                                text_sendsp_freight_price.setVisibility(View.VISIBLE);
                                text_sendsp_freight_hou.setVisibility(View.VISIBLE);
                            } else {
                                text_sendsp_freight.setVisibility(View.GONE);
                                text_sendsp_freight_price.setVisibility(View.GONE);
                                text_sendsp_freight_hou.setVisibility(View.GONE);
                            }
                        }

                        // Dismissing also runs the listener that restores the window brightness.
                        mPopupWindow.dismiss();
                    }
                });

                // Tapping the shown choice clears both boxes and brings the freight entry back,
                // just as turning either box off does.
                final View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        check_sensp_exemption.setChecked(false);
                        check_sensp_distance.setChecked(false);
                        rela_kedianj.setVisibility(View.GONE);
                        text_sendspyfjing.setVisibility(View.VISIBLE);
                        edit_sends_yfjia.setVisibility(View.VISIBLE);
                        text_isbaoyjul.setVisibility(View.GONE);
                    }
                };
                //可点击（当前）
                rela_kedianj.setOnClickListener(onClickListener);
                //设置免邮点击
                rela_sensp_exemption.setOnClickListener(new View.OnClickListener() {
                    // The two boxes exclude each other. Turning free shipping on clears distance,
                    // hides the freight entry and shows the choice label; turning it off clears
                    // both boxes and shows the entry again.
                    @Override
                    public void onClick(View view) {
                        if (check_sensp_exemption.isChecked()) {
                            check_sensp_exemption.setChecked(false);
                            check_sensp_distance.setChecked(false);
                            rela_kedianj.setVisibility(View.GONE);
                            text_sendspyfjing.setVisibility(View.VISIBLE);
                            edit_sends_yfjia.setVisibility(View.VISIBLE);
                            text_isbaoyjul.setVisibility(View.GONE);
                        } else {
                            check_sensp_exemption.setChecked(true);
                            check_sensp_distance.setChecked(false);
                            text_isbaoyjul.setVisibility(View.VISIBLE);
                            text_isbaoyjul.setText("包邮");
                            rela_kedianj.setVisibility(View.VISIBLE);
                            text_sendspyfjing.setVisibility(View.GONE);
                            edit_sends_yfjia.setVisibility(View.GONE);
                        }
                    }
                });
                //设置距离点击
                rela_juli.setOnClickListener(new View.OnClickListener() {
                    // Works like the free-shipping toggle, for distance-based freight, with its
                    // own label text.
                    @Override
                    public void onClick(View view) {
                        if (check_sensp_distance.isChecked()) {
                            check_sensp_exemption.setChecked(false);
                            check_sensp_distance.setChecked(false);
                            rela_kedianj.setVisibility(View.GONE);
                            text_isbaoyjul.setVisibility(View.GONE);
                            text_sendspyfjing.setVisibility(View.VISIBLE);
                            edit_sends_yfjia.setVisibility(View.VISIBLE);
                            edit_sends_yfjia.setVisibility(View.VISIBLE);
                        } else {
                            check_sensp_exemption.setChecked(false);
                            check_sensp_distance.setChecked(true);
                            text_isbaoyjul.setVisibility(View.VISIBLE);
                            text_isbaoyjul.setText("按距离估算");
                            rela_kedianj.setVisibility(View.VISIBLE);
                            text_sendspyfjing.setVisibility(View.GONE);
                            edit_sends_yfjia.setVisibility(View.GONE);
                            edit_sends_yfjia.setVisibility(View.GONE);
                        }
                    }
                });

                // Each label turns dark while its field has text and grey once it is empty. The
                // watcher fires on every copy, delete and clear, whether the text came from the
                // keypad or from the companion.
                edit_sends_aljia.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String trim = edit_sends_aljia.getText().toString().trim();
                        if (!trim.equals("")) {
                            //字体颜色
                            text_sendspjing.setTextColor(0xFF2D2E2D);
                        } else {
                            //字体颜色
                            text_sendspjing.setTextColor(0xFFA3A3A3);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edit_sends_yuanjia.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String trim = edit_sends_yuanjia.getText().toString().trim();
                        if (!trim.equals("")) {
                            //字体颜色
                            text_sendspyuanjing.setTextColor(0xFF2D2E2D);
                        } else {
                            //字体颜色
                            text_sendspyuanjing.setTextColor(0xFFA3A3A3);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edit_sends_yfjia.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String trim = edit_sends_yfjia.getText().toString().trim();
                        if (!trim.equals("")) {
                            //字体颜色
                            text_sendspyfjing.setTextColor(0xFF2D2E2D);
                        } else {
                            //字体颜色
                            text_sendspyfjing.setTextColor(0xFFA3A3A3);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                //阿拉价格计算器
                edit_sends_aljia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Each time the price field gains focus, the delete key and every keypad
                    // button get new listeners aimed at it. Focusing another field replaces them
                    // again, so the keys always act on the field focused last.
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            // A long press clears the price and its companion and puts the stored
                            // cursor back at 0.
                            rela_delejucha.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    is_dele = 1;
                                    selectionStart = 0;
                                    edit_sends_aljia.setText("");
                                    edit_sends_pricekong.setText("");
                                    return true;
                                }
                            });
                            // A tap removes the character before the cursor from the price field,
                            // then writes the result into both fields. The companion's watcher
                            // sees is_shudl 0 and puts the cursor at the stored position. E.g.
                            // "125" with the cursor at 3 gives "12" with the cursor at 2; with the
                            // cursor at 0 nothing is removed.
                            rela_delejucha.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    is_dele = 0;
                                    is_shudl = 0;
                                    int selectionStart_aa = edit_sends_aljia.getSelectionStart();
                                    selectionStart = selectionStart_aa - 1;
                                    int ag = edit_sends_aljia.getSelectionStart();
                                    String string2 = edit_sends_pricekong.getText().toString().trim();
                                    if (string2.length() != 0) {
                                        // A keypad field holding only "." is deleted under the
                                        // same cursor-not-zero check used for other text.
                                        if (string2.equals(".") && ag != 0) {
                                            Editable x = edit_sends_aljia.getText().delete(ag - 1, ag);
                                            edit_sends_aljia.setText(x);
                                            edit_sends_pricekong.setText(x);
                                        } else if (ag != 0 && string2.length() != 0) {
                                            Editable x = edit_sends_aljia.getText().delete(ag - 1, ag);
                                            edit_sends_aljia.setText(x);
                                            edit_sends_pricekong.setText(x);
                                        }
                                    }
                                }
                            });
                            //阿拉的计算器
                            rela_calculator_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("1");
                                    } else {
                                        // Inserting at the same index in the companion lines up
                                        // only because the watcher keeps the companion's text
                                        // equal to the price field's.
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "1");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            // Without digits after a point the whole part is parsed
                                            // as an Integer; otherwise, as a double. Both branches
                                            // accept exactly 100000000, the 1亿 in the toast.
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "1");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "1");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 2 follows the rules of key 1. E.g. "5" with the cursor at 0
                            // gives the trial "25", which is within the limit, so the companion
                            // becomes "25" and the cursor lands at 1.
                            rela_calculator_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("2");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "2");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "2");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "2");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 3. E.g. "1.2" with the cursor at 3 gives the trial "1.23",
                            // parsed as a double and accepted. A later 4 at the end would make
                            // "1.234", which passes this check but is then refused by the
                            // companion watcher.
                            rela_calculator_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("3");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "3");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "3");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "3");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 4. E.g. "99999999" with the cursor at the end gives the trial
                            // "999999994", above 100000000, so only the toast appears and neither
                            // field changes.
                            rela_calculator_four.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("4");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "4");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "4");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "4");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 5. E.g. a bare "." with the cursor at 1 gives the trial ".5",
                            // which splits into two parts, so the double branch parses it as 0.5
                            // and accepts it.
                            rela_calculator_five.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("5");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "5");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "5");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "5");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 6. An empty field is not "0", so the trial is just "6" and the
                            // companion gets "6" at position 0.
                            rela_calculator_six.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("6");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "6");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "6");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "6");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 7. Only a text that is exactly "0" is replaced: "0.5" with the
                            // cursor at 0 gives the trial "70.5", which is parsed as a double and
                            // accepted.
                            rela_calculator_seven.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    final String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("7");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "7");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "7");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "7");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 8. E.g. "100000000" with the cursor at the end gives the trial
                            // "1000000008", above the limit, so it is refused.
                            rela_calculator_night.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    final String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("8");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "8");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "8");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "8");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 9. E.g. "12" with the cursor at 1 gives the trial "192", which
                            // is accepted, and the cursor lands at 2.
                            rela_calculator_ten.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart = 0;
                                        edit_sends_pricekong.setText("9");
                                    } else {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "9");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "9");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "9");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });

                            // Zero key for the price. On a lone "0" it does nothing, so "00"
                            // cannot form, while an empty field accepts "0". The whole-number test
                            // allows up to and including 100000000, but with a point the
                            // BigDecimal test needs the value to be strictly less, so the trial
                            // "100000000.0" is refused.
                            rela_calculator_zero.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart = edit_sends_aljia.getSelectionStart();
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (!string.equals("0")) {
                                        edit_sends_yiyiprice.setText(string);
                                        edit_sends_yiyiprice.getText().insert(selectionStart, "0");
                                        String st = edit_sends_yiyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "0");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                BigDecimal big_price = new BigDecimal(st);
                                                int i20s = big_price.compareTo(new BigDecimal(100000000));
                                                Log.i("ainiy", i20s + "---");
                                                if (i20s < 0) {
                                                    edit_sends_pricekong.getText().insert(selectionStart, "0");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                            // The point key inserts only while the price has no point yet, and it
                            // runs no range check. It leaves is_shudl as the previous key set it,
                            // so right after a delete tap the watcher leaves the cursor before the
                            // new point instead of after it.
                            rela_calculator_dian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String string = edit_sends_aljia.getText().toString().trim();
                                    if (string.indexOf(".") == -1) {
                                        selectionStart = edit_sends_aljia.getSelectionStart();
                                        edit_sends_pricekong.getText().insert(selectionStart, ".");
                                    }
                                }
                            });
                        }
                    }
                });
                //原价价格计算器
                edit_sends_yuanjia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Keypad for the original price, built like the price keypad but acting on
                    // edit_sends_yuanjia, its companion, the yuanyiprice trial field and
                    // selectionStart_one.
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {

                            // A long press clears the original price and its companion and resets
                            // selectionStart_one to 0.
                            rela_delejucha.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    is_dele = 1;
                                    selectionStart_one = 0;
                                    edit_sends_yuanjia.setText("");
                                    edit_sends_pricekong_yj.setText("");
                                    return true;
                                }
                            });
                            // Removes the character before the cursor, as the price delete does.
                            // E.g. "80.5" with the cursor at 4 becomes "80." with the cursor at 3.
                            rela_delejucha.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    is_dele = 0;
                                    is_shudl = 0;
                                    int selectionStart_aa = edit_sends_yuanjia.getSelectionStart();
                                    selectionStart_one = selectionStart_aa - 1;
                                    int ag = edit_sends_yuanjia.getSelectionStart();
                                    String string2 = edit_sends_pricekong_yj.getText().toString().trim();
                                    if (string2.length() != 0) {
                                        if (string2.equals(".") && ag != 0) {
                                            Editable x = edit_sends_yuanjia.getText().delete(ag - 1, ag);
                                            edit_sends_yuanjia.setText(x);
                                            edit_sends_pricekong_yj.setText(x);
                                        } else if (ag != 0 && string2.length() != 0) {
                                            Editable x = edit_sends_yuanjia.getText().delete(ag - 1, ag);
                                            edit_sends_yuanjia.setText(x);
                                            edit_sends_pricekong_yj.setText(x);
                                        }
                                    }
                                }
                            });

                            // Key 1 for the original price. The same limit of 100000000 applies as
                            // for the price, and a lone "0" becomes "1".
                            rela_calculator_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("1");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "1");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "1");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "1");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 2. E.g. "9" with the cursor at 1 gives the trial "92", which is
                            // accepted, and the cursor lands at 2.
                            rela_calculator_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("2");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "2");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "2");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "2");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 3. E.g. "45.6" with the cursor at the end gives the trial
                            // "45.63", which is accepted as a double.
                            rela_calculator_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("3");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "3");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "3");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "3");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 4. E.g. "100000000" with 4 at the end gives 1000000004, so only
                            // the toast appears.
                            rela_calculator_four.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("4");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "4");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "4");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "4");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 5. E.g. an empty field gives the trial "5", and the companion
                            // receives it at position 0.
                            rela_calculator_five.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("5");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "5");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "5");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "5");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Key 6. E.g. "3" with the cursor at 0 gives "63", so the new digit
                            // lands in front.
                            rela_calculator_six.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("6");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "6");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "6");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "6");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 7. E.g. "0.9" is not a lone zero, so with the cursor at 0 the
                            // trial is "70.9", which is accepted.
                            rela_calculator_seven.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("7");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "7");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "7");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "7");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 8. E.g. "12" with the cursor at the end gives "128", and the
                            // watcher moves the cursor to 3.
                            rela_calculator_night.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("8");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "8");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "8");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "8");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                            // Key 9. E.g. "99999999.9" with the cursor at the end gives the trial
                            // "99999999.99", still within the limit, so it is accepted.
                            rela_calculator_ten.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.equals("0")) {
                                        selectionStart_one = 0;
                                        edit_sends_pricekong_yj.setText("9");
                                    } else {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "9");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "9");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                new_price_dou = Double.parseDouble(st);
                                                if (new_price_dou <= 100000000d) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "9");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            });

                            // Zero key for the original price. A lone "0" is left alone, and a
                            // trial with a point must stay strictly below 100000000, so
                            // "100000000.0" is refused while the whole number 100000000 passes.
                            rela_calculator_zero.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (!string.equals("0")) {
                                        edit_sends_yuanyiprice.setText(string);
                                        edit_sends_yuanyiprice.getText().insert(selectionStart_one, "0");
                                        String st = edit_sends_yuanyiprice.getText().toString().trim();
                                        if (!st.equals("")) {
                                            String[] split = st.split("\\.");
                                            if (split.length < 2) {
                                                new_price = Integer.valueOf(split[0]);
                                                if (new_price <= 100000000) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "0");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                BigDecimal big_price = new BigDecimal(st);
                                                int i20s = big_price.compareTo(new BigDecimal(100000000));
                                                Log.i("ainiy", i20s + "---");
                                                if (i20s < 0) {
                                                    edit_sends_pricekong_yj.getText().insert(selectionStart_one, "0");
                                                } else {
                                                    Toast.makeText(SendSpareActivity.this, "宝贝必须在0元与1亿元之间", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                            // Inserts a point only when none is present; like the price point key
                            // it does no range check and does not change is_shudl.
                            rela_calculator_dian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String string = edit_sends_yuanjia.getText().toString().trim();
                                    if (string.indexOf(".") == -1) {
                                        selectionStart_one = edit_sends_yuanjia.getSelectionStart();
                                        edit_sends_pricekong_yj.getText().insert(selectionStart_one, ".");
                                    }
                                }
                            });
                        }
                    }
                });
                //运费计算器
                edit_sends_yfjia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Keypad for freight. Each digit key checks the freight text with the digit
                    // added at the end, whatever the cursor position, then inserts at the cursor.
                    // Keys 1 to 9 accept values below 1000: "99" with 9 gives 999 and is taken,
                    // "100" with 1 gives 1001 and is refused.
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            // A long press clears the freight and its companion and resets
                            // selectionStart_two to 0.
                            rela_delejucha.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    is_dele = 1;
                                    selectionStart_two = 0;
                                    edit_sends_yfjia.setText("");
                                    edit_sends_pricekong_yf.setText("");
                                    return true;
                                }
                            });
                            // Removes the character before the cursor, as the other delete taps
                            // do. E.g. "250" with the cursor at 3 gives "25".
                            rela_delejucha.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    is_dele = 0;
                                    is_shudl = 0;
                                    int selectionStart_aa = edit_sends_yfjia.getSelectionStart();
                                    selectionStart_two = selectionStart_aa - 1;
                                    int ag = edit_sends_yfjia.getSelectionStart();
                                    String string2 = edit_sends_pricekong_yf.getText().toString().trim();
                                    if (string2.length() != 0) {
                                        if (string2.equals(".") && ag != 0) {
                                            Editable x = edit_sends_yfjia.getText().delete(ag - 1, ag);
                                            edit_sends_yfjia.setText(x);
                                            edit_sends_pricekong_yf.setText(x);
                                        } else if (ag != 0 && string2.length() != 0) {
                                            Editable x = edit_sends_yfjia.getText().delete(ag - 1, ag);
                                            edit_sends_yfjia.setText(x);
                                            edit_sends_pricekong_yf.setText(x);
                                        }
                                    }
                                }
                            });
                            // Key 1 for freight. E.g. "15" with the cursor at 0 is checked as 151
                            // and, being below 1000, gets "1" inserted at 0, giving "115".
                            rela_calculator_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    // The trial always ends in the pressed digit, so it is never
                                    // empty and iny is set on every press.
                                    xxzhong = string;
                                    xxzhong += "1";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "1");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 2. E.g. an empty field gives the trial "2", parsed as 2, so the
                            // companion receives "2".
                            rela_calculator_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "2";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "2");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 3. E.g. "33" gives 333, which is below 1000 and accepted.
                            rela_calculator_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "3";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "3");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 4. E.g. "999" gives 9994, so the toast appears and nothing is
                            // inserted.
                            rela_calculator_four.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "4";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "4");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 5. E.g. "10" gives 105, which is accepted.
                            rela_calculator_five.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "5";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "5");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 6. E.g. "100" gives 1006, which is refused.
                            rela_calculator_six.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "6";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "6");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 7. E.g. "7" gives 77, which is accepted, and the cursor lands
                            // just after the new digit.
                            rela_calculator_seven.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "7";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "7");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Key 8. E.g. "12" gives 128, which is accepted.
                            rela_calculator_night.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "8";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "8");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                            // Key 9. E.g. "99" gives 999, the largest value keys 1 to 9 can
                            // accept.
                            rela_calculator_ten.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    is_shudl = 1;
                                    String string = edit_sends_yfjia.getText().toString().trim();
                                    xxzhong = string;
                                    xxzhong += "9";
                                    if (!xxzhong.equals("")) {
                                        iny = Integer.valueOf(xxzhong);
                                    }
                                    if (iny < 1000) {
                                        selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                        edit_sends_pricekong_yf.getText().insert(selectionStart_two, "9");
                                    } else {
                                        Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                            // Zero key for freight. It acts only on a non-empty field, so freight
                            // never starts with 0, and it accepts up to and including 1000: "100"
                            // with 0 gives 1000 and is taken, while "1000" with 0 gives 10000 and
                            // is refused.
                            rela_calculator_zero.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!edit_sends_yfjia.getText().toString().trim().equals("")) {
                                        is_shudl = 1;
                                        String string = edit_sends_yfjia.getText().toString().trim();
                                        xxzhong = string;
                                        xxzhong += "0";
                                        if (!xxzhong.equals("")) {
                                            iny = Integer.valueOf(xxzhong);
                                        }
                                        if (iny <= 1000) {
                                            selectionStart_two = edit_sends_yfjia.getSelectionStart();
                                            edit_sends_pricekong_yf.getText().insert(selectionStart_two, "0");
                                        } else {
                                            Toast.makeText(SendSpareActivity.this, "运费不能超过1000元", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });

                            //运费不支持小数点
                            rela_calculator_dian.setOnClickListener(new View.OnClickListener() {
                                // Intentionally empty, yet still set when freight gains focus, so
                                // a point key bound earlier to the price or original price stops
                                // acting while freight is focused.
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }
                });


            }
        });
        // Checks the description, then the category, then the pictures, showing a toast for the
        // first one missing. When all three are present it builds a multipart form of compressed
        // pictures and sends only the upload; the product request follows from
        // setMultipleSubmissionsSuccess.
        btn_send_release_idle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved in a field because the product request is built later in the upload
                // callback, which sends this text.
                edit_ganshoustr = edit_ganshou.getText().toString().trim();
                if (!edit_ganshoustr.equals("")) {
                    if (more_messageid != "") {
                        if (selectList.size() != 0) {
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            // Each picture path is turned into a File, compressed, and added as
                            // one "files" part named after the compressed file, in the same order
                            // as the grid.
                            for (int i = 0; i < selectList.size(); i++) {
                                /**
                                 * 路径
                                 */
                                String getPath = selectList.get(i).getPath();
                                Uri uri = Uri.parse(getPath);
                                File file = uri2File(uri);
                                //压缩图片
                                File file1 = Compressor.getDefault(SendSpareActivity.this).compressToFile(file);

                                RequestBody pic = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file1);
                                builder.addFormDataPart("files", file1.getName(), pic);
                            }
                            MultipartBody requestBody = builder.build();
                            // The upload's answer arrives in setMultipleSubmissionsSuccess or
                            // setMultipleSubmissionsError; the toast below shows as soon as the
                            // request has been handed to the presenter.
                            multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/4", token, requestBody);
                            Toast.makeText(SendSpareActivity.this.context, "图片上传中请稍等", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SendSpareActivity.this.context, "请选择商品图片", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SendSpareActivity.this.context, "请选择更多信息", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SendSpareActivity.this.context, "商品描述不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Declared by the base class. All listeners are wired in initData, so nothing is left for this
     * method to do.
     */
    @Override
    void setListener() {

    }

    /**
     * uri 路径转换为 File 文件
     **/
    private File uri2File(Uri uri) {
        // Turns a picture Uri into a File by asking the content resolver for the media data
        // column. When the query gives no cursor the path part of the Uri is used directly;
        // otherwise the first row's data column is taken as the file path.
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);

        return file;
    }

    /**
     * 添加拍照
     **/
    private void showPop() {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        // The bottom sheet offers album, camera and cancel. All three share one click listener,
        // which switches on the view id.
        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // 创建PopupWindow
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置透明背景
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // 点击外部可关闭
        pop.setOutsideTouchable(true);
        // 焦点
        pop.setFocusable(true);
        // 设置pop透明效果
        WindowManager.LayoutParams layoutParams2 = getWindow().getAttributes();
        // Dims the window to alpha 0.5 while the sheet is shown; the dismiss listener below puts
        // it back to 1.
        layoutParams2.alpha = 0.5f;
        getWindow().setAttributes(layoutParams2);
        // 设置pop消失监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置pop关闭监听，用于改变背景透明度
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        // 设置样式里面的动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        /**
         * 设置pop显示
         *  参数1：parent  某个控件的底部菜单
         *  参数2：gravity 可使用Gravity相关方法 例如Gravity.BOTTOM
         *  参数3:    距离X轴的距离
         *  参数4：    距离Y轴的距离
         * */
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //  实现pop中的点击事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The gallery allows between one and maxSelectNum images, so together with
                        // the pictures already chosen the grid stays within six.
                        PictureSelector.create(SendSpareActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)//单选多选 PictureConfig.MULTIPLE：勾选多张图的情况
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // The camera uses the same request code as the gallery, so both results
                        // reach the same branch of onActivityResult.
                        PictureSelector.create(SendSpareActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Runs for every option, cancel included, so the sheet closes after any choice.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * 隐藏PopupWindow
     */
    public void closePopupWindow() {
        // Does nothing when the sheet is already gone; setting pop to null after dismissing keeps
        // a second call from dismissing it again.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Only successful results for the picture request are handled. The location settings screen
     * opened by openGPS uses its own request code, which has no case here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (data == null) return;
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    Log.i("sssss", "onActivityResult: " + images);
                    // New pictures are appended to those already chosen. E.g. two picked earlier
                    // and three now gives five in the grid and leaves maxSelectNum at 1.
                    selectList.addAll(images);
                    gridImageSendSpareAdapter.setList(selectList);
                    gridImageSendSpareAdapter.notifyDataSetChanged();
                    maxSelectNum -= images.size();
                    break;
            }

        }
    }

    /**
     * 广告标签
     **/
    @Override
    public void setSearchProductChildrenCateSuccess(String result) {
        // Clears before adding, so a repeated response replaces the tags instead of doubling them.
        // The highlight index in as is not reset here.
        list.clear();
        ChildrenCateBean childrenCateBean = JSONObject.parseObject(result, ChildrenCateBean.class);
        List<ChildrenCateBean.DataBean> data = childrenCateBean.getData();
        list.addAll(data);
        childRenCateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchProductChildrenCateError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 常用地址
     **/
    @Override
    public void setSelectAlwaysUseSuccess(String result) {
        // Runs after the place popup opens, since only that click sends the request, so the
        // country adapter notified here has already been created.
        list_comcou.clear();
        CommonCouBean commonCouBean = JSONObject.parseObject(result, CommonCouBean.class);
        List<CommonCouBean.DataBean> data = commonCouBean.getData();
        list_comcou.addAll(data);
        plaofdisCountriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectAlwaysUseError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 选择省份
     **/
    @Override
    public void setProvinceSelectByAreaIdIContactSuccess(String result) {
        // Fills the province rows for the country last tapped, replacing any earlier ones.
        list_sspbaid.clear();
        SeaProByAreaIdBean seaProByAreaIdBean = JSONObject.parseObject(result, SeaProByAreaIdBean.class);
        List<SeaProByAreaIdBean.DataBean> data = seaProByAreaIdBean.getData();
        list_sspbaid.addAll(data);
        sendSpProvinceByAIdAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProvinceSelectByAreaIdIContactError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 选择城市
     **/
    @Override
    public void setSelectCityByProvinceIdIContactSuccess(String result) {
        // Fills the city rows for the province last tapped; the country tap has already emptied
        // them.
        list_sendcity.clear();
        ComSeaCityByProidBean comSeaCityByProidBean = JSONObject.parseObject(result, ComSeaCityByProidBean.class);
        List<ComSeaCityByProidBean.DataBean> data = comSeaCityByProidBean.getData();
        list_sendcity.addAll(data);
        selectCityByProAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectCityByProvinceIdIContactError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 商品发布
     **/
    @Override
    public void setCommunityProductAddProductSuccess(String result) {
        // A code of 200 shows a success toast; any other code shows the raw response text. In both
        // cases the page stays open with the form as it was.
        AddressBean addressBean = JSONObject.parseObject(result, AddressBean.class);
        int code = addressBean.getCode();
        if (code == 200) {
            Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCommunityProductAddProductError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 发布多个图片
     **/
    @Override
    public void setMultipleSubmissionsSuccess(String result) {
        // Parses the upload answer for its code, message and returned file paths.
        MultipleSubBean multipleSubBean = new Gson().fromJson(result, MultipleSubBean.class);
        List<String> filePaths = multipleSubBean.getFilePaths();
        int code = multipleSubBean.getCode();
        String msg = multipleSubBean.getMsg();
        // On any code other than 200 the message is logged and shown in a toast. No product
        // request is sent.
        if (code == 200) {
            oalas = "";
            oala = "";
            // Joins the returned paths with commas, e.g. "a.jpg" and "b.jpg" give "a.jpg,b.jpg,"
            // before the last comma is cut.
            for (int i = 0; i < filePaths.size(); i++) {
                oala += filePaths.get(i) + ",";
            }
            oalas = oala.substring(0, oala.length() - 1);
            Log.i("eawoemituofo", oalas);
            // The product request carries the category id, the joined image paths, the description
            // saved at submit time, productType "1", and the price, original price, freight and
            // dispatch place the form holds now. productExpressType is "1" for free shipping and "0"
            // otherwise; the freight amount is sent only while the page shows it.
            Map<String, String> map_ganshou_fabu = new HashMap<>();
            map_ganshou_fabu.put("cateId", more_messageid);
            map_ganshou_fabu.put("productImg", oalas);
            map_ganshou_fabu.put("productDescribe", edit_ganshoustr);
            map_ganshou_fabu.put("productType", "1");
            map_ganshou_fabu.put("productPrice", text_sendsp_price.getText().toString());
            map_ganshou_fabu.put("productOriginalPrice", yuanjia_price);
            map_ganshou_fabu.put("productExpressPrice", text_sendsp_freight_price.getVisibility() == View.VISIBLE ? text_sendsp_freight_price.getText().toString() : "");
            map_ganshou_fabu.put("productExpressType", check_sensp_exemption.isChecked() ? "1" : "0");
            // Arrays.copyOf pads the split to three entries with nulls, so missing parts go out as
            // empty strings. E.g. "France" gives country "France" with empty province and city,
            // and the location lookup's "France  Paris" gives "France", "" and "Paris".
            String[] send = Arrays.copyOf(addrs_all.split(" "), 3);
            map_ganshou_fabu.put("sendCountry", send[0]);
            map_ganshou_fabu.put("sendProvince", send[1] == null ? "" : send[1]);
            map_ganshou_fabu.put("sendCity", send[2] == null ? "" : send[2]);
            communityProductAddProductPresenter.setCommunityProductAddProduct("api/community/product/addProduct", token, map_ganshou_fabu);
        } else {
            Log.i("ymdrpwf", String.valueOf(msg));
            Toast.makeText(context, msg != null ? msg : "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMultipleSubmissionsError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    //1、定位
    GeocodingManager siLoManager;
    //2、逆地理定位
    ReverseGeocodingManager reGeManager;

    /**
     * Reports whether device location is on. From API 19 it reads LOCATION_MODE and treats
     * anything but LOCATION_MODE_OFF as on, returning false when the setting is missing; on older
     * versions any non-empty list of allowed providers counts as on.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= 19) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }

    }

    /**
     * 打开GPS
     */
    private void openGPS() {
        // Shows a dialog with the custom layout, offering to open the location settings screen or
        // to close the dialog.
        View inflate = View.inflate(context, R.layout.locationgps_alertd_layout, null);
        RelativeLayout rela_location_disagree = inflate.findViewById(R.id.rela_location_disagree);
        RelativeLayout rela_location_consent = inflate.findViewById(R.id.rela_location_consent);
        // dialogNoBg is a style from this app's resources, passed as the dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogNoBg);
        //创建Dialog
        dialog_mycomsra = builder.create();
        //显示Dialog
        dialog_mycomsra.show();

        //不同意定位提示
        rela_location_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_mycomsra.cancel();
            }
        });

        //同意定位
        rela_location_consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system location settings screen; the result comes back through
                // onActivityResult, which has no case for it.
                Intent viewIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");//开启定位设置界面
                startActivityForResult(viewIntent, 887);
                dialog_mycomsra.cancel();
            }
        });

        // Set after show(), so the dialog's own layout, which it installs when first shown, does
        // not replace this view.
        dialog_mycomsra.getWindow().setContentView(inflate);

    }

    /**
     * Assigned in initData before the picture adapter is built, since the adapter's constructor
     * takes it.
     */
    private GridImageSendSpareAdapter.onAddPicClickListener onAddPicClickListener;

}
