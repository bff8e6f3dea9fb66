/*
 * Opens a WeChat customer-service chat when btn_poke_me is tapped. onCreate creates and registers
 * the WeChat API object after initView and initData, and the click handler reads it only when the
 * button is tapped. On tap, if the installed WeChat reports an API level at or above the required
 * minimum, a WXOpenCustomerServiceChat request carrying a company id and service URL is sent.
 * Otherwise the tap does nothing and shows no message.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.yimi_app_android.R;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 新年惊喜
 */

public class NewYearSurprisesActivity extends BaseActivity{
    private Button btn_poke_me;
    /**
     * Static, so one instance is shared by all instances of this activity and replaced by each
     * onCreate.
     */
    private static IWXAPI WXapi;

    private String WX_APP_ID = "YOUR_WX_APP_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year_surprises);
        initView();
        initData();
        setListener();

        WXapi = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID, true);
        WXapi.registerApp(WX_APP_ID); //将该app注册到微信
    }

    @Override
    void initView() {
        btn_poke_me=(Button)findViewById(R.id.btn_poke_me);

    }

    @Override
    void initData() {

        btn_poke_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //判断是否安装了微信，以及微信版本是否支持
                if (WXapi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";  // 客服URL
                    WXapi.sendReq(req);
                }

            }
        });
    }

    @Override
    void setListener() {

    }
}
