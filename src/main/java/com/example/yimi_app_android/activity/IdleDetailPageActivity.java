/*
 * Shows the detail page of one second-hand product. It loads the product named by the launching
 * Intent and fills in the seller's avatar and name, the price, the description and the main image,
 * then shows either seller or buyer controls and lists the message threads. All posting goes
 * through one shared input dialog. The fther_chile field, set by whichever control opened that
 * dialog, decides whether the sent text becomes a new message, a reply to a top-level message or a
 * reply to a child message. After each successful post the full product info is requested again,
 * which rebuilds the message list. The favourite state is held only by which of two star images is
 * visible, and that visibility decides whether a tap sends an add request or a delete request.
 */
package com.example.yimi_app_android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.LeaveAMessageAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.SProductInfoBean;
import com.example.yimi_app_android.dialog.InputTextMsgDialog;
import com.example.yimi_app_android.mvp.icontact.AddMessageIContact;
import com.example.yimi_app_android.mvp.icontact.AddProductCollectIContact;
import com.example.yimi_app_android.mvp.icontact.AddReplyIContact;
import com.example.yimi_app_android.mvp.icontact.DeleteProductCollectIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductInfoIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductMessageIContact;
import com.example.yimi_app_android.mvp.presenters.AddMessagePresenter;
import com.example.yimi_app_android.mvp.presenters.AddProductCollectPresenter;
import com.example.yimi_app_android.mvp.presenters.AddReplyPresenter;
import com.example.yimi_app_android.mvp.presenters.DeleteProductCollectPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductInfoPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductMessageIPresenter;
import com.example.yimi_app_android.units.SoftKeyBoardListener;
import com.example.yimi_app_android.units.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for six presenters. Each presenter calls back into a success method with the
 * raw JSON response string, or into an error method with a text that is shown as a toast.
 */
