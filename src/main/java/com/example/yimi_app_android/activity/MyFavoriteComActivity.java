/*
 * Shows a two-tab favourites screen where a bottom RadioGroup and an IndexViewPager hosting two
 * fragments are kept in step. onCreate runs initView, which binds the views, then initData, which
 * styles the tab buttons, wires the back button, links tabs and pages in both directions and
 * installs the adapter. Checking a radio button moves the pager without animation and enlarges
 * that button's label. Selecting a page checks the matching button, which fires the RadioGroup
 * listener and so applies the label sizes too. setListener is empty.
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
import com.example.yimi_app_android.fragment_collect.Fragment_Cowry;
import com.example.yimi_app_android.fragment_collect.Fragment_Invitation;
import com.example.yimi_app_android.units.IndexViewPager;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyFavoriteComActivity extends BaseActivity{

    private ImageView image_myfavor_fin;
    private RadioGroup rg_favor_bottom;
    private RadioButton radiobtn_cowry,radiobtn_invitation;
    private IndexViewPager myfavcom_view_pager;
    /**
     * Order in this list fixes the mapping both listeners rely on: index 0 is the cowry tab and
     * index 1 the invitation tab.
     */
    private ArrayList<BaseFragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite_com);
        // initView must run before initData, because initData dereferences every view field bound
        // there.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        rg_favor_bottom=(RadioGroup)findViewById(R.id.rg_favor_bottom) ;
        radiobtn_cowry=(RadioButton)findViewById(R.id.radiobtn_cowry);
        radiobtn_invitation=(RadioButton)findViewById(R.id.radiobtn_invitation);
        myfavcom_view_pager=(IndexViewPager)findViewById(R.id.myfavcom_view_pager);

        image_myfavor_fin=(ImageView)findViewById(R.id.image_myfavor_fin);
    }

    @Override
    void initData() {
        // Bounds are set explicitly because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws the drawable at whatever bounds it already has.
        Drawable drawable= getResources().getDrawable(R.drawable.my_favorite);
        drawable.setBounds(0,0,70,30); // tell how much space will the drawable take
        // Only the bottom slot is filled, so the image sits under the label.
        radiobtn_cowry.setCompoundDrawables(null,null,null,drawable);

        Drawable drawable1= getResources().getDrawable(R.drawable.my_favorite);
        drawable1.setBounds(0,0,70,30);
        radiobtn_invitation.setCompoundDrawables(null,null,null,drawable1);



        image_myfavor_fin.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Example: checking the invitation button passes its id, so the pager jumps to page 1 and
        // the labels become 13dp (cowry) and 15dp (invitation).
        rg_favor_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.radiobtn_cowry:
                        // Passing false switches pages without the scroll animation.
                        myfavcom_view_pager.setCurrentItem(0,false);
                        radiobtn_cowry.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        radiobtn_invitation.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                        break;
                    case R.id.radiobtn_invitation:
                        myfavcom_view_pager.setCurrentItem(1,false);
                        radiobtn_cowry.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                        radiobtn_invitation.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        break;

                }
            }
        });
        // A swipe selects a page, this checks the matching button, and the RadioGroup listener
        // above then updates the label sizes.
        myfavcom_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i){
                    case 0:
                        radiobtn_cowry.setChecked(true);
                        break;
                    case 1:
                        radiobtn_invitation.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // getItem indexes this list directly, so the adapter count and positions are always
        // bounded by its size, here two.
        list = new ArrayList<>();
        list.add(new Fragment_Cowry());
        list.add(new Fragment_Invitation());

        // The adapter returns the instances created above by position instead of building new
        // fragments.
        myfavcom_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return list.get(i);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Called after setAdapter, because the pager has no pages until an adapter is set.
        myfavcom_view_pager.setCurrentItem(0);
        // This listener has the same body as the one registered earlier, so each page change runs
        // both and checks the same button twice.
        myfavcom_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i){
                    case 0:
                        radiobtn_cowry.setChecked(true);
                        break;
                    case 1:
                        radiobtn_invitation.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    void setListener() {

    }
}
