/*
 * Shows the user's released items on two pages of a ViewPager, one fragment for items on sale and
 * one for removed items, driven by a bottom RadioGroup. Checking a button moves the pager, and
 * swiping the pager checks the matching button, so the two stay in step in both directions. The
 * checked button's label is drawn at 15dip and the other at 13dip. Page indexes 0 and 1 in both
 * listeners must match the order in which the fragments are added to list.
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
import com.example.yimi_app_android.fragment_mytrading.Fragment_IReleased;
import com.example.yimi_app_android.fragment_mytrading.Fragment_IReleased_Remove;
import com.example.yimi_app_android.units.IndexViewPager;

import java.util.ArrayList;
import java.util.List;

public class IReleasedActivity extends BaseActivity {


    private RadioButton radiobtn_Inselling_ireleased;
    private RadioButton radiobtn_remove_ireleased;
    private RadioGroup rg_ireleased_bottom;
    private IndexViewPager ireleased_view_pager;

    private List<Fragment> list =new ArrayList<>();//集合
    private ImageView image_ireleased_fin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_released);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        radiobtn_Inselling_ireleased = findViewById(R.id.radiobtn_Inselling_ireleased);
        rg_ireleased_bottom = findViewById(R.id.rg_ireleased_bottom);
        radiobtn_remove_ireleased = findViewById(R.id.radiobtn_remove_ireleased);
        ireleased_view_pager = findViewById(R.id.ireleased_view_pager);
        image_ireleased_fin = findViewById(R.id.image_ireleased_fin);
    }

    @Override
    void initData() {

        // The same drawable is loaded for both buttons, given identical 70 by 30 bounds, and shown
        // under each label as the bottom compound drawable.
        Drawable submit_image1 = getResources().getDrawable(R.drawable.my_favorite);
        submit_image1.setBounds(0, 0, 70, 30); //必须设置图片大小，否则不显示
        radiobtn_Inselling_ireleased.setCompoundDrawables(null, null, null, submit_image1); //设置到控件上

        Drawable submit_image2 = getResources().getDrawable(R.drawable.my_favorite);
        submit_image2.setBounds(0, 0, 70, 30); //必须设置图片大小，否则不显示
        radiobtn_remove_ireleased.setCompoundDrawables(null, null, null, submit_image2); //设置到控件上

        image_ireleased_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rg_ireleased_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Passing false jumps to the page without the slide animation. The text size swap
                // marks which tab is active.
                switch (checkedId) {
                    case R.id.radiobtn_Inselling_ireleased://在售
                        ireleased_view_pager.setCurrentItem(0, false);
                        radiobtn_Inselling_ireleased.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        radiobtn_remove_ireleased.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                        break;
                    case R.id.radiobtn_remove_ireleased://下架
                        ireleased_view_pager.setCurrentItem(1, false);
                        radiobtn_Inselling_ireleased.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                        radiobtn_remove_ireleased.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        break;
                }
            }
        });

        //fragment集合
        list = new ArrayList<>();
        //在售
        Fragment_IReleased fragment_IReleased = new Fragment_IReleased();
        list.add(fragment_IReleased);
        //下架
        Fragment_IReleased_Remove fragment_remove =new Fragment_IReleased_Remove();
        list.add(fragment_remove);

        //设置适配器
        ireleased_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // This runs before the page-change listener is added, so this first selection does not go
        // through onPageSelected.
        ireleased_view_pager.setCurrentItem(0);//设置显示
        //监听
        ireleased_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            // Checking a button here fires the RadioGroup listener, which sets the same page again
            // and updates the text sizes. setCurrentItem on the page already shown raises no new
            // selection event, so the two listeners do not loop.
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radiobtn_Inselling_ireleased.setChecked(true);
                        break;
                    case 1:
                        radiobtn_remove_ireleased.setChecked(true);
                        break;

                }
            }

            public void onPageScrollStateChanged(int position) {

            }
        });

    }
    @Override
    void setListener() {

    }
}
