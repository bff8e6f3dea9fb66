/*
 * Runs the cart, buy-now, checkout and payment flows through the app's real activities and
 * fragment under Robolectric, against the server that StandInSupport starts. Each test begins with
 * fresh server data and a logged-in main user. It clicks views, waits with waitUntil for the
 * asynchronous replies to show, and then checks both the screens and the server's Store (cart
 * lines, mall orders, the user's balance). The helpers open screens, pick specs in the spec
 * dialog, and catch the activity a click starts, so each test reads as one user journey.
 */
package com.example.yimi_app_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MallCreateOrderActivity;
import com.example.yimi_app_android.activity.ShopTheOrderDetailsActivity;
import com.example.yimi_app_android.activity.ShoppParticularsActivity;
import com.example.yimi_app_android.activity.ShoppingTrolleyActivity;
import com.example.yimi_app_android.activity.WxPaySuccessActivity;
import com.example.yimi_app_android.fragments.FragmentGwc;
import com.example.yimi_app_android.units.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import standin.server.Store;

import static com.example.yimi_app_android.ScreenSupport.*;
import static com.example.yimi_app_android.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cart, buy now, checkout and the payment result, driven through the app's own
 * screens against the stand-in server. The main user 13800000000 (a VIP, balance 500) starts with
 * the cart lines 60002 (保温杯 x1, 119.0), 60001 (抹茶饼干 x2, 29.9) and the invalid 60003 (香水).
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @Before
    public void setUp() {
        // Fresh server data for every test, so the carts, orders and balances that one test
        // changes never reach another.
        StandInSupport.fresh();
        StandInSupport.login("13800000000");
    }

    // ------------------------------------------------------------------ helpers

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Store store() {
        return StandInSupport.server().store();
    }

    private static Store.User me() {
        return store().userByPhone("13800000000");
    }

    private static List<Store.CartLine> lines() {
        // Only the main user's lines, found by user id 1001, so lines that belong to other users
        // in the Store are left out of counts.
        return store().cartLines().stream().filter(c -> c.userId.equals("1001")).collect(Collectors.toList());
    }

    private static Store.CartLine line(int id) {
        // Returns null when no line has that id, which is what the delete tests assert.
        return lines().stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** Clicks the swipe menu's "删除" of row i (the menu views follow the row's own view). */
    private static void swipeDelete(RecyclerView r, int i) {
        // The row is the SwipeMenuLayout that wraps the app's view; its content is child 0, so
        // child 1 is the first menu view, which the assertion checks is the delete item.
        TextView delete = (TextView) ((ViewGroup) row(r, i)).getChildAt(1);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
    }

    /** Clicks and waits for the screen it starts; checks its class. */
    private static Intent clickedOpens(Activity from, View v, Class<? extends Activity> expected) {
        // Earlier starts are cleared first so a leftover intent is not taken for the one this
        // click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.performClick();
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so a later check of this activity sees
        // only starts that come after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume; a null intent is allowed and
        // is used for the cart screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ShoppParticularsActivity product(String id, String ismspt) {
        Intent intent = new Intent(app(), ShoppParticularsActivity.class);
        intent.putExtra("shopid", id);
        intent.putExtra("ismspt", ismspt);
        ShoppParticularsActivity detail = start(ShoppParticularsActivity.class, intent);
        // The product name filled in from the server's reply marks the detail page as loaded.
        waitUntil(() -> !text(root(detail), R.id.text_shopduct_name).isEmpty());
        return detail;
    }

    /** Opens the spec dialog from a button of the detail page; picks value {@code spec} of the first group (-1 keeps the default). */
    private static View specs(ShoppParticularsActivity detail, int button, int spec) {
        detail.findViewById(button).performClick();
        // The spec sheet is a dialog, so it is found through the latest AlertDialog and searched
        // from its decor view.
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        if (spec >= 0) {
            // Picks entry spec of the value list inside the first spec group row.
            row(row(sheet.findViewById(R.id.recy_shop_type), 0).findViewById(R.id.recy_type_xiang), spec).performClick();
        }
        return sheet;
    }

    private static ShoppingTrolleyActivity cartScreen() {
        ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class, null);
        waitUntil(() -> count(cart.findViewById(R.id.recy_trolley_xiang)) == 2);
        return cart;
    }

    private static FragmentGwc cartTab() {
        return cartTab(Robolectric.buildActivity(MainActivity.class));
    }

    private static FragmentGwc cartTab(ActivityController<MainActivity> c) {
        // isFirstRun is committed as false before setup, so MainActivity is created with that flag
        // already stored.
        app().getSharedPreferences("share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        MainActivity main = c.setup().get();
        // The home tab has stored the VIP flag, as when a user opens the cart after the start.
        waitUntil(() -> "1".equals(SpUtils.getInstance(app()).getString("isvip", null)));
        // The btn4 tab opens the cart fragment, which is then found among the activity's
        // fragments.
        main.findViewById(R.id.btn4).performClick();
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentGwc));
        Fragment tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentGwc)
                .findFirst().get();
        waitUntil(() -> count(tab.getView().findViewById(R.id.recy_trolley_xiang)) >= 2);
        return (FragmentGwc) tab;
    }

    /** The checkout screen of an intent, with its lines and the default address shown. */
    private static MallCreateOrderActivity checkout(Intent intent, int lines) {
        MallCreateOrderActivity order = start(MallCreateOrderActivity.class, intent);
        // Waits for the given number of product lines and for the default address's recipient
        // name, so both replies have arrived before a test reads or pays.
        waitUntil(() -> ((LinearLayout) order.findViewById(R.id.lin_mco_shop)).getChildCount() == lines
                && "李雷".equals(text(root(order), R.id.text_mco_name)));
        return order;
    }

    private static Store.MallOrder onlyOrder() {
        // Fails unless exactly one mall order exists, so each test that uses it proves that just
        // one order was created.
        assertEquals(1, store().mallOrders().size());
        return store().mallOrders().get(0);
    }

    // ------------------------------------------------------------------ adding to the cart

    /** Spec 原味 x2 twice from the spec row: one line of 4, the badge counts lines, the cart lists it. */
    @Test
    public void j12_addToCart_specAndQuantity_listedAndCounted() {
        ShoppParticularsActivity detail = product("101", "2");
        View sheet = specs(detail, R.id.rela_u, 1);
        // Spec value 1 of product 101 is shown at 27.9 in the sheet.
        assertEquals("27.9", text(sheet, R.id.text_spartic_redprice));
        sheet.findViewById(R.id.image_spart_jia).performClick();
        assertEquals("2", text(sheet, R.id.text_spart_num));
        clickToast(sheet.findViewById(R.id.btn_spart_addche), "商品添加成功");
        // The badge counts lines, not items: the three starting lines plus the new one give 4.
        waitUntil(() -> "4".equals(text(root(detail), R.id.text_shpar_daisq)));
        clickToast(specs(detail, R.id.rela_u, 1).findViewById(R.id.btn_spart_addche), "商品添加成功");
        List<Store.CartLine> added = lines().stream().filter(c -> c.attrId == 1012).collect(Collectors.toList());
        assertEquals(1, added.size());
        // The second add lands on the same spec line, attr 1012, rather than adding another, so
        // the one line reaches 4 units and the badge stays at 4.
        waitUntil(() -> added.get(0).cartNum == 4);
        assertEquals("4", text(root(detail), R.id.text_shpar_daisq));

        ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class,
                clickedOpens(detail, detail.findViewById(R.id.text_shop_guctiao), ShoppingTrolleyActivity.class));
        RecyclerView valid = cart.findViewById(R.id.recy_trolley_xiang);
        // The three valid rows are the new line and the two starting ones, with the new line
        // first.
        waitUntil(() -> count(valid) == 3);
        View first = row(valid, 0);
        assertEquals("日本进口抹茶饼干", text(first, R.id.text_tro_name));
        assertEquals("原味", text(first, R.id.text_tro_suk));
        assertEquals("27.9", text(first, R.id.text_tro_price));
        assertEquals("4", text(first, R.id.text_tro_num));
    }

    /** A flash-sale product goes into the cart once; the second add is refused with the app's text. */
    @Test
    public void j12_flashSaleProduct_secondAddRefused() {
        ShoppParticularsActivity flash = product("151", "1");
        View sheet = specs(flash, R.id.btn_add_shopping_trolley, -1);
        // On a flash-sale product the sheet's buy button reads as add to cart.
        assertEquals("加入购物车", text(sheet, R.id.btn_buy_immediately));
        clickToast(sheet.findViewById(R.id.btn_buy_immediately), "商品添加成功");
        clickToast(specs(flash, R.id.btn_add_shopping_trolley, -1).findViewById(R.id.btn_buy_immediately),
                "秒杀商品单次只能购买一件");
        // Exactly one line of product 151 with one unit proves that the refused add changed
        // nothing.
        List<Store.CartLine> seckill = lines().stream().filter(c -> c.productId == 151).collect(Collectors.toList());
        assertEquals(1, seckill.size());
        assertEquals(1, seckill.get(0).cartNum);
    }

    // ------------------------------------------------------------------ buy now

    /** Buy now 原味 x2: a hidden line goes to the checkout, which shows it and pays it (VIP price). */
    @Test
    public void j13_buyNow_checkoutShowsTheLine_orderPaid() {
        ShoppParticularsActivity detail = product("101", "2");
        View sheet = specs(detail, R.id.rela_u, 1);
        sheet.findViewById(R.id.image_spart_jia).performClick();
        Intent intent = clickedOpens(detail, sheet.findViewById(R.id.btn_spart_goumai), MallCreateOrderActivity.class);
        // Buy now creates a cart line flagged buyNow, and the intent carries its id as data.
        Store.CartLine hidden = lines().stream().filter(c -> c.buyNow).findFirst().get();
        assertEquals("" + hidden.id, intent.getStringExtra("data"));
        assertEquals("101", intent.getStringExtra("gwc_id"));
        assertEquals("1", intent.getStringExtra("type"));
        // 49.8 is the total for two units, 24.9 each, while the sheet showed 27.9.
        assertEquals("49.8", intent.getStringExtra("gwc_price"));
        // The three visible lines remain, so buy now does not touch the cart the user sees.
        assertEquals(3, lines().stream().filter(c -> !c.buyNow).count());

        MallCreateOrderActivity order = checkout(intent, 1);
        View bought = ((LinearLayout) order.findViewById(R.id.lin_mco_shop)).getChildAt(0);
        assertEquals("原味", text(bought, R.id.text_mos_suk));
        assertEquals("x2", text(bought, R.id.text_mos_num));
        assertEquals("中国 广东省 广州市 天河路100号", text(root(order), R.id.text_mco_address));
        assertEquals("49.8", text(root(order), R.id.text_mco_price));

        WxPaySuccessActivity paid = start(WxPaySuccessActivity.class,
                clickedOpens(order, order.findViewById(R.id.btn_mco_submit), WxPaySuccessActivity.class));
        // The result page shows the amount with two decimals, 49.80.
        assertEquals("49.80", text(root(paid), R.id.text_pay_sucshop_price));
        Store.MallOrder o = onlyOrder();
        assertEquals(1, o.paid);
        assertEquals(1, o.cartInfo.size());
        assertEquals(1012, o.cartInfo.get(0).get("attrId").getAsInt());
        assertEquals(2, o.cartInfo.get(0).get("cartNum").getAsInt());
        // 500 minus 49.8 gives 450.2, and the hidden buy-now line is removed once the order is
        // paid.
        assertEquals(450.2, me().accountAmount, 0.001);
        assertFalse(lines().stream().anyMatch(c -> c.buyNow));
    }

    /** "+" stops at the spec's stock; an order dearer than the balance is refused and stays unpaid. */
    @Test
    public void j13_buyNow_stockCap_balanceTooSmall() {
        ShoppParticularsActivity detail = product("102", "2");
        View sheet = specs(detail, R.id.rela_u, 1);
        assertEquals("10", text(sheet, R.id.text_spartic_jianshu));
        // The quantity starts at 1, so nine clicks reach the stock of 10 and the tenth is refused.
        for (int i = 0; i < 9; i++) {
            sheet.findViewById(R.id.image_spart_jia).performClick();
        }
        clickToast(sheet.findViewById(R.id.image_spart_jia), "已到最大库存量");
        assertEquals("10", text(sheet, R.id.text_spart_num));
        MallCreateOrderActivity order = checkout(
                clickedOpens(detail, sheet.findViewById(R.id.btn_spart_goumai), MallCreateOrderActivity.class), 1);
        // Ten units cost more than the balance of 500, so payment is refused and no result page
        // opens.
        clickToast(order.findViewById(R.id.btn_mco_submit), "余额不足");
        assertNull(shadowOf(order).getNextStartedActivity());
        // The order already exists unpaid, so it is created before the balance is checked, and the
        // balance stays 500.
        assertEquals(0, onlyOrder().paid);
        assertEquals(500.0, me().accountAmount, 0.001);
    }

    // ------------------------------------------------------------------ the cart tab (from MainActivity)

    /** The 购物车 tab of the VIP user: valid and invalid lines, a tick and select-all at the member prices the rows show and back, every row ticked then select-all clears them, row and checkout open their screens; leaving after select-all and coming back starts from nothing selected. */
    @Test
    public void j14_cartTab_listsTicksSelectsAll_opensDetailAndCheckout() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        FragmentGwc tab = cartTab(c);
        Activity main = tab.getActivity();
        View v = tab.getView();
        RecyclerView valid = v.findViewById(R.id.recy_trolley_xiang);
        waitUntil(() -> count(v.findViewById(R.id.recy_trolley_xiangshixiao)) == 1);
        assertEquals("失效商品1件", text(v, R.id.text_tro_shixiaojian));
        assertEquals("日本保温杯", text(row(valid, 0), R.id.text_tro_name));

        row(valid, 1).findViewById(R.id.check_tro).performClick();
        // Row 1 holds two units at the member price 26.9, so the total is 53.8 and the checkout
        // button counts units: 2.
        assertEquals("53.8", text(v, R.id.text_tro_all_price));
        assertEquals("结算(2)", text(v, R.id.btn_tro_jiesuan));
        v.findViewById(R.id.text_qxfxs_one).performClick();
        assertEquals("152.8", text(v, R.id.text_tro_all_price));
        assertEquals("结算(3)", text(v, R.id.btn_tro_jiesuan));
        v.findViewById(R.id.text_qxfxs_one).performClick();
        assertEquals("结算(0)", text(v, R.id.btn_tro_jiesuan));
        row(valid, 0).findViewById(R.id.check_tro).performClick();
        row(valid, 1).findViewById(R.id.check_tro).performClick();
        // Ticking both rows by hand also gives 3 units, and select-all then clears them instead of
        // ticking all.
        assertEquals("结算(3)", text(v, R.id.btn_tro_jiesuan));
        v.findViewById(R.id.text_qxfxs_one).performClick();
        assertEquals("0.0", text(v, R.id.text_tro_all_price));
        assertEquals("结算(0)", text(v, R.id.btn_tro_jiesuan));
        // With nothing ticked, checkout is refused with a toast.
        clickToast(v.findViewById(R.id.btn_tro_jiesuan), "请选择要结算的商品");
        v.findViewById(R.id.text_qxfxs_one).performClick();
        assertEquals("152.8", text(v, R.id.text_tro_all_price));
        // This click clears the selection again, so the next row click opens the detail page with
        // nothing ticked.
        v.findViewById(R.id.text_qxfxs_one).performClick();

        Intent detail = clickedOpens(main, row(valid, 0), ShoppParticularsActivity.class);
        // Row 0 is the vacuum cup, product 107, opened as ismspt 2.
        assertEquals("107", detail.getStringExtra("shopid"));
        assertEquals("2", detail.getStringExtra("ismspt"));
        row(valid, 0).findViewById(R.id.check_tro).performClick();
        Intent pay = clickedOpens(main, v.findViewById(R.id.btn_tro_jiesuan), MallCreateOrderActivity.class);
        assertEquals("60002", pay.getStringExtra("gwc_id"));
        assertEquals("99.0", pay.getStringExtra("gwc_price"));
        assertEquals("2", pay.getStringExtra("type"));

        v.findViewById(R.id.text_qxfxs_one).performClick();
        assertEquals("152.8", text(v, R.id.text_tro_all_price));
        // Leaving and coming back to MainActivity drops the selection, shown as "0" rather than
        // "0.0".
        c.pause().stop().restart().start().resume();
        assertEquals("0", text(v, R.id.text_tro_all_price));
        assertEquals("结算(0)", text(v, R.id.btn_tro_jiesuan));
    }

    // ------------------------------------------------------------------ quantities

    /** "+" and "−" persist the quantity and move the ticked total; past the stock the stand-in's refusal shows. */
    @Test
    public void j15_changeQuantity_persists_pastStockRefused() {
        ShoppingTrolleyActivity cart = cartScreen();
        View v = root(cart);
        RecyclerView valid = cart.findViewById(R.id.recy_trolley_xiang);
        row(valid, 1).findViewById(R.id.check_tro).performClick();
        // The cart screen opened alone shows 59.8 for two units of 29.9, not the member price.
        assertEquals("59.8", text(v, R.id.text_tro_all_price));

        row(valid, 1).findViewById(R.id.text_tro_jia).performClick();
        waitUntil(() -> "3".equals(text(row(valid, 1), R.id.text_tro_num)));
        assertEquals(3, line(60001).cartNum);
        // One more unit, 3 × 29.9 = 89.7, and the count on the server follows at once.
        assertEquals("89.7", text(v, R.id.text_tro_all_price));
        assertEquals("结算(3)", text(v, R.id.btn_tro_jiesuan));
        row(valid, 1).findViewById(R.id.text_tro_jian).performClick();
        waitUntil(() -> "2".equals(text(row(valid, 1), R.id.text_tro_num)));
        assertEquals(2, line(60001).cartNum);
        assertEquals("59.8", text(v, R.id.text_tro_all_price));

        // The stock is lowered directly in the Store, so the next "+" is refused by the server,
        // not by the screen.
        store().products().stream().filter(p -> p.id == 107).findFirst().get().attrValues.get(0).stock = 1;
        clickToast(row(valid, 0).findViewById(R.id.text_tro_jia), "库存不足");
        assertEquals("1", text(row(valid, 0), R.id.text_tro_num));
        assertEquals(1, line(60002).cartNum);
    }

    // ------------------------------------------------------------------ deleting lines

    /** "−" at 1 leaves no wait dialog; the tab's swipe delete takes one ticked line of a product that has two and clears the selection; the clearing of the invalid lines. */
    @Test
    public void j16_cartTab_swipeDelete_clearInvalid() {
        // A second line of product 101 with spec 1012, so the product has two lines and the delete
        // must take only the ticked one.
        Store.CartLine plain = new Store.CartLine();
        plain.id = 60004;
        plain.userId = "1001";
        plain.productId = 101;
        plain.attrId = 1012;
        plain.cartNum = 1;
        store().cartLines().add(plain);
        FragmentGwc tab = cartTab();
        View v = tab.getView();
        RecyclerView valid = v.findViewById(R.id.recy_trolley_xiang);
        // The added line is listed first, at row 0.
        assertEquals("原味", text(row(valid, 0), R.id.text_tro_suk));
        row(valid, 0).findViewById(R.id.text_tro_jian).performClick();
        // With one unit, "−" sends no request, so no wait dialog stays up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row(valid, 0).findViewById(R.id.check_tro).performClick();
        assertEquals("结算(1)", text(v, R.id.btn_tro_jiesuan));
        // Toasts are reset so the wait below sees only the toast of this delete.
        ShadowToast.reset();
        swipeDelete(valid, 0);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && count(valid) == 2);
        assertNull(line(60004));
        assertEquals("0", text(v, R.id.text_tro_all_price));
        assertEquals("结算(0)", text(v, R.id.btn_tro_jiesuan));
        clickToast(v.findViewById(R.id.btn_tro_jiesuan), "请选择要结算的商品");
        // The other line of product 101, 60001, keeps its 2 units and its spec.
        assertEquals(2, line(60001).cartNum);
        assertEquals("抹茶", text(row(valid, 1), R.id.text_tro_suk));

        waitUntil(() -> count(v.findViewById(R.id.recy_trolley_xiangshixiao)) == 1);
        clickToast(v.findViewById(R.id.text_gwc_qk), "删除成功");
        waitUntil(() -> count(v.findViewById(R.id.recy_trolley_xiangshixiao)) == 0);
        assertNull(line(60003));
        // Clearing the invalid lines hides their section, leaving 60001 and 60002.
        assertEquals(View.GONE, v.findViewById(R.id.rela_gjr).getVisibility());
        assertEquals(2, lines().size());
    }

    /** The cart screen: edit mode deletes the ticked line and its count, a stale screen's delete is refused, swipe of a ticked line clears the selection, swipe and clear empty the cart. */
    @Test
    public void j16_cartScreen_editModeSwipeClear_staleDeleteRefused() {
        ShoppingTrolleyActivity stale = cartScreen();
        ShoppingTrolleyActivity cart = cartScreen();
        View v = root(cart);
        RecyclerView valid = cart.findViewById(R.id.recy_trolley_xiang);
        v.findViewById(R.id.text_shoptro_manage).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_tro_alldelete).getVisibility());
        row(valid, 1).findViewById(R.id.check_tro).performClick();
        clickToast(v.findViewById(R.id.btn_tro_alldelete), "删除成功");
        waitUntil(() -> count(valid) == 1);
        assertNull(line(60001));
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_tro_jiesuan).getVisibility());
        row(valid, 0).findViewById(R.id.check_tro).performClick();
        assertEquals("结算(1)", text(v, R.id.btn_tro_jiesuan));

        ShadowToast.reset();
        swipeDelete(stale.findViewById(R.id.recy_trolley_xiang), 1);
        waitUntil(() -> "购物车商品不存在".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        swipeDelete(valid, 0);
        // Deleting the ticked last row clears the selection, so checkout is refused.
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && count(valid) == 0);
        assertNull(line(60002));
        assertEquals("结算(0)", text(v, R.id.btn_tro_jiesuan));
        clickToast(v.findViewById(R.id.btn_tro_jiesuan), "请选择要结算的商品");
        clickToast(v.findViewById(R.id.text_qingkshixiao), "删除成功");
        waitUntil(() -> lines().isEmpty());
        // After the invalid line is cleared too, the cart is empty and the empty-cart image shows.
        waitUntil(() -> v.findViewById(R.id.image_gouwcqsy).getVisibility() == View.VISIBLE);
    }

    /** Select all in edit mode, then delete: the emptied list leaves select-all unticked. */
    @Test
    public void j16_cartScreen_selectAllDeleted_selectAllUnticked() {
        ShoppingTrolleyActivity cart = cartScreen();
        View v = root(cart);
        CheckBox all = v.findViewById(R.id.check_tro_all);
        v.findViewById(R.id.text_shoptro_manage).performClick();
        v.findViewById(R.id.text_qxfxs).performClick();
        // Select-all in edit mode ticks the select-all box.
        assertTrue(all.isChecked());
        clickToast(v.findViewById(R.id.btn_tro_alldelete), "删除成功");
        waitUntil(() -> count(cart.findViewById(R.id.recy_trolley_xiang)) == 0);
        assertFalse(all.isChecked());
    }

    // ------------------------------------------------------------------ checkout and payment

    /** After the start has stored the VIP flag: every row ticked then select-all clears them; select all, check out at the member prices that are paid, pay by balance: the result page, the order details, the balance and the cart follow. */
    @Test
    public void j17_checkout_payByBalance_resultAndOrderDetails() {
        // Opening the cart tab first stores the VIP flag, so the cart screen then shows member
        // prices such as 26.9.
        cartTab();
        ShoppingTrolleyActivity cart = cartScreen();
        View v = root(cart);
        RecyclerView valid = cart.findViewById(R.id.recy_trolley_xiang);
        assertEquals("26.9", text(row(valid, 1), R.id.text_tro_price));
        row(valid, 0).findViewById(R.id.check_tro).performClick();
        row(valid, 1).findViewById(R.id.check_tro).performClick();
        v.findViewById(R.id.text_qxfxs).performClick();
        assertEquals("0.0", text(v, R.id.text_tro_all_price));
        clickToast(v.findViewById(R.id.btn_tro_jiesuan), "请选择要结算的商品");
        v.findViewById(R.id.text_qxfxs).performClick();
        assertEquals("结算(3)", text(v, R.id.btn_tro_jiesuan));
        Intent intent = clickedOpens(cart, v.findViewById(R.id.btn_tro_jiesuan), MallCreateOrderActivity.class);
        // The ids follow the list order, 60002 then 60001, at 99.0 + 53.8 = 152.8 for 3 units.
        assertEquals("60002,60001", intent.getStringExtra("gwc_id"));
        assertEquals("152.8", intent.getStringExtra("gwc_price"));
        assertEquals("2", intent.getStringExtra("type"));

        MallCreateOrderActivity order = checkout(intent, 2);
        assertEquals("152.8", text(root(order), R.id.text_mco_price));
        WxPaySuccessActivity paid = start(WxPaySuccessActivity.class,
                clickedOpens(order, order.findViewById(R.id.btn_mco_submit), WxPaySuccessActivity.class));
        Store.MallOrder o = onlyOrder();
        assertEquals(1, o.paid);
        assertEquals(152.8, o.payPrice, 0.001);
        assertEquals(347.2, me().accountAmount, 0.001);
        assertEquals(1, lines().size());
        assertEquals("152.80", text(root(paid), R.id.text_pay_sucshop_price));

        Intent details = clickedOpens(paid, paid.findViewById(R.id.btn_huiy_wxpay), ShopTheOrderDetailsActivity.class);
        // The result page opens the order details of the paid order by its id.
        assertEquals(o.orderId, details.getStringExtra("id"));
        ShopTheOrderDetailsActivity shown = start(ShopTheOrderDetailsActivity.class, details);
        View d = root(shown);
        waitUntil(() -> "已支付".equals(text(d, R.id.text_sod_state)));
        assertEquals(2, ((LinearLayout) d.findViewById(R.id.lin_sod_shop)).getChildCount());
        assertEquals("￥152.8", text(d, R.id.text_sod_payprice));
        assertEquals("余额支付", text(d, R.id.text_sod_paytype));
        // The order details list the two bought lines and a process list of two entries.
        waitUntil(() -> count(d.findViewById(R.id.recy_sod_chuli)) == 2);
    }

    /** WeChat Pay and Alipay stand-ins leave the order unpaid; the balance then pays that same order. */
    @Test
    public void j17_wechatAndAlipayUnpaid_thenBalancePaysSameOrder() {
        Intent intent = new Intent(app(), MallCreateOrderActivity.class);
        intent.putExtra("gwc_id", "60001");
        intent.putExtra("gwc_price", "59.8");
        intent.putExtra("type", "2");
        MallCreateOrderActivity order = checkout(intent, 1);
        order.findViewById(R.id.radio_mco_wx).performClick();
        // Both of these payment paths leave the order unpaid and show their own toast.
        clickToast(order.findViewById(R.id.btn_mco_submit), "微信支付未完成，订单未支付");
        order.findViewById(R.id.radio_mco_ali).performClick();
        clickToast(order.findViewById(R.id.btn_mco_submit), "支付宝支付未完成，订单未支付");
        // Still a single order: each submit reuses the order made by the first one.
        assertEquals(0, onlyOrder().paid);
        assertEquals(500.0, me().accountAmount, 0.001);

        order.findViewById(R.id.radio_mco_yue).performClick();
        clickedOpens(order, order.findViewById(R.id.btn_mco_submit), WxPaySuccessActivity.class);
        assertEquals(1, onlyOrder().paid);
        // The balance pays 53.8, that is 500 − 446.2 or 26.9 × 2, not the 59.8 in the intent, and
        // the checkout screen finishes after opening the result page.
        assertEquals(446.2, me().accountAmount, 0.001);
        assertTrue(order.isFinishing());
    }
}
