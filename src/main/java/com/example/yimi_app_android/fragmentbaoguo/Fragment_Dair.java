/*
 * Shows a paged list of parcels in state "1", fetched from "api/orderList/selectByState", and lets
 * the user delete one after confirming in a dialog. The fragment is the view for two presenters.
 * PresenterImpl returns list pages to setSuccess or setError, and DeleBaogDairPresenter returns
 * delete results to setDeleBaogDairSuccess or setDeleBaogDairError. list_baogd is shared with the
 * adapter, so each change to it is followed by notifyDataSetChanged. Pull-to-refresh, onStart and
 * a successful delete clear the list and reload page 1, while load-more asks for the next page and
 * appends it.
 */
package com.example.yimi_app_android.fragmentbaoguo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.BaogDairAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BaogdairBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleBaogDairIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleBaogDairPresenter;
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

public class Fragment_Dair extends BaseFragment implements IContact.IView, DeleBaogDairIContact.IView {

    private View view;
    private AlertDialog.Builder alert_qxbaog;
    /**
     * Backing list handed to BaogDairAdapter; setSuccess appends each page to it, so a fresh load
     * must clear it first.
     */
    private List<BaogdairBean.DataBean> list_baogd = new ArrayList<>();

    private PresenterImpl presenter;
    private BaogDairAdapter baogDairAdapter;
    private RecyclerView rec_bao_dair;
    private String token;
    private SmartRefreshLayout smartRefreshLayout;
    private Dialog mDialog;
    /**
     * 1-based page number, written into map as the "page" string before each list request.
     */
    private int page = 1;

