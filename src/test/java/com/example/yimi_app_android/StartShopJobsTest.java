/*
 * Drives the app's start screens and shop catalogue end to end under Robolectric, against the one
 * server that StandInSupport shares across the run and that setUp puts back to its seed data
 * before every test. Each test builds the real activities and clicks their views. It then relies
 * on waitUntil, which idles the main looper until the server has answered every call and the
 * screens have handled the replies. Assertions read texts, list rows, toasts, the next started
 * intent or the server's Store directly. Several tests change the Store to set up a case, so that
 * change has to happen before the screen that reads it loads.
 */
package com.example.yimi_app_android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.activity.BannerWebViewActivity;
import com.example.yimi_app_android.activity.BestVipTongActivity;
import com.example.yimi_app_android.activity.BusinessServiceActivity;
import com.example.yimi_app_android.activity.CouponRedemptionActivity;
import com.example.yimi_app_android.activity.CustomerServiceActivity;
import com.example.yimi_app_android.activity.FavoriteActivity;
import com.example.yimi_app_android.activity.FreightCostActivity;
import com.example.yimi_app_android.activity.HonghuXieyiActivity;
import com.example.yimi_app_android.activity.IntegralActivity;
import com.example.yimi_app_android.activity.InternationalActivity;
import com.example.yimi_app_android.activity.LoginActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MyBalanceActivity;
import com.example.yimi_app_android.activity.NewYearSurprisesActivity;
import com.example.yimi_app_android.activity.PartnerActivity;
import com.example.yimi_app_android.activity.ShopMoreActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.activity.ShoppingTrolleyActivity;
import com.example.yimi_app_android.activity.TheEvaluationDetailsActivity;
import com.example.yimi_app_android.activity.WarehouseActivity;
import com.example.yimi_app_android.activity.YinsiZhengceActivity;
import com.example.yimi_app_android.fragments.HomeFragment;
import com.example.yimi_app_android.fragments.ShopFragment;
import com.example.yimi_app_android.units.SpUtils;
import com.example.yimi_app_android.units.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
 * The start (privacy policy, login, start-up calls, usual country) and the shop
 * catalogue (home, shortcuts, shop tab, themed lists, product detail,
 * favourites), driven through the app's own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartShopJobsTest {

    /**
     * Names of seeded hot products, numbered by the product id the tests open them with (product
     * 101 shows HOT_101, product 103 shows HOT_103). Each sort test is written as an ordering of
     * these five.
     */
    private static final String HOT_101 = "日本进口抹茶饼干", HOT_102 = "韩国保湿面霜", HOT_103 = "无线蓝牙耳机",
            HOT_105 = "进口坚果礼盒", HOT_107 = "日本保温杯";

    /**
     * Runs before every test because tests write to the shared Store (favourites, coupons,
     * reviews, user flags), and the server lives for the whole run.
     */
    @Before
    public void setUp() {
        // On first use this also starts the server and sets the yimi.base_url property, so it has
        // to run before any screen is built.
        StandInSupport.fresh();
    }

    // ------------------------------------------------------------------ helpers

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Store store() {
        // Tests both read the server's data through this and change it to set up a case before a
        // screen loads.
        return StandInSupport.server().store();
    }

    private static Store.User user(String id) {
        // get() throws if no user has the id, which fails the test at once. Going by what the
        // tests assert, 1001 is the account most tests log in as, and 1002 is the one that gets
        // the country dialog.
        return store().users().stream().filter(u -> u.id.equals(id)).findFirst().get();
    }

    /** The privacy policy was agreed on an earlier run. */
    private static void agreed() {
        // The j1 tests show that refusing leaves isFirstRun true and agreeing sets it false, so
        // writing false here stands for an earlier agreement. commit() writes synchronously, so
        // the flag is stored before the activity reads it.
        app().getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
    }

    private static MainActivity main(Intent intent) {
        // A null intent builds the activity with Robolectric's default intent. setup() takes it
        // through create, start and resume and makes it visible before returning.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** MainActivity after an earlier agreement, on the tab of the given bottom button. */
    private static <T extends Fragment> T tab(int button, Class<T> type) {
        // Without this, the privacy dialog comes up when MainActivity starts, as j1 shows.
        agreed();
        MainActivity main = main(null);
        // The bottom button switches the main pager. fragment() then waits for a fragment of
        // exactly this class, because pager pages are attached later.
        main.findViewById(button).performClick();
        return fragment(main, type);
    }

    /** Logs in through LoginActivity and hands back the intent it started. */
    private static Intent loginIntent(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(root(login), R.id.edit_login_account, phone);
        type(root(login), R.id.edit_login_password, "123456");
        // The click sends the login request. The token is saved only once the reply is handled on
        // the main looper, so the wait polls for it.
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> !Util.getToken(app()).isEmpty());
        // A successful login finishes LoginActivity. The intent it started is returned so that a
        // test can build MainActivity with the extras LoginActivity set, such as initial.
        assertTrue(login.isFinishing());
        return shadowOf(login).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")

    private static ShoppParticularsActivity product(String id, String ismspt) {
        Intent intent = new Intent(app(), ShoppParticularsActivity.class);
        // shopid picks the product. In these tests ismspt "1" is used for the flash-sale product
        // 151 and "2" for ordinary products.
        intent.putExtra("shopid", id);
        intent.putExtra("ismspt", ismspt);
        return Robolectric.buildActivity(ShoppParticularsActivity.class, intent).setup().get();
    }

    private static ShopMoreActivity shopMore(String type) {
        Intent intent = new Intent(app(), ShopMoreActivity.class);
        // In these tests, shopmore_type "3" opens the list titled 口碑热销 with the five hot products,
        // and "4" opens a list of three products.
        intent.putExtra("shopmore_type", type);
        return Robolectric.buildActivity(ShopMoreActivity.class, intent).setup().get();
    }

    private static void waitCount(RecyclerView r, int n) {
        // Waits for an exact count, not a minimum. count() gives -1 while no adapter is set, so
        // that state never matches a real n.
        waitUntil(() -> count(r) == n);
    }

    /** The product names a grid shows, in order. */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // count(grid) is read again on every pass. row() waits for each row and lays the whole
        // list out before its name view is read.
        for (int i = 0; i < count(grid); i++) {
            names.add(text(row(grid, i), R.id.text_shit_name));
        }
        return names;
    }

    private static void waitNames(RecyclerView grid, String... expected) {
        // The count is waited for first because names() reads the rows at once. The order is then
        // asserted without waiting, so it must be the order the screen settles on after all
        // replies have been handled.
        waitUntil(() -> count(grid) == expected.length);
        assertEquals(Arrays.asList(expected), names(grid));
    }

    /** Page i of a banner (units.BannerLayout holds a ViewPager of image views). */
    private static View bannerPage(View banner, int i) {
        // The banner's first child is taken to be its ViewPager. Any other first child makes this
        // cast fail.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) banner).getChildAt(0);
        // Pages come with the banner data from the server, so the helper waits until the adapter
        // holds page i.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > i);
        // false jumps to the page without smooth scrolling, so the scroll offset is final at once.
        pager.setCurrentItem(i, false);
        // Before a layout pass the pager has no size and its pages have no positions. Measuring it
        // at 1080 by 400 px makes it place its page views.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        for (int c = 0; c < pager.getChildCount(); c++) {
            View child = pager.getChildAt(c);
            // The selected page is scrolled into view, so it is the child whose left edge, minus
            // the pager's scroll, is 0. For page 1 at 1080 px wide, the child at left 1080 with
            // scrollX 1080 is the one picked.
            if (child.getLeft() - pager.getScrollX() == 0) {
                return child;
            }
        }
        // No child at the visible position fails the test instead of clicking some other page.
        throw new AssertionError("banner page " + i + " not shown");
    }

    private static int bannerSize(View banner) {
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) banner).getChildAt(0);
        // Gives 0 until the adapter is set, so it can be polled without a null check. The home
        // test waits for 4 pages.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /**
     * A finger drag on a SmartRefreshLayout, its content scrolled to the matching end first:
     * down = pull to refresh, up = pull to load more.
     */
    private static void drag(SmartRefreshLayout layout, boolean down) {
        // Scrolling a million pixels pushes the content to its top for a pull down or its bottom
        // for a pull up. The content then cannot scroll further in the drag's direction, and the
        // layout handles the drag itself.
        layout.getChildAt(0).scrollBy(0, down ? -1_000_000 : 1_000_000);
        // The finger starts at y 500 and moves 400 px, to 900 when pulling down and to 100 when
        // pulling up.
        float y0 = 500, y1 = down ? 900 : 100;
        // All four events share the down time t, as the events of one gesture must. Their event
        // times step 50 ms apart.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y0, 0));
        // The halfway move splits the 400 px into two 200 px steps before the finger reaches its
        // end point.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, (y0 + y1) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, y1, 0));
        // The release ends the gesture. Callers then wait for the refresh or load-more it
        // triggered.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 300, y1, 0));
    }

    /** Waits until the countdown (hours, minutes, seconds) shows the time left of the stand-in's 2-hour flash-sale session. */
    private static void waitCountdown(View root) {
        Calendar end = Calendar.getInstance();
        long now = end.getTimeInMillis();
        // Minutes, seconds and milliseconds are cleared so that the session end falls exactly on
        // an hour.
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // Moves to the next even hour. At 13:20 the hour is 13, 13 % 2 = 1, so 1 hour is added to
        // 13:00, giving 14:00. At 14:20, 2 hours are added, giving 16:00.
        end.add(Calendar.HOUR_OF_DAY, 2 - end.get(Calendar.HOUR_OF_DAY) % 2);
        // Seconds from now to that end. At 13:20:00 this is 2400.
        long left = (end.getTimeInMillis() - now) / 1000;
        waitUntil(() -> {
            // The three fields as total seconds: 00, 40 and 00 give 2400.
            long shown = Integer.parseInt(text(root, R.id.text_hour)) * 3600L
                    + Integer.parseInt(text(root, R.id.text_minute)) * 60L + Integer.parseInt(text(root, R.id.text_second));
            // floorMod keeps the difference in 0..7199 even when the shown value is smaller. A
            // display 3 s behind (2397 against 2400) gives 7197 and passes. One 5 s ahead gives 5.
            // A display of 0 against 7200 left, right at a session boundary, gives 0.
            long d = Math.floorMod(shown - left, 7200L);
            return d <= 5 || d >= 7195;
        });
    }

    private static String html(WebView web) {
        // Reads the last loadDataWithBaseURL call that the shadow recorded.
        ShadowWebView.LoadDataWithBaseURL d = shadowOf(web).getLastLoadDataWithBaseURL();
        // Returning "" until a page has been loaded lets the callers poll with contains() without
        // a null check.
        return d == null ? "" : d.data;
    }

    // ------------------------------------------------------------------ privacy policy

    /** First launch: the policy's links open the privacy policy and the user agreement; refusing closes the app. */
    @Test
    public void j1_firstLaunch_policyLinksOpenTheirTexts_refuseCloses() {
        // Without agreed(), MainActivity shows the privacy dialog on start, and it is the latest
        // AlertDialog.
        MainActivity main = main(null);
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        // open() checks the started intent and also builds that activity, so the HTML its web view
        // loaded can be read.
        YinsiZhengceActivity privacy = open(main, policy.findViewById(R.id.text_yansi_qian), YinsiZhengceActivity.class);
        waitUntil(() -> html(privacy.findViewById(R.id.web_honghu_rules)).contains("我们只收集提供服务所需的信息"));
        // For this second link only the intent is checked, because it opens the same activity
        // class as the first.
        clicked(main, policy.findViewById(R.id.text_yansi_hou), YinsiZhengceActivity.class);
        HonghuXieyiActivity terms = open(main, policy.findViewById(R.id.text_yansi_yhxy), HonghuXieyiActivity.class);
        waitUntil(() -> html(terms.findViewById(R.id.web_honghu_rules)).contains("欢迎使用示例平台"));

        // Refusing must finish MainActivity and must not store false, so reading isFirstRun with
        // default true still gives true.
        policy.findViewById(R.id.rela_disagree).performClick();
        assertTrue(main.isFinishing());
        assertTrue(app().getSharedPreferences("share", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
    }

    /** Agreeing stores the consent, closes the dialog and fills the home tab from the stand-in. */
    @Test
    public void j1_agree_storesConsent_andHomeFills() {
        MainActivity main = main(null);
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        policy.findViewById(R.id.rela_consent).performClick();
        assertFalse(policy.isShowing());
        assertFalse(app().getSharedPreferences("share", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        View home = fragment(main, HomeFragment.class).getView();
        // The home tab fills from separate calls, and each is waited for on its own: four strip
        // entries, the five hot products in this order, and four banner pages.
        waitCount(home.findViewById(R.id.recy_xuangg), 4);
        waitNames(home.findViewById(R.id.recy_home_shop), HOT_101, HOT_102, HOT_103, HOT_105, HOT_107);
        waitUntil(() -> bannerSize(home.findViewById(R.id.home_banner)) == 4);
    }

    // ------------------------------------------------------------------ login

    /** Login: empty account, wrong password (the stand-in's message), then the right one. */
    @Test
    public void j2_login_emptyAndWrongPasswordRefused_thenBackToMainWithInitial() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.btn_login);
        // clickToast resets the toast record first, so an earlier toast cannot satisfy the wait.
        clickToast(button, "请输入账号");
        type(root(login), R.id.edit_login_account, "13900000000");
        type(root(login), R.id.edit_login_password, "654321");
        clickToast(button, "账号或密码错误");
        // A refused login stores no token.
        assertEquals("", Util.getToken(app()));

        Intent next = loginIntent("13900000000");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // LoginActivity asks MainActivity to open with initial "1". The j4 tests build
        // MainActivity from this same intent.
        assertEquals("1", next.getStringExtra("initial"));
        assertFalse(Util.getToken(app()).isEmpty());
    }

    // ------------------------------------------------------------------ start-up calls

    /** Start-up calls reach the stand-in; the login entries show only without a token and open login. */
    @Test
    public void j3_startUpCalls_andLoginEntriesFollowTheToken() {
        agreed();
        MainActivity anonymous = main(null);
        // While logged out, all three login entries are visible.
        for (int id : new int[]{R.id.aawsew, R.id.fsdfso, R.id.rela_login_immediately}) {
            assertTrue(shown(root(anonymous), id));
        }
        // Both rela_login_imme and aawsew open LoginActivity.
        clicked(anonymous, anonymous.findViewById(R.id.rela_login_imme), LoginActivity.class);
        clicked(anonymous, anonymous.findViewById(R.id.aawsew), LoginActivity.class);

        StandInSupport.login("13800000000");
        // isOpenAll is set to "2" on the server after logging in. The new MainActivity's start-up
        // calls, sent with the saved token, set it back to "1", which shows those calls reached
        // the server.
        user("1001").isOpenAll = "2";
        MainActivity main = main(null);
        waitUntil(() -> "1".equals(user("1001").isOpenAll));
        // With a token saved, the same entries are GONE, not just hidden.
        for (int id : new int[]{R.id.aawsew, R.id.fsdfso, R.id.rela_login_immediately}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
    }

    /** Opened on the My tab (manss 4): its button is checked, and 首页 leads back home. */
    @Test
    public void j3_openedOnMyTab_homeButtonLeadsBack() {
        agreed();
        Intent intent = new Intent(app(), MainActivity.class);
        // manss is put as an int. 4 is the pager index of the fifth page, the My tab, whose radio
        // button is btn5.
        intent.putExtra("manss", 4);
        MainActivity main = main(intent);
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.btn5)).isChecked());
        // btn1 moves the pager back to page 0.
        main.findViewById(R.id.btn1).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    // ------------------------------------------------------------------ usual country

    /** A new user back from login: no choice is refused, then 澳大利亚 from the other countries gives its coupon. */
    @Test
    public void j4_bindUsualCountry_emptyChoiceRefused_otherCountryGivesWelcomeCoupon() {
        agreed();
        // MainActivity gets the intent LoginActivity started, with its extras. For this account
        // the country dialog comes up.
        main(loginIntent("13900000000"));
        // Only an AlertDialog that holds btn_comused_suc counts, so no other dialog can be taken
        // for the country dialog.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_comused_suc) != null);
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with no country chosen is refused with a toast.
        clickToast(bind.findViewById(R.id.btn_comused_suc), "请选择常用国家");

        bind.findViewById(R.id.rela_other_countries).performClick();
        // The other countries open in a PopupWindow. Robolectric records it on the application's
        // shadow, not as a dialog.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView others = popup.findViewById(R.id.recy_comuserlingq);
        // Three countries are expected here, and the j4 preset-country test checks that this holds
        // when a preset country sits last in the server's list.
        waitCount(others, 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(text(row(others, i), R.id.text_couada_home));
        }
        assertEquals(Arrays.asList("中国", "英国", "澳大利亚"), names);
        // Tapping row 2 writes its name into the dialog's text_other_countries, which the confirm
        // then sends.
        row(others, 2).performClick();
        assertEquals("澳大利亚", text(bind.getWindow().getDecorView(), R.id.text_other_countries));
        bind.findViewById(R.id.btn_comused_suc).performClick();

        // Once the server has bound the area, a new dialog becomes the latest. The identity check
        // keeps the country dialog itself from matching.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != bind);
        View coupon = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        assertEquals("澳洲集运新人券", text(coupon, R.id.text_client_name));
        assertEquals("300.00", text(coupon, R.id.text_client_xq));
        assertEquals("30", text(coupon, R.id.text_client_num));
        // The Store records the binding, area id 6 and the coupon for user 1002.
        assertEquals("1", user("1002").isBoundArea);
        assertEquals(6, user("1002").area);
        assertTrue(store().coupons().stream().anyMatch(c -> c.userId.equals("1002") && c.couponName.equals("澳洲集运新人券")));
    }

    /** A preset country at the end of the server's list stays out of the other countries. */
    @Test
    public void j4_presetCountryLastInList_notAmongOtherCountries() {
        // 美国 is moved to the end of the server's area list before login, so the dialog reads the
        // list in this order.
        Store.Area us = store().areas().stream().filter(a -> a.name.equals("美国")).findFirst().get();
        store().areas().remove(us);
        store().areas().add(us);
        agreed();
        main(loginIntent("13900000000"));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rela_other_countries) != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rela_other_countries).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView others = popup.findViewById(R.id.recy_comuserlingq);
        waitCount(others, 3);
        // With it last, the list still has three entries and 澳大利亚 is still third.
        assertEquals("澳大利亚", text(row(others, 2), R.id.text_couada_home));
    }

    // ------------------------------------------------------------------ home and shortcuts (and the shop tab's gates)

    /** Logged out: banner, strip, product, shortcut and shop-tab taps open login; 国际快递 needs none. */
    @Test
    public void j6_j7_j8_loggedOut_tapsOpenLogin() {
        agreed();
        MainActivity main = main(null);
        View home = fragment(main, HomeFragment.class).getView();
        // Each tap while logged out starts LoginActivity instead of its target. clicked() takes
        // the next started activity off the shadow's queue, so each check uses up exactly one
        // intent.
        clicked(main, bannerPage(home.findViewById(R.id.home_banner), 0), LoginActivity.class);
        clicked(main, row(home.findViewById(R.id.recy_xuangg), 0), LoginActivity.class);
        clicked(main, row(home.findViewById(R.id.recy_home_shop), 0), LoginActivity.class);
        clicked(main, home.findViewById(R.id.image_warehouse), LoginActivity.class);
        // image_express opens InternationalActivity even without a token.
        clicked(main, home.findViewById(R.id.image_express), InternationalActivity.class);

        // btn3 switches to the shop tab.
        main.findViewById(R.id.btn3).performClick();
        View shop = fragment(main, ShopFragment.class).getView();
        clicked(main, shop.findViewById(R.id.rela_shop_gouwc), LoginActivity.class);
        clicked(main, shop.findViewById(R.id.rela_shop_choucj), LoginActivity.class);
        // image_ziq gets its click listener only after the shop tab's activity images have loaded.
        // Clicking earlier would start nothing.
        waitUntil(() -> shop.findViewById(R.id.image_ziq).hasOnClickListeners());
        clicked(main, shop.findViewById(R.id.image_ziq), LoginActivity.class);
    }

    /** A product tapped while logged out opens login; after logging in, the same row opens the product. */
    @Test
    public void j6_productTappedAgainAfterLogin_opensProduct() {
        agreed();
        MainActivity main = main(null);
        RecyclerView grid = fragment(main, HomeFragment.class).getView().findViewById(R.id.recy_home_shop);
        // The grid view is kept from before the login. After StandInSupport.login saves a token,
        // the same row tapped again opens the product.
        clicked(main, row(grid, 0), LoginActivity.class);
        StandInSupport.login("13800000000");
        // Row 0 is product 101, the first hot product.
        assertEquals("101", clicked(main, row(grid, 0), ShoppParticularsActivity.class).getStringExtra("shopid"));
    }

    /** Logged in: banner, strip and product taps follow their jump codes. */
    @Test
    public void j6_home_bannerStripAndHotProducts_openTheirScreens() {
        // Logging in before tab() saves the token first, so the home tab loads as a logged-in
        // user.
        StandInSupport.login("13800000000");
        HomeFragment tab = tab(R.id.btn1, HomeFragment.class);
        Activity main = tab.getActivity();
        View home = tab.getView();
        RecyclerView grid = home.findViewById(R.id.recy_home_shop);
        waitNames(grid, HOT_101, HOT_102, HOT_103, HOT_105, HOT_107);
        assertEquals("已售卖256件", text(row(grid, 0), R.id.text_shit_yis));
        // Banner page 1 carries a link in banner_wl, and BannerWebViewActivity loads that link
        // into its WebView.
        Intent web = clicked(main, bannerPage(home.findViewById(R.id.home_banner), 1), BannerWebViewActivity.class);
        assertEquals("https://www.example.com/guide", web.getStringExtra("banner_wl"));
        BannerWebViewActivity page = Robolectric.buildActivity(BannerWebViewActivity.class, web).setup().get();
        assertEquals("https://www.example.com/guide", shadowOf((WebView) page.findViewById(R.id.web_banner_wl)).getLastLoadedUrl());
        // Page 0 opens themed list "3" and page 3 opens NewYearSurprisesActivity. Each follows the
        // jump code from the server's banner data.
        Intent hot = clicked(main, bannerPage(home.findViewById(R.id.home_banner), 0), ShopMoreActivity.class);
        assertEquals("3", hot.getStringExtra("shopmore_type"));
        clicked(main, bannerPage(home.findViewById(R.id.home_banner), 3), NewYearSurprisesActivity.class);
        // Strip rows 0, 2 and 3 each open a different screen.
        clicked(main, row(home.findViewById(R.id.recy_xuangg), 0), MyBalanceActivity.class);
        clicked(main, row(home.findViewById(R.id.recy_xuangg), 2), CouponRedemptionActivity.class);
        clicked(main, row(home.findViewById(R.id.recy_xuangg), 3), IntegralActivity.class);
        // Row 2 is product 103, and the grid passes ismspt "2" for it.
        Intent detail = clicked(main, row(grid, 2), ShoppParticularsActivity.class);
        assertEquals("103", detail.getStringExtra("shopid"));
        assertEquals("2", detail.getStringExtra("ismspt"));
    }

    /** Logged in: each shortcut icon opens its screen (partner and VIP by the user's status). */
    @Test
    public void j7_homeShortcuts_openTheirScreens() {
        StandInSupport.login("13800000000");
        HomeFragment tab = tab(R.id.btn1, HomeFragment.class);
        Activity main = tab.getActivity();
        View home = tab.getView();
        // aaa shows a user status from the server, and isApply is stored in the yimi_apps
        // preferences. Both must reach "1" before tapping, because the VIP and partner icons pick
        // their screen from them.
        waitUntil(() -> "1".equals(text(home, R.id.aaa)));
        waitUntil(() -> "1".equals(app().getSharedPreferences("yimi_apps", Context.MODE_PRIVATE).getString("isApply", null)));
        // image_freight opens themed list "3", the same list as banner page 0.
        assertEquals("3", clicked(main, home.findViewById(R.id.image_freight), ShopMoreActivity.class)
                .getStringExtra("shopmore_type"));
        // Each icon is checked against the screen the app maps it to, which differs from what
        // several ids suggest: image_warehouse opens FreightCostActivity, and image_integral opens
        // WarehouseActivity.
        clicked(main, home.findViewById(R.id.image_warehouse), FreightCostActivity.class);
        clicked(main, home.findViewById(R.id.image_express), InternationalActivity.class);
        clicked(main, home.findViewById(R.id.image_fuwu), CustomerServiceActivity.class);
        clicked(main, home.findViewById(R.id.image_integral), WarehouseActivity.class);
        clicked(main, home.findViewById(R.id.image_vip), IntegralActivity.class);
        clicked(main, home.findViewById(R.id.image_partner), BusinessServiceActivity.class);
        clicked(main, home.findViewById(R.id.image_sy_service), CouponRedemptionActivity.class);
        clicked(main, home.findViewById(R.id.image_kh_service), PartnerActivity.class);
        // The VIP page receives tank 12345.
        assertEquals("12345", clicked(main, home.findViewById(R.id.image_sy_aaa), BestVipTongActivity.class)
                .getStringExtra("tank"));
    }

    /** A VIP with an unpaid VIP order: the VIP icon still opens the VIP page. */
    @Test
    public void j7_vipWithUnpaidOrder_vipIconOpensVipPage() {
        StandInSupport.login("13800000000");
        // The flag is set on the server after login but before the home tab loads, so the tab's
        // user data already has the unpaid VIP order.
        user("1001").isHasNotPayVipOrder = 1;
        HomeFragment tab = tab(R.id.btn1, HomeFragment.class);
        waitUntil(() -> "1".equals(text(tab.getView(), R.id.aaa)));
        assertEquals("12345", clicked(tab.getActivity(), tab.getView().findViewById(R.id.image_sy_aaa), BestVipTongActivity.class)
                .getStringExtra("tank"));
    }

    /** A token the stand-in no longer knows: the VIP icon finds no user data and asks to check the network. */
    @Test
    public void j7_staleToken_vipIconAsksToCheckTheNetwork() {
        // A token the server does not know is saved directly instead of logging in.
        SpUtils.getInstance(app()).setString("token", "expired-token");
        HomeFragment tab = tab(R.id.btn1, HomeFragment.class);
        // With no user data, aaa shows the text null, and the test waits for that before tapping.
        waitUntil(() -> "null".equals(text(tab.getView(), R.id.aaa)));
        clickToast(tab.getView().findViewById(R.id.image_sy_aaa), "网络连接不佳，请检查网络");
        // Only the toast appears. getNextStartedActivity returning null shows that no screen was
        // started.
        assertEquals(null, shadowOf(tab.getActivity()).getNextStartedActivity());
        // The VIP banner (code 6.0) opens nothing either.
        bannerPage(tab.getView().findViewById(R.id.home_banner), 2).performClick();
        assertEquals(null, shadowOf(tab.getActivity()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ shop tab

    /** Shop tab: activity images, flash sale with countdown, feed paging by drag, cart and favourites tiles. */
    @Test
    public void j8_shopTab_flashSaleCountdown_feedPages_andTiles() {
        StandInSupport.login("13800000000");
        ShopFragment tab = tab(R.id.btn3, ShopFragment.class);
        Activity main = tab.getActivity();
        View shop = tab.getView();
        // Each activity image is waited for on its own, because its listener is set only once its
        // data has come.
        for (int id : new int[]{R.id.image_ziq, R.id.image_lanq, R.id.image_fenq, R.id.image_zongq}) {
            waitUntil(() -> shop.findViewById(id).hasOnClickListeners());
        }
        // The flash-sale strip holds two products, and its background image is shown.
        waitCount(shop.findViewById(R.id.recy_seckill_shopping), 2);
        assertTrue(shown(shop, R.id.image_seckillbei));
        // The countdown follows the 2-hour session; see waitCountdown.
        waitCountdown(shop);

        RecyclerView feed = shop.findViewById(R.id.recy_shop_all);
        // The first feed page has 9 products, and text_shopdx is still hidden.
        waitCount(feed, 9);
        assertFalse(shown(shop, R.id.text_shopdx));
        // Pulling up asks for more. The count stays 9 and text_shopdx appears, so the server gave
        // no further products.
        drag(shop.findViewById(R.id.smartRefreshLayout_shop), false);
        waitUntil(() -> shown(shop, R.id.text_shopdx));
        assertEquals(9, count(feed));
        // Pulling down refreshes. text_shopdx is hidden at once, before the reply, and the
        // reloaded first page again holds 9.
        drag(shop.findViewById(R.id.smartRefreshLayout_shop), true);
        assertFalse(shown(shop, R.id.text_shopdx));
        waitCount(feed, 9);

        // image_lanq opens themed list "5", and rela_shop_xiyiji opens list "3".
        assertEquals("5", clicked(main, shop.findViewById(R.id.image_lanq), ShopMoreActivity.class)
                .getStringExtra("shopmore_type"));
        assertEquals("3", clicked(main, shop.findViewById(R.id.rela_shop_xiyiji), ShopMoreActivity.class)
                .getStringExtra("shopmore_type"));
        clicked(main, shop.findViewById(R.id.rela_shop_gouwc), ShoppingTrolleyActivity.class);
        clicked(main, shop.findViewById(R.id.rela_shop_choucj), FavoriteActivity.class);
    }

    // ------------------------------------------------------------------ themed lists

    /** 口碑热销: each sort tab orders the grid; a refresh keeps the order; a filter with no match shows the empty text. */
    @Test
    public void j9_themedList_sorts_refreshKeepsOrder_emptyFilterShowsText() {
        StandInSupport.login("13800000000");
        ShopMoreActivity more = shopMore("3");
        RecyclerView grid = more.findViewById(R.id.recy_shopmore);
        assertEquals("口碑热销", text(root(more), R.id.text_shopmore_title));
        waitNames(grid, HOT_101, HOT_102, HOT_103, HOT_105, HOT_107);
        // Each sort tab reorders the same five products into the order the server returns for that
        // sort.
        more.findViewById(R.id.text_shopmore_sales_volume).performClick();
        waitNames(grid, HOT_103, HOT_107, HOT_101, HOT_105, HOT_102);
        // rela_shop_more_ainy is pressed twice. The second press gives the exact reverse of the
        // first: 103, 102, 107, 105, 101, then 101, 105, 107, 102, 103.
        more.findViewById(R.id.rela_shop_more_ainy).performClick();
        waitNames(grid, HOT_103, HOT_102, HOT_107, HOT_105, HOT_101);
        more.findViewById(R.id.rela_shop_more_ainy).performClick();
        waitNames(grid, HOT_101, HOT_105, HOT_107, HOT_102, HOT_103);
        // Pull-to-refresh reloads with the current sort, so the order after the second press is
        // kept.
        drag(more.findViewById(R.id.smartRefresh_shopmore), true);
        waitNames(grid, HOT_101, HOT_105, HOT_107, HOT_102, HOT_103);
        // text_shopmore_newproduct narrows the list to two products, and text_sjopmore_null stays
        // hidden.
        more.findViewById(R.id.text_shopmore_newproduct).performClick();
        waitNames(grid, HOT_101, HOT_103);
        assertFalse(shown(root(more), R.id.text_sjopmore_null));
        // image_shopmore_qg's listener is set only once the list's header data has come.
        waitUntil(() -> more.findViewById(R.id.image_shopmore_qg).hasOnClickListeners());
        Intent web = clicked(more, more.findViewById(R.id.image_shopmore_qg), BannerWebViewActivity.class);
        assertEquals("https://www.example.com/hot", web.getStringExtra("banner_wl"));

        // In list "4" no product matches this tab, so the grid empties and text_sjopmore_null
        // shows.
        ShopMoreActivity promo = shopMore("4");
        waitCount(promo.findViewById(R.id.recy_shopmore), 3);
        promo.findViewById(R.id.text_shopmore_newproduct).performClick();
        waitUntil(() -> shown(root(promo), R.id.text_sjopmore_null));
        assertEquals(0, count(promo.findViewById(R.id.recy_shopmore)));

        // The same after a load-more.
        ShopMoreActivity paged = shopMore("4");
        waitCount(paged.findViewById(R.id.recy_shopmore), 3);
        drag(paged.findViewById(R.id.smartRefresh_shopmore), false);
        // Even with a condition that is always true, waitUntil still waits until every sent call
        // is answered and three quiet passes go by. The tab press below therefore does not race
        // the load-more reply.
        waitUntil(() -> true);
        paged.findViewById(R.id.text_shopmore_newproduct).performClick();
        waitUntil(() -> shown(root(paged), R.id.text_sjopmore_null));
    }

    // ------------------------------------------------------------------ product detail

    /** Product 101: texts, review count, cart badge, a spec choice; all reviews page by drag. */
    @Test
    public void j10_productDetail_specChangesPrice_reviewsPage() {
        StandInSupport.login("13800000000");
        // Product 101 is opened with ismspt "2".
        ShoppParticularsActivity detail = product("101", "2");
        View page = root(detail);
        waitUntil(() -> HOT_101.equals(text(page, R.id.text_shopduct_name)));
        assertEquals("29.9", text(page, R.id.text_cula_price));
        assertEquals("26.9", text(page, R.id.text_shopvip_price));
        assertEquals("月销256+件", text(page, R.id.text_yueshou_jian));
        assertEquals("库存：100件", text(page, R.id.text_stopro_kuc));
        // The review count and the cart badge come from separate calls, so each is waited for.
        waitUntil(() -> "评论(2)".equals(text(page, R.id.text_qingj_num)));
        waitUntil(() -> shown(page, R.id.text_shpar_daisq));
        assertEquals("3", text(page, R.id.text_shpar_daisq));

        // rela_u opens the spec sheet as a plain Dialog, so it is found with getLatestDialog
        // rather than getLatestAlertDialog.
        detail.findViewById(R.id.rela_u).performClick();
        Dialog specs = ShadowAlertDialog.getLatestDialog();
        View sheet = specs.getWindow().getDecorView();
        // Each spec group is a row of recy_shop_type holding its own RecyclerView of values. row()
        // lays the outer list out first, so the inner list exists.
        RecyclerView values = row(sheet.findViewById(R.id.recy_shop_type), 0).findViewById(R.id.recy_type_xiang);
        // Choosing the second value of the first group changes the sheet's price to 27.9 and its
        // stock to 80.
        row(values, 1).performClick();
        assertEquals("27.9", text(sheet, R.id.text_spartic_redprice));
        assertEquals("80", text(sheet, R.id.text_spartic_jianshu));

        // text_pingj_all passes the product id in id. The intent is kept and only launched after
        // the extra reviews are added.
        Intent all = clicked(detail, detail.findViewById(R.id.text_pingj_all), TheEvaluationDetailsActivity.class);
        assertEquals("101", all.getStringExtra("id"));
        // Twelve more reviews for product 101 go into the Store before the reviews screen loads,
        // so it has more than one page.
        for (int i = 0; i < 12; i++) {
            Store.Review r = new Store.Review();
            r.id = 900 + i;
            r.productId = 101;
            r.nickname = "买家" + i;
            r.comment = "好";
            r.productScore = 5;
            r.createTime = "2024-05-01 10:00:00";
            store().reviews().add(r);
        }
        TheEvaluationDetailsActivity reviews = Robolectric.buildActivity(TheEvaluationDetailsActivity.class, all).setup().get();
        RecyclerView list = reviews.findViewById(R.id.recy_eva_details);
        SmartRefreshLayout pull = reviews.findViewById(R.id.smart_eva_details);
        // One load-more takes the list from 10 to 15 rows. A second shows text_eva_end. Pulling
        // down goes back to the first 10 and hides that text.
        waitCount(list, 10);
        drag(pull, false);
        waitCount(list, 15);
        drag(pull, false);
        waitUntil(() -> shown(root(reviews), R.id.text_eva_end));
        drag(pull, true);
        waitCount(list, 10);
        assertFalse(shown(root(reviews), R.id.text_eva_end));
    }

    /** Product 103, whose 黑色,降噪版 is sold out: 黑色,标准版 stays buyable, 黑色,降噪版 shows 暂时缺货. */
    @Test
    public void j10_specSheet_soldOutFollowsTheChosenCombination() {
        StandInSupport.login("13800000000");
        ShoppParticularsActivity detail = product("103", "2");
        waitUntil(() -> HOT_103.equals(text(root(detail), R.id.text_shopduct_name)));
        detail.findViewById(R.id.rela_u).performClick();
        View sheet = ShadowAlertDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView groups = sheet.findViewById(R.id.recy_shop_type);
        // Value 1 of group 0 with value 0 of group 1 has stock 40. Add-to-cart is shown and
        // btn_buy_immediately is hidden.
        row(row(groups, 0).findViewById(R.id.recy_type_xiang), 1).performClick();
        row(row(groups, 1).findViewById(R.id.recy_type_xiang), 0).performClick();
        assertEquals("40", text(sheet, R.id.text_spartic_jianshu));
        assertTrue(shown(sheet, R.id.btn_spart_addche));
        assertFalse(shown(sheet, R.id.btn_buy_immediately));
        // Changing group 1 to value 1 picks the sold-out combination: stock 0, add-to-cart hidden,
        // and btn_buy_immediately showing 暂时缺货.
        row(row(groups, 1).findViewById(R.id.recy_type_xiang), 1).performClick();
        assertEquals("0", text(sheet, R.id.text_spartic_jianshu));
        assertEquals("暂时缺货", text(sheet, R.id.btn_buy_immediately));
        assertFalse(shown(sheet, R.id.btn_spart_addche));
    }

    /** Flash-sale product 151 shows its panel; a product taken off sale shows the stand-in's message. */
    @Test
    public void j10_flashSaleDetail_andProductOffSale() {
        StandInSupport.login("13800000000");
        // ismspt "1" opens product 151 as a flash-sale item.
        ShoppParticularsActivity flash = product("151", "1");
        View page = root(flash);
        waitUntil(() -> "￥49.9".equals(text(page, R.id.text_shpar_msprice)));
        assertEquals("原价￥99.0", text(page, R.id.text_shpar_yjprice));
        assertTrue(shown(page, R.id.rela_gjr_five));
        // The detail countdown follows the same 2-hour session as the shop tab.
        waitCountdown(page);

        // Product 105 is hidden on the server before its page is opened, so the detail request
        // fails with the server's message.
        store().products().stream().filter(p -> p.id == 105).findFirst().get().isShow = 0;
        // Resetting first means the wait can match only a toast from this product page.
        ShadowToast.reset();
        product("105", "2");
        waitToast("商品不存在或已下架");
    }

    // ------------------------------------------------------------------ favourites

    /** Favourite 101, see it red on reopening, un-favourite it; a stale screen adding it again gets the stand-in's refusal. */
    @Test
    public void j11_favouriteAndUnfavourite_staleScreenRefused() {
        StandInSupport.login("13800000000");
        ShoppParticularsActivity first = product("101", "2");
        // Both pages load before any change, so the second one still shows 101 as not favourited.
        ShoppParticularsActivity stale = product("101", "2");
        waitUntil(() -> HOT_101.equals(text(root(first), R.id.text_shopduct_name))
                && HOT_101.equals(text(root(stale), R.id.text_shopduct_name)));
        // image_huicangx shows while the product is not favourited, and image_hongcangx once it
        // is.
        assertTrue(shown(root(first), R.id.image_huicangx));
        clickToast(first.findViewById(R.id.rela_shopping_collect), "收藏成功");
        assertTrue(shown(root(first), R.id.image_hongcangx));
        assertFalse(shown(root(first), R.id.image_huicangx));
        assertTrue(store().shopFavourites().stream().anyMatch(f -> f.userId.equals("1001") && f.productId == 101));

        // The stale page still offers to add, and the server refuses the duplicate with its own
        // message.
        clickToast(stale.findViewById(R.id.rela_shopping_collect), "该商品已收藏");

        ShoppParticularsActivity again = product("101", "2");
        // A newly opened page reads the favourite from the server, so tapping it now removes the
        // favourite.
        waitUntil(() -> shown(root(again), R.id.image_hongcangx));
        assertFalse(shown(root(again), R.id.image_huicangx));
        clickToast(again.findViewById(R.id.rela_shopping_collect), "收藏取消成功");
        assertTrue(shown(root(again), R.id.image_huicangx));
        // After the removal, the Store holds no favourite of 101 for user 1001.
        assertFalse(store().shopFavourites().stream().anyMatch(f -> f.userId.equals("1001") && f.productId == 101));
    }
}
