/*
 * Shows the user's orders in a pull-to-refresh list and deletes an order after a confirm dialog.
 * onStart picks one of two sources from the stored "isnav" value. With "1" it searches orders by
 * type and search text into list_ding_all through DingdNavAdapter, then stores "0". With "0" it
 * fetches paged orders by state into list_dingall through DingdAllAdapter. Presenter callbacks
 * parse the JSON replies with Gson and append to these lists. The page and map fields carry paging
 * between onStart, refresh, load-more and the reload after a delete; onStop empties list_dingall
 * and onPause resets the placeholder counter.
 */
package com.example.yimi_app_android.fragmentdingdan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.adapter.DingdAllAdapter;
import com.example.yimi_app_android.adapter.DingdNavAdapter;
import com.example.yimi_app_android.bean.DeleteOrdersBean;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.bean.SeleChaTimeBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.OrdersSelectByCreateTimeIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.OrdersSelectByCreateTimePresenter;
import com.example.yimi_app_android.units.DialogThridUtils;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for three presenters: each one is built with this and reports back through
 * the matching success and error callbacks below.
 */
public class Fragment_DingAll extends BaseFragment implements IContact.IView, OrdersSelectByCreateTimeIContact.IView, DeleteOrdersContact.IView {
    private View view;
    private AlertDialog.Builder alert_all_qxbaog;
    private SmartRefreshLayout smartRefreshLayout_dingd_all;
    /**
     * Page number for selectOrdersByState: onStart, refresh and a successful delete set it back to
     * 1, and load-more increments it.
     */
    private int page = 1;
    private PresenterImpl presenter;
    /**
     * Request parameters built by the "0" branch of onStart; the mode-"0" refresh and the reload
     * after a delete only overwrite "page" in it, so they depend on that branch having run first.
     */
    private Map<String, String> map;
    private AlertDialog alert_ding_all_qx;
    private ImageView image_ddall_que;
    private AlertDialog dialog_dd_qx;
    private TextView text_ddall_que;
    private RecyclerView recy_dingdall;
    private List<SeleChaTimeBean.DataBean> list_ding_all = new ArrayList<>();
    private List<OrdersByStateBean.DataBean> list_dingall = new ArrayList<>();
    private TextView text_nav_dinga, text_nav_dingb, text_nav_dingc;
    /**
     * isnav holds the stored mode: "1" selects search results and "0" selects the state list. The
     * three names ending in s are trimmed copies of the nav text views, taken once in initData.
     */
    private String isnav, text_nav_dingas, text_nav_dingbs, text_nav_dingcs, text_year_types, editnav_xiangchas;
    private DingdAllAdapter dingdAllAdapter;
    private DingdNavAdapter dingdNavAdapter;
    /**
     * Counts successful order-list responses since the last onPause or delete; only the first one
     * (value 0) decides whether the empty placeholder or the list is shown.
     */
    private int dacidabgsyps = 0;
    private String token;
    private OrdersSelectByCreateTimePresenter ordersSelectByCreateTimePresenter;
    private DeleteOrdersPresenter deleteOrdersPresenter;
    private Dialog mDialog;

