/*
 * Shows the logged-in user's account balance, with buttons to recharge or withdraw and a link to
 * the account details. The balance comes from a user-info request sent through PresenterImpl,
 * which calls back setSuccess or setError. onStart sends that request again, so the figure
 * refreshes on each return to this screen. Leaving through the header back icon or the back key
 * stores manss as 4 and opens MainActivity with the same value as an extra.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AmountBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceActivity extends BaseActivity implements View.OnClickListener, IContact.IView {

    private Button btn_chongz, btn_tix;
    private LinearLayout lin_mingx;
    private List<AmountBean.DataBean> list_bala = new ArrayList<>();
    private PresenterImpl presenter;
    private String token;//保存Token

    private TextView text_kybalance, text_all;
    private ImageView head_finish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        // Header views are looked up through the included inc_yueaa layout's root, so the lookup
        // is scoped to that header.
        text_all = findViewById(R.id.inc_yueaa).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_yueaa).findViewById(R.id.head_finish);

        btn_chongz = findViewById(R.id.btn_chongz);
        btn_tix = findViewById(R.id.btn_tix);
        lin_mingx = findViewById(R.id.lin_mingx);
        text_kybalance = findViewById(R.id.text_kybalance);

        btn_chongz.setOnClickListener(this);
        btn_tix.setOnClickListener(this);
        token = Util.getToken(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        presenter = new PresenterImpl(MyBalanceActivity.this);
    }


    @Override
    void initData() {
        token = Util.getToken(this);

        text_all.setText("我的余额");

        presenter.setUserInfo("api/client/getLoginClient", token);

        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off as onBackPressed: manss goes both into shared preferences and into
                // the intent.
                SpUtils.getInstance(MyBalanceActivity.this.context).setString("manss", "4");
                Intent intent = new Intent(MyBalanceActivity.this.context, MainActivity.class);
                intent.putExtra("manss",4);
                MyBalanceActivity.this.context.startActivity(intent);

                finish();
            }
        });

        lin_mingx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyBalanceActivity.this.context, AccountDetailsActivity.class);
                MyBalanceActivity.this.context.startActivity(intent);
            }
        });

    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener; the view id picks recharge or withdraw, and any other
        // id does nothing.
        switch (v.getId()) {
            case R.id.btn_chongz:
                Intent intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_tix:
                Intent intents = new Intent(this, WithdrawActivity.class);
                startActivity(intents);
                break;
            default:
                break;
        }
    }


    @Override
    public void setSuccess(String data) {
        UserInfoBean addressBean = new Gson().fromJson(data, UserInfoBean.class);
        int code = addressBean.getCode();
        // Only the first user record is used and its amount is shown in string form; a non-200
        // code leaves the previous text.
        if (code == 200) {
            List<UserInfoBean.DataBean> data2 = addressBean.getData();
            String accountAmount = data2.get(0).getAccountAmount() + "";
            text_kybalance.setText(accountAmount);

        }
    }

    @Override
    public void setError(String msg) {
        // Shows the presenter's error message as a short toast.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.setUserInfo("api/client/getLoginClient", token);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; MainActivity is then started with
        // manss set to 4.
        super.onBackPressed();
        SpUtils.getInstance(MyBalanceActivity.this.context).setString("manss", "4");
        Intent intent = new Intent(MyBalanceActivity.this.context, MainActivity.class);
        intent.putExtra("manss",4);
        MyBalanceActivity.this.context.startActivity(intent);
        finish();
    }
}
