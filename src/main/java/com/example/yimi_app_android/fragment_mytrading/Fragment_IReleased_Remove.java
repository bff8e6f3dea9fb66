/*
 * Shows a server-side product list and offers two row actions: one sends an againPublishProduct
 * request at once, and the other asks for confirmation and then sends deleteProduct. initView
 * creates all three presenters, which call back into this fragment through the three IView
 * interfaces it implements. initData binds the adapter to list, sends the first list request and
 * registers both row listeners. After either action succeeds, the same list request is sent again,
 * and setSearchClientProductListSuccess rebuilds list from the server's reply instead of removing
 * rows locally.
 */
package com.example.yimi_app_android.fragment_mytrading;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.IReleasedRemoveAdapter;
import com.example.yimi_app_android.bean.IReleasedBean;
import com.example.yimi_app_android.mvp.icontact.AgainPublishProductIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProductIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.presenters.AgainPublishProductPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteProductPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientProductListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_IReleased_Remove extends BaseFragment implements SearchClientProductListIContact.IView,
        AgainPublishProductIContact.IView,DeleteProductIContact.IView {
    private RecyclerView recy_irkeased_remove;
    private View view;
    private SearchClientProductListPresenter searchClientProductListPresenter;
    /**
     * This list is passed to the adapter in initData, and only the success callback changes its
     * contents, first clearing it and then adding the reply.
     */
    private List<IReleasedBean.DataBean> list=new ArrayList<>();
    private IReleasedRemoveAdapter iReleasedRemoveAdapter;
    private String token;
    private AgainPublishProductPresenter againPublishProductPresenter;
    private DeleteProductPresenter deleteProductPresenter;
    /**
     * Only the delete confirmation uses this field, and its cancel and confirm handlers read it at
     * click time, so they close the dialog opened last.
     */
    private AlertDialog dialog_idie_maichu;
    private TextView text_irele_null_remo;
    private ImageView image_irele_null_remo;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view=View.inflate(getContext(), R.layout.fragment_irekeased_remove,null);
        return view;
    }

    @Override
    public void initView() {
        recy_irkeased_remove = (RecyclerView) view.findViewById(R.id.recy_irkeased_remove);
        text_irele_null_remo = (TextView) view.findViewById(R.id.text_irele_null_remo);
        image_irele_null_remo = (ImageView) view.findViewById(R.id.image_irele_null_remo);
        searchClientProductListPresenter=new SearchClientProductListPresenter(this);
        againPublishProductPresenter = new AgainPublishProductPresenter(this);
        // Each presenter reports to the matching set...Success or set...Error method below.
        deleteProductPresenter = new DeleteProductPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        iReleasedRemoveAdapter = new IReleasedRemoveAdapter(getContext(), list);
        recy_irkeased_remove.setLayoutManager(layoutManager);
        recy_irkeased_remove.setAdapter(iReleasedRemoveAdapter);
        //加载请求网络
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/4" ,token);
        iReleasedRemoveAdapter.notifyDataSetChanged();
        //重新上架商品的点击事件
        iReleasedRemoveAdapter.setSoldoutremoClickListener(new IReleasedRemoveAdapter.OnSoldoutremoClickListener() {
            @Override
            public void onsoldremoItemClick(int position, View view) {
                // Read at click time, so the id belongs to the row at that position in the current
                // list, and no confirmation is asked before the request.
                String productId = list.get(position).getProductId();
                againPublishProductPresenter.setAgainPublishProduct("api/community/product/againPublishProduct/"+productId,token);
            }
        });
        // Despite its name, this listener opens a delete confirmation.
        iReleasedRemoveAdapter.setCompileClickListener(new IReleasedRemoveAdapter.OnCompileremoClickListener() {
            @Override
            public void onCompremoItemClick(int position, View view) {
                // Captured as final so the confirm listener below can use the id after the dialog
                // is shown.
                final String clickedProductId = list.get(position).getProductId();
                View view1 = View.inflate(getContext(),R.layout.alert_idle_yimaichu,null);
                RelativeLayout rela_ale_idieym_qx = (RelativeLayout) view1.findViewById(R.id.rela_ale_idieym_qx);
                RelativeLayout rela_ale_idieym_qr = (RelativeLayout) view1.findViewById(R.id.rela_ale_idieym_qr);
                TextView text_all_qrmaichu = (TextView) view1.findViewById(R.id.text_all_qrmaichu);
                text_all_qrmaichu.setText("您确定要删除这个商品吗？");
                // Replaces any earlier dialog in the field, and the tap handlers below then close
                // this one.
                dialog_idie_maichu = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_idie_maichu.show();
                rela_ale_idieym_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling sends no request and leaves the list as it was.
                        dialog_idie_maichu.cancel();
                    }
                });
                rela_ale_idieym_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The product id was read from list when the row was clicked, so a
                        // reload while the dialog is open does not change it.
                        String productId = clickedProductId;
                        // The reply goes to setDeleteProductSuccess or setDeleteProductError.
                        deleteProductPresenter.setDeleteProduct("api/community/product/deleteProduct/"+productId,token);
                        dialog_idie_maichu.cancel();
                    }
                });
                // This comes after show(), since AlertDialog sets up its own layout on first show
                // and would overwrite an earlier content view.
                dialog_idie_maichu.getWindow().setContentView(view1);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Relies on the token stored by initData.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/4" ,token);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setSearchClientProductListSuccess(String result) {
        // Clearing first keeps reloads after an action from stacking old rows under new ones: 5
        // rows before a delete and 4 returned afterwards leave 4, not 9.
        list.clear();
        IReleasedBean iReleasedBean = JSONObject.parseObject(result, IReleasedBean.class);
        List<IReleasedBean.DataBean> data = iReleasedBean.getData();
        // With no items, the placeholder image and text replace the RecyclerView, and with any
        // items the RecyclerView comes back.
        if (data.size()==0){
            text_irele_null_remo.setVisibility(View.VISIBLE);
            image_irele_null_remo.setVisibility(View.VISIBLE);
            recy_irkeased_remove.setVisibility(View.GONE);
        }else {
            text_irele_null_remo.setVisibility(View.GONE);
            image_irele_null_remo.setVisibility(View.GONE);
            recy_irkeased_remove.setVisibility(View.VISIBLE);
        }
        list.addAll(data);
        iReleasedRemoveAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchClientProductListError(String string) {
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAgainPublishProductSuccess(String result) {
        Toast.makeText(getContext(),"重新上架成功",Toast.LENGTH_SHORT).show();
        // After a successful re-publish the list is fetched again, so the server's new state
        // decides which rows remain.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/4" ,token);

    }

    @Override
    public void setAgainPublishProductError(String string) {
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setDeleteProductSuccess(String result) {
        Toast.makeText(getContext(),"商品/帖子删除成功",Toast.LENGTH_SHORT).show();
        // Reloads instead of removing the row locally, so the list shown is whatever the server
        // now returns.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/4" ,token);

    }

    @Override
    public void setDeleteProductError(String string) {
        // Only a toast is shown, and no reload follows a failed delete.
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();

    }
}
