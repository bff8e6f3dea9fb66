/*
 * Lists the user's browsing footprints and lets them clear all of them. The activity is the view
 * for two presenters: initData requests the list with the saved token, and the success callback
 * replaces the contents of the list the adapter renders. Tapping text_empty opens a confirm dialog
 * whose confirm button asks the delete presenter to clear everything. A successful delete shows a
 * toast and requests the list again, which refreshes the RecyclerView. Errors from either request
 * are only shown as toasts.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MyFootPrintAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.MyFootPrintBean;
import com.example.yimi_app_android.mvp.icontact.DeleteAllClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientBrowseListIContact;
import com.example.yimi_app_android.mvp.presenters.DeleteAllClientBrowsePresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientBrowseListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹
 */

public class MyFootprintActivity extends BaseActivity implements SearchClientBrowseListIContact.IView, DeleteAllClientBrowseIContact.IView {

    private RecyclerView recy_myfootprint;
    private ImageView  image_myfootpri;
    private TextView text_empty;

    private MyFootPrintAdapter myFootPrintAdapter;
    /**
     * Never reassigned; the callbacks clear and refill this list and then notify the adapter that
     * was built from it.
     */
    private List<MyFootPrintBean.DataBean> list = new ArrayList<>();

    private SearchClientBrowseListPresenter searchClientBrowseListPresenter;
    private  DeleteAllClientBrowsePresenter deleteAllClientBrowsePresenter;

    /**
     * Reassigned each time the clear dialog opens; the cancel and confirm handlers close whichever
     * dialog it currently holds.
     */
    private AlertDialog dialog_idie_delezuji;//弹框

    /**
     * Read once here and reused for the list request, the delete request and the re-fetch after
     * deleting.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_footprint);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_myfootprint=(RecyclerView)findViewById(R.id.recy_myfootprint);

        text_empty=(TextView)findViewById(R.id.text_empty);

        image_myfootpri=(ImageView)findViewById(R.id.image_myfootpri);

        // Each presenter gets this activity as its view and reports back through the set...Success
        // and set...Error callbacks below.
        searchClientBrowseListPresenter=new SearchClientBrowseListPresenter(this);

        deleteAllClientBrowsePresenter=new DeleteAllClientBrowsePresenter(this);
    }

    @Override
    void initData() {


        token= Util.getToken(this);


        searchClientBrowseListPresenter.setSearchClientBrowseList("api/community/clientBrowse/searchClientBrowseLists",token);


        myFootPrintAdapter=new MyFootPrintAdapter(this,list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recy_myfootprint.setLayoutManager(layoutManager);
        recy_myfootprint.setAdapter(myFootPrintAdapter);






        image_myfootpri.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        // The clear-all confirmation opens from a click on text_empty.
        text_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final View dialog_idie_delet_layout = View.inflate(MyFootprintActivity.this.context, R.layout.alert_idle_yimaichu, null);
                final RelativeLayout rela_ale_idieym_qx = (RelativeLayout) dialog_idie_delet_layout.findViewById(R.id.rela_ale_idieym_qx);
                final RelativeLayout rela_ale_idieym_qr = (RelativeLayout) dialog_idie_delet_layout.findViewById(R.id.rela_ale_idieym_qr);
                final TextView text_ymc=(TextView)dialog_idie_delet_layout.findViewById(R.id.text_all_qrmaichu);
                text_ymc.setText("确定清空足迹记录吗？");
                // The custom layout is put on the window only after show(), because showing an
                // AlertDialog installs its default content, which would otherwise replace it.
                dialog_idie_delezuji = new AlertDialog.Builder(MyFootprintActivity.this.context,R.style.dialogNoBg).create();
                dialog_idie_delezuji.show();


                rela_ale_idieym_qx.setOnClickListener(new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        dialog_idie_delezuji.cancel();
                    }
                });

                rela_ale_idieym_qr.setOnClickListener(new View.OnClickListener() {//确认
                    @Override
                    public void onClick(View view) {
                        // Only the confirm button sends the delete; the list is refreshed later in
                        // the delete success callback, not here.
                        deleteAllClientBrowsePresenter.setDeleteAllClientBrowse("api/community/clientBrowse/deleteAllClientBrowse",token);
                        dialog_idie_delezuji.cancel();

                    }
                });

                Window window = dialog_idie_delezuji.getWindow();
                window.setContentView(dialog_idie_delet_layout);
            }
        });
    }





    @Override
    void setListener() {

    }

    @Override
    public void setSearchClientBrowseListSuccess(String response) {//足迹列表获取成功
        // Cleared first so the response replaces the rows instead of being appended; a null data
        // field leaves the list empty and the RecyclerView shows no rows.
        list.clear();
        MyFootPrintBean myFootPrintBean= JSONObject.parseObject(response,MyFootPrintBean.class);

        List<MyFootPrintBean.DataBean> dataBeanList=myFootPrintBean.getData();

        if (dataBeanList != null) {
            list.addAll(dataBeanList);
        }

        myFootPrintAdapter.notifyDataSetChanged();



    }

    @Override
    public void setSearchClientBrowseListError(String error) {//足迹列表获取失败

        // The presenter's error text is shown as it arrives.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setDeleteAllClientBrowseSuccess(String response) {//全部删除足迹成功
        // Any successful response is reported as deleted and followed by a re-fetch.
        AddressBean addressBean=JSONObject.parseObject(response,AddressBean.class);

        Toast.makeText(context,"足迹删除成功", Toast.LENGTH_SHORT).show();


        // The list is not emptied locally; the rows change only when
        // setSearchClientBrowseListSuccess handles this new response.
        searchClientBrowseListPresenter.setSearchClientBrowseList("api/community/clientBrowse/searchClientBrowseLists",token);
    }

    @Override
    public void setDeleteAllClientBrowseError(String error) {//全部删除足迹失败

        // A failed delete leaves the current rows as they are.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }
}
