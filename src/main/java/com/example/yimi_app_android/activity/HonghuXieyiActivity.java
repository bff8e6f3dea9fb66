/*
 * Fetches one protocol text by type and shows it in a WebView under a page title. The type and
 * title are fixed when the object is built. Android creates the activity through the public
 * no-argument constructor, so that path always gives type "1". initData sends the type with the
 * token. A code-200 response has its HTML fragment wrapped into a full page and loaded.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.ProtocolRuleTypeQueryBean;
import com.example.yimi_app_android.mvp.icontact.ProtocolRuleTypeQueryContact;
import com.example.yimi_app_android.mvp.presenters.ProtocolRuleTypeQueryPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户协议：按协议类型取 HTML，放进 WebView，做法同 UnsbscribeAgrActivity。隐私政策页只是换了协议类型和标题。
 */
public class HonghuXieyiActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {

    // 协议类型 1 是用户协议（2 是隐私政策，7 是注销须知）
    private final String protocolType;
    private final String title;
    private ImageView image_honghu_fin;
    private TextView text_honghu_title;
    private WebView web_honghu_rules;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;

    public HonghuXieyiActivity() {
        this("1", "用户协议");
    }

    /**
     * This constructor is package-private, so only classes in this package can supply a different
     * type and title. Both fields are final and are set before onCreate runs.
     */
    HonghuXieyiActivity(String protocolType, String title) {
        this.protocolType = protocolType;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honghu_xieyi);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_honghu_fin = findViewById(R.id.image_honghu_fin);
        text_honghu_title = findViewById(R.id.text_honghu_title);
        web_honghu_rules = findViewById(R.id.web_honghu_rules);
        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
    }

    @Override
    void initData() {
        // The title comes from the constructor, not from the intent.
        text_honghu_title.setText(title);
        token = Util.getToken(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("protocolType", protocolType);
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType", token, map);
    }

    @Override
    void setListener() {
        image_honghu_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //与注销须知页相同：把服务器给的 HTML 片段包成适配屏幕宽度的整页
    private String getHtmlData(String bodyHTML) {
        // The viewport tag sizes the page to the device width. The img rule caps images at 100% of
        // that width, so wide images scale down instead of overflowing.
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
            // The content is declared as UTF-8 HTML with no base or history URL. A code other than
            // 200 leaves the WebView unchanged.
            web_honghu_rules.loadDataWithBaseURL(null, getHtmlData(protocolContent), "text/html", "utf-8", null);
        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String msg) {

    }
}