    /**
     * 0 while the next list reply is a first page; only then does setSuccess switch between the
     * list and the empty-state views. Each 200 reply increments it, load-more sets it to 1, and
     * refresh, a successful delete and onPause set it back to 0.
     */
    private int dacidabgsyps = 0;
    private AlertDialog alertDialog_baogdair;
    private Button qxbaog_qd;
    private Button qxbaog_qx;
    private Button btn_quxiao;
    private TextView te_dh_bh_num;
    private DeleBaogDairPresenter deleBaogDairPresenter;
    /**
     * Path of the pending delete, "api/orderList/" + id, set when a row's button is tapped and
     * read when the confirm button is pressed.
     */
    private String s;
    /**
     * Query sent with every list request: page, limit 10 and state 1. onStart replaces it with a
     * new map, and the listeners write "page" into whichever map the field holds at that moment.
     */
    private Map<String, String> map;
    private ImageView image_bgdair_que;
    private TextView text_bgdair_que;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so initView can look up the child views.
        view = View.inflate(getContext(), R.layout.fragment_bao_dair, null);
        return view;
    }

    @Override
    public void initView() {
        rec_bao_dair = view.findViewById(R.id.rec_bao_dair);
        image_bgdair_que = view.findViewById(R.id.image_bgdair_que);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        text_bgdair_que = view.findViewById(R.id.text_bgdair_que);
        // Both presenters take this fragment as their view, so their replies come back to the
        // callbacks below.
        presenter = new PresenterImpl(this);
        token = Util.getToken(getContext());
        deleBaogDairPresenter = new DeleBaogDairPresenter(this);
    }

    @Override
    public void initData() {
        // Creates a second presenter and reads the token again, replacing the ones set in
        // initView.
        presenter = new PresenterImpl(this);
        token = Util.getToken(getContext());

        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("state", "1");

        baogDairAdapter = new BaogDairAdapter(getContext(), list_baogd);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rec_bao_dair.setLayoutManager(manager);
        rec_bao_dair.setAdapter(baogDairAdapter);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset for a first page: after pages 1 to 3 have loaded, page is 3; this sets it
                // to 1 and clears the list, so the reply replaces the old rows instead of being
                // appended after them.
                dacidabgsyps = 0;
                list_baogd.clear();
                page = 1;
                map.put("page", page + "");
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                baogDairAdapter.notifyDataSetChanged();
                // The spinner is stopped before the reply arrives; the wait dialog shown next
                // covers the loading time instead.
                smartRefreshLayout.finishRefresh();
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the next reply as a later page, so an empty page 2 leaves the rows from
                // page 1 visible rather than showing the empty state.
                dacidabgsyps = 1;
                // For example, page goes from 1 to 2 and "2" is sent.
                page++;
                map.put("page", page + "");
                presenter.setBaogDair("api/orderList/selectByState", token, map);
                baogDairAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
                mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
            }
        });
        //////////包裹删除
        baogDairAdapter.OnSetItemBtnListener(new BaogDairAdapter.OnItemBtnClick() {
            @Override
            public void setOnItemClickBtn(View v, int postions) {
                // postions is used as an index into list_baogd, the same list the adapter shows,
                // to get the row's id.
                String id = list_baogd.get(postions).getId();
                s = "api/orderList/" + id;
                View view = View.inflate(getContext(), R.layout.alert_qxbaog, null);
                qxbaog_qd = view.findViewById(R.id.qxbaog_qd);
                qxbaog_qx = view.findViewById(R.id.qxbaog_qx);
                // The content view is set after show(), because AlertDialog installs its own
                // layout when it is first shown and that layout would replace an earlier one.
                alertDialog_baogdair = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                alertDialog_baogdair.show();
                qxbaog_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This wait dialog is closed by the list reload that a successful delete
                        // triggers, or by the refusal or error reply.
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                        // Reads s when the button is clicked; since every tap overwrites s, this
                        // deletes the row tapped last.
                        deleBaogDairPresenter.setDeleBaogDair(s, token);
                        alertDialog_baogdair.cancel();
                    }
                });
                qxbaog_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_baogdair.cancel();
                    }
                });
                alertDialog_baogdair.getWindow().setContentView(view);
            }
        });
    }

    //获取包裹数据
    @Override
    public void setSuccess(String result) {
        // Only code 200 changes the list. Any other code leaves it as it is, with no toast, and
        // just closes the wait dialog.
        Gson gson = new Gson();
        BaogdairBean getBaog = gson.fromJson(result, BaogdairBean.class);
        int code = getBaog.getCode();
        if (code == 200) {
            List<BaogdairBean.DataBean> data = getBaog.getData();
            list_baogd.addAll(data);
            baogDairAdapter.notifyDataSetChanged();
            // The empty-state check uses only the size of this page, and runs only for a first
            // page.
            if (dacidabgsyps == 0) {
                if (data.size() == 0) {
                    image_bgdair_que.setVisibility(View.VISIBLE);
                    rec_bao_dair.setVisibility(View.GONE);
                    text_bgdair_que.setVisibility(View.VISIBLE);
                } else {
                    image_bgdair_que.setVisibility(View.GONE);
                    rec_bao_dair.setVisibility(View.VISIBLE);
                    text_bgdair_que.setVisibility(View.GONE);
                }
            }
            dacidabgsyps++;
        }
        // Closes the dialog mDialog last pointed to, whatever the code was.
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void setError(String error) {
        // On error the list, page and flag are left unchanged.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    //----------包裹状态为1   删除包裹
    @Override
    public void setDeleBaogDairSuccess(String result) {
        Gson gson = new Gson();
        // Only code and msg are read from the delete reply.
        AddressBean deleBoag = gson.fromJson(result, AddressBean.class);
        int code = deleBoag.getCode();
        String msg = deleBoag.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), "包裹删除成功", Toast.LENGTH_SHORT).show();
            // Same reset as pull-to-refresh. The wait dialog opened on confirm stays open until
            // this reload's setSuccess or setError closes it.
            dacidabgsyps = 0;
            list_baogd.clear();
            baogDairAdapter.notifyDataSetChanged();
            page = 1;
            map.put("page", page + "");
            presenter.setBaogDair("api/orderList/selectByState", token, map);
        } else {
            // A refused delete closes the wait dialog here and shows the server's message.
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleBaogDairError(String error) {
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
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
        // Each start clears the rows and rebuilds the query, so coming back to the fragment
        // reloads page 1 with fresh parameters.
        list_baogd.clear();
        baogDairAdapter.notifyDataSetChanged();
        page = 1;
        map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("state", "1");
        if (list_baogd.size() == 0) {
            presenter.setBaogDair("api/orderList/selectByState", token, map);
        }
    }

    /**
     * 重新显示到最前时的状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // Lets the first reply after the fragment returns decide the empty state again.
        dacidabgsyps = 0;
    }
}
