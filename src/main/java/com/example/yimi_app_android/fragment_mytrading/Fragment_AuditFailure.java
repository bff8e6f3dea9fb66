/*
 * Fetches a product list for the signed-in user and shows it in a vertical RecyclerView, or an
 * empty-state image and text when the list has no items. inflatView builds the root view that
 * initView searches, and initView creates the presenter that initData and lazyLoad call, so the
 * three must run in that order. Each request goes through SearchClientProductListPresenter with
 * the token read in initData, and the reply arrives at setSearchClientProductListSuccess or
 * setSearchClientProductListError.
 */
package com.example.yimi_app_android.fragment_mytrading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.AuditFailureAdapter;
import com.example.yimi_app_android.bean.IReleasedBean;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.presenters.SearchClientProductListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_AuditFailure extends BaseFragment implements SearchClientProductListIContact.IView {
    private RecyclerView recy_audit;
    private View view;
    private SearchClientProductListPresenter searchClientProductListPresenter;
    /**
     * This is the same list object handed to the adapter in initData, and only the success
     * callback changes its contents.
     */
    private List<IReleasedBean.DataBean> list=new ArrayList<>();
    private AuditFailureAdapter auditFailureAdapter;
    private String token;
    private TextView text_audit_null;
    private ImageView image_audit_null;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view=View.inflate(getContext(), R.layout.fragment_auditfailure,null);
        return view;
    }

    @Override
    public void initView() {
        recy_audit = (RecyclerView) view.findViewById(R.id.recy_audit);
        text_audit_null = (TextView) view.findViewById(R.id.text_audit_null);
        image_audit_null = (ImageView) view.findViewById(R.id.image_audit_null);
        searchClientProductListPresenter=new SearchClientProductListPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/1",token);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        auditFailureAdapter = new AuditFailureAdapter(getContext(), list);
        recy_audit.setLayoutManager(layoutManager);
        recy_audit.setAdapter(auditFailureAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Repeats the initData request with the token stored there, so a null token is sent if
        // this runs before initData.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/1",token);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setSearchClientProductListSuccess(String result) {
        // Cleared first so that repeated loads replace rows instead of appending to them: two
        // loads of 3 items give 3 rows, not 6.
        list.clear();
        IReleasedBean iReleasedBean = JSONObject.parseObject(result, IReleasedBean.class);
        List<IReleasedBean.DataBean> data = iReleasedBean.getData();
        // An empty result shows the placeholder and hides the RecyclerView, and any other size
        // reverses this, so a later non-empty load undoes an earlier empty state.
        if (data.size()==0){
            text_audit_null.setVisibility(View.VISIBLE);
            image_audit_null.setVisibility(View.VISIBLE);
            recy_audit.setVisibility(View.GONE);
        }else {
            text_audit_null.setVisibility(View.GONE);
            image_audit_null.setVisibility(View.GONE);
            recy_audit.setVisibility(View.VISIBLE);
        }
        list.addAll(data);
        // Rebinds every row because the whole list was replaced.
        auditFailureAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchClientProductListError(String string) {
        // Shows the presenter's message as given, and the list and views keep what they showed
        // before.
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();

    }
}
