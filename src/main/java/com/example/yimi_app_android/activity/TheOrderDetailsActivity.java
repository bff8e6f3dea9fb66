/*
 * Shows one order's details and the actions allowed on it. initData reads the order id and mode
 * extras and asks SelectByOrderIdPresenter for the order. setSelectByOrderIdSuccess then fills the
 * labels and two lists, stores reply values in fields, and wires the two bottom buttons according
 * to dd_type, proState and the order's numeric state. Those buttons lead to cancel, sign-for,
 * payment, logistics, evaluation or problem-handling flows. The cancel and sign-for replies return
 * to ParcelInformationActivity with tab extras. Click handlers read fields that only the order
 * reply sets, so they depend on that reply having arrived.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.TheOrderDetailsAdapter;
import com.example.yimi_app_android.adapter.ThePrderBaoGuoAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.OrdersIdBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.icontact.PutQianShouContact;
import com.example.yimi_app_android.mvp.icontact.SelectByOrderIdContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteProblemPresenter;
import com.example.yimi_app_android.mvp.presenters.PutQianShouPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByOrderIdPresenter;
import com.example.yimi_app_android.units.CustomText;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for five presenters: the order query, the package-size query through
 * PresenterImpl, order cancel, problem-order cancel and sign-for. Each presenter is built with
 * this activity and reports back through the matching set...Success or set...Error method.
 */
public class TheOrderDetailsActivity extends BaseActivity implements SelectByOrderIdContact.IView, View.OnClickListener, IContact.IView, DeleteOrdersContact.IView, PutQianShouContact.IView, DeleteProblemContact.IView {

