/*
 * Shows the signed-in user's name, number, membership state, balance and avatar, and opens the
 * other screens from a set of entry rows. onStart calls lazyLoad every time the fragment starts,
 * so the user-info request repeats each time the user comes back from a screen opened here.
 * setSuccess stores isVip and isHasNotPayVipOrder from the reply, and the VIP-center click reads
 * these two fields to pick the target screen and its extra. Until a successful reply arrives, or
 * after a non-200 reply, isVip is null and the VIP-center row opens nothing.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.LocationActivity;
import com.example.yimi_app_android.activity.MessageNotificationActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.OneMeterIntelligenceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.TheInteractiveMessageActivity;
import com.example.yimi_app_android.activity.UnsubscribeActivity;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.List;

/**
 * 我的：用户名、编号、会员状态和余额（getLoginClient），以及各个入口。
 * 会员中心按 isVip 分流：会员进 BestVipTongActivity，非会员进 BestvipActivity（有未支付的会员订单时
 * ishanhsa "1"，否则 "2"）。用户信息回来之前点会员中心不跳转。
 */
public class MyFragment extends BaseFragment implements IContact.IView {

    private View view;
    private ImageView image_my_tou;
    private TextView text_my_name, text_my_no, text_my_vip, text_my_balance;
    private TextView text_my_message, text_my_interact, text_my_inform, text_my_yue, text_my_coupon,
            text_my_integral, text_my_vipcenter, text_my_service, text_my_parcel, text_my_address, text_my_unsubscribe;
    private PresenterImpl presenter;
    /**
     * Text form of the server's integer flag, for example 1 becomes "1"; null before the first
     * reply and after a non-200 reply.
     */
    private String isVip;
    /**
     * Defaults to 0, so until a reply arrives it reads as no unpaid order; it is not reset on a
     * non-200 reply.
     */
    private int isHasNotPayVipOrder;

    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        return view;
    }

    @Override
    public void initView() {
        image_my_tou = view.findViewById(R.id.image_my_tou);
        text_my_name = view.findViewById(R.id.text_my_name);
        text_my_no = view.findViewById(R.id.text_my_no);
        text_my_vip = view.findViewById(R.id.text_my_vip);
        text_my_balance = view.findViewById(R.id.text_my_balance);
        text_my_message = view.findViewById(R.id.text_my_message);
        text_my_interact = view.findViewById(R.id.text_my_interact);
        text_my_inform = view.findViewById(R.id.text_my_inform);
        text_my_yue = view.findViewById(R.id.text_my_yue);
        text_my_coupon = view.findViewById(R.id.text_my_coupon);
        text_my_integral = view.findViewById(R.id.text_my_integral);
        text_my_vipcenter = view.findViewById(R.id.text_my_vipcenter);
        text_my_service = view.findViewById(R.id.text_my_service);
        text_my_parcel = view.findViewById(R.id.text_my_parcel);
        text_my_address = view.findViewById(R.id.text_my_address);
        text_my_unsubscribe = view.findViewById(R.id.text_my_unsubscribe);
        // Created with this fragment as its view, so replies come back through setSuccess and
        // setError.
        presenter = new PresenterImpl(this);
    }

    /**
     * Left empty because loading runs from onStart through lazyLoad.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calling lazyLoad here refreshes balance and VIP state after returning from screens such
        // as the balance or VIP pages.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        //每次回到这个页面刷新用户信息（余额、会员状态）
        presenter.setUserInfo("api/client/getLoginClient", Util.getToken(getContext()));
    }

    @Override
    public void setListener() {
        text_my_balance.setOnClickListener(this);
        text_my_message.setOnClickListener(this);
        text_my_interact.setOnClickListener(this);
        text_my_inform.setOnClickListener(this);
        text_my_yue.setOnClickListener(this);
        text_my_coupon.setOnClickListener(this);
        text_my_integral.setOnClickListener(this);
        text_my_vipcenter.setOnClickListener(this);
        text_my_service.setOnClickListener(this);
        text_my_parcel.setOnClickListener(this);
        text_my_address.setOnClickListener(this);
        text_my_unsubscribe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The balance label and the balance row both open the same screen.
            case R.id.text_my_balance:
            case R.id.text_my_yue:
                startActivity(new Intent(getContext(), MyBalanceActivity.class));
                break;
            case R.id.text_my_message:
                startActivity(new Intent(getContext(), MessageNotificationActivity.class));
                break;
            case R.id.text_my_interact:
                startActivity(new Intent(getContext(), TheInteractiveMessageActivity.class));
                break;
            case R.id.text_my_inform:
                startActivity(new Intent(getContext(), OneMeterIntelligenceActivity.class));
                break;
            case R.id.text_my_coupon:
                startActivity(new Intent(getContext(), DiscountCouponActivity.class));
                break;
            case R.id.text_my_integral:
                startActivity(new Intent(getContext(), IntegralActivity.class));
                break;
            case R.id.text_my_vipcenter:
                // Compared as text, so an isVip other than "1" or "0", or null, matches no branch
                // and nothing opens.
                if ("1".equals(isVip)) {
                    //会员中心的返回键按 tovttype 回到"我的"
                    SpUtils.getInstance(getContext()).setString("tovttype", "my");
                    Intent intent = new Intent(getContext(), BestVipTongActivity.class);
                    // A fixed extra passed unchanged to the VIP-center screen.
                    intent.putExtra("tank", "12345");
                    startActivity(intent);
                } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                    Intent intent = new Intent(getContext(), BestvipActivity.class);
                    intent.putExtra("ishanhsa", "2");
                    startActivity(intent);
                } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                    Intent intent = new Intent(getContext(), BestvipActivity.class);
                    intent.putExtra("ishanhsa", "1");
                    startActivity(intent);
                }
                break;
            case R.id.text_my_service:
                startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                break;
            case R.id.text_my_parcel:
                Intent intent_parcel = new Intent(getContext(), ParcelInformationActivity.class);
                // Two int extras followed by three string extras, so the receiving screen must
                // read each one with the matching getter type.
                intent_parcel.putExtra("fragment_two", 1);
                intent_parcel.putExtra("fragment_small_two", 0);
                intent_parcel.putExtra("sqfh", "0");
                intent_parcel.putExtra("isnav", "0");
                intent_parcel.putExtra("toubu", "1");
                startActivity(intent_parcel);
                break;
            case R.id.text_my_address:
                startActivity(new Intent(getContext(), LocationActivity.class));
                break;
            case R.id.text_my_unsubscribe:
                startActivity(new Intent(getContext(), UnsubscribeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setSuccess(String s) {
        UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
        if (userInfoBean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            // The first entry of data is taken as the signed-in user; a 200 reply is expected to
            // carry at least one.
            UserInfoBean.DataBean user = data.get(0);
            // The flag is kept as text for the click check, while the label below tests the int
            // directly.
            isVip = user.getIsVip() + "";
            isHasNotPayVipOrder = user.getIsHasNotPayVipOrder();
            text_my_name.setText(user.getClientName());
            text_my_no.setText("ID：" + user.getClientNo());
            if (user.getIsVip() == 1) {
                // Expiry time text placed between the member label and 到期.
                text_my_vip.setText("会员 " + user.getVipExpireTime() + "到期");
            } else {
                text_my_vip.setText("普通用户");
            }
            text_my_balance.setText("余额：￥" + user.getAccountAmount());
            // Glide applies these in order: CenterCrop fills the view first, then RoundedCorners
            // rounds with a 100-pixel radius. Reversed, the crop would cut the rounded corners
            // off.
            RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(100)));
            Glide.with(this).load(user.getHeadPhoto()).apply(requestOptions).into(image_my_tou);
        } else {
            //未登录
            isVip = null;
            // The server message takes the name's place and the other labels are cleared so no
            // previous user's data stays on screen.
            text_my_name.setText(userInfoBean.getMsg());
            text_my_no.setText("");
            text_my_vip.setText("");
            text_my_balance.setText("");
        }
    }

    @Override
    public void setError(String throwable) {
        // On a request failure the fields keep their last values, so the VIP-center click still
        // follows the previous successful reply.
        Toast.makeText(getContext(), throwable, Toast.LENGTH_SHORT).show();
    }
}
