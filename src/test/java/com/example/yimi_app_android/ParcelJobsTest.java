package com.example.yimi_app_android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yimi_app_android.activity.AddLocationActivity;
import com.example.yimi_app_android.activity.AmountOfDetailActivity;
import com.example.yimi_app_android.activity.BShippingInformationActivity;
import com.example.yimi_app_android.activity.DingLogisticsInformationActivity;
import com.example.yimi_app_android.activity.LocationActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.OpenThePackageActivity;
import com.example.yimi_app_android.activity.ParcelInformationActivity;
import com.example.yimi_app_android.activity.ShippingRouteActivity;
import com.example.yimi_app_android.activity.TheOrderDetailsActivity;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dair;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Dais;
import com.example.yimi_app_android.fragmentbaoguo.Fragment_Yif;
import com.example.yimi_app_android.fragmentdingdan.Fragment_DingAll;
import com.example.yimi_app_android.fragments.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import standin.server.Store;

import static com.example.yimi_app_android.StandInSupport.fragment;
import static com.example.yimi_app_android.ScreenSupport.*;
import static com.example.yimi_app_android.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Parcel forwarding: packages awaiting arrival, in the warehouse and shipped,
 * splitting, shipping routes and fees, delivery addresses, shipping orders and their details,
 * driven through the app's own screens against the stand-in server (user 13800000000).
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelJobsTest {

    @Before
    public void setUp() {
        // fresh() must run before login so that each test starts from the seeded store and a new
        // session.
        StandInSupport.fresh();
        StandInSupport.login("13800000000");
    }

    // ------------------------------------------------------------------ helpers

    private static Store store() {
        return StandInSupport.server().store();
    }

    private static Store.Package pkg(String id) {
        // Returns null once the package has been removed, which is how the tests confirm a
        // deletion.
        return store().packages().stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    private static Store.ShipOrder order(String id) {
        return store().shipOrders().stream().filter(o -> o.orderId.equals(id)).findFirst().orElse(null);
    }

    private static List<Store.Address> addresses() {
        // Keeps Store order, and the tests index into this list; index 2 is the address added by a
        // test, after the two seeded ones.
        return store().addresses().stream().filter(a -> a.userId.equals("1001")).collect(Collectors.toList());
    }

    /** The parcel hub opened the way its callers open it. */
    private static ParcelInformationActivity hub(int two, int small, String toubu) {
        return hubScreen(two, small, toubu).get();
    }

    /**
     * The extras choose the page to show: (2,1) awaiting arrival, (2,2) in warehouse, (2,3)
     * shipped, (1,0) shipping orders, (1,6) problem orders. setup() takes the activity through
     * create, start and resume.
     */
    private static ActivityController<ParcelInformationActivity> hubScreen(int two, int small, String toubu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParcelInformationActivity.class);
        intent.putExtra("fragment_two", two);
        intent.putExtra("fragment_small_two", small);
        intent.putExtra("sqfh", "0");
        intent.putExtra("isnav", "0");
        intent.putExtra("toubu", toubu);
        return Robolectric.buildActivity(ParcelInformationActivity.class, intent).setup();
    }

    /** MainActivity (privacy policy agreed before) on the My tab. */
    private static MyFragment myTab() {
        // commit() writes synchronously, so MainActivity reads isFirstRun as false when it is
        // created on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstRun", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn5).performClick();
        return fragment(main, MyFragment.class);
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static void waitCount(RecyclerView r, int n) {
        // Polls for an exact count because rows arrive only after the server reply is delivered.
        waitUntil(() -> count(r) == n);
    }

    private static View dialogView(int id) {
        // Reads the most recently shown dialog, so it must be called right after the tap that
        // opened the one wanted.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog.findViewById(id);
    }

    /** Drags a list up in its pull-to-refresh layout, at the list's end, which loads the next page. */
    private static void pullUp(RecyclerView r) {
        row(r, count(r) - 1);
        View refresh = (View) r.getParent();
        // Down at y=900 and up at y=100 with no move events in between makes one upward drag of
        // 800 pixels.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
    }


    // ------------------------------------------------------------------ all packages and awaiting arrival

    /** My tab → parcels → 包裹 › 全部 (every state) and its search, then 待入库 and delete one. */
    @Test
    public void j41_fromMyTab_allPackages_search_awaitingArrival_delete() {
        MyFragment my = myTab();
        ParcelInformationActivity hub = open(my.getActivity(), root(my).findViewById(R.id.text_my_parcel),
                ParcelInformationActivity.class);
        // Opened from the My tab, the hub shows the orders page first; the next tap switches it to
        // the all-packages list.
        fragment(hub, Fragment_DingAll.class);
        hub.findViewById(R.id.text_parcel_baog).performClick();
        RecyclerView all = list(root(hub), R.id.recy_parcel);
        // All 12 seeded packages of the user appear here, whatever their state.
        waitCount(all, 12);
        type(root(hub), R.id.edit_parcel_search, "SF1000000001");
        hub.findViewById(R.id.btn_parcel_search).performClick();
        waitCount(all, 1);
        assertEquals("运动鞋", text(row(all, 0), R.id.baog_baogall_name));

        ((LinearLayout) hub.findViewById(R.id.lin_parcel_small)).getChildAt(1).performClick();
        RecyclerView dair = list(root(fragment(hub, Fragment_Dair.class)), R.id.rec_bao_dair);
        waitCount(dair, 2);
        assertEquals("快递单号：YT2000000002", text(row(dair, 0), R.id.text_dair_num));
        row(dair, 0).findViewById(R.id.btn_dair_del).performClick();
        // Clearing old toasts here lets waitToast match only the toast raised by this confirm.
        ShadowToast.reset();
        dialogView(R.id.qxbaog_qd).performClick();
        waitToast("包裹删除成功");
        waitCount(dair, 1);
        assertEquals(null, pkg("3002"));
        assertEquals("快递单号：SF1000000001", text(row(dair, 0), R.id.text_dair_num));

        // the package arrived in the warehouse meanwhile: the server refuses, its message shows
        pkg("3001").state = 2;
        row(dair, 0).findViewById(R.id.btn_dair_del).performClick();
        clickToast(dialogView(R.id.qxbaog_qd), "只能删除待入库的包裹");
        assertTrue(store().packages().contains(pkg("3001")));
    }

    /** 待入库 with one package left: deleting it shows the empty page. */
    @Test
    public void j41_awaitingArrival_deleteLast_showsEmpty() {
        // Moving 3002 to the warehouse leaves 3001 as the only package awaiting arrival.
        pkg("3002").state = 2;
        Fragment_Dair dair = fragment(hub(2, 1, "2"), Fragment_Dair.class);
        RecyclerView r = list(root(dair), R.id.rec_bao_dair);
        waitCount(r, 1);
        row(r, 0).findViewById(R.id.btn_dair_del).performClick();
        clickToast(dialogView(R.id.qxbaog_qd), "包裹删除成功");
        // After the last delete the empty-page image shows and the list is hidden.
        waitUntil(() -> shown(root(dair), R.id.image_bgdair_que));
        assertFalse(shown(root(dair), R.id.rec_bao_dair));
    }

    // ------------------------------------------------------------------ in the warehouse

    private Fragment_Dais dais;

    /**
     * Must run before submitTicked, which reads the dais field this sets.
     */
    private RecyclerView daisList(int rows) {
        dais = fragment(hub(2, 2, "2"), Fragment_Dais.class);
        RecyclerView r = list(root(dais), R.id.recy_dais);
        waitCount(r, rows);
        return r;
    }

    /** Ticks rows of the in-warehouse list and submits them; returns the shipping screen's intent. */
    private Intent submitTicked(RecyclerView r, int... rows) {
        for (int i : rows) {
            row(r, i).findViewById(R.id.check_dais).performClick();
        }
        root(dais).findViewById(R.id.btn_tijiaojs).performClick();
        // Returns null if the submit started no screen, for example when the toast for an empty
        // selection shows instead.
        return shadowOf(dais.getActivity()).getNextStartedActivity();
    }

    @Test
    public void j42_inWarehouse_tickAndSubmit_pickWarehouse() {
        RecyclerView r = daisList(3);
        assertEquals("T恤", text(row(r, 0), R.id.text_dais_name));
        // Submitting with nothing ticked shows a toast and opens no screen.
        clickToast(root(dais).findViewById(R.id.btn_tijiaojs), "请选择您要提交寄送的包裹");

        // Rows 0 and 1 are packages 3005 and 3004, which weigh 2.0 together; their ids are sent in
        // row order.
        Intent next = submitTicked(r, 0, 1);
        assertEquals("2.0", text(root(dais), R.id.text_hj_kg));
        assertEquals(BShippingInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("3005", "3004"), next.getStringArrayListExtra("baogId"));
        assertEquals("20001", next.getStringExtra("id"));

        root(dais).findViewById(R.id.rela_bg_cangk).performClick();
        // The warehouse chooser is a dialog; its row 1 is the second warehouse, which has one
        // in-warehouse package.
        RecyclerView cang = (RecyclerView) dialogView(R.id.rec_cang);
        waitCount(cang, 2);
        row(cang, 1).performClick();
        assertEquals("东京仓", text(root(dais), R.id.text_ck));
        waitCount(r, 1);
        assertEquals("手办", text(row(r, 0), R.id.text_dais_name));
        // the other warehouse starts from nothing ticked
        assertEquals("0.00", text(root(dais), R.id.text_hj_kg));
        row(r, 0).findViewById(R.id.check_dais).performClick();
        assertEquals("1.5", text(root(dais), R.id.text_hj_kg));
        // Ticking the only row ticks the select-all box, as every row is then ticked.
        assertTrue(((CheckBox) root(dais).findViewById(R.id.check_duilan_zong)).isChecked());
    }

    /** Select-all skips the package being split; unticking and ticking a row keeps total and box right. */
    @Test
    public void j42_inWarehouse_selectAll_untickOne() {
        // isSplit = 1 marks 3004 as being split, so select-all must leave it unticked.
        pkg("3004").isSplit = 1;
        RecyclerView r = daisList(3);
        CheckBox all = root(dais).findViewById(R.id.check_duilan_zong);
        all.performClick();
        // Package weights from these numbers: 3005 + 3004 = 2.0 (previous test), 3005 + 3003 =
        // 3.55, and unticking 3005 leaves 2.35. So 3005 is 1.2, 3003 is 2.35 and 3004 is 0.8.
        assertEquals("3.55", text(root(dais), R.id.text_hj_kg));
        row(r, 0).findViewById(R.id.check_dais).performClick();
        assertEquals("2.35", text(root(dais), R.id.text_hj_kg));
        assertFalse(all.isChecked());
        row(r, 0).findViewById(R.id.check_dais).performClick();
        assertEquals("3.55", text(root(dais), R.id.text_hj_kg));
        assertTrue(all.isChecked());
        // Passing no rows submits the ticks as they stand, and the total travels on as
        // text_hj_kga.
        Intent next = submitTicked(r);
        assertEquals(List.of("3005", "3003"), next.getStringArrayListExtra("baogId"));
        assertEquals("3.55", next.getStringExtra("text_hj_kga"));
    }

    /** The parcel screen recreated (e.g. rotated) holds one in-warehouse page, not two. */
    @Test
    public void j42_inWarehouse_recreated_onePage() {
        ActivityController<ParcelInformationActivity> screen = hubScreen(2, 2, "2");
        fragment(screen.get(), Fragment_Dais.class);
        screen.recreate();
        ParcelInformationActivity hub = screen.get();
        waitCount(list(root(fragment(hub, Fragment_Dais.class)), R.id.recy_dais), 3);
        // Exactly one Fragment_Dais must be held after recreate.
        assertEquals(1, hub.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment_Dais).count());
    }

    // ------------------------------------------------------------------ shipped

    @Test
    public void j43_shipped_rowShowsItsItems() {
        Fragment_Yif yif = fragment(hub(2, 3, "2"), Fragment_Yif.class);
        RecyclerView r = list(root(yif), R.id.recy_yif);
        waitCount(r, 2);
        assertEquals("快递单号：YD1000000010", text(row(r, 1), R.id.text_yif_num));
        // Tapping a shipped row opens a dialog listing that package's items.
        row(r, 1).performClick();
        RecyclerView items = (RecyclerView) dialogView(R.id.recy_alert_xiang);
        waitCount(items, 1);
        assertEquals("蓝牙耳机", text(row(items, 0), R.id.text_osize_name));
    }

    /** Two pages shipped: a second-page row shows its own items; back on the screen, load-more fetches page 2 again. */
    @Test
    public void j43_shipped_secondPage_rowItems_backThenLoadMore() {
        // State 7 puts every package on the shipped page, more than one page of 10.
        store().packages().forEach(p -> p.state = 7);
        ActivityController<ParcelInformationActivity> screen = hubScreen(2, 3, "2");
        Fragment_Yif yif = fragment(screen.get(), Fragment_Yif.class);
        RecyclerView r = list(root(yif), R.id.recy_yif);
        // The first page holds 10 rows and load-more adds the remaining 2.
        waitCount(r, 10);
        pullUp(r);
        waitCount(r, 12);
        row(r, 11).performClick();
        RecyclerView items = (RecyclerView) dialogView(R.id.recy_alert_xiang);
        waitCount(items, 1);
        assertEquals("运动鞋", text(row(items, 0), R.id.text_osize_name));

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Going away and coming back reloads the first page only; the next pull-up must fetch page
        // 2 again, bringing the count back to 12.
        screen.pause().stop().restart().start().resume();
        waitCount(r, 10);
        pullUp(r);
        waitCount(r, 12);
    }

    // ------------------------------------------------------------------ splitting

    private OpenThePackageActivity splitScreen(int row) {
        RecyclerView r = daisList(3);
        return open(dais.getActivity(), row(r, row).findViewById(R.id.btn_dais_chai), OpenThePackageActivity.class);
    }

    @Test
    public void j44_splitByNumber() {
        // Adds packages 3900 to 3909 in warehouse 2. The split screen must still show the items of
        // the package tapped, not those listed first.
        for (int i = 0; i < 10; i++) {
            // Ten newer in-warehouse packages of the other warehouse come first in the split screen's list.
            Store.Package other = new Store.Package();
            other.id = "390" + i;
            other.userId = "1001";
            other.state = 2;
            other.whId = 2;
            store().packages().add(other);
        }
        OpenThePackageActivity split = splitScreen(1);
        RecyclerView items = list(root(split), R.id.rec_open_xiangq);
        waitCount(items, 1);
        // Row 1 is package 3004, whose one item is checked here.
        assertEquals("保湿面霜", text(row(items, 0), R.id.text_osize_name));

        // A remark is required before a split by number is accepted.
        clickToast(split.findViewById(R.id.btn_qr_cf_sd), "请填写商品备注");
        split.findViewById(R.id.image_open_jian).performClick();
        // The count starts at 3: minus shows 2, plus brings it back to 3, which is the splitNum
        // stored below.
        assertEquals("2", text(root(split), R.id.text_baog_num));
        split.findViewById(R.id.image_open_jia).performClick();
        type(root(split), R.id.edit_sd_bz, "面霜分两箱");
        split.findViewById(R.id.btn_qr_cf_sd).performClick();
        clickToast(dialogView(R.id.rela_ale_mib_qr), "包裹拆分已提交");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, pkg("3004").isSplit);
        assertEquals(3, pkg("3004").splitNum);
        assertEquals("面霜分两箱", pkg("3004").splitRemark);
        // After the split is submitted the app goes back to the parcel hub.
        assertEquals(ParcelInformationActivity.class.getName(),
                shadowOf(split).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j44_splitByCountry() {
        // Row 2 is package 3003.
        OpenThePackageActivity split = splitScreen(2);
        split.findViewById(R.id.btn_automatic).performClick();
        clickToast(split.findViewById(R.id.btn_qr_cf_zd), "请选择收货国家");
        split.findViewById(R.id.lin_open_the_guoj).performClick();
        RecyclerView countries = (RecyclerView) dialogView(R.id.rec_count);
        // Row 1 of the country dialog is the one whose name shows on the split screen.
        row(countries, 1).performClick();
        assertEquals("日本", text(root(split), R.id.text_openthe_xian_guo));
        split.findViewById(R.id.btn_qr_cf_zd).performClick();
        clickToast(dialogView(R.id.rela_ale_mib_qr), "包裹拆分已提交");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A split by country is stored with spType "2" and the chosen country as splitArea.
        assertEquals("2", pkg("3003").spType);
        assertEquals("日本", pkg("3003").splitArea);
    }

    /** Two quick taps on the country row, before the list has come: each country is listed once. */
    @Test
    public void j44_splitByCountry_twoTaps_eachCountryOnce() {
        OpenThePackageActivity split = splitScreen(2);
        split.findViewById(R.id.btn_automatic).performClick();
        split.findViewById(R.id.lin_open_the_guoj).performClick();
        split.findViewById(R.id.lin_open_the_guoj).performClick();
        RecyclerView countries = (RecyclerView) dialogView(R.id.rec_count);
        waitUntil(() -> count(countries) > 0);
        // Two taps may load the list twice; the rows must still match the Store's areas one for
        // one, with no repeats.
        assertEquals(store().areas().size(), count(countries));
    }

    // ------------------------------------------------------------------ shipping routes and fees

    @Test
    public void j45_route_fees_submitOrder() {
        // Ticking all three rows sends 1.2 + 0.8 + 2.35 = 4.35 KG to the shipping screen.
        Intent toShipping = submitTicked(daisList(3), 0, 1, 2);
        BShippingInformationActivity bs = Robolectric.buildActivity(BShippingInformationActivity.class, toShipping)
                .setup().get();
        clickToast(bs.findViewById(R.id.btn_bs_submit), "请选择寄送路线");

        bs.findViewById(R.id.rela_bs_route).performClick();
        // The route screen is started for a result, so the test builds it from that intent and
        // hands its result back below.
        ShadowActivity.IntentForResult forRoute = shadowOf(bs).getNextStartedActivityForResult();
        ShippingRouteActivity route = Robolectric.buildActivity(ShippingRouteActivity.class, forRoute.intent)
                .setup().get();
        RecyclerView routes = list(root(route), R.id.recy_ship_rou);
        waitCount(routes, 2);
        // the air line refuses cosmetics (面霜)
        waitCount(list(root(route), R.id.rec_noshop_default_sort), 1);
        row(routes, 0).performClick();
        assertEquals(4, shadowOf(route).getResultCode());
        // The route's result is delivered by hand; the shipping screen then shows the route's name
        // and price.
        shadowOf(bs).receiveResult(forRoute.intent, 4, shadowOf(route).getResultIntent());
        assertEquals("中国EMS", text(root(bs), R.id.text_bs_route_name));
        // 4.35 - 1 = 3.35 KG, or 6.7 units of 0.5 KG, charged as 7; 140 / 7 = 20 per unit, within
        // a total of 200.
        assertEquals("CN￥200.0", text(root(bs), R.id.text_bs_price));

        // 4.35 KG: 续重 is charged for 7 whole units of 0.5 KG past the first 1 KG
        AmountOfDetailActivity fees = open(bs, bs.findViewById(R.id.text_bs_mingxi), AmountOfDetailActivity.class);
        assertEquals("CN￥200.0", text(root(fees), R.id.text_amouontfde_allprice));
        assertEquals("CN￥140.0", text(row(list(root(fees), R.id.recy_amo_of), 1), R.id.text_amount_price));
        assertEquals("CN￥140.0", text(root(fees), R.id.text_amountof_xuprice));

        clickToast(bs.findViewById(R.id.btn_bs_submit), "订单提交成功");
        // The new order is found through the orderId now written on package 3005.
        Store.ShipOrder created = order(pkg("3005").orderId);
        assertEquals(1, created.state);
        assertEquals(1, created.channelId);
        assertEquals(200.0, created.cost, 0.001);
        // Every ticked package gets the same order id and moves to state 3.
        assertEquals(created.orderId, pkg("3004").orderId);
        assertEquals(3, pkg("3004").state);
    }

    // ------------------------------------------------------------------ delivery addresses

    @Test
    public void j46_fromMyTab_addAddress_eachEmptyFieldRefused() {
        MyFragment my = myTab();
        LocationActivity loc = open(my.getActivity(), root(my).findViewById(R.id.text_my_address), LocationActivity.class);
        RecyclerView rows = list(root(loc), R.id.recy_location);
        // The user starts with two addresses.
        waitCount(rows, 2);
        AddLocationActivity add = open(loc, loc.findViewById(R.id.btn_location_add), AddLocationActivity.class);
        View a = root(add);
        View save = add.findViewById(R.id.btn_submit_forecast);
        // Each save checks one missing field and stops at the first: name, phone, region, city,
        // street address, then postcode.
        clickToast(save, "请填写收货人姓名");
        type(a, R.id.edit_addloc_name, "王小明");
        clickToast(save, "请填写手机号码");
        type(a, R.id.edit_addloc_phone, "13811112222");
        clickToast(save, "请选择收货地址");

        add.findViewById(R.id.rela_shouhuo_diqu).performClick();
        // The region picker is a popup window; row 0 of the country list, then row 0 of the
        // province list, fills the region.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(list(popup, R.id.rec_count_addloc), 0).performClick();
        row(list(popup, R.id.rec_province_addloc), 0).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.text_add_site_xian).getVisibility());

        clickToast(save, "请填写收货城市");
        type(a, R.id.edit_addloc_shouhcs, "深圳市");
        clickToast(save, "请填写详细收货地址");
        type(a, R.id.edit_addloc_xiangxiloc, "南山区科技园1号");
        clickToast(save, "邮编不能为空");
        type(a, R.id.edit_addloc_postcode, "518000");
        clickToast(save, "添加成功");
        // Index 2 in the user's addresses is the one just added, after the two seeded ones.
        Store.Address added = addresses().get(2);
        assertEquals("王小明", added.contact);
        assertEquals(1, added.areaid);
        assertEquals("深圳市", added.city);

        // back on the address list (it reloads when shown again): the new address is listed
        waitCount(list(root(Robolectric.buildActivity(LocationActivity.class).setup().get()), R.id.recy_location), 3);
    }

    @Test
    public void j46_editDefaultDelete() {
        LocationActivity loc = Robolectric.buildActivity(LocationActivity.class).setup().get();
        RecyclerView rows = list(root(loc), R.id.recy_location);
        waitCount(rows, 2);
        // Row 1 holds the second seeded address, and the edit screen opens filled with its values.
        AddLocationActivity edit = open(loc, row(rows, 1).findViewById(R.id.btn_loc_edit), AddLocationActivity.class);
        assertEquals("Han Meimei", text(root(edit), R.id.edit_addloc_name));
        type(root(edit), R.id.edit_addloc_name, "");
        // The edit screen refuses an empty name on its own save button.
        clickToast(edit.findViewById(R.id.btn_submit_forecast_bj), "收货人不能为空");
        type(root(edit), R.id.edit_addloc_name, "韩梅梅");
        clickToast(edit.findViewById(R.id.btn_submit_forecast_bj), "地址修改成功");
        Store.Address han = addresses().get(1);
        assertEquals("韩梅梅", han.contact);
        // Only the name changed: the area and the non-default flag stay as they were.
        assertEquals(5, han.areaid);
        assertEquals(0, han.isdefaultAddress);

        clickToast(row(rows, 1).findViewById(R.id.btn_loc_default), "默认地址设置成功");
        assertEquals(1, han.isdefaultAddress);
        // The default address moves to the top of the list, so row 0 now shows this name.
        waitUntil(() -> text(row(rows, 0), R.id.text_loc_name).startsWith("韩梅梅"));

        // After the reorder, row 1 is the other address, so deleting it leaves only the edited
        // one.
        row(rows, 1).findViewById(R.id.btn_loc_dele).performClick();
        ShadowToast.reset();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast("地址删除成功");
        waitCount(rows, 1);
        assertEquals(List.of(han), addresses());
    }

    // ------------------------------------------------------------------ shipping orders

    private RecyclerView orders(ParcelInformationActivity hub, int rows) {
        // Waits for the given number of rows on the orders page before returning its list.
        RecyclerView r = list(root(fragment(hub, Fragment_DingAll.class)), R.id.recy_dingdall);
        waitCount(r, rows);
        return r;
    }

    @Test
    public void j47_orders_cancelOne_search() {
        ParcelInformationActivity hub = hub(1, 0, "1");
        RecyclerView r = orders(hub, 6);
        assertEquals("订单号：SO0001", text(row(r, 1), R.id.text_dd_orderid));
        // The first order shows no cancel button; row 1 is SO0001, which can be cancelled.
        assertEquals(View.GONE, row(r, 0).findViewById(R.id.btn_dd_qx).getVisibility());
        row(r, 1).findViewById(R.id.btn_dd_qx).performClick();
        clickToast(dialogView(R.id.qxdingd_qd), "订单取消成功");
        waitCount(r, 5);
        assertEquals(null, order("SO0001"));
        // Cancelling an order puts its package back in the warehouse, state 2.
        assertEquals(2, pkg("3007").state);

        // packed meanwhile: the server refuses and its message shows
        order("SO0002").state = 3;
        row(r, 1).findViewById(R.id.btn_dd_qx).performClick();
        clickToast(dialogView(R.id.qxdingd_qd), "订单已打包，无法取消");

        // Searching by order number narrows the list to that order.
        type(root(hub), R.id.edit_parcel_search, "SO0004");
        hub.findViewById(R.id.btn_parcel_search).performClick();
        RecyclerView found = orders(hub, 1);
        assertTrue(text(row(found, 0), R.id.text_dd_orderid).contains("SO0004"));
    }

    /** Twelve orders: back on the screen, load-more fetches page 2 again; cancelling the last order shows the empty page. */
    @Test
    public void j47_orders_backThenLoadMore_cancelLast() {
        // Adds SO0010 to SO0015, bringing the user to 12 orders: a first page of 10 and 2 more
        // after load-more.
        for (int i = 10; i < 16; i++) {
            Store.ShipOrder o = new Store.ShipOrder();
            o.orderId = "SO00" + i;
            o.userId = "1001";
            o.createTime = "2020-01-01 00:00:" + i;
            o.state = 5;
            o.whId = 1;
            store().shipOrders().add(o);
        }
        ActivityController<ParcelInformationActivity> screen = hubScreen(1, 0, "1");
        RecyclerView r = orders(screen.get(), 10);
        pullUp(r);
        waitCount(r, 12);
        screen.pause().stop().restart().start().resume();
        waitCount(r, 10);
        pullUp(r);
        waitCount(r, 12);
        // SO0010 is expected in the last row, index 11.
        assertEquals("订单号：SO0010", text(row(r, 11), R.id.text_dd_orderid));

        // Leaves only SO0001 and opens a new hub, so that cancelling its one row empties the page.
        store().shipOrders().removeIf(o -> !o.orderId.equals("SO0001"));
        Fragment_DingAll all = fragment(hub(1, 0, "1"), Fragment_DingAll.class);
        RecyclerView one = list(root(all), R.id.recy_dingdall);
        waitCount(one, 1);
        row(one, 0).findViewById(R.id.btn_dd_qx).performClick();
        clickToast(dialogView(R.id.qxdingd_qd), "订单取消成功");
        waitUntil(() -> shown(root(all), R.id.image_ddall_que));
    }

    // ------------------------------------------------------------------ order details

    private TheOrderDetailsActivity details(ParcelInformationActivity hub, RecyclerView r, int row, String state) {
        TheOrderDetailsActivity d = open(hub, row(r, row), TheOrderDetailsActivity.class);
        // Waits until the status line shows the given text, which means the details have loaded.
        waitUntil(() -> state.equals(text(root(d), R.id.text_shif_fukuan)));
        return d;
    }

    @Test
    public void j48_details_signFor_logistics_cancel() {
        ParcelInformationActivity hub = hub(1, 0, "1");
        RecyclerView r = orders(hub, 6);
        // Row 4 is the shipped order SO0004; signing for it sets its state to 5.
        TheOrderDetailsActivity shipped = details(hub, r, 4, "已发货");
        assertEquals("快递单号：EMS123456789CN", text(root(shipped), R.id.text_kddh_theorderdet));
        shipped.findViewById(R.id.rela_dd_hou).performClick();
        clickToast(dialogView(R.id.rela_ale_gbqs_qr), "订单签收成功");
        assertEquals(5, order("SO0004").state);

        TheOrderDetailsActivity paid = details(hub, r, 2, "已付款");
        DingLogisticsInformationActivity track = open(paid, paid.findViewById(R.id.rela_dd_hou),
                DingLogisticsInformationActivity.class);
        // The tracking screen lists two entries.
        waitCount(list(root(track), R.id.recy_dinglog), 2);
        // packed meanwhile: the server refuses and its message shows
        order("SO0002").state = 3;
        paid.findViewById(R.id.rela_dd_qian).performClick();
        clickToast(dialogView(R.id.qxdingd_qd), "订单已打包，无法取消");
        // Set back to 2, the same order can be deleted, and its package 3008 returns to the
        // warehouse.
        order("SO0002").state = 2;
        paid.findViewById(R.id.rela_dd_qian).performClick();
        clickToast(dialogView(R.id.qxdingd_qd), "订单删除成功");
        assertEquals(null, order("SO0002"));
        assertEquals(2, pkg("3008").state);
    }

    @Test
    public void j48_problemOrder_cancelFromDetails() {
        // Page 6 of the order strip lists problem orders, shown in the hub's recy_parcel list.
        ParcelInformationActivity hub = hub(1, 6, "1");
        RecyclerView r = list(root(hub), R.id.recy_parcel);
        waitCount(r, 1);
        TheOrderDetailsActivity d = details(hub, r, 0, "打包中");
        assertEquals("取消订单", text(root(d), R.id.rela_dd_qian));
        d.findViewById(R.id.rela_dd_qian).performClick();
        clickToast(dialogView(R.id.qxdingd_qd), "订单删除成功");
        assertEquals(null, order("SO0006"));
        // Cancelling from the details removes SO0006 and returns package 3012 to state 2.
        assertEquals(2, pkg("3012").state);
    }
}
