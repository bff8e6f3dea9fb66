/*
 * Manages the user's saved addresses. It lists them, sets one as default, deletes one after
 * confirmation, and opens AddLocationActivity to add or edit. The list is requested in onStart, so
 * it loads on first display and again each time the activity returns to the foreground. A
 * successful delete or set-default triggers another list request. The activity serves as the view
 * for three presenters, one per request. Its inner adapter reads the activity's list, token and
 * presenters directly.
 */
package com.example.yimi_app_android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SelectclientIdBean;
import com.example.yimi_app_android.mvp.icontact.DefaultAddressContact;
import com.example.yimi_app_android.mvp.icontact.DeleAddressContact;
import com.example.yimi_app_android.mvp.icontact.SelectByClientIdsIContact;
import com.example.yimi_app_android.mvp.presenters.DefaultAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleAddressPresenter;
import com.example.yimi_app_android.mvp.presenters.SelectByClientIdsPresenter;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收货地址：列出地址（默认地址在最前），可以设为默认、删除，添加和编辑都打开 AddLocationActivity，
 * 回到这里时重新加载。
 */
public class LocationActivity extends BaseActivity implements SelectByClientIdsIContact.IView, DeleAddressContact.IView, DefaultAddressContact.IView {

    private ImageView image_location_fin;
    private RecyclerView recy_location;
    private TextView text_location_que;
    private Button btn_location_add;
    /**
     * The inner adapter reads this list. It is replaced in place on each successful load.
     */
    private List<SelectclientIdBean.DataBean> list_location = new ArrayList<>();
    private LocationAdapter locationAdapter;
    private SelectByClientIdsPresenter selectByClientIdsPresenter;
    private DeleAddressPresenter deleAddressPresenter;
    private DefaultAddressPresenter defaultAddressPresenter;
    /**
     * Set in initData and used by every request, including the reloads from onStart.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_location_fin = findViewById(R.id.image_location_fin);
        recy_location = findViewById(R.id.recy_location);
        text_location_que = findViewById(R.id.text_location_que);
        btn_location_add = findViewById(R.id.btn_location_add);
        // There is one presenter per request type, and each reports back through its own success
        // and error pair on this activity.
        selectByClientIdsPresenter = new SelectByClientIdsPresenter(this);
        deleAddressPresenter = new DeleAddressPresenter(this);
        defaultAddressPresenter = new DefaultAddressPresenter(this);
    }

    @Override
    void initData() {
        // This must be set here, because onStart runs after onCreate and sends the first list
        // request with this token.
        token = Util.getToken(this);
        // LocationAdapter is an inner class, so it takes no arguments and reads list_location from
        // this activity.
        locationAdapter = new LocationAdapter();
        recy_location.setLayoutManager(new LinearLayoutManager(this));
        recy_location.setAdapter(locationAdapter);
    }

    @Override
    void setListener() {
        image_location_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_location_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bstiao "3"：保存后只关闭添加页，回到这里再加载
                Intent intent = new Intent(LocationActivity.this, AddLocationActivity.class);
                // The add button sends "addjia" as "1"; openEdit sends "2" along with the address
                // fields.
                intent.putExtra("addjia", "1");
                intent.putExtra("bstiao", "3");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here instead of in onCreate gives a fresh list after returning from
        // AddLocationActivity, as well as on first display.
        selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);
    }

    /**
     * Turns null into an empty string, so fields passed through it show or send "" instead of
     * "null". For example, kong(null) + "x" gives "x".
     */
    static String kong(String s) {
        return s == null ? "" : s;
    }

    /**
     * Accepts either text form of 1, so the check holds whether the value was parsed as a double
     * or an integer. Any other value, including null (which becomes "null"), counts as not
     * default.
     */
    private static boolean isDefault(SelectclientIdBean.DataBean bean) {
        // Gson 把数字 1 读成 1.0
        return "1.0".equals(bean.getIsdefaultAddress() + "") || "1".equals(bean.getIsdefaultAddress() + "");
    }

    private void openEdit(SelectclientIdBean.DataBean bean) {
        // Sends this address's fields as extras, with "addjia" set to "2" and its id. areaid and
        // sheng are concatenated with "" to send them as strings.
        Intent intent = new Intent(this, AddLocationActivity.class);
        intent.putExtra("addjia", "2");
        intent.putExtra("bstiao", "3");
        intent.putExtra("id_select", bean.getId());
        intent.putExtra("userId", bean.getUserId());
        intent.putExtra("text_sele_names", bean.getContact());
        intent.putExtra("text_sele_nums", bean.getPhone());
        intent.putExtra("text_sele_xxdzs", bean.getAddress());
        intent.putExtra("city_one", bean.getCity());
        intent.putExtra("postcode", bean.getPostcode());
        intent.putExtra("province", kong(bean.getProvince()));
        intent.putExtra("shengMing", kong(bean.getShengMing()));
        intent.putExtra("areaid", bean.getAreaid() + "");
        intent.putExtra("sheng", bean.getSheng() + "");
        // 编辑页拿 codeType 和证件类型的编号比较
        intent.putExtra("codeType", kong(bean.getCodeTypeId()));
        intent.putExtra("code", kong(bean.getCode()));
        intent.putExtra("codeName", kong(bean.getCodeName()));
        // "1" 让编辑页打开默认开关；保存时按开关的状态提交
        intent.putExtra("isdefaultAddress_one", isDefault(bean) ? "1" : "0");
        startActivity(intent);
    }

