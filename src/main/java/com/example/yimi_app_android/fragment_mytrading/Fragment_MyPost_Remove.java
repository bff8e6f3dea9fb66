/*
 * Shows the current user's products from a second status listing. It uses the same presenter and
 * bean types as the posted list, with a different final path segment. A successful reply is parsed
 * into IReleasedBean and copied into a list that MyPostRemoveAdapter reads by reference. The
 * empty-state views are shown when no entries come back. The views and presenter are looked up in
 * initView, so it must precede initData and lazyLoad.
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
import com.example.yimi_app_android.adapter.MyPostRemoveAdapter;
import com.example.yimi_app_android.bean.IReleasedBean;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.presenters.SearchClientProductListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

/*我的 ----下架*/
public class Fragment_MyPost_Remove extends BaseFragment implements SearchClientProductListIContact.IView{

    private RecyclerView recy_mypostremo;
    private View view;
    private TextView text_mypost_null_remo;
    private ImageView image_mypost_null_remo;
    private SearchClientProductListPresenter searchClientProductListPresenter;
    /**
     * The adapter keeps a reference to this list, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<IReleasedBean.DataBean> list = new ArrayList<>();
    private MyPostRemoveAdapter myPostRemoveAdapter;
    /**
     * Read once in initData and reused for every later lazyLoad request.
     */
    private String token;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_mypostremo_layout, null);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Sends the same request as initData, so whenever the base class triggers lazy loading,
        // the removed list is fetched again.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/2/4",token);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        recy_mypostremo = view.findViewById(R.id.recy_mypostremo);
        text_mypost_null_remo = view.findViewById(R.id.text_mypost_null_remo);
        image_mypost_null_remo = view.findViewById(R.id.image_mypost_null_remo);
        searchClientProductListPresenter = new SearchClientProductListPresenter(this);

    }

    @Override
    public void initData() {
        // The token must be in place before the presenter request that follows.
        token = Util.getToken(getContext());
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/2/4",token);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is bound to the still-empty list, which the success callback fills later.
        myPostRemoveAdapter = new MyPostRemoveAdapter(getContext(), list);
        recy_mypostremo.setLayoutManager(linearLayoutManager);
        recy_mypostremo.setAdapter(myPostRemoveAdapter);

    }

    @Override
    public void setSearchClientProductListSuccess(String data) {
        // Without this clear, each reload would append; a second reply of 2 items would show 4
        // rows instead of 2.
        list.clear();
        IReleasedBean iReleasedBean = JSONObject.parseObject(data, IReleasedBean.class);
        List<IReleasedBean.DataBean> li=iReleasedBean.getData();
        // Zero entries swap the RecyclerView for the placeholder image and text; otherwise the
        // placeholder is hidden.
        if(li.size()==0){
            text_mypost_null_remo.setVisibility(View.VISIBLE);
            image_mypost_null_remo.setVisibility(View.VISIBLE);
            recy_mypostremo.setVisibility(View.GONE);
        }else{
            text_mypost_null_remo.setVisibility(View.GONE);
            image_mypost_null_remo.setVisibility(View.GONE);
            recy_mypostremo.setVisibility(View.VISIBLE);
        }
        list.addAll(li);
        // Notifies a full refresh, because list was rebuilt rather than edited at specific
        // positions.
        myPostRemoveAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchClientProductListError(String data) {
        // The error string from the presenter is shown to the user unchanged.
        Toast.makeText(getContext(),data,Toast.LENGTH_SHORT).show();
    }
}
