/*
 * Lists the user's notifications in a swipeable list, lets them be opened, marked read or deleted,
 * and routes each opened notification to another screen. Each server call goes through its own
 * presenter, which answers through the matching success or error callback on this activity. The
 * list is reloaded from page 1, with a limit of 1000, in onStart and after a mark-all-read or
 * delete succeeds. Each reload clears list first, because the list callback only appends. A
 * separate user-info request fills isVip and isHasNotPayVipOrder, which the membership route
 * depends on. The shared neas flag tells the look callback which kind of look request finished.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.MessageNotAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BuyNowBean;
import com.example.yimi_app_android.bean.MessNotifiBean;
import com.example.yimi_app_android.bean.ShoppingCartListBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.NotifierGetCountIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierListIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierLookIContact;
import com.example.yimi_app_android.mvp.icontact.NotifierRmIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.NotifierGetCountPresenter;
import com.example.yimi_app_android.mvp.presenters.NotifierListPresenter;
import com.example.yimi_app_android.mvp.presenters.NotifierLookPresenter;
import com.example.yimi_app_android.mvp.presenters.NotifierRmPresenter;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.example.yimi_app_android.utilone.OnItemMenuClickListener;
import com.example.yimi_app_android.utilone.SwipeMenu;
import com.example.yimi_app_android.utilone.SwipeMenuBridge;
import com.example.yimi_app_android.utilone.SwipeMenuCreator;
import com.example.yimi_app_android.utilone.SwipeMenuItem;
import com.example.yimi_app_android.utilone.SwipeRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for five presenters: one PresenterImpl for user info, and one each for listing,
 * counting, marking and removing notifications. Every presenter is built with this activity and
 * reports back through these interface methods.
 */
