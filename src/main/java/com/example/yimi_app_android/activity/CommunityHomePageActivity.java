/*
 * Switches between three community fragments with a bottom RadioGroup. Each fragment is added to
 * the frame the first time it is shown and is only hidden or shown after that. list holds the
 * three pages in index order 0, 1, 2, and that index ties together the radio buttons, the extra
 * and the fragment tags. initData must run before setListener, because checking a radio button
 * there already calls showPage, which reads list.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragment_community.Frag_Community_Classify;
import com.example.yimi_app_android.fragment_community.Frag_Community_Home;
import com.example.yimi_app_android.fragment_community.Frag_Community_Mys;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子主页：底部三个按钮切换 首页 / 分类 / 我的 三页。三页各自的返回按钮结束本页；
 * 首页切换地区时会重新打开本页（回到首页）。extra "community_page" 0/1/2 指定打开哪一页。
 */
public class CommunityHomePageActivity extends BaseActivity {
    private RadioGroup rg_comhome_page;
    private RadioButton radio_comhome_home;
    private RadioButton radio_comhome_classify;
    private RadioButton radio_comhome_mys;
    private List<BaseFragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_home_page);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rg_comhome_page = findViewById(R.id.rg_comhome_page);
        radio_comhome_home = findViewById(R.id.radio_comhome_home);
        radio_comhome_classify = findViewById(R.id.radio_comhome_classify);
        radio_comhome_mys = findViewById(R.id.radio_comhome_mys);
    }

    @Override
    void initData() {
        list.clear();
        // After a recreation the FragmentManager already holds the pages under their tags; reusing
        // them keeps a second copy from being added on top.
        BaseFragment home = restoredPage(0);
        BaseFragment classify = restoredPage(1);
        BaseFragment mys = restoredPage(2);
        list.add(home != null ? home : new Frag_Community_Home());
        list.add(classify != null ? classify : new Frag_Community_Classify());
        list.add(mys != null ? mys : new Frag_Community_Mys());
    }

    private BaseFragment restoredPage(int page) {
        // Returns null when no fragment has this tag yet; only showPage sets these tags, and it
        // sets them only on BaseFragment pages.
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag("community_page_" + page);
    }

    @Override
    void setListener() {
        rg_comhome_page.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_comhome_home:
                        showPage(0);
                        break;
                    case R.id.radio_comhome_classify:
                        showPage(1);
                        break;
                    case R.id.radio_comhome_mys:
                        showPage(2);
                        break;
                }
            }
        });
        // The listener is set before setChecked, so checking a button shows that page; any value
        // other than 1 or 2 opens the home page.
        int page = getIntent().getIntExtra("community_page", 0);
        if (page == 1) {
            radio_comhome_classify.setChecked(true);
        } else if (page == 2) {
            radio_comhome_mys.setChecked(true);
        } else {
            radio_comhome_home.setChecked(true);
        }
    }

    /**
     * 页面第一次显示时才加进来，之后只隐藏/显示，各页保留自己的数据；再次显示时走 lazyLoad。
     */
    private void showPage(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            BaseFragment fragment = list.get(i);
            if (i == page) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // The tag must match restoredPage's pattern, for example community_page_1 for
                    // the classify page.
                    transaction.add(R.id.frame_comhome_page, fragment, "community_page_" + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so isAdded is already true on the next switch and
        // a quick second tap can't add the same fragment twice.
        transaction.commitNow();
    }
}
