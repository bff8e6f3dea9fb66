/*
 * Loads one FAQ category into a vertical list and shows an empty-state text when the server
 * returns no entries. The endpoint is fixed per instance by the constructor, so a subclass changes
 * the category by passing another path. initData builds the adapter around faq_list and sends the
 * first request, lazyLoad repeats the same request, and setFaqSuccess refills the shared list in
 * place so the adapter sees the new rows.
 */
package com.example.yimi_app_android.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.FragmentNumallAdapter;
import com.example.yimi_app_android.bean.FaqBean;
import com.example.yimi_app_android.mvp.icontact.FaqIContact;
import com.example.yimi_app_android.mvp.presenters.FaqPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户服务"关于快递"：常见问题（api/faq/1）。"关于会员"（Fragment_Three）只换了问题类型。
 */
public class Fragment_One extends BaseFragment implements FaqIContact.IView {

    /**
     * Set once by the constructor and used for every request, including the repeat from lazyLoad.
     */
    private final String faqUrl;
    private View view;
    private RecyclerView rec_oneaa;
    private TextView text_one_wu;
    private String token;
    private FaqPresenter faqPresenter;
    private FragmentNumallAdapter fragmentNumallAdapter;
    private List<FaqBean.DataBean> faq_list = new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so the default
     * category must be set here.
     */
    public Fragment_One() {
        this("api/faq/1");
    }

    /**
     * Package-private so only subclasses in this package, such as Fragment_Three, pick another
     * path.
     */
    Fragment_One(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_one, container, false);
        return view;
    }

    @Override
    public void initView() {
        rec_oneaa = view.findViewById(R.id.rec_oneaa);
        text_one_wu = view.findViewById(R.id.text_one_wu);
        faqPresenter = new FaqPresenter(this);
    }

    @Override
    public void initData() {
        // Token read once; lazyLoad reuses this value rather than reading it again.
        token = Util.getToken(getContext());
        // The adapter holds faq_list itself, so later changes must go into that same list object.
        fragmentNumallAdapter = new FragmentNumallAdapter(getContext(), faq_list);
        rec_oneaa.setLayoutManager(new LinearLayoutManager(getContext()));
        rec_oneaa.setAdapter(fragmentNumallAdapter);
        faqPresenter.setFaq(faqUrl, token);
    }

    @Override
    protected void lazyLoad() {
        faqPresenter.setFaq(faqUrl, token);
    }

    @Override
    public void setFaqSuccess(String s) {
        FaqBean faqBean = new Gson().fromJson(s, FaqBean.class);
        if (faqBean.getCode() == 200) {
            // Clearing first makes a repeat load replace the rows instead of appending duplicates.
            faq_list.clear();
            faq_list.addAll(faqBean.getData());
            fragmentNumallAdapter.notifyDataSetChanged();
            // Checked after notifying, so the empty text and the list agree once both are updated.
            if (faq_list.size() == 0) {
                text_one_wu.setVisibility(View.VISIBLE);
            } else {
                text_one_wu.setVisibility(View.GONE);
            }
        } else {
            // On a non-200 code the previous rows stay on screen.
            Toast.makeText(getContext(), faqBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFaqError(String throwable) {
        Toast.makeText(getContext(), throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