    private RecyclerView recycler_theod;
    /**
     * Rows shown by recycler_theod through TheOrderDetailsAdapter. The list starts empty and is
     * filled only in setSelectByOrderIdSuccess, which then calls notifyDataSetChanged.
     */
    private List<OrdersIdBean.DataBean.AppendListBean> appendLists = new ArrayList<>();
    private SelectByOrderIdPresenter selectByOrderIdPresenter;
    private TheOrderDetailsAdapter theOrderDetailsAdapter;
    private TextView text_tuzhi_theorderdet;
    private String token;
    private CustomText text_theod_dingdanh;
    private RecyclerView recy_theod_baog;
    /**
     * Package rows shown by recy_theod_baog. Its size after the order reply also becomes the
     * package count label.
     */
    private List<OrdersIdBean.DataBean.OlListBean> olLists = new ArrayList<>();
    private ThePrderBaoGuoAdapter thePrderBaoGuoAdapter;
    private PresenterImpl presenter;
    private TextView text_theod_time,text_shif_fukuan, text_od_jianshu, text_qud_ming, text_songzhi_guoj, text_od_nameandnum,
            text_od_address, text_od_yunfmx, text_od_heji, text_od_tuik, text_theod_yugukg, text_theod_yuguyaj,
            text_theod_shijikg, text_theod_shijifeiy;
    private ImageView image_od_xia, image_od_shang, image_od_xiak, image_od_shangk, image_od_xiaa, image_od_shanga,
            image_theod_logo, image_todeta_fan;
    private Button btn_theod_fuz,rela_dd_qian,rela_dd_hou;
    /**
     * Each dialog is created anew on every click that opens it, and the field is overwritten, so
     * only the most recent one is reachable from here.
     */
    private AlertDialog dialog_bg_dstm, alertDialog_baogdaifu, dialog_qs;
    private Button qxdingd_qd, qxdingd_qx;
    /**
     * Size rows for the package dialog. The list is cleared on each package click and filled by
     * setSuccess from the selectByState reply.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais = new ArrayList<>();
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    /**
     * Adapter position of the last clicked package row. setSuccess uses it as an index into the
     * selectByState reply, so that reply must hold at least positions + 1 entries.
     */
    private int positions = 0;
    /**
     * orderId comes from the order reply. transitTd and warehouseId come from the launching intent
     * and are only forwarded to ImmediateActivity.
     */
    private String orderId,transitTd,warehouseId;
    /**
     * Most of these are copied from the order reply so the logistics, evaluation and problem
     * screens can be launched with them later. Several are built with + "", so a null from the
     * reply becomes the text "null".
     */
    private String createTime, orderExpreNum, signforTime, packingTime, outTime, attnPerson, attnProvince, attnAddress,
            attnPostcode, attnPhone, channelName, channelLogo, orderPackPerson,text_dd_weifufhs,te_dd_dfh_num,te_dd_df_num,dd_type,proState,jump_to,id;
    /**
     * Server order state. Values 1 to 7 choose the status label, and values 1 to 5 choose the
     * bottom buttons when dd_type is not "6".
     */
    private int state;
    private TextView text_kddh_theorderdet;
    private LinearLayout lin_g,lin_e;
    private DeleteOrdersPresenter deleteOrdersPresenter;
    private PutQianShouPresenter putQianShouPresenter;
    private DeleteProblemPresenter deleteProblemPresenter;
    /**
     * Order total from the reply. It is shown twice and passed as payPrice to the payment screen.
     */
    private double cost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the presenters and views that
        // initView creates. setListener does nothing here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_order_details);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        selectByOrderIdPresenter = new SelectByOrderIdPresenter(this);
        recycler_theod = (RecyclerView) findViewById(R.id.recycler_theod);
        text_tuzhi_theorderdet = (TextView) findViewById(R.id.text_tuzhi_theorderdet);
        //订单号
        text_theod_dingdanh = (CustomText) findViewById(R.id.text_theod_dingdanh);
        //包裹
        recy_theod_baog = (RecyclerView) findViewById(R.id.recy_theod_baog);
        //创建时间
        text_theod_time = (TextView) findViewById(R.id.text_theod_time);
        //支付状态
        text_shif_fukuan = (TextView) findViewById(R.id.text_shif_fukuan);
        //包裹下拉
        image_od_xia = (ImageView) findViewById(R.id.image_od_xia);
        //包裹件数
        text_od_jianshu = (TextView) findViewById(R.id.text_od_jianshu);
        //包裹上拉
        image_od_shang = (ImageView) findViewById(R.id.image_od_shang);
        //收货人信息下拉
        image_od_xiak = (ImageView) findViewById(R.id.image_od_xiak);
        //收货人信息上拉
        image_od_shangk = (ImageView) findViewById(R.id.image_od_shangk);
        //运费明细下拉图标
        image_od_xiaa = (ImageView) findViewById(R.id.image_od_xiaa);
        //运费明细上拉图标
        image_od_shanga = (ImageView) findViewById(R.id.image_od_shanga);
        //渠道logo
        image_theod_logo = (ImageView) findViewById(R.id.image_theod_logo);
        //渠道名称
        text_qud_ming = (TextView) findViewById(R.id.text_qud_ming);
        //送至*国内快递
        text_songzhi_guoj = (TextView) findViewById(R.id.text_songzhi_guoj);
        //姓名和电话
        text_od_nameandnum = (TextView) findViewById(R.id.text_od_nameandnum);
        //地址
        text_od_address = (TextView) findViewById(R.id.text_od_address);
        //运费明细
        text_od_yunfmx = (TextView) findViewById(R.id.text_od_yunfmx);
        //合计
        text_od_heji = (TextView) findViewById(R.id.text_od_heji);
        //退款
        text_od_tuik = (TextView) findViewById(R.id.text_od_tuik);
        //预估KG
        text_theod_yugukg = (TextView) findViewById(R.id.text_theod_yugukg);
        //预估运费
        text_theod_yuguyaj = (TextView) findViewById(R.id.text_theod_yuguyaj);
        //实际KG
        text_theod_shijikg = (TextView) findViewById(R.id.text_theod_shijikg);
        //实际运费
        text_theod_shijifeiy = (TextView) findViewById(R.id.text_theod_shijifeiy);
        //点击复制按钮
        btn_theod_fuz = (Button) findViewById(R.id.btn_theod_fuz);
        //订单取消按钮
        rela_dd_qian = (Button) findViewById(R.id.rela_dd_qian);
        //立即处理按钮
        rela_dd_hou = (Button) findViewById(R.id.rela_dd_hou);
        //返回按钮
        image_todeta_fan = (ImageView) findViewById(R.id.image_todeta_fan);
        //快递单号
        text_kddh_theorderdet = (TextView) findViewById(R.id.text_kddh_theorderdet);
        // lin_e is toggled by the consignee arrows. lin_g is toggled by the freight arrows, in the
        // opposite direction to the package list.
        lin_g = (LinearLayout) findViewById(R.id.lin_g);
        lin_e = (LinearLayout) findViewById(R.id.lin_e);

