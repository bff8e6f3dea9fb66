/*
 * Shows one warehouse's parcels that are waiting to be sent, lets the user tick parcels while a
 * total weight is kept, and passes the ticked ones to BShippingInformationActivity. Three
 * presenters report back to this fragment: PresenterImpl sends the parcel list to setSuccess,
 * PresonalCakPresenter sends the warehouse list to setPreCaksSuccess, and
 * SelectByClientIdsPresenter sends saved addresses to setSelectByClientIdsSuccess. The shared
 * request map holds the current warehouse id, so onStart, pull-to-refresh and row taps all reload
 * the same warehouse. Row ticks and the select-all box update pa and checked_weight together with
 * the per-row check flags, and refresh, a warehouse change and onPause set both back to zero.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BShippingInformationActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.AlertCangAdapter;
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.BaogDaisAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.bean.WarehouseBean;
import com.example.yimi_app_android.callback.OnClickListenterModel;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.PresonalCakContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.PresonalCakPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Dais extends BaseFragment implements IContact.IView, PresonalCakContact.IView, SelectByClientIdsIContact.IView {

    private View view;
    private RelativeLayout rela_bg_cangk;
    private TextView text_ck;
    private TextView text_ck_id;
    private CheckBox check_duilan_zong;
    private ImageView image_bgdais_que;
    private TextView text_bgdais_que;
    private TextView text_qxdfs;
    private TextView text_hj_kg;
    private Button btn_tijiaojs;
    /**
     * Warehouses for the picker dialog, filled by setPreCaksSuccess; while it is empty, each tap
     * on the warehouse bar asks the server for them again.
     */
    private List<WarehouseBean.DataBean> ware_list = new ArrayList<>();
    /**
     * Rows shown by baogDaisAdapter; the per-row ischeck flags set here are what the submit button
     * reads back.
     */
    private List<BaogdairBean.DataBean> list_bao_dais = new ArrayList<>();
    /**
     * Size entries of one tapped parcel, shown in the detail dialog through alertDaisXiangAdapter.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais = new ArrayList<>();
    private AlertDialog.Builder builder_cang;
    private RecyclerView rec_cang;
    private View view_cang;
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    private AlertDialog dialog_cang, dialog_bg_dstm;
    private TextView text_cang, text_cangid;
    private View view_zl;
    private AlertDialog.Builder alert_dais_Item;
    private AlertDialog.Builder alert_dais_zl;
    private RecyclerView recy_alert_xiang;
    private AlertDialog dialog_zl;
    private PresenterImpl presenter;
    private AlertCangAdapter alertCangAdapter;
    private RecyclerView recy_dais;
    private BaogDaisAdapter baogDaisAdapter;
    /**
     * Query for the parcel list; created in initData and changed in place when a warehouse is
     * picked, so later loads reuse the chosen whId.
     */
    private Map<String, String> map;
    private PresonalCakPresenter presonalCakPresente;
    private SmartRefreshLayout smartRefreshLayout_baog_dais;
    /**
     * Last parcel list received on a list load; submit reads product names and ids from it by the
     * same index as list_bao_dais.
     */
    private List<BaogdairBean.DataBean> data;
    private String token;
    /**
     * positions holds the row index of the last tapped row for the detail dialog; pa counts rows
     * whose check flag is currently set.
     */
    private int positions = 0, pa = 0;
    /**
     * checked_weight is the running sum of actual weight over checked rows, unrounded.
     */
    private double checked_weight = 0;
    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private String sqfh;
    private Object actualweight;
    /**
     * Filled on submit with the ids of the ticked parcels and sent as an extra.
     */
    public ArrayList<String> baogId = new ArrayList<>();
    /**
     * Product type names of the ticked parcels, with repeats removed before they are sent.
     */
    public ArrayList<String> baogtype = new ArrayList<>();
    public ArrayList<Object> baogkg = new ArrayList<>();
    private String productName = "";
    private String productName_name = "";
    private int page = 1;
    /**
     * dacidabgsyps counts list responses since its last reset, so the empty-list view is chosen
     * only on the first response after a reset; timdinji is described at setSuccess.
     */
    private int dacidabgsyps = 0;
    private int timdinji = 0;
    /**
     * Number of rows in the last list response that select-all can tick, compared with pa to
     * decide whether the select-all box shows ticked.
     */
    private int i1 = 0;
    private String contacts;
    private String phones;
    private String addresss;
    private String codeType;
    private String code;
    private String codeName;
    private String userId;
    private int sheng;
    private int areaid;
    private Dialog mDialog;
    private String id;
    private String shengMing;
    private String provinceo;
    private String shengMinga;
    /**
     * Number of saved addresses found, sent to the next screen as a string; 0 means the address
     * fields above were never filled.
     */
    private int sizes;

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent; initView looks up every widget in this stored view, so view
        // must be set before initView runs.
        view = View.inflate(getContext(), R.layout.fragment_bao_dais, null);
        return view;
    }

    @Override
    public void initView() {
        rela_bg_cangk = view.findViewById(R.id.rela_bg_cangk);
        recy_dais = view.findViewById(R.id.recy_dais);
        text_ck_id = view.findViewById(R.id.text_ck_id);
        text_ck = view.findViewById(R.id.text_ck);
        check_duilan_zong = view.findViewById(R.id.check_duilan_zong);
        btn_tijiaojs = view.findViewById(R.id.btn_tijiaojs);
        text_hj_kg = view.findViewById(R.id.text_hj_kg);
        image_bgdais_que = view.findViewById(R.id.image_bgdais_que);
        text_bgdais_que = view.findViewById(R.id.text_bgdais_que);
        text_qxdfs = view.findViewById(R.id.text_qxdfs);

        // check_duilan_zong is registered here, but initData later sets its own listener, which
        // replaces this one.
        rela_bg_cangk.setOnClickListener(this);
        text_hj_kg.setOnClickListener(this);
        check_duilan_zong.setOnClickListener(this);
        btn_tijiaojs.setOnClickListener(this);
        text_qxdfs.setOnClickListener(this);

        smartRefreshLayout_baog_dais = view.findViewById(R.id.smartRefreshLayout_baog_dais);

        // Each presenter gets this fragment as its view, so their results come back through the
        // set...Success and set...Error methods below.
        presenter = new PresenterImpl(this);
        presonalCakPresente = new PresonalCakPresenter(this);
        selectByClientIdsPresenter = new SelectByClientIdsPresenter(this);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        baogDaisAdapter = new BaogDaisAdapter(getContext(), list_bao_dais);
        alertCangAdapter = new AlertCangAdapter(getContext(), ware_list);
        sqfh = SpUtils.getInstance(getContext()).getString("sqfh", null);
        token = Util.getToken(getContext());
        // Address lookup runs once per initData; its result only fills fields that the submit
        // button passes on.
        selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);
        map = new HashMap<>();
        // limit 9999 requests every parcel in one page, and nothing here asks for page 2; whId "1"
        // is the warehouse used until the user picks one.
        map.put("page", "1");
        map.put("limit", "9999");
        map.put("state", "2");
        map.put("whId", "1");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recy_dais.setLayoutManager(manager);
        recy_dais.setAdapter(baogDaisAdapter);
        recy_dais.setHasFixedSize(true);
        recy_dais.setNestedScrollingEnabled(false);

        smartRefreshLayout_baog_dais.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_baog_dais.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout_baog_dais.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Zeroing dacidabgsyps makes the response to this request decide again whether the
                // empty-list view is shown.
                dacidabgsyps = 0;
                pa = 0;
                checked_weight = 0;
                list_bao_dais.clear();
                page = 1;
                map.put("page", page + "");
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                // Clearing and then notifying empties the shown list at once; setSuccess refills
                // it when the new response arrives.
                baogDaisAdapter.notifyDataSetChanged();
                // The refresh header is closed straight away rather than on the response; the wait
                // dialog shown below is what covers the load and setSuccess closes it.
                smartRefreshLayout_baog_dais.finishRefresh();
                check_duilan_zong.setChecked(false);
                text_hj_kg.setText("0.00");
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
            }
        });

        alertCangAdapter.OnAlertCouListener(new AlertCangAdapter.OnItemClickCang() {
            @Override
            public void OnItemClickCang(View view, int position) {
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                // Name and id are read from the tapped row's TextViews rather than from ware_list.
                text_cang = view.findViewById(R.id.text_cang);
                text_cangid = view.findViewById(R.id.text_cangid);
                String text_cangs = text_cang.getText().toString().trim();
                String text_cangids = text_cangid.getText().toString().trim();

                text_ck.setText(text_cangs);
                text_ck_id.setText(text_cangids);

                // Selection counters pa and checked_weight are reset here, since the list is
                // refilled with unchecked rows.
                pa = 0;
                checked_weight = 0;
                check_duilan_zong.setChecked(false);
                text_hj_kg.setText("0.00");
                list_bao_dais.clear();
                map.put("page", "1");
                map.put("limit", "9999");
                map.put("state", "2");
                // Writing the new id into the shared map keeps later refreshes and row taps on
                // this warehouse.
                map.put("whId", text_cangids);
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                // The next list response is treated as the first after a reset, so the empty-list
                // view is chosen again for this warehouse.
                dacidabgsyps = 0;
                dialog_cang.cancel();

            }
        });

        baogDaisAdapter.BaogdsOnItemClickListener(new BaogDaisAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View view, int position) {
                // Marks the next response as a detail load; setSuccess reads this and then sets it
                // back to 0.
                timdinji = 1;
                positions = position;
                View view1 = View.inflate(getContext(), R.layout.alert_dais_layout, null);
                ImageView image_alert_dais_fin = view1.findViewById(R.id.image_alert_dais_fin);
                recy_alert_xiang = view1.findViewById(R.id.recy_alert_xiang);

                // A fresh adapter over the cleared list is bound to the new dialog's RecyclerView
                // each time a row is tapped.
                list_alert_baog_dais.clear();
                alertDaisXiangAdapter = new AlertDaisXiangAdapter(getContext(), list_alert_baog_dais);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                recy_alert_xiang.setLayoutManager(manager);
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);

                // The whole list is requested again with the same map; setSuccess then takes entry
                // positions from the new response and shows its size entries in this dialog.
                presenter.setBaogDair("api/orderList/selectByState", token, map);

                dialog_bg_dstm = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_bg_dstm.show();

                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_bg_dstm.cancel();
                    }
                });

                // The layout is set after show(), replacing the dialog window's content with
                // view1.
                dialog_bg_dstm.getWindow().setContentView(view1);
            }
        });

        baogDaisAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean waik, View view, int position) {

                // Flips the row's flag; the two checks below branch on its new value.
                if (list_bao_dais.get(position).ischeck()) {
                    list_bao_dais.get(position).setIscheck(false);
                } else {
                    list_bao_dais.get(position).setIscheck(true);
                }
                if (list_bao_dais.get(position).ischeck()) {
                    // One more ticked row; when pa reaches i1 every row that select-all can tick
                    // is ticked, so the box is ticked to match.
                    pa = pa + 1;
                    Log.i("papapapa", "" + pa);
                    Log.i("papapapa", "" + list_bao_dais.size());
                    if (i1 == pa) {
                        check_duilan_zong.setChecked(true);
                    } else {
                        check_duilan_zong.setChecked(false);
                    }
                } else if (!list_bao_dais.get(position).ischeck()) {
                    // One fewer ticked row; here the box is ticked only if pa equals the full row
                    // count.
                    pa = pa - 1;
                    if (list_bao_dais.size() == pa) {
                        check_duilan_zong.setChecked(true);
                    } else {
                        check_duilan_zong.setChecked(false);
                    }
                }
                if (list_bao_dais.get(position).ischeck()) {
                    // The tapped row's weight is added on tick and taken off on untick, so
                    // checked_weight follows the ticked rows without adding them all up again.
                    Object actualweight = list_bao_dais.get(position).getActualweight();
                    checked_weight = (Double) actualweight + checked_weight;
                } else if (!list_bao_dais.get(position).ischeck()) {
                    Object actualweight = list_bao_dais.get(position).getActualweight();
                    checked_weight = checked_weight - (Double) actualweight;
                }
                // The running total is rounded half-up to two places for display only;
                // checked_weight keeps the unrounded sum. For 1.25 + 0.333 it shows 1.58. Double's
                // toString drops trailing zeros, so 1.5 shows as "1.5", not "1.50".
                double f1 = new BigDecimal(checked_weight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                System.out.println("Double,第二种方法的值为：" + f1);
                text_hj_kg.setText(f1 + "");
            }
        });
        check_duilan_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompoundButton toggles its checked state before calling this listener, so
                // isChecked() below is already the new state.
                checked_weight = 0;
                pa = 0;
                // Every row is visited: on select-all each row that is not being split gets its
                // flag set and is counted into pa, and on deselect every flag is cleared.
                for (int is = 0; is < list_bao_dais.size(); is++) {
                    // Rows being split (isSplit 1) cannot be ticked, so select-all leaves them out.
                    if (check_duilan_zong.isChecked() && list_bao_dais.get(is).getIsSplit() != 1) {
                        list_bao_dais.get(is).setIscheck(true);
                        pa++;
                    } else {
                        list_bao_dais.get(is).setIscheck(false);
                    }
                    baogDaisAdapter.notifyDataSetChanged();
                }
                // When the box was just unticked this adds nothing, so the total shown becomes
                // 0.0.
                if (check_duilan_zong.isChecked()) {
                    for (int ai = 0; ai < list_bao_dais.size(); ai++) {
                        // Every row whose check flag was set above adds to the total when
                        // everything is selected.
                        if (list_bao_dais.get(ai).ischeck()) {
                            actualweight = list_bao_dais.get(ai).getActualweight();
                            checked_weight = (Double) actualweight + checked_weight;
                        }
                    }
                }
                double f1 = new BigDecimal(checked_weight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                System.out.println("Double,第二种方法的值为：" + f1);
                text_hj_kg.setText(f1 + "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart on return to the fragment: the select-all box is unticked and the
        // total text reset, while onPause has already zeroed the counters.
        check_duilan_zong.setChecked(false);
        text_hj_kg.setText("0.00");
        // Calls notifyDataSetChanged once per row in the list, and not at all when the list is
        // empty.
        for (int is = 0; is < list_bao_dais.size(); is++) {
            baogDaisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing; loading runs from onStart instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {
        // rela_bg_cangk opens the warehouse picker and btn_tijiaojs submits; the other ids
        // registered in initView fall to default and do nothing here.
        switch (view.getId()) {
            default:
                break;
            case R.id.rela_bg_cangk:
                if (ware_list.size() == 0) {
                    // The dialog below is shown before the warehouse request returns;
                    // setPreCaksSuccess notifies the shared alertCangAdapter, so the rows fill in
                    // while it is open.
                    presonalCakPresente.setPreCak("api/warehouse", token);
                }
                // A new dialog and layout are made on each tap, but they all share
                // alertCangAdapter and ware_list.
                builder_cang = new AlertDialog.Builder(getContext());
                view_cang = View.inflate(getContext(), R.layout.alert_cang, null);
                rec_cang = view_cang.findViewById(R.id.rec_cang);
                LinearLayoutManager managerC = new LinearLayoutManager(getContext());
                rec_cang.setLayoutManager(managerC);
                rec_cang.setAdapter(alertCangAdapter);

                builder_cang.setView(view_cang);
                dialog_cang = builder_cang.create();
                dialog_cang.show();

                // Window settings are made after show(); the dialog sits at the bottom, white, and
                // as wide as the display.
                dialog_cang.getWindow().setBackgroundDrawableResource(android.R.color.white);
                dialog_cang.getWindow().setGravity(Gravity.BOTTOM);
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                WindowManager.LayoutParams par = dialog_cang.getWindow().getAttributes();
                par.width = display.getWidth();
                dialog_cang.getWindow().setAttributes(par);

                break;
            case R.id.btn_tijiaojs:
                Log.i("timeaaa", "" + Double.parseDouble(text_hj_kg.getText().toString().trim()));

                // Stores "2" under the key "shiwo" in shared preferences before any check, so this
                // runs even when nothing is ticked.
                SpUtils.getInstance(getContext()).setString("shiwo", "2");
                // The name strings and id lists are rebuilt from nothing on every submit, so rows
                // left over from an earlier submit do not carry over.
                productName = "";
                productName_name = "";
                baogId.clear();
                baogtype.clear();
                for (int isaas = 0; isaas < list_bao_dais.size(); isaas++) {
                    if (list_bao_dais.get(isaas).ischeck()) {
                        // Each name gets a separator, so two ticked rows of types A and B give
                        // "A,B," and their product names give "x, y, ", both with the separator at
                        // the end.
                        String productTypeName = data.get(isaas).getProductTypeName();
                        productName = productName + productTypeName + ",";
                        String id = data.get(isaas).getId();
                        baogId.add(id);
                        String productName_names = data.get(isaas).getProductName();
                        productName_name += productName_names + ", ";
                        baogtype.add(productTypeName);
                    }
                }

                // remove duplicate product types
                for (int ij = 0; ij < baogtype.size(); ij++) {
                    // Scans from the end back down to ij + 1, so removing at ig never moves an
                    // index still to be checked. For [A,B,A,C,B]: ij 0 removes the A at 2 giving
                    // [A,B,C,B], ij 1 removes the last B giving [A,B,C]; first occurrences keep
                    // their order.
                    for (int ig = baogtype.size() - 1; ig > ij; ig--) {
                        if (baogtype.get(ij).equals(baogtype.get(ig))) {
                            baogtype.remove(ig);
                        }
                    }
                }
                Log.i("jiuzhyeavv", baogtype.size() + "-+-+-+-+");
                // Checked after the loop, so the toast appears when no row's flag is set.
                if (baogId.size() == 0) {
                    Toast.makeText(getContext(), "请选择您要提交寄送的包裹", Toast.LENGTH_SHORT).show();
                } else {
                    String text_ck_ids = text_ck_id.getText().toString().trim();
                    // The weight sent is the rounded text shown on screen, not checked_weight.
                    String text_hj_kga = text_hj_kg.getText().toString().trim();
                    Intent intent = new Intent(getContext(), BShippingInformationActivity.class);
                    intent.putExtra("int_one", "2");
                    intent.putStringArrayListExtra("baogId", baogId);
                    intent.putStringArrayListExtra("baogtype", baogtype);
                    intent.putExtra("text_hj_kga", text_hj_kga);
                    intent.putExtra("text_ck_id", text_ck_ids);
                    intent.putExtra("productName", productName);
                    intent.putExtra("productName_name", productName_name);
                    // Address fields come from the first saved address; if none was found they are
                    // still null, and sheng and areaid go as "0".
                    intent.putExtra("contacts", contacts);
                    intent.putExtra("phones", phones);
                    intent.putExtra("addresss", addresss);
                    intent.putExtra("codeType", codeType);
                    intent.putExtra("code", code);
                    intent.putExtra("codeName", codeName);
                    intent.putExtra("userId", userId);
                    intent.putExtra("provinceo", provinceo);
                    intent.putExtra("shengMinga", shengMinga);
                    intent.putExtra("id", id);
                    intent.putExtra("shengMing", shengMing);
                    intent.putExtra("sheng", sheng + "");
                    intent.putExtra("areaid", areaid + "");
                    intent.putExtra("sizes", sizes + "");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setSuccess(String success) {
        Gson gson = new Gson();
        // Both list loads and detail loads for a tapped row come back here, since they use the
        // same presenter and endpoint.
        BaogdairBean beanBaoDais = gson.fromJson(success, BaogdairBean.class);
        int code = beanBaoDais.getCode();
        String msg = beanBaoDais.getMsg();
        if (code == 200) {
            // timdinji picks which caller this response is for: 0 means a list load from onStart,
            // refresh or a warehouse change; 1 means the detail dialog opened by a row tap. It is
            // reset to 0 after any response so the next load is a list load again.
            if (timdinji == 0) {
                List<BaogdairBean.DataBean> data = beanBaoDais.getData();
                // Starts from the response size and takes one off for each row marked isSplit 1
                // among the rows the loop visits; the loop stops before the last row.
                i1 = data.size();
                for (int ii = 0; ii < data.size() - 1; ii++) {
                    if (data.get(ii).getIsSplit() == 1) {
                        i1 = i1 - 1;
                    }
                }
                this.data = data;
                // Rows are appended, so each caller clears list_bao_dais before it requests.
                list_bao_dais.addAll(data);
                baogDaisAdapter.notifyDataSetChanged();

                if (dacidabgsyps == 0) {
                    // With an empty list the placeholder image and text replace the RecyclerView;
                    // with rows it is the other way round.
                    if (list_bao_dais.size() == 0) {
                        image_bgdais_que.setVisibility(View.VISIBLE);
                        recy_dais.setVisibility(View.GONE);
                        text_bgdais_que.setVisibility(View.VISIBLE);
                    } else {
                        image_bgdais_que.setVisibility(View.GONE);
                        recy_dais.setVisibility(View.VISIBLE);
                        text_bgdais_que.setVisibility(View.GONE);
                    }
                }
                dacidabgsyps++;
            } else {
                list_alert_baog_dais.clear();
                // Picks entry positions from the fresh response, so it matches the tapped row only
                // if the server returns the same order as when the list was shown.
                BaogdairBean.DataBean dataBean = beanBaoDais.getData().get(positions);
                List<BaogdairBean.DataBean.OsizesBean> osizes = dataBean.getOsizes();

                list_alert_baog_dais.addAll(osizes);
                alertDaisXiangAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        // Reset even when code is not 200, so a failed detail load does not turn the next list
        // load into a detail load.
        timdinji = 0;
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void setError(String error) {
        // Errors also reset the mode flag and close the wait dialog, as the success path does.
        timdinji = 0;
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counters are zeroed here because onStart clears the rows and loads them again when the
        // fragment comes back.
        dacidabgsyps = 0;
        pa = 0;
        checked_weight = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the old rows before the request so setSuccess, which appends, does not add the
        // same parcels twice.
        list_bao_dais.clear();
        baogDaisAdapter.notifyDataSetChanged();
        presenter.setBaogDair("api/orderList/selectByState", token, map);
        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
        pa = 0;
    }

    @Override
    public void setPreCaksSuccess(String success) {
        // Cleared before parsing; if the code is not 200 the list stays empty and the next tap on
        // the warehouse bar fetches again.
        ware_list.clear();
        Gson gson = new Gson();
        WarehouseBean beanCang = gson.fromJson(success, WarehouseBean.class);
        int code = beanCang.getCode();
        if (code == 200) {
            int code1 = beanCang.getCode();
            String msg = beanCang.getMsg();
            if (code1 == 200) {
                // The new warehouses are shown through the adapter shared by every picker dialog.
                List<WarehouseBean.DataBean> data = beanCang.getData();
                ware_list.addAll(data);
                alertCangAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setPreCaksError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSelectByClientIdsSuccess(String success) {
        Gson gson = new Gson();
        SelectclientIdBean beanId = gson.fromJson(success, SelectclientIdBean.class);
        if (beanId.getCode() == 200) {
            // Only the first address is used; sizes records how many came back so the next screen
            // can see whether any exist.
            List<SelectclientIdBean.DataBean> data = beanId.getData();
            sizes = data.size();
            if (sizes > 0) {
                contacts = data.get(0).getContact();
                phones = data.get(0).getPhone();
                addresss = data.get(0).getAddress();
                codeType = data.get(0).getCodeType();
                code = data.get(0).getCode();
                codeName = data.get(0).getCodeName();
                userId = data.get(0).getUserId();
                sheng = data.get(0).getSheng();
                areaid = data.get(0).getAreaid();
                provinceo = data.get(0).getProvince();
                // shengMinga and shengMing are both filled from getShengMing and sent under
                // separate keys.
                shengMinga = data.get(0).getShengMing();
                id = data.get(0).getId();
                shengMing = data.get(0).getShengMing();
            }
        }
    }

    /**
     * Does nothing, so on failure the address fields keep their earlier values, which are null
     * until one lookup succeeds.
     */
    @Override
    public void setSelectByClientIdsError(String error) {

    }
}
