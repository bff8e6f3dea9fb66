/*
 * Lists the current user's products in a RecyclerView, switching to an empty-state image and text
 * when the server returns none. initData sends the list request with the stored token.
 * setSearchClientProductListSuccess then refills the shared list in place and notifies
 * ISellAdapter, which was built on that same list. A successful delete through
 * deleteProductPresenter re-sends the same list request, so the screen reloads from the server
 * instead of removing the row locally.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ISellAdapter;
import com.example.yimi_app_android.bean.IReleasedBean;
import com.example.yimi_app_android.mvp.icontact.DeleteProductIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.presenters.DeleteProductPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientProductListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class ISellActivity extends BaseActivity implements SearchClientProductListIContact.IView, DeleteProductIContact.IView {

    private RecyclerView recy_isell;
    private TextView text_isell_null;
    private ImageView image_isell_null;
    private ImageView image_isell_fin;

    private ISellAdapter iSellAdapter;

    /**
     * Shared with ISellAdapter. It is only cleared and refilled, never reassigned, so the adapter
     * keeps seeing the current rows.
     */
    private List<IReleasedBean.DataBean> list =new ArrayList<>();
    private String token;
    private SearchClientProductListPresenter searchClientProductListPresenter;
    private DeleteProductPresenter deleteProductPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_sell);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_isell = findViewById(R.id.recy_isell);
        text_isell_null = findViewById(R.id.text_isell_null);
        image_isell_null = findViewById(R.id.image_isell_null);
        image_isell_fin = findViewById(R.id.image_isell_fin);

        searchClientProductListPresenter=new SearchClientProductListPresenter(this);
        deleteProductPresenter =new DeleteProductPresenter(this);
    }

    @Override
    void initData() {

        token = Util.getToken(this);

        image_isell_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The reload after a delete sends this same path unchanged, so the two must be edited
        // together.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/3", token);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        iSellAdapter =new ISellAdapter(this,list);
        recy_isell.setLayoutManager(manager);
        recy_isell.setAdapter(iSellAdapter);
    }


    @Override
    void setListener() {

    }

    @Override
    public void setSearchClientProductListSuccess(String data) {
        // Clearing before adding keeps a reload from appending the new results onto the old rows.
        list.clear();
        IReleasedBean iReleasedBean = JSONObject.parseObject(data, IReleasedBean.class);

        List<IReleasedBean.DataBean>dataBeans = iReleasedBean.getData();

        // With zero items the RecyclerView is hidden and the placeholder shown; with one or more
        // it is the reverse. A reload after deleting the last product therefore swaps to the empty
        // state.
        if (dataBeans.size()==0){
            text_isell_null.setVisibility(View.VISIBLE);
            image_isell_null.setVisibility(View.VISIBLE);
            recy_isell.setVisibility(View.GONE);
        }else {
            text_isell_null.setVisibility(View.GONE);
            image_isell_null.setVisibility(View.GONE);
            recy_isell.setVisibility(View.VISIBLE);
        }
        list.addAll(dataBeans);
        iSellAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchClientProductListError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteProductSuccess(String data) {
        // Success only shows a message; the list itself changes through the reload that follows.
        Toast.makeText(this, "商品/帖子删除成功", Toast.LENGTH_SHORT).show();
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/3", token);

    }

    @Override
    public void setDeleteProductError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }
}
