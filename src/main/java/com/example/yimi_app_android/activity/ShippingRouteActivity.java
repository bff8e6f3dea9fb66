/*
 * Lets the user pick a shipping channel for a set of packages and hands the choice back to the
 * screen that started it. initData reads the address id and package ids from the launching Intent
 * and builds one request map. It sends that map to the same endpoint through three presenters.
 * Their success callbacks fill three lists: recommended channels, channels refused by item type,
 * and channels refused by weight. Only the recommended list gets a click listener here. A click
 * may first ask for confirmation in a dialog, then packs the channel's data into an Intent, sets
 * result code 4 and finishes.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.DefaultSortNoAdapter;
import com.example.yimi_app_android.adapter.DefaultSortWeNoAdapter;
import com.example.yimi_app_android.adapter.ShippingRouteAdapter;
import com.example.yimi_app_android.bean.PaixiweNotBean;
import com.example.yimi_app_android.bean.PaixunotBean;
import com.example.yimi_app_android.bean.SearchChannelBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.TypenotChannelContact;
import com.example.yimi_app_android.mvp.icontact.WeightOutNoContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.TypenotChannelPresenter;
import com.example.yimi_app_android.mvp.presenters.WeightOutNoPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingRouteActivity extends BaseActivity implements View.OnClickListener, IContact.IView, TypenotChannelContact.IView, WeightOutNoContact.IView {

    /**
     * Sends the recommended-channel query; its reply comes back through setSuccess or setError,
     * because this activity is passed in as the view.
     */
    private PresenterImpl presenter;
    private RecyclerView recy_ship_rou;
    private TextView text_all;
    private ImageView head_finish;
    private ShippingRouteAdapter shippingRouteAdapter;
    /**
     * Backing list handed to ShippingRouteAdapter by reference, so setSuccess must add into this
     * same object and notify the adapter rather than assign a new list.
     */
    private List<SearchChannelBean.ChannelListBean> list_chann=new ArrayList<>();
    /**
     * Raw channel list from the last successful recommended reply; stays null until setSuccess
     * sees code 200, and the click handler indexes it by adapter position, so a click before that
     * reply would fail.
     */
    private List<SearchChannelBean.ChannelListBean> channelList;
    private TypenotChannelPresenter typenotChannelPresenter;
    private RecyclerView rec_noshop_default_sort;
    private DefaultSortNoAdapter defaultSortnoAdapter;
    /**
     * Backing list for the type-refused adapter; setTypenotChaSuccess empties it before refilling,
     * so each reply replaces the previous rows.
     */
    private List<PaixunotBean.TypeNotAllowedChannelListBean> typenot_list=new ArrayList<>() ;
    /**
     * Backing list for the weight-refused adapter, refreshed the same way by
     * setWeightOutNoSuccess.
     */
    private List<PaixiweNotBean.WeightOutChannelListBean> typewenot_list=new ArrayList<>() ;
    private DefaultSortWeNoAdapter defaultSortWeNoAdapter;
    private RecyclerView rec_weighton_sort_shop;
    /**
     * Holds whichever confirmation dialog was shown last; the dialog button handlers dismiss or
     * cancel through this field, not a local, so a newer dialog overwrites the reference.
     */
    private AlertDialog dialog_shiprot;
    /**
     * Sends the weight-refused query; replies arrive in setWeightOutNoSuccess or
     * setWeightOutNoError.
     */
    private WeightOutNoPresenter weightOutNoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_route);
        // initView must run first: initData uses the views and presenters it assigns, and would
        // hit null fields otherwise.
        initView();
        initData();
        setListener();

    }

    @Override
    void initView() {
        // The title text and back button live inside an included header layout, so they are looked
        // up on that included view instead of on the activity.
        View inc_shi_route = findViewById(R.id.inc_shi_route);
        text_all = inc_shi_route.findViewById(R.id.text_all);
        head_finish = inc_shi_route.findViewById(R.id.head_finish);
        recy_ship_rou = findViewById(R.id.recy_ship_rou);  //推荐
        rec_noshop_default_sort = findViewById(R.id.rec_noshop_default_sort);  //通道
        rec_weighton_sort_shop = findViewById(R.id.rec_weighton_sort_shop); //超重

        // Each presenter gets this activity as its view, which is how replies reach the matching
        // IView callbacks below.
        presenter = new PresenterImpl(this);
        typenotChannelPresenter = new TypenotChannelPresenter(this);
        weightOutNoPresenter = new WeightOutNoPresenter(this);


    }

    @Override
    void initData() {
        // Sets the header title shown on this screen.
        text_all.setText("寄送路线");

        head_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here returns no result, since setResult is never called on this path.
                finish();
            }
        });

        // Both extras come from the caller; if either is missing, getStringExtra gives null, and
        // that null goes into the request map unchanged.
        Intent intent = getIntent();
        String text_bs_id = intent.getStringExtra("text_bs_id");
        String baog_idzifc = intent.getStringExtra("baog_idzifc");

        // The saved login token travels with all three requests.
        String token = Util.getToken(this);

        // The adapter is attached before the request is sent, so setSuccess always has an adapter
        // to notify.
        shippingRouteAdapter = new ShippingRouteAdapter(this, list_chann);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recy_ship_rou.setLayoutManager(linearLayoutManager2);
        recy_ship_rou.setAdapter(shippingRouteAdapter);
        // Nested scrolling is turned off, so this list takes no part in nested scrolling with its
        // parent; the two lists below are set up the same way.
        recy_ship_rou.setHasFixedSize(true);
        recy_ship_rou.setNestedScrollingEnabled(false);

        // One map serves all three requests: package ids, address id, and a whId fixed at "1".
        Map<String, String> map = new HashMap<>();
        map.put("ids", baog_idzifc);
        map.put("whId", "1");

        map.put("addressId", text_bs_id);//收货人id
        // The three calls hit the same path with the same token and map, and each reply is parsed
        // into a different bean by its own callback. Replies may arrive in any order; each
        // callback touches only its own list and adapter.
        presenter.setSearchCha("api/channel/searchChannel", token, map);
        typenotChannelPresenter.setTypenotCha("api/channel/searchChannel", token, map);
        weightOutNoPresenter.setWeightOutNo("api/channel/searchChannel", token, map);


        // Rows for channels refused by item type, backed by typenot_list.
        defaultSortnoAdapter = new DefaultSortNoAdapter(this, typenot_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rec_noshop_default_sort.setLayoutManager(linearLayoutManager);
        rec_noshop_default_sort.setAdapter(defaultSortnoAdapter);
        rec_noshop_default_sort.setHasFixedSize(true);
        rec_noshop_default_sort.setNestedScrollingEnabled(false);

        // Rows for channels refused by weight, backed by typewenot_list.
        defaultSortWeNoAdapter = new DefaultSortWeNoAdapter(this, typewenot_list);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rec_weighton_sort_shop.setLayoutManager(linearLayoutManager1);
        rec_weighton_sort_shop.setAdapter(defaultSortWeNoAdapter);
        rec_weighton_sort_shop.setHasFixedSize(true);
        rec_weighton_sort_shop.setNestedScrollingEnabled(false);


        // Only recommended channels can be chosen. The handler reads display text from the clicked
        // row's views and numbers from channelList at the same position. It then returns them
        // either directly or after a confirm dialog.
        shippingRouteAdapter.setItemClickListener(new ShippingRouteAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(int position, View view) {
                // These TextViews belong to the clicked row, so the names, times and prices
                // returned are the strings the adapter displayed, not values recomputed from the
                // bean.
                TextView text_bshi_rou_price = view.findViewById(R.id.text_bshi_rou_price);
                TextView text_fshi_rou_price = view.findViewById(R.id.text_fshi_rou_price);
                TextView text_shi_rou_name = view.findViewById(R.id.text_shi_rou_name);
                TextView text_carriage_sr_time = view.findViewById(R.id.text_carriage_sr_time);
                TextView text_cn_sr_numb = view.findViewById(R.id.text_cn_sr_numb);
                TextView text_qud_id = view.findViewById(R.id.text_qud_id);
                TextView text_card_id_zhenjh = view.findViewById(R.id.text_card_id_zhenjh);

                // position must fall inside channelList; that holds when list_chann and
                // channelList carry the same items in the same order, as after the first
                // successful reply.
                String channelLogo = channelList.get(position).getChannelLogo();
                double givePrice = channelList.get(position).getGivePrice();//申报价格
                double giveAddPrice = channelList.get(position).getGiveAddPrice();//物价保

                // Read once at click time, so every branch below returns this same captured value.
                String text_qud_ids = text_qud_id.getText().toString().trim();

                // Captured now and put into the result Bundle in every branch that finishes.
                List<SearchChannelBean.ChannelListBean.ChannelCostListBean> channelCostList = channelList.get(position).getChannelCostList();

                double totalMoney = channelList.get(position).getTotalMoney();//总运费
                double actualWeight = channelList.get(position).getActualWeight();//实际重量
                double first = channelList.get(position).getFirst();//首重价格
                double carry = channelList.get(position).getCarry();//续重价格

                double weight = channelList.get(position).getWeight();//计费重量


                double limitWeight = channelList.get(position).getLimitWeight();// 上限重量

                int isHint = channelList.get(position).getIsHint();//是否有提示
                String hintTitle = channelList.get(position).getHintTitle();//提示头
                String hintMessage = channelList.get(position).getHintMessage();//提示尾


                // A limitWeight of 0 means no upper limit, so only the hint flag matters.
                // Otherwise the weight check wins over the hint: with limit 30 and billed weight
                // 32, the limit dialog shows even if isHint is 0. With weight 20 and isHint 1, the
                // hint dialog shows. With weight 20 and isHint 0, the choice returns at once.
                if (limitWeight != 0) {
                    if (weight >= limitWeight) {
                        // This dialog sets no hint title or body, so the layout's own text shows.
                        // The hint branches below fill those TextViews from the bean.
                        View v = View.inflate(context, R.layout.alert_zl_layout, null);
                        Button btn_continue = v.findViewById(R.id.btn_continue);
                        Button btn_anew = v.findViewById(R.id.btn_anew);
                        // The dialog is shown first, and only then is its window content replaced
                        // with the custom view. Button listeners are attached to that view before
                        // it is installed.
                        dialog_shiprot = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                        dialog_shiprot.show();

                        btn_continue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Province list is read when Continue is tapped, from channelList
                                // at the row captured by the click.
                                List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                                Intent intent1 = new Intent();
                                intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());//通道名称
                                intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());//通道时间
                                intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());//航空名称
                                intent1.putExtra("channelLogo", channelLogo);
                                intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());//禁运
                                intent1.putExtra("text_qud_ids", text_qud_ids);
                                // Most numbers are sent as strings built by concatenation, e.g.
                                // 12.5 becomes "12.5". giveAddPrice alone goes as a double, so the
                                // receiver must read it with a double getter and the rest with
                                // getStringExtra.
                                intent1.putExtra("givePrice", "" + givePrice);//申报价格
                                intent1.putExtra("giveAddPrice", giveAddPrice);//物价保

                                intent1.putExtra("totalMoney", "" + totalMoney);//总运费
                                intent1.putExtra("actualWeight", "" + actualWeight);//实际重量
                                intent1.putExtra("weight", "" + weight);//计费重量
                                intent1.putExtra("first", "" + first);//首重
                                intent1.putExtra("carry", "" + carry);//续重

                                intent1.putExtra("text_bshi_rou_price", text_bshi_rou_price.getText().toString().trim());
                                intent1.putExtra("text_fshi_rou_price", text_fshi_rou_price.getText().toString().trim());

                                Bundle bundle = new Bundle();
                                // The casts need the list objects to be Serializable at runtime or
                                // they throw ClassCastException; a null list passes the cast and
                                // is stored as null.
                                bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                                bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                                intent1.putExtras(bundle);
                                // The dialog is dismissed before finishing so its window is not
                                // left attached to a finished activity.
                                dialog_shiprot.dismiss();
                                // Result code 4 is what the caller receives together with this
                                // Intent.
                                setResult(4, intent1);
                                finish();
                            }
                        });

                        btn_anew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog, leaving this screen open so
                                // another channel can be picked.
                                dialog_shiprot.cancel();
                            }
                        });

                        // Installs the inflated layout as the dialog's whole content, replacing
                        // the default AlertDialog layout.
                        dialog_shiprot.getWindow().setContentView(v);


                    } else {
                        // Under the limit, the hint flag decides: 1 means confirm with the
                        // server's title and message first; any other value returns immediately.
                        if (isHint == 1) {
                            View v = View.inflate(context, R.layout.alert_zl_layout, null);
                            Button btn_continue = v.findViewById(R.id.btn_continue);
                            Button btn_anew = v.findViewById(R.id.btn_anew);

                            TextView text_hint_title = v.findViewById(R.id.text_hint_title);
                            TextView text_hint_title_body = v.findViewById(R.id.text_hint_title_body);
                            // hintTitle and hintMessage come straight from the bean; a null makes
                            // the TextView show empty text.
                            text_hint_title.setText(hintTitle);
                            text_hint_title_body.setText(hintMessage);
                            dialog_shiprot = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                            dialog_shiprot.show();

                            btn_continue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // Same result payload as the over-limit branch, built only
                                    // after the user confirms the hint.
                                    List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());//通道名称
                                    intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());//通道时间
                                    intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());//航空名称
                                    intent1.putExtra("channelLogo", channelLogo);
                                    intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());//禁运
                                    intent1.putExtra("text_qud_ids", text_qud_ids);

                                    intent1.putExtra("givePrice", "" + givePrice);//申报价格
                                    intent1.putExtra("giveAddPrice", giveAddPrice);//物价保

                                    intent1.putExtra("totalMoney", "" + totalMoney);
                                    intent1.putExtra("actualWeight", "" + actualWeight);
                                    intent1.putExtra("weight", "" + weight);
                                    intent1.putExtra("first", "" + first);
                                    intent1.putExtra("carry", "" + carry);
                                    intent1.putExtra("text_bshi_rou_price", text_bshi_rou_price.getText().toString().trim());
                                    intent1.putExtra("text_fshi_rou_price", text_fshi_rou_price.getText().toString().trim());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                                    bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                                    intent1.putExtras(bundle);
                                    dialog_shiprot.dismiss();
                                    // Same result code 4, so the caller cannot tell from the code
                                    // which confirmation path was taken.
                                    setResult(4, intent1);
                                    finish();
                                }
                            });

                            btn_anew.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses the hint without choosing, keeping the channel
                                    // list visible.
                                    dialog_shiprot.cancel();
                                }
                            });

                            dialog_shiprot.getWindow().setContentView(v);

                        } else {


                            // No confirmation is needed here, so the result is built and returned
                            // in the same click, and no dialog exists to dismiss.
                            List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                            Intent intent1 = new Intent();
                            intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());//通道名称
                            intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());//通道时间
                            intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());//航空名称
                            intent1.putExtra("channelLogo", channelLogo);
                            intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());//禁运
                            intent1.putExtra("text_qud_ids", text_qud_ids);

                            intent1.putExtra("givePrice", "" + givePrice);//申报价格
                            intent1.putExtra("giveAddPrice", giveAddPrice);//物价保

                            intent1.putExtra("totalMoney", "" + totalMoney);
                            intent1.putExtra("actualWeight", "" + actualWeight);
                            intent1.putExtra("weight", "" + weight);
                            intent1.putExtra("first", "" + first);
                            intent1.putExtra("carry", "" + carry);
                            intent1.putExtra("text_bshi_rou_price", text_bshi_rou_price.getText().toString().trim());
                            intent1.putExtra("text_fshi_rou_price", text_fshi_rou_price.getText().toString().trim());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                            bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                            intent1.putExtras(bundle);
                            setResult(4, intent1);
                            finish();
                        }
                    }
                } else {
                    // No weight limit applies; a hint flag of 1 still forces a confirm dialog,
                    // otherwise the choice returns at once.
                    if (isHint == 1) {
                        View v = View.inflate(context, R.layout.alert_zl_layout, null);
                        Button btn_continue = v.findViewById(R.id.btn_continue);
                        Button btn_anew = v.findViewById(R.id.btn_anew);

                        TextView text_hint_title = v.findViewById(R.id.text_hint_title);

                        TextView text_hint_title_body = v.findViewById(R.id.text_hint_title_body);


                        // Hint text is set on the inflated view before it becomes the dialog
                        // content, so it is already filled when the view appears.
                        text_hint_title.setText(hintTitle);
                        text_hint_title_body.setText(hintMessage);
                        dialog_shiprot = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                        dialog_shiprot.show();
                        btn_continue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Same payload and result code as the other confirmed paths.
                                List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                                Intent intent1 = new Intent();
                                intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());//通道名称
                                intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());//通道时间
                                intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());//航空名称
                                intent1.putExtra("channelLogo", channelLogo);
                                intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());
                                intent1.putExtra("text_qud_ids", text_qud_ids);

                                intent1.putExtra("givePrice", "" + givePrice);//申报价格
                                intent1.putExtra("giveAddPrice", giveAddPrice);//物价保

                                intent1.putExtra("totalMoney", "" + totalMoney);
                                intent1.putExtra("actualWeight", "" + actualWeight);
                                intent1.putExtra("weight", "" + weight);
                                intent1.putExtra("first", "" + first);
                                intent1.putExtra("carry", "" + carry);
                                intent1.putExtra("text_bshi_rou_price", text_bshi_rou_price.getText().toString().trim());
                                intent1.putExtra("text_fshi_rou_price", text_fshi_rou_price.getText().toString().trim());

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                                bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                                intent1.putExtras(bundle);
                                dialog_shiprot.dismiss();
                                setResult(4, intent1);
                                finish();
                            }
                        });

                        btn_anew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Leaves the activity open for another pick.
                                dialog_shiprot.cancel();
                            }
                        });

                        dialog_shiprot.getWindow().setContentView(v);

                    } else {
                        // Direct return with no dialog, matching the no-hint branch under a set
                        // limit.
                        List<SearchChannelBean.ChannelListBean.ChannelProvinceListBean> channelProvinceList = channelList.get(position).getChannelProvinceList();
                        Intent intent1 = new Intent();
                        intent1.putExtra("text_shi_rou_name", text_shi_rou_name.getText().toString().trim());//通道名称
                        intent1.putExtra("text_carriage_sr_time", text_carriage_sr_time.getText().toString().trim());//通道时间
                        intent1.putExtra("text_cn_sr_numb", text_cn_sr_numb.getText().toString().trim());//航空名称
                        intent1.putExtra("channelLogo", channelLogo);
                        intent1.putExtra("text_card_id_zhenjh", text_card_id_zhenjh.getText().toString().trim());
                        intent1.putExtra("text_qud_ids", text_qud_ids);

                        intent1.putExtra("givePrice", "" + givePrice);//申报价格
                        intent1.putExtra("giveAddPrice", giveAddPrice);//物价保

                        intent1.putExtra("totalMoney", "" + totalMoney);
                        intent1.putExtra("actualWeight", "" + actualWeight);
                        intent1.putExtra("weight", "" + weight);
                        intent1.putExtra("first", "" + first);
                        intent1.putExtra("carry", "" + carry);
                        // Prefixing "" to an existing String changes nothing; the extra is still
                        // the trimmed row text.
                        intent1.putExtra("text_bshi_rou_price", "" + text_bshi_rou_price.getText().toString().trim());
                        intent1.putExtra("text_fshi_rou_price", "" + text_fshi_rou_price.getText().toString().trim());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("channelCostList", (Serializable) channelCostList);
                        bundle.putSerializable("channelProvinceList", (Serializable) channelProvinceList);
                        intent1.putExtras(bundle);
                        // Finishing right after setResult delivers this Intent to the caller with
                        // code 4.
                        setResult(4, intent1);
                        finish();
                    }
                }

            }
        });
    }

    @Override
    void setListener() {
    }

    /**
     * Parses the recommended-channel reply with Gson and accepts it only when code is 200. Any
     * other code is ignored with no message, leaving the list as it was.
     */
    @Override
    public void setSuccess(String data) {

        Gson gson = new Gson();
        SearchChannelBean searchChannelBean = gson.fromJson(data, SearchChannelBean.class);
        if (searchChannelBean.getCode() == 200) {
            // channelList keeps the bean's own list for the click handler, while list_chann gets a
            // copy of its elements for the adapter.
            channelList = searchChannelBean.getChannelList();
            // Appends without clearing, so list_chann grows by the reply's channels each time this
            // runs.
            list_chann.addAll(channelList);
            Log.i("Chann_list", channelList + ">>>>");
            // A full notify redraws every row, since the rows could be anywhere in the appended
            // range.
            shippingRouteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setError(String data) {
        // Shows the presenter's error text as a short toast; the lists are left unchanged.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View v) {


    }

    /**
     * Clears before parsing, so a reply replaces the earlier rows. If the code is not 200, the
     * list is left empty and the adapter is not notified.
     */
    @Override
    public void setTypenotChaSuccess(String data) {
        typenot_list.clear();
        Gson gson = new Gson();
        PaixunotBean paixunotBean = gson.fromJson(data, PaixunotBean.class);
        if (paixunotBean.getCode() == 200) {
            // Only the type-refused part of the shared reply is read here; the other callbacks
            // read their own parts of the same endpoint's reply.
            List<PaixunotBean.TypeNotAllowedChannelListBean> typeNotAllowedChannelList = paixunotBean.getTypeNotAllowedChannelList();

            typenot_list.addAll(typeNotAllowedChannelList);
            defaultSortnoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTypenotChaError(String error) {
        // Toasts the error text; typenot_list keeps whatever it held.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }


    /**
     * Same clear-then-refill pattern as setTypenotChaSuccess, applied to the weight-refused list
     * and its adapter.
     */
    @Override
    public void setWeightOutNoSuccess(String data) {
        typewenot_list.clear();
        Gson gson = new Gson();
        PaixiweNotBean paixiweNotBean = gson.fromJson(data, PaixiweNotBean.class);
        if (paixiweNotBean.getCode() == 200) {
            // Picks out only the weight-refused channels from this reply.
            List<PaixiweNotBean.WeightOutChannelListBean> weightOutChannelList = paixiweNotBean.getWeightOutChannelList();

            typewenot_list.addAll(weightOutChannelList);
            defaultSortWeNoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setWeightOutNoError(String error) {
        // Toasts the error; typewenot_list is not touched.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
