/*
 * Robolectric tests that log a user in through StandInSupport, open MainActivity on its btn5 tab
 * and follow MyFragment's entries into each screen. They check labels, list sizes, dialogs, toasts
 * and started intents against the server's Store. StandInSupport.fresh() runs before every test,
 * so Store edits a test makes before opening a screen (stock, area ids, flags) shape what that
 * screen loads. The helpers chain together: myTab stores a login and builds MainActivity,
 * openFromMy opens an entry from that fragment, waitCount blocks until a list reaches a size, and
 * newDialog picks up the next dialog shown. Screens fill their views after setup returns, so
 * assertions come after waitUntil calls rather than straight after building an activity.
 */
package com.example.yimi_app_android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.activity.AccountDetailsActivity;
import com.example.yimi_app_android.activity.AddLocationActivity;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BestvipActivity;
import com.example.yimi_app_android.activity.CouponRedemptionActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.DiscountCouponActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.LocationActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MCDetailsActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MessageNotSubpageActivity;
import com.example.yimi_app_android.activity.MessageNotificationActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.OneMeterIntelligenceActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.PhotoPaymentOrderActivity;
import com.example.yimi_app_android.activity.RechargeActivity;
import com.example.yimi_app_android.activity.TheInteractiveMessageActivity;
import com.example.yimi_app_android.activity.UnsbscribeAgrActivity;
import com.example.yimi_app_android.activity.UnsubscribeActivity;
import com.example.yimi_app_android.activity.WithdrawActivity;
import com.example.yimi_app_android.adapter.HistoricalCouponAdapter;
import com.example.yimi_app_android.fragments.Fragment_One;
import com.example.yimi_app_android.fragments.Fragment_Three;
import com.example.yimi_app_android.fragments.Fragment_Two;
import com.example.yimi_app_android.fragments.MyFragment;
import com.example.yimi_app_android.fragments.Vipmc_Shop_fragment;
import com.example.yimi_app_android.fragments.Vipmc_fragment;
import com.example.yimi_app_android.fragments.Vipsp_Shop_fragment;
import com.example.yimi_app_android.fragments.Vipsp_fragment;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import standin.server.Store;

