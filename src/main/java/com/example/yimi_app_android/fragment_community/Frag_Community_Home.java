/*
 * Builds the community home screen: a TabLayout bound to a ViewPager of three child fragments,
 * titled by two fixed labels and the saved city. The preference "hpdnh" picks the starting page,
 * where "1" opens page 1 and "2" opens page 2, and "city" names the third tab. The region selector
 * row is shown only while page 2 is current. Tapping it opens a popup whose country rows save
 * "hpdnh" as "2" along with the chosen city. They then start CommunityHomePageActivity again
 * without animation and finish the current one, so the screen is rebuilt on the region tab with
 * the new title.
 */
package com.example.yimi_app_android.fragment_community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BBSSearchActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.CommunityHomePageActivity;
import com.example.yimi_app_android.fragment_comhome.Fragment_ComHome_Attention;
import com.example.yimi_app_android.fragment_comhome.Fragment_ComHome_Recommend;
import com.example.yimi_app_android.fragment_comhome.Fragment_ComHome_State;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Frag_Community_Home extends BaseFragment {
    private View view ;
    private RelativeLayout rela_comhome_state;
    private TabLayout tab_comhom_par;
    private ViewPager comhom_view_pager;
    private RelativeLayout rela_comhome_cha;
    private ImageView head_comhome_finish;
    /**
     * Pages in tab order. MPagerAdapter reads this list, so its size sets the page count and must
     * match the size of tab_comhom.
     */
    private ArrayList<BaseFragment> list_basefra=new ArrayList<>();
    /**
     * Tab titles indexed by page position, read by getPageTitle.
     */
    private List<String> tab_comhom = new ArrayList<>();
    private String token;
    private View popwindView;
    private PopupWindow popupWindow;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view=View.inflate(getContext(), R.layout.frag_comm_home_layout, null);
        return view;
    }

    @Override
    public void initView() {
        comhom_view_pager=view.findViewById(R.id.comhom_view_pager);
        rela_comhome_state=view.findViewById(R.id.rela_comhome_state);
        tab_comhom_par=view.findViewById(R.id.tab_comhom_par);
        rela_comhome_cha=view.findViewById(R.id.rela_comhome_cha);
        head_comhome_finish=view.findViewById(R.id.head_comhome_finish);
    }
    @Override
    public void initData() {
        token = Util.getToken(getContext());
        head_comhome_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The default "1" means that with no saved state the screen starts on page 1 with the
        // region row hidden.
        String state = SpUtils.getInstance(getContext()).getString("hpdnh","1");
        String city = SpUtils.getInstance(getContext()).getString("city","中国");


        // Cleared first, so running initData again does not add a second set of titles beyond the
        // three pages.
        tab_comhom.clear();
        tab_comhom.add("关注");
        tab_comhom.add("推荐");
        tab_comhom.add(city);


        rela_comhome_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup view and window are built anew on every tap, replacing popupWindow.
                // The close row dismisses whichever window was created last.
                popwindView = View.inflate(getContext(), R.layout.pop_commonly_used_nationa, null);
                RelativeLayout rela_cli_pop =popwindView.findViewById(R.id.rela_cli_pop);
                RelativeLayout rela_china =popwindView.findViewById(R.id.rela_china);
                RelativeLayout rela_korea =popwindView.findViewById(R.id.rela_korea);
                RelativeLayout rela_japan =popwindView.findViewById(R.id.rela_japan);
                rela_cli_pop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                rela_china.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each country row writes the same two keys before restarting, so the new
                        // instance reads state "2", opens on page 2 and uses this city as the
                        // third tab's title.
                        Intent intent = new Intent(getContext(), CommunityHomePageActivity.class);
                        SpUtils.getInstance(getContext()).setString("hpdnh","2");
                        SpUtils.getInstance(getContext()).setString("city","中国");
                        startActivity(intent);
                        getActivity().overridePendingTransition(0,0);
                        getActivity().finish();
                    }
                });

                rela_korea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), CommunityHomePageActivity.class);
                        SpUtils.getInstance(getContext()).setString("hpdnh","2");
                        SpUtils.getInstance(getContext()).setString("city","韩国");
                        startActivity(intent);
                        getActivity().overridePendingTransition(0,0);
                        getActivity().finish();
                    }
                });

                rela_japan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), CommunityHomePageActivity.class);
                        SpUtils.getInstance(getContext()).setString("hpdnh","2");
                        SpUtils.getInstance(getContext()).setString("city","日本");
                        startActivity(intent);
                        getActivity().overridePendingTransition(0,0);
                        getActivity().finish();
                    }
                });
                // Focusable because the last argument is true, full width, and as tall as its
                // content.
                popupWindow = new PopupWindow(popwindView,
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // An empty bitmap background gives the window a background, so touches outside it
                // can close it together with setOutsideTouchable.
                popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
                popupWindow.showAsDropDown(v);//这句为设置弹出框坐标
            }
        });

        // The adapter is created before initFragment fills the page list. This works because
        // list_basefra is read only when the pager asks for pages after setAdapter.
        MPagerAdapter mPagerAdapter = new MPagerAdapter(getChildFragmentManager());
        initFragment();
        // The tabs are linked before the adapter is set. TabLayout picks up the adapter once it is
        // attached and takes its tab titles from getPageTitle.
        tab_comhom_par.setupWithViewPager(comhom_view_pager);
        comhom_view_pager.setAdapter(mPagerAdapter);
        // Any other saved state leaves the pager on page 0, and the region row keeps its layout
        // visibility until a page is selected.
        if(state.equals("1")){
            comhom_view_pager.setCurrentItem(1);
            rela_comhome_state.setVisibility(View.GONE);
        }else if(state.equals("2")){
            comhom_view_pager.setCurrentItem(2);
            rela_comhome_state.setVisibility(View.VISIBLE);
        }

        comhom_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the city page, which is the only page where the region selector
                // applies.
                if(position==2){
                    rela_comhome_state.setVisibility(View.VISIBLE);
                }else{
                    rela_comhome_state.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rela_comhome_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*点击跳转*/
                Intent intent = new Intent(getActivity(), BBSSearchActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void lazyLoad() {

    }


    /*ViewPager 的页面适配器*/
    class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the prebuilt fragment for the position. FragmentPagerAdapter reuses fragments it
         * has already added, so this is called only when a page is first created in this fragment
         * manager.
         */
        @Override
        public Fragment getItem(int position) {
            return list_basefra.get(position);
        }

        @Override
        public int getCount() {
            return list_basefra.size();
        }
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles share indices with list_basefra: positions 0 and 1 are the fixed labels and
            // position 2 is the saved city.
            return tab_comhom.get(position);
        }


    }
    /**
     * Rebuilds the three page fragments in tab order. Clearing first keeps the count at three if
     * initData runs again.
     */
    private void initFragment() {
        list_basefra.clear();
        list_basefra.add(new Fragment_ComHome_Attention());
        list_basefra.add( new Fragment_ComHome_Recommend());
        list_basefra.add(new Fragment_ComHome_State());

    }

}
