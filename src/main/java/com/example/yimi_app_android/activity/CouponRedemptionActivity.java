/*
 * Lets the user redeem a coupon by typing a code word. The claim button puts the trimmed word into
 * the request path with the stored token; blank input only shows a toast. The success callback
 * parses the reply and, for code 200, shows one of three dialogs chosen by getType: 1 a success
 * layout with the end time, 2 an error layout with its texts hidden, 3 the same layout with the
 * end time and a second line shown. For code 500 it toasts the server message. The background, the
 * button and the dialog images are loaded with Glide.
 */
package com.example.yimi_app_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.WordGetCouponBean;
import com.example.yimi_app_android.mvp.icontact.WordGetCouponIContact;
import com.example.yimi_app_android.mvp.presenters.WordGetCouponPresenter;
import com.example.yimi_app_android.units.Util;

public class CouponRedemptionActivity extends BaseActivity implements WordGetCouponIContact.IView {

    private ImageView image_bg_couredem, image_coured_jian, btn_douone_success;
    private EditText edit_coured_anhao;
    private String token;
    private WordGetCouponPresenter wordGetCouponPresenter;
    private AlertDialog dialog_remove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_redemption);

        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {

        btn_douone_success = findViewById(R.id.btn_douone_success);
        image_coured_jian = findViewById(R.id.image_coured_jian);
        edit_coured_anhao = findViewById(R.id.edit_coured_anhao);
        image_bg_couredem = findViewById(R.id.image_bg_couredem);

        wordGetCouponPresenter = new WordGetCouponPresenter(this);

    }

    @Override
    void initData() {

        // The token is read once here and reused for every claim attempt on this screen.
        token = Util.getToken(context);

        Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/bg.png").into(image_bg_couredem);
        Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/get.png").into(btn_douone_success);

        image_coured_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_douone_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it never reaches the
                // request.
                String edit_anhao = edit_coured_anhao.getText().toString().trim();
                if (!edit_anhao.equals("")) {
                    // The word is appended directly as the last path segment of the request.
                    wordGetCouponPresenter.setWordGetCoupon("api/inputWordGetCoupon/getCoupon/" + edit_anhao, token);
                } else {
                    Toast.makeText(context, "请先输入暗号", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    void setListener() {

    }

    //暗号获取优惠券成功回调
    @Override
    public void setWordGetCouponSuccess(String json) {
        WordGetCouponBean wordGetCouponBean = JSONObject.parseObject(json, WordGetCouponBean.class);
        WordGetCouponBean.DataBean dataBean = wordGetCouponBean.getData();
        // Only codes 200 and 500 are handled; any other code produces no feedback.
        int code = wordGetCouponBean.getCode();
        if (code == 200) {
            // The claim type is read only for code 200; values other than 1, 2 and 3 show no
            // dialog.
            int getType = dataBean.getGetType();
            String endTime = dataBean.getEndTime();
            if (getType == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
                //获取视图
                View view = View.inflate(this, R.layout.coured_success_layout, null);
                TextView editext_cousuc_time = view.findViewById(R.id.text_cousuc_time);
                ImageView image_coured_ainy_suc = view.findViewById(R.id.image_coured_ainy_suc);
                ImageView btn_cousuc_ok = view.findViewById(R.id.btn_cousuc_ok);
                Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/s1.png").into(image_coured_ainy_suc);
                Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/s2.png").into(btn_cousuc_ok);
                // With an end time of T the text reads "截止到T哦~".
                editext_cousuc_time.setText("截止到" + endTime + "哦~");
                builder.setView(view);
                // Declared final so the button's click handler can cancel this dialog.
                final AlertDialog alertDialog_isa_pho = builder.create();
                alertDialog_isa_pho.show();

                //关闭弹窗
                btn_cousuc_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_isa_pho.cancel();
                    }
                });
            } else if (getType == 2) {
                // Type 2 uses the come-back layout with the geterrorquan background and hides both
                // texts.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
                //获取视图
                View view = View.inflate(this, R.layout.come_back_tomorrow_layout, null);
                TextView editext_cousuc_time = view.findViewById(R.id.text_cousuc_time_errto);
                TextView editext_cousuc_everyday = view.findViewById(R.id.text_cousuc_everyday_errto);
                ImageView btn_cousuc_ok = view.findViewById(R.id.btn_cousuc_ok_errto);
                RelativeLayout coured_ainy_a = view.findViewById(R.id.coured_ainy_a);
                ImageView image_coured_ainy_err = view.findViewById(R.id.image_coured_ainy_err);
                Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/f1.png").into(image_coured_ainy_err);
                Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/s2.png").into(btn_cousuc_ok);
                // Both texts are hidden explicitly, so only the images and the background show.
                editext_cousuc_time.setVisibility(View.GONE);
                editext_cousuc_everyday.setVisibility(View.GONE);
                coured_ainy_a.setBackgroundResource(R.mipmap.geterrorquan);
                builder.setView(view);
                final AlertDialog alertDialog_isa_pho = builder.create();
                alertDialog_isa_pho.show();

                //关闭弹窗
                btn_cousuc_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_isa_pho.cancel();
                    }
                });
            } else if (getType == 3) {
                // Type 3 shares the type 2 layout but fills in the end time, shows both texts and
                // uses the toreceivea background.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
                //获取视图
                View view = View.inflate(this, R.layout.come_back_tomorrow_layout, null);
                TextView editext_cousuc_time = view.findViewById(R.id.text_cousuc_time_errto);
                TextView editext_cousuc_everyday = view.findViewById(R.id.text_cousuc_everyday_errto);
                ImageView btn_cousuc_ok = view.findViewById(R.id.btn_cousuc_ok_errto);
                RelativeLayout coured_ainy_a = view.findViewById(R.id.coured_ainy_a);
                ImageView image_coured_ainy_err = view.findViewById(R.id.image_coured_ainy_err);
                Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/h1.png").into(image_coured_ainy_err);
                Glide.with(this).load("https://assets.example/activity/inWordGetCoupon/s2.png").into(btn_cousuc_ok);
                editext_cousuc_time.setText("截止到" + endTime + "哦~");
                // Visibility is set explicitly here because these views are hidden in the type 2
                // path and need to appear in this one.
                editext_cousuc_everyday.setVisibility(View.VISIBLE);
                editext_cousuc_time.setVisibility(View.VISIBLE);
                coured_ainy_a.setBackgroundResource(R.mipmap.toreceivea);
                builder.setView(view);
                final AlertDialog alertDialog_isa_pho = builder.create();
                alertDialog_isa_pho.show();

                //关闭弹窗
                btn_cousuc_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog_isa_pho.cancel();
                    }
                });
            }
        } else if (code == 500) {
            // The server's own message is shown as the reason the claim failed.
            Toast.makeText(context, wordGetCouponBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setWordGetCouponError(String error) {
        // Shows the presenter's error text unchanged.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
