/*
 * Lists the user's products in a RecyclerView and lets a row be taken down after a confirmation
 * dialog, or open a second dialog from another row action. initView creates both presenters, and
 * initData binds the adapter, sends the first list request and registers the row listeners. A
 * confirmed take-down sends cancelProduct with that row's product id, and on success the list
 * request is sent again, so the list is rebuilt from the server instead of being edited locally.
 * Both dialogs are kept in the single field dialog_idie_maichu.
 */
package com.example.yimi_app_android.fragment_mytrading;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.IReleAdapter;
import com.example.yimi_app_android.bean.IReleasedBean;
import com.example.yimi_app_android.mvp.icontact.CancelProductIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientProductListIContact;
import com.example.yimi_app_android.mvp.presenters.CancelProductPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientProductListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_IReleased extends BaseFragment implements SearchClientProductListIContact.IView ,CancelProductIContact.IView{
    private RecyclerView recy_irkeased;
    private View view;
    private SearchClientProductListPresenter searchClientProductListPresenter;
    private List<IReleasedBean.DataBean> list=new ArrayList<>();
    private IReleAdapter iReleAdapter;
    private String token;
    private CancelProductPresenter cancelProductPresenter;
    /**
     * This field holds whichever dialog was opened last, since each row action replaces it, and
     * its close handlers read it at click time, so they close the newest dialog.
     */
    private AlertDialog dialog_idie_maichu;
    private TextView text_irele_null;
    private ImageView image_irele_null;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view=View.inflate(getContext(), R.layout.fragment_irekeased,null);
        return view;
    }

    @Override
    public void initView() {
        recy_irkeased = (RecyclerView) view.findViewById(R.id.recy_irkeased);
        text_irele_null = (TextView) view.findViewById(R.id.text_irele_null);
        image_irele_null = (ImageView) view.findViewById(R.id.image_irele_null);
        searchClientProductListPresenter=new SearchClientProductListPresenter(this);
        // Both presenters report back to this fragment through the two IView interfaces it
        // implements.
        cancelProductPresenter = new CancelProductPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        // The adapter gets list itself, which setSearchClientProductListSuccess later clears and
        // refills.
        iReleAdapter = new IReleAdapter(getContext(), list);
        recy_irkeased.setLayoutManager(layoutManager);
        recy_irkeased.setAdapter(iReleAdapter);
        //加载请求网络
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/2",token);
        //下架商品的点击事件
        iReleAdapter.setSoldoutClickListener(new IReleAdapter.OnSoldoutClickListener() {
            @Override
            public void onsoldItemClick(int position, View view) {
                // Declared final so the anonymous confirm listener below can capture it.
                final String clickedProductId = list.get(position).getProductId();
                View view1 = View.inflate(getContext(), R.layout.alert_idle_yimaichu, null);
                RelativeLayout rela_ale_idieym_qx = (RelativeLayout) view1.findViewById(R.id.rela_ale_idieym_qx);
                RelativeLayout rela_ale_idieym_qr = (RelativeLayout) view1.findViewById(R.id.rela_ale_idieym_qr);
                TextView text_all_qrmaichu = (TextView) view1.findViewById(R.id.text_all_qrmaichu);
                text_all_qrmaichu.setText("您确定要下架这个商品吗？");
                // A new dialog is created for every click, and the reference in the field is
                // overwritten.
                dialog_idie_maichu = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_idie_maichu.show();
                rela_ale_idieym_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing without confirming sends no request.
                        dialog_idie_maichu.cancel();
                    }
                });
                rela_ale_idieym_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The product id was read from list when the row was clicked, so a
                        // reload while the dialog is open does not change it.
                        String productId = clickedProductId;
                        // The success reply comes back to setCancelProductSuccess, which reloads
                        // the list.
                        cancelProductPresenter.setCancelProduct("api/community/product/cancelProduct/"+productId,token);
                        dialog_idie_maichu.cancel();
                    }
                });
                // The content view is set after show(), because AlertDialog installs its own
                // layout when first shown and would replace a view set before that.
                dialog_idie_maichu.getWindow().setContentView(view1);
            }
        });
        //编辑商品的点击事件
        iReleAdapter.setCompileClickListener(new IReleAdapter.OnCompileClickListener() {
            @Override
            public void onCompItemClick(int position, View view) {
            }
        });
        //降价商品的点击事件
        iReleAdapter.setDepreciateClickListener(new IReleAdapter.OnDepreciateClickListener() {
            @Override
            public void onDepreItemClick(int position, View view) {
                View view1 = View.inflate(getContext(), R.layout.depreciatealert_layout, null);
                EditText edit_depreciate = (EditText) view1.findViewById(R.id.edit_depreciate);
                TextView text_current_price = (TextView) view1.findViewById(R.id.text_current_price);
                ImageView image_depre = (ImageView) view1.findViewById(R.id.image_depre);
                Button btn_depre_suc = (Button) view1.findViewById(R.id.btn_depre_suc);
                ImageView image_chacha = (ImageView) view1.findViewById(R.id.image_chacha);
                // This listener reads dialog_idie_maichu only when tapped, and by then the
                // assignment below has already stored the new dialog.
                image_chacha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_idie_maichu.cancel();
                    }
                });
                // The dialog is created after the close listener is attached, which works because
                // that listener reads the field only when tapped.
                dialog_idie_maichu = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_idie_maichu.show();
                dialog_idie_maichu.getWindow().setContentView(view1);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Sends the same request and path as initData, using the token stored there.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/2",token);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setSearchClientProductListSuccess(String result) {
        // Emptied before the refill so that reloads after a take-down do not duplicate rows.
        list.clear();
        IReleasedBean iReleasedBean = JSONObject.parseObject(result, IReleasedBean.class);
        List<IReleasedBean.DataBean> data = iReleasedBean.getData();
        // A reply with zero items hides the RecyclerView and shows the placeholder, while any
        // other count restores the RecyclerView.
        if (data.size()==0){
            text_irele_null.setVisibility(View.VISIBLE);
            image_irele_null.setVisibility(View.VISIBLE);
            recy_irkeased.setVisibility(View.GONE);
        }else {
            text_irele_null.setVisibility(View.GONE);
            image_irele_null.setVisibility(View.GONE);
            recy_irkeased.setVisibility(View.VISIBLE);
        }
        list.addAll(data);
        iReleAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchClientProductListError(String string) {
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setCancelProductSuccess(String result) {
        Toast.makeText(getContext(),"商品下架成功",Toast.LENGTH_SHORT).show();
        // Reloads from the server so the list matches the server after the take-down.
        searchClientProductListPresenter.setSearchClientProductList("api/community/product/searchClientProductList/1/2",token);

    }

    @Override
    public void setCancelProductError(String string) {
        // On failure the list is not reloaded, so the row stays as it was.
        Toast.makeText(getContext(),string,Toast.LENGTH_SHORT).show();

    }
}
