/*
 * Switches between the order and parcel tabs and their sub-tabs. selectTab rebuilds the sub-tab
 * row each time. It then either shows one of four cached fragments in fram_parcel, or hides them
 * and fills the shared RecyclerView through one of three adapters. fragment_now is null while the
 * list is showing, and list replies, cancellations and onRestart all check it. The fragments are
 * configured through SpUtils keys written here before they are created. A search on the order tab
 * forces a fresh Fragment_DingAll so the keys are read again. Cancel requests pass through a
 * shared confirmation dialog, and a 200 reply reloads the visible list.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.DingdAllAdapter;
import com.example.yimi_app_android.adapter.LssueOrdersAdapter;
import com.example.yimi_app_android.adapter.NavAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.DeleteOrdersBean;
import com.example.yimi_app_android.bean.LssueOrdersBean;
import com.example.yimi_app_android.bean.NavBean;
import com.example.yimi_app_android.bean.OrdersByStateBean;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dair;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dais;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Yif;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingAll;
import com.example.yimi_app_android.mvp.icontact.DeleteOrdersContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProblemContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.DeleteOrdersPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteProblemPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包裹与订单：上面是“订单”“包裹”两个大标签和搜索栏，下面是小标签。
 * 订单（fragment_two 1）：0 全部（Fragment_DingAll），1 待付款，2 已付款，3 打包中，4 已发货，5 已收货，
 * 6 问题订单；包裹（fragment_two 2）：0 全部，1 待入库（Fragment_Dair），2 已入库（Fragment_Dais），
 * 3 已发货（Fragment_Yif）。没有页面的小标签由这里的列表显示。打开时按 toubu（没有时按 fragment_two）
 * 和 fragment_small_two 选标签，并写好各页面读取的设置。
 */
public class ParcelInformationActivity extends BaseActivity implements View.OnClickListener, DeleteOrdersContact.IView, DeleteProblemContact.IView {

    private static final String[] SMALL_DINGDAN = {"全部", "待付款", "已付款", "打包中", "已发货", "已收货", "问题订单"};
    private static final String[] SMALL_BAOG = {"全部", "待入库", "已入库", "已发货"};
    private static final String[] YEAR_NAMES = {"全部时间", "近一个月", "近三个月", "近半年", "近一年"};
    /**
     * ARGB text colours for the selected tab and the unselected ones.
     */
    private static final int COLOR_XUAN = 0xff6f83ed;
    private static final int COLOR_WEI = 0xff535353;

    private ImageView image_parcel_fin;
    private TextView text_parcel_dingdan;
    private TextView text_parcel_baog;
    private TextView text_parcel_year;
    private EditText edit_parcel_search;
    private Button btn_parcel_search;
    private LinearLayout lin_parcel_small;
    private FrameLayout fram_parcel;
    private LinearLayout lin_parcel_list;
    private RecyclerView recy_parcel;
    private TextView text_parcel_que;

    private Fragment_Dair fragment_dair;
    private Fragment_Dais fragment_dais;
    private Fragment_Yif fragment_yif;
    private Fragment_DingAll fragment_dingAll;
    /**
     * 正在显示的页面；显示这里的列表时为 null。
     */
    private Fragment fragment_now;

    /**
     * The current main tab: 1 for orders, 2 for parcels. It defaults to parcels.
     */
    private int fragment_two = 2;
    /**
     * An index into SMALL_DINGDAN or SMALL_BAOG, depending on fragment_two.
     */
    private int fragment_small_two = 0;
    private String token;
    /**
     * 搜索的时间范围：0 全部，1 近一个月，2 近三个月，3 近半年，4 近一年。
     */
    private String year_type = "0";
    /**
     * These two fields are the filter that loadBaogAll sends. They are copied from year_type and
     * the search text only when a search runs on the parcel tab. They are reset to "0" and "" when
     * the parcel tab or its 全部 sub-tab is picked.
     */
    private String baog_type = "0";
    private String baog_searchName = "";

