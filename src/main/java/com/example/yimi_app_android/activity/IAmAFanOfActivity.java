/*
 * Shows the current user's fans in a RecyclerView and lets the user follow or unfollow each one.
 * initData reads the token and sends the list request. setSearchClientFanListSuccess then refills
 * the shared list in place and notifies the adapter, which holds that same list object. One
 * adapter callback sends the follow request at once, and the other sends the unfollow request only
 * after a confirm dialog. Both success callbacks re-send the list request, so the screen reloads
 * from the server. initView must run before initData, because initData uses the views and
 * presenters it creates.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.IAmAFanOfAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SearchClientFanBean;
import com.example.yimi_app_android.mvp.icontact.AddClientAttentionIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteFansAttentionIContact;
import com.example.yimi_app_android.mvp.icontact.SearchClientFanListIContact;
import com.example.yimi_app_android.mvp.presenters.AddClientAttentionPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteFansAttentionPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchClientFanListPresenter;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.List;

public class IAmAFanOfActivity extends BaseActivity implements SearchClientFanListIContact.IView, AddClientAttentionIContact.IView, DeleteFansAttentionIContact.IView {


    private RecyclerView recy_my_iamafan;
    private ImageView image_my_iamafan;

    private IAmAFanOfAdapter iAmAFanOfAdapter;
    /**
     * The adapter is built on this very list instance. It must be cleared and refilled in place,
     * never reassigned, or the adapter would keep showing the old rows.
     */
    private List<SearchClientFanBean.DataBean> list =new ArrayList<>();
    private SearchClientFanListPresenter searchClientFanListPresenter;
    private AddClientAttentionPresenter addClientAttentionPresenter;
    private DeleteFansAttentionPresenter deleteFansAttentionPresenter;
    private String token;
    /**
     * Kept in a field so the dialog's button listeners can cancel it. Each unfollow tap replaces
     * it with a new dialog.
     */
    private AlertDialog dialog_myfreshrun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_am_a_fan_of);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_my_iamafan = findViewById(R.id.image_my_iamafan);
        recy_my_iamafan = findViewById(R.id.recy_my_iamafan);

        // Each presenter gets this activity as its view and reports back through the matching
        // set...Success or set...Error method below.
        searchClientFanListPresenter=new SearchClientFanListPresenter(this);
        addClientAttentionPresenter=new AddClientAttentionPresenter(this);
        deleteFansAttentionPresenter=new DeleteFansAttentionPresenter(this);
    }

    @Override
    void initData() {

        // Every later request reuses this token, including the reloads after a follow or an
        // unfollow.
        token = Util.getToken(this);

         searchClientFanListPresenter.setSearchClientFanList("api/community/clientAttention/searchClientFanList", token);
         image_my_iamafan.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 finish();
             }
         });
        //适配器
        iAmAFanOfAdapter =new IAmAFanOfAdapter(this,list);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recy_my_iamafan.setLayoutManager(manager);
        recy_my_iamafan.setAdapter(iAmAFanOfAdapter);
        // This callback unfollows: it shows a dialog, and only its confirm button sends the delete
        // request.
        iAmAFanOfAdapter.setHfListener(new IAmAFanOfAdapter.OnHfListener() {
            @Override
            public void onGzClick(View view, final int position) {
                // The tapped entry is captured now, so the confirm button acts on this fan even if
                // a reload replaces the list's contents while the dialog is open.
                final SearchClientFanBean.DataBean tappedFan = list.get(position);

                View layout_share = View.inflate(context, R.layout.alert_pay_attention_to_fans, null);
                RelativeLayout rela_ale_payattofan_qx = layout_share.findViewById(R.id.rela_ale_payattofan_qx);
                RelativeLayout rela_ale_payattofan_qr = layout_share.findViewById(R.id.rela_ale_payattofan_qr);


                dialog_myfreshrun = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                dialog_myfreshrun.show();


                //取消
                rela_ale_payattofan_qx.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog_myfreshrun.cancel();
                    }
                });
                //确认
                rela_ale_payattofan_qr.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        //取关接口
                        deleteFansAttentionPresenter.setDeleteFansAttention("api/community/clientAttention/deleteFansAttention/"+tappedFan.getClientId(),token);

                        dialog_myfreshrun.cancel();
                    }
                });

                // The custom layout is put into the window after show(), because AlertDialog
                // installs its own content when first shown and would replace a view set earlier.
                dialog_myfreshrun.getWindow().setContentView(layout_share);
            }
        });
        // Follow goes out at once with no dialog, and the entry is looked up in list by position
        // at tap time.
        iAmAFanOfAdapter.setGzListener(new IAmAFanOfAdapter.OnGzListener() {
            @Override
            public void onGzClick(View view, int position) {
                //添加关注接口
                addClientAttentionPresenter.setAddUpDefaultAdd("api/community/clientAttention/addClientAttention/"+list.get(position).getClientId(),token);
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSearchClientFanListSuccess(String data) {
        // Clearing first means a reload after a follow or an unfollow replaces the rows instead of
        // appending duplicates.
        list.clear();
        SearchClientFanBean searchClientFanBean = JSONObject.parseObject(data, SearchClientFanBean.class);
        List<SearchClientFanBean.DataBean>dataBeans = searchClientFanBean.getData();
        list.addAll(dataBeans);
        iAmAFanOfAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchClientFanListError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddUpDefaultAddSuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
        // Re-fetching the whole list lets the rows show the server's updated follow state instead
        // of editing the tapped row locally.
        searchClientFanListPresenter.setSearchClientFanList("api/community/clientAttention/searchClientFanList", token);
    }

    @Override
    public void setAddUpDefaultAddError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setDeleteFansAttentionSuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();
        // Same reload as after a follow, so the unfollowed fan's row is refreshed from the server.
        searchClientFanListPresenter.setSearchClientFanList("api/community/clientAttention/searchClientFanList", token);
    }

    @Override
    public void setDeleteFansAttentionError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }
}
