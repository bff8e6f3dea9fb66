/*
 * Builds the circle tab as three entry rows that all open the same community home activity, each
 * passing a different starting page index.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.CommunityHomePageActivity;

/**
 * 圈子 tab：三个入口，分别打开圈子主页的 首页 / 分类 / 我的。
 */
public class CommunityFragment extends BaseFragment {
    private View view;
    private RelativeLayout rela_community_home;
    private RelativeLayout rela_community_classify;
    private RelativeLayout rela_community_mys;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // A null parent means the layout root's layout_* attributes are not applied.
        view = View.inflate(getContext(), R.layout.fragment_community, null);
        return view;
    }

    @Override
    public void initView() {
        rela_community_home = view.findViewById(R.id.rela_community_home);
        rela_community_classify = view.findViewById(R.id.rela_community_classify);
        rela_community_mys = view.findViewById(R.id.rela_community_mys);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // The fragment is the listener for all three rows; onClick tells them apart by view id.
        rela_community_home.setOnClickListener(this);
        rela_community_classify.setOnClickListener(this);
        rela_community_mys.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch because every case opens the same activity and
        // differs only in the extra.
        Intent intent = new Intent(getActivity(), CommunityHomePageActivity.class);
        switch (v.getId()) {
            case R.id.rela_community_home:
                // Page index read by CommunityHomePageActivity: 0 home, 1 classify, 2 mine.
                intent.putExtra("community_page", 0);
                break;
            case R.id.rela_community_classify:
                intent.putExtra("community_page", 1);
                break;
            case R.id.rela_community_mys:
                intent.putExtra("community_page", 2);
                break;
        }
        // Any other id would still start the activity with no community_page extra, but only these
        // three rows are registered.
        startActivity(intent);
    }

    @Override
    protected void lazyLoad() {

    }
}
