/*
 * Hosts the app's five-tab home screen and the flows that run on top of it: a first-run privacy
 * consent dialog, a one-time dialog for binding a "common country", and a version-update dialog.
 * initData builds the tabs, but the pager only gets its adapter once consent is stored in the
 * "share" preferences, either at once or when the consent button is tapped. After that,
 * presenter.setUserInfo is sent on start and on each restart, and its answer in setSuccess drives
 * the bind and version dialogs and whether the login prompts are shown. The bind flow then goes
 * selectAlwaysUsePosition → setSelectAlwaysUseSuccess (country list) → clientBoundAreaPresenter →
 * setClientBoundAreaSuccess (coupon or toast).
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.AlertHomeCouAdapter;
import com.example.yimi_app_android.bean.ClientBoundBean;
import com.example.yimi_app_android.bean.CommonCouBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.fragments.CommunityFragment;
import com.example.yimi_app_android.fragments.FragmentGwc;
import com.example.yimi_app_android.fragments.HomeFragment;
import com.example.yimi_app_android.fragments.MyFragment;
import com.example.yimi_app_android.fragments.ShopFragment;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.ClientBoundAreaIContact;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.icontact.SelectAlwaysUseContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.ClientBoundAreaPresenter;
import com.example.yimi_app_android.mvp.presenters.ClientMessagePresenter;
import com.example.yimi_app_android.mvp.presenters.SelectAlwaysUsePosition;
import com.example.yimi_app_android.units.DestroyActivityUtil;
import com.example.yimi_app_android.units.IndexViewPager;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements four presenter view interfaces, so each presenter built in initView calls back into
 * the matching setXxxSuccess/setXxxError method here.
 */
