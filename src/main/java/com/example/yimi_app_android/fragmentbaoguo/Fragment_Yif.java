/*
 * Shows a paged list of parcels in state "7" from "api/orderList/selectByState", and on a row tap
 * opens a dialog listing that row's osizes entries. A single presenter serves both the list and
 * the dialog, so every reply reaches setSuccess or setError, and timdinji decides where it goes.
 * When it is 0 the page is appended to list_yif; when it is 1, list_alert_baog_dais is refilled
 * from list_yif at positions. Pull-to-refresh and onStart clear the list and reload page 1;
 * load-more appends the next page.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.AlertDaisXiangAdapter;
import com.example.yimi_app_android.adapter.BaogYifAdapter;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.DialogThridUtils;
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

public class Fragment_Yif extends BaseFragment implements IContact.IView {


    private View view;
    private PresenterImpl presenter;
    /**
     * Backing list for BaogYifAdapter, and also the source of the detail dialog's rows.
     */
    private List<BaogdairBean.DataBean> list_yif = new ArrayList<>();
    private RecyclerView recy_yif;
    private BaogYifAdapter baogYifAdapter;
    private String token;
    private SmartRefreshLayout smartRefresh_ding_yif;
    /**
     * Built only in onStart with limit 10 and state 7, so refresh, load-more and row taps rely on
     * onStart having run first.
     */
    private Map<String, String> map;
    private AlertDialog dialog_bg_dstm;
    private RecyclerView recy_alert_xiang;
    /**
     * Rows of the open detail dialog, cleared and refilled on each tap.
     */
    private List<BaogdairBean.DataBean.OsizesBean> list_alert_baog_dais = new ArrayList<>();
    private AlertDaisXiangAdapter alertDaisXiangAdapter;
    private int page = 1;
    private Dialog mDialog;
    /**
     * 0 while the next list reply is a first page, which alone decides the empty-state views. Each
     * list reply increments it, and refresh and onPause reset it; load-more leaves it as it is.
     */
    private int dacidabgsyps = 0;
    /**
     * Index of the tapped row in list_yif.
     */
    private int positions = 0;
    /**
     * 1 means the next successful reply fills the detail dialog instead of the main list. It is
     * reset to 0 after every reply.
     */
    private int timdinji = 0;
    private ImageView image_bgyif_que;
    private TextView text_bgyif_que;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_bao_yif, null);
        return view;
    }

    @Override
    public void initView() {
        recy_yif = view.findViewById(R.id.recy_yif);
        image_bgyif_que = view.findViewById(R.id.image_bgyif_que);
        text_bgyif_que = view.findViewById(R.id.text_bgyif_que);
        smartRefresh_ding_yif = view.findViewById(R.id.smartRefresh_ding_yif);
        // The presenter takes this fragment as its view, so both list and detail replies come back
        // to setSuccess or setError.
        presenter = new PresenterImpl(this);

    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());

        baogYifAdapter = new BaogYifAdapter(getContext(), list_yif);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recy_yif.setLayoutManager(manager);
        recy_yif.setAdapter(baogYifAdapter);


        smartRefresh_ding_yif.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh_ding_yif.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefresh_ding_yif.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and goes back to page 1, so the reply replaces the list instead
                // of being added to it.
                dacidabgsyps = 0;
                list_yif.clear();
                page = 1;
                map.put("page", page + "");
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                baogYifAdapter.notifyDataSetChanged();
                // Stops the spinner before the reply arrives; the wait dialog covers the loading
                // time.
                smartRefresh_ding_yif.finishRefresh();
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
            }
        });

        smartRefresh_ding_yif.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page goes from 1 to 2 and "2" is sent with the same state and
                // limit.
                page++;
                map.put("page", page + "");
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                baogYifAdapter.notifyDataSetChanged();
                smartRefresh_ding_yif.finishLoadMore();
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
            }
        });

        baogYifAdapter.BaogdsOnItemClickListener(new BaogYifAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View v, int postions) {
                // Set before the request so that its reply fills the dialog instead of the list.
                timdinji = 1;
                positions = postions;
                View view = View.inflate(getContext(), R.layout.alert_dais_layout, null);
                ImageView image_alert_dais_fin = view.findViewById(R.id.image_alert_dais_fin);
                recy_alert_xiang = view.findViewById(R.id.recy_alert_xiang);
                list_alert_baog_dais.clear();
                // A new adapter is built for each dialog and stored in the field, so setSuccess
                // notifies the adapter of the dialog that is open now.
                alertDaisXiangAdapter = new AlertDaisXiangAdapter(getContext(), list_alert_baog_dais);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recy_alert_xiang.setLayoutManager(manager);
                recy_alert_xiang.setAdapter(alertDaisXiangAdapter);
                // Same endpoint and map as the list. timdinji routes this reply to the dialog, and
                // positions picks the tapped row from list_yif.
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                // The content view is set after show(), because AlertDialog installs its own
                // layout when it is first shown.
                dialog_bg_dstm = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_bg_dstm.show();
                image_alert_dais_fin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bg_dstm.cancel();
                    }
                });
                dialog_bg_dstm.getWindow().setContentView(view);
            }
        });
    }

    @Override
    public void setSuccess(String result) {
        Gson gson = new Gson();
        BaogdairBean getBaog = gson.fromJson(result, BaogdairBean.class);
        int code = getBaog.getCode();
        if (code == 200) {
            List<BaogdairBean.DataBean> data = getBaog.getData();
            // This path is for list pages; it appends, so a fresh load must have cleared list_yif
            // first.
            if (timdinji == 0) {
                list_yif.addAll(data);
                Log.i("baogssss", data + "-------");
                Log.i("baogssss", list_yif + "-------");
                baogYifAdapter.notifyDataSetChanged();
                if (dacidabgsyps == 0) {
                    // Checks the whole list, which after the clear in refresh or onStart holds
                    // only this first page.
                    if (list_yif.size() == 0) {
                        image_bgyif_que.setVisibility(View.VISIBLE);
                        recy_yif.setVisibility(View.GONE);
                        text_bgyif_que.setVisibility(View.VISIBLE);
                    } else {
                        image_bgyif_que.setVisibility(View.GONE);
                        recy_yif.setVisibility(View.VISIBLE);
                        text_bgyif_que.setVisibility(View.GONE);
                    }
                }
                dacidabgsyps++;
            }else {
                list_alert_baog_dais.clear();
                // The reply's data is not used here; the rows come from the list_yif entry already
                // loaded at the tapped index.
                List<BaogdairBean.DataBean.OsizesBean> listosizes = list_yif.get(positions).getOsizes();
                list_alert_baog_dais.addAll(listosizes);
                alertDaisXiangAdapter.notifyDataSetChanged();
            }
        } else {
            // A non-200 code shows the server's message and changes neither list.
            Toast.makeText(getContext(), getBaog.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Reset after every reply, so the next one goes to the list unless a new tap sets it
        // again.
        timdinji = 0;
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void setError(String error) {
        // Also reset on error, so a failed detail request does not send the next list page to the
        // dialog.
        timdinji = 0;
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        DialogThridUtils.closeDialog(mDialog);
    }

    /**
     * 重新显示到最前时的状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // Lets the first list reply after the fragment returns decide the empty state again.
        dacidabgsyps = 0;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start clears the rows and rebuilds the query with page 1 and state 7, then requests
        // the first page.
        list_yif.clear();
        baogYifAdapter.notifyDataSetChanged();
        page = 1;
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("state", "7");
        if (list_yif.size() == 0) {
            presenter.setBaogDair("api/orderList/selectByState", token, map);
        }
        // Shown on every start; closed by setSuccess or by setError.
        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);

    }
}
