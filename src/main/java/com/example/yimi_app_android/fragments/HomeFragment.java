/*
 * Drives the app's home screen: a banner carousel, a horizontal strip of promotion entries, a
 * two-column grid of hot products and a row of shortcut icons that open other screens. initView
 * looks up the views, attaches click handling and creates one presenter per request. initData
 * builds the two list adapters over field lists. onStart reads the login token and fires six
 * requests. Each presenter reports back through a setXxxSuccess or setXxxError callback, which
 * parses the JSON with Gson and fills shared fields (VIP state, partner-apply state, list
 * contents) that later taps read; most tap targets open the login screen when the token is null or
 * empty.
 */
package com.example.yimi_app_android.fragments;

import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.activity.BannerWebViewActivity;
import com.example.yimi_app_android.activity.BaseFragment;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.BusinessServiceActivity;
import com.example.yimi_app_android.activity.CommoditySearchActivity;
import com.example.yimi_app_android.activity.CouponRedemptionActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.FreightCostActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.InternationalActivity;
import com.example.yimi_app_android.activity.IsAPartnerActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.NewYearSurprisesActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.example.yimi_app_android.activity.WarehouseActivity;
import com.example.yimi_app_android.adapter.GetShoppingItemsAdapter;
import com.example.yimi_app_android.adapter.HdHuaDongAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.BannerListBean;
import com.example.yimi_app_android.bean.ClientSecgApplyBean;
import com.example.yimi_app_android.bean.ProductListBean;
import com.example.yimi_app_android.bean.UserInfoBean;
import com.example.yimi_app_android.hscroll.PagingScrollHelper;
import com.example.yimi_app_android.mvp.IContact;
import com.example.yimi_app_android.mvp.icontact.BannerListContact;
import com.example.yimi_app_android.mvp.icontact.BindRegistrationIdIContact;
import com.example.yimi_app_android.mvp.icontact.ClientSearchClientGenApplyIContact;
import com.example.yimi_app_android.mvp.icontact.GetShoppingItemsContact;
import com.example.yimi_app_android.mvp.icontact.HdHuaDongIContact;
import com.example.yimi_app_android.mvp.icontact.NewClientCouponIContact;
import com.example.yimi_app_android.mvp.presenter.PresenterImpl;
import com.example.yimi_app_android.mvp.presenters.BannerListPresenter;
import com.example.yimi_app_android.mvp.presenters.BindRegistrationIdPresenter;
import com.example.yimi_app_android.mvp.presenters.ClientSearchClientGenApplyPresenter;
import com.example.yimi_app_android.mvp.presenters.GetShoppingItemsPresenter;
import com.example.yimi_app_android.mvp.presenters.HdHuaDongPresenter;
import com.example.yimi_app_android.mvp.presenters.NewClientCouponPresenter;
import com.example.yimi_app_android.units.BannerLayout;
import com.example.yimi_app_android.units.PicassoImageLoader;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