    private void deleteAddress(final SelectclientIdBean.DataBean bean) {
        // Nothing is sent until the user confirms; cancel only closes the dialog. The bean is
        // final so the listener can capture it.
        new AlertDialog.Builder(this)
                .setMessage("确定删除该地址吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<>();
                        // Only the address id is sent; the list reloads from
                        // setDeleAddressSuccess.
                        map.put("id", bean.getId());
                        deleAddressPresenter.setDeleAddress("api/address/del", token, map);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void setSelectByClientIdsSuccess(String s) {
        // On code 200 the list is replaced in place, and the empty hint shows only when no
        // addresses remain. Any other code shows msg and keeps the previous rows.
        SelectclientIdBean selectclientIdBean = new Gson().fromJson(s, SelectclientIdBean.class);
        if (selectclientIdBean.getCode() == 200) {
            list_location.clear();
            list_location.addAll(selectclientIdBean.getData());
            locationAdapter.notifyDataSetChanged();
            text_location_que.setVisibility(list_location.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            Toast.makeText(context, selectclientIdBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setSelectByClientIdsError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleAddressSuccess(String s) {
        AddressBean addressBean = new Gson().fromJson(s, AddressBean.class);
        if (addressBean.getCode() == 200) {
            Toast.makeText(context, "地址删除成功", Toast.LENGTH_SHORT).show();
            // The list is reloaded from the server rather than removing the row locally.
            selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);
        } else {
            Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDeleAddressError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDefaultAddressSuccess(String s) {
        AddressBean addressBean = new Gson().fromJson(s, AddressBean.class);
        if (addressBean.getCode() == 200) {
            Toast.makeText(context, "默认地址设置成功", Toast.LENGTH_SHORT).show();
            // A reload is needed because two rows can change: the new default loses its button,
            // and the old default's row shows its button again.
            selectByClientIdsPresenter.setSelectByClientIds("api/address/selectByClientId", token);
        } else {
            Toast.makeText(context, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDefaultAddressError(String throwable) {
        Toast.makeText(context, throwable, Toast.LENGTH_SHORT).show();
    }

    /**
     * 一行一个地址：收件人、电话、地区和详细地址、邮编；默认地址显示“默认”，其余可设为默认。
     */
    class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(LocationActivity.this, R.layout.location_adapter_layout, null);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The bean is final so the listeners below can capture this row's bean. The listeners
            // are set on every bind because holders are reused for other positions.
            final SelectclientIdBean.DataBean bean = list_location.get(position);
            holder.text_loc_name.setText(bean.getContact() + "  " + bean.getPhone());
            // Each part goes through kong, so a null part prints as empty. For example, province
            // "A", shengMing "B", city null and address "C" give "A B  C".
            holder.text_loc_address.setText(kong(bean.getProvince()) + " " + kong(bean.getShengMing()) + " "
                    + kong(bean.getCity()) + " " + kong(bean.getAddress()));
            holder.text_loc_postcode.setText("邮编：" + kong(bean.getPostcode()));
            // isDefault decides which one is visible in each row: the default label or the
            // set-default button.
            if (isDefault(bean)) {
                holder.text_loc_default.setVisibility(View.VISIBLE);
                holder.btn_loc_default.setVisibility(View.GONE);
            } else {
                holder.text_loc_default.setVisibility(View.GONE);
                holder.btn_loc_default.setVisibility(View.VISIBLE);
            }
            holder.btn_loc_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", bean.getId());
                    // Only this row's id is sent; the reload in setDefaultAddressSuccess redraws
                    // the rows.
                    defaultAddressPresenter.setDefaultAddress("api/address/setDefaultAddress", token, map);
                }
            });
            holder.btn_loc_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openEdit(bean);
                }
            });
            holder.btn_loc_dele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddress(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // This counts the activity's list directly, so the adapter must be notified after any
            // change to list_location.
            return list_location.size();
        }

        /**
         * The row's views are looked up once per holder, so binding does not search the layout
         * again.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView text_loc_name, text_loc_address, text_loc_postcode, text_loc_default;
            Button btn_loc_default, btn_loc_edit, btn_loc_dele;

            Holder(@NonNull View itemView) {
                super(itemView);
                text_loc_name = itemView.findViewById(R.id.text_loc_name);
                text_loc_address = itemView.findViewById(R.id.text_loc_address);
                text_loc_postcode = itemView.findViewById(R.id.text_loc_postcode);
                text_loc_default = itemView.findViewById(R.id.text_loc_default);
                btn_loc_default = itemView.findViewById(R.id.btn_loc_default);
                btn_loc_edit = itemView.findViewById(R.id.btn_loc_edit);
                btn_loc_dele = itemView.findViewById(R.id.btn_loc_dele);
            }
        }
    }
}
