package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ProtocolRuleTypeQueryBean;
import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.presenters.ProtocolRuleTypeQueryPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私政策：按协议类型取 HTML，放进 WebView，做法同 UnsbscribeAgrActivity。
 */
public class YinsiZhengceActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {

    private ImageView image_yinsi_fin;
    private WebView web_yinsi_rules;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi_zhengce);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_yinsi_fin = findViewById(R.id.image_yinsi_fin);
        web_yinsi_rules = findViewById(R.id.web_yinsi_rules);
        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        Map<String, String> map = new HashMap<String, String>();
        // 协议类型 2 是隐私政策（7 是注销须知，1 是用户协议）
        map.put("protocolType", "2");
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType", token, map);
    }

    @Override
    void setListener() {
        image_yinsi_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //与注销须知页相同：把服务器给的 HTML 片段包成适配屏幕宽度的整页
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void setProtocolRuleTypeQuerySucccess(String data) {
        ProtocolRuleTypeQueryBean protocolRuleTypeQueryBean = new Gson().fromJson(data, ProtocolRuleTypeQueryBean.class);
        if (protocolRuleTypeQueryBean.getCode() == 200) {
            String protocolContent = protocolRuleTypeQueryBean.getData().getProtocolContent();
            web_yinsi_rules.loadDataWithBaseURL(null, getHtmlData(protocolContent), "text/html", "utf-8", null);
        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String msg) {

    }
}
