/*
 * Shows the items of one package and lets the user submit a request to split it. The split is
 * either manual, into a chosen number of parts with a remark, or automatic, by a receiving
 * country. The package id arrives as the "baog_id" intent extra: initData fetches the order list,
 * and setSuccess finds that order and fills the item RecyclerView. onClick switches between the
 * two mode panels, steps the part count and, after a confirmation dialog, sends the split request
 * through OrderSplitPresenter, whose success callback opens ParcelInformationActivity. The country
 * list for automatic mode is requested when a country dialog opens while the list is empty, and
 * the visible state a country choice leaves behind is what the automatic confirm button checks.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.TeaPickerView;
import com.example.yimi_app_android.adapter.AlertCouAdapter;
import com.example.yimi_app_android.adapter.CommodityDetailsAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.PickerData;
import com.example.yimi_app_android.bean.ProvinceBean;
import com.example.yimi_app_android.bean.SdChaofenBean;
import com.example.yimi_app_android.bean.SecondBean;
import com.example.yimi_app_android.listener.OnPickerClickListener;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.OrderSplitContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.OrderSplitPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAlwaysUsePosition;
import com.example.yimi_app_android.units.JsonArrayUtil;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three view contracts so that PresenterImpl, OrderSplitPresenter and
 * SelectAlwaysUsePosition, each built in initView with this activity as its view, can hand their
 * results back to the matching callbacks at the end of the class.
 */
public class OpenThePackageActivity extends BaseActivity implements View.OnClickListener, IContact.IView,OrderSplitContact.IView,SelectAlwaysUseContact.IView {
    private Button btn_manual_operation;  //手动操作
    private Button btn_automatic;      //自动操作

    private ImageView image_zuotou;            //左头部
    private ImageView image_youtou;      //右头部

    private TextView text_sd_cf;       //手动拆分
    private TextView zhin;                       //自动


    private ImageView image_bai_biaoz;          //白色标准旗
    private ImageView image_lan_biaoz;       //蓝色旗帜
    private ImageView image_bai_jiq;            // 白色机器人
    private ImageView image_lan_jiq;              // 蓝色机器人


    private RelativeLayout  rel_d;                             //手动下边的lin
    private RelativeLayout  rel_e;                             //自动下边的lin
    private LinearLayout lin_open_the_guoj;      //整批收货国家
    /**
     * Visible until a country is chosen; every country choice hides it, and btn_qr_cf_zd treats it
     * still being visible as no country selected.
     */
    private ImageView image_you_zhong;         //小右旗帜
    private TextView text_shou_qingx;        //收货国家
    /**
     * Holds the chosen country name, which the automatic split sends as "area"; tapping it reopens
     * the country dialog.
     */
    private TextView text_openthe_xian_guo;      //选择城市


    private ImageView image_open_jia;      //加号点击事件+
    private ImageView image_open_jian;     //减号点击事件-
    /**
     * Its text, not the num field, is what the manual split sends as splitNum, so every change to
     * num rewrites this label to keep the two in step.
     */
    private TextView text_baog_num;      //底线数字
    private ImageView image_otp_fin;   //finish;
    private EditText edit_sd_bz;         //手动输入拆分包装备注

    private Button btn_qr_cf_zd;           //点击拆分整袋确认按钮
    private Button btn_qr_cf_sd;           //手动拆分确认按钮

    /**
     * Request parameters for the order-list fetch in initData; the confirm listeners build their
     * own local maps of the same name.
     */
    private Map<String,String> map;
    /**
     * Backing list owned by this activity and handed to commodityDetailsAdapter; setSuccess clears
     * and refills it in place, so the adapter keeps the same list instance.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_commdet=new ArrayList<>();    //获取详情
    private RecyclerView rec_open_xiangq;
    private CommodityDetailsAdapter commodityDetailsAdapter;

    /**
     * Login token read in initData and reused for the order-list request and both split requests.
     */
    private String token;
    private PresenterImpl presenter;   //初始化判断
    private RelativeLayout rela_wolgq;   //我的钱国家

