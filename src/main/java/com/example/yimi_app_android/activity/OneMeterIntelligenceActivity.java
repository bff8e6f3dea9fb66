/*
 * Shows a list of community notices fetched through a presenter. onCreate finds the views and
 * creates the presenter. initData then wires the back button, requests the list with the stored
 * token, and attaches an adapter over the shared list. The presenter answers through one of the
 * two IView callbacks: success parses the JSON, appends the items and refreshes the adapter, while
 * error shows a toast.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MesnotsAdapter;
import com.example.yimi_app_android.bean.MesnotsBean;
import com.example.yimi_app_android.mvp.icontact.SearchInformListIContact;
import com.example.yimi_app_android.mvp.presenters.SearchInformListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class OneMeterIntelligenceActivity extends BaseActivity  implements SearchInformListIContact.IView {
    private ImageView image_mesnots_onemetint;
    private SearchInformListPresenter searchInformListPresenter;
    private RecyclerView recy_mesnots_onemetint;
    /**
     * The adapter is built over this same list instance, so appending to it and then notifying the
     * adapter is how new items reach the screen.
     */
    private List<MesnotsBean.DataBean>list = new ArrayList<>();
    private MesnotsAdapter mesnotsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_meter_intelligence);
        // initView has to run first, because initData uses the image view, the RecyclerView and
        // the presenter that initView creates.
        initView();
        initData();
        setListener();
    }

    @Override
    void setListener() {

    }

    @Override
    void  initView() {
        image_mesnots_onemetint = findViewById(R.id.image_mesnots_onemetint);
        recy_mesnots_onemetint = findViewById(R.id.recy_mesnots_onemetint);
        searchInformListPresenter = new SearchInformListPresenter(this);
    }

    @Override
    void initData() {
        String token = Util.getToken(this);
        image_mesnots_onemetint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The response comes back through setSearchInformListSuccess or setSearchInformListError
        // below, not as a return value.
        searchInformListPresenter.setSearchInformList("api/community/inform/searchInformList/2",token);

        LinearLayoutManager layoutManager  = new LinearLayoutManager(this);
        mesnotsAdapter = new MesnotsAdapter(this,list);
        recy_mesnots_onemetint.setLayoutManager(layoutManager);
        recy_mesnots_onemetint.setAdapter(mesnotsAdapter);
    }

    @Override
    public void setSearchInformListSuccess(String data) {

        MesnotsBean mesnotsBean = JSONObject.parseObject(data,MesnotsBean.class);
         List<MesnotsBean.DataBean> dataBeans = mesnotsBean.getData();
         // Items are appended rather than replacing the list, so each successful response adds to
         // what is already shown; a null data field would make addAll throw.
         list.addAll(dataBeans);
        mesnotsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchInformListError(String msg) {
        // The message from the presenter is shown as a short toast, and the list keeps whatever it
        // already held.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