public class HomeFragment extends BaseFragment implements IContact.IView, View.OnClickListener, BannerListContact.IView, ClientSearchClientGenApplyIContact.IView, GetShoppingItemsContact.IView, PagingScrollHelper.onPageChangeListener
        , HdHuaDongIContact.IView, BindRegistrationIdIContact.IView, NewClientCouponIContact.IView {
    /**
     * Root view inflated in inflatView; initView finds every child through it, so inflatView must
     * have run before initView or every lookup fails on a null view.
     */
    private View view;
    private ImageView image_express, image_freight, image_warehouse, image_sy_service, image_kh_service, image_integral, image_vip, image_partner;
    /**
     * Presenter for the logged-in client's profile; its reply arrives in setSuccess, which fills
     * isVip, isHasNotPayVipOrder and the other profile fields.
     */
    private PresenterImpl presenter;
    private ImageView image_fuwu, image_sy_aaa;
    private TextView aaa;
    /**
     * Client id from the profile reply, also persisted under the SpUtils key "UserID".
     */
    private String id;
    /**
     * isVip holds the text form of the profile's VIP flag and stays null until a profile reply
     * with code 200 arrives. token is assigned only in onStart and is what onClick and the banner
     * listener check before opening gated screens.
     */
    private String isVip, isBoundArea, clientNo, points, token, headPhoto, registrationID;
    private double accountAmount;
    /**
     * 0 sends a non-VIP user to BestvipActivity with ishanhsa "2"; any other value sends ishanhsa
     * "1". It keeps its default 0 until a successful profile reply.
     */
    private int isHasNotPayVipOrder;
    private RecyclerView recy_home_shop;
    private BannerLayout home_banner;
    private BannerListPresenter bannerListPresenter;
    private BindRegistrationIdPresenter bindRegistrationIdPresenter;
    /**
     * Entries of the horizontal promotion strip. The same instance backs hdHuaDongAdapter and is
     * indexed by its click listener, so setHdHuaDongSuccess changes it in place (clear, then
     * addAll) rather than replacing it, which would leave the adapter drawing a stale list.
     */
    private List<BannerListBean.DataBean> list = new ArrayList<>();
    /**
     * Banner image URLs, built in the order of the banner reply so that carousel position i
     * corresponds to data entry i.
     */
    private ArrayList<String> imagePath;
    private ClientSearchClientGenApplyPresenter clientSearchClientGenApplyPresenter;
    /**
     * Partner-apply state from the apply-query reply: 1 or 2 routes taps to PartnerActivity, 3 to
     * IsAPartnerActivity, and the default 0 (before any reply) matches no branch, so those taps
     * open nothing.
     */
    private int isApply;
    /**
     * filePath, imgWidth and imgHeight come from the same apply-query reply and are only forwarded
     * as extras to the partner screens.
     */
    private String filePath;
    private int imgWidth;
    private int imgHeight;
    private GetShoppingItemsPresenter getShoppingItemsPresenter;
    /**
     * Product grid contents, shared with getShoppingItemsAdapter the same way list is shared with
     * the strip adapter.
     */
    private List<ProductListBean.DataBean> list_prolist = new ArrayList<>();
    private GetShoppingItemsAdapter getShoppingItemsAdapter;
    private HdHuaDongAdapter hdHuaDongAdapter;
    private HdHuaDongPresenter hdHuaDongPresenter;
    private RelativeLayout rela_home_cha;
    private ScrollView scrol_ainy;
    private RecyclerView recy_xuangg;
    /**
     * Created in initView; its success callback reports the result of collecting a coupon with a
     * toast.
     */
    private NewClientCouponPresenter newClientCouponPresenter;
    @Override
    public View inflatView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters; the view is
        // kept in a field for initView to search.
        view = inflater.inflate(R.layout.home_fragment, container, false);
        return view;
    }

    @Override
    public void initView() {
        // All lookups go through the view field set by inflatView.
        image_express = view.findViewById(R.id.image_express);
        image_warehouse = view.findViewById(R.id.image_warehouse);
        image_sy_service = view.findViewById(R.id.image_sy_service);
        image_freight = view.findViewById(R.id.image_freight);
        image_kh_service = view.findViewById(R.id.image_kh_service);
        image_integral = view.findViewById(R.id.image_integral);
        image_vip = view.findViewById(R.id.image_vip);
        image_partner = view.findViewById(R.id.image_partner);
        home_banner = view.findViewById(R.id.home_banner);
        recy_home_shop = view.findViewById(R.id.recy_home_shop);
        image_sy_aaa = view.findViewById(R.id.image_sy_aaa);
        aaa = view.findViewById(R.id.aaa);
        image_fuwu = view.findViewById(R.id.image_fuwu);
        rela_home_cha = view.findViewById(R.id.rela_home_cha);
        recy_xuangg = view.findViewById(R.id.recy_xuangg);
        scrol_ainy = view.findViewById(R.id.scrol_ainy);
        image_sy_service.setOnClickListener(this);
        image_integral.setOnClickListener(this);
        image_vip.setOnClickListener(this);
        image_partner.setOnClickListener(this);
        image_kh_service.setOnClickListener(this);
        // One presenter per endpoint, each handed this fragment as its view so replies come back
        // to the matching callback. onStart calls every one of them, so initView must have run
        // before the fragment starts or those calls fail on null presenters.
        presenter = new PresenterImpl(this);
        image_express.setOnClickListener(this);
        image_warehouse.setOnClickListener(this);
        image_freight.setOnClickListener(this);
        image_sy_aaa.setOnClickListener(this);
        image_fuwu.setOnClickListener(this);
        // The search bar opens CommoditySearchActivity from onClick without any token check.
        rela_home_cha.setOnClickListener(this);
        bannerListPresenter = new BannerListPresenter(this);
        clientSearchClientGenApplyPresenter = new ClientSearchClientGenApplyPresenter(this);
        getShoppingItemsPresenter = new GetShoppingItemsPresenter(this);
        hdHuaDongPresenter = new HdHuaDongPresenter(this);
        bindRegistrationIdPresenter = new BindRegistrationIdPresenter(this);
        newClientCouponPresenter = new NewClientCouponPresenter(this);

    }

    /**
     * Listeners are attached in initView and initData instead, so this stays empty.
     */
    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // Adapter and listener read the same list field. A position handed to the listener is
        // valid only while list still holds what the adapter last drew; setHdHuaDongSuccess keeps
        // that true by notifying after every refill.
        hdHuaDongAdapter = new HdHuaDongAdapter(getContext(), list);
        hdHuaDongAdapter.setItemListener(new HdHuaDongAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike onClick and the banner listener, this reads the token from storage at tap
                // time and shadows the field, so a login finished after onStart is seen here
                // without a restart.
                String token = Util.getToken(getContext());
                if (token == null || token.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // externalLinks 1 opens url in BannerWebViewActivity under the extra
                    // "banner_wl"; any other value routes by param instead.
                    int externalLinks = list.get(position).getExternalLinks();
                    // Concatenating with "" turns a null url or param into the text "null"; a
                    // "null" param matches no branch below, so such an entry opens nothing.
                    String url = list.get(position).getUrl() + "";
                    String param = list.get(position).getParam() + "";
                    if (externalLinks == 1) {
                        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                        intent.putExtra("banner_wl", url);
                        startActivity(intent);
                    } else {
                        // param is matched by its text form, such as "1.0" for the balance screen;
                        // a form without the ".0" part would match no branch and open nothing.
                        if (param.equals("1.0")) {
                            Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                            startActivity(intent);
                        } else if (param.equals("2.0")) {
                            Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                            // The three parcel entries differ only in fragment_two,
                            // fragment_small_two and toubu: 2.0 sends 2, 0, "2"; 3.0 sends 1, 0,
                            // "1"; 4.0 sends 1, 6, "1". sqfh and isnav are "0" in all three.
                            intent.putExtra("fragment_two", 2);
                            intent.putExtra("fragment_small_two", 0);
                            intent.putExtra("sqfh", "0");
                            intent.putExtra("isnav", "0");
                            intent.putExtra("toubu", "2");
                            startActivity(intent);
                        } else if (param.equals("3.0")) {
                            Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                            intent.putExtra("fragment_two", 1);
                            intent.putExtra("fragment_small_two", 0);
                            intent.putExtra("sqfh", "0");
                            intent.putExtra("isnav", "0");
                            intent.putExtra("toubu", "1");
                            startActivity(intent);
                        } else if (param.equals("4.0")) {
                            Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                            intent.putExtra("fragment_two", 1);
                            intent.putExtra("fragment_small_two", 6);
                            intent.putExtra("sqfh", "0");
                            intent.putExtra("isnav", "0");
                            intent.putExtra("toubu", "1");
                            startActivity(intent);
                        } else if (param.equals("5.0")) {
                            // Routes by the isApply field; any value outside 1 to 3, including 0
                            // before the apply reply arrives, opens nothing. Here
                            // IsAPartnerActivity gets the apply extras, while the kh_service icon
                            // in onClick passes id and headPhoto instead.
                            if (isApply == 1) {
                                Intent intent = new Intent(getActivity(), PartnerActivity.class);
                                intent.putExtra("isApply", isApply + "");
                                intent.putExtra("imgWidth", imgWidth + "");
                                intent.putExtra("filePath", filePath + "");
                                // imgHeight travels as an int extra while isApply, imgWidth and
                                // filePath travel as strings, so the receiving screen must read
                                // each with the matching getter type.
                                intent.putExtra("imgHeight", imgHeight);
                                startActivity(intent);
                            } else if (isApply == 2) {
                                Intent intent = new Intent(getActivity(), PartnerActivity.class);
                                intent.putExtra("isApply", isApply + "");
                                intent.putExtra("imgWidth", imgWidth + "");
                                intent.putExtra("filePath", filePath + "");
                                intent.putExtra("imgHeight", imgHeight);
                                startActivity(intent);
                            } else if (isApply == 3) {
                                Intent intent = new Intent(getActivity(), IsAPartnerActivity.class);
                                intent.putExtra("isApply", isApply + "");
                                intent.putExtra("imgWidth", imgWidth + "");
                                intent.putExtra("filePath", filePath + "");
                                intent.putExtra("imgHeight", imgHeight);
                                startActivity(intent);
                            }
                        } else if (param.equals("6.0")) {
                            // The constant comes first in equals, so a null isVip (no profile yet)
                            // falls through every branch without throwing. VIP users get tovttype
                            // stored as "my" before BestVipTongActivity opens with tank "12345".
                            if ("1".equals(isVip)) {
                                SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                                intent.putExtra("tank", "12345");
                                startActivity(intent);
                            } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                Intent intent = new Intent(getActivity(), BestvipActivity.class);
                                intent.putExtra("ishanhsa", "2");
                                startActivity(intent);
                            } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                Intent intent = new Intent(getActivity(), BestvipActivity.class);
                                intent.putExtra("ishanhsa", "1");
                                startActivity(intent);
                            } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                SpUtils.getInstance(getContext()).setString("tovttype", "my");
                                Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                                intent.putExtra("tank", "12345");
                                startActivity(intent);
                            }
                        } else if (param.equals("7.0")) {
                            // 7.0 opens IntegralActivity, the same screen the image_vip icon
                            // opens.
                            Intent intent = new Intent(getActivity(), IntegralActivity.class);
                            startActivity(intent);
                        } else if (param.equals("8.0")) {
                            // this entry opens nothing from the sliding list
                        } else if (param.equals("9.0")) {
                            Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                            startActivity(intent);
                        } else if (param.equals("11.0")) {
                            // 11.0 to 14.0 all open ShopMoreActivity and differ only in
                            // shopmore_type: 3, 5, 2 and 4 respectively.
                            Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "3");
                            startActivity(intent);
                        } else if (param.equals("12.0")) {
                            Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "5");
                            startActivity(intent);
                        } else if (param.equals("13.0")) {
                            Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "2");
                            startActivity(intent);
                        } else if (param.equals("14.0")) {
                            Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                            intent.putExtra("shopmore_type", "4");
                            startActivity(intent);
                        } else if (param.equals("15.0")) {
                            Intent intent = new Intent(getActivity(), CouponRedemptionActivity.class);
                            startActivity(intent);
                        } else if (param.equals("10.0")) {
                            Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                            startActivity(intent);
                        }

                    }
                }
            }
        });
        // The strip scrolls sideways; the product grid below uses a two-column vertical staggered
        // layout, so items of different heights pack unevenly.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //设置方向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_xuangg.setLayoutManager(manager);
        recy_xuangg.setAdapter(hdHuaDongAdapter);

        getShoppingItemsAdapter = new GetShoppingItemsAdapter(getContext(), list_prolist);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_home_shop.setLayoutManager(manager1);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recy_home_shop.setItemAnimator(animator);
        recy_home_shop.setAdapter(getShoppingItemsAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes will not change its own size;
        // disabling nested scrolling hands scroll gestures to the enclosing ScrollView so the grid
        // moves with the rest of the page.
        recy_home_shop.setHasFixedSize(true);
        recy_home_shop.setNestedScrollingEnabled(false);
    }


    //解析用户数据
    @Override
    public void setSuccess(String string) {
        //查询我是否是vip用户
        UserInfoBean userInfoBean = new Gson().fromJson(string, UserInfoBean.class);
        // Only a code of 200 updates the fields, and only from the first record of data, which
        // must then hold at least one entry.
        if (userInfoBean.getCode() == 200) {
            List<UserInfoBean.DataBean> data = userInfoBean.getData();
            // Stored as the text of the flag, e.g. a flag of 1 becomes "1", which is what the VIP
            // branches compare against.
            isVip = data.get(0).getIsVip() + "";
            isBoundArea = data.get(0).getIsBoundArea();
            isHasNotPayVipOrder=data.get(0).getIsHasNotPayVipOrder();
            points = data.get(0).getPoint() + "";
            accountAmount = data.get(0).getAccountAmount();
            clientNo = data.get(0).getClientNo();
            // id and headPhoto are the fields that onClick passes to IsAPartnerActivity.
            id = data.get(0).getId();
            headPhoto = data.get(0).getHeadPhoto();
            // The client number is written under "clentno" here and again under "clientNo" below;
            // the id goes under "UserID".
            SpUtils.getInstance(getContext()).setString("clentno",clientNo);
            SpUtils.getInstance(getContext()).setString("UserID",id);
            int isNew  = data.get(0).getIsNew();
            int isGet  = data.get(0).getIsGet();
            String firstlog = SpUtils.getInstance(getContext()).getString("firstlog", null);
        }

        // These writes sit outside the code check, so a non-200 reply re-stores whatever the
        // fields already hold. Before any successful reply, isVip + "" makes the label read
        // "null", clientNo + "" stores "null" and accountAmount stores "0.0".
        aaa.setText(isVip + "");
        SpUtils.getInstance(getContext()).setString("isvip",isVip);
        SpUtils.getInstance(getContext()).setString("Points", points);
        SpUtils.getInstance(getContext()).setString("accountAmount", accountAmount + "");
        SpUtils.getInstance(getContext()).setString("clientNo", clientNo + "");

    }

    /**
     * A failed profile request changes nothing, leaving isVip null if no earlier reply succeeded,
     * which the image_sy_aaa tap turns into a network toast.
     */
    @Override
    public void setError(String string) {

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Most branches open their screen only when the token
        // read in onStart is non-empty and open LoginActivity otherwise; the search bar and
        // image_express open without that check.
        switch (view.getId()) {
            case R.id.rela_home_cha: {
                Intent intent = new Intent(getContext(), CommoditySearchActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.home_banner: {
                Map<String, String> map_list = new HashMap<>();
                map_list.put("group", "1");
                map_list.put("type", "1");
                Log.i("DataTokens", "token set: " + (token != null && !token.equals("")));
                break;
            }
            case R.id.image_warehouse:
                // token is the field set in onStart, so a login completed while this fragment
                // stays started is not seen here until the next onStart.
                if (token != null && !token.equals("")) {
                    Intent intent3 = new Intent(getActivity(), FreightCostActivity.class);
                    startActivity(intent3);
                } else {
                    Intent intent4 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent4);
                }

                break;
            case R.id.image_express: {
                Intent intent4 = new Intent(getActivity(), InternationalActivity.class);
                startActivity(intent4);
                break;
            }
            // image_freight opens the same ShopMoreActivity view as strip entry 11.0,
            // shopmore_type "3".
            case R.id.image_freight:
                if (token != null && !token.equals("")) {
                    Intent intent5 = new Intent(getContext(), ShopMoreActivity.class);
                    intent5.putExtra("shopmore_type", "3");
                    startActivity(intent5);
                } else {
                    Intent intent4 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent4);
                }

                break;
            case R.id.image_fuwu:
                if (token != null && !token.equals("")) {
                    Intent intent11 = new Intent(getActivity(), CustomerServiceActivity.class);
                    startActivity(intent11);
                } else {
                    Intent intent12 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent12);
                }
                break;
            case R.id.image_kh_service:
                if (token != null && !token.equals("")) {
                    // isApply stays 0 until the apply-query reply arrives, and 0 matches none of
                    // these branches, so an early tap does nothing.
                    if (isApply == 1) {
                        Intent intent8 = new Intent(getActivity(), PartnerActivity.class);
                        intent8.putExtra("isApply", isApply + "");
                        intent8.putExtra("imgWidth", imgWidth + "");
                        intent8.putExtra("filePath", filePath + "");
                        intent8.putExtra("imgHeight", imgHeight);
                        startActivity(intent8);
                    } else if (isApply == 2) {
                        Intent intent8 = new Intent(getActivity(), PartnerActivity.class);
                        intent8.putExtra("isApply", isApply + "");
                        intent8.putExtra("imgWidth", imgWidth + "");
                        intent8.putExtra("filePath", filePath + "");
                        intent8.putExtra("imgHeight", imgHeight);
                        startActivity(intent8);
                    } else if (isApply == 3) {
                        Intent intent2 = new Intent(getActivity(), IsAPartnerActivity.class);
                        intent2.putExtra("id", id);
                        intent2.putExtra("headPhoto", headPhoto);
                        startActivity(intent2);
                    }
                } else {
                    Intent intent7 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent7);
                }
                break;
            // image_integral opens WarehouseActivity and image_vip opens IntegralActivity; the
            // targets follow the code, not the view ids.
            case R.id.image_integral:
                if (token != null && !token.equals("")) {
                    Intent intent1 = new Intent(getActivity(), WarehouseActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent3 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.image_vip:
                if (token != null && !token.equals("")) {
                    Intent intent6 = new Intent(getActivity(), IntegralActivity.class);
                    startActivity(intent6);
                } else {
                    Intent intent7 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent7);
                }
                break;
            case R.id.image_partner:
                if (token != null && !token.equals("")) {
                    Intent intent9 = new Intent(getActivity(), BusinessServiceActivity.class);
                    startActivity(intent9);
                } else {
                    Intent intent10 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent10);
                }
                break;
            case R.id.image_sy_aaa:
                if (token != null && !token.equals("")) {
                    // isVip is null until a profile reply with code 200 arrives, so a tap before
                    // then shows a short toast asking the user to check the network instead of
                    // opening a page.
                    if (isVip==null){
                        Toast.makeText(getContext(), "网络连接不佳，请检查网络", Toast.LENGTH_SHORT).show();
                    }else {
                        // A VIP opens the VIP page whether or not an order is
                        // still unpaid.
                        if (isVip.equals("0") && isHasNotPayVipOrder == 0) {
                            Intent intent = new Intent(getActivity(), BestvipActivity.class);
                            intent.putExtra("ishanhsa","2");
                            startActivity(intent);
                        } else if (isVip.equals("0") && isHasNotPayVipOrder != 0) {
                            Intent intent = new Intent(getActivity(), BestvipActivity.class);
                            intent.putExtra("ishanhsa","1");
                            startActivity(intent);
                        } else if (isVip.equals("1")) {
                            SpUtils.getInstance(getContext()).setString("tovttype","my");
                            Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                            intent.putExtra("tank", "12345");
                            startActivity(intent);
                        }
                    }
                } else {
                    Intent intent7 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent7);
                }

                break;
            // image_sy_service opens CouponRedemptionActivity, the same screen as strip entry
            // 15.0.
            case R.id.image_sy_service:
                if (token != null && !token.equals("")) {
                    Intent intent6 = new Intent(getActivity(), CouponRedemptionActivity.class);
                    startActivity(intent6);
                } else {
                    Intent intent7 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent7);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void setBannerListSuccess(String string) {
        // getData is read before the code check, but the list is only walked when the code is 200.
        BannerListBean bannerListBean = new Gson().fromJson(string, BannerListBean.class);
        List<BannerListBean.DataBean> bannerListBeandata = bannerListBean.getData();
        if (bannerListBean.getCode() == 200) {
            //Banner轮播图
            imagePath = new ArrayList<>();
            for (int i = 0; i < bannerListBeandata.size(); i++) {
                imagePath.add(bannerListBeandata.get(i).getImgUrl());
            }
            // Loader, URLs, autoplay and click listener are all set again on every successful
            // reply, replacing what the previous reply installed.
            home_banner.setImageLoader(new PicassoImageLoader());
            //设置图片集合
            home_banner.setViewUrls(imagePath);
            home_banner.setAutoPlay(true);
            //点击监听
            home_banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Uses the token field from onStart, whereas the strip listener re-reads the
                    // stored token at tap time.
                    if (token == null || token.equals("")) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        int externalLinks = bannerListBeandata.get(position).getExternalLinks();
                        String url = bannerListBeandata.get(position).getUrl() + "";
                        String param = bannerListBeandata.get(position).getParam() + "";
                        // Same routing as the strip listener for most params, with the differences
                        // noted at 8.0 and 17.0.
                        if (externalLinks == 1) {
                            Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                            intent.putExtra("banner_wl", url);
                            startActivity(intent);
                        } else {
                            if (param.equals("1.0")) {
                                Intent intent = new Intent(getContext(), MyBalanceActivity.class);
                                startActivity(intent);
                            } else if (param.equals("2.0")) {
                                Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 2);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "2");
                                startActivity(intent);
                            } else if (param.equals("3.0")) {
                                Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 0);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param.equals("4.0")) {
                                Intent intent = new Intent(getActivity(), ParcelInformationActivity.class);
                                intent.putExtra("fragment_two", 1);
                                intent.putExtra("fragment_small_two", 6);
                                intent.putExtra("sqfh", "0");
                                intent.putExtra("isnav", "0");
                                intent.putExtra("toubu", "1");
                                startActivity(intent);
                            } else if (param.equals("5.0")) {
                                if (isApply == 1) {
                                    Intent intent = new Intent(getActivity(), PartnerActivity.class);
                                    intent.putExtra("isApply", isApply + "");
                                    intent.putExtra("imgWidth", imgWidth + "");
                                    intent.putExtra("filePath", filePath + "");
                                    intent.putExtra("imgHeight", imgHeight);
                                    startActivity(intent);
                                } else if (isApply == 2) {
                                    Intent intent = new Intent(getActivity(), PartnerActivity.class);
                                    intent.putExtra("isApply", isApply + "");
                                    intent.putExtra("imgWidth", imgWidth + "");
                                    intent.putExtra("filePath", filePath + "");
                                    intent.putExtra("imgHeight", imgHeight);
                                    startActivity(intent);
                                } else if (isApply == 3) {
                                    Intent intent = new Intent(getActivity(), IsAPartnerActivity.class);
                                    intent.putExtra("isApply", isApply + "");
                                    intent.putExtra("imgWidth", imgWidth + "");
                                    intent.putExtra("filePath", filePath + "");
                                    intent.putExtra("imgHeight", imgHeight);
                                    startActivity(intent);
                                }
                            } else if (param.equals("6.0")) {
                                if ("1".equals(isVip)) {
                                    SpUtils.getInstance(getContext()).setString("tovttype","my");
                                    Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                                    intent.putExtra("tank", "12345");
                                    startActivity(intent);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    Intent intent = new Intent(getActivity(), BestvipActivity.class);
                                    intent.putExtra("ishanhsa","2");
                                    startActivity(intent);
                                } else if ("0".equals(isVip) && isHasNotPayVipOrder != 0) {
                                    Intent intent = new Intent(getActivity(), BestvipActivity.class);
                                    intent.putExtra("ishanhsa","1");
                                    startActivity(intent);
                                } else if ("1".equals(isVip) && isHasNotPayVipOrder == 0) {
                                    SpUtils.getInstance(getContext()).setString("tovttype","my");
                                    Intent intent = new Intent(getActivity(), BestVipTongActivity.class);
                                    intent.putExtra("tank", "12345");
                                    startActivity(intent);
                                }
                            } else if (param.equals("7.0")) {
                                Intent intent = new Intent(getActivity(), IntegralActivity.class);
                                startActivity(intent);
                            } else if (param.equals("8.0")) {
                                // Here 8.0 opens ShopMoreActivity with shopmore_type "3", the same
                                // target as 11.0, whereas the strip listener opens nothing for
                                // 8.0.
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "3");
                                startActivity(intent);
                            } else if (param.equals("9.0")) {
                                Intent intent = new Intent(getContext(), DiscountCouponActivity.class);
                                startActivity(intent);
                            }
                            else if (param.equals("11.0")) {
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "3");
                                startActivity(intent);
                            } else if (param.equals("12.0")) {
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "5");
                                startActivity(intent);
                            }else if (param.equals("13.0")) {
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "2");
                                startActivity(intent);
                            }else if (param.equals("14.0")) {
                                Intent intent = new Intent(getContext(), ShopMoreActivity.class);
                                intent.putExtra("shopmore_type", "4");
                                startActivity(intent);
                            } else if (param.equals("15.0")) {
                                Intent intent = new Intent(getActivity(), CouponRedemptionActivity.class);
                                startActivity(intent);
                            }else if (param.equals("17.0")) {
                                Intent intent = new Intent(getActivity(), NewYearSurprisesActivity.class);
                                startActivity(intent);
                            } else if (param.equals("10.0")) {
                                Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            //设置图片圆角角度
            home_banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the carousel's corners with a 14-pixel radius over its full current
                    // size; setClipToOutline below makes that outline clip the drawn images.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            });
            home_banner.setClipToOutline(true);
        }
    }

    @Override
    public void setBannerListError(String string) {
    }

    @Override
    public void setClientSearchClientGenApplySuccess(String string) {
        // Logs the raw reply before any check.
        Log.i("sucsases", string + "-----");
        // The reply is first compared with six fixed connection-failure messages. An exact match
        // shows a toast saying the page may have been lost to a poor network; any other text,
        // including a differently worded failure, is handed to Gson as JSON.
        if (string.equals("Failed to connect to /203.0.113.10:8083") || string.equals("Unable to resolve host \"api.example\": No address associated with hostname")
                || string.equals("connect timed out") || string.equals("Failed to connect to api.example/203.0.113.10:8083")
                || string.equals("No route to host") || string.equals("timeout")) {
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            ClientSecgApplyBean clientSecgApplyBean = new Gson().fromJson(string, ClientSecgApplyBean.class);
            // Fields and their SpUtils copies change only on code 200. The copies are stored as
            // text, so a null filePath is stored as "null" and an imgHeight of 0 as "0".
            if (clientSecgApplyBean.getCode() == 200) {
                ClientSecgApplyBean.DataBean data = clientSecgApplyBean.getData();
                isApply = data.getIsApply();
                imgWidth = data.getImgWidth();
                filePath = data.getFilePath();
                imgHeight = data.getImgHeight();
                SpUtils.getInstance(getContext()).setString("isApply", isApply + "");
                SpUtils.getInstance(getContext()).setString("imgWidth", imgWidth + "");
                SpUtils.getInstance(getContext()).setString("filePath", filePath + "");
                SpUtils.getInstance(getContext()).setString("imgHeight", imgHeight + "");
            }
        }

    }

    @Override
    public void setClientSearchClientGenApplyError(String string) {
        // Shows the error text exactly as the presenter passed it.
        Toast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShoppingItemsSuccess(String string) {
        // Same six-message connection check as the apply-query reply; a match leaves the grid
        // showing its previous products.
        if (string.equals("Failed to connect to /203.0.113.10:8083") || string.equals("Unable to resolve host \"api.example\": No address associated with hostname")
                || string.equals("connect timed out") || string.equals("Failed to connect to api.example/203.0.113.10:8083")
                || string.equals("No route to host") || string.equals("timeout")) {
            Toast.makeText(getContext(), "网络可能不好，页面可能走丢了哦", Toast.LENGTH_SHORT).show();
        } else {
            // The list is cleared before parsing, so a non-200 reply leaves the grid empty after
            // the notify below instead of showing the previous products.
            list_prolist.clear();
            ProductListBean productListBean = new Gson().fromJson(string, ProductListBean.class);
            if (productListBean.getCode() == 200) {
                List<ProductListBean.DataBean> productdata = productListBean.getData();
                list_prolist.addAll(productdata);
            }
            // Runs whether or not the code was 200, keeping the adapter in step with the cleared
            // or refilled list.
            getShoppingItemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setShoppingItemsError(String string) {
        Toast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onStart() {
        super.onStart();
        //进来判断我是否有账户
        token = Util.getToken(getContext());
        hdHuaDongPresenter.setHdHuaDong("api/banner/list/6", token);
        // The push registration id from JPush is placed inside the request path, ahead of a fixed
        // trailing segment "1".
        registrationID = JPushInterface.getRegistrationID(getContext());
        bindRegistrationIdPresenter.setBindRegistrationId("api/bindRegistrationId/" + registrationID + "/1", token);
        presenter.setUserInfo("api/client/getLoginClient", token);
        bannerListPresenter.setBannerList("api/banner/list/1", token);
        clientSearchClientGenApplyPresenter.setClientSearchClientGenApply("api/client/searchClientGenApply", token);
        // Asks for page 1 with a limit of 16 and isHot set to 1; no later page is requested from
        // this class, so the grid shows at most one page.
        Map<String, String> params_shop = new HashMap<>();
        params_shop.put("page", "1");
        params_shop.put("limit", "16");
        params_shop.put("isHot", "1");
        getShoppingItemsPresenter.setShoppingItems("api/store/product/list", token, params_shop);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onPageChange(int index) {
    }

    @Override
    public void setHdHuaDongSuccess(String string) {
        // Logs the raw strip reply.
        Log.i("wuwl",string);
        // Cleared before parsing, as with the product grid, so a non-200 reply empties the strip.
        // There is no connection-message check here, so any reply text goes straight to Gson.
        list.clear();
        BannerListBean bannerListBean = new Gson().fromJson(string, BannerListBean.class);
        if (bannerListBean.getCode() == 200) {
            List<BannerListBean.DataBean> data = bannerListBean.getData();
            list.addAll(data);
        }
        // Notifying after every reply keeps the adapter and the click listener reading the same
        // contents of list.
        hdHuaDongAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHdHuaDongError(String string) {
    }

    @Override
    public void setBindRegistrationIdSuccess(String string) {

    }

    @Override
    public void setBindRegistrationIdError(String string) {
    }

    @Override
    public void setNewClientCouponSuccess(String string) {
        // The reply is parsed as AddressBean only for its code and msg: 200 shows a
        // coupon-collected toast, and any other code shows the server's msg.
        AddressBean addressBean = new Gson().fromJson(string, AddressBean.class);
        if (addressBean.getCode() == 200) {
            Toast.makeText(getContext(), "优惠券领取成功", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getContext(), addressBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNewClientCouponError(String string) {
        // Shows the error text exactly as the presenter passed it.
        Toast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();
    }
}
