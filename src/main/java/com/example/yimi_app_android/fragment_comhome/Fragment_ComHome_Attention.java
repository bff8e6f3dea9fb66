/*
 * Shows the products the user follows in a two-column grid, with an empty-state image and text
 * when the server returns none. initData fetches the list with the stored token. The success
 * callback refills the list, toggles the empty-state views and redraws the adapter. Tapping an
 * item branches on its product type: type 1 opens IdleDetailPageActivity with the product id and
 * records a browse entry for it, while type 2 and any other value do nothing. Failures of either
 * request appear as a toast.
 */
package com.example.yimi_app_android.fragment_comhome;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.IdleDetailPageActivity;
import com.example.yimi_app_android.adapter.ComHomeAttentionAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ComHomeAttentionBean;
import com.example.yimi_app_android.mvp.icontact.AddClientBrowseIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientAttentionProductListIContact;
import com.example.yimi_app_android.mvp.presenters.AddClientBrowsePresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientAttentionProductListPresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_ComHome_Attention extends BaseFragment implements SearchClientAttentionProductListIContact.IView,
        AddClientBrowseIContact.IView {
    /**
     * Rows given to the adapter. Tap positions index into this list, so it is refilled before
     * notifyDataSetChanged runs in the success callback.
     */
    private List<ComHomeAttentionBean.DataBean> list = new ArrayList<>();
    private View view;
    private RecyclerView recy_comatte;
    private ImageView image_comatte_gudan;
    private TextView text_comatte_gudan;

    private SearchClientAttentionProductListPresenter searchClientAttentionProductListPresenter;
    private AddClientBrowsePresenter addClientBrowsePresenter;

    private ComHomeAttentionAdapter comHomeAttentionAdapter;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.comhome_attention_layout, null);
        return view;
    }

    @Override
    public void initView() {
        recy_comatte = view.findViewById(R.id.recy_comatte);
        image_comatte_gudan = view.findViewById(R.id.image_comatte_gudan);
        text_comatte_gudan = view.findViewById(R.id.text_comatte_gudan);
        searchClientAttentionProductListPresenter = new SearchClientAttentionProductListPresenter(this);
        addClientBrowsePresenter = new AddClientBrowsePresenter(this);
    }

    @Override
    public void initData() {
        // This is a local variable, not a field. The click listener below captures it, which Java
        // allows because it is never reassigned.
        String token = Util.getToken(getContext());
        searchClientAttentionProductListPresenter.setSearchClientAttentionProductList("api/community/product/searchClientAttentionProductList", token);
        FullyGridLayoutManager fm = new FullyGridLayoutManager(getContext(), 2);
        comHomeAttentionAdapter = new ComHomeAttentionAdapter(getContext(), list);
        recy_comatte.setLayoutManager(fm);
        recy_comatte.setAdapter(comHomeAttentionAdapter);
        comHomeAttentionAdapter.setItemClickListener(new ComHomeAttentionAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View v, int position) {
                // The type is read from the row at the tapped position. For example, position 0
                // with type 1 opens the detail page for the product id of list.get(0).
                int type = list.get(position).getProductType();//区分二手和共创
                if (type == 2) {  //共创，不用跳转
                } else if (type == 1) {
                    String productId = list.get(position).getProductId();
                    Intent intent = new Intent(getContext(), IdleDetailPageActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                    // The browse record is requested right after the detail page is launched,
                    // using the same product id. Its reply arrives in setAddClientBrowseSuccess or
                    // setAddClientBrowseError.
                    addClientBrowsePresenter.setAddClientBrowse("api/community/clientBrowse/addClientBrowse/" + productId, token);
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setSearchClientAttentionProductListSuccess(String data) {
        list.clear();
        ComHomeAttentionBean bean = JSONObject.parseObject(data, ComHomeAttentionBean.class);
        List<ComHomeAttentionBean.DataBean> list1 = bean.getData();
        // An empty response shows the empty-state image and text, and any non-empty one hides them
        // again, so the views follow the latest load.
        if (list1.size() == 0) {
            image_comatte_gudan.setVisibility(View.VISIBLE);
            text_comatte_gudan.setVisibility(View.VISIBLE);
        } else {
            image_comatte_gudan.setVisibility(View.GONE);
            text_comatte_gudan.setVisibility(View.GONE);
        }
        list.addAll(list1);
        comHomeAttentionAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchClientAttentionProductListError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddClientBrowseSuccess(String data) {
        AddressBean bean = JSONObject.parseObject(data, AddressBean.class);
    }

    @Override
    public void setAddClientBrowseError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
