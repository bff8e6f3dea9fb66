/*
 * Shows up to three point-store products from the VIP rule reply in a horizontal list, and opens
 * MCDetailsActivity for a tapped one with a price that depends on the user's VIP flag. initView
 * binds the views and builds two presenters, one for the VIP rules and one for user info. initData
 * sends both requests with the stored token and sets up the adapter over list_sp. setSuccess
 * records isVip from the user info reply, and setSelectVipRuleSuccess refills list_sp from the
 * rule reply. The two replies arrive independently, so a tap uses whatever isVip holds at that
 * moment.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.adapter.BestVipMiBiShopAdapter;
import com.example.yimi_app_android.bean.SelectVipRuleBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.SelectVipRuleContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.SelectVipRulePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Vipmc_fragment extends BaseFragment implements SelectVipRuleContact.IView, IContact.IView {

    private View view;
    private RecyclerView recy_vipmc;
    private SelectVipRulePresenter selectVipRulePresenter;
    /**
     * The list given to the adapter; it holds the products on screen.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> list_sp = new ArrayList<SelectVipRuleBean.DataBean.PointStoreProductListBean>();
    /**
     * Scratch list that gathers at most the first three products before they are copied into
     * list_sp.
     */
    private List<SelectVipRuleBean.DataBean.PointStoreProductListBean> data_sp = new ArrayList<SelectVipRuleBean.DataBean.PointStoreProductListBean>();
    private BestVipMiBiShopAdapter bestVipMiBiShopAdapter;
    private PresenterImpl presenter;
    /**
     * Shown in place of the list when the rule reply has no products.
     */
    private TextView text_zanwushop;
    /**
     * VIP flag from the user info reply; it stays 0 until a 200 reply arrives, and while it is 0
     * taps send the regular price.
     */
    private  int isVip;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.vipmc_layout,container,false);
        return view;
    }

    @Override
    public void initView() {
        recy_vipmc = view.findViewById(R.id.recy_vipmc);
        text_zanwushop = view.findViewById(R.id.text_zanwushop);
        selectVipRulePresenter = new SelectVipRulePresenter(this);
        presenter = new PresenterImpl(this);



    }

    /**
     * Empty; both requests are sent from initData.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        String token = Util.getToken(getContext());
        //用户信息
        presenter.setUserInfo("api/client/getLoginClient",token);

        selectVipRulePresenter.setSelectVipRule("api/vipRule/selectVipRule",token);

        bestVipMiBiShopAdapter = new BestVipMiBiShopAdapter(getContext(),list_sp);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal, so the products sit in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_vipmc.setLayoutManager(manager);
        recy_vipmc.setAdapter(bestVipMiBiShopAdapter);

        bestVipMiBiShopAdapter.BaogdsOnItemClickListener(new BestVipMiBiShopAdapter.BaogdsOnItemClick() {
            @Override
            public void setOnItemClick(View v, int i) {
                // Position i indexes list_sp, the same list the adapter was given.
                int id = list_sp.get(i).getId();
                long isJoinVipDiscount = list_sp.get(i).getIsJoinVipDiscount();
                int vipPrice = list_sp.get(i).getVipPrice();
                int price = list_sp.get(i).getPrice();

                Intent intent = new Intent(getContext(), MCDetailsActivity.class);
                intent.putExtra("id",""+id);
                // The VIP price applies only when both flags are 1: isVip 1, discount flag 1,
                // vipPrice 80 and price 100 send "80", while isVip 0 sends "100"; both extras go
                // as strings.
                if (isVip==1&&isJoinVipDiscount==1){
                    intent.putExtra("price",""+vipPrice);
                }else {
                    intent.putExtra("price",""+price);
                }
                startActivity(intent);
            }
        });

    }

    @Override
    public void setSelectVipRuleSuccess(String s) {
        // Only a reply equal to this exact connect-failure text is treated as a network problem
        // and shows a Toast; any other text is parsed as JSON.
        if (s.equals("Failed to connect to /203.0.113.10:8083")){
            Toast.makeText(getContext(),"网络可能不好，页面可能走丢了哦",Toast.LENGTH_SHORT).show();
        }else {
            // Both lists are emptied before parsing, so each reply replaces the products rather
            // than adding to them.
            list_sp.clear();
            data_sp.clear();
            SelectVipRuleBean selectVipRuleBean = new Gson().fromJson(s,SelectVipRuleBean.class);
            int code = selectVipRuleBean.getCode();

            if (code==200){

                selectVipRuleBean.getData().getAddPackageList();
                List<SelectVipRuleBean.DataBean.PointStoreProductListBean> pointStoreProductList = selectVipRuleBean.getData().getPointStoreProductList();
               // No products: the empty-state text is shown and the list is hidden.
               if (pointStoreProductList.size()==0){
                   text_zanwushop.setVisibility(View.VISIBLE);
                   recy_vipmc.setVisibility(View.GONE);
               }else {
                   // The three branches keep the first min(size, 3) products; five products give
                   // entries 0 to 2.
                   if (pointStoreProductList.size() == 1){
                       for (int i=0;i<1;i++){
                           data_sp.add(pointStoreProductList.get(i));
                       }
                   }else if (pointStoreProductList.size() == 2){
                       for (int j=0;j<2;j++){
                           data_sp.add(pointStoreProductList.get(j));
                       }
                   }else if (pointStoreProductList.size() >= 3){
                       for (int y=0;y<3;y++){
                           data_sp.add(pointStoreProductList.get(y));
                       }
                   }
                   list_sp.addAll(data_sp);
                   bestVipMiBiShopAdapter.notifyDataSetChanged();
               }


            }else {
                // Other codes only show the reply's msg.
                String msg = selectVipRuleBean.getMsg();
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows the error text; the product list is left as it was.
     */
    @Override
    public void setSelectVipRuleError(String throwable) {
        Toast.makeText(getContext(),throwable,Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty; taps are handled by the adapter listener set in initData.
     */
    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void setSuccess(String s) {
        UserInfoBean userInfoBean = new Gson().fromJson(s,UserInfoBean.class);
        int code = userInfoBean.getCode();
        // Only a 200 reply updates isVip; any other code leaves the earlier value.
        if (code == 200){
           // Read from the first data entry, so the reply's data list must not be empty; the value
           // is also saved as text under the key "oal" through SpUtils.
           isVip = userInfoBean.getData().get(0).getIsVip();
            SpUtils.getInstance(getContext()).setString("oal", isVip+"");
        }
    }

    /**
     * Shows the error text; isVip keeps its previous value.
     */
    @Override
    public void setError(String throwable) {
        Toast.makeText(getContext(),throwable,Toast.LENGTH_SHORT).show();

    }
}
