/*
 * Loads a protocol text of type "7" from the server and shows it as an HTML page in a WebView;
 * UnsubscribeActivity opens this screen from its notice link. initData sends the request with the
 * stored token and a one-entry parameter map. On a reply with code 200, the protocol content is
 * wrapped by getHtmlData into a full page and loaded. Other codes and the error callback leave the
 * WebView blank.
 */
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

public class UnsbscribeAgrActivity extends BaseActivity implements ProtocolRuleTypeQueryContact.IView {


    private ImageView image_unsbscr_fin;
    private ProtocolRuleTypeQueryPresenter protocolRuleTypeQueryPresenter;
    private String token;
    private Map<String, String> map;
    private String protocolContent;
    private WebView web_unsbscr_rules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsbscribe_agr);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_unsbscr_fin = findViewById(R.id.image_unsbscr_fin);
        web_unsbscr_rules = findViewById(R.id.web_unsbscr_rules);
        protocolRuleTypeQueryPresenter = new ProtocolRuleTypeQueryPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        token = Util.getToken(this);

        // The request parameters hold one entry: the endpoint selects a document by protocolType,
        // and this screen always asks for "7".
        map = new HashMap<String, String>();
        map.put("protocolType", "7");
        protocolRuleTypeQueryPresenter.setProtocolRuleTypeQuery("api/appProtocol/selectByProtocolType", token, map);

        image_unsbscr_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    void setListener() {
    }

    /**
     * Makes a complete page around a body fragment. The viewport tag fits the page to the device
     * width and turns off zoom, and the img rule caps images at 100% of the width so they don't
     * overflow sideways. For example, "<p>x</p>" becomes
     * "<html><head>…</head><body><p>x</p></body></html>".
     */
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
        // Gson parses the reply; only code 200 updates the page, and any other code is ignored
        // without a message.
        if (protocolRuleTypeQueryBean.getCode() == 200) {
            protocolContent = protocolRuleTypeQueryBean.getData().getProtocolContent();
            String htmlData = getHtmlData(protocolContent);// 拼接html

            // The content is given as UTF-8 text/html with no base URL, so relative links and
            // image paths in it have nothing to resolve against.
            web_unsbscr_rules.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
        }
    }

    @Override
    public void setProtocolRuleTypeQueryError(String msg) {

    }
}
