/*
 * Shows a personal community menu in which each row opens a separate activity through an explicit
 * Intent. Four rows are handled by this fragment's own onClick, which is registered in initView.
 * The profile, attention, fans, footprint and collect rows get anonymous listeners in initData
 * instead. Only the profile row passes an extra with its Intent.
 */
package com.example.yimi_app_android.fragment_community;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.AuditFailureActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.CommunityProfileActivity;
import com.example.yimi_app_android.activity.IAmAFanOfActivity;
import com.example.yimi_app_android.activity.IReleasedActivity;
import com.example.yimi_app_android.activity.ISellActivity;
import com.example.yimi_app_android.activity.MyFavoriteComActivity;
import com.example.yimi_app_android.activity.MyFootprintActivity;
import com.example.yimi_app_android.activity.MyFreshRunActivity;
import com.example.yimi_app_android.activity.MyPostActivity;

public class Frag_Community_Mys extends BaseFragment {
    private View view;
    private RelativeLayout rela_comm_toux;
    private RelativeLayout rela_collect;
    private RelativeLayout rela_footprint;
    private RelativeLayout rela_attention;
    private RelativeLayout rela_fans;
    private RelativeLayout rela_my_issuede;
    private RelativeLayout rela_my_salede;
    private RelativeLayout rela_my_talkedde;
    private RelativeLayout rela_my_auditfailure;
    private ImageView image_comm_toux;
    private TextView text_comm_name;
    private TextView text_comm_vipma;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view=View.inflate(getContext(), R.layout.frag_comm_mys_layout, null);
        return view;
    }

    @Override
    public void initView() {
        rela_comm_toux=view.findViewById(R.id.rela_comm_toux);
        rela_collect=view.findViewById(R.id.rela_collect);
        rela_footprint=view.findViewById(R.id.rela_footprint);
        rela_attention=view.findViewById(R.id.rela_attention);
        rela_fans=view.findViewById(R.id.rela_fans);
        rela_my_issuede=view.findViewById(R.id.rela_my_issuede);
        rela_my_salede=view.findViewById(R.id.rela_my_salede);
        rela_my_talkedde=view.findViewById(R.id.rela_my_talkedde);
        rela_my_auditfailure=view.findViewById(R.id.rela_my_auditfailure);
        image_comm_toux=view.findViewById(R.id.image_comm_toux);
        text_comm_name=view.findViewById(R.id.text_comm_name);
        text_comm_vipma=view.findViewById(R.id.text_comm_vipma);
        // These four rows share the onClick method below, which chooses the target activity by
        // view id.
        rela_my_issuede.setOnClickListener(this);
        rela_my_salede.setOnClickListener(this);
        rela_my_talkedde.setOnClickListener(this);
        rela_my_auditfailure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        /*点击头像、昵称 跳转个人主页*/
        rela_comm_toux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommunityProfileActivity.class);
                // Tags the opened profile with "1" under "oneselforothers". No other row on this
                // screen sends extras.
                intent.putExtra("oneselforothers","1");
                startActivity(intent);
            }
        });


        /*点击跳转新鲜事*/
        rela_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFreshRunActivity.class);
                startActivity(intent);
            }
        });


        /*我是谁的粉丝*/
        rela_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IAmAFanOfActivity.class);
                startActivity(intent);
            }
        });


        /*我的足迹*/
        rela_footprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFootprintActivity.class);
                startActivity(intent);
            }
        });


        /*点击跳转我的Collect*/
        rela_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFavoriteComActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Listeners are attached in initView and initData instead, so this method stays empty.
     */
    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Each of the four ids registered in initView starts one activity. An id that matches no
        // case does nothing.
        switch (v.getId()) {
            case R.id.rela_my_auditfailure:
                startActivity(new Intent(getActivity(), AuditFailureActivity.class));
                break;
            case R.id.rela_my_issuede:
                startActivity(new Intent(getActivity(), IReleasedActivity.class));
                break;
            case R.id.rela_my_salede:
                startActivity(new Intent(getActivity(), ISellActivity.class));
                break;
            case R.id.rela_my_talkedde:
                startActivity(new Intent(getActivity(), MyPostActivity.class));
                break;

        }
    }

    /**
     * Nothing is loaded lazily here, because every row's target is fixed when its listener is set.
     */
    @Override
    protected void lazyLoad() {

    }
}