public class MessageNotificationActivity extends BaseActivity implements IContact.IView, NotifierListIContact.IView,
        NotifierGetCountIContact.IView,
        NotifierLookIContact.IView, NotifierRmIContact.IView {

    private SwipeRecyclerView recy_messnot;
    private MessageNotAdapter messageNotAdapter;
    private TextView text_yijfk;
    /**
     * Holds only the items from the last list response; list is what the adapter shows.
     */
    private List<MessNotifiBean.DataBean> data;
    /**
     * Backing list handed to the adapter in initData; every reload clears it and refills it in
     * setNotifierListSuccess. Click and swipe handlers read items from it by position, so it must
     * stay in step with what the adapter displays.
     */
    private List<MessNotifiBean.DataBean> list = new ArrayList<>();
    private ImageView image_mesnot_fin;
    private String token;//保存Token
    private NotifierListPresenter notifierListPresenter;//通知列表
    private NotifierGetCountPresenter notifierGetCountPresenter;//获取通知未读数量
    private NotifierLookPresenter notifierLookPresenter;//查看通知
    private NotifierRmPresenter notifierRmPresenter;//删除通知
    /**
     * Result code of the latest delete response, written by setNotifierRmSuccess.
     */
    private int code;
    /**
     * Empty-state text and image, shown only when a list response has no items.
     */
    private TextView text_mess_qsy;
    private ImageView image_mess_qsy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        recy_messnot = findViewById(R.id.recy_messnot);
        text_yijfk = findViewById(R.id.text_yijfk);
        image_mesnot_fin = findViewById(R.id.image_mesnot_fin);
        text_mess_qsy = findViewById(R.id.text_mess_qsy);
        image_mess_qsy = findViewById(R.id.image_mess_qsy);

        notifierListPresenter = new NotifierListPresenter(MessageNotificationActivity.this);
        notifierGetCountPresenter = new NotifierGetCountPresenter(MessageNotificationActivity.this);
        notifierLookPresenter = new NotifierLookPresenter(MessageNotificationActivity.this);
        notifierRmPresenter = new NotifierRmPresenter(MessageNotificationActivity.this);

        // presenter is declared further down with the other fields and handles the logged-in
        // user's info request.
        presenter = new PresenterImpl(MessageNotificationActivity.this);

    }

    @Override
    void initData() {
        // Every request in this activity passes this token, and it is read only here.
        token = Util.getToken(this);
        recy_messnot.setSwipeMenuCreator(swipeMenuCreator);
        recy_messnot.setOnItemMenuClickListener(mMenuItemClickListener);

        // Fetches the user's VIP state asynchronously; until setSuccess runs, isVip stays null and
        // the 6.0 route opens nothing.
        presenter.setUserInfo("api/client/getLoginClient", token);

        image_mesnot_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Partner state and image values cached in shared preferences, each null when absent; a
        // null isApply makes the 5.0 route open nothing.
        isApply = SpUtils.getInstance(MessageNotificationActivity.this).getString("isApply", null);
        imgWidth = SpUtils.getInstance(MessageNotificationActivity.this).getString("imgWidth", null);
        filePath = SpUtils.getInstance(MessageNotificationActivity.this).getString("filePath", null);
        imgHeight = SpUtils.getInstance(MessageNotificationActivity.this).getString("imgHeight", null);
        isvip = SpUtils.getInstance(MessageNotificationActivity.this).getString("isvip", null);

        // The adapter keeps this same list instance, so later clear and addAll calls need only
        // notifyDataSetChanged to show.
        messageNotAdapter = new MessageNotAdapter(MessageNotificationActivity.this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessageNotificationActivity.this);
        recy_messnot.setLayoutManager(layoutManager);
        recy_messnot.setAdapter(messageNotAdapter);
        recy_messnot.setNestedScrollingEnabled(false);


        // Fills the unread count shown on the mark-all-read button.
        notifierGetCountPresenter.setNotifierGetCount("api/notifier/getCount", token);


        text_yijfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this as the mark-all-read request so setNotifierLookSuccess reloads both
                // list and count; the request carries 0 in place of an item id.
                neas = "0";
                notifierLookPresenter.setNotifierLook("api/notifier/look/" + "0", token);
            }
        });

        messageNotAdapter.OnDaifItemListener(new MessageNotAdapter.OnItemClickDaif() {
            @Override
            public void setOnItemClickDaif(View view, int position) {
                // A single-item look sets neas to 1, so its success callback shows nothing and
                // reloads nothing; the row keeps its loaded state until the next reload.
                neas = "1";
                int id = list.get(position).getId();
                // Only items whose isLook is 1 send a look request; every item, whatever its
                // isLook, then goes on to navigation.
                if (list.get(position).getIsLook() == 1) {
                    notifierLookPresenter.setNotifierLook("api/notifier/look/" + id, token);
                }
                int externalLinks = list.get(position).getExternalLinks();
                String s = "";
                // Concatenating with the empty string turns a null url or param into the text
                // "null", so param can be compared with equals without a null check; a null param
                // reaches the last branch.
                String urll = s + list.get(position).getUrl();
                String param = s + list.get(position).getParam();

                // An external link wins over any param and opens the url in the web view;
                // otherwise param picks the screen, and a param matching no branch opens nothing.
                if (externalLinks == 1) {
                    Intent intent_wl = new Intent(MessageNotificationActivity.this, BannerWebViewActivity.class);
                    intent_wl.putExtra("banner_wl", urll);
                    startActivity(intent_wl);
                } else if (param.equals("1.0")) {
                    Intent intent_yue = new Intent(MessageNotificationActivity.this, MyBalanceActivity.class);
                    startActivity(intent_yue);
                } else if (param.equals("2.0")) {
                    // 2.0 and 3.0 open the same parcel screen with different tab extras:
                    // fragment_two 2 and toubu 2 here, 1 and 1 for 3.0; 4.0 matches 3.0 except
                    // fragment_small_two is 6.
                    Intent intent_hehuo = new Intent(MessageNotificationActivity.this, ParcelInformationActivity.class);
                    intent_hehuo.putExtra("fragment_two", 2);
                    intent_hehuo.putExtra("fragment_small_two", 0);
                    intent_hehuo.putExtra("sqfh", "0");
                    intent_hehuo.putExtra("isnav", "0");
                    intent_hehuo.putExtra("toubu", "2");
                    startActivity(intent_hehuo);
                } else if (param.equals("3.0")) {
                    Intent intent_heyuanp = new Intent(MessageNotificationActivity.this, ParcelInformationActivity.class);
                    intent_heyuanp.putExtra("fragment_two", 1);
                    intent_heyuanp.putExtra("fragment_small_two", 0);
                    intent_heyuanp.putExtra("sqfh", "0");
                    intent_heyuanp.putExtra("isnav", "0");
                    intent_heyuanp.putExtra("toubu", "1");
                    startActivity(intent_heyuanp);
                } else if (param.equals("4.0")) {
                    Intent intent_heyuanp = new Intent(MessageNotificationActivity.this, ParcelInformationActivity.class);
                    intent_heyuanp.putExtra("fragment_two", 1);
                    intent_heyuanp.putExtra("fragment_small_two", 6);
                    intent_heyuanp.putExtra("sqfh", "0");
                    intent_heyuanp.putExtra("isnav", "0");
                    intent_heyuanp.putExtra("toubu", "1");
                    startActivity(intent_heyuanp);
                } else if (param.equals("5.0")) {
                    // isApply values 1 and 2 open the partner application screen and 3 opens the
                    // partner screen; all three pass the cached image values.
                    if ("1".equals(isApply)) {
                        Intent intent = new Intent(MessageNotificationActivity.this, PartnerActivity.class);
                        intent.putExtra("isApply", "" + isApply);
                        intent.putExtra("imgWidth", "" + imgWidth);
                        intent.putExtra("filePath", "" + filePath);
                        intent.putExtra("imgHeight", imgHeight);
                        startActivity(intent);
                    } else if ("2".equals(isApply)) {
                        Intent intent = new Intent(MessageNotificationActivity.this, PartnerActivity.class);
                        intent.putExtra("isApply", "" + isApply);
                        intent.putExtra("imgWidth", "" + imgWidth);
                        intent.putExtra("filePath", "" + filePath);
                        intent.putExtra("imgHeight", imgHeight);
                        startActivity(intent);
                    } else if ("3".equals(isApply)) {
                        Intent intent = new Intent(MessageNotificationActivity.this, IsAPartnerActivity.class);
                        intent.putExtra("isApply", "" + isApply);
                        intent.putExtra("imgWidth", "" + imgWidth);
                        intent.putExtra("filePath", "" + filePath);
                        intent.putExtra("imgHeight", imgHeight);
                        startActivity(intent);
                    }
                } else if (param.equals("6.0")) {
                    // Chosen from the user-info response: a VIP stores tovttype and opens the
                    // membership screen. A non-VIP opens the purchase screen with ishanhsa 2 when
                    // isHasNotPayVipOrder is 0 and 1 otherwise, e.g. isVip 0 with
                    // isHasNotPayVipOrder 3 gives ishanhsa 1.
                    if ("1".equals(isVip)) {
                        SpUtils.getInstance(MessageNotificationActivity.this).setString("tovttype", "my");
                        Intent intent = new Intent(MessageNotificationActivity.this, BestVipTongActivity.class);
                        intent.putExtra("tank", "12345");
                        startActivity(intent);
                    } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                        Intent intent = new Intent(MessageNotificationActivity.this, BestvipActivity.class);
                        intent.putExtra("ishanhsa", "2");
                        startActivity(intent);
                    } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                        Intent intent = new Intent(MessageNotificationActivity.this, BestvipActivity.class);
                        intent.putExtra("ishanhsa", "1");
                        startActivity(intent);
                    } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                        SpUtils.getInstance(MessageNotificationActivity.this).setString("tovttype", "my");
                        Intent intent = new Intent(MessageNotificationActivity.this, BestVipTongActivity.class);
                        intent.putExtra("tank", "12345");
                        startActivity(intent);
                    }
                } else if (param.equals("7.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, IntegralActivity.class);
                    startActivity(intent);
                } else if (param.equals("8.0")) {

                    // Stores manss as 2 and also passes it as an extra before opening
                    // MainActivity.
                    SpUtils.getInstance(MessageNotificationActivity.this.context).setString("manss", "2");
                    Intent intent = new Intent(MessageNotificationActivity.this.context, MainActivity.class);
                    intent.putExtra("manss",2);
                    MessageNotificationActivity.this.context.startActivity(intent);

                } else if (param.equals("9.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, DiscountCouponActivity.class);
                    startActivity(intent);
                } else if (param.equals("10.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, CustomerServiceActivity.class);
                    startActivity(intent);
                } else if (param.equals("11.0")) {
                    // 11.0 to 14.0 all open ShopMoreActivity and differ only in shopmore_type: 3,
                    // 5, 2 and 4 in that order.
                    Intent intent = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                    intent.putExtra("shopmore_type", "3");
                    startActivity(intent);
                } else if (param.equals("12.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                    intent.putExtra("shopmore_type", "5");
                    startActivity(intent);
                } else if (param.equals("13.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                    intent.putExtra("shopmore_type", "2");
                    startActivity(intent);
                } else if (param.equals("14.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, ShopMoreActivity.class);
                    intent.putExtra("shopmore_type", "4");
                    startActivity(intent);
                } else if (param.equals("15.0")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, CouponRedemptionActivity.class);
                    startActivity(intent);
                } else if (param.equals("0.0") || param.equals("null")) {
                    Intent intent = new Intent(MessageNotificationActivity.this, MessageNotSubpageActivity.class);
                    intent.putExtra("id", "" + list.get(position).getId());
                    startActivity(intent);
                }
            }

        });

    }

    private String isApply;
    private String imgWidth;
    private String filePath;
    private String imgHeight;
    private String isvip;
    /**
     * Set to 0 by the mark-all-read button and to 1 by an item click before each look request;
     * setNotifierLookSuccess reads it, so it reflects the most recent request.
     */
    private String neas = "";
    private PresenterImpl presenter;
    private String isVip;
    /**
     * Read as an int from the user-info response; 0 until setSuccess runs.
     */
    private int isHasNotPayVipOrder;


    @Override
    void setListener() {
    }

    @Override
    protected void onStart() {
        // Runs on every return to this screen, so changes made elsewhere show up. The list is
        // cleared and the adapter told first, since the response is appended.
        super.onStart();
        list.clear();
        messageNotAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        //当前页
        map.put("page", "1");
        //展示条数
        map.put("limit", "1000");
        // Only page 1 is ever requested, with up to 1000 items.
        notifierListPresenter.setNotifierList("api/notifier/list", token, map);
    }

    @Override
    public void setNotifierGetCountSuccess(String data) {
        // The count response is parsed with BuyNowBean, whose data field is read as an int; e.g.
        // code 200 with data 5 gives the button text 全部已读(5).
        BuyNowBean addressBean = new Gson().fromJson(data, BuyNowBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        int data1 = addressBean.getData();
        if (code == 200) {
            text_yijfk.setText("全部已读" + "(" + data1 + ")");
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotifierGetCountError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNotifierListSuccess(String data) {
        // A non-200 code leaves list as cleared and the views as they were, with no message.
        MessNotifiBean addressBean = new Gson().fromJson(data, MessNotifiBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            this.data = addressBean.getData();
            // Appends rather than replaces, which relies on every caller clearing list before the
            // request.
            list.addAll(this.data);
            messageNotAdapter.notifyDataSetChanged();
            // Visibility follows this response alone: zero items hide the list and show the
            // empty-state text and image.
            if (this.data.size() == 0) {
                text_mess_qsy.setVisibility(View.VISIBLE);
                image_mess_qsy.setVisibility(View.VISIBLE);
                recy_messnot.setVisibility(View.GONE);
            } else {
                text_mess_qsy.setVisibility(View.GONE);
                image_mess_qsy.setVisibility(View.GONE);
                recy_messnot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setNotifierListError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNotifierLookSuccess(String data) {
        AddressBean addressBean = new Gson().fromJson(data, AddressBean.class);
        int code = addressBean.getCode();
        String msg = addressBean.getMsg();
        if (code == 200) {
            // Only the mark-all-read request reloads, fetching both list and unread count again.
            if (neas.equals("0")) {
                Toast.makeText(context, "通知查看成功", Toast.LENGTH_SHORT).show();
                list.clear();
                messageNotAdapter.notifyDataSetChanged();
                Map<String, String> map = new HashMap<>();
                //当前页
                map.put("page", "1");
                //展示条数
                map.put("limit", "1000");
                notifierListPresenter.setNotifierList("api/notifier/list", token, map);
                notifierGetCountPresenter.setNotifierGetCount("api/notifier/getCount", token);
            }
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotifierLookError(String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Converts the dp_70 dimension to pixels for the delete button's width.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            //添加右侧的，如果不添加，则右边不会出现菜单
            rightMenu.addMenuItem(new SwipeMenuItem(MessageNotificationActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setTextColor(Color.WHITE)); //右

        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Closes the swiped menu before acting on the click.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition();
            // Only the right menu has an item, so only this direction sends a delete; the id is
            // taken from list at the clicked position.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { //右侧菜单
                int id = list.get(position).getId();
                code = 0;
                notifierRmPresenter.setNotifierRm("api/notifier/rm/" + id, token);


                if (code == 200) {
                    messageNotAdapter.remove(position);

                }

            }
        }
    };

    @Override
    public void setNotifierRmSuccess(String data) {
        AddressBean addressBean = new Gson().fromJson(data, AddressBean.class);
        // The menu listener resets this before each delete, so a previous delete's result never
        // removes a row there.
        code = addressBean.getCode();
        String msg = addressBean.getMsg();
        // On success the whole list is cleared and reloaded, as in the other paths, rather than
        // one row being removed; the unread count is not fetched again here.
        if (code == 200) {
            Toast.makeText(context, "通知删除成功", Toast.LENGTH_SHORT).show();
            list.clear();
            messageNotAdapter.notifyDataSetChanged();
            Map<String, String> map = new HashMap<>();
            //当前页
            map.put("page", "1");
            //展示条数
            map.put("limit", "1000");
            notifierListPresenter.setNotifierList("api/notifier/list", token, map);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotifierRmError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSuccess(String data) {
        // Takes the first user record; isVip is built by string concatenation, so a null value
        // becomes "null" and matches neither the "1" nor the "0" branch of the 6.0 route.
        UserInfoBean addressBean = new Gson().fromJson(data, UserInfoBean.class);
        List<UserInfoBean.DataBean> data2 = addressBean.getData();
        isVip = "" + data2.get(0).getIsVip();
        isHasNotPayVipOrder = data2.get(0).getIsHasNotPayVipOrder();
    }

    @Override
    public void setError(String msg) {


    }
}
