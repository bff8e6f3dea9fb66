/*
 * Signs the user in. The button handler checks that both trimmed fields are non-empty, then passes
 * them to the presenter. The presenter's reply comes back to this activity, its IContact view,
 * through setSuccess or setError. A code 200 reply stores the token and sends the user back to the
 * main screen, and any other code shows the server message.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;

import java.util.HashMap;

/**
 * 登录：账号（手机号、邮箱或会员号）和密码发到 api/login。成功后把 token 存到 "yimi_apps" 的
 * "token"（Util.getToken 从那里读），再回到首页并带上 initial "1"，首页据此弹出常用国家绑定；
 * 失败时显示服务器的 msg。
 */
public class LoginActivity extends BaseActivity implements IContact.IView {

    private ImageView image_login_fin;
    private EditText edit_login_account;
    private EditText edit_login_password;
    private Button btn_login;
    private PresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_login_fin = findViewById(R.id.image_login_fin);
        edit_login_account = findViewById(R.id.edit_login_account);
        edit_login_password = findViewById(R.id.edit_login_password);
        btn_login = findViewById(R.id.btn_login);
        // The presenter is built with this activity as its view, so every reply to the login
        // request lands in setSuccess or setError below.
        presenter = new PresenterImpl(this);
    }

    @Override
    void initData() {

    }

    @Override
    void setListener() {
        image_login_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed first, so input made only of spaces counts as empty. For
                // example, "   " becomes "", which shows the prompt instead of sending a request.
                String account = edit_login_account.getText().toString().trim();
                String password = edit_login_password.getText().toString().trim();
                if (account.equals("")) {
                    Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
                } else if (password.equals("")) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    // The account and password travel as separate arguments, so the map passed
                    // here is empty.
                    presenter.setLogin("api/login", account, password, new HashMap<String, String>());
                }
            }
        });
    }

    @Override
    public void setSuccess(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getIntValue("code") == 200) {
            String token = jsonObject.getJSONObject("data").getString("token");
            // The token is saved before MainActivity starts, so any screen that calls
            // Util.getToken afterwards sees the new token.
            SpUtils.getInstance(context).setString("token", token);
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            // CLEAR_TOP 关掉首页上面的页面并重建首页，首页的 initData 读到 initial "1"
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("initial", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing removes the login screen from the back stack, so pressing Back on the main
            // screen does not return here.
            finish();
        } else {
            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(String error) {
        // A request failure arrives here as a message string and is only shown. Neither field is
        // cleared, so the user can press login again.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
