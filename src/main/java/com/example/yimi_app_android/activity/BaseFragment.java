package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the view comes from inflatView, then initView, initData and
 * setListener run once; lazyLoad runs each time the fragment is shown again (a pager page made
 * visible, or a hidden fragment shown).
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private boolean viewCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflatView(inflater, container);
        initView();
        initData();
        setListener();
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewCreated) {
            lazyLoad();
        }
    }

    public abstract View inflatView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    protected abstract void lazyLoad();
}
