/*
 * Shows the accounts the user follows and lets them unfollow one at a time. The activity is the
 * view for two presenters: initData requests the follow list with the saved token, and the success
 * callback refills the list shared with MyFreshRunAdapter. Tapping a row opens a confirm dialog,
 * and confirming sends a delete request for that row. A successful delete shows a toast and
 * requests the whole list again, so the row disappears only after the server returns the new list.
 * Failures of either request only show a toast.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MyFreshRunAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ClientAttentionListBean;
import com.example.yimi_app_android.mvp.icontact.ClientAttentionListIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteClientAttentionIContact;
import com.example.yimi_app_android.mvp.presenters.ClientAttentionListPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteClientAttentionPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的
 */

public class MyFreshRunActivity extends BaseActivity implements ClientAttentionListIContact.IView, DeleteClientAttentionIContact.IView {

    private RecyclerView recy_my_freshrun;
    private ImageView image_my_freshrun;

    private MyFreshRunAdapter myFreshRunAdapter;
    /**
     * Never reassigned; the list callback clears and refills it and then notifies the adapter that
     * was built from it.
     */
    private List<ClientAttentionListBean.DataBean> list = new ArrayList<>();


   private ClientAttentionListPresenter clientAttentionListPresenter;
   private DeleteClientAttentionPresenter deleteClientAttentionPresenter;

    /**
     * Reassigned on every row tap; the dialog buttons close whichever dialog it currently holds.
     */
    private AlertDialog dialog_myfreshrun;//弹框

    /**
     * Read once in initData and reused for the list request, each unfollow request and each
     * re-fetch.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fresh_run);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_my_freshrun=(RecyclerView)findViewById(R.id.recy_my_freshrun);

        image_my_freshrun=(ImageView)findViewById(R.id.image_my_freshrun);


        clientAttentionListPresenter=new ClientAttentionListPresenter(this);
        deleteClientAttentionPresenter=new DeleteClientAttentionPresenter(this);
    }

    @Override
    void initData() {

        token= Util.getToken(this);

        image_my_freshrun.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Sends the first list request; rows appear once setClientAttentionListSuccess handles the
        // response.
        clientAttentionListPresenter.setClientAttentionList("api/community/clientAttention/searchClientAttentionList",token );


        myFreshRunAdapter=new MyFreshRunAdapter(this,list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recy_my_freshrun.setLayoutManager(layoutManager);
        recy_my_freshrun.setAdapter(myFreshRunAdapter);


        // The position indexes the same list the adapter was built from, so it identifies the row
        // that was tapped.
        myFreshRunAdapter.setItemListener(new MyFreshRunAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Holding the bean instead of the position keeps the confirm button tied to the
                // tapped entry even if a refresh refills list while the dialog is open.
                final ClientAttentionListBean.DataBean tappedItem = list.get(position);
                final View dialog_pay_attention_to_fans_layout = View.inflate(MyFreshRunActivity.this.context, R.layout.alert_pay_attention_to_fans, null);
                final RelativeLayout rela_ale_payattofan_qx = (RelativeLayout) dialog_pay_attention_to_fans_layout.findViewById(R.id.rela_ale_payattofan_qx);
                final RelativeLayout rela_ale_payattofan_qr = (RelativeLayout) dialog_pay_attention_to_fans_layout.findViewById(R.id.rela_ale_payattofan_qr);
                // The layout is set on the window after show(), because showing an AlertDialog
                // installs its default content, which would otherwise replace the custom view.
                dialog_myfreshrun = new AlertDialog.Builder(MyFreshRunActivity.this.context,R.style.dialogNoBg).create();
                dialog_myfreshrun.show();

                rela_ale_payattofan_qx.setOnClickListener(new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        dialog_myfreshrun.cancel();
                    }
                });

                rela_ale_payattofan_qr.setOnClickListener(new View.OnClickListener() {//确认
                    @Override
                    public void onClick(View view) {

                        // The id comes from the item captured at click time, and is appended as
                        // the last path segment.
                        deleteClientAttentionPresenter.seDeleteClientAttention("api/community/clientAttention/deleteClientAttention/"+tappedItem.getId(),token);
                        // The dialog closes as soon as the request is sent; the outcome arrives
                        // later as a toast.
                        dialog_myfreshrun.cancel();

                    }
                });

                Window window = dialog_myfreshrun.getWindow();
                window.setContentView(dialog_pay_attention_to_fans_layout);
            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void setClientAttentionListSuccess(String response) {//我的关注列表获取成功
        // Cleared before refilling: for example, with 3 rows shown and a response holding 2
        // entries, 2 rows remain.
        list.clear();
        ClientAttentionListBean clientAttentionListBean= JSONObject.parseObject(response,ClientAttentionListBean.class);

        List<ClientAttentionListBean.DataBean> dataBeanList=clientAttentionListBean.getData();

        list.addAll(dataBeanList);

        myFreshRunAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClientAttentionListError(String error) {//我的关注列表获取失败
        // The error text from the presenter is shown unchanged and the current rows stay.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void setDeleteClientAttentionSuccess(String response) {//取消关注成功
        // Any successful response is reported as an unfollow and followed by a re-fetch.
        AddressBean addressBean=JSONObject.parseObject(response,AddressBean.class);

        Toast.makeText(context,"取消关注成功", Toast.LENGTH_SHORT).show();

        // The unfollowed account leaves the screen only through this fresh list.
        clientAttentionListPresenter.setClientAttentionList("api/community/clientAttention/searchClientAttentionList",token);
    }

    @Override
    public void setDeleteClientAttentionError(String error) {//取消关注失败

        // After a failed unfollow the list is not requested again.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();

    }
}
