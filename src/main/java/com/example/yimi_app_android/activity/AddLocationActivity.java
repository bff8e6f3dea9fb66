/*
 * Collects a shipping address, either new or edited, and sends it to the server through presenters
 * whose replies come back to this activity's callback methods. onCreate runs initView, initData
 * and intiPickerView in that order. initView binds views, reads the launch extras, chooses the
 * mode from addjia and requests the common regions list. initData creates the remaining presenters
 * and the shared first-level adapter. intiPickerView wires a server-backed region popup and a
 * fixed wheel picker. Several TextViews also hold state: the picker and the popup write region ids
 * and accepted ID types into them, and both submit branches read them back into the request map.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.TeaPickerView;
import com.example.yimi_app_android.adapter.AddlocationShqy_One_Adapter;
import com.example.yimi_app_android.adapter.AddlocationShqy_Two_Adapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ChinaBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.PickerData;
import com.example.yimi_app_android.bean.ProvinceBean;
import com.example.yimi_app_android.bean.SeaProByAreaIdBean;
import com.example.yimi_app_android.bean.SecondBean;
import com.example.yimi_app_android.listener.OnPickerClickListener;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.CardTypeContact;
import com.example.yimi_app_android.mvp.icontact.CommunitySearchProvinceByAreaIdIContact;
import com.example.yimi_app_android.mvp.icontact.GengAddressContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.CommunitySearchProvinceByAreaIdPresenter;
import com.example.yimi_app_android.mvp.presenters.GengAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAlwaysUsePosition;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.JsonArrayUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.SwitchButton;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加收货地址
 */
public class AddLocationActivity extends BaseActivity implements View.OnClickListener, IContact.IView, GengAddressContact.IView, SelectAlwaysUseContact.IView, CardTypeContact.IView, CommunitySearchProvinceByAreaIdIContact.IView {

    private ImageView head_finish;
    private ImageView im_youhui;
    private RelativeLayout rela_shouhuo_diqu;
    /**
     * Holds, as text, the value both submit branches send under the key sheng. It comes from the
     * sheng extra when editing, from the picker's fixed table, or from the id of a second-level
     * popup entry.
     */
    private TextView text_add_num;
    /**
     * Holds, as text, the value sent under the key areaid. It is the areaid extra when editing,
     * one of id_one, id_two or id_three after a two-level picker choice, "1" after a one-level
     * choice, or the areaid of a popup entry.
     */
    private TextView text_add_num1;
    /**
     * Placeholder region text. Both region-selection paths hide it, and the add branch treats any
     * visibility other than VISIBLE as proof that a region was chosen.
     */
    private TextView text_add_site;
    private EditText edit_addloc_name;
    private EditText edit_addloc_phone;
    private EditText edit_addloc_postcode;
    private EditText edit_addloc_xiangxiloc;
    private Button btn_submit_forecast;
    /**
     * Picker content built once in intiPickerView. It has two columns for modes "1" and "2" and a
     * single column for modes "3" and "4".
     */
    private PickerData data;
    private String addloc_name;
    private String addloc_phone;
    private String addloc_postcode;
    private String addloc_xiangxinloc;
    private PresenterImpl presenter;
    private String token;
    /**
     * Mode taken from the launch intent. "1" and "4" add a new address and "2" and "3" edit one.
     * "1" and "2" use the two-level picker and "3" and "4" the one-level list. Every branch calls
     * equals on it, so callers must always supply the extra.
     */
    private String addjia;
    private String te_nu;
    private String te_nu1;
    private String areaid;
    private String id;
    private String addresss_tiao;
    private String te_mrdz;
    private String contacts_tiao;
    private String phones_tiao;
    private String userId;
    private String text_ck_id;
    private String shengMing_tiao;
    private String shengMinga_tiao;
    private String areaid_tiao;
    private String code_tiao;
    private String sheng_tiao;
    private String codeType_tiao;
    private String provinceo_tiao;
    private String sizes_tiao;
    private String userId_tiao;
    private String id_tiao;
    private String city_one;
    /**
     * Decides what happens after a successful save: opening LocationActivity, returning a result,
     * or only finishing. See setSuccess and setGengAddressSuccess.
     */
    private String bstiao;
    private Button btn_submit_forecast_bj;
    private GengAddressPresenter gengAddressPresenter;
    /**
     * Default-address flag of the address being edited, kept as received. It is compared with "1",
     * "1.0" and "null".
     */
    private String isdefaultAddress_one;
    /**
     * Id of the address being edited, sent under the key id by the edit branch.
     */
    private String id_select;
    private SwitchButton sw_mrdz;
    /**
     * Becomes true the first time the switch reports a change. The edit branch applies its
     * isdefaultAddress_one fallback only while this is still false.
     */
    private boolean mrdz_changed;
    /**
     * The popup currently shown by the region row. A new instance is assigned on each tap, and the
     * popup's inner listeners dismiss whatever instance this field holds when they run.
     */
    private PopupWindow mPopupWindow;
    /**
     * Created once in initData over list_comdata and reused by every popup, so its item listener
     * is replaced on each open.
     */
    private AddlocationShqy_One_Adapter addlocationShqy_one_adapter;
    /**
     * Recreated on each first-level tap over list_aeapby.
     * setCommunitySearchProvinceByAreaIdSuccess notifies whichever instance is current.
     */
    private AddlocationShqy_Two_Adapter addlocationShqy_two_adapter;
    private SelectAlwaysUsePosition selectAlwaysUsePosition;
    private CommunitySearchProvinceByAreaIdPresenter communitySearchProvinceByAreaIdPresenter;
    /**
     * Comma-separated digits of the ID types the chosen region accepts, for example "1,3". It
     * holds the literal text "null" when the server's value was null. The ID-type dialog and the
     * declaration-section toggle both read it.
     */
    private TextView text_add_cardIds;
    private TextView text_add_site_xian;
    /**
     * Snapshot of text_add_cardIds taken when a second-level popup entry is chosen, used only to
     * decide whether the declaration section is shown.
     */
    private String text_add_cardIdss;
    private EditText edit_addloc_shouhcs;
    private TextView text_all;
    private RelativeLayout rela_type_of_id;
    private AlertDialog.Builder builder_idNum;
    private LinearLayout lin_zhengj_one;
    private LinearLayout lin_zhengj_two;
    private LinearLayout lin_zhengj_three;
    private LinearLayout lin_zhengj_four;
    private LinearLayout lin_zhengj_five;
    /**
     * Digit of the chosen ID type, sent as codeTypeId.
     */
    private TextView text_add_type_of_id;
    /**
     * Label of the chosen ID type, sent as codeType. Before prefilling, it is compared with the
     * placeholder 点击选择.
     */
    private TextView text_add_type_site;
    private TextView text_add_type_xian;
    private String text_hj_kga;
    private RelativeLayout rec_add_declaration_information;//申报信息布局
    private TextView text_shenb_xinxi;//申报信息布局
    private TextView text_mrdz;
    private ImageView im_youhui_type;
    /**
     * Its text is sent under the key codeName and prefilled from the codeName extra.
     */
    private EditText edit_addadddeclare_phone;//证件号码
    /**
     * Its text is sent under the key code and prefilled from the code extra.
     */
    private EditText edit_adddeclare_name;//姓名
    private View view_ts;//填写提示
    private String codeName_tiao;
    /**
     * Saved ID-type digit of the edited address. It is used in mode "2" to restore the label only
     * if the region still accepts that type.
     */
    private String codeType;
    private ImageView image_idnum;
    private View view_aleridnum_two;
    private View view_aleridnum_three;
    private View view_aleridnum_four;
    private String productName;
    /**
     * Saved ID number, prefilled into edit_addadddeclare_phone so it goes back out under the same
     * key.
     */
    private String codeName;
    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private String clientNo;
    private ArrayList<String> baogId;
    private ArrayList<String> baogtype;
    /**
     * Saved declarant name, prefilled into edit_adddeclare_name so it goes back out under the same
     * key.
     */
    private String code;

