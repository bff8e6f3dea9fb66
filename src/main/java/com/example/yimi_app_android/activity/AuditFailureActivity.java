/*
 * Shows two fragments in a pager and switches between them with two radio buttons at the bottom,
 * kept in step both ways. Checking a button moves the pager without animation and makes that
 * button's text larger; when a page is selected, the matching button is checked. The fragment list
 * gives the page order, so page 0 is the first fragment and page 1 is the removed-items fragment.
 * Everything is wired in initData, which onCreate calls after initView.
 */
package com.example.yimi_app_android.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.fragment_mytrading.Fragment_AuditFailure;
import com.example.yimi_app_android.fragment_mytrading.Fragment_AuditFailure_Remove;
import com.example.yimi_app_android.units.IndexViewPager;

import java.util.ArrayList;
import java.util.List;

public class AuditFailureActivity extends BaseActivity {

    private RadioGroup rg_audfail_bottom;
    private RadioButton radiobtn_Inselling_audfail;
    private RadioButton radiobtn_remove_audfail;
    private IndexViewPager audfail_view_pager;
    //创建两个fragment,声明一个集合对象接收
    private List<Fragment> list = new ArrayList<>();
    private ImageView image_audfail_fin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_failure);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rg_audfail_bottom = findViewById(R.id.rg_audfail_bottom);
        radiobtn_Inselling_audfail = findViewById(R.id.radiobtn_Inselling_audfail);
        radiobtn_remove_audfail = findViewById(R.id.radiobtn_remove_audfail);
        audfail_view_pager = findViewById(R.id.audfail_view_pager);
        image_audfail_fin = findViewById(R.id.image_audfail_fin);
    }

    @Override
    void initData() {
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set to
        // 70×30 first; without them the indicator under the button would not show.
        Drawable drawable0 = getResources().getDrawable(R.drawable.my_favorite);
        drawable0.setBounds(0,0,70,30);
        radiobtn_Inselling_audfail.setCompoundDrawables(null,null,null,drawable0);

        Drawable drawable1 = getResources().getDrawable(R.drawable.my_favorite);
        drawable1.setBounds(0,0,70,30);
        radiobtn_remove_audfail.setCompoundDrawables(null,null,null,drawable1);

        image_audfail_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // RadioGroup reports a change only when the checked id actually changes, so re-checking
        // the current button does nothing here.
        rg_audfail_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked tab gets 15sp text and the other gets 13sp.
                switch (i) {
                    case R.id.radiobtn_Inselling_audfail:
                        // Passing false jumps straight to the page instead of scrolling to it.
                        audfail_view_pager.setCurrentItem(0, false);
                        radiobtn_Inselling_audfail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        radiobtn_remove_audfail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        break;
                    case R.id.radiobtn_remove_audfail:

                        audfail_view_pager.setCurrentItem(1, false);
                        radiobtn_Inselling_audfail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        radiobtn_remove_audfail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        break;
                }
            }
        });




        // Both fragments are new instances each time initData runs, and getItem hands out these
        // instances rather than creating them on demand.
        list = new ArrayList<>();
        //在售fragment
        Fragment_AuditFailure  fragment_AuditFailure = new Fragment_AuditFailure();
        //下架的fragment
        Fragment_AuditFailure_Remove fragment_auditFailure_remove = new Fragment_AuditFailure_Remove();
        list.add(fragment_AuditFailure);
        list.add(fragment_auditFailure_remove);
        audfail_view_pager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Starts on the first fragment. The page listener is added after this call, so it is not
        // run for this initial selection.
        audfail_view_pager.setCurrentItem(0);
        audfail_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0: //当页面切换到了1页面选中在售按钮
                        radiobtn_Inselling_audfail.setChecked(true);
                        break;

                    case 1: //当页面切换到了2页面选中下架按钮
                        radiobtn_remove_audfail.setChecked(true);
                        break;


                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Left empty; all listeners are set in initData.
     */
    @Override
    void setListener() {



    }
}