public class IdleDetailPageActivity extends BaseActivity implements SearchProductMessageIContact.IView, SearchProductInfoIContact.IView, AddMessageIContact.IView, AddReplyIContact.IView, PopupWindow.OnDismissListener, View.OnClickListener, AddProductCollectIContact.IView, DeleteProductCollectIContact.IView {
    private TextView text_leave_word;
    private ImageView image_idledet_tou;
    private ImageView image_idledet_zhuimg;
    private TextView image_idledet_name;
    private TextView text_idledet_price;
    private TextView text_mail_blue;
    private TextView text_particulars;
    private Button btn_gunali;
    private ImageView image_diledetall;
    private Button btn_has_sold;
    private RelativeLayout rela_shouc_fou;
    private ImageView image_idle_xxhuang;
    private ImageView image_idle_xxhei;
    private RelativeLayout rela_leaveke;
    private Button btn_the_private_chati;
    private RecyclerView recy_leave_a_message;
    private RelativeLayout rela_ask_about_the_details;
    private SearchProductMessageIPresenter searchProductMessageIPresenter;
    private SearchProductInfoPresenter searchProductInfoPresenter;
    private RelativeLayout aaaddd;
    private InputTextMsgDialog inputTextMsgDialog;
    private AddMessagePresenter addMessagePresenter;
    /**
     * Read once in initData and passed with every request this screen sends.
     */
    private String token;
    /**
     * Comes from the "productId" Intent extra. It is appended to the product-info and favourite
     * URLs and sent as the product id for new top-level messages.
     */
    private String productId;
    private RelativeLayout rela_idledepa_wgz;
    private RelativeLayout rela_idledepa_ygz;
    private AlertDialog dialog_idie_maichu;
    // "1": new message, "2": reply to a message, "3": reply to a child message
    private String fther_chile = "";
    /**
     * Reply target for case "3": the ids of the child message that was tapped.
     */
    private String productId_child;
    private int messageId_child;
    private AlertDialog builder_idleDe_liuy;
    private View view_idleDe_liuy;
    /**
     * Reply target for case "2": the product id and message id of the top-level message that was
     * tapped.
     */
    private String productId1;
    private int messageId;
    private AddReplyPresenter addReplyPresenter;
    private PopupWindow popupWindow;
    private AddProductCollectPresenter addProductCollectPresenter;
    private DeleteProductCollectPresenter deleteProductCollectPresenter;
    /**
     * Pixel height of the system navigation bar, read in initView.
     */
    private int navigationHeight;
    /**
     * The single backing list for leaveAMessageAdapter. It is changed in place (clear plus addAll)
     * and never reassigned, so the adapter's reference stays valid for both RecyclerViews that use
     * it.
     */
    private List<SProductInfoBean.DataBean.MessageListBean> list = new ArrayList<>();
    private LeaveAMessageAdapter leaveAMessageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData sends the first request through a
        // presenter that initView creates.
        setContentView(R.layout.activity_idle_detail_page);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        text_leave_word = findViewById(R.id.text_leave_word);
        image_idledet_tou = findViewById(R.id.image_idledet_tou);
        image_idledet_zhuimg = findViewById(R.id.image_idledet_zhuimg);
        image_idledet_name = findViewById(R.id.image_idledet_name);
        text_idledet_price = findViewById(R.id.text_idledet_price);
        text_mail_blue = findViewById(R.id.text_mail_blue);
        text_particulars = findViewById(R.id.text_particulars);
        btn_gunali = findViewById(R.id.btn_gunali);
        image_diledetall = findViewById(R.id.image_diledetall);
        btn_has_sold = findViewById(R.id.btn_has_sold);
        rela_shouc_fou = findViewById(R.id.rela_shouc_fou);
        image_idle_xxhuang = findViewById(R.id.image_idle_xxhuang);
        image_idle_xxhei = findViewById(R.id.image_idle_xxhei);
        rela_leaveke = findViewById(R.id.rela_leaveke);
        btn_the_private_chati = findViewById(R.id.btn_the_private_chati);
        recy_leave_a_message = findViewById(R.id.recy_leave_a_message);
        rela_ask_about_the_details = findViewById(R.id.rela_ask_about_the_details);
        aaaddd = findViewById(R.id.aaaddd);
        rela_idledepa_wgz = findViewById(R.id.rela_idledepa_wgz);
        rela_idledepa_ygz = findViewById(R.id.rela_idledepa_ygz);
        searchProductMessageIPresenter = new SearchProductMessageIPresenter(this);
        searchProductInfoPresenter = new SearchProductInfoPresenter(this);
        addMessagePresenter = new AddMessagePresenter(this);
        addReplyPresenter = new AddReplyPresenter(this);
        addProductCollectPresenter = new AddProductCollectPresenter(this);
        deleteProductCollectPresenter = new DeleteProductCollectPresenter(this);
        // Looks up the platform's navigation_bar_height dimension by name at runtime, because it
        // is not exposed through the public android.R class.
        int identify = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = getResources().getDimensionPixelSize(identify);
    }

    @Override
    void initData() {
        token = Util.getToken(IdleDetailPageActivity.this);
        image_diledetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Log.i prints this id, including null when the extra is absent.
        productId = getIntent().getStringExtra("productId");
        Log.i("productId", "initData: " + productId);

        // The response arrives in setSearchProductInfoSuccess, which fills the header views and
        // the message list.
        searchProductInfoPresenter.setSearchProductInfo("api/community/product/searchProductInfo/" + productId, token);
        inputTextMsgDialog = new InputTextMsgDialog(IdleDetailPageActivity.this);
        // Picks the request from fther_chile. Case "1" posts a new message on this product. Cases
        // "2" and "3" post a reply, using the ids that were captured when the item was tapped. If
        // the value matches none of these, nothing is sent.
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                if (fther_chile.equals("1")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("productId", productId);
                    map.put("messageDetail", msg);
                    addMessagePresenter.setAddMessage("api/community/productMessage/addMessage", token, map);
                } else if (fther_chile.equals("2")) {
                    Map<String, String> map = new HashMap<>();
                    // messageId is an int; appending "" turns it into the string form the request
                    // map needs. For example, 42 becomes "42".
                    map.put("replyMessageId", messageId + "");
                    map.put("productId", productId1);
                    map.put("messageDetail", msg);
                    addReplyPresenter.setAddReply("api/community/productMessage/addReply", token, map);
                } else if (fther_chile.equals("3")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("replyMessageId", messageId_child + "");

                    map.put("productId", productId_child);
                    map.put("messageDetail", msg);
                    addReplyPresenter.setAddReply("api/community/productMessage/addReply", token, map);
                }
            }
        });
        // Drawable alpha runs from 0 to 255, so 100 makes the background roughly 39% opaque.
        aaaddd.getBackground().setAlpha(100);

        rela_ask_about_the_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening from the ask-details bar starts a new top-level message.
                fther_chile = "1";
                inputTextMsgDialog.show();
            }
        });
        SoftKeyBoardListener.setListener(IdleDetailPageActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        // The same adapter and list are also attached later to the RecyclerView inside the
        // leave-words dialog, so both views show the same data.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IdleDetailPageActivity.this);
        leaveAMessageAdapter = new LeaveAMessageAdapter(IdleDetailPageActivity.this, list);
        recy_leave_a_message.setLayoutManager(linearLayoutManager);
        recy_leave_a_message.setAdapter(leaveAMessageAdapter);
        // position indexes list directly. The tapped message's ids are stored in messageId and
        // productId1, so the later send becomes a reply to that message.
        leaveAMessageAdapter.OnSetItemListener(new LeaveAMessageAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(View v, int position) {

                fther_chile = "2";
                messageId = list.get(position).getMessageId();
                productId1 = list.get(position).getProductId();
                inputTextMsgDialog.show();
            }
        });
        // A tap on a nested message reports both indexes. For example, parentPosition 1 and
        // position 0 resolve to list.get(1).getChildrenMessageList().get(0), whose ids become the
        // reply target for case "3".
        leaveAMessageAdapter.OnSetChiItemListener(new LeaveAMessageAdapter.OnChiItemClick() {
            @Override
            public void setOnItemClick(View v, int position, int parentPosition) {
                fther_chile = "3";

                List<SProductInfoBean.DataBean.MessageListBean.ChildrenMessageListBean> childrenMessageList = list.get(parentPosition).getChildrenMessageList();

                messageId_child = childrenMessageList.get(position).getMessageId();

                productId_child = childrenMessageList.get(position).getProductId();


                inputTextMsgDialog.show();
            }
        });


        btn_gunali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped button is passed only as the anchor that showAtLocation needs to
                // reach the window.
                openPopupWindow(view);
            }
        });
        btn_has_sold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new view and a new dialog are built on every tap, so no dialog state carries
                // over from an earlier tap.
                View view_ym = View.inflate(context, R.layout.alert_idle_yimaichu, null);
                RelativeLayout rela_ale_idieym_qx = view_ym.findViewById(R.id.rela_ale_idieym_qx);
                RelativeLayout rela_ale_idieym_qr = view_ym.findViewById(R.id.rela_ale_idieym_qr);
                dialog_idie_maichu = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
                // The dialog is shown before its window content is set. show() installs the
                // default AlertDialog layout, which would replace any content set before it.
                dialog_idie_maichu.show();
                rela_ale_idieym_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog_idie_maichu.cancel();
                    }
                });
                rela_ale_idieym_qr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                Window dialog_ym_window = dialog_idie_maichu.getWindow();
                dialog_ym_window.setContentView(view_ym);
            }
        });
        // The visibility of the yellow star stands for the current favourite state: visible sends
        // a delete request, anything else sends an add request. The stars change only in the
        // success callbacks, after the server has answered.
        rela_shouc_fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image_idle_xxhuang.getVisibility() == View.VISIBLE) {
                    deleteProductCollectPresenter.setDeleteProductCollect("api/community/productCollect/deleteProductCollect/" + productId, token);
                } else {
                    addProductCollectPresenter.setAddProductCollect("api/community/productCollect/addProductCollect/" + productId, token);
                }
            }
        });
        rela_leaveke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap inflates a fresh bottom dialog. Its RecyclerView reuses
                // leaveAMessageAdapter, so taps on its items reach the same reply listeners set
                // above.
                view_idleDe_liuy = View.inflate(IdleDetailPageActivity.this, R.layout.alert_leave_words, null);
                builder_idleDe_liuy = new AlertDialog.Builder(IdleDetailPageActivity.this).create();
                RecyclerView recy_alert_liuy = view_idleDe_liuy.findViewById(R.id.recy_alert_leavewords);
                RelativeLayout rela_alert_liuy = view_idleDe_liuy.findViewById(R.id.rela_alert_liuy);
                recy_alert_liuy.setLayoutManager(new LinearLayoutManager(IdleDetailPageActivity.this));
                recy_alert_liuy.setAdapter(leaveAMessageAdapter);
                rela_alert_liuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's own input bar also starts a new top-level message. The
                        // shared input dialog opens on top of this one.
                        fther_chile = "1";
                        inputTextMsgDialog.show();
                    }
                });
                builder_idleDe_liuy.show();
                // Background and content are set after show() for the same reason as in the sold
                // dialog. Gravity pins the dialog to the bottom edge.
                builder_idleDe_liuy.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                Window dialogWindow = builder_idleDe_liuy.getWindow();
                dialogWindow.setContentView(view_idleDe_liuy);
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display windowManager = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = builder_idleDe_liuy.getWindow().getAttributes();
                // Setting the dialog's width to the display width makes it span the full screen
                // instead of the default dialog width.
                lp.width = windowManager.getWidth();
                builder_idleDe_liuy.getWindow().setAttributes(lp);


            }
        });
    }

    /**
     * Returns early if the popup is already showing, so repeated taps do not stack windows.
     * Otherwise it builds a new popup each time.
     */
    private void openPopupWindow(View view) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            View VPView = LayoutInflater.from(this).inflate(R.layout.view_popupwindow, null);
            popupWindow = new PopupWindow(VPView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView text_pop_compile = VPView.findViewById(R.id.text_pop_compile);
            TextView text_pop_soldout = VPView.findViewById(R.id.text_pop_soldout);
            TextView text_pop_delete = VPView.findViewById(R.id.text_pop_delete);
            TextView text_pop_cancel = VPView.findViewById(R.id.text_pop_cancel);

            text_pop_compile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each of the four options dismisses the popup, which triggers onDismiss and
                    // restores the window alpha.
                    popupWindow.dismiss();
                }
            });

            text_pop_soldout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

            text_pop_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

            text_pop_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

            // A background drawable is set so that, together with focusable and outside-touchable,
            // a touch outside the popup or the back key can dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            // Anchored to the bottom of the anchor's window and raised 10 pixels from that edge.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 10);
            // While the popup is open the whole activity window is dimmed to half opacity.
            // onDismiss sets it back to 1.
            popupWindow.setOnDismissListener(this);
            setBackgroundAlpha(0.5f);
        }


    }

    /**
     * Makes editText focusable, including in touch mode, and gives it focus. It then asks the
     * window to keep the soft keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * Asks the input method service to show the keyboard for ed, then calls toggleSoftInput with
     * the SHOW_FORCED and HIDE_IMPLICIT_ONLY flags.
     */
    public static void openKeyBord(final EditText ed, final Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(ed, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    @Override
    public void setSearchProductInfoSuccess(String data) {
        SProductInfoBean sProductInfoBean = JSONObject.parseObject(data, SProductInfoBean.class);
        SProductInfoBean.DataBean dataBean = sProductInfoBean.getData();
        String productClientHeadPhoto = dataBean.getProductClientHeadPhoto();
        String productClientName = dataBean.getProductClientName();
        double productPrice = dataBean.getProductPrice();
        String productDescribe = dataBean.getProductDescribe();
        String productMainImg = dataBean.getProductMainImg();
        boolean isSeller = dataBean.isIsSeller();
        boolean isCollect = dataBean.isIsCollect();
        // A seller gets the manage and sold buttons and loses private chat. Any other user sees
        // only private chat.
        if (isSeller) {
            btn_the_private_chati.setVisibility(View.GONE);
            btn_gunali.setVisibility(View.VISIBLE);
            btn_has_sold.setVisibility(View.VISIBLE);
        } else {
            btn_the_private_chati.setVisibility(View.VISIBLE);
            btn_gunali.setVisibility(View.GONE);
            btn_has_sold.setVisibility(View.GONE);
        }
        // The two star images are kept mutually exclusive. The favourite click handler reads this
        // state back from them.
        if (isCollect) {
            image_idle_xxhuang.setVisibility(View.VISIBLE);
            image_idle_xxhei.setVisibility(View.GONE);
        } else {
            image_idle_xxhuang.setVisibility(View.GONE);
            image_idle_xxhei.setVisibility(View.VISIBLE);
        }
        List<SProductInfoBean.DataBean.MessageListBean> messageList = dataBean.getMessageList();
        // the info is reloaded after every new message or reply
        list.clear();
        // Filling the existing list in place, instead of assigning a new one, keeps the adapter's
        // reference valid. notifyDataSetChanged then redraws every view bound to it.
        list.addAll(messageList);
        leaveAMessageAdapter.notifyDataSetChanged();
        // Center-crop followed by 100-pixel corner rounding. For an avatar up to 200 pixels
        // across, this gives a circle.
        RequestOptions cir = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(productClientHeadPhoto).apply(cir).into(image_idledet_tou);
        image_idledet_name.setText(productClientName);
        // The double is turned into text by string concatenation, so a price of 25 shows as
        // "25.0".
        text_idledet_price.setText(productPrice + "");
        text_particulars.setText(productDescribe);
        // The main product image gets only 7-pixel corners. Both loads cache the original and the
        // transformed image on disk.
        RequestOptions rc = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(productMainImg).apply(rc).into(image_idledet_zhuimg);
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSearchProductInfoError(String toasts) {
        Toast.makeText(context, toasts, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setSearchProductMessageSuccess(String data) {

    }

    @Override
    public void setSearchProductMessageError(String toasts) {

    }

    @Override
    public void setAddMessageSuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        String msg = addressBean.getMsg();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        searchProductInfoPresenter.setSearchProductInfo("api/community/product/searchProductInfo/" + productId, token);
    }

    @Override
    public void setAddMessageError(String toasts) {
        Toast.makeText(context, toasts, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAddReplySuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        String msg = addressBean.getMsg();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        searchProductInfoPresenter.setSearchProductInfo("api/community/product/searchProductInfo/" + productId, token);
    }

    @Override
    public void setAddReplyError(String toasts) {
        Toast.makeText(context, toasts, Toast.LENGTH_SHORT).show();
    }

    /**
     * WindowManager.LayoutParams.alpha ranges from 0 (transparent) to 1 (opaque) and applies to
     * the whole activity window.
     */
    public void setBackgroundAlpha(float floats) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = floats;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    @Override
    public void setAddProductCollectSuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        String msg = addressBean.getMsg();
        Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
        image_idle_xxhuang.setVisibility(View.VISIBLE);
        image_idle_xxhei.setVisibility(View.GONE);
    }

    @Override
    public void setAddProductCollectError(String toasts) {
        Toast.makeText(context, toasts, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeleteProductCollectSuccess(String data) {
        AddressBean addressBean = JSONObject.parseObject(data, AddressBean.class);
        String msg = addressBean.getMsg();
        Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
        image_idle_xxhuang.setVisibility(View.GONE);
        image_idle_xxhei.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDeleteProductCollectError(String toasts) {
        Toast.makeText(context, toasts, Toast.LENGTH_SHORT).show();
    }
}