    /**
     * The backing lists are owned here and handed to the adapters. They are cleared and refilled
     * in place, then the adapter is notified.
     */
    private List<OrdersByStateBean.DataBean> list_orders = new ArrayList<>();
    private List<LssueOrdersBean.DataBean> list_lssue = new ArrayList<>();
    private List<NavBean.DataBean> list_baog_all = new ArrayList<>();
    private DingdAllAdapter dingdAllAdapter;
    private LssueOrdersAdapter lssueOrdersAdapter;
    private NavAdapter navAdapter;
    private DeleteOrdersPresenter deleteOrdersPresenter;
    private DeleteProblemPresenter deleteProblemPresenter;
    /**
     * Only the most recent confirmation dialog is kept. Both buttons close whichever dialog this
     * field holds when they are clicked.
     */
    private AlertDialog dialog_parcel_qx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parcel_information);
        if (savedInstanceState != null) {
            // 重建时系统恢复的页面先移除，下面按标签重新加
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Only fragments in the fram_parcel container are removed. The cached fields start
                // null after a recreate, so keeping the restored copies would leave them stacked
                // under the new ones.
                if (fragment.getId() == R.id.fram_parcel) {
                    transaction.remove(fragment);
                }
            }
            // commitNow finishes the removal before initData's selectTab adds fragments again.
            transaction.commitNow();
        }
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_parcel_fin = findViewById(R.id.image_parcel_fin);
        text_parcel_dingdan = findViewById(R.id.text_parcel_dingdan);
        text_parcel_baog = findViewById(R.id.text_parcel_baog);
        text_parcel_year = findViewById(R.id.text_parcel_year);
        edit_parcel_search = findViewById(R.id.edit_parcel_search);
        btn_parcel_search = findViewById(R.id.btn_parcel_search);
        lin_parcel_small = findViewById(R.id.lin_parcel_small);
        fram_parcel = findViewById(R.id.fram_parcel);
        lin_parcel_list = findViewById(R.id.lin_parcel_list);
        recy_parcel = findViewById(R.id.recy_parcel);
        text_parcel_que = findViewById(R.id.text_parcel_que);
        deleteOrdersPresenter = new DeleteOrdersPresenter(this);
        deleteProblemPresenter = new DeleteProblemPresenter(this);
    }

    @Override
    void initData() {
        token = Util.getToken(this);
        Intent intent = getIntent();
        // Without extras, the screen opens on the parcel tab at sub-tab 0.
        fragment_two = intent.getIntExtra("fragment_two", 2);
        fragment_small_two = intent.getIntExtra("fragment_small_two", 0);
        String toubu = intent.getStringExtra("toubu");
        // A toubu of "1" or "2" overrides the int extra. Any other value, including null, leaves
        // fragment_two as read above.
        if ("1".equals(toubu)) {
            fragment_two = 1;
        } else if ("2".equals(toubu)) {
            fragment_two = 2;
        }
        // 各页面读取的设置：订单页没有 isnav 会出错，所以这里总要写上
        SpUtils spUtils = SpUtils.getInstance(this);
        spUtils.setString("isnav", intent.getStringExtra("isnav"));
        spUtils.setString("sqfh", intent.getStringExtra("sqfh"));
        // year_type is still "0" here and the keyword is empty, so fragments created now start
        // with no search filter.
        spUtils.setString("text_year_types", year_type);
        spUtils.setString("editnav_xiangchas", "");

        recy_parcel.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are created once. The load methods swap them on recy_parcel.
        dingdAllAdapter = new DingdAllAdapter(this, list_orders);
        lssueOrdersAdapter = new LssueOrdersAdapter(this, list_lssue);
        navAdapter = new NavAdapter(this, list_baog_all);
        //取消订单
        dingdAllAdapter.setBtnClickListener(new DingdAllAdapter.OnBtnClickListener() {
            @Override
            public void onCheckBtnClick(int position, View checkBtn) {
                // The order id is captured when the button is tapped, so a reload before
                // confirming does not change which order is cancelled.
                final String orderId = list_orders.get(position).getOrderId();
                showQuxiao(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", orderId);
                        deleteOrdersPresenter.setDeleteOrders("api/orders", token, map);
                        // The dialog closes as soon as the request is sent, and the reply handler
                        // shows the outcome.
                        dialog_parcel_qx.cancel();
                    }
                });
            }
        });
        //取消问题订单
        lssueOrdersAdapter.OnDaifQxDdListener(new LssueOrdersAdapter.OnQxDdClickDaif() {
            @Override
            public void setOnQxDdClickDaif(View view, int position) {
                final String orderId = list_lssue.get(position).getOrderId();
                showQuxiao(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", orderId);
                        deleteProblemPresenter.setDeleteProblem("api/orders/problemCancelOrders", token, map);
                        dialog_parcel_qx.cancel();
                    }
                });
            }
        });

        // This call must come after the adapters and their listeners are set, because it may start
        // a list load right away.
        selectTab(fragment_two, fragment_small_two);
    }

    @Override
    void setListener() {
        image_parcel_fin.setOnClickListener(this);
        text_parcel_dingdan.setOnClickListener(this);
        text_parcel_baog.setOnClickListener(this);
        text_parcel_year.setOnClickListener(this);
        btn_parcel_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_parcel_fin:
                finish();
                break;
            case R.id.text_parcel_dingdan:
                // Switching to the order tab always lands on its 全部 sub-tab. Any earlier order
                // search stays stored in the preference keys.
                selectTab(1, 0);
                break;
            case R.id.text_parcel_baog:
                // Choosing the parcel tab clears any earlier parcel search before showing the full
                // list.
                baog_type = "0";
                baog_searchName = "";
                selectTab(2, 0);
                break;
            case R.id.text_parcel_year:
                new AlertDialog.Builder(this).setItems(YEAR_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog index matches the year_type scale directly. For example,
                        // picking 近三个月 (index 2) stores "2". The value is only stored here and
                        // takes effect on the next search.
                        year_type = which + "";
                        text_parcel_year.setText(YEAR_NAMES[which]);
                    }
                }).show();
                break;
            case R.id.btn_parcel_search:
                String searchName = edit_parcel_search.getText().toString().trim();
                if (fragment_two == 1) {
                    // 新建的订单页读到 isnav 为 "1" 时按这两个条件搜索一次
                    SpUtils spUtils = SpUtils.getInstance(this);
                    spUtils.setString("isnav", "1");
                    spUtils.setString("text_year_types", year_type);
                    spUtils.setString("editnav_xiangchas", searchName);
                    if (fragment_dingAll != null) {
                        // The old fragment is removed synchronously, and fragment_now is cleared
                        // if it pointed to it. Otherwise showFragment would try to hide a fragment
                        // that was already removed.
                        getSupportFragmentManager().beginTransaction().remove(fragment_dingAll).commitNow();
                        if (fragment_now == fragment_dingAll) {
                            fragment_now = null;
                        }
                    }
                    // Creating a new instance is what makes the order page read the search keys
                    // just written.
                    fragment_dingAll = new Fragment_DingAll();
                    selectTab(1, 0);
                } else {
                    // A parcel search reuses the chosen time range as the type parameter and shows
                    // its results in the parcel 全部 list.
                    baog_type = year_type;
                    baog_searchName = searchName;
                    selectTab(2, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选中大标签 two 下的小标签 small，并显示它的页面或列表。
     */
    private void selectTab(int two, int small) {
        // Any value of two other than 1 uses the parcel sub-tab names.
        final String[] names = two == 1 ? SMALL_DINGDAN : SMALL_BAOG;
        fragment_two = two;
        fragment_small_two = small;
        text_parcel_dingdan.setTextColor(two == 1 ? COLOR_XUAN : COLOR_WEI);
        text_parcel_baog.setTextColor(two == 2 ? COLOR_XUAN : COLOR_WEI);
        edit_parcel_search.setHint(two == 1 ? "订单号/快递单号" : "快递单号/物品名称");

        lin_parcel_small.removeAllViews();
        // Converts 12dp to pixels. For example, a density of 3.0 gives 36px of horizontal and 18px
        // of vertical padding.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            TextView text_small = new TextView(this);
            text_small.setText(names[i]);
            text_small.setTextSize(15);
            text_small.setPadding(padding, padding / 2, padding, padding / 2);
            text_small.setTextColor(i == small ? COLOR_XUAN : COLOR_WEI);
            final int index = i;
            text_small.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping 全部 on the parcel tab drops the search filter, so filtered parcels
                    // appear only right after a search.
                    if (fragment_two == 2 && index == 0) {
                        baog_type = "0";
                        baog_searchName = "";
                    }
                    // The listener reads fragment_two at click time rather than the two value in
                    // effect when the row was built.
                    selectTab(fragment_two, index);
                }
            });
            lin_parcel_small.addView(text_small);
        }

        // Parcel sub-tabs 1 to 3 and order sub-tab 0 are fragments, created on first use and
        // reused afterwards. Every other sub-tab uses the list.
        if (two == 2) {
            if (small == 1) {
                if (fragment_dair == null) {
                    fragment_dair = new Fragment_Dair();
                }
                showFragment(fragment_dair);
            } else if (small == 2) {
                if (fragment_dais == null) {
                    fragment_dais = new Fragment_Dais();
                }
                showFragment(fragment_dais);
            } else if (small == 3) {
                if (fragment_yif == null) {
                    fragment_yif = new Fragment_Yif();
                }
                showFragment(fragment_yif);
            } else {
                // showList runs before the load, so fragment_now is already null when the reply
                // arrives and stillShowing can pass.
                showList();
                loadBaogAll();
            }
        } else {
            if (small == 0) {
                if (fragment_dingAll == null) {
                    fragment_dingAll = new Fragment_DingAll();
                }
                showFragment(fragment_dingAll);
            } else if (small == 6) {
                showList();
                loadLssue();
            } else {
                showList();
                // Order sub-tabs 1 to 5 send their index as the state value. For example, 已发货
                // sends state "4".
                loadOrders(small);
            }
        }
    }

    /**
     * 页面加过一次后只隐藏和显示，重新回到这个界面时它们在 onStart 里各自刷新。
     */
    private void showFragment(Fragment fragment) {
        lin_parcel_list.setVisibility(View.GONE);
        fram_parcel.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous fragment is hidden only when it differs from the new one, so picking the
        // same page again just shows it.
        if (fragment_now != null && fragment_now != fragment) {
            transaction.hide(fragment_now);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fram_parcel, fragment);
        }
        transaction.commitNow();
        // The fragment is recorded only after the commit, so stillShowing fails for list replies
        // from then on.
        fragment_now = fragment;
    }

    private void showList() {
        if (fragment_now != null) {
            // Fragments are hidden rather than removed, so showFragment can bring them back with
            // their state.
            getSupportFragmentManager().beginTransaction().hide(fragment_now).commitNow();
            fragment_now = null;
        }
        fram_parcel.setVisibility(View.GONE);
        lin_parcel_list.setVisibility(View.VISIBLE);
        // The empty-state text stays hidden until a reply reports zero items.
        text_parcel_que.setVisibility(View.GONE);
    }

    /**
     * 回复只在发出请求的小标签还选着时显示。
     */
    private boolean stillShowing(int two, int small) {
        // For example, the user opens 待付款 (1,1) and switches to 已付款 (1,2) before the reply
        // arrives. The 待付款 reply then fails this check and is dropped.
        return fragment_two == two && fragment_small_two == small && fragment_now == null;
    }

    private void showEmpty(int size) {
        text_parcel_que.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    //某个状态的订单
    private void loadOrders(final int state) {
        // Clearing the list and swapping the adapter before the request keeps the previous
        // sub-tab's rows from showing while loading.
        list_orders.clear();
        recy_parcel.setAdapter(dingdAllAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("state", state + "");
        map.put("page", "1");
        // One page with a limit of 9999 fetches the whole set in a single request.
        map.put("limit", "9999");
        new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                OrdersByStateBean ordersByStateBean = new Gson().fromJson(s, OrdersByStateBean.class);
                // A stale reply is dropped silently, including any non-200 message it carries.
                if (!stillShowing(1, state)) {
                    return;
                }
                if (ordersByStateBean.getCode() == 200) {
                    list_orders.clear();
                    list_orders.addAll(ordersByStateBean.getData());
                    dingdAllAdapter.notifyDataSetChanged();
                    showEmpty(list_orders.size());
                } else {
                    Toast.makeText(context, ordersByStateBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }).setOrdersByState("api/orders/selectOrdersByState", token, map);
    }

    //问题订单
    private void loadLssue() {
        list_lssue.clear();
        recy_parcel.setAdapter(lssueOrdersAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "9999");
        new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                LssueOrdersBean lssueOrdersBean = new Gson().fromJson(s, LssueOrdersBean.class);
                // Problem orders belong to order sub-tab 6.
                if (!stillShowing(1, 6)) {
                    return;
                }
                if (lssueOrdersBean.getCode() == 200) {
                    list_lssue.clear();
                    list_lssue.addAll(lssueOrdersBean.getData());
                    lssueOrdersAdapter.notifyDataSetChanged();
                    showEmpty(list_lssue.size());
                } else {
                    Toast.makeText(context, lssueOrdersBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }).setProblemOrders("api/orders/searchProblemOrders", token, map);
    }

    //全部包裹，或按时间范围和关键字搜到的包裹
    private void loadBaogAll() {
        list_baog_all.clear();
        recy_parcel.setAdapter(navAdapter);
        Map<String, String> map = new HashMap<>();
        // The type and searchName values come from the last parcel search, or are "0" and "" after
        // a reset.
        map.put("type", baog_type);
        map.put("searchName", baog_searchName);
        map.put("page", "1");
        map.put("limit", "9999");
        new PresenterImpl(new ToastErrorView(context) {
            @Override
            public void setSuccess(String s) {
                NavBean navBean = new Gson().fromJson(s, NavBean.class);
                // The parcel list belongs to parcel sub-tab 0.
                if (!stillShowing(2, 0)) {
                    return;
                }
                if (navBean.getCode() == 200) {
                    list_baog_all.clear();
                    list_baog_all.addAll(navBean.getData());
                    navAdapter.notifyDataSetChanged();
                    showEmpty(list_baog_all.size());
                } else {
                    Toast.makeText(context, navBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }).setSelectOrders("api/orderList/selectByCreateTime", token, map);
    }

    /**
     * Builds a new dialog on each call and wires the given listener to the confirm button. The
     * cancel button only closes the dialog.
     */
    private void showQuxiao(View.OnClickListener queding) {
        View view = View.inflate(this, R.layout.alert_qxdingd, null);
        Button qxdingd_qd = view.findViewById(R.id.qxdingd_qd);
        Button qxdingd_qx = view.findViewById(R.id.qxdingd_qx);
        dialog_parcel_qx = new AlertDialog.Builder(this, R.style.dialogNoBg).create();
        dialog_parcel_qx.show();
        qxdingd_qd.setOnClickListener(queding);
        qxdingd_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_parcel_qx.cancel();
            }
        });
        // The custom layout is set on the window after show, so it replaces the dialog's own
        // content.
        dialog_parcel_qx.getWindow().setContentView(view);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 页面会自己刷新；这里的列表从详情等界面回来时重新加载
        if (fragment_now == null) {
            selectTab(fragment_two, fragment_small_two);
        }
    }

    @Override
    public void setDeleteOrdersSuccess(String s) {
        DeleteOrdersBean deleteOrdersBean = new Gson().fromJson(s, DeleteOrdersBean.class);
        Toast.makeText(context, deleteOrdersBean.getMsg(), Toast.LENGTH_SHORT).show();
        // The list is reloaded only if it is still visible when the reply arrives.
        if (deleteOrdersBean.getCode() == 200 && fragment_now == null) {
            selectTab(fragment_two, fragment_small_two);
        }
    }

    @Override
    public void setDeleteOrdersError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteProblemSuccess(String s) {
        // The problem-cancel reply is parsed with AddressBean, and only its code and msg are used.
        AddressBean addressBean = new Gson().fromJson(s, AddressBean.class);
        Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (addressBean.getCode() == 200 && fragment_now == null) {
            selectTab(fragment_two, fragment_small_two);
        }
    }

    @Override
    public void setDeleteProblemError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }
}