public class MainActivity extends BaseActivity implements ClientMessageContact.IView, IContact.IView, SelectAlwaysUseContact.IView, ClientBoundAreaIContact.IView {
    private ArrayList<BaseFragment> list;
    private IndexViewPager main_view_pager;
    private RadioGroup rg_sy_bottom;
    private RadioButton btn1;
    private RadioButton btn2;
    private RadioButton btn3;
    private RadioButton btn4;
    private RadioButton btn5;
    /**
     * Loaded from the "share" preferences in initData, true until the user taps consent; it gates
     * the pager adapter, the push setup and the user-info requests.
     */
    private boolean isFirstRun;
    private AlertDialog dialog_privacy_policy;
    private Button loginBtn;
    private Button loginBtnAlt;
    private ClientMessagePresenter clientMessagePresenter;
    private PackageInfo packageInfo;
    private String versionName;
    private AlertDialog dialog_rocket;
    private PresenterImpl presenter;
    /**
     * Holds the JPush registration ID taken after consent; setAlias is the only reader.
     */
    private String alias;
    /**
     * Version string the user-info response reports; setSuccess compares it with versionName to
     * decide on the update dialog.
     */
    private String androidVersion;
    /**
     * "0" until the first onRestart sets it to "1", so the update dialog can only come from a
     * user-info response before the activity has ever been restarted.
     */
    private String restartFlag = "0";
    /**
     * Tab index from the "manss" intent extra; 2 and 4 open those tabs, any other value opens tab
     * 0.
     */
    private int selectedTab;
    private Intent intent;
    private RelativeLayout rela_login_imme;
    private RelativeLayout rela_login_immediately;
    /**
     * Backing list of alertCouAdapter: the server's country list minus the three countries that
     * have their own tiles in the bind dialog.
     */
    private List<CommonCouBean.DataBean> rece_country_list = new ArrayList<>();
    private String token;
    /**
     * The "initial" intent extra; when it is "1", the next successful user-info response runs the
     * bind check, and it is then cleared to "".
     */
    private String initial;
    private AlertHomeCouAdapter alertCouAdapter;
    /**
     * Full country list from the last selectAlwaysUse response, the three preset countries
     * included, kept so coupon details can be found by name after binding.
     */
    private List<CommonCouBean.DataBean> comdata;
    /**
     * Scratch copy of comdata that the filter loop removes from; it is cleared on every response.
     */
    List<CommonCouBean.DataBean> comdata_one = new ArrayList<>();
    /**
     * A new popup is built each time "other countries" is tapped; the field lets the item callback
     * dismiss the popup now showing.
     */
    private PopupWindow popupWindow;
    private View popwindView;
    private SelectAlwaysUsePosition selectAlwaysUsePosition;
    private ClientBoundAreaPresenter clientBoundAreaPresenter;
    private AlertDialog dialog_bind_country;
    /**
     * Kept as a field because setClientBoundAreaSuccess reads the chosen country name from it to
     * find that country's coupon.
     */
    private TextView text_comhome_name;
    private AlertDialog dialog_client;
    private static final int REQUEST_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Order matters: initView creates the views and presenters that initData uses right away.
        initView();//控件初始化
        initData();//数据初始化
        setListener();//设置监听器
        Util.getToken(MainActivity.this);
    }

    @Override
    void initView() {
        main_view_pager = findViewById(R.id.main_view_pager);
        rg_sy_bottom = findViewById(R.id.rg_sy_bottom);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        loginBtn = findViewById(R.id.aawsew);
        loginBtnAlt = findViewById(R.id.fsdfso);
        rela_login_imme = findViewById(R.id.rela_login_imme);
        rela_login_immediately = findViewById(R.id.rela_login_immediately);
        // Each presenter gets this activity as its view, so answers come back through the callback
        // methods below.
        clientMessagePresenter = new ClientMessagePresenter(this);
        presenter = new PresenterImpl(this);
        selectAlwaysUsePosition = new SelectAlwaysUsePosition(this);
        clientBoundAreaPresenter = new ClientBoundAreaPresenter(this);
        // Registers this activity with DestroyActivityUtil's singleton list.
        exitActivity();
    }

    @Override
    void initData() {
        token = Util.getToken(MainActivity.this);
        Intent intent1 = getIntent();
        // May be null when the launcher did not pass it; setSuccess checks for null before
        // comparing.
        initial = intent1.getStringExtra("initial");
        // Read here so the first-run and consent branches below know which tab to open.
        selectedTab = intent1.getIntExtra("manss", 0);
        try {
            // If the lookup fails, versionName stays null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //判断是否第一次运行
        SharedPreferences sp = getSharedPreferences("share", MODE_PRIVATE);
        // Defaults to true, so a fresh install or cleared data shows the privacy dialog; only the
        // consent button writes false.
        isFirstRun = sp.getBoolean("isFirstRun", true);
        // The editor is captured by the consent listener and committed there.
        SharedPreferences.Editor editor = sp.edit();
        //用户隐私政策弹窗
        View view_privacy_policy = View.inflate(context, R.layout.alert_privacy_policy, null);
        RelativeLayout rela_disagree = view_privacy_policy.findViewById(R.id.rela_disagree);//不同意
        RelativeLayout rela_consent = view_privacy_policy.findViewById(R.id.rela_consent);//同意
        TextView text_yansi_qian = view_privacy_policy.findViewById(R.id.text_yansi_qian);
        TextView text_yansi_hou = view_privacy_policy.findViewById(R.id.text_yansi_hou);
        TextView text_yansi_yhxy = view_privacy_policy.findViewById(R.id.text_yansi_yhxy);
        text_yansi_qian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, YinsiZhengceActivity.class);
                startActivity(intent);
            }
        });
        main_view_pager.setScanScroll(false);
        // Order of the fragments must match the bottom buttons: btn1..btn5 map to pages 0..4 in
        // both listeners below.
        list = new ArrayList<>();
        list.add(new HomeFragment());//首页
        list.add(new CommunityFragment());//圈子
        list.add(new ShopFragment());//帮购
        list.add(new FragmentGwc());//购物车
        list.add(new MyFragment());//我的
        // Consent was given on an earlier launch, so push setup, the user-info request and the
        // pager run at once, with no dialog.
        if (!isFirstRun) {
            //说明不是第一次运行
            JPushInterface.init(this);
            String registrationID = JPushInterface.getRegistrationID(this);
            Log.i("regisIds", registrationID + "------------");
            alias = registrationID;
            // The response lands in setSuccess, which handles the bind dialog, the update dialog
            // and the login prompts.
            presenter.setUserInfo("api/client/getLoginClient", token);
            main_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return list.get(position);
                }

                @Override
                public int getCount() {
                    return list.size();
                }
            });
            // The radio and page-change listeners are only added near the end of initData, so the
            // bottom button is checked by hand to match the page.
            if (selectedTab == 2) {
                main_view_pager.setCurrentItem(2);
                btn3.setChecked(true);
            } else if (selectedTab == 4) {
                main_view_pager.setCurrentItem(4);
                btn5.setChecked(true);
            } else {
                main_view_pager.setCurrentItem(0);
            }
            // Reports the notification permission state as isOpenAll "1" (enabled) or "2"
            // (disabled) to api/clientMessage.
            if (isNotificationEnabled(this)) {
                Map<String, String> map = new HashMap<>();
                map.put("isOpenAll", "1");
                clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                Log.i("tongzi", "开启了通知");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("isOpenAll", "2");
                clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                Log.i("tongzi", "未开启通知");
            }
        }
        text_yansi_hou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, YinsiZhengceActivity.class);
                startActivity(intent);
            }
        });
        text_yansi_yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HonghuXieyiActivity.class);
                startActivity(intent);
            }
        });
        // Declining closes the activity; the flag stays true, so the dialog comes back on the next
        // launch.
        rela_disagree.setOnClickListener(new View.OnClickListener() {//不同意
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Does the same steps as the not-first-run branch, but only after first saving the consent
        // so later launches skip the dialog.
        rela_consent.setOnClickListener(new View.OnClickListener() {//同意
            @Override
            public void onClick(View v) {
                presenter.setUserInfo("api/client/getLoginClient", token);
                JPushInterface.init(MainActivity.this);
                String registrationID = JPushInterface.getRegistrationID(MainActivity.this);
                Log.i("regisIds", registrationID + "------------");
                alias = registrationID;
                isFirstRun = false;
                editor.putBoolean("isFirstRun", false);
                // commit writes synchronously, so the flag is on disk before the dialog closes.
                editor.commit();
                dialog_privacy_policy.cancel();
                // The pager has no adapter until this point on a first run, so no tab fragment is
                // created before consent.
                main_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return list.get(position);
                    }

                    @Override
                    public int getCount() {
                        return list.size();
                    }
                });
                if (selectedTab == 2) {
                    main_view_pager.setCurrentItem(2);
                    btn3.setChecked(true);
                } else if (selectedTab == 4) {
                    main_view_pager.setCurrentItem(4);
                } else {
                    main_view_pager.setCurrentItem(0);
                }
                if (isNotificationEnabled(MainActivity.this)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenAll", "1");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                    Log.i("tongzi", "开启了通知");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("isOpenAll", "2");
                    clientMessagePresenter.setClientMessage("api/clientMessage", token, map);
                    Log.i("tongzi", "未开启通知");
                }
            }
        });
        // Built after the consent listener, which is fine because that listener reads
        // dialog_privacy_policy only when tapped.
        dialog_privacy_policy = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        if (isFirstRun) {
            // show() comes before setContentView below because show() installs AlertDialog's own
            // layout on first display, which would replace custom content set earlier.
            dialog_privacy_policy.show();
        }
        //点击空白处，弹窗不会消失
        dialog_privacy_policy.setCancelable(false);
        dialog_privacy_policy.getWindow().setContentView(view_privacy_policy);
        intent = getIntent();
        // Reads the same extra a second time; the value is unchanged from the first read.
        selectedTab = intent.getIntExtra("manss", 0);
        // Alpha 180 of 255 leaves the login banner background about 70% opaque.
        rela_login_immediately.getBackground().setAlpha(180);//0~255透明度值
        loginBtnAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        rela_login_imme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //底部导航栏
        rg_sy_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn1:
                        main_view_pager.setCurrentItem(0, false);
                        break;
                    case R.id.btn2:
                        main_view_pager.setCurrentItem(1, false);
                        break;
                    case R.id.btn3:
                        main_view_pager.setCurrentItem(2, false);
                        break;
                    case R.id.btn4:
                        main_view_pager.setCurrentItem(3, false);
                        break;
                    case R.id.btn5:
                        main_view_pager.setCurrentItem(4, false);
                        break;
                }
            }
        });

        //页面滑动事件
        main_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button fires onCheckedChanged, which asks for the page that is
                // already showing.
                switch (position) {
                    case 0:
                        btn1.setChecked(true);
                        break;
                    case 1:
                        btn2.setChecked(true);
                        break;
                    case 2:
                        btn3.setChecked(true);
                        break;
                    case 3:
                        btn4.setChecked(true);
                        break;
                    case 4:
                        btn5.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Returns false if the check throws, so a failure is reported to the server as "2".
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    void setListener() {

    }

    //加入退出管理列表
    private void exitActivity() {
        DestroyActivityUtil.getInstance().addActivity(this);
    }

    /**
     * A "manss" value saved in SpUtils by other screens takes priority here, as the intent extra
     * is the launch intent and does not change.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Intent intent1 = getIntent();
        restartFlag = "1";
        selectedTab = intent1.getIntExtra("manss", 0);
        String manss = SpUtils.getInstance(MainActivity.this).getString("manss", "null");
        token = Util.getToken(MainActivity.this);
        // The saved value is a string; the default "null" and any value other than "2" or "4"
        // leave the current tab as it is.
        if (manss.equals("2")) {
            main_view_pager.setCurrentItem(2);
            btn3.setChecked(true);
        } else if (manss.equals("4")) {
            main_view_pager.setCurrentItem(4);
        }
        // Reset to "0" so the tab jump happens once per saved request.
        SpUtils.getInstance(context).setString("manss", "0");
        // Refreshes user info with the token read again above, so a login done elsewhere updates
        // the login prompts in setSuccess.
        if (!isFirstRun) {
            presenter.setUserInfo("api/client/getLoginClient", token);
        }
    }

    @Override
    public void setSuccess(String result) {
        // Parsed with Gson into UserInfoBean; all data reads below assume data holds at least one
        // entry.
        UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
        int code = userInfoBean.getCode();
        // On code 403 the bind and version checks are skipped, but the login-prompt visibility at
        // the end still runs.
        if (code != 403) {
            androidVersion = userInfoBean.getData().get(0).getAndroidVersion();
            //得到传递的信息集合
            List<UserInfoBean.DataBean> list = userInfoBean.getData();
            // The adapter is created before the country request is sent below, so
            // setSelectAlwaysUseSuccess always has an adapter to notify.
            alertCouAdapter = new AlertHomeCouAdapter(MainActivity.this, rece_country_list);
            String isBoundArea = list.get(0).getIsBoundArea();
            token = Util.getToken(MainActivity.this);
            //所传递的用户ID
            String id = list.get(0).getId();
            if (initial != null) {
                if (initial.equals("1")) {
                    // The dialog only appears when the response's isBoundArea is not "1".
                    if (!isBoundArea.equals("1")) {
                        //弹出常用国家绑定弹窗
                        if (rece_country_list.size() == 0) {
                            selectAlwaysUsePosition.setSelectAlwaysUse("api/areas/selectAlwaysUse");
                        }
                        //常用国家绑定弹窗
                        View view_only_country = View.inflate(MainActivity.this, R.layout.home_commonly_used_layout, null);
                        RelativeLayout rela_other_countries = view_only_country.findViewById(R.id.rela_other_countries);//其他国家
                        RelativeLayout rela_comuser_dbz = view_only_country.findViewById(R.id.rela_comuser_dbz);
                        RelativeLayout rela_comuser_xrb = view_only_country.findViewById(R.id.rela_comuser_xrb);
                        RelativeLayout rela_comuser_mir = view_only_country.findViewById(R.id.rela_comuser_mir);
                        TextView text_comuser_dbz = view_only_country.findViewById(R.id.text_comuser_dbz);
                        TextView text_comuser_xrb = view_only_country.findViewById(R.id.text_comuser_xrb);
                        TextView text_comuser_mir = view_only_country.findViewById(R.id.text_comuser_mir);
                        text_comhome_name = view_only_country.findViewById(R.id.text_comhome_name);
                        TextView text_comhome_id = view_only_country.findViewById(R.id.text_comhome_id);
                        Button btn_comused_suc = view_only_country.findViewById(R.id.btn_comused_suc);
                        ImageView image_jianada = view_only_country.findViewById(R.id.image_jianada);
                        TextView text_other_countries = view_only_country.findViewById(R.id.text_other_countries);
                        //点击领取
                        btn_comused_suc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String couone = text_comhome_id.getText().toString().trim();
                                if (couone.equals("")) {
                                    Toast.makeText(context, "请选择常用国家", Toast.LENGTH_SHORT).show();
                                } else {
                                    Integer idone = Integer.valueOf(couone);
                                    clientBoundAreaPresenter.setClientBoundArea("api/client/boundArea/" + id + "/" + idone, token);
                                }
                            }
                        });
                        // Each of the three preset tiles highlights itself, resets the others and
                        // the "other countries" tile, and writes its name and id into the hidden
                        // fields; these three names are the ones filtered out of the popup list.
                        rela_comuser_dbz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                image_jianada.setVisibility(View.GONE);
                                text_comuser_dbz.setTextColor(Color.WHITE);
                                text_comuser_xrb.setTextColor(0xff2d2e2d);
                                text_comuser_mir.setTextColor(0xff2d2e2d);
                                rela_comuser_dbz.setBackgroundResource(R.drawable.to_check_the_parcel_lan);
                                rela_comuser_xrb.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                rela_comuser_mir.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                rela_other_countries.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                text_comhome_name.setText("韩国");
                                text_comhome_id.setText("4");
                                text_other_countries.setText("其他国家");
                                text_other_countries.setTextColor(0xff2d2e2d);
                            }
                        });
                        rela_comuser_xrb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                image_jianada.setVisibility(View.GONE);
                                text_comuser_dbz.setTextColor(0xff2d2e2d);
                                text_comuser_xrb.setTextColor(Color.WHITE);
                                text_comuser_mir.setTextColor(0xff2d2e2d);
                                rela_comuser_dbz.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                rela_comuser_xrb.setBackgroundResource(R.drawable.to_check_the_parcel_lan);
                                rela_comuser_mir.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                rela_other_countries.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                text_comhome_name.setText("日本");
                                text_comhome_id.setText("2");
                                text_other_countries.setText("其他国家");
                                text_other_countries.setTextColor(0xff2d2e2d);
                            }
                        });
                        rela_comuser_mir.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                image_jianada.setVisibility(View.GONE);
                                text_comuser_dbz.setTextColor(0xff2d2e2d);
                                text_comuser_xrb.setTextColor(0xff2d2e2d);
                                text_comuser_mir.setTextColor(Color.WHITE);
                                rela_comuser_dbz.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                rela_comuser_xrb.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                rela_comuser_mir.setBackgroundResource(R.drawable.to_check_the_parcel_lan);
                                rela_other_countries.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                text_comhome_name.setText("美国");
                                text_comhome_id.setText("5");
                                text_other_countries.setText("其他国家");
                                text_other_countries.setTextColor(0xff2d2e2d);
                            }
                        });
                        // Opens a drop-down list of the remaining countries under this tile;
                        // picking one shows its flag and name on the tile and stores its id like
                        // the presets do.
                        rela_other_countries.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popwindView = View.inflate(MainActivity.this, R.layout.comuserlingq_layout, null);
                                RecyclerView recy_comuserlingq = popwindView.findViewById(R.id.recy_comuserlingq);
                                recy_comuserlingq.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                                recy_comuserlingq.setAdapter(alertCouAdapter);
                                // The last argument makes the popup focusable, so it takes touch
                                // and key input while open.
                                popupWindow = new PopupWindow(popwindView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                //设置弹框可触摸
                                popupWindow.setTouchable(true);
                                //设置点击外部弹框消失
                                popupWindow.setOutsideTouchable(true);
                                // A background drawable, even an empty one, is needed for outside
                                // touches to dismiss the popup on older platform versions.
                                popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                                popupWindow.showAsDropDown(rela_other_countries);//在下面出现
                                // The listener is set again on each open; position indexes
                                // rece_country_list, the list the adapter shows.
                                alertCouAdapter.OnAlertCouListener(new AlertHomeCouAdapter.OnItemClickCou() {
                                    @Override
                                    public void setOnItemClickCou(View v, int position) {
                                        image_jianada.setVisibility(View.VISIBLE);
                                        String name = rece_country_list.get(position).getName();
                                        int id = rece_country_list.get(position).getId();
                                        String nationalFlag = rece_country_list.get(position).getNationalFlag();
                                        text_comhome_name.setText(name);
                                        text_comhome_id.setText(id + "");
                                        text_other_countries.setText(name);
                                        Glide.with(MainActivity.this).load(nationalFlag).into(image_jianada);
                                        text_other_countries.setTextColor(Color.WHITE);
                                        text_comuser_dbz.setTextColor(0xff2d2e2d);
                                        text_comuser_xrb.setTextColor(0xff2d2e2d);
                                        text_comuser_mir.setTextColor(0xff2d2e2d);
                                        rela_comuser_dbz.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                        rela_comuser_xrb.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                        rela_comuser_mir.setBackgroundResource(R.drawable.to_check_the_parcel_hui);
                                        rela_other_countries.setBackgroundResource(R.drawable.to_check_the_parcel_lan);
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                        });
                        dialog_bind_country = new AlertDialog.Builder(MainActivity.this, R.style.dialogNoBg).create();
                        dialog_bind_country.show();
                        // Custom content is set after show() for the same reason as the privacy
                        // dialog.
                        dialog_bind_country.getWindow().setContentView(view_only_country);
                    }
                    // Cleared whether or not the dialog was shown, so later user-info responses
                    // from onRestart never reopen it.
                    initial = "";
                }
            }
            //版本弹窗
            if (restartFlag.equals("0") && !versionName.equals(androidVersion)) {
                View view = View.inflate(MainActivity.this, R.layout.rocket_layout, null);
                ImageView image_rocket_cha = view.findViewById(R.id.image_rocket_cha);
                RelativeLayout rela_rocket_sj = view.findViewById(R.id.rela_rocket_sj);
                rela_rocket_sj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens the app's store page through the market: scheme.
                        intent.setData(Uri.parse("market://details?id=com.example.yimi_app_android"));
                        startActivity(intent);
                    }
                });
                dialog_rocket = new AlertDialog.Builder(MainActivity.this, R.style.dialogNoBg).create();
                dialog_rocket.show();
                image_rocket_cha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_rocket.cancel();
                    }
                });
                dialog_rocket.getWindow().setContentView(view);
            }
        }
        // The token read above decides visibility, so after logging in the prompts hide on the
        // next user-info response.
        if (token != null && !token.equals("")) {
            loginBtn.setVisibility(View.GONE);
            loginBtnAlt.setVisibility(View.GONE);
            rela_login_immediately.setVisibility(View.GONE);
        } else {
            loginBtn.setVisibility(View.VISIBLE);
            loginBtnAlt.setVisibility(View.VISIBLE);
            rela_login_immediately.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setError(String errpr) {
        Toast.makeText(context, errpr, Toast.LENGTH_SHORT).show();
    }

    /**
     * Registers the alias with JPush both as the only tag (sequence 0) and as the alias (sequence
     * 1), only when it is non-empty.
     */
    private void setAlias() {
        Set<String> stringSet = new HashSet<>();
        stringSet.add(alias);
        if (!alias.isEmpty()) {
            JPushInterface.setTags(this, 0, stringSet);
            JPushInterface.setAlias(this, 1, alias);
        }
    }

    @Override
    public void setSelectAlwaysUseSuccess(String result) {
        // comdata keeps the whole response, while comdata_one is refilled and filtered for the
        // popup list.
        comdata_one.clear();
        Gson gson = new Gson();
        CommonCouBean commonCouBean = gson.fromJson(result, CommonCouBean.class);
        comdata = commonCouBean.getData();
        comdata_one.addAll(comdata);
        //指定移除的条件
        for (int i = 0; i < comdata_one.size(); i++) {
            String name = comdata_one.get(i).getName();
            if (name.equals("韩国") || name.equals("日本") || name.equals("美国")) {
                comdata_one.remove(comdata_one.get(i));
                i--;
            }
        }
        // Appends rather than replaces; the size check in setSuccess keeps this to one fetch while
        // the list is filled.
        rece_country_list.addAll(comdata_one);
        alertCouAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectAlwaysUseError(String result) {
        Toast.makeText(MainActivity.this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setClientBoundAreaSuccess(String result) {
        ClientBoundBean clientBoundBean = JSONObject.parseObject(result, ClientBoundBean.class);
        // data is read as an int result code: 1 shows the coupon dialog, 0 only a toast, any other
        // value leaves the bind dialog open.
        int type = clientBoundBean.getData();
        if (type == 1) {
            dialog_bind_country.cancel();
            View view_client_suc = View.inflate(MainActivity.this, R.layout.clientsuccess_layout, null);
            ImageView image_clients_succ = view_client_suc.findViewById(R.id.image_clients_succ);
            ImageView image_cliesu_yifaru = view_client_suc.findViewById(R.id.image_cliesu_yifaru);
            ImageView image_clients_yhq = view_client_suc.findViewById(R.id.image_clients_yhq);
            TextView text_client_name = view_client_suc.findViewById(R.id.text_client_name);
            TextView text_client_xq = view_client_suc.findViewById(R.id.text_client_xq);
            TextView text_client_num = view_client_suc.findViewById(R.id.text_client_num);
            // Matches the bound country by the name shown in text_comhome_name against the full
            // list, so the three preset countries can also supply coupon data.
            for (int j = 0; comdata != null && j < comdata.size(); j++) {
                String name = comdata.get(j).getName();
                String textName = text_comhome_name.getText().toString().trim();
                if (textName.equals(name)) {
                    String couponName = comdata.get(j).getCouponName();
                    String couponLimit = comdata.get(j).getCouponLimit();
                    String couponMoney = comdata.get(j).getCouponMoney();
                    // Keeps only the whole part of the amount: "20.00" splits into ["20", "00"]
                    // and "20" is shown.
                    String[] split = couponMoney.split("\\.");
                    String nationalPopUp = comdata.get(j).getNationalPopUp();
                    Glide.with(MainActivity.this).load(nationalPopUp).into(image_cliesu_yifaru);
                    Glide.with(MainActivity.this).load("https://assets.example/NationFlag/coupon.png").into(image_clients_yhq);
                    text_client_name.setText(couponName);
                    text_client_xq.setText(couponLimit);
                    text_client_num.setText(split[0] + "");
                }
            }
            dialog_client = new AlertDialog.Builder(MainActivity.this, R.style.dialogNoBg).create();
            image_clients_succ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_client.cancel();
                }
            });
            dialog_client.show();
            // The close icon cancels this dialog; content is set after show() as with the other
            // dialogs.
            dialog_client.getWindow().setContentView(view_client_suc);
        } else if (type == 0) {
            dialog_bind_country.cancel();
            Toast.makeText(context, "常用国家绑定成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setClientBoundAreaError(String result) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

}
