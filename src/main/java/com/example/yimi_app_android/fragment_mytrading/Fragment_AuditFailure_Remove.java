/*
 * Loads one product list from the server and shows it in a vertical RecyclerView, or a placeholder
 * image and text when nothing comes back. It follows the same flow as the audit-failure fragment
 * but requests a different path and uses its own layout and adapter. inflatView must run before
 * initView, which finds views in the inflated root and creates the presenter, and initView must
 * run before initData and lazyLoad, which use that presenter. Replies reach
 * setSearchClientProductListSuccess, which refills list in place, or
 * setSearchClientProductListError, which only shows a toast.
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
import com.example.yimi_app_android.adapter.AuditFailuerRemoveAdapter;
import com.example.yimi_app_android.bean.IReleasedBean;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.presenters.SearchClientProductListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_AuditFailure_Remove extends BaseFragment implements SearchClientProductListIContact.IView{
    private RecyclerView recy_audit_reomve;
    private View view;
    private SearchClientProductListPresenter searchClientProductListPresenter;
    /**
     * This object is passed to AuditFailuerRemoveAdapter in initData, and the success callback
     * refills it in place instead of replacing it.
     */
    private List<IReleasedBean.DataBean> list=new ArrayList<>();
    private String token;
    private AuditFailuerRemoveAdapter auditFailuerRemoveAdapter;
    private TextView text_audit_null_remo;
    private ImageView image_audit_null_remo;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_auditfailure_remove, null);
        return view;
    }

    @Override
    public void initView() {
        recy_audit_reomve = (RecyclerView) view.findViewById(R.id.recy_audit_reomve);
        text_audit_null_remo = (TextView) view.findViewById(R.id.text_audit_null_remo);
        image_audit_null_remo = (ImageView) view.findViewById(R.id.image_audit_null_remo);
        searchClientProductListPresenter=new SearchClientProductListPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        // token is stored here because lazyLoad sends it again later.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/2/1",token);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        auditFailuerRemoveAdapter = new AuditFailuerRemoveAdapter(getContext(), list);
        recy_audit_reomve.setLayoutManager(layoutManager);
        recy_audit_reomve.setAdapter(auditFailuerRemoveAdapter);

    }

    @Override
    protected void lazyLoad() {
        // Reuses the token from initData, so this request carries whatever that call stored,
        // including null if initData has not run yet.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/2/1",token);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setSearchClientProductListSuccess(String result) {
        // Clearing before the refill keeps a reload from duplicating rows: a reply of 4 items
        // after an earlier 4 leaves 4 rows.
        list.clear();
        IReleasedBean iReleasedBean = JSONObject.parseObject(result, IReleasedBean.class);
        List<IReleasedBean.DataBean> data = iReleasedBean.getData();
        // With zero items the placeholder image and text become visible and the RecyclerView is
        // hidden, while a non-empty reply does the opposite.
        if (data.size()==0){
            text_audit_null_remo.setVisibility(View.VISIBLE);
            image_audit_null_remo.setVisibility(View.VISIBLE);
            recy_audit_reomve.setVisibility(View.GONE);
        }else {
            text_audit_null_remo.setVisibility(View.GONE);
            image_audit_null_remo.setVisibility(View.GONE);
            recy_audit_reomve.setVisibility(View.VISIBLE);
        }
        list.addAll(data);
        // A full refresh is needed because every element may have changed.
        auditFailuerRemoveAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchClientProductListError(String string) {
        // Nothing is cleared here, so an earlier successful list stays on screen.
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();

    }
}