    /**
     * Rebuilt each time a country dialog opens; dialog_cou points at the most recent one, which
     * the item and close listeners cancel.
     */
    private AlertDialog.Builder   builder_cou;
    private AlertDialog           dialog_cou;
    /**
     * Filled by setSelectAlwaysUseSuccess and shared with alertCouAdapter; while it is empty,
     * opening a country dialog sends a new country request.
     */
    private List<CommonCouBean.DataBean> rece_country_list=new ArrayList<>();
    private RecyclerView rec_count;
    private AlertCouAdapter alertCouAdapter;
    /**
     * Filled in intiPickerView from ProvinceBean and given to the picker as its first-level
     * entries; mSecondDatas receives SecondBean's map there too.
     */
    List<String> mOpenThePackageDatas = new ArrayList<>();   //第一个list数据
    Map<String,List<String>> mSecondDatas = new HashMap<>(); //第二个list数据
    Map<String,List<String>> mThirdDatas = new HashMap<>(); //第三个list数据
    /**
     * Package id from the intent; setSuccess uses it to find the order, and both split requests
     * send it as olid. When no order matches it, setSuccess falls back to the stored position.
     */
    private String  baog_id;

    private OrderSplitPresenter orderSplitPresenter;
    private SelectAlwaysUsePosition selectAlwaysUsePosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_the_package);
        initView();
        initData();
        setListener();
        // Runs after initView, so the listener it sets on lin_open_the_guoj replaces the one
        // initView set. A View keeps a single OnClickListener, so the lin_open_the_guoj case in
        // onClick is not reached once this has run.
        intiPickerView();
    }

    @Override
    void initView() {
        btn_manual_operation=findViewById(R.id.btn_manual_operation);
        btn_automatic=findViewById(R.id.btn_automatic);

        image_zuotou=findViewById(R.id.image_zuotou);
        edit_sd_bz=findViewById(R.id.edit_sd_bz);

        lin_open_the_guoj=findViewById(R.id.lin_open_the_guoj);
        image_youtou=findViewById(R.id.image_youtou);
        text_baog_num=findViewById(R.id.text_baog_num);
        image_open_jia=findViewById(R.id.image_open_jia);
        image_open_jian=findViewById(R.id.image_open_jian);
        image_lan_biaoz=findViewById(R.id.image_lan_biaoz);
        image_bai_biaoz=findViewById(R.id.image_bai_biaoz);
        image_bai_jiq=findViewById(R.id.image_bai_jiq);
        image_lan_jiq=findViewById(R.id.image_lan_jiq);
        image_you_zhong=findViewById(R.id.image_you_zhong);
        text_shou_qingx=findViewById(R.id.text_shou_qingx);
        btn_qr_cf_zd=findViewById(R.id.btn_qr_cf_zd);
        btn_qr_cf_sd=findViewById(R.id.btn_qr_cf_sd);
        text_sd_cf=findViewById(R.id.text_sd_cf);
        text_openthe_xian_guo=findViewById(R.id.text_openthe_xian_guo);
        rec_open_xiangq=findViewById(R.id.rec_open_xiangq);
        zhin=findViewById(R.id.zhin);
        rel_d=findViewById(R.id.rel_d);
        rel_e=findViewById(R.id.rel_e);
        image_otp_fin=findViewById(R.id.image_otp_fin);
        rela_wolgq=findViewById(R.id.rela_wolgq);
        image_open_jia.setOnClickListener(this);
        lin_open_the_guoj.setOnClickListener(this);
        image_open_jian.setOnClickListener(this);
        btn_manual_operation.setOnClickListener(this);
        btn_automatic.setOnClickListener(this);
        btn_qr_cf_zd.setOnClickListener(this);
        btn_qr_cf_sd.setOnClickListener(this);
        rela_wolgq.setOnClickListener(this);
        image_otp_fin.setOnClickListener(this);
        // Each presenter receives this activity as its view, tying its callbacks to the methods of
        // this class.
        presenter=new PresenterImpl(this);
        orderSplitPresenter=new OrderSplitPresenter(this);
        selectAlwaysUsePosition=new SelectAlwaysUsePosition(this);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        baog_id = intent.getStringExtra("baog_id");
        //创建适配器
        alertCouAdapter=new AlertCouAdapter(this,rece_country_list);
        Log.i("baog_ids",baog_id+">>>");
        // Requests every order in state "2" (limit 9999, as the in-warehouse tab asks). setSuccess
        // then picks the one of these orders whose id is baog_id.
        map=new HashMap<>();
        map.put("page","1");
        map.put("limit","9999");
        map.put("state","2");
        token= Util.getToken(this);
        presenter.setBaogDair("api/orderList/selectByState",token,map);
        LinearLayoutManager   linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is attached while list_commdet is still empty; rows appear when setSuccess
        // refills the list and notifies the adapter.
        commodityDetailsAdapter=new CommodityDetailsAdapter(context,list_commdet);
        rec_open_xiangq.setLayoutManager(linearLayoutManager);
        rec_open_xiangq.setAdapter(commodityDetailsAdapter);
    }

    /**
     * 加减法
     */
    private  int num=2;
    private android.app.AlertDialog dialog_mibm;
    @Override
    public void onClick(View view) {
        // Every click registered with this in initView lands here, switched on view id.
        switch (view.getId()){
            case R.id.lin_open_the_guoj:
                break;
            case R.id.image_open_jia:
                // Increments with no upper bound; the label is rewritten so the value later sent
                // as splitNum matches num.
                num++;;
                Log.d("open_jian", "onClick:===== "+num);
                text_baog_num.setText(num+"");  break;
            case R.id.image_otp_fin:
                this.finish();
                break;
            // 减法
            case R.id.image_open_jian:
                // num never drops below 2 here: from 3 one tap gives 2, and further taps leave it
                // at 2.
                if(num>2){
                    num--;
                    Log.d("open_jian", "onClick:===== "+num);
                    text_baog_num.setText(num+"");
                } break;
            // Shows the manual panel and confirm button and hides the automatic ones; the active
            // mode's label takes the colour #FF6F83ED and the other turns white.
            case R.id.btn_manual_operation:          //手动按钮
                image_zuotou.setVisibility(View.VISIBLE);
                image_youtou.setVisibility(View.GONE);

                text_sd_cf.setTextColor(Color.parseColor("#FF6F83ED"));
                zhin.setTextColor(Color.parseColor("#FFFFFFFF"));

                image_bai_biaoz.setVisibility(View.GONE);
                image_lan_biaoz.setVisibility(View.VISIBLE);

                image_bai_jiq.setVisibility(View.VISIBLE);
                image_lan_jiq.setVisibility(View.GONE);
                rel_d.setVisibility(View.VISIBLE);
                rel_e.setVisibility(View.GONE);

                btn_qr_cf_sd.setVisibility(View.VISIBLE);
                btn_qr_cf_zd.setVisibility(View.GONE);
                break;
                //自动拆分
            case R.id.btn_automatic:                                          //自动按钮
                // Mirror of the manual case: each view the manual case shows is hidden here and
                // the reverse, including the swapped label colours, so the two buttons flip one
                // shared set of views.
                image_zuotou.setVisibility(View.GONE);
                image_youtou.setVisibility(View.VISIBLE);

                text_sd_cf.setTextColor(Color.parseColor("#FFFFFFFF"));
                zhin.setTextColor(Color.parseColor("#FF6F83ED"));

                image_bai_biaoz.setVisibility(View.VISIBLE);
                image_lan_biaoz.setVisibility(View.GONE);   //隐藏手动的左边logo

                image_bai_jiq.setVisibility(View.GONE);
                image_lan_jiq.setVisibility(View.VISIBLE);

                rel_d.setVisibility(View.GONE);
                rel_e.setVisibility(View.VISIBLE);
                btn_qr_cf_sd.setVisibility(View.GONE);
                btn_qr_cf_zd.setVisibility(View.VISIBLE);
                break;
                //手动拆分确认按钮
            case R.id.btn_qr_cf_sd:
                // The trimmed remark is read once here, and the confirm listener captures this
                // value, so edits made while the dialog is open are not sent.
                String edit_sd_bzs=edit_sd_bz.getText().toString().trim();
                // An empty or whitespace-only remark stops the manual split with a toast and no
                // dialog.
                if(!edit_sd_bzs.equals("")){
                    android.app.AlertDialog.Builder dialogq= new android.app.AlertDialog.Builder(context, R.style.dialogNoBg);
                    View view_type= View.inflate(context,R.layout.alert_mib,null);
                    RelativeLayout rela_ale_mib_qx= view_type.findViewById(R.id.rela_ale_mib_qx);
                    RelativeLayout rela_ale_mib_qr= view_type.findViewById(R.id.rela_ale_mib_qr);
                    TextView text_all_douke=view_type.findViewById(R.id.text_all_douke);
                    TextView text_all_douke_o=view_type.findViewById(R.id.text_all_douke_o);

                    TextView text_qr_all=view_type.findViewById(R.id.text_qr_all);
                    text_all_douke.setText("拆分包裹");
                    text_all_douke_o.setText("确实是否拆分包裹");
                    text_qr_all.setTextColor(-9133313);
                    dialog_mibm= dialogq.create();
                    dialog_mibm.show();

                    rela_ale_mib_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_mibm.cancel();
                        }
                    });

                    rela_ale_mib_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The part count is read from the label at confirm time; for example,
                            // two taps on plus starting from 2 send "4".
                            String spin_douke= text_baog_num.getText().toString().trim();

                            Map<String,String> map=new HashMap<>();
                            map.put("olid",baog_id);
                            map.put("remark",edit_sd_bzs+"");
                            map.put("splitNum",spin_douke);
                            // spType "1" carries remark and splitNum; the automatic case sends "2"
                            // with area instead.
                            map.put("spType","1");                              //手动
                            dialog_mibm.dismiss();
                            orderSplitPresenter.setOrderSplit("api/orderList/split",token,map);
                        }
                    });

                    // Set after show(), once the dialog window exists, replacing the dialog's
                    // default content with the inflated alert_mib layout, whose cancel and confirm
                    // areas act as its buttons.
                    dialog_mibm.getWindow().setContentView(view_type);
                }else{
                    Toast.makeText(this,"请填写商品备注",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_qr_cf_zd:                     //这里要进行判断
                // A visible right arrow means no country has been picked, because each country
                // selection hides it.
                if(image_you_zhong.getVisibility()==View.VISIBLE){
                   Toast.makeText(this,"请选择收货国家",Toast.LENGTH_SHORT).show();
                }else{
                    android.app.AlertDialog.Builder dialogq= new android.app.AlertDialog.Builder(context, R.style.dialogNoBg);
                    View view_type= View.inflate(context,R.layout.alert_mib,null);
                    RelativeLayout rela_ale_mib_qx= view_type.findViewById(R.id.rela_ale_mib_qx);
                    RelativeLayout rela_ale_mib_qr= view_type.findViewById(R.id.rela_ale_mib_qr);
                    TextView text_all_douke=view_type.findViewById(R.id.text_all_douke);
                    TextView text_all_douke_o=view_type.findViewById(R.id.text_all_douke_o);

                    TextView text_qr_all=view_type.findViewById(R.id.text_qr_all);
                    text_all_douke.setText("拆分包裹");
                    text_all_douke_o.setText("确实是否拆分包裹");
                    text_qr_all.setTextColor(-9133313);
                    dialog_mibm= dialogq.create();
                    dialog_mibm.show();

                    rela_ale_mib_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_mibm.cancel();
                        }
                    });

                    rela_ale_mib_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Map<String,String>  map=new HashMap<>();
                            // Read when confirm is tapped, so the country showing at that moment
                            // is what is sent as area.
                            String guojia =text_openthe_xian_guo.getText().toString().trim();
                            map.put("olid",baog_id);
                            map.put("area",guojia);
                            map.put("spType","2");
                            dialog_mibm.dismiss();
                            orderSplitPresenter.setOrderSplit("api/orderList/split",token,map);
                        }
                    });

                    dialog_mibm.getWindow().setContentView(view_type);
                }

                break;

        }
    }


    /**
     * 国家选择
     */
    private void intiPickerView() {
        ProvinceBean new_provice=new ProvinceBean();
        mOpenThePackageDatas.addAll(new_provice.getRepData().getProvince ());
        SecondBean second_list=new SecondBean();
        mSecondDatas.putAll(second_list.getRepData().getSecond());

        Log.i("json", JsonArrayUtil.toJson(mOpenThePackageDatas));
        Log.i("json", JsonArrayUtil.toJson(mSecondDatas));
        Log.i("json", JsonArrayUtil.toJson(mThirdDatas));
        // The picker receives the first-level list and the prompt text shown before any choice.
        PickerData pickerData = new PickerData();
        pickerData.setFirstDatas(mOpenThePackageDatas);
        pickerData.setInitSelectText("请选择");
        // Declared final so the listener set at the end of this method can dismiss it.
        final TeaPickerView teapickerView = new TeaPickerView(this, pickerData);
        teapickerView.setScreenH(3)
                .setDiscolourHook(true)
                .setRadius(25)
                .setContentLine(true)
                .setRadius(25)
                .build();
        // Opens a bottom country dialog; text_openthe_xian_guo below does the same, so a chosen
        // country can be changed by tapping its name.
        lin_open_the_guoj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is fetched only while it is empty; when setSelectAlwaysUseSuccess fills
                // it and notifies the shared adapter, a dialog that is already open shows the
                // rows.
                if(rece_country_list.size()==0){
                    selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
                }
                // A new builder, view and dialog are made on every opening, while the adapter and
                // its list are reused.
                builder_cou = new AlertDialog.Builder(OpenThePackageActivity.this);
                View view_country = View.inflate(OpenThePackageActivity.this,R.layout.alert_country,null);
                rec_count=view_country.findViewById(R.id.rec_count);
                ImageView image_cang= view_country.findViewById(R.id.image_cang);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(OpenThePackageActivity.this);
                rec_count.setLayoutManager(linearLayoutManager);
                rec_count.setAdapter(alertCouAdapter);
                builder_cou.setView(view_country);
                dialog_cou = builder_cou.create();
                dialog_cou.show();
                dialog_cou.getWindow().setBackgroundDrawableResource(android.R.color.white);
                // Registered again on each opening; the handler reads the tapped country from
                // rece_country_list by position and cancels whichever dialog dialog_cou holds.
                alertCouAdapter.OnAlertCouListener(new AlertCouAdapter.OnItemClickCou() {
                    @Override
                    public void setOnItemClickCou(View view, int position) {
                        String r_name=rece_country_list.get(position).getName();         //获取国家
                        // Hiding the prompt and the arrow and showing the name produces the state
                        // that btn_qr_cf_zd checks before an automatic split.
                        text_shou_qingx.setVisibility(View.GONE);    //输收货国家清隐藏
                        text_openthe_xian_guo.setVisibility(View.VISIBLE);   //国家显示
                        text_openthe_xian_guo.setText(r_name);
                        image_you_zhong.setVisibility(View.GONE);            //清除右箭头

                        dialog_cou.cancel();
                    }
                });
                image_cang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_cou.cancel();
                    }
                });
                // Placed at the bottom and stretched to the display's width, applied after show()
                // on the live window.
                dialog_cou.getWindow().setGravity(Gravity.BOTTOM);
                Display d=getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p=dialog_cou.getWindow().getAttributes();
                p.width=d.getWidth();
                dialog_cou.getWindow().setAttributes(p);
            }
        });


        // Same dialog as for lin_open_the_guoj, reached by tapping the country name once it is
        // shown.
        text_openthe_xian_guo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rece_country_list.size()==0){
                    selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
                }
                builder_cou = new AlertDialog.Builder(OpenThePackageActivity.this);
                View view_country = View.inflate(OpenThePackageActivity.this,R.layout.alert_country,null);
                rec_count=view_country.findViewById(R.id.rec_count);
                ImageView image_cang= view_country.findViewById(R.id.image_cang);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(OpenThePackageActivity.this);
                rec_count.setLayoutManager(linearLayoutManager);
                rec_count.setAdapter(alertCouAdapter);
                builder_cou.setView(view_country);
                dialog_cou = builder_cou.create();
                dialog_cou.show();
                dialog_cou.getWindow().setBackgroundDrawableResource(android.R.color.white);
                alertCouAdapter.OnAlertCouListener(new AlertCouAdapter.OnItemClickCou() {
                    @Override
                    public void setOnItemClickCou(View view, int position) {
                        String r_name=rece_country_list.get(position).getName();         //获取国家
                        text_shou_qingx.setVisibility(View.GONE);    //输收货国家清隐藏
                        text_openthe_xian_guo.setVisibility(View.VISIBLE);   //国家显示
                        text_openthe_xian_guo.setText(r_name);
                        image_you_zhong.setVisibility(View.GONE);            //清除右箭头

                        dialog_cou.cancel();
                    }
                });
                image_cang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_cou.cancel();
                    }
                });
                dialog_cou.getWindow().setGravity(Gravity.BOTTOM);
                Display d=getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p=dialog_cou.getWindow().getAttributes();
                p.width=d.getWidth();
                dialog_cou.getWindow().setAttributes(p);
            }
        });
        // A picker choice sets the same visible state as a country chosen from the dialog; the
        // shown text joins the first and second picked values with a space, so "X" and "Y" give "X
        // Y".
        teapickerView.setOnPickerClickListener(new OnPickerClickListener(){
            @Override
            public void OnPickerClick(PickerData data) {
                Log.i("date_packxian",data.getFirstText()+" "+data.getSecondText());
                text_shou_qingx.setVisibility(View.GONE);    //输收货国家清隐藏
                text_openthe_xian_guo.setVisibility(View.VISIBLE);   //国家显示
                text_openthe_xian_guo.setText(data.getFirstText()+" "+data.getSecondText());
                image_you_zhong.setVisibility(View.GONE);            //清除右箭头
                teapickerView.dismiss();
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSuccess(String string) {
        // Cleared before parsing so a repeated response does not stack items from an earlier one.
        list_commdet.clear();
        BaogdairBean baogdairBean=new Gson().fromJson(string,BaogdairBean.class);
        int code=  baogdairBean.getCode();
        if(code==200){
            // The order in the returned list whose id is baog_id supplies the item list. Without
            // one, the stored "osize_posit" picks it (default 1, the second entry), and an index at
            // or past the end of getData() throws IndexOutOfBoundsException.
            Integer osize_posit= SpUtils.getInstance(context).getInt("osize_posit",1 );
            // The in-warehouse tab lists one warehouse and this list holds all of them, so the
            // package is looked up by its id; the stored position is only the fallback.
            for (int i = 0; i < baogdairBean.getData().size(); i++) {
                // If several orders share the id, the last match wins; with three orders and
                // baog_id on the third, osize_posit becomes 2.
                if (baogdairBean.getData().get(i).getId().equals(baog_id)) {
                    osize_posit = i;
                }
            }
            Log.i("date_osize_posit",osize_posit+"");
            List<BaogdairBean.DataBean.OsizesBean>
                    list_a=baogdairBean.getData().get(osize_posit).getOsizes();
            // Only the chosen order's osizes are shown, and the adapter sees them after
            // notifyDataSetChanged.
            list_commdet.addAll(list_a);
            commodityDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String errorString) {
         Toast.makeText(context,errorString,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrderSplitSuccess(String string) {
        // The success body is parsed for code and msg: 200 shows a toast and opens
        // ParcelInformationActivity, 500 shows the server message, and any other code does
        // nothing.
        SdChaofenBean sdChaofenBean=new Gson().fromJson(string,SdChaofenBean.class);
        String  msg=sdChaofenBean.getMsg();
        int code= sdChaofenBean.getCode();
        if(code==200){
            Toast.makeText(context,"包裹拆分已提交",Toast.LENGTH_SHORT).show();

            // The extras are read by ParcelInformationActivity; this activity is not finished
            // here, so it remains on the back stack.
            Intent intent=new Intent(this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two",2);
            intent.putExtra("fragment_small_two",2);
            intent.putExtra("sqfh","0");
            intent.putExtra("isnav","0");
            intent.putExtra("toubu","2");
            startActivity(intent);
        }else if(code==500){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrderSplitError(String errorString) {
        // The error string is parsed as JSON for its msg, so it must be a JSON object; a
        // plain-text error makes Gson throw.
        SdChaofenBean sdChaofenBean=new Gson().fromJson(errorString,SdChaofenBean.class);
        Toast.makeText(context, sdChaofenBean.getMsg() , Toast.LENGTH_SHORT).show();
    }
    @Override
    public void setSelectAlwaysUseSuccess(String string) {
        // Parses the country list; the adapter that every country dialog attaches is notified, so
        // an open dialog refreshes in place.
        CommonCouBean comm_cou=new Gson().fromJson(string,CommonCouBean.class);
        List<CommonCouBean.DataBean>  data_country=comm_cou.getData();
        // The list is cleared before the results are added, so a repeated load replaces them.
        rece_country_list.clear();
        rece_country_list.addAll(data_country);
        alertCouAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectAlwaysUseError(String errorString) {
        Toast.makeText(context, errorString , Toast.LENGTH_SHORT).show();
    }
}