import static com.example.yimi_app_android.StandInSupport.fragment;
import static com.example.yimi_app_android.ScreenSupport.*;
import static com.example.yimi_app_android.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab and its screens: membership, code-word coupons, my coupons, points products,
 * balance, customer service, notifications, community messages and account cancellation, driven
 * from MainActivity's 我的 tab against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /**
     * JUnit runs this before every test method, so whatever StandInSupport.fresh() prepares is in
     * place before a test reads the Store or builds an activity.
     */
    @Before
    public void setUp() {
        StandInSupport.fresh();
    }

    // ------------------------------------------------------------------ helpers

    private static Context app() {
        // Robolectric's application context; the shared preferences, system services and
        // Util.getToken calls below all go through it.
        return RuntimeEnvironment.getApplication();
    }

    private static Store store() {
        // Tests read and change the Store's records in place, and those changes are what the
        // screens load afterwards.
        return StandInSupport.server().store();
    }

    private static Store.User me() {
        // Looked up on each call rather than cached, so later field changes such as cancelled or
        // accountAmount are seen by the assertions that follow.
        return store().userByPhone("13800000000");
    }

    /** Logs in, then MainActivity (privacy policy agreed before) on the My tab with the user shown. */
    private static MyFragment myTab(String phone) {
        // Logging in comes first so the token is already stored when MainActivity and MyFragment
        // are created.
        StandInSupport.login(phone);
        MyFragment my = myTab();
        // The tests treat the "ID：" prefix on the ID label as the sign that the logged-in user's
        // data has arrived, so callers can assert the other labels at once.
        waitUntil(() -> text(my.getView(), R.id.text_my_no).startsWith("ID："));
        return my;
    }

    /** MainActivity (privacy policy agreed before) on the My tab, with whatever token is stored. */
    private static MyFragment myTab() {
        // commit() writes synchronously, so the isFirstRun flag is in the "share" preferences
        // before MainActivity is created and reads it.
        app().getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        // setup() takes the activity through create, start and resume, so the fragments exist
        // before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // btn5 switches MainActivity to the My tab; fragment() then finds the MyFragment instance
        // it hosts.
        main.findViewById(R.id.btn5).performClick();
        return fragment(main, MyFragment.class);
    }

    /** Clicks a view and starts the screen it opened with the intent it was given. */
    @SuppressWarnings("unchecked")

    /** A My-tab entry's screen. */
    private static <T extends Activity> T openFromMy(MyFragment my, int entry, Class<T> expected) {
        // The click goes through the fragment's host activity, so the started intent is recorded
        // on that activity.
        return open(my.getActivity(), my.getView().findViewById(entry), expected);
    }

    private static RecyclerView waitCount(View root, int id, int n) {
        // The list is looked up once and captured by the lambda, so the wait polls the same
        // RecyclerView each time.
        RecyclerView r = root.findViewById(id);
        // Matches an exact count, not a minimum; for example, waitCount(v, R.id.recy_dis_keyong,
        // 4) returns only once the usable-coupon list holds four rows.
        waitUntil(() -> count(r) == n);
        return r;
    }

    /** Waits for a dialog newer than {@code before} and returns its window's views. */
    private static View newDialog(Dialog before) {
        // Comparing identity with before skips a dialog that was already the latest before the
        // click, and isShowing skips one already dismissed; when before is null, any showing
        // dialog qualifies.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        // The decor view is returned so the dialog's content ids can be found with findViewById by
        // the caller.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    // ------------------------------------------------------------------ the My tab

    /** The tab shows the user from getLoginClient, and every entry opens its screen. */
    @Test
    public void myTab_showsUser_andEachEntryOpensItsScreen() {
        MyFragment my = myTab("13800000000");
        View v = my.getView();
        // These expected values belong to user 13800000000 in the Store; the VIP label is built
        // from vipExpireTime, so it follows the record rather than a fixed date.
        assertEquals("小米粒", text(v, R.id.text_my_name));
        assertEquals("ID：YM1001", text(v, R.id.text_my_no));
        assertEquals("会员 " + me().vipExpireTime + "到期", text(v, R.id.text_my_vip));
        assertEquals("余额：￥500.0", text(v, R.id.text_my_balance));

        // Each pair holds an entry view id and the activity its click must start; both the balance
        // label and text_my_yue lead to MyBalanceActivity.
        Object[][] entries = {
                {R.id.text_my_balance, MyBalanceActivity.class}, {R.id.text_my_yue, MyBalanceActivity.class},
                {R.id.text_my_coupon, DiscountCouponActivity.class}, {R.id.text_my_integral, IntegralActivity.class},
                {R.id.text_my_message, MessageNotificationActivity.class},
                {R.id.text_my_interact, TheInteractiveMessageActivity.class},
                {R.id.text_my_inform, OneMeterIntelligenceActivity.class},
                {R.id.text_my_parcel, ParcelInformationActivity.class}, {R.id.text_my_address, LocationActivity.class},
                {R.id.text_my_service, CustomerServiceActivity.class},
                {R.id.text_my_unsubscribe, UnsubscribeActivity.class}};
        for (Object[] e : entries) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> target = (Class<? extends Activity>) e[1];
            // The view is found again under the tab's root for each entry, and clicked is given
            // the class that entry must start.
            clicked(my.getActivity(), v.findViewById((Integer) e[0]), target);
        }
    }

    // ------------------------------------------------------------------ account cancellation

    /** The unticked agreement is refused; ticked, the account is cancelled and cannot log in again. */
    @Test
    public void j5_cancelAccount_untickedRefused_thenCancelled_tokenDead_andLoginRefused() {
        UnsubscribeActivity un = openFromMy(myTab("13800000000"), R.id.text_my_unsubscribe, UnsubscribeActivity.class);
        // The token is saved before cancelling so it can be written back later, to show the server
        // now refuses it.
        String token = Util.getToken(app());
        // With the agreement unticked, the plain cancel button must refuse with the read-and-agree
        // toast and leave the account's cancelled flag false.
        clickToast(un.findViewById(R.id.btn_unsub_dan), "请先阅读并同意《示例平台账号注销须知》");
        assertFalse(me().cancelled);

        UnsbscribeAgrActivity notice = open(un, un.findViewById(R.id.text_cancellation_notice), UnsbscribeAgrActivity.class);
        ShadowWebView web = shadowOf((WebView) notice.findViewById(R.id.web_unsbscr_rules));
        // The notice screen loads its text into the WebView with loadDataWithBaseURL, so the
        // shadow records that call once the content arrives.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("示例平台账号注销须知"));

        // Ticking image_zhux_zh makes btn_unsub visible; the cancel request is then sent through
        // that button.
        un.findViewById(R.id.image_zhux_zh).performClick();
        assertEquals(View.VISIBLE, un.findViewById(R.id.btn_unsub).getVisibility());
        // Clearing the recorded toasts keeps the wait below from matching a toast shown earlier in
        // the test.
        ShadowToast.reset();
        un.findViewById(R.id.btn_unsub).performClick();
        waitUntil(() -> "账号注销申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(me().cancelled);
        // After the request, the stored token must be the empty string and LoginActivity the next
        // started screen.
        assertEquals("", Util.getToken(app()));
        assertEquals(LoginActivity.class.getName(), shadowOf(un).getNextStartedActivity().getComponent().getClassName());

        // Writing the old token back under "token" makes the next myTab call send a token that
        // belongs to a cancelled account.
        SpUtils.getInstance(app()).setString("token", token);
        MyFragment dead = myTab();
        // With that token, the tab must fall back to the logged-out name instead of showing the
        // user.
        waitUntil(() -> text(dead.getView(), R.id.text_my_name).equals("请先登录"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("123456");
        // Logging in again with the same phone and password must be refused with the cancellation
        // message, and the login screen must stay open.
        clickToast(login.findViewById(R.id.btn_login), "该账号已申请注销");
        assertFalse(login.isFinishing());
    }

    // ------------------------------------------------------------------ the VIP centre

    /**
     * A member's 会员中心 shows this month's coupons, the coupon packs (bought one marked), the
     * points products over two pages and the member products over two pages; buying a pack opens
     * the payment for it; the back button returns to the My tab. A non-member is sent to 开通会员.
     */
    @Test
    public void j18_vipCentre_couponsPacksProducts_buyPack_back_andNonMemberToOpenVip() {
        MyFragment my = myTab("13800000000");
        Intent in = clicked(my.getActivity(), my.getView().findViewById(R.id.text_my_vipcenter), BestVipTongActivity.class);
        // The activity is then built from this exact intent, so it receives the extras the My tab
        // set, tank "12345" among them.
        assertEquals("12345", in.getStringExtra("tank"));
        BestVipTongActivity vip = Robolectric.buildActivity(BestVipTongActivity.class, in).setup().get();
        View v = root(vip);
        // zsj_num reaching "3" marks this month's coupons as loaded; rec_kyyhj must hold the same
        // three rows.
        waitUntil(() -> text(v, R.id.zsj_num).equals("3"));
        assertEquals(3, count(v.findViewById(R.id.rec_kyyhj)));
        assertEquals("YM1001", text(v, R.id.text_bestvip_ym));
        RecyclerView packs = waitCount(v, R.id.recy_bestvip_jialb, 2);
        assertEquals("优惠券加量包A", text(row(packs, 0), R.id.text_mst_jlb));
        assertEquals(View.VISIBLE, row(packs, 0).findViewById(R.id.btn_shop_buyft).getVisibility());
        // The second pack is the one already bought: its onbuyft marker is shown and its buy
        // button hidden, while the first pack keeps its buy button.
        assertEquals(View.VISIBLE, row(packs, 1).findViewById(R.id.btn_shop_onbuyft).getVisibility());
        assertEquals(View.GONE, row(packs, 1).findViewById(R.id.btn_shop_buyft).getVisibility());

        // The activity hosts four fragments, and each loads its own list; the expected sizes 3, 1,
        // 3 and 2 come from the Store.
        waitCount(fragment(vip, Vipmc_fragment.class).getView(), R.id.recy_vipmc, 3);
        waitCount(fragment(vip, Vipsp_fragment.class).getView(), R.id.recy_vipsp, 1);
        RecyclerView shop1 = waitCount(fragment(vip, Vipsp_Shop_fragment.class).getView(), R.id.recy_vipsp_shop, 3);
        assertEquals("日本进口抹茶饼干", text(row(shop1, 0), R.id.text_biv_name));
        // This fragment's list also has the id recy_vipsp_shop, so fragment() scoping keeps it
        // apart from the Vipsp_Shop_fragment list.
        waitCount(fragment(vip, Vipmc_Shop_fragment.class).getView(), R.id.recy_vipsp_shop, 2);

        Dialog before = ShadowDialog.getLatestDialog();
        row(packs, 0).findViewById(R.id.btn_shop_buyft).performClick();
        View sheet = newDialog(before);
        assertEquals("优惠券加量包A", text(sheet, R.id.text_bap_jial_name));
        // The sheet totals pack A at 30, and the payment intent carries it as "30.0", along with
        // pay_type "2" and addId "1".
        assertEquals("30", text(sheet, R.id.text_bap_heji));
        Intent pay = clicked(vip, sheet.findViewById(R.id.rela_bap_zhif), PhotoPaymentOrderActivity.class);
        assertEquals("2", pay.getStringExtra("pay_type"));
        assertEquals("30.0", pay.getStringExtra("payPrice"));
        assertEquals("1", pay.getStringExtra("addId"));

        // The default of -1 makes a missing manss extra fail; the back button must send
        // MainActivity to tab 4.
        assertEquals(4, clicked(vip, v.findViewById(R.id.image_beviptong_fin), MainActivity.class)
                .getIntExtra("manss", -1));

        MyFragment other = myTab("13900000000");
        // The second user is not a member, so the label reads "普通用户" and the same entry opens
        // BestvipActivity with ishanhsa "2" instead.
        assertEquals("普通用户", text(other.getView(), R.id.text_my_vip));
        BestvipActivity open = openFromMy(other, R.id.text_my_vipcenter, BestvipActivity.class);
        assertEquals("2", open.getIntent().getStringExtra("ishanhsa"));
        assertEquals("开通会员", text(root(open), R.id.text_all));
    }

    // ------------------------------------------------------------------ the code word and my coupons

    /** An empty word is refused, a wrong one toasts the server's message, a word grants its coupon once. */
    @Test
    public void j19_codeWord_emptyAndWrongRefused_grantedOnce_sameWordAgain() {
        StandInSupport.login("13800000000");
        // Only a login is needed here; the screen is built directly rather than reached through
        // the My tab.
        CouponRedemptionActivity cr = Robolectric.buildActivity(CouponRedemptionActivity.class).setup().get();
        EditText word = cr.findViewById(R.id.edit_coured_anhao);
        View get = cr.findViewById(R.id.btn_douone_success);
        // A word made only of spaces must get the same refusal as an empty one.
        word.setText("  ");
        clickToast(get, "请先输入暗号");
        word.setText("不对的暗号");
        // A wrong word must toast the server's message rather than open the success dialog.
        clickToast(get, "暗号不正确");

        word.setText("YIMI2024");
        Dialog before = ShadowDialog.getLatestDialog();
        get.performClick();
        View ok = newDialog(before);
        // The granted coupon is found by its word, and its userId of "1001" ties it to the
        // logged-in user.
        Store.Coupon granted = store().coupons().stream().filter(c -> "YIMI2024".equals(c.word)).findFirst().get();
        assertEquals("1001", granted.userId);
        // The dialog's deadline line is built from that coupon's couponExpireTime, so it follows
        // the Store value.
        assertEquals("截止到" + granted.couponExpireTime + "哦~", text(ok, R.id.text_cousuc_time));

        before = ShadowDialog.getLatestDialog();
        get.performClick();
        View again = newDialog(before);
        // Redeeming the same word again opens a dialog with the everyday error line shown, and the
        // Store still holds exactly one coupon for the word.
        assertEquals(View.VISIBLE, again.findViewById(R.id.text_cousuc_everyday_errto).getVisibility());
        assertEquals(1, store().coupons().stream().filter(c -> "YIMI2024".equals(c.word)).count());

        word.setText("抢光了");
        before = ShadowDialog.getLatestDialog();
        get.performClick();
        // The third word, "抢光了", opens another dialog in which the time error line stays hidden.
        assertEquals(View.GONE, newDialog(before).findViewById(R.id.text_cousuc_time_errto).getVisibility());

        DiscountCouponActivity dc = Robolectric.buildActivity(DiscountCouponActivity.class).setup().get();
        // The usable list must now reach five rows, one of them the granted coupon.
        RecyclerView usable = waitCount(root(dc), R.id.recy_dis_keyong, 5);
        boolean shown = false;
        // Row order is not asserted, so the loop ORs over all five rows and only requires that one
        // of them names the code-word coupon.
        for (int i = 0; i < 5; i++) {
            shown |= text(row(usable, i), R.id.text_his_cou_name).equals("暗号专享券");
        }
        assertTrue(shown);
    }

    /** My coupons: the usable ones and, on the other tab, the used and expired ones; none shows the empty text. */
    @Test
    public void myCoupons_usableAndPast_andEmptyForNewUser() {
        DiscountCouponActivity dc = openFromMy(myTab("13800000000"), R.id.text_my_coupon, DiscountCouponActivity.class);
        View v = root(dc);
        // Both lists load on open, four usable and two past, though only one is visible at a time.
        RecyclerView usable = waitCount(v, R.id.recy_dis_keyong, 4);
        RecyclerView past = waitCount(v, R.id.recy_dis_lishi, 2);
        assertEquals("会员月度券 满100减10", text(row(usable, 0), R.id.text_his_cou_name));
        // Tapping the history tab swaps visibility: the past list is shown and the usable list
        // hidden.
        dc.findViewById(R.id.text_dis_lishi).performClick();
        assertEquals(View.VISIBLE, past.getVisibility());
        assertEquals(View.GONE, usable.getVisibility());
        assertEquals("EMS专线券", text(row(past, 0), R.id.text_his_cou_name));
        assertEquals(View.GONE, v.findViewById(R.id.text_dis_wu).getVisibility());
        // a row that showed the EMS coupon's channels, reused for a coupon without channels
        HistoricalCouponAdapter a = (HistoricalCouponAdapter) past.getAdapter();
        HistoricalCouponAdapter.Holder h = a.createViewHolder(past, 0);
        // Position 0 is the EMS coupon, whose channel label is shown; binding position 1 into the
        // same holder must hide the label again, as it would when a recycled row is reused.
        a.bindViewHolder(h, 0);
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.text_his_cou_qud).getVisibility());
        a.bindViewHolder(h, 1);
        assertEquals(View.GONE, h.itemView.findViewById(R.id.text_his_cou_qud).getVisibility());

        StandInSupport.login("13900000000");
        DiscountCouponActivity none = Robolectric.buildActivity(DiscountCouponActivity.class).setup().get();
        // A user with no coupons must end up with the empty text visible.
        waitUntil(() -> none.findViewById(R.id.text_dis_wu).getVisibility() == View.VISIBLE);
    }

    // ------------------------------------------------------------------ points products

    /** Points products: my points and the products at the member price; a row opens its detail. */
    @Test
    public void pointsProducts_memberPrices_rowOpensDetail() {
        // The second points product's stock is set to 0 before the screen opens, so the list loads
        // it as sold out at row 1.
        store().pointProducts().get(1).remainStock = 0;
        IntegralActivity ia = openFromMy(myTab("13800000000"), R.id.text_my_integral, IntegralActivity.class);
        View v = root(ia);
        RecyclerView list = waitCount(v, R.id.recy_integral, 4);
        // The user's points total is 520.
        assertEquals("520", text(v, R.id.text_integral_num));
        assertEquals("桌面收纳盒", text(row(list, 0), R.id.text_mibi_shop_name));
        assertEquals("400米币", text(row(list, 0), R.id.text_mibi_jiage));
        assertEquals("1000米币", text(row(list, 2), R.id.text_mibi_jiage));
        // none left of 30: out of stock, no exchange button
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.btn_mibi_liji_kucbuz).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btn_mibi_liji_duih).getVisibility());

        // Tapping row 1 opens MCDetailsActivity with id "2" and price "680", both passed as
        // strings; the detail screen then fetches the name.
        MCDetailsActivity d = open(ia, row(list, 1), MCDetailsActivity.class);
        assertEquals("2", d.getIntent().getStringExtra("id"));
        assertEquals("680", d.getIntent().getStringExtra("price"));
        waitUntil(() -> text(root(d), R.id.text_mcd_name).equals("旅行颈枕"));
        // Row 0's exchange button also opens the detail screen, this time with id "1".
        assertEquals("1", clicked(ia, row(list, 0).findViewById(R.id.btn_mibi_liji_duih), MCDetailsActivity.class)
                .getStringExtra("id"));
    }

    // ------------------------------------------------------------------ customer service

    /** The three FAQ tabs, the mall tab paging five at a time and wrapping, phone, online sheet and 会员中心. */
    @Test
    public void j20_customerService_faqTabs_pagingWraps_phoneAndVipCentre() {
        CustomerServiceActivity cs = openFromMy(myTab("13800000000"), R.id.text_my_service, CustomerServiceActivity.class);
        // The first FAQ tab loads two questions.
        RecyclerView one = waitCount(fragment(cs, Fragment_One.class).getView(), R.id.rec_oneaa, 2);
        assertEquals("包裹多久能入库？", text(row(one, 0), R.id.text_faq_title));
        View two = fragment(cs, Fragment_Two.class).getView();
        RecyclerView mall = waitCount(two, R.id.rec_twoaa, 5);
        // The mall tab pages five at a time: one press shows the one question left on the next
        // page, and a second press wraps back to the first five.
        two.findViewById(R.id.text_hyh_d).performClick();
        assertEquals(1, count(mall));
        assertEquals("秒杀商品可以买几件？", text(row(mall, 0), R.id.text_faq_title));
        two.findViewById(R.id.text_hyh_d).performClick();
        assertEquals(5, count(mall));
        ((ViewPager) cs.findViewById(R.id.viewpager_cust)).setCurrentItem(2);
        RecyclerView member = waitCount(fragment(cs, Fragment_Three.class).getView(), R.id.rec_oneaa, 2);
        assertEquals("会员有哪些权益？", text(row(member, 0), R.id.text_faq_title));

        cs.findViewById(R.id.btn_cuskehu_service).performClick();
        // The phone button starts an intent whose data is the tel: URI of the service number.
        assertEquals("tel:4000000000", shadowOf(cs).getNextStartedActivity().getDataString());
        // 在线客服: the region sheet; with no WeChat installed a region opens nothing.
        Intent last = shadowOf(cs).peekNextStartedActivity();
        Dialog before = ShadowDialog.getLatestDialog();
        cs.findViewById(R.id.btn_service_online).performClick();
        View sheet = newDialog(before);
        sheet.findViewById(R.id.text_kf_hgclick).performClick();
        // Tapping a region must start nothing, so peek still returns the same object.
        assertTrue(last == shadowOf(cs).peekNextStartedActivity());
        sheet.findViewById(R.id.image_kfcustcha).performClick();
        // The close icon dismisses the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 会员中心 follows the user's isVip, which has no mark on the screen: tap until it opens.
        waitUntil(() -> {
            // The tap is repeated on each pass and the wait stops once peek returns a new intent,
            // which is the one 会员中心 started.
            cs.findViewById(R.id.te_huiyzx).performClick();
            return shadowOf(cs).peekNextStartedActivity() != last;
        });
        Intent vip = shadowOf(cs).getNextStartedActivity();
        assertEquals(BestVipTongActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("12345", vip.getStringExtra("tank"));
    }

    // ------------------------------------------------------------------ the balance

    /** The balance, refreshed on return; its three buttons; back returns to the My tab. */
    @Test
    public void j21_balance_refreshedOnReturn_buttons_backToMyTab() {
        MyFragment my = myTab("13800000000");
        Intent in = clicked(my.getActivity(), my.getView().findViewById(R.id.text_my_yue), MyBalanceActivity.class);
        ActivityController<MyBalanceActivity> c = Robolectric.buildActivity(MyBalanceActivity.class, in).setup();
        MyBalanceActivity b = c.get();
        // The first load shows the Store balance of 500.0.
        waitUntil(() -> text(root(b), R.id.text_kybalance).equals("500.0"));
        // The amount is raised after the first load, so only a reload on return can show 620.5.
        me().accountAmount = 620.5;
        // the app goes to the background with notifications off; back, it reports them off
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityManager am = app().getSystemService(ActivityManager.class);
        // The process list is set to cached importance before stopping, and to foreground before
        // restarting, so the screen sees the app leave and come back.
        shadowOf(am).setProcesses(List.of(process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)));
        c.pause().stop();
        shadowOf(am).setProcesses(List.of(process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
        c.restart().start().resume();
        waitUntil(() -> text(root(b), R.id.text_kybalance).equals("620.5"));
        // The user's isOpenAll becomes "2" once the screen reports on return that notifications
        // are off.
        assertEquals("2", me().isOpenAll);

        clicked(b, b.findViewById(R.id.btn_chongz), RechargeActivity.class);
        clicked(b, b.findViewById(R.id.btn_tix), WithdrawActivity.class);
        clicked(b, b.findViewById(R.id.lin_mingx), AccountDetailsActivity.class);
        // The back control is head_finish inside the inc_yueaa include, so it is found through
        // that include.
        View back = b.findViewById(R.id.inc_yueaa).findViewById(R.id.head_finish);
        // Back must start MainActivity on tab 4 and finish the balance screen.
        assertEquals(4, clicked(b, back, MainActivity.class).getIntExtra("manss", -1));
        assertTrue(b.isFinishing());
    }

    private static ActivityManager.RunningAppProcessInfo process(int importance) {
        // This process's own pid is used so that the shadowed ActivityManager lists an entry for
        // the running app with the given importance.
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
        p.pid = android.os.Process.myPid();
        p.importance = importance;
        return p;
    }

    // ------------------------------------------------------------------ addresses

    /**
     * Editing the default address keeps it the default unless its switch is turned off; an
     * address in a country with id types shows its declaration fields.
     */
    @Test
    public void addressEdit_defaultKeptUnlessSwitchedOff_declarationShown() {
        // The first address is held here so its isdefaultAddress flag can be checked after each
        // save.
        Store.Address li = store().addresses().get(0);
        // The second address is moved to area 2, and the second area is given card id "1", so
        // editing that address must show the declaration list.
        store().addresses().get(1).areaid = 2;
        store().areas().get(1).cardIds = List.of("1");
        LocationActivity loc = openFromMy(myTab("13800000000"), R.id.text_my_address, LocationActivity.class);
        RecyclerView rows = waitCount(root(loc), R.id.recy_location, 2);
        AddLocationActivity japan = open(loc, row(rows, 1).findViewById(R.id.btn_loc_edit), AddLocationActivity.class);
        waitUntil(() -> japan.findViewById(R.id.rec_add_declaration_information).getVisibility() == View.VISIBLE);

        AddLocationActivity edit = open(loc, row(rows, 0).findViewById(R.id.btn_loc_edit), AddLocationActivity.class);
        // Saving the default address unchanged keeps isdefaultAddress at 1.
        clickToast(edit.findViewById(R.id.btn_submit_forecast_bj), "地址修改成功");
        assertEquals(1, li.isdefaultAddress);
        AddLocationActivity off = open(loc, row(rows, 0).findViewById(R.id.btn_loc_edit), AddLocationActivity.class);
        // Turning sw_mrdz off before saving drops the flag to 0.
        off.findViewById(R.id.sw_mrdz).performClick();
        clickToast(off.findViewById(R.id.btn_submit_forecast_bj), "地址修改成功");
        assertEquals(0, li.isdefaultAddress);
    }

    // ------------------------------------------------------------------ notifications

    /**
     * Unread count; a row is read and opens its target (the detail, the VIP centre, whose back
     * button returns to the My tab); delete, a notice already gone refused; read all.
     */
    @Test
    public void j22_notifications_readOne_routes_delete_goneRefused_readAll() {
        MessageNotificationActivity mn = openFromMy(myTab("13800000000"), R.id.text_my_message,
                MessageNotificationActivity.class);
        View v = root(mn);
        // Four notices load, and the header counts two of them unread; row 1 shows the unread
        // marker and row 2 does not.
        RecyclerView rv = waitCount(v, R.id.recy_messnot, 4);
        waitUntil(() -> text(v, R.id.text_yijfk).equals("全部已读(2)"));
        assertEquals("余额到账通知", text(row(rv, 0), R.id.text_mesnot_title));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.text_mesnot_weidu).getVisibility());
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.text_mesnot_weidu).getVisibility());

        MessageNotSubpageActivity sub = open(mn, row(rv, 1), MessageNotSubpageActivity.class);
        waitUntil(() -> text(root(sub), R.id.text_mns_title).equals("包裹入库通知"));
        // Opening row 1 sets only notice 40002's isLook to 2, while 40001 stays at 1, so only the
        // opened notice becomes read.
        waitUntil(() -> notice(40002).isLook == 2);
        assertEquals(1, notice(40001).isLook);
        // Row 2 routes to the VIP centre, whose back button must send MainActivity to tab 4.
        BestVipTongActivity vip = open(mn, row(rv, 2), BestVipTongActivity.class);
        assertEquals(4, clicked(vip, vip.findViewById(R.id.image_beviptong_fin), MainActivity.class)
                .getIntExtra("manss", -1));

        // Deleting row 3 shrinks the list to three and removes notice 40004 from the Store.
        clickToast(deleteButton(rv, 3), "通知删除成功");
        waitCount(v, R.id.recy_messnot, 3);
        assertEquals(null, notice(40004));
        // Notice 40003 is removed from the Store behind the screen, so deleting its row, now at
        // index 2, must be refused with "通知不存在".
        store().notices().remove(notice(40003));
        clickToast(deleteButton(rv, 2), "通知不存在");

        clickToast(v.findViewById(R.id.text_yijfk), "通知查看成功");
        waitUntil(() -> text(v, R.id.text_yijfk).equals("全部已读(0)"));
        // After read-all, user 1001 has no notices left with isLook 1.
        assertEquals(0, store().notices().stream().filter(n -> n.isLook == 1 && "1001".equals(n.userId)).count());

        // a delete refused by the server after one that succeeded leaves its row; back on the
        // screen with the list refused, no old row is left to tap
        ActivityController<MessageNotificationActivity> c = Robolectric.buildActivity(MessageNotificationActivity.class).setup();
        // A fresh screen lists the two notices left: four, minus 40004 deleted and 40003 removed.
        RecyclerView again = waitCount(root(c.get()), R.id.recy_messnot, 2);
        clickToast(deleteButton(again, 0), "通知删除成功");
        waitCount(root(c.get()), R.id.recy_messnot, 1);
        me().cancelled = true;
        // With the account cancelled, the server refuses the delete with the login toast, and the
        // remaining row must stay in the list.
        clickToast(deleteButton(again, 0), "请先登录");
        assertEquals(1, count(again));
        // The restart reloads the list; the server refuses that too, so the list must empty and no
        // holder is left at position 0.
        c.pause().stop().restart().start().resume();
        waitUntil(() -> count(again) == 0);
        assertEquals(null, again.findViewHolderForAdapterPosition(0));
    }

    private static Store.Notice notice(int id) {
        // Returns null when no notice has the id, which lets the deletion checks use
        // assertEquals(null, ...).
        return store().notices().stream().filter(n -> n.id == id).findFirst().orElse(null);
    }

    /** The 删除 item of the row's swipe menu (the row view comes first, the menu items after it). */
    private static View deleteButton(RecyclerView rv, int i) {
        // The row is the swipe container: child 0 is the row view and child 1 the delete item.
        ViewGroup swipe = (ViewGroup) row(rv, i);
        TextView delete = (TextView) swipe.getChildAt(1);
        // The label is checked so that a change in the menu's child order fails here rather than
        // tapping the wrong item.
        assertEquals("删除", delete.getText().toString());
        return delete;
    }

    // ------------------------------------------------------------------ community messages and notices

    /** Who left messages on my items and who followed me, and the official notices. */
    @Test
    public void j23_interactionMessages_andOfficialNotices() {
        MyFragment my = myTab("13800000000");
        TheInteractiveMessageActivity im = openFromMy(my, R.id.text_my_interact, TheInteractiveMessageActivity.class);
        // Three interaction rows load for the user's items and followers.
        RecyclerView rows = waitCount(root(im), R.id.recy_theinme, 3);
        // The main line joins the other user's name and the action with three spaces, and the
        // child line holds the message text.
        assertEquals("东京小铺   给您留言了", text(row(rows, 0), R.id.text_the_main));
        assertEquals("还在吗？可以便宜点吗", text(row(rows, 0), R.id.text_the_child));
        assertEquals("首尔阿姨   关注了您", text(row(rows, 1), R.id.text_the_main));

        OneMeterIntelligenceActivity om = openFromMy(my, R.id.text_my_inform, OneMeterIntelligenceActivity.class);
        // The official notices screen loads two rows, each with a title and content.
        RecyclerView notes = waitCount(root(om), R.id.recy_mesnots_onemetint, 2);
        assertEquals("社区公约更新", text(row(notes, 0), R.id.text_mesnots_title));
        assertEquals("交易时请使用平台担保，谨防诈骗。", text(row(notes, 1), R.id.text_mesnots_content));
    }
}