    /**
     * First picker column for modes "1" and "2", filled from ProvinceBean.
     */
    List<String> mProvinceDatas = new ArrayList<>();
    /**
     * Only picker column for modes "3" and "4", filled from ChinaBean.
     */
    List<String> mChina = new ArrayList<>();
    /**
     * Second picker column, keyed by the first-column entry it belongs to.
     */
    Map<String, List<String>> mSecondDatas = new HashMap<>();
    Map<String, List<String>> mThirdDatas = new HashMap<>();
    Map<String, List<String>> mChinaDatas = new HashMap<>();

    /**
     * Ids of the first three entries of the common regions reply, in order. The two-level picker
     * uses index 0 for its 中国 entries, index 2 for 韩国 and index 1 for 日本. They stay 0 until that
     * reply arrives.
     */
    private int id_one;
    private int id_two;
    private int id_three;
    /**
     * Card ids of the same three entries, as text. They start empty, so a picker choice made
     * before the reply arrives writes an empty text_add_cardIds.
     */
    private String cardIds_one = "";
    private String cardIds_two = "";
    private String cardIds_three = "";
    /**
     * Full common regions list. It backs the popup's first list and is appended to once per reply.
     */
    private List<CommonCouBean.DataBean> list_comdata = new ArrayList<>();
    /**
     * Second-level entries for the area last tapped in the popup. Each reply clears and refills
     * it.
     */
    private List<SeaProByAreaIdBean.DataBean> list_aeapby = new ArrayList<>();