    @Override
    public View inflatView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent; initView finds every child view through this field.
        view = View.inflate(getContext(), R.layout.fragment_ding_all, null);
        return view;
    }

    @Override
    public void initView() {
        smartRefreshLayout_dingd_all = view.findViewById(R.id.smartRefreshLayout_dingd_all);
        image_ddall_que = view.findViewById(R.id.image_ddall_que);
        text_ddall_que = view.findViewById(R.id.text_ddall_que);
        recy_dingdall = view.findViewById(R.id.recy_dingdall);
        text_nav_dinga = view.findViewById(R.id.text_nav_dinga);
        text_nav_dingb = view.findViewById(R.id.text_nav_dingb);
        text_nav_dingc = view.findViewById(R.id.text_nav_dingc);
        // Each presenter receives this fragment as its view, which is how its replies reach the
        // callbacks further down.
        presenter = new PresenterImpl(this);
        ordersSelectByCreateTimePresenter = new OrdersSelectByCreateTimePresenter(this);
        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
    }

    @Override
    public void initData() {
        // The token is sent with every request this fragment makes.
        token = Util.getToken(getContext());
        isnav = SpUtils.getInstance(getContext()).getString("isnav",null);
        dingdAllAdapter = new DingdAllAdapter(getContext(), list_dingall);
        text_year_types = SpUtils.getInstance(getContext()).getString("text_year_types", null);
        editnav_xiangchas = SpUtils.getInstance(getContext()).getString("editnav_xiangchas", null);
        text_nav_dinga.setText(isnav);
        text_nav_dingb.setText(text_year_types);
        text_nav_dingc.setText(editnav_xiangchas);
        // Reading the text back through getText() gives non-null strings, which the equals checks
        // in onRefresh call methods on.
        text_nav_dingas = text_nav_dinga.getText().toString().trim();
        text_nav_dingbs = text_nav_dingb.getText().toString().trim();
        text_nav_dingcs = text_nav_dingc.getText().toString().trim();
        smartRefreshLayout_dingd_all.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout_dingd_all.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout_dingd_all.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The mode here is the value copied in initData, not isnav. Example: isnav is "1",
                // so text_nav_dingas is "1"; onStart then sets isnav to "0" but leaves this copy
                // alone, so a pull-to-refresh runs the search again. Only onStart's "0" branch
                // sets this copy to "0".
                if (text_nav_dingas.equals("0")) {
                    list_dingall.clear();
                    page = 1;
                    map.put("page", "" + page + "");
                    presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                    // This notify runs right after the list is cleared, before any reply arrives.
                    // setSuccess notifies again once data is appended, and the refresh spinner is
                    // stopped at once instead of waiting for the reply.
                    dingdAllAdapter.notifyDataSetChanged();
                    smartRefreshLayout_dingd_all.finishRefresh();
                } else if (text_nav_dingas.equals("1")) {
                    list_ding_all.clear();
                    page = 1;
                    //下拉刷新导航的数据；
                    Map<String, String> map = new HashMap<>();
                    // This local map hides the field, so the search parameters leave the paged
                    // state request unchanged.
                    map.put("type", text_nav_dingbs);
                    map.put("searchName", text_nav_dingcs);
                    // Each refresh attaches a new adapter and layout manager over the same cleared
                    // list.
                    dingdNavAdapter = new DingdNavAdapter(getContext(), list_ding_all);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recy_dingdall.setLayoutManager(layoutManager);
                    recy_dingdall.setAdapter(dingdNavAdapter);
                    ordersSelectByCreateTimePresenter.setOrdersSelectByCreateTime("api/orders/selectByCreateTime", token, map);
                    smartRefreshLayout_dingd_all.finishRefresh();
                }
            }
        });
        smartRefreshLayout_dingd_all.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request. Example: after onStart loads page 1, the
                // first load-more asks for page 2 and the next for page 3.
                page++;
                // A new map repeats onStart's whId, state and limit, so the field map keeps its
                // own page value. Load-more queries the state list whatever the current mode is.
                Map<String, String> map = new HashMap<>();
                map.put("whId", "1");
                map.put("state", "0");
                map.put("page", "" + page + "");
                map.put("limit", "10");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                dingdAllAdapter.notifyDataSetChanged();
                smartRefreshLayout_dingd_all.finishLoadMore();
            }
        });
        // The buttons in each row open a confirm dialog whose confirm button deletes that row's
        // order.
        dingdAllAdapter.setBtnClickListener(new DingdAllAdapter.OnBtnClickListener() {
            @Override
            public void onCheckBtnClick(int position, View checkBtn) {
                View alert_xl_dd = View.inflate(getContext(), R.layout.alert_qxdingd, null);
                Button alert_dd_qx = alert_xl_dd.findViewById(R.id.qxdingd_qd);
                Button dingqxde_qxs = alert_xl_dd.findViewById(R.id.qxdingd_qx);
                // The dialog is shown first, and its window content is replaced with the inflated
                // layout at the end of this method.
                dialog_dd_qx = new  AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                dialog_dd_qx.show();
                //确认按钮的点击事件；
                alert_dd_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //弹出进度条；
                        mDialog = DialogThridUtils.showWaitDialog(getContext(), "加载中...", false, true);
                        // The order id comes from list_dingall at the clicked position, so the
                        // list must still match the rows the adapter is showing.
                        String orderId = list_dingall.get(position).getOrderId();
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", orderId);
                        // The wait dialog opened above stays up until the delete or reload fails
                        // or setSuccess runs for the reload that follows a successful delete.
                        deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                        // The confirm dialog closes as soon as the request is sent; the wait
                        // dialog then tracks the result.
                        dialog_dd_qx.cancel();
                    }
                });
                //假如点击了取消；
                dingqxde_qxs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_dd_qx.cancel();
                    }
                });
                dialog_dd_qx.getWindow().setContentView(alert_xl_dd);
            }
        });
    }

    /**
     * Appends to list_dingall; callers clear it first when they want page 1 only. Non-200 codes
     * only close the wait dialog.
     */
    @Override
    public void setSuccess(String s) {
        OrdersByStateBean ordersByStateBean = new Gson().fromJson(s, OrdersByStateBean.class);
        int code = ordersByStateBean.getCode();
        if (code == 200) {
            List<OrdersByStateBean.DataBean> data = ordersByStateBean.getData();
            list_dingall.addAll(data);
            dingdAllAdapter.notifyDataSetChanged();
            // Example: onStart fetches and the server returns no orders. The counter is 0 and the
            // list is empty, so the placeholder is shown. A later empty load-more page cannot
            // switch it back, because by then the counter is 1.
            if (dacidabgsyps == 0) {
                if (list_dingall.size() == 0) {
                    image_ddall_que.setVisibility(View.VISIBLE);
                    recy_dingdall.setVisibility(View.GONE);
                    text_ddall_que.setVisibility(View.VISIBLE);
                } else {
                    image_ddall_que.setVisibility(View.GONE);
                    recy_dingdall.setVisibility(View.VISIBLE);
                    text_ddall_que.setVisibility(View.GONE);
                }
            }
            // Only code-200 replies advance the counter.
            dacidabgsyps++;
        }
        //关闭dialog；
        DialogThridUtils.closeDialog(mDialog);
    }

    @Override
    public void setError(String s) {
        // The raw error string is shown as the toast text.
        DialogThridUtils.closeDialog(mDialog);
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here lets the first reply after the user comes back decide the placeholder
        // again.
        dacidabgsyps = 0;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void setOrdersSelectByCreateTimeSuccess(String s) {
        // The results are appended and the adapter notified. The empty placeholder is never
        // changed on this path.
        SeleChaTimeBean seleChaTimeBean = new Gson().fromJson(s, SeleChaTimeBean.class);
        int code = seleChaTimeBean.getCode();
        String msg = seleChaTimeBean.getMsg();
        if (code == 200) {
            List<SeleChaTimeBean.DataBean> data = seleChaTimeBean.getData();
            // This does not clear the list; onRefresh clears it before it sends the search.
            list_ding_all.addAll(data);
            dingdNavAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrdersSelectByCreateTimeError(String s) {
        // The error text is parsed as a SeleChaTimeBean JSON reply to get its msg, so the
        // presenter has to pass that shape here.
        SeleChaTimeBean seleChaTimeBean = new Gson().fromJson(s, SeleChaTimeBean.class);
        String msg = seleChaTimeBean.getMsg();
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With "1", the search runs once: isnav and the stored value both become "0", so the next
        // onStart loads the state list instead. If isnav is null, neither branch runs and nothing
        // is fetched.
        if("1".equals(isnav)){
            Map<String, String> map = new HashMap<>();
            map.put("type", text_nav_dingbs);
            map.put("searchName",text_nav_dingcs);
            dingdNavAdapter = new DingdNavAdapter(getContext(), list_ding_all);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recy_dingdall.setLayoutManager(layoutManager);
            recy_dingdall.setAdapter(dingdNavAdapter);
            ordersSelectByCreateTimePresenter.setOrdersSelectByCreateTime("api/orders/selectByCreateTime", token, map);
            isnav = "0";
            SpUtils.getInstance(getContext()).setString("isnav","0");
        }else if("0".equals(isnav)){
            // onStop clears list_dingall, so this is true on every return and the first page is
            // fetched again, with load-more starting over from it.
            if (list_dingall.size()==0){
                page = 1;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recy_dingdall.setLayoutManager(layoutManager);
                // This swaps the search adapter back to the state-list adapter on the same
                // RecyclerView.
                recy_dingdall.setAdapter(dingdAllAdapter);
                map = new HashMap<>();
                map.put("whId", "1");
                map.put("state", "0");
                map.put("page", "1");
                map.put("limit", "10");
                presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
                // This makes later pull-to-refresh calls reload the state list instead of
                // repeating the search.
                text_nav_dingas="0";
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        list_dingall.clear();
    }

    @Override
    public void setDeleteOrdersSuccess(String s) {
        // The server's msg is shown whether the delete succeeded or not.
        DeleteOrdersBean deleteOrdersBean = new Gson().fromJson(s, DeleteOrdersBean.class);
        int code = deleteOrdersBean.getCode();
        String msg = deleteOrdersBean.getMsg();
        if (code == 200) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            // The list is cleared and page "1" is sent with the map onStart built, so the reload
            // keeps its filters, replaces what was shown and decides the placeholder again;
            // setSuccess then closes the wait dialog.
            dacidabgsyps = 0;
            list_dingall.clear();
            dingdAllAdapter.notifyDataSetChanged();
            page = 1;
            map.put("page", "1");
            presenter.setOrdersByState("api/orders/selectOrdersByState", token, map);
        } else {
            // On a non-200 code no reload follows, so the wait dialog is closed here instead of in
            // setSuccess.
            DialogThridUtils.closeDialog(mDialog);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleteOrdersError(String s) {
        // The dialog is closed before the reply is parsed, so it is already gone even if the parse
        // throws.
        DialogThridUtils.closeDialog(mDialog);
        DeleteOrdersBean deleteOrdersBean = new Gson().fromJson(s, DeleteOrdersBean.class);
        String msg = deleteOrdersBean.getMsg();
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