        image_od_xia.setOnClickListener(this);
        image_od_shang.setOnClickListener(this);
        image_od_xiak.setOnClickListener(this);
        image_od_shangk.setOnClickListener(this);
        image_od_xiaa.setOnClickListener(this);
        image_od_shanga.setOnClickListener(this);
        btn_theod_fuz.setOnClickListener(this);
        image_todeta_fan.setOnClickListener(this);
        // Replies to the package-size request made through PresenterImpl arrive in setSuccess and
        // setError.
        presenter = new PresenterImpl(this);

        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
        putQianShouPresenter = new PutQianShouPresenter(this);
        deleteProblemPresenter = new DeleteProblemPresenter(this);
    }

    @Override
    void initData() {
        // The token is sent with every request this screen makes.
        token = Util.getToken(TheOrderDetailsActivity.this);
        Intent intent = getIntent();
        //点击的订单号
        te_dd_df_num = intent.getStringExtra("te_dd_df_num");
        // Compared with equals in setSelectByOrderIdSuccess and setDeleteOrdersSuccess, so callers
        // must supply this extra. "6" selects the problem-order buttons, and "1" or "2" choose the
        // tab reopened after a cancel.
        dd_type = intent.getStringExtra("dd_type");
        text_dd_weifufhs = intent.getStringExtra("text_dd_weifufhs");
        te_dd_dfh_num = intent.getStringExtra("te_dd_dfh_num");
        // Only read when dd_type is "6". There it must be present, because proState.equals is
        // called on it.
        proState = intent.getStringExtra("proState");
        // A non-null value makes the back arrow and the back key reopen ParcelInformationActivity
        // instead of just closing.
        jump_to = intent.getStringExtra("jump_to");
        transitTd = intent.getStringExtra("transitTd");
        warehouseId = intent.getStringExtra("warehouseId");

        theOrderDetailsAdapter = new TheOrderDetailsAdapter(TheOrderDetailsActivity.this, appendLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TheOrderDetailsActivity.this);
        recycler_theod.setLayoutManager(linearLayoutManager);
        recycler_theod.setAdapter(theOrderDetailsAdapter);

        // The same map instance is reused by the package-row click listener below for its
        // selectByState query, so both requests carry this order id.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", te_dd_df_num);

        //包裹适配器数据查询
        thePrderBaoGuoAdapter = new ThePrderBaoGuoAdapter(TheOrderDetailsActivity.this, olLists);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recy_theod_baog.setLayoutManager(linearLayoutManager1);
        recy_theod_baog.setAdapter(thePrderBaoGuoAdapter);
        //解决卡顿现象
        recy_theod_baog.setNestedScrollingEnabled(false);

        // The reply arrives in setSelectByOrderIdSuccess or setSelectByOrderIdError. Until then,
        // the fields read by the click handlers keep their initial values.
        selectByOrderIdPresenter.setSelectByOrderId("api/orders/selectByOrderId", token, map);

        // Copies the courier number set by the order reply. Before that reply arrives,
        // orderExpreNum is still null.
        text_tuzhi_theorderdet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取系统剪贴板 ---- 剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //创建剪贴板
                ClipData clipData = ClipData.newPlainText(null, orderExpreNum);
                //将ClipData内容放到系统剪贴板里
                cmb.setPrimaryClip(clipData);
                Toast.makeText(context, "订单复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        // Opening a package row records its position, builds a fresh dialog with its own list, and
        // requests the size data that setSuccess will load into that list.
        thePrderBaoGuoAdapter.setItemClickListener(new ThePrderBaoGuoAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View view) {
                positions = position;
                View inflate = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_dais_layout, null);
                ImageView image_alert_dais_fin = (ImageView) inflate.findViewById(R.id.image_alert_dais_fin);
                RecyclerView recy_alert_xiang = (RecyclerView) inflate.findViewById(R.id.recy_alert_xiang);

                //清空上次的数据
                list_alert_baog_dais.clear();
                // A new adapter is needed because each dialog inflates a new RecyclerView. The
                // field is reassigned so setSuccess notifies the adapter of the dialog now on
                // screen.
                alertDaisXiangAdapter = new AlertDaisXiangAdapter(TheOrderDetailsActivity.this, list_alert_baog_dais);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TheOrderDetailsActivity.this);
                recy_alert_xiang.setLayoutManager(linearLayoutManager);
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);

                //进行查询包裹
                presenter.setBaogDair("api/orderList/selectByState", token, map);

                dialog_bg_dstm = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                // The custom view is installed after show because AlertDialog builds its own
                // content when it is first shown, which would replace a view set earlier.
                dialog_bg_dstm.show();
                //关闭
                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bg_dstm.cancel();
                    }
                });
                dialog_bg_dstm.getWindow().setContentView(inflate);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //包裹上拉
            case R.id.image_od_shang:
                image_od_xia.setVisibility(View.VISIBLE);
                image_od_shang.setVisibility(View.GONE);
                recycler_theod.setVisibility(View.GONE);
                break;
            //包裹下拉
            case R.id.image_od_xia:
                image_od_xia.setVisibility(View.GONE);
                image_od_shang.setVisibility(View.VISIBLE);
                recycler_theod.setVisibility(View.VISIBLE);
                break;
            //收货人信息上拉
            case R.id.image_od_shangk:
                image_od_xiak.setVisibility(View.VISIBLE);
                image_od_shangk.setVisibility(View.GONE);
                lin_e.setVisibility(View.GONE);
                break;
            //收货人信息下拉
            case R.id.image_od_xiak:
                image_od_xiak.setVisibility(View.GONE);
                image_od_shangk.setVisibility(View.VISIBLE);
                lin_e.setVisibility(View.VISIBLE);
                break;
            //运费明细上拉图标
            case R.id.image_od_shanga:
                image_od_xiaa.setVisibility(View.VISIBLE);
                image_od_shanga.setVisibility(View.GONE);
                recy_theod_baog.setVisibility(View.GONE);
                if(image_od_xiaa.getVisibility() == View.VISIBLE){
                    lin_g.setVisibility(View.VISIBLE);
                }else {
                    lin_g.setVisibility(View.GONE);
                }
                break;
            //运费明细下拉图标
            case R.id.image_od_xiaa:
                image_od_xiaa.setVisibility(View.GONE);
                image_od_shanga.setVisibility(View.VISIBLE);
                recy_theod_baog.setVisibility(View.VISIBLE);
                if(image_od_xiaa.getVisibility() == View.VISIBLE){
                    lin_g.setVisibility(View.VISIBLE);
                }else {
                    lin_g.setVisibility(View.GONE);
                }
                break;
            //点击复制
            case R.id.btn_theod_fuz:
                // The label includes the "订单: " prefix set when the order loads, so the bare
                // orderId from the response is copied instead of the label text.
                String trim = orderId;
                //获取系统剪贴板 ---- 剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //创建剪贴板
                ClipData clipData = ClipData.newPlainText(null, trim);
                //将ClipData内容放到系统剪贴板里
                cmb.setPrimaryClip(clipData);
                Toast.makeText(context, "订单复制成功", Toast.LENGTH_SHORT).show();
                break;
            //返回
            case R.id.image_todeta_fan:
                if (jump_to == null) {
                    finish();
                } else {
                    Intent intent = new Intent(this, ParcelInformationActivity.class);
                    intent.putExtra("fragment_two",1);
                    intent.putExtra("fragment_small_two",1);
                    intent.putExtra("sqfh","0");
                    intent.putExtra("isnav","0");
                    intent.putExtra("toubu","1");
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
    @Override
    public void setSuccess(String success) {
        BaogdairBean baogdairBean = new Gson().fromJson(success, BaogdairBean.class);
        int code = baogdairBean.getCode();
        if (code == 200) {
            List<BaogdairBean.DataBean> data = baogdairBean.getData();
            List<BaogdairBean.DataBean.OsizesBean> osizes = data.get(positions).getOsizes();
            list_alert_baog_dais.addAll(osizes);
            alertDaisXiangAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, baogdairBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    void setListener() {

    }

    @Override
    public void setDeleteOrdersSuccess(String success) {
        // Only the code and msg fields of the reply are used, so the generic AddressBean shape is
        // enough here.
        AddressBean addressBean = new Gson().fromJson(success, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code == 200){
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();
            // Only dd_type "1" and "2" lead anywhere. For other values only the toast is shown
            // before the screen closes. Like the sign-for and problem-cancel handlers, this one
            // calls finish().
            if (dd_type.equals("1")) {//待付款
                Intent intent = new Intent(this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two",1);
                intent.putExtra("fragment_small_two",1);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","1");
                startActivity(intent);
            } else if (dd_type.equals("2")) {//待发货

                // The tab that opens afterwards depends on dd_type: fragment_small_two is 1 when
                // dd_type is "1" and 2 when it is "2".
                Intent intent = new Intent(this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two",1);
                intent.putExtra("fragment_small_two",2);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","1");
                startActivity(intent);
            }
            finish();
        }else {
            // On failure the screen stays open and shows the server message.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteOrdersError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteProblemSuccess(String success) {
        // Reply to problemCancelOrders, which only the dd_type "6" buttons send. On code 200 it
        // reopens ParcelInformationActivity with fragment_small_two 6, then closes.
        AddressBean addressBean = new Gson().fromJson(success, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code == 200){
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ParcelInformationActivity.class);
                intent.putExtra("fragment_two",1);
                intent.putExtra("fragment_small_two",6);
                intent.putExtra("sqfh","0");
                intent.putExtra("isnav","0");
                intent.putExtra("toubu","1");
                startActivity(intent);
                finish();
        }else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteProblemError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setQianShouSuccess(String success) {
        // Reply to the sign-for request, which is offered only when state is 4. On code 200 it
        // opens ParcelInformationActivity with fragment_small_two 4, then closes.
        AddressBean addressBean = new Gson().fromJson(success, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if(code == 200){
            Toast.makeText(this, "订单签收成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two",1);
            intent.putExtra("fragment_small_two",4);
            intent.putExtra("sqfh","0");
            intent.putExtra("isnav","0");
            intent.putExtra("toubu","1");
            startActivity(intent);
            finish();
        }else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQianShouError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectByOrderIdSuccess(String success) {
        OrdersIdBean ordersIdBean = new Gson().fromJson(success, OrdersIdBean.class);
        int code = ordersIdBean.getCode();
        if (code == 200) {
            List<OrdersIdBean.DataBean> data = ordersIdBean.getData();
            // These assignments feed the click handlers wired below and the copy buttons. None of
            // them can act on reply data before this point.
            orderId = data.get(0).getOrderId();
            createTime = data.get(0).getCreateTime();
            state = data.get(0).getState();
            attnPhone = data.get(0).getAttnPhone();
            channelName = data.get(0).getChannelName();
            channelLogo = data.get(0).getChannelLogo();
            attnProvince = data.get(0).getAttnProvince();
            attnPostcode = data.get(0).getAttnPostcode();
            attnPerson = data.get(0).getAttnPerson();
            attnAddress = data.get(0).getAttnAddress();
            double actualWeight = data.get(0).getActualWeight();
            cost = data.get(0).getCost();
            // The + "" turns a null courier number into the text "null", which is why the check
            // below tests for that text as well as for null and empty.
            orderExpreNum = data.get(0).getOrderExpreNum() + "";
            packingTime = data.get(0).getPackingTime();
            signforTime = data.get(0).getSignforTime() + "";
            outTime = data.get(0).getOutTime() + "";
            // These three values are kept as Object. A null value shows a 0.0 placeholder, and any
            // other value is shown through its string form.
            Object dfMoney = data.get(0).getDfMoney();
            Object outWeight = data.get(0).getOutWeight();
            Object ckMoney = data.get(0).getCkMoney();
            orderPackPerson = data.get(0).getOrderPackPerson() + "";
            OrdersIdBean.DataBean.OrdersProblemBean ordersProblem = data.get(0).getOrdersProblem();

            // id is set only when the order carries a problem record. Otherwise it stays null, and
            // ImmediateActivity receives the text "null".
            if (ordersProblem != null) {
                id = ordersProblem.getId();
            }

            text_theod_dingdanh.setText("订单: " + orderId);
            text_theod_time.setText(createTime);
            // Glide loads the channel logo from the reply into the logo image.
            Glide.with(context).load(channelLogo).into(image_theod_logo);
            text_qud_ming.setText(channelName);
            if (orderExpreNum == null || orderExpreNum.equals("null") || orderExpreNum.equals("")) {
                //获取快递单号
                text_kddh_theorderdet.setText("暂无单号");
            } else {
                //获取快递单号
                text_kddh_theorderdet.setText("快递单号：" + orderExpreNum);
            }

            text_songzhi_guoj.setText("送至: " + attnProvince);
            text_od_nameandnum.setText(attnPerson + "  " + attnPhone);
            text_od_address.setText("地址: " + attnAddress);
            // actualWeight feeds both this header and the estimated-weight label, and cost feeds
            // both the total and the estimated fee. For example, 2.5 and 30.0 give "运费明细 (2.5KG)",
            // "2.5KG" and "合计: CN￥30.0".
            text_od_yunfmx.setText("运费明细 (" + actualWeight + "KG)");
            text_od_heji.setText("合计: CN￥" + cost);
            if (dfMoney == null) {
                //退款
                text_od_tuik.setText("CN￥0.0");
            } else {
                text_od_tuik.setText("CN￥" + dfMoney);
            }

            if (outWeight == null) {
                //实际KG
                text_theod_shijikg.setText("0.0KG");
            } else {
                //实际KG
                text_theod_shijikg.setText(outWeight + "KG");
            }
            //预估KG
            text_theod_yugukg.setText(actualWeight + "KG");

            //预估运费 续重费用
            text_theod_yuguyaj.setText("CN￥" + cost);

            if (ckMoney == null) {
                //实际运费 续重费用
                text_theod_shijifeiy.setText("CN￥0.0");
            } else {
                //实际运费 续重费用
                text_theod_shijifeiy.setText("CN￥" + ckMoney);
            }

            //对支付状态进行判断
            if (state == 1) {
                text_shif_fukuan.setText("未付款");
            } else if (state == 2) {
                text_shif_fukuan.setText("已付款");
            } else if (state == 3) {
                text_shif_fukuan.setText("打包中");
            } else if (state == 4) {
                text_shif_fukuan.setText("已发货");
            } else if (state == 5) {
                text_shif_fukuan.setText("已收货");
            } else if (state == 6) {
                text_shif_fukuan.setText("打包中");
            } else if (state == 7) {
                text_shif_fukuan.setText("打包中");
            }

            List<OrdersIdBean.DataBean.AppendListBean> appendList = data.get(0).getAppendList();
            // The list starts empty, so after this call it holds exactly the reply's appendList
            // rows.
            appendLists.addAll(appendList);
            theOrderDetailsAdapter.notifyDataSetChanged();

            List<OrdersIdBean.DataBean.OlListBean> olList = data.get(0).getOlList();
            olLists.addAll(olList);

            //获取包裹数量
            text_od_jianshu.setText(olList.size() + "件");
            thePrderBaoGuoAdapter.notifyDataSetChanged();

            //对此订单的订单按钮进行判断
            if (dd_type.equals("6")) {
                if (proState.equals("1")) {
                    rela_dd_qian.setText("取消订单");
                    rela_dd_hou.setText("立即处理");
                }else if (proState.equals("2")){
                    rela_dd_qian.setText("取消订单");
                    rela_dd_hou.setText("查看问题订单");
                }
                // Cancel asks for confirmation in a dialog. Confirming sends orderId taken from
                // the reply, not the intent extra, to problemCancelOrders, and the result arrives
                // in setDeleteProblemSuccess.
                rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View inflate = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_qxdingd, null);
                        //订单确定
                        qxdingd_qd = (Button) inflate.findViewById(R.id.qxdingd_qd);
                        //订单取消
                        qxdingd_qx = (Button) inflate.findViewById(R.id.qxdingd_qx);

                        alertDialog_baogdaifu = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                        alertDialog_baogdaifu.show();
                        qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new HashMap<>();
                                map.put("orderId", orderId);
                                deleteProblemPresenter.setDeleteProblem("api/orders/problemCancelOrders",token,map);
                                alertDialog_baogdaifu.cancel();
                            }
                        });
                        qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog_baogdaifu.cancel();
                            }
                        });
                        alertDialog_baogdaifu.getWindow().setContentView(inflate);
                    }
                });

                // Opens problem handling. Each extra is built with + "", so a missing value
                // arrives as the text "null".
                rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImmediateActivity.class);
                        intent.putExtra("id", id + "");
                        intent.putExtra("transitTd", transitTd + "");
                        intent.putExtra("warehouseId", warehouseId + "");
                        context.startActivity(intent);
                    }
                });

            }else{
                // Unpaid order: the left button cancels after confirmation, and the right button
                // opens payment.
                if (state == 1) {
                    rela_dd_qian.setText("取消订单");
                    rela_dd_hou.setText("付款");
                    rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View inflate = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_qxdingd, null);
                            //订单确定
                            qxdingd_qd = (Button) inflate.findViewById(R.id.qxdingd_qd);
                            //订单取消
                            qxdingd_qx = (Button) inflate.findViewById(R.id.qxdingd_qx);

                            alertDialog_baogdaifu = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                            alertDialog_baogdaifu.show();
                            qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", te_dd_df_num);
                                    // The result arrives in setDeleteOrdersSuccess, which uses
                                    // dd_type to choose the tab reopened afterwards.
                                    deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                                    alertDialog_baogdaifu.cancel();
                                }
                            });
                            qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog_baogdaifu.cancel();
                                }
                            });
                            alertDialog_baogdaifu.getWindow().setContentView(inflate);
                        }
                    });

                    rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // pay_type "3" is passed unchanged. payPrice is the cost as text, for
                            // example 30.0 becomes "30.0".
                            Intent intent = new Intent(context, PhotoPaymentOrderActivity.class);
                            intent.putExtra("pay_type","3");
                            intent.putExtra("payPrice",cost+"");
                            intent.putExtra("orderId",te_dd_df_num);
                            context.startActivity(intent);
                        }
                    });
                }else if (state == 2) {
                    rela_dd_qian.setText("取消订单");
                    rela_dd_hou.setText("查看物流");
                    rela_dd_hou.setBackgroundResource(R.drawable.baog_hei);
                    rela_dd_hou.setTextColor(0xff535353);
                    rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View inflate = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_qxdingd, null);
                            //订单确定
                            qxdingd_qd = (Button) inflate.findViewById(R.id.qxdingd_qd);
                            //订单取消
                            qxdingd_qx = (Button) inflate.findViewById(R.id.qxdingd_qx);

                            alertDialog_baogdaifu = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                            alertDialog_baogdaifu.show();
                            qxdingd_qd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", te_dd_df_num);
                                    deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                                    alertDialog_baogdaifu.cancel();
                                }
                            });
                            qxdingd_qx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog_baogdaifu.cancel();
                                }
                            });
                            alertDialog_baogdaifu.getWindow().setContentView(inflate);
                        }
                    });

                    rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every logistics launch passes the same extras. Only biaoji differs,
                            // carrying the branch's state number as text: "2", "3", "4" or "5".
                            Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                            intent.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                            intent.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                            intent.putExtra("attnProvince", attnProvince);
                            intent.putExtra("channelLogo",channelLogo+"");
                            intent.putExtra("channelName",channelName+"");
                            intent.putExtra("createTime",createTime+"");
                            intent.putExtra("attnPhone",attnPhone+"");
                            intent.putExtra("attnPerson",attnPerson+"");
                            intent.putExtra("attnAddress",attnAddress+"");
                            intent.putExtra("attnPostcode",attnPostcode+"");
                            intent.putExtra("outTime",outTime+"");
                            intent.putExtra("packingTime",packingTime+"");
                            intent.putExtra("signforTime",signforTime+"");
                            intent.putExtra("orderId",te_dd_df_num+"");
                            intent.putExtra("biaoji","2");
                            intent.putExtra("orderExpreNum",orderExpreNum+"");
                            context.startActivity(intent);

                        }
                    });
                }else if (state == 3) {
                    rela_dd_qian.setVisibility(View.GONE);
                    rela_dd_hou.setBackgroundResource(R.drawable.baog_hei);
                    rela_dd_hou.setText("查看物流");
                    rela_dd_hou.setTextColor(0xff535353);
                    rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                            intent.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                            intent.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                            intent.putExtra("attnProvince", attnProvince);
                            intent.putExtra("channelLogo",channelLogo+"");
                            intent.putExtra("channelName",channelName+"");
                            intent.putExtra("createTime",createTime+"");
                            intent.putExtra("attnPhone",attnPhone+"");
                            intent.putExtra("attnPerson",attnPerson+"");
                            intent.putExtra("attnAddress",attnAddress+"");
                            intent.putExtra("attnPostcode",attnPostcode+"");
                            intent.putExtra("outTime",outTime+"");
                            intent.putExtra("packingTime",packingTime+"");
                            intent.putExtra("signforTime",signforTime+"");
                            intent.putExtra("orderId",te_dd_df_num+"");
                            intent.putExtra("biaoji","3");
                            intent.putExtra("orderExpreNum",orderExpreNum+"");
                            context.startActivity(intent);

                        }
                    });
                }else if (state == 4) {
                    rela_dd_qian.setText("查看物流");
                    rela_dd_hou.setText("立即签收");
                    rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                            intent.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                            intent.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                            intent.putExtra("attnProvince", attnProvince);
                            intent.putExtra("channelLogo",channelLogo+"");
                            intent.putExtra("channelName",channelName+"");
                            intent.putExtra("createTime",createTime+"");
                            intent.putExtra("attnPhone",attnPhone+"");
                            intent.putExtra("attnPerson",attnPerson+"");
                            intent.putExtra("attnAddress",attnAddress+"");
                            intent.putExtra("attnPostcode",attnPostcode+"");
                            intent.putExtra("outTime",outTime+"");
                            intent.putExtra("packingTime",packingTime+"");
                            intent.putExtra("signforTime",signforTime+"");
                            intent.putExtra("orderId",te_dd_df_num+"");
                            intent.putExtra("biaoji","4");
                            intent.putExtra("orderExpreNum",orderExpreNum+"");
                            context.startActivity(intent);
                        }
                    });

                    rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sign-for confirmation uses RelativeLayouts as its cancel and
                            // confirm controls instead of Buttons.
                            View inflate = View.inflate(TheOrderDetailsActivity.this, R.layout.alert_bgqs, null);
                            //取消
                            RelativeLayout rela_ale_gbqs_qx = (RelativeLayout) inflate.findViewById(R.id.rela_ale_gbqs_qx);
                            //确定
                            RelativeLayout rela_ale_gbqs_qr = (RelativeLayout) inflate.findViewById(R.id.rela_ale_gbqs_qr);
                            dialog_qs = new AlertDialog.Builder(TheOrderDetailsActivity.this, R.style.dialogNoBg).create();
                            dialog_qs.show();
                            rela_ale_gbqs_qx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_qs.cancel();
                                }
                            });
                            //签收
                            rela_ale_gbqs_qr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", te_dd_df_num);
                                    // Uses the same path as the cancel request. The presenter
                                    // decides the request, and the reply arrives in
                                    // setQianShouSuccess.
                                    putQianShouPresenter.setQianShou("api/orders",token,map);
                                    dialog_qs.cancel();
                                }
                            });
                            dialog_qs.getWindow().setContentView(inflate);
                        }
                    });
                }else if (state == 5) {
                    rela_dd_qian.setText("查看物流");
                    rela_dd_hou.setText("立即评价");
                    rela_dd_qian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DingLogisticsInformationActivity.class);
                            intent.putExtra("text_dd_weifufhs", text_dd_weifufhs);
                            intent.putExtra("te_dd_dfh_num", te_dd_dfh_num);
                            intent.putExtra("attnProvince", attnProvince);
                            intent.putExtra("channelLogo",channelLogo+"");
                            intent.putExtra("channelName",channelName+"");
                            intent.putExtra("createTime",createTime+"");
                            intent.putExtra("attnPhone",attnPhone+"");
                            intent.putExtra("attnPerson",attnPerson+"");
                            intent.putExtra("attnAddress",attnAddress+"");
                            intent.putExtra("attnPostcode",attnPostcode+"");
                            intent.putExtra("outTime",outTime+"");
                            intent.putExtra("packingTime",packingTime+"");
                            intent.putExtra("signforTime",signforTime+"");
                            intent.putExtra("orderId",te_dd_df_num+"");
                            intent.putExtra("biaoji","5");
                            intent.putExtra("orderExpreNum",orderExpreNum+"");
                            context.startActivity(intent);
                        }
                    });

                    rela_dd_hou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // orderPackPerson was built with + "", so it may be the text "null".
                            Intent intent = new Intent(context, OrderToEvaluateActivity.class);
                            intent.putExtra("orderId", te_dd_df_num);
                            intent.putExtra("orderPackPerson", orderPackPerson);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        } else {
            // On a non-200 code nothing is filled, and the bottom buttons keep their layout text
            // without listeners.
            Toast.makeText(context, ordersIdBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setSelectByOrderIdError(String error) {
        // Failure of the order query leaves the screen empty apart from this toast. There is no
        // retry.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. Without jump_to this ends with finish, and with jump_to
        // ParcelInformationActivity is opened on tab 1, as the back arrow does.
        super.onBackPressed();
        if (jump_to == null) {
            finish();
        } else {
            Intent intent = new Intent(this, ParcelInformationActivity.class);
            intent.putExtra("fragment_two",1);
            intent.putExtra("fragment_small_two",1);
            intent.putExtra("sqfh","0");
            intent.putExtra("isnav","0");
            intent.putExtra("toubu","1");
            startActivity(intent);
        }
    }
}
