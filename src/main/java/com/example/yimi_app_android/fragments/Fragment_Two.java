/*
 * Shows FAQ entries fetched through FaqPresenter from "api/faq/2" with the stored token, five at a
 * time. initView binds the views and builds the presenter. initData wires the RecyclerView adapter
 * to faq_list and sends the request, and lazyLoad resets the paging state and sends it again.
 * setFaqSuccess parses the reply with Gson and fills the first page. It also sets a click handler
 * on the load-more text that swaps in the next page of that same reply, and cycles back to the
 * first page after the last.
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

public class Fragment_Two extends BaseFragment implements FaqIContact.IView {

    /**
     * Root of the inflated layout; initView finds every child view in it, so inflatView has to run
     * before initView.
     */
    private View view;
    private RecyclerView rec_twoaa;
    private String token;
    private FragmentNumallAdapter fragmentNumallAdapter;
    /**
     * page_list builds the entries of the current page; faq_list is the list the adapter draws,
     * and it is refilled from page_list.
     */
    List<FaqBean.DataBean> page_list = new ArrayList<>();
    private List<FaqBean.DataBean> faq_list = new ArrayList<FaqBean.DataBean>();
    /**
     * Load-more text: made visible only when a reply has more than five entries, and its click
     * listener pages through that reply.
     */
    private TextView text_hyh_d;
    /**
     * Number, counted from 1, of the page the next click shows; it starts at 2 because
     * setFaqSuccess already shows page 1.
     */
    private int j = 2;
    /**
     * Entries of page 1 copied so far, 0 to 5; it survives between replies, so it must be set back
     * to 0, as lazyLoad does, before page 1 can be filled again.
     */
    private int jore = 0;
    /**
     * Shown when a clicked page ends up with no entries, hidden otherwise.
     */
    private TextView text_hyh_daa;

    private FaqPresenter faqPresenter;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = View.inflate(getContext(), R.layout.fragment_two, null);
        return view;
    }

    @Override
    public void initView() {
        rec_twoaa = view.findViewById(R.id.rec_twoaa);
        text_hyh_d = view.findViewById(R.id.text_hyh_d);
        text_hyh_daa = view.findViewById(R.id.text_hyh_daa);
        faqPresenter = new FaqPresenter(this);
    }

    @Override
    public void initData() {
        token = Util.getToken(getContext());
        // The adapter is given faq_list, and every later update edits that same list in place and
        // then calls notifyDataSetChanged.
        fragmentNumallAdapter = new FragmentNumallAdapter(getContext(),faq_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        rec_twoaa.setLayoutManager(linearLayoutManager);
        rec_twoaa.setAdapter(fragmentNumallAdapter);
        faqPresenter.setFaq("api/faq/2",token);

    }
    @Override
    protected void lazyLoad() {

        // Emptying both lists and restoring jore 0 and j 2 makes the next reply start again at
        // page 1.
        faq_list.clear();
        page_list.clear();
        jore = 0;
        j = 2;

        faqPresenter.setFaq("api/faq/2",token);

    }
    @Override
    public void setFaqSuccess(String s) {
        FaqBean faqBean = new Gson().fromJson(s,FaqBean.class);
        int code = faqBean.getCode();
        String msg = faqBean.getMsg();
        List<FaqBean.DataBean> data = faqBean.getData();

        // A code other than 200 only shows the reply's msg; the list and the click listener stay
        // as they were.
        if (code ==200){
            // More than five entries: only the first five are shown, plus the load-more text; five
            // or fewer are all shown at once and the text is hidden.
            if (data.size()>5){
                // Each pass refills faq_list from page_list, so once jore reaches 5 it holds
                // entries 0 to 4.
                while ( jore <=4){
                    faq_list.clear();
                    page_list.add(data.get(jore));
                    faq_list.addAll(page_list);
                    fragmentNumallAdapter.notifyDataSetChanged();
                    jore++;
                    text_hyh_d.setVisibility(View.VISIBLE);
                }

            }else {
                faq_list.clear();
                faq_list.addAll(data);
                fragmentNumallAdapter.notifyDataSetChanged();
                text_hyh_d.setVisibility(View.GONE);

            }
            //点击加载更多的点击事件
            text_hyh_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click replaces the shown list with one page instead of appending to it.
                    faq_list.clear();
                    page_list.clear();
                    // A new listener is set on each success and keeps that response's data. ys
                    // counts the pages before the last and ya the entries on the last; 13 entries
                    // give ys 2 and ya 3, so yt is 3 pages.
                    int ys = (data.size()-1)/5;
                    int ya = data.size()-ys*5;

                    // A multiple of five gives ya 5, a full last page; ya is 0 only with no entries.
                    if (ya!=0){
                        int yt = ys+1;
                        // If the reply fits on one page, yt is 1 and j starts at 2, so the click
                        // does nothing.
                        if (j<=yt){
                            // Page j runs from index bc = (j-1)*5 to ab-1; j 2 gives indexes 5 to
                            // 9.
                            int ab = j*5;
                            int bc = ab-5;
                            if (j==yt){
                                // The last page holds only ya entries; with 13 entries, j 3 gives
                                // bc 10 and ey 12.
                                int ey = bc-1+ya;
                                for (int t=bc;t<=ey;t++){
                                    page_list.add(data.get(t));
                                }
                                //处理文字展示，没有数据应该展示
                                if (page_list.size()==0){
                                    text_hyh_daa.setVisibility(View.VISIBLE);
                                }else {
                                    text_hyh_daa.setVisibility(View.GONE);

                                }
                                faq_list.addAll(page_list);
                                fragmentNumallAdapter.notifyDataSetChanged();
                                // Set to 0 so the j++ below leaves 1 and the next click shows page
                                // 1; with 13 entries, clicks show pages 2, 3, 1, 2 and so on.
                                j=0;

                            }else {
                                int ng = ab-1;

                                for (int h=bc;h<=ng;h++){
                                    page_list.add(data.get(h));
                                }
                                //处理文字展示，没有数据应该展示
                                if (page_list.size()==0){
                                    text_hyh_daa.setVisibility(View.VISIBLE);
                                }else {
                                    text_hyh_daa.setVisibility(View.GONE);

                                }
                                faq_list.addAll(page_list);
                                fragmentNumallAdapter.notifyDataSetChanged();

                            }
                            j++;
                        }
                    }
                }
            });
        }else {
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the error text in a Toast; the list and the paging state are left unchanged.
     */
    @Override
    public void setFaqError(String throwable) {
        Toast.makeText(getContext(),throwable,Toast.LENGTH_SHORT).show();

    }

    /**
     * Empty; the only click handling here is the listener set in setFaqSuccess.
     */
    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