    /**
     * Call order matters. initView sets addjia, which intiPickerView branches on, and initData
     * creates addlocationShqy_one_adapter, which the popup wired in intiPickerView relies on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);

        // initView already sends the common regions request. Its success handler notifies
        // addlocationShqy_one_adapter, which initData creates next, so that reply must be
        // delivered after initData has run.
        initView();
        initData();
        setListener();

        /**
         * 国家地址获取
         * */
        intiPickerView();

    }

    /**
     * Binds views, reads every launch extra, shows the add or edit button for the mode, prefills
     * fields when editing, and ends by requesting the common regions list whose reply fills id_one
     * to cardIds_three.
     */
    @Override
    void initView() {
        // The title and back button sit inside the included header inc_add_location, so they are
        // looked up under that view rather than the activity root.
        text_all = (TextView) findViewById(R.id.inc_add_location).findViewById(R.id.text_all);
        head_finish = (ImageView) findViewById(R.id.inc_add_location).findViewById(R.id.head_finish);
        text_add_site = (TextView) findViewById(R.id.text_add_site);
        im_youhui_type = (ImageView) findViewById(R.id.im_youhui_type);
        text_add_type_of_id = (TextView) findViewById(R.id.text_add_type_of_id);
        text_add_type_site = (TextView) findViewById(R.id.text_add_type_site);
        text_add_type_xian = (TextView) findViewById(R.id.text_add_type_xian);
        edit_addadddeclare_phone = (EditText) findViewById(R.id.edit_addadddeclare_phone);
        edit_adddeclare_name = (EditText) findViewById(R.id.edit_adddeclare_name);
        text_add_num = (TextView) findViewById(R.id.text_add_num);
        text_add_num1 = (TextView) findViewById(R.id.text_add_num1);
        btn_submit_forecast_bj = (Button) findViewById(R.id.btn_submit_forecast_bj);
        text_mrdz = (TextView) findViewById(R.id.text_mrdz);
        text_shenb_xinxi = (TextView) findViewById(R.id.text_shenb_xinxi);//加入申报信息布局
        edit_addloc_shouhcs = (EditText) findViewById(R.id.edit_addloc_shouhcs);
        sw_mrdz = (SwitchButton) findViewById(R.id.sw_mrdz);
        text_add_cardIds = (TextView) findViewById(R.id.text_add_cardIds);
        rela_shouhuo_diqu = (RelativeLayout) findViewById(R.id.rela_shouhuo_diqu);
        edit_addloc_name = (EditText) findViewById(R.id.edit_addloc_name);
        edit_addloc_phone = (EditText) findViewById(R.id.edit_addloc_phone);
        edit_addloc_postcode = (EditText) findViewById(R.id.edit_addloc_postcode);
        edit_addloc_xiangxiloc = (EditText) findViewById(R.id.edit_addloc_xiangxiloc);
        rec_add_declaration_information = (RelativeLayout) findViewById(R.id.rec_add_declaration_information);//加入申报信息布局
        btn_submit_forecast = (Button) findViewById(R.id.btn_submit_forecast);
        text_add_site_xian = (TextView) findViewById(R.id.text_add_site_xian);
        im_youhui = (ImageView) findViewById(R.id.im_youhui);
        rela_type_of_id = (RelativeLayout) findViewById(R.id.rela_type_of_id);


        //        设置监听
        head_finish.setOnClickListener(this);
        btn_submit_forecast.setOnClickListener(this);
        btn_submit_forecast_bj.setOnClickListener(this);
        // intiPickerView later replaces this listener with one that opens the picker, because a
        // view keeps only its last click listener. onClick has no case for this view in any event.
        text_add_site_xian.setOnClickListener(this);
        rela_type_of_id.setOnClickListener(this);

        // Created here rather than in initData because the last statement of this method already
        // needs selectAlwaysUsePosition.
        selectAlwaysUsePosition = new SelectAlwaysUsePosition(this);
        communitySearchProvinceByAreaIdPresenter = new CommunitySearchProvinceByAreaIdPresenter(this);

        Intent intent = getIntent();
        addjia = intent.getStringExtra("addjia");
        String text_sele_names = intent.getStringExtra("text_sele_names");
        String text_sele_nums = intent.getStringExtra("text_sele_nums");
        String text_sele_xxdzs = intent.getStringExtra("text_sele_xxdzs");
        String province = intent.getStringExtra("province");
        String shengMing = intent.getStringExtra("shengMing");
        String postcode = intent.getStringExtra("postcode");
        areaid = intent.getStringExtra("areaid");
        String sheng = intent.getStringExtra("sheng");
        codeType = intent.getStringExtra("codeType");
        isdefaultAddress_one = intent.getStringExtra("isdefaultAddress_one");
        id_select = intent.getStringExtra("id_select");
        codeName = intent.getStringExtra("codeName");
        clientNo = intent.getStringExtra("clientNo");
        code = intent.getStringExtra("code");
        userId = intent.getStringExtra("userId");
        id = intent.getStringExtra("id");
        bstiao = intent.getStringExtra("bstiao");
        productName = intent.getStringExtra("productName");
        baogId = intent.getStringArrayListExtra("baogId");
        baogtype = intent.getStringArrayListExtra("baogtype");
        text_hj_kga = intent.getStringExtra("text_hj_kga");
        text_ck_id = intent.getStringExtra("text_ck_id");
        city_one = intent.getStringExtra("city_one");//收货城市

        // Any other mode value leaves both buttons at their layout visibility and the title
        // unchanged.
        if (addjia.equals("1")) {
            btn_submit_forecast.setVisibility(View.VISIBLE);
            btn_submit_forecast_bj.setVisibility(View.GONE);
            text_all.setText("添加收货地址");
        } else if (addjia.equals("2")) {
            btn_submit_forecast.setVisibility(View.GONE);
            btn_submit_forecast_bj.setVisibility(View.VISIBLE);
            text_all.setText("编辑地址");
            im_youhui.setVisibility(View.GONE);
            edit_addloc_name.setText(text_sele_names);
            edit_addloc_phone.setText(text_sele_nums);
            edit_addloc_shouhcs.setText(city_one);
            // An empty region name shows the placeholder 请选择 and the arrow. Otherwise the text is
            // "province shengMing", for example province 中国 and shengMing 北京 give "中国 北京".
            if (shengMing.equals("")) {
                text_add_site.setText("请选择");
                im_youhui.setVisibility(View.VISIBLE);
            } else {
                // text_add_site stays visible here, which is harmless because the edit branch does
                // not check its visibility.
                text_add_site.setText(province + " " + shengMing);
            }
            edit_addloc_xiangxiloc.setText(text_sele_xxdzs);
            edit_addloc_postcode.setText(postcode);
            // Both "1" and "1.0" count as the default address. The switch is turned on and
            // text_mrdz is set to "1" so the flag is right even if the switch is never touched.
            if (isdefaultAddress_one.equals("1") || isdefaultAddress_one.equals("1.0")) {
                sw_mrdz.setOncheck(true);
                text_mrdz.setText("1");
            }
            text_add_num.setText(sheng);
            text_add_num1.setText(areaid);
        } else if (addjia.equals("3")) {
            btn_submit_forecast.setVisibility(View.GONE);
            btn_submit_forecast_bj.setVisibility(View.VISIBLE);
            text_all.setText("编辑地址");
            im_youhui.setVisibility(View.GONE);
            edit_addloc_name.setText(text_sele_names);
            edit_addloc_phone.setText(text_sele_nums);
            edit_addloc_shouhcs.setText(city_one);
            edit_addloc_xiangxiloc.setText(text_sele_xxdzs);
        } else if (addjia.equals("4")) {
            btn_submit_forecast.setVisibility(View.VISIBLE);
            btn_submit_forecast_bj.setVisibility(View.GONE);
            text_all.setText("添加收货地址");
        }

        // Sent without a token, unlike the add, edit and second-level requests. The reply arrives
        // in setSelectAlwaysUseSuccess.
        selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
    }

    /**
     * Builds picker data for the mode, creates the TeaPickerView and attaches three listeners. The
     * region row opens a server-backed two-step popup, text_add_site_xian opens the picker, and a
     * picker choice is turned into ids through a fixed text table.
     */
    private void intiPickerView() {

        // The picker's entries come from locally constructed beans, so its content is fixed in the
        // app. Only the popup's lists come from the server.
        ProvinceBean bean = new ProvinceBean();
        List<String> province = bean.getRepData().getProvince();
        mProvinceDatas.addAll(province);
        SecondBean sBean = new SecondBean();
        Map<String, List<String>> secondDatas = sBean.getRepData().getSecond();
        mSecondDatas.putAll(secondDatas);

        ChinaBean chinaBean = new ChinaBean();
        List<String> china = chinaBean.getRepData().getChina();
        mChina.addAll(china);

        //数组转成 json
        String s1 = JsonArrayUtil.toJson(mProvinceDatas);
        // These JSON strings are only written to the log under the tag json; nothing else reads
        // them.
        String s2 = JsonArrayUtil.toJson(mSecondDatas);
        String s3 = JsonArrayUtil.toJson(mThirdDatas);
        Log.i("json", s1);
        Log.i("json", s2);
        Log.i("json", s3);

        // Modes "1" and "2" give the picker two columns and the initial text 请选择. Modes "3" and
        // "4" give it the single mChina column.
        if (addjia.equals("1") || addjia.equals("2")) {
            data = new PickerData();
            data.setFirstDatas(mProvinceDatas);
            data.setSecondDatas(mSecondDatas);
            data.setInitSelectText("请选择");
        } else if (addjia.equals("3") || addjia.equals("4")) {
            data = new PickerData();
            data.setFirstDatas(mChina);
        }

        // Built once per screen. The same instance is shown by tapping text_add_site_xian and
        // dismissed after each choice.
        TeaPickerView pickerView = new TeaPickerView(this, data);
        pickerView.setScreenH(3)
                .setDiscolourHook(true).setRadius(25)
                .setContentLine(true)
                .setRadius(25)
                .build();

        // Opens a bottom popup with two lists. Tapping an area in the first list fetches its
        // sub-regions into the second, and tapping a sub-region writes its ids into the hidden
        // holders and closes the popup.
        rela_shouhuo_diqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates a fresh popup view, so the lists and close button below belong
                // to this popup only.
                View view = getLayoutInflater().inflate(R.layout.addloc_dialog, null);
                ImageView image_cang = view.findViewById(R.id.image_cang);
                RecyclerView rec_count = view.findViewById(R.id.rec_count_addloc);
                RecyclerView rec_province = view.findViewById(R.id.rec_province_addloc);
                // Set again on every open because the listener captures this popup's rec_province.
                // The adapter itself is shared across opens.
                addlocationShqy_one_adapter.OnAlertCouListener(new AddlocationShqy_One_Adapter.OnItemClickCou() {
                    @Override
                    public void setOnItemClickCou(View view, int position) {
                        // The second list is rebuilt on each first-level tap over list_aeapby. It
                        // still shows the previous area's entries until the new reply replaces
                        // them.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddLocationActivity.this);
                        addlocationShqy_two_adapter = new AddlocationShqy_Two_Adapter(AddLocationActivity.this, list_aeapby);
                        rec_province.setLayoutManager(linearLayoutManager);
                        rec_province.setAdapter(addlocationShqy_two_adapter);
                        // getCardIds returns an Object, and concatenating it with "" turns a null
                        // value into the text "null", which the sub-region handler tests for.
                        Object cardIds_yi = list_comdata.get(position).getCardIds();
                        String name = list_comdata.get(position).getName();
                        text_add_cardIds.setText(cardIds_yi + "");
                        addlocationShqy_two_adapter.OnAlertCouListener(new AddlocationShqy_Two_Adapter.OnItemClickCou() {
                            @Override
                            public void setOnItemClickCou(View view, int position) {
                                // A sub-region's id becomes text_add_num, sent as sheng, and its
                                // areaid becomes text_add_num1, sent as areaid.
                                int id_yi = list_aeapby.get(position).getId();
                                int areaid_er = list_aeapby.get(position).getAreaid();
                                String cname = list_aeapby.get(position).getCname();
                                text_add_num.setText(id_yi + "");
                                text_add_num1.setText(areaid_er + "");
                                text_add_site.setVisibility(View.GONE);
                                text_add_site_xian.setVisibility(View.VISIBLE);
                                // The shown text combines the first-level name captured from the
                                // outer tap with the sub-region name, separated by a space.
                                text_add_site_xian.setText(name + " " + cname);

                                text_add_cardIdss = text_add_cardIds.getText().toString().trim();
                                // "null" means the area gave no ID types, so the declaration
                                // section is hidden. Any other text, for example "1,3", shows it.
                                if (text_add_cardIdss.equals("null")) {
                                    rec_add_declaration_information.setVisibility(View.GONE);//证件布局
                                    text_shenb_xinxi.setVisibility(View.GONE);
                                } else {
                                    rec_add_declaration_information.setVisibility(View.VISIBLE);//证件布局
                                    text_shenb_xinxi.setVisibility(View.VISIBLE);
                                }

                                // Dismissing runs the popup's dismiss listener, which restores the
                                // window alpha.
                                mPopupWindow.dismiss();
                            }
                        });
                        // Sent only after the new second adapter exists, so the reply's
                        // notifyDataSetChanged reaches the list now on screen. The area id is part
                        // of the request path.
                        int id = list_comdata.get(position).getId();
                        communitySearchProvinceByAreaIdPresenter.setCommunitySearchProvinceByAreaId("api/province/communitySearchProvinceByAreaId/" + id, token);
                    }
                });
                rec_count.setLayoutManager(new LinearLayoutManager(AddLocationActivity.this));
                rec_count.setAdapter(addlocationShqy_one_adapter);
                image_cang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                // The last argument makes the popup focusable. With outside touches enabled, a tap
                // outside can close it, which also runs the dismiss listener below.
                mPopupWindow = new PopupWindow(view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setTouchable(true);
                mPopupWindow.setOutsideTouchable(true);
                // 设置非PopupWindow区域可触摸
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                int[] location = new int[2];
                // The y offset passed to showAtLocation is the negative of the row's top on
                // screen. For a row whose top is at 600 pixels, the popup is shown with offset
                // -600 from the bottom edge.
                v.getLocationOnScreen(location);
                // 设置PopupWindow出现和消失动画
                mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
                mPopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
                // Dims the activity to 0.7 alpha while the popup is open. The same attributes
                // object is captured by the dismiss listener, which sets alpha back to 1.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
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
        // Replaces the listener set in initView, so tapping the chosen region text reopens the
        // picker rather than reaching onClick.
        text_add_site_xian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show(text_add_site_xian);
            }
        });
        pickerView.setOnPickerClickListener(new OnPickerClickListener() {
            @Override
            public void OnPickerClick(PickerData data) {
                // Two-level modes show "first second" and then look up the whole display text in a
                // fixed table. For example "日本 東京都" sets text_add_num to "94", text_add_num1 to
                // id_two and text_add_cardIds to cardIds_two. Text not in the table leaves the
                // three holders unchanged.
                if (addjia.equals("1") || addjia.equals("2")) {
                    text_add_site.setVisibility(View.GONE);
                    text_add_site_xian.setVisibility(View.VISIBLE);
                    text_add_site_xian.setText(data.getFirstText() + " " + data.getSecondText());
                    im_youhui.setVisibility(View.GONE);

                    // Every 中国 entry takes its areaid and card ids from the first entry of the
                    // common regions reply. Only the sheng value differs, running from 35 to 68.
                    if (text_add_site_xian.getText().toString().equals("中国 北京")) {
                        text_add_num.setText("35");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 天津")) {
                        text_add_num.setText("36");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 河北")) {
                        text_add_num.setText("37");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 山西")) {
                        text_add_num.setText("38");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 内蒙古")) {
                        text_add_num.setText("39");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 辽宁")) {
                        text_add_num.setText("40");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 吉林")) {
                        text_add_num.setText("41");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 黑龙江")) {
                        text_add_num.setText("42");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 上海")) {
                        text_add_num.setText("43");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 江苏")) {
                        text_add_num.setText("44");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 浙江")) {
                        text_add_num.setText("45");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 安徽")) {
                        text_add_num.setText("46");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 福建")) {
                        text_add_num.setText("47");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 江西")) {
                        text_add_num.setText("48");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 山东")) {
                        text_add_num.setText("49");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 河南")) {
                        text_add_num.setText("50");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 湖北")) {
                        text_add_num.setText("51");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 湖南")) {
                        text_add_num.setText("52");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 广东")) {
                        text_add_num.setText("53");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 广西")) {
                        text_add_num.setText("54");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 海南")) {
                        text_add_num.setText("55");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 重庆")) {
                        text_add_num.setText("56");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 四川")) {
                        text_add_num.setText("57");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 贵州")) {
                        text_add_num.setText("58");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 云南")) {
                        text_add_num.setText("59");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 西藏")) {
                        text_add_num.setText("60");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 陕西")) {
                        text_add_num.setText("61");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 甘肃")) {
                        text_add_num.setText("62");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 青海")) {
                        text_add_num.setText("63");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 宁夏")) {
                        text_add_num.setText("64");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 新疆")) {
                        text_add_num.setText("65");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 台湾")) {
                        text_add_num.setText("66");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 香港特别行政区")) {
                        text_add_num.setText("67");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("中国 澳门")) {
                        text_add_num.setText("68");
                        text_add_num1.setText("" + id_one);
                        text_add_cardIds.setText(cardIds_one);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 首尔")) {
                        text_add_num.setText("69");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 京畿道")) {
                        text_add_num.setText("70");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 仁川")) {
                        text_add_num.setText("71");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 江原道")) {
                        text_add_num.setText("72");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 忠清北道")) {
                        text_add_num.setText("73");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 世宗州市")) {
                        text_add_num.setText("74");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 忠清南道")) {
                        text_add_num.setText("75");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 大田")) {
                        text_add_num.setText("76");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 庆尚北道")) {
                        text_add_num.setText("77");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 大邱")) {
                        text_add_num.setText("78");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 蔚山")) {
                        text_add_num.setText("79");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 釜山")) {
                        text_add_num.setText("80");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 庆尚南道")) {
                        text_add_num.setText("81");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 全罗北道")) {
                        text_add_num.setText("82");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 全罗南道")) {
                        text_add_num.setText("83");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 光州")) {
                        text_add_num.setText("84");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("韩国 济州岛")) {
                        text_add_num.setText("85");
                        text_add_num1.setText("" + id_three);
                        text_add_cardIds.setText(cardIds_three);
                    } else if (text_add_site_xian.getText().toString().equals("日本 鹿兒島県")) {
                        text_add_num.setText("86");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 福井県")) {
                        text_add_num.setText("87");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 神奈川県")) {
                        text_add_num.setText("88");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 石川県")) {
                        text_add_num.setText("89");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 熊本県")) {
                        text_add_num.setText("90");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 滋賀県")) {
                        text_add_num.setText("91");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 沖縄県")) {
                        text_add_num.setText("92");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 栃木県")) {
                        text_add_num.setText("93");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 東京都")) {
                        text_add_num.setText("94");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 新潟県")) {
                        text_add_num.setText("95");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 福岡県")) {
                        text_add_num.setText("96");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 福島県")) {
                        text_add_num.setText("97");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 秋田県")) {
                        text_add_num.setText("98");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 鳥取県")) {
                        text_add_num.setText("99");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 高知県")) {
                        text_add_num.setText("100");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 香川県")) {
                        text_add_num.setText("101");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 静岡県")) {
                        text_add_num.setText("102");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 青森県")) {
                        text_add_num.setText("103");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 長野県")) {
                        text_add_num.setText("104");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 長崎県")) {
                        text_add_num.setText("105");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 茨城県")) {
                        text_add_num.setText("106");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 群馬県")) {
                        text_add_num.setText("107");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 愛知県")) {
                        text_add_num.setText("108");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 愛媛県")) {
                        text_add_num.setText("109");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 徳島県")) {
                        text_add_num.setText("110");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 大阪府")) {
                        text_add_num.setText("111");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 大分県")) {
                        text_add_num.setText("112");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 埼玉県")) {
                        text_add_num.setText("113");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 和歌山県")) {
                        text_add_num.setText("114");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 千葉県")) {
                        text_add_num.setText("115");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 北海道")) {
                        text_add_num.setText("116");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 兵庫県")) {
                        text_add_num.setText("117");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 佐賀県")) {
                        text_add_num.setText("118");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 京都府")) {
                        text_add_num.setText("119");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 奈良県")) {
                        text_add_num.setText("120");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 宮城県")) {
                        text_add_num.setText("121");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 宮崎県")) {
                        text_add_num.setText("122");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 広島県")) {
                        text_add_num.setText("123");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 島根県")) {
                        text_add_num.setText("124");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 岩手県")) {
                        text_add_num.setText("125");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 岡山県")) {
                        text_add_num.setText("126");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 岐阜県")) {
                        text_add_num.setText("127");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 山梨県")) {
                        text_add_num.setText("128");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 山形県")) {
                        text_add_num.setText("129");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 山口県")) {
                        text_add_num.setText("130");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 富山県")) {
                        text_add_num.setText("131");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    } else if (text_add_site_xian.getText().toString().equals("日本 三重県")) {
                        text_add_num.setText("132");
                        text_add_num1.setText("" + id_two);
                        text_add_cardIds.setText(cardIds_two);
                    }


                } else if (addjia.equals("3") || addjia.equals("4")) {
                    text_add_site.setVisibility(View.GONE);
                    text_add_site_xian.setVisibility(View.VISIBLE);
                    text_add_site_xian.setText(data.getFirstText());
                    im_youhui.setVisibility(View.GONE);
                    if (text_add_site_xian.getText().toString().equals("北京")) {
                        text_add_num.setText("35");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("天津")) {
                        text_add_num.setText("36");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("河北")) {
                        text_add_num.setText("37");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("山西")) {
                        text_add_num.setText("38");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("内蒙古")) {
                        text_add_num.setText("39");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("辽宁")) {
                        text_add_num.setText("40");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("吉林")) {
                        text_add_num.setText("41");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("黑龙江")) {
                        text_add_num.setText("42");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("上海")) {
                        text_add_num.setText("43");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("江苏")) {
                        text_add_num.setText("44");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("浙江")) {
                        text_add_num.setText("45");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("安徽")) {
                        text_add_num.setText("46");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("福建")) {
                        text_add_num.setText("47");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("江西")) {
                        text_add_num.setText("48");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("山东")) {
                        text_add_num.setText("49");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("河南")) {
                        text_add_num.setText("50");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("湖北")) {
                        text_add_num.setText("51");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("湖南")) {
                        text_add_num.setText("52");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("广东")) {
                        text_add_num.setText("53");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("广西")) {
                        text_add_num.setText("54");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("海南")) {
                        text_add_num.setText("55");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("重庆")) {
                        text_add_num.setText("56");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("四川")) {
                        text_add_num.setText("57");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("贵州")) {
                        text_add_num.setText("58");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("云南")) {
                        text_add_num.setText("59");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("西藏")) {
                        text_add_num.setText("60");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("陕西")) {
                        text_add_num.setText("61");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("甘肃")) {
                        text_add_num.setText("62");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("青海")) {
                        text_add_num.setText("63");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("宁夏")) {
                        text_add_num.setText("64");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("新疆")) {
                        text_add_num.setText("65");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("台湾")) {
                        text_add_num.setText("66");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("香港特别行政区")) {
                        text_add_num.setText("67");
                        text_add_num1.setText("1");
                    } else if (text_add_site_xian.getText().toString().equals("澳门")) {
                        text_add_num.setText("68");
                        text_add_num1.setText("1");
                    }
                }

                // The picker closes after every choice, whether or not the text matched a table
                // entry.
                pickerView.dismiss();
            }
        });
    }

    /**
     * Creates the add and edit presenters, reads the token used by the add, edit and second-level
     * requests, and builds the shared first-level adapter over list_comdata before any popup can
     * use it.
     */
    @Override
    void initData() {
        presenter = new PresenterImpl(this);
        gengAddressPresenter = new GengAddressPresenter(this);
        token = Util.getToken(AddLocationActivity.this);
        addlocationShqy_one_adapter = new AddlocationShqy_One_Adapter(this, list_comdata);

        // text_mrdz carries the default-address flag as text: "1" when the switch is on and "2"
        // when it is off. Until the switch changes, it holds the layout's "0", or "1" when an
        // edited address is the default.
        sw_mrdz.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean ischecked) {
                // Once set it stays true for the life of the screen, so later edit submissions
                // never reapply the isdefaultAddress_one fallback.
                mrdz_changed = true;
                if (ischecked) {
                    text_mrdz.setText("1");
                } else {
                    text_mrdz.setText("2");
                }
            }
        });
    }

    /**
     * Listeners are attached in initView and intiPickerView, so this hook has nothing to do.
     */
    @Override
    void setListener() {

    }

    /**
     * Handles the back button, the add submit, the edit submit and the ID-type row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_finish:
                finish();
                break;
            case R.id.btn_submit_forecast:
                // The declaration fields are read before validation and always included in the
                // map, as whatever text they currently hold, even when the declaration section is
                // hidden.
                String te_text_shou = text_add_type_site.getText().toString().trim();
                String te_text_shous = text_add_type_of_id.getText().toString().trim();
                String te_text_n = edit_adddeclare_name.getText().toString().trim();
                String te_text_ni = edit_addadddeclare_phone.getText().toString().trim();
                String te_text_shouhuoddr = edit_addloc_shouhcs.getText().toString().trim();

                te_mrdz = text_mrdz.getText().toString().trim();
                addloc_name = edit_addloc_name.getText().toString().trim();
                addloc_phone = edit_addloc_phone.getText().toString().trim();
                addloc_postcode = edit_addloc_postcode.getText().toString().trim();
                addloc_xiangxinloc = edit_addloc_xiangxiloc.getText().toString().trim();
                // The holders cross over here: text_add_num1 goes into te_nu and is sent as
                // areaid, while text_add_num goes into te_nu1 and is sent as sheng.
                te_nu = text_add_num1.getText().toString().trim();
                te_nu1 = text_add_num.getText().toString().trim();
                // Checks run in order: name, phone, region chosen, city, detailed address,
                // postcode. The first empty one shows its toast and nothing is sent.
                if (!addloc_name.equals("")) {
                    if (!addloc_phone.equals("")) {
                        // View.VISIBLE is 0, so this passes only once a picker or popup choice has
                        // hidden the placeholder text.
                        if (text_add_site.getVisibility() != 0) {
                            if (!te_text_shouhuoddr.equals("")) {
                                if (!addloc_xiangxinloc.equals("")) {
                                    if (!addloc_postcode.equals("")) {
                                        // codeTypeId gets the ID-type digit and codeType its
                                        // label. code gets the name field and codeName the
                                        // ID-number field.
                                        Map<String, String> map_jia = new HashMap<>();
                                        map_jia.put("contact", addloc_name);
                                        map_jia.put("phone", addloc_phone);
                                        map_jia.put("postcode", addloc_postcode);
                                        map_jia.put("address", addloc_xiangxinloc);
                                        map_jia.put("areaid", te_nu);
                                        map_jia.put("sheng", te_nu1);
                                        map_jia.put("isdefaultAddress", te_mrdz);
                                        map_jia.put("city", te_text_shouhuoddr);
                                        map_jia.put("codeTypeId", "" + te_text_shous);
                                        map_jia.put("codeType", "" + te_text_shou);
                                        map_jia.put("code", "" + te_text_n);
                                        map_jia.put("codeName", "" + te_text_ni);
                                        // The reply arrives in setSuccess.
                                        presenter.setAddress("api/address", token, map_jia);
                                    } else {
                                        Toast.makeText(context, "邮编不能为空", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(context, "请填写详细收货地址", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "请填写收货城市", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "请填写手机号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_submit_forecast_bj:
                String te_text_shou_b = text_add_type_site.getText().toString().trim();
                String te_text_shous_b = text_add_type_of_id.getText().toString().trim();
                String te_text_n_b = edit_adddeclare_name.getText().toString().trim();
                String te_text_ni_b = edit_addadddeclare_phone.getText().toString().trim();
                String te_text_shouhuoddr_b = edit_addloc_shouhcs.getText().toString().trim();
                // Only the exact strings "1.0" and "null" act here, and only while the switch is
                // untouched: "1.0" becomes "1" and "null" becomes "0". Any other value leaves
                // whatever the switch, the edit prefill or the layout put in text_mrdz.
                if (!mrdz_changed && isdefaultAddress_one.equals("1.0")) {
                    text_mrdz.setText("1");
                } else if (!mrdz_changed && isdefaultAddress_one.equals("null")) {
                    text_mrdz.setText("0");
                }
                // Read after the fallback above, so the map carries the adjusted flag.
                te_mrdz = text_mrdz.getText().toString().trim();
                addloc_name = edit_addloc_name.getText().toString().trim();
                addloc_phone = edit_addloc_phone.getText().toString().trim();
                addloc_postcode = edit_addloc_postcode.getText().toString().trim();
                addloc_xiangxinloc = edit_addloc_xiangxiloc.getText().toString().trim();
                te_nu = text_add_num1.getText().toString().trim();
                te_nu1 = text_add_num.getText().toString().trim();
                // Same checks as the add branch but without the region-chosen test, so an edit may
                // be sent with the prefilled or layout values still in the holders.
                if (!addloc_name.equals("")) {
                    if (!addloc_phone.equals("")) {
                        if (!te_text_shouhuoddr_b.equals("")) {
                            if (!addloc_xiangxinloc.equals("")) {
                                if (!addloc_postcode.equals("")) {
                                    // Adds the edited address's id and the userId extra. Otherwise
                                    // it uses the same keys, with the same crossover of the two
                                    // holders, as the add request.
                                    Map<String, String> map_bian = new HashMap<>();
                                    map_bian.put("id", id_select);
                                    map_bian.put("userId", userId);
                                    map_bian.put("contact", addloc_name);
                                    map_bian.put("phone", addloc_phone);
                                    map_bian.put("address", addloc_xiangxinloc);
                                    map_bian.put("postcode", addloc_postcode);
                                    map_bian.put("areaid", te_nu);
                                    map_bian.put("sheng", te_nu1);
                                    map_bian.put("isdefaultAddress", "" + te_mrdz);
                                    map_bian.put("isdefaultAddress", "" + te_mrdz);
                                    map_bian.put("city", te_text_shouhuoddr_b);
                                    map_bian.put("codeTypeId", "" + te_text_shous_b);
                                    map_bian.put("codeType", "" + te_text_shou_b);
                                    map_bian.put("code", "" + te_text_n_b);
                                    map_bian.put("codeName", "" + te_text_ni_b);
                                    // The reply arrives in setGengAddressSuccess.
                                    gengAddressPresenter.setGengAddress("api/address", token, map_bian);
                                } else {
                                    Toast.makeText(context, "邮编不能为空", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "请填写收货城市", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "收货人不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rela_type_of_id:
                // Each tap builds a new dialog and rebinds the lin_zhengj and view_aleridnum
                // fields to its freshly inflated views.
                builder_idNum = new AlertDialog.Builder(this);
                View view = View.inflate(this, R.layout.alert_idnum, null);
                TextView text_zj_hz_id = view.findViewById(R.id.text_zj_hz_id);
                TextView text_zj_bh_id = view.findViewById(R.id.text_zj_bh_id);
                TextView text_zj_dl_id = view.findViewById(R.id.text_zj_dl_id);
                TextView text_zj_cs_id = view.findViewById(R.id.text_zj_cs_id);
                TextView text_zj_yingy_id = view.findViewById(R.id.text_zj_yingy_id);

                TextView text_zj_huz = view.findViewById(R.id.text_zj_huz);
                TextView text_zj_bh = view.findViewById(R.id.text_zj_bh);
                TextView text_zj_dl = view.findViewById(R.id.text_zj_dl);
                TextView text_zj_cs = view.findViewById(R.id.text_zj_cs);
                TextView text_zj_yingy = view.findViewById(R.id.text_zj_yingy);
                view_aleridnum_two = view.findViewById(R.id.view_aleridnum_two);
                view_aleridnum_three = view.findViewById(R.id.view_aleridnum_three);
                view_aleridnum_four = view.findViewById(R.id.view_aleridnum_four);
                lin_zhengj_one = view.findViewById(R.id.lin_zhengj_one);
                lin_zhengj_two = view.findViewById(R.id.lin_zhengj_two);
                lin_zhengj_three = view.findViewById(R.id.lin_zhengj_three);
                lin_zhengj_four = view.findViewById(R.id.lin_zhengj_four);
                lin_zhengj_five = view.findViewById(R.id.lin_zhengj_five);
                image_idnum = view.findViewById(R.id.image_idnum);
                String text_cardIds = text_add_cardIds.getText().toString().trim();
                // Each token "1" to "5" makes the matching row visible. For "1,3", rows one and
                // three are shown. "null" or an empty text match no digit, so this loop shows no
                // row. Tokens are not trimmed, so "1, 3" matches only "1".
                String[] split = text_cardIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals("1")) {
                        lin_zhengj_one.setVisibility(View.VISIBLE);
                    } else if (split[i].equals("2")) {
                        lin_zhengj_two.setVisibility(View.VISIBLE);
                    } else if (split[i].equals("3")) {
                        lin_zhengj_three.setVisibility(View.VISIBLE);
                    } else if (split[i].equals("4")) {
                        lin_zhengj_four.setVisibility(View.VISIBLE);
                    } else if (split[i].equals("5")) {
                        lin_zhengj_five.setVisibility(View.VISIBLE);
                    }

                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                builder_idNum.setView(view);
                AlertDialog alertDialog_bs = builder_idNum.create();
                // The dialog is shown first; its background, gravity and width are set on the live
                // window afterwards.
                alertDialog_bs.show();
                alertDialog_bs.getWindow().setBackgroundDrawableResource(android.R.color.white);
                // Each row copies its label and its id text into the two holders sent as codeType
                // and codeTypeId, hides the arrow, and closes the dialog.
                lin_zhengj_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_huz.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_hz_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                image_idnum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_bh.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_bh_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_dl.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_dl_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_cs.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_cs_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                lin_zhengj_five.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text_add_type_site.setText(text_zj_yingy.getText().toString().trim());
                        text_add_type_of_id.setText(text_zj_yingy_id.getText().toString().trim());
                        im_youhui_type.setVisibility(View.GONE);
                        alertDialog_bs.cancel();
                    }
                });
                // Pins the dialog to the bottom and widens it to the full width of the default
                // display.
                alertDialog_bs.getWindow().setGravity(Gravity.BOTTOM);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = alertDialog_bs.getWindow().getAttributes();
                attributes.width = defaultDisplay.getWidth();

                alertDialog_bs.getWindow().setAttributes(attributes);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the add reply, parsed with Gson, where code 200 means success. bstiao "1" opens
     * LocationActivity and "2" sets result code 2 with an empty intent. Every success then
     * finishes the screen and toasts. Any other code toasts the server message and keeps the form
     * open.
     */
    @Override
    public void setSuccess(String json) {

        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            if (bstiao.equals("1")) {
                startActivity(new Intent(AddLocationActivity.this, LocationActivity.class));
                finish();
            } else if (bstiao.equals("2")) {
                // Set before the finish call below so the result is returned when the screen
                // closes.
                setResult(2, new Intent());
            }
            finish();
            Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the edit reply. On code 200, bstiao "1" opens LocationActivity and finishes, while
     * "2" and "3" only finish. Any other value keeps the screen open. Every success toasts and
     * stores "2" under bukegeng in SpUtils.
     */
    @Override
    public void setGengAddressSuccess(String json) {
        AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            if (bstiao.equals("1")) {
                startActivity(new Intent(AddLocationActivity.this, LocationActivity.class));
                finish();
            } else if (bstiao.equals("2")) {
                finish();
            } else if (bstiao.equals("3")) {
                finish();
            }
            Toast.makeText(context, "地址修改成功", Toast.LENGTH_SHORT).show();

            // finish does not stop this method, so the value is stored even after the screen has
            // been asked to close.
            SpUtils.getInstance(AddLocationActivity.this).setString("bukegeng", "2");
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setGengAddressError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the common regions reply. The first three entries fill id_one to cardIds_three, so a
     * successful reply must hold at least three entries or get(2) throws
     * IndexOutOfBoundsException. In mode "2" it also restores the saved declaration details.
     */
    @Override
    public void setSelectAlwaysUseSuccess(String json) {
        CommonCouBean couBean = new Gson().fromJson(json, CommonCouBean.class);
        int code_yi = couBean.getCode();
        if (code_yi == 200) {
            List<CommonCouBean.DataBean> data = couBean.getData();
            id_one = data.get(0).getId();
            // A null card-ids value becomes the text "null", which later hides the declaration
            // section after a picker choice.
            cardIds_one = data.get(0).getCardIds() + "";
            id_two = data.get(1).getId();
            cardIds_two = data.get(1).getCardIds() + "";
            id_three = data.get(2).getId();
            cardIds_three = data.get(2).getCardIds() + "";
            // Appended without clearing. The request is sent once per onCreate, so the popup's
            // first list holds one copy.
            list_comdata.addAll(data);
            addlocationShqy_one_adapter.notifyDataSetChanged();
            if (addjia.equals("1")) {
            } else if (addjia.equals("2")) {
                /**
                 *    编辑地址时的申报信息
                 * */
                if (areaid.equals("1")) {
                    rec_add_declaration_information.setVisibility(View.GONE);//证件布局
                } else if (areaid.equals("2")) {
                    rec_add_declaration_information.setVisibility(View.VISIBLE);//证件布局
                    text_add_cardIds.setText(cardIds_two);
                    String cardIds_ = data.get(1).getCardIds() + "";
                    // The saved codeType is restored only if it appears among the region's card
                    // ids. For card ids "1,2" and codeType "2", the label becomes 个人通关序编号 and the
                    // id "2". For codeType "3" the label is left unchanged.
                    String[] split = cardIds_.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (codeType.equals(split[i])) {
                            if (codeType.equals("1")) {
                                text_add_type_site.setText("护照号");
                                text_add_type_of_id.setText("1");
                            } else if (codeType.equals("2")) {
                                text_add_type_site.setText("个人通关序编号");
                                text_add_type_of_id.setText("2");
                            } else if (codeType.equals("3")) {
                                text_add_type_site.setText("登陆证号");
                                text_add_type_of_id.setText("3");
                            } else if (codeType.equals("4")) {
                                text_add_type_site.setText("出生日期");
                                text_add_type_of_id.setText("4");
                            } else if (codeType.equals("5")) {
                                text_add_type_site.setText("营业执照号码（企业通关用）");
                                text_add_type_of_id.setText("5");
                            }
                        }
                    }
                } else if (areaid.equals("4")) {
                    rec_add_declaration_information.setVisibility(View.VISIBLE);//证件布局
                    text_add_cardIds.setText(cardIds_three);
                    String cardIds_ = data.get(2).getCardIds() + "";
                    String[] split = cardIds_.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (codeType.equals(split[i])) {
                            if (codeType.equals("1")) {
                                text_add_type_site.setText("护照号");
                                text_add_type_of_id.setText("1");
                            } else if (codeType.equals("2")) {
                                text_add_type_site.setText("个人通关序编号");
                                text_add_type_of_id.setText("2");
                            } else if (codeType.equals("3")) {
                                text_add_type_site.setText("登陆证号");
                                text_add_type_of_id.setText("3");
                            } else if (codeType.equals("4")) {
                                text_add_type_site.setText("出生日期");
                                text_add_type_of_id.setText("4");
                            } else if (codeType.equals("5")) {
                                text_add_type_site.setText("营业执照号码（企业通关用）");
                                text_add_type_of_id.setText("5");
                            }
                        }
                    }
                }
                // The saved number and name are prefilled only when the label no longer reads
                // 点击选择. codeName goes into the number field and code into the name field, matching
                // the keys the submit branches use.
                if (!text_add_type_site.getText().toString().trim().equals("点击选择")) {
                    edit_addadddeclare_phone.setText(codeName, null);
                    edit_adddeclare_name.setText(code, null);
                }
            }
        }
    }

    @Override
    public void setSelectAlwaysUseError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * ID-type replies are not used here. The type list comes from text_add_cardIds and the dialog
     * layout.
     */
    @Override
    public void setCardTypeSuccess(String json) {
    }

    @Override
    public void setCardTypeError(String error) {

    }

    /**
     * Parsed with fastjson. Each reply clears and refills list_aeapby, so the second list shows
     * whichever reply arrived last, and it notifies the adapter created by the most recent
     * first-level tap.
     */
    @Override
    public void setCommunitySearchProvinceByAreaIdSuccess(String json) {
        list_aeapby.clear();
        SeaProByAreaIdBean seaProByAreaIdBean = JSONObject.parseObject(json, SeaProByAreaIdBean.class);
        List<SeaProByAreaIdBean.DataBean> data = seaProByAreaIdBean.getData();
        list_aeapby.addAll(data);
        addlocationShqy_two_adapter.notifyDataSetChanged();
    }

    @Override
    public void setCommunitySearchProvinceByAreaIdError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

}
