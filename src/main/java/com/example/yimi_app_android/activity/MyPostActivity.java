/*
 * Two-tab screen for the user's posts, pairing a bottom RadioGroup with an IndexViewPager that
 * shows Fragment_MyPost at index 0 and Fragment_MyPost_Remove at index 1. initView binds the
 * views, then initData styles the two buttons, wires the back button and links the two controls in
 * both directions. Checking a button jumps the pager without animation and sets the label sizes.
 * Selecting a page checks the matching button, which fires the group listener as well. setListener
 * is empty.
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
import com.example.yimi_app_android.fragment_mytrading.Fragment_MyPost;
import com.example.yimi_app_android.fragment_mytrading.Fragment_MyPost_Remove;
import com.example.yimi_app_android.units.IndexViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发帖
 */

public class MyPostActivity extends BaseActivity {

    private ImageView  image_mypost_fin;

    private RadioGroup rg_mypost_bottom;

    private RadioButton radiobtn_Inselling_mypost,radiobtn_remove_mypost;
    private IndexViewPager mypost_view_pager;

    /**
     * initData replaces this list before the adapter is set; its index order defines which button
     * maps to which page.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        image_mypost_fin=(ImageView)findViewById(R.id.image_mypost_fin);

        rg_mypost_bottom=(RadioGroup)findViewById(R.id.rg_mypost_bottom);

        radiobtn_Inselling_mypost=(RadioButton)findViewById(R.id.radiobtn_Inselling_mypost);
        radiobtn_remove_mypost=(RadioButton)findViewById(R.id.radiobtn_remove_mypost);
        mypost_view_pager=(IndexViewPager)findViewById(R.id.mypost_view_pager);
    }

    @Override
    void initData() {

        // Bounds are set explicitly because setCompoundDrawables draws the drawable at its
        // existing bounds, not its intrinsic size.
        Drawable drawable= getResources().getDrawable(R.drawable.my_favorite);
        drawable.setBounds(0,0,70,30); // tell how much space will the drawable take
        // Only the bottom slot is filled, placing the image under the label.
        radiobtn_Inselling_mypost.setCompoundDrawables(null,null,null,drawable);

        Drawable drawable1= getResources().getDrawable(R.drawable.my_favorite);
        drawable1.setBounds(0,0,70,30);
        radiobtn_remove_mypost.setCompoundDrawables(null,null,null,drawable1);


        image_mypost_fin.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        rg_mypost_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Example: checking radiobtn_remove_mypost shows page 1 and sets the labels to
                // 13dp and 15dp.
                switch (i){
                    case R.id.radiobtn_Inselling_mypost:
                        mypost_view_pager.setCurrentItem(0,false);
                        radiobtn_Inselling_mypost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        radiobtn_remove_mypost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                        break;
                    case R.id.radiobtn_remove_mypost:
                        mypost_view_pager.setCurrentItem(1,false);
                        radiobtn_Inselling_mypost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
                        radiobtn_remove_mypost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        break;
                }
            }
        });

        list = new ArrayList<>();
        list.add(new Fragment_MyPost());
        list.add(new Fragment_MyPost_Remove());


        // getItem hands out the fragments created above by position, and the count follows the
        // list size.
        mypost_view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mypost_view_pager.setCurrentItem(0);
        // A swipe checks the matching button, which runs the RadioGroup listener above and so
        // updates the label sizes too.
        mypost_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i){
                    case 0:
                        radiobtn_Inselling_mypost.setChecked(true);
                        break;
                    case 1:
                        radiobtn_remove_mypost.setChecked(true);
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
