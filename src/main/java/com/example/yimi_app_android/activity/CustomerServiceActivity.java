/*
 * Shows a customer service screen with a header, a three-page FAQ pager tied to a TabLayout, and
 * entries that dial a phone line, open a bottom sheet of WeChat customer service chats, or start
 * screens for parcels, feedback, membership, partner status and agreements. onCreate runs
 * initView, which builds the pager and the presenter, then initData, which asks that presenter for
 * the logged-in user and reads saved preferences, and last creates the shared IWXAPI client. The
 * user request answers through setSuccess, which fills isVip and isHasNotPayVipOrder, and the
 * membership entry reads both at tap time to pick its target. Most clicks go through one onClick
 * switch keyed by view id.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.FeqlistBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.fragments.Fragment_One;
import com.example.yimi_app_android.fragments.Fragment_Three;
import com.example.yimi_app_android.fragments.Fragment_Two;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.FaqlistTypeIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.FaqlistTypePresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.example.yimi_app_android.units.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for two presenters: setFaqlistTypeSuccess and setFaqlistTypeError answer the
 * FAQ type request, while setSuccess and setError answer the user info request sent from initData.
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener, FaqlistTypeIContact.IView, IContact.IView {
    private ImageView head_finish;
    private Button btn_cuskehu_service, btn_service_online;
    private RelativeLayout rela_kehu_wenti;
    private TextView te_genj, te_huiyzx, te_yqjlcx, te_yjfk;
    private TextView text_cuse_servicexieyi, text_cuse_servicexieyi_one, text_cuse_servicexieyi_two;

    /**
     * Client number read from preferences in initData, empty text when absent, and handed to the
     * chat SDK in initSdk.
     */
    private String clentno;

    private TextView text_all;
    /**
     * Partner application state from preferences; the te_yqjlcx branch in onClick compares it with
     * "1", "2" and "3".
     */
    private String isApply;
    private String userid;
    private String imgWidth;
    private String filePath;
    private String imgHeight;

    private ViewHolder viewHolder_cust;

    /**
     * Tab titles, in the same order as fragments; TabAdapter takes its count from fragments and
     * its titles from here, so both lists must stay the same length.
     */
    private List<String> customer_list = new ArrayList<>();
    private WrapContentHeightViewPager viewpager_cust;
    private TabLayout nav_follo;
    private List<Integer> customer_image_list = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Names gathered by setFaqlistTypeSuccess; each successful response appends, so repeated
     * responses pile up here.
     */
    private List<String> list_tou = new ArrayList<>();

    private FaqlistTypePresenter faqlistTypePresenter;

    private PresenterImpl presenter;
    /**
     * Stays null until setSuccess stores the user's VIP flag as text, so a membership tap before
     * the response arrives matches no branch and does nothing.
     */
    private String isVip;
    private int isHasNotPayVipOrder;
    private String clientType;
    /**
     * Kept as a field so the close image inside the dialog's own listener can cancel the same
     * dialog instance.
     */
    private AlertDialog dialog_bpa;

    /**
     * Static, so it is shared by every instance of this screen and replaced on each onCreate; the
     * dialog row listeners read it when tapped, not when created.
     */
    private static IWXAPI WXapi;
    private  String WX_APP_ID = "YOUR_WX_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initView creates the presenter that initData
        // uses for the user request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initView();
        initData();
        setListener();
        //-----wx-----
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        WXapi = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID, true);
        //将应用的appId注册到微信
        WXapi.registerApp(WX_APP_ID);
    }

    @Override
    void initView() {
        // Header title and back button sit inside the included layout, so they are looked up
        // through it rather than on the root.
        text_all = findViewById(R.id.inc_cust_serv).findViewById(R.id.text_all);
        head_finish = findViewById(R.id.inc_cust_serv).findViewById(R.id.head_finish);
        btn_cuskehu_service = findViewById(R.id.btn_cuskehu_service);
        rela_kehu_wenti = findViewById(R.id.rela_kehu_wenti);
        btn_service_online = findViewById(R.id.btn_service_online);
        te_genj = findViewById(R.id.te_genj);
        te_huiyzx = findViewById(R.id.te_huiyzx);
        te_yqjlcx = findViewById(R.id.te_yqjlcx);
        te_yjfk = findViewById(R.id.te_yjfk);

        text_cuse_servicexieyi = findViewById(R.id.text_cuse_servicexieyi);
        text_cuse_servicexieyi_one = findViewById(R.id.text_cuse_servicexieyi_one);
        text_cuse_servicexieyi_two = findViewById(R.id.text_cuse_servicexieyi_two);

        btn_cuskehu_service.setOnClickListener(this);
        btn_service_online.setOnClickListener(this);
        rela_kehu_wenti.setOnClickListener(this);
        head_finish.setOnClickListener(this);
        te_genj.setOnClickListener(this);
        te_yqjlcx.setOnClickListener(this);
        te_yjfk.setOnClickListener(this);

        text_cuse_servicexieyi.setOnClickListener(this);
        text_cuse_servicexieyi_one.setOnClickListener(this);
        text_cuse_servicexieyi_two.setOnClickListener(this);

        viewpager_cust = findViewById(R.id.viewpager_cust);
        nav_follo = findViewById(R.id.nav_follo);
        customer_list.add("关于快递");
        customer_list.add("关于商城");
        customer_list.add("关于会员");
        fragments = new ArrayList<>();

        Fragment_One fragment_one = new Fragment_One();
        fragments.add(fragment_one);
        fragments.add(new Fragment_Two());
        fragments.add(new Fragment_Three());

        // Keeps one page on each side of the visible one alive, so moving between neighbouring FAQ
        // pages does not rebuild them.
        viewpager_cust.setOffscreenPageLimit(1);
        viewpager_cust.setAdapter(new TabAdapter(getSupportFragmentManager()));
        // Creates one tab per adapter page; it must come before initTabView, which fetches those
        // tabs by index and would get null without them.
        nav_follo.setupWithViewPager(viewpager_cust);
        initTabView();
        presenter = new PresenterImpl(this);
    }

    /**
     * Puts the custom tab layout on each of the three tabs and colors the first as selected by
     * hand, because the listener is attached after the pager has already selected tab 0 and is not
     * called for it.
     */
    private void initTabView() {
        viewHolder_cust = null;
        for (int i = 0; i < customer_list.size(); i++) {
            TabLayout.Tab tabt = nav_follo.getTabAt(i);
            tabt.setCustomView(R.layout.customer_layout);
            // viewHolder_cust only ever holds the most recently wrapped tab view; each pass and
            // each callback makes a new holder.
            viewHolder_cust = new ViewHolder(tabt.getCustomView());
            viewHolder_cust.text_tab_customer.setText(customer_list.get(i));
            if (i == 0) {
                viewHolder_cust.text_tab_customer.setSelected(true);
                viewHolder_cust.text_tab_customer.setTextColor(Color.parseColor("#5775A9"));
            }
        }
        nav_follo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get the blue color and unselected ones the dark grey, so switching
                // from tab 0 to tab 2 fires onTabUnselected for 0 and onTabSelected for 2.
                viewHolder_cust = new ViewHolder(tab.getCustomView());
                viewHolder_cust.text_tab_customer.setSelected(true);
                viewHolder_cust.text_tab_customer.setTextColor(Color.parseColor("#5775A9"));
                viewpager_cust.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewHolder_cust = new ViewHolder(tab.getCustomView());
                viewHolder_cust.text_tab_customer.setSelected(false);
                viewHolder_cust.text_tab_customer.setTextColor(Color.parseColor("#2D2E2D"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    void initData() {
        // The token goes to the user info request; its answer arrives later in setSuccess or
        // setError.
        String accessToken = Util.getToken(this);
        presenter.setUserInfo("api/client/getLoginClient",accessToken);
        isApply = SpUtils.getInstance(this).getString("isApply", null);
        imgWidth = SpUtils.getInstance(this).getString("imgWidth", null);
        filePath = SpUtils.getInstance(this).getString("filePath", null);
        imgHeight = SpUtils.getInstance(this).getString("imgHeight", null);
        //初始头部
        text_all.setText("客户服务");

        //id
        clentno = SpUtils.getInstance(this).getString("clentno", "");
        //id
        userid = SpUtils.getInstance(this).getString("UserID", "");
        // Membership entry: isVip "0" with no unpaid VIP order opens BestvipActivity with ishanhsa
        // "2"; isVip "0" with an unpaid order passes "1"; isVip "1" with no unpaid order saves
        // tovttype as "my" and opens BestVipTongActivity; isVip "1" with an unpaid order matches
        // no branch.
        te_huiyzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("0".equals(isVip) && isHasNotPayVipOrder == 0){
                    Intent intent = new Intent(CustomerServiceActivity.this, BestvipActivity.class);
                    intent.putExtra("ishanhsa", "2");
                    startActivity(intent);
                }else if("0".equals(isVip) && isHasNotPayVipOrder != 0){
                    Intent intent = new Intent(CustomerServiceActivity.this, BestvipActivity.class);
                    intent.putExtra("ishanhsa", "1");
                    startActivity(intent);
                }else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                    SpUtils.getInstance(CustomerServiceActivity.this).setString("tovttype", "my");
                    Intent intent = new Intent(CustomerServiceActivity.this, BestVipTongActivity.class);
                    intent.putExtra("tank", "12345");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cuskehu_service:
                // 指定意圖为拔打电话，并且设置数据
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer with the number; the user still has to
                // place the call.
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
            case R.id.btn_service_online:
                //弹窗选择客户类别
                View dialogView = View.inflate(context, R.layout.select_customer_layout, null);
                RelativeLayout text_kf_hgclick = dialogView.findViewById(R.id.text_kf_hgclick);
                RelativeLayout text_kf_xrbclick = dialogView.findViewById(R.id.text_kf_xrbclick);
                RelativeLayout text_kf_mgclick = dialogView.findViewById(R.id.text_kf_mgclick);
                RelativeLayout text_kf_qtclick = dialogView.findViewById(R.id.text_kf_qtclick);
                //客服底部关闭图片
                ImageView image_kfcustcha = dialogView.findViewById(R.id.image_kfcustcha);

                text_kf_hgclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 判断微信版本是否支持客服功能
                        if(WXapi.getWXAppSupportAPI() >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            //企业id
                            req.corpId = "YOUR_CORP_ID";
                            //客服URL
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID_1";
                            WXapi.sendReq(req);
                        }
                    }
                });
                text_kf_xrbclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 判断微信版本是否支持客服功能
                        if(WXapi.getWXAppSupportAPI() >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            //企业id
                            req.corpId = "YOUR_CORP_ID";
                            //客服URL
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID_2";
                            WXapi.sendReq(req);
                        }
                    }
                });
                text_kf_mgclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 判断微信版本是否支持客服功能
                        if(WXapi.getWXAppSupportAPI() >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            //企业id
                            req.corpId = "YOUR_CORP_ID";
                            //客服URL
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID_3";
                            WXapi.sendReq(req);
                        }
                    }
                });
                text_kf_qtclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 判断微信版本是否支持客服功能
                        if(WXapi.getWXAppSupportAPI() >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            //企业id
                            req.corpId = "YOUR_CORP_ID";
                            //客服URL
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID_4";
                            WXapi.sendReq(req);
                        }
                    }
                });
                // The close image is wired before show, but the layout is attached only after
                // show, since the window content set before show would be replaced by the dialog's
                // own layout.
                dialog_bpa = new AlertDialog.Builder(context).create();
                image_kfcustcha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_bpa.cancel();
                    }
                });

                dialog_bpa.show();
                // The rounded background replaces the default dialog frame, and the next lines pin
                // the window to the bottom and stretch it to the full display width.
                dialog_bpa.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                final Window window = dialog_bpa.getWindow();
                window.setContentView(dialogView);
                window.setGravity(Gravity.BOTTOM);
                Display display = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog_bpa.getWindow().getAttributes();
                lp.width = display.getWidth(); //设置宽度
                dialog_bpa.getWindow().setAttributes(lp);
                break;
            case R.id.head_finish:
                finish();
                break;
            case R.id.rela_kehu_wenti:
                Intent intent_kf_wenti = new Intent(this, ServiceWentiActivity.class);
                startActivity(intent_kf_wenti);
                break;
            case R.id.te_genj:
                Intent intent_parcel = new Intent(this, ParcelInformationActivity.class);
                intent_parcel.putExtra("fragment_two",1);
                intent_parcel.putExtra("fragment_small_two",0);
                intent_parcel.putExtra("isnav","0");
                intent_parcel.putExtra("toubu","1");
                intent_parcel.putExtra("fanhui","1");
                startActivity(intent_parcel);
                break;
            case R.id.te_yjfk:
                Intent intent_fanke = new Intent(this, FeedbackActivity.class);
                startActivity(intent_fanke);
                break;
            case R.id.te_yqjlcx:
                // Values "1" and "2" both open PartnerActivity and "3" opens IsAPartnerActivity;
                // any other value, including null when the preference is missing, does nothing.
                // Concatenating with "" passes a missing value as the text "null", while imgHeight
                // is passed as is and can arrive as null.
                if("1".equals(isApply)){
                    Intent intent_partner = new Intent(this, PartnerActivity.class);

                    intent_partner.putExtra("isApply",""+isApply);
                    intent_partner.putExtra("imgWidth",""+imgWidth);
                    intent_partner.putExtra("filePath",""+filePath);
                    intent_partner.putExtra("imgHeight",imgHeight);
                    startActivity(intent_partner);
                }else if("2".equals(isApply)){
                    Intent intent_partner = new Intent(this, PartnerActivity.class);
                    intent_partner.putExtra("isApply",""+isApply);
                    intent_partner.putExtra("imgWidth",""+imgWidth);
                    intent_partner.putExtra("filePath",""+filePath);
                    intent_partner.putExtra("imgHeight",imgHeight);
                    startActivity(intent_partner);
                }else if("3".equals(isApply)){
                    Intent intent_partner = new Intent(this, IsAPartnerActivity.class);
                    intent_partner.putExtra("isApply",""+isApply);
                    intent_partner.putExtra("imgWidth",""+imgWidth);
                    intent_partner.putExtra("filePath",""+filePath);
                    intent_partner.putExtra("imgHeight",imgHeight);
                    startActivity(intent_partner);
                }
                break;
            case R.id.text_cuse_servicexieyi:
                Intent intent_huhong = new Intent(this, HonghuXieyiActivity.class);
                startActivity(intent_huhong);
                break;
            case R.id.text_cuse_servicexieyi_one:
                Intent intent_yinsi = new Intent(this, YinsiZhengceActivity.class);
                startActivity(intent_yinsi);
                break;
            case R.id.text_cuse_servicexieyi_two:
                Intent intent_guanyu = new Intent(this, GuanyuMysActivity.class);
                startActivity(intent_guanyu);
                break;
            default:
                break;
        }
    }

    //在线客服SDK初始化
    private void initSdk() {
        KfStartHelper sdkHelper = new KfStartHelper();
        sdkHelper.setHelper(this);
        // Selects the SDK's request base before chat initialisation, which then carries the access
        // id, client number and user id.
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        // 初始化sdk chat，传递聊天组件需要的信息
        sdkHelper.initSdkChat("YOUR_KF_ACCESS_ID", clentno, userid);
    }

    /**
     * Wraps a tab's custom view to reach its title TextView.
     */
    class ViewHolder {
        TextView text_tab_customer;

        ViewHolder(View view) {
            text_tab_customer = (TextView) view.findViewById(R.id.text_tab_customer);
        }
    }

    /**
     * Hands back the prebuilt fragments, so the pager always shows the same three instances rather
     * than creating new ones.
     */
    class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from customer_list; setupWithViewPager uses them, though initTabView
            // later writes the same text into each custom view.
            return customer_list.get(position);
        }
    }

    @Override
    public void setFaqlistTypeSuccess(String faqlistTypeSuccess) {
        //解析集合
        Gson gson = new Gson();
        // Parses the whole response with Gson; only a code of 200 adds anything, and other codes
        // are ignored silently.
        FeqlistBean feqlistBean = gson.fromJson(faqlistTypeSuccess, FeqlistBean.class);

        int code = feqlistBean.getCode();
        if (code == 200) {
            List<FeqlistBean.DataBean> data = feqlistBean.getData();
            for (int i = 0; i < data.size(); i++) {
                String booleanZero = data.get(i).getName();
                list_tou.add(booleanZero);
            }
            // Shows the running total in list_tou, not the count from this response alone.
            Toast.makeText(context, list_tou.size() + "<><>", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFaqlistTypeError(String faqlistTypeError) {
        Toast.makeText(context, faqlistTypeError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSuccess(String successData) {
        Gson gson = new Gson();
        // With code 200, reads only the first data entry, so the response must carry at least one
        // entry; the VIP flag is stored in its string form, so a value of 1 becomes "1" for the
        // comparisons in initData.
        UserInfoBean userInfoBean = gson.fromJson(successData, UserInfoBean.class);
        int code = userInfoBean.getCode();
        if (code == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            isVip = data.get(0).getIsVip()+"";
            isHasNotPayVipOrder = data.get(0).getIsHasNotPayVipOrder();
        }
    }

    @Override
    public void setError(String errorData) {
        // Request failures only show the message; isVip then stays null and the membership entry
        // stays inert.
        Toast.makeText(context, errorData, Toast.LENGTH_SHORT).show();
    }
}
