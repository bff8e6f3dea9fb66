/*
 * Lets the user cancel their account once they tick agreement to the cancellation notice. Two
 * buttons take turns in the same role: btn_unsub_dan, shown before agreement, only shows a
 * reminder toast, and btn_unsub, shown after agreement, sends the cancel request. Tapping
 * image_zhux_zh shows rela_zhux_zh_dui and swaps in btn_unsub; tapping rela_zhux_zh_dui hides it
 * and swaps back. A code 200 reply clears the stored preferences, opens the login screen and
 * closes this one.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.mvp.icontact.CancelClientIContact;
import com.example.yimi_app_android.mvp.presenters.CancelClientPresenter;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.Util;

/**
 * 注销账号
 */
public class UnsubscribeActivity extends BaseActivity implements CancelClientIContact.IView {


    private ImageView image_zhux_zh;
    private CancelClientPresenter cancelClientPresenter;
    private Button btn_unsub;
    /**
     * Read once in initData and sent with the cancel request, so a token changed later while this
     * screen is open is not picked up.
     */
    private String token;
    private RelativeLayout rela_zhux_zh_dui;
    private Button btn_unsub_dan;
    private TextView text_cancellation_notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsubscribe);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_zhux_zh = findViewById(R.id.image_zhux_zh);
        btn_unsub = findViewById(R.id.btn_unsub);
        btn_unsub_dan = findViewById(R.id.btn_unsub_dan);
        rela_zhux_zh_dui = findViewById(R.id.rela_zhux_zh_dui);
        text_cancellation_notice = findViewById(R.id.text_cancellation_notice);
        //注销
        cancelClientPresenter = new CancelClientPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);

        image_zhux_zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This marks agreement: rela_zhux_zh_dui appears, the live button replaces the
                // reminder button, and rela_zhux_zh_dui's own listener undoes all three changes.
                rela_zhux_zh_dui.setVisibility(View.VISIBLE);
                btn_unsub.setVisibility(View.VISIBLE);
                btn_unsub_dan.setVisibility(View.GONE);
            }
        });
        text_cancellation_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the notice page, which loads protocol type "7" for display.
                Intent intent = new Intent(UnsubscribeActivity.this, UnsbscribeAgrActivity.class);
                startActivity(intent);
            }
        });
        rela_zhux_zh_dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This withdraws agreement and restores the state set before image_zhux_zh was
                // tapped: the reminder button shows and the live button is hidden.
                rela_zhux_zh_dui.setVisibility(View.GONE);
                btn_unsub.setVisibility(View.GONE);
                btn_unsub_dan.setVisibility(View.VISIBLE);
            }
        });
        btn_unsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定注销
                cancelClientPresenter.setCancelClient("api/cancelClient", token);

            }
        });

        btn_unsub_dan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "请先阅读并同意《示例平台账号注销须知》", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    void setListener() {
    }

    @Override
    public void setCancelClientSuccess(String data) {

        // Only the reply's code and msg are read, through AddressBean. The server's message is
        // toasted whether or not the code is 200.
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (addressBean.getCode() == 200) {

            // clear() removes every entry in the "yimi_apps" preferences file, and commit() writes
            // it at once, before the login screen is started.
            SharedPreferences sp = context.getSharedPreferences("yimi_apps", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.commit();

            Intent intent = new Intent(this, LoginActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing LoginActivity in this task come forward
            // and closes the activities above it; if there is none, a new one starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // DestroyActivityUtil's exit() is called before finish(), and finish() still closes
            // this screen itself.
            DestroyActivityUtil.getInstance().exit();
            finish();
        }


    }

    @Override
    public void setCancelClientError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
