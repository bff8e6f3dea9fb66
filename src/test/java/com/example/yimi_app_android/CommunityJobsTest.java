/*
 * Robolectric tests that drive the app's community screens by clicks, typed text, popups, dialogs
 * and picked pictures, then check both what the screens show and what the server's Store recorded.
 * Each test starts from the state setUp builds. The helpers reach the community host through
 * MainActivity, force a list to lay out so a row has a view, read the latest dialog, popup or
 * toast, and publish one picture through the picker activity. Screen data arrives asynchronously,
 * so most checks poll with waitUntil rather than read once. Several tests also add to or change
 * Store lists directly, to set up a case the screens alone can't produce.
 */
package com.example.yimi_app_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yimi_app_android.activity.AuditFailureActivity;
import com.example.yimi_app_android.activity.BBSSearchActivity;
import com.example.yimi_app_android.activity.ComSearchResultActivity;
import com.example.yimi_app_android.activity.CommunityHomePageActivity;
import com.example.yimi_app_android.activity.CommunityProfileActivity;
import com.example.yimi_app_android.activity.IAmAFanOfActivity;
import com.example.yimi_app_android.activity.IReleasedActivity;
import com.example.yimi_app_android.activity.ISellActivity;
import com.example.yimi_app_android.activity.IdleDetailPageActivity;
import com.example.yimi_app_android.activity.MainActivity;
import com.example.yimi_app_android.activity.MyFavoriteComActivity;
import com.example.yimi_app_android.activity.MyFootprintActivity;
import com.example.yimi_app_android.activity.MyFreshRunActivity;
import com.example.yimi_app_android.activity.MyPostActivity;
import com.example.yimi_app_android.activity.PublishedTopicsActivity;
import com.example.yimi_app_android.activity.SendSpareActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.Store;

import static com.example.yimi_app_android.ScreenSupport.*;
import static com.example.yimi_app_android.StandInSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab: feeds, interest tags, item details and messages, search,
 * categories, publishing, my community pages, follows, fans, footprints and favourites, driven
 * through the app's own screens from MainActivity's 圈子 tab against the stand-in server (user
 * 13800000000 = client 1001).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * JUnit runs this before every test. fresh() comes first and login() second, so the sign-in is
     * made on top of whatever fresh() leaves. The tests then expect client id "1001" in the Store
     * rows this account creates.
     */
    @Before
    public void setUp() {
        StandInSupport.fresh();
        StandInSupport.login("13800000000");
    }

    // ------------------------------------------------------------------ helpers

    private static Store store() {
        // Store of the running server. Tests read its lists to check results, and sometimes change
        // them directly, as with productState or added Follow rows.
        return StandInSupport.server().store();
    }

    /**
     * Linear search of the community products by id. It returns null when no product matches,
     * which is how a deleted product is detected in takeDownRepublishAndDeleteMyItem.
     */
    private static Store.CProduct product(String id) {
        return store().communityProducts().stream().filter(p -> p.productId.equals(id)).findFirst().orElse(null);
    }

    /** MainActivity (privacy policy agreed before) on the 圈子 tab; the entry clicked opens the host. */
    private static CommunityHomePageActivity fromTab(int entry) {
        // Must be written before MainActivity is built, because the activity reads the flag during
        // setup(). commit() writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstRun", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entry views of the community tab only exist once this click has taken effect, hence
        // the wait on the next line.
        main.findViewById(R.id.btn2).performClick();
        waitUntil(() -> main.findViewById(entry) != null);
        // open() clicks the entry and returns the CommunityHomePageActivity started from that
        // click.
        return open(main, main.findViewById(entry), CommunityHomePageActivity.class);
    }

    /** Clicks a view and starts the activity the click opened, with the intent it was given. */
    @SuppressWarnings("unchecked")

    private static void waitCount(View root, int id, int n) {
        // Polls until the list's count is exactly n. This works for shrinking and emptying lists
        // as well as growing ones, e.g. n = 0 after a clear.
        RecyclerView r = root.findViewById(id);
        waitUntil(() -> count(r) == n);
    }

    /** Row i of a list, laid out so that it has a view holder. */
    private static View row(View root, int id, int i) {
        RecyclerView r = root.findViewById(id);
        // Position i only exists once the count is above i, e.g. row 2 needs at least 3 items.
        waitUntil(() -> count(r) > i);
        // RecyclerView makes view holders only for rows inside its laid-out area, and does so only
        // after measure and layout. Without these calls findViewHolderForAdapterPosition would
        // return null. The 20000-pixel height lets rows far down the list get holders too.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 20000);
        // The layout is redone on every call, so the holder returned reflects the adapter's
        // current data, not an earlier pass.
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Searches the whole window's decor view, so rows in any part of the activity's hierarchy are
     * found.
     */
    private static View row(Activity a, int id, int i) {
        return row(a.getWindow().getDecorView(), id, i);
    }

    private static View dialogView(int id) {
        // ShadowDialog keeps the most recently shown dialog. Callers use this helper right after
        // the click that shows a confirm dialog, so the dialog is the right one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    private static void toast(String expected) {
        // waitUntil throws AssertionError on timeout. Catching it and re-asserting with
        // assertEquals turns the failure into a message that shows the expected and the actual
        // toast text.
        try {
            waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Chip 0 of the publish screen, then one picture through the picker sheet and picker. */
    private static void chipAndPicture(Activity a, int chips) throws IOException {
        // The picker activity needs a real image file to return. An 8 by 8 PNG is written into the
        // app's external "picker" directory, and mkdirs() creates that directory when it doesn't
        // exist yet.
        File dir = a.getExternalFilesDir("picker");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Selects chip 0 of the publish screen. publishAnIdleItemWithAPicture expects cateId 11
        // from it.
        row(a, chips, 0).performClick();
        // Row 0 of the image list opens the picker sheet. Its album entry is read from the latest
        // popup window.
        row(a, R.id.recycler_image_sendspare, 0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_album).performClick();
        // Robolectric doesn't launch the picker itself. The for-result intent is taken from the
        // shadow, run through PictureSelectorActivity, and the picker's result code and intent are
        // handed back to a through receiveResult.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One picked picture must bring the image list to two entries before the form is sent.
        assertEquals(2, count(a.findViewById(R.id.recycler_image_sendspare)));
    }

    /**
     * Sets the text directly. No key events are sent, so editor actions don't fire here.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Opens a detail page straight from a productId extra, without going through a feed.
     */
    private static IdleDetailPageActivity detail(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdleDetailPageActivity.class)
                .putExtra("productId", productId);
        return Robolectric.buildActivity(IdleDetailPageActivity.class, intent).setup().get();
    }

    private static boolean favourite(String productId) {
        // True only for a favourite row of client "1001" on that product.
        return store().communityFavourites().stream().anyMatch(f -> f.userId.equals("1001") && f.productId.equals(productId));
    }

    // ------------------------------------------------------------------ home and detail

    @Test
    public void homeFeedsOpenTheDetailAndRecordAFootprint() {
        // The community home opens on pager page 1.
        CommunityHomePageActivity host = fromTab(R.id.rela_community_home);
        ViewPager pager = host.findViewById(R.id.comhom_view_pager);
        assertEquals(1, pager.getCurrentItem());
        // 推荐: the four published idle items, newest first; 关注: what 东京小铺 (followed) published.
        waitCount(host.getWindow().getDecorView(), R.id.recy_comhomelay, 4);
        // The follow feed lists the followed seller's two items.
        waitCount(host.getWindow().getDecorView(), R.id.recy_comatte, 2);
        // Tapping interest tag 0 narrows the home feed from four items to the one of that
        // category.
        row(host, R.id.recy_you_like, 0).performClick();                   // 耳机音响
        waitCount(host.getWindow().getDecorView(), R.id.recy_comhomelay, 1);
        View card = row(host, R.id.recy_comhomelay, 0);
        assertEquals("AirPods 二代 九成新，东京自提或包邮", text(card, R.id.text_shit_name_chl));

        // The footprint count is taken before the detail opens. The new footprint is then expected
        // at index footprints, i.e. appended at the end.
        int footprints = store().footprints().size();
        IdleDetailPageActivity detail = open(host, card, IdleDetailPageActivity.class);
        assertEquals("80001", detail.getIntent().getStringExtra("productId"));
        waitUntil(() -> store().footprints().size() == footprints + 1);
        // Detail data loads asynchronously, so the price is polled until the text reads "450.0".
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.text_idledet_price).equals("450.0"));
        assertEquals("东京小铺", text(detail.getWindow().getDecorView(), R.id.image_idledet_name));
        // On another user's item the private-chat button shows and btn_gunali is hidden. On an
        // item of the signed-in user, messagesAndRepliesOnMyItem expects btn_gunali to show.
        assertTrue(shown(detail.getWindow().getDecorView(), R.id.btn_the_private_chati));
        assertFalse(shown(detail.getWindow().getDecorView(), R.id.btn_gunali));
        waitCount(detail.getWindow().getDecorView(), R.id.recy_leave_a_message, 1);
        assertEquals("80001", store().footprints().get(footprints).productId);

        // The header's back view finishes the host.
        host.findViewById(R.id.head_comhome_finish).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void regionPopupRestartsTheHostOnTheRegionFeed() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_home);
        TabLayout tabs = host.findViewById(R.id.tab_comhom_par);
        // Tab 2 carries the region name, and the region header stays hidden until that tab is
        // selected.
        assertEquals("中国", tabs.getTabAt(2).getText().toString());
        assertFalse(shown(host.getWindow().getDecorView(), R.id.rela_comhome_state));
        tabs.getTabAt(2).select();
        waitUntil(() -> shown(host.getWindow().getDecorView(), R.id.rela_comhome_state));
        // 中国's region feed: the idle items sent from China
        waitCount(host.getWindow().getDecorView(), R.id.recy_comhomesta_comhomelay, 2);

        // The header opens the region popup. Picking Korea there starts a new host and finishes
        // the current one, so later checks use again, not host.
        host.findViewById(R.id.rela_comhome_state).performClick();
        View korea = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rela_korea);
        CommunityHomePageActivity again = open(host, korea, CommunityHomePageActivity.class);
        assertTrue(host.isFinishing());
        ViewPager pager = again.findViewById(R.id.comhom_view_pager);
        // The restarted host opens directly on page 2, with the tab relabelled and the feed
        // limited to the one Korean item.
        assertEquals(2, pager.getCurrentItem());
        TabLayout tabs2 = again.findViewById(R.id.tab_comhom_par);
        assertEquals("韩国", tabs2.getTabAt(2).getText().toString());
        waitCount(again.getWindow().getDecorView(), R.id.recy_comhomesta_comhomelay, 1);
        assertEquals("韩国买的面霜 全新未拆",
                text(row(again, R.id.recy_comhomesta_comhomelay, 0), R.id.text_shit_name_chl));
    }

    @Test
    public void aNewUserSeesTheEmptyFollowFeedAndEmptyLists() {
        // Signs in a second account after setUp's login, so the pages below load for a user with
        // no follows, items, posts or failed reviews.
        StandInSupport.login("13900000000");
        // Built directly rather than through MainActivity, since only its follow feed's empty text
        // is checked.
        CommunityHomePageActivity host = Robolectric.buildActivity(CommunityHomePageActivity.class).setup().get();
        waitUntil(() -> shown(host.getWindow().getDecorView(), R.id.text_comatte_gudan));
        assertEquals("还没有关注的人发布内容~", text(host.getWindow().getDecorView(), R.id.text_comatte_gudan));

        // Each list page shows its own empty-state view when the user has nothing in it.
        ISellActivity sold = Robolectric.buildActivity(ISellActivity.class).setup().get();
        waitUntil(() -> shown(sold.getWindow().getDecorView(), R.id.text_isell_null));
        MyPostActivity posts = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        waitUntil(() -> shown(posts.getWindow().getDecorView(), R.id.text_mypost_null));
        AuditFailureActivity failed = Robolectric.buildActivity(AuditFailureActivity.class).setup().get();
        waitUntil(() -> shown(failed.getWindow().getDecorView(), R.id.text_audit_null));
        IReleasedActivity released = Robolectric.buildActivity(IReleasedActivity.class).setup().get();
        waitUntil(() -> shown(released.getWindow().getDecorView(), R.id.text_irele_null));
    }

    // ------------------------------------------------------------------ interest tags

    @Test
    public void interestTagsAreAddedRefusedTwiceAndDeleted() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_home);
        View root = host.getWindow().getDecorView();
        // The account starts with two interest tags.
        waitCount(root, R.id.recy_you_like, 2);
        // Opens the category sheet as a dialog. Its parent list and child list live in that
        // dialog's window, not the activity's.
        host.findViewById(R.id.image_classifycom).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row(sheet, R.id.recy_ckassuftall, 0).performClick();          // 电子数码
        // Choosing parent 0 fills the child list with three entries.
        waitCount(sheet, R.id.recy_ckassuftall_zi, 3);
        row(sheet, R.id.recy_ckassuftall_zi, 0).performClick();       // 手机
        // A new tag is appended, so it appears at index 2, and the Store gains a tag with cateId
        // 11 for client 1001.
        waitCount(root, R.id.recy_you_like, 3);
        assertEquals("手机", text(row(root, R.id.recy_you_like, 2), R.id.text_youlike));
        assertTrue(store().interestTags().stream().anyMatch(t -> t.userId.equals("1001") && t.cateId == 11));

        // Choosing a category that is already a tag only shows the toast. The count stays at 3.
        row(sheet, R.id.recy_ckassuftall_zi, 1).performClick();       // 耳机音响, already a tag
        toast("已添加该分类");
        assertEquals(3, count(root.findViewById(R.id.recy_you_like)));

        // no tag is marked before one is tapped; the marked 零食 stays marked when the tag before it goes
        assertFalse(shown(row(root, R.id.recy_you_like, 0), R.id.image_youlike));
        // Marks tag 1. Then the sheet's own tag list (recy_cnxhyou) deletes its row 0, which
        // removes the cateId 12 tag.
        row(root, R.id.recy_you_like, 1).performClick();
        row(sheet, R.id.recy_cnxhyou, 0).performClick();
        waitCount(root, R.id.recy_you_like, 2);
        assertFalse(store().interestTags().stream().anyMatch(t -> t.userId.equals("1001") && t.cateId == 12));
        // The marked tag moves from index 1 to 0 and keeps its mark. The mark follows the tag, not
        // the position.
        assertTrue(shown(row(root, R.id.recy_you_like, 0), R.id.image_youlike));
        assertFalse(shown(row(root, R.id.recy_you_like, 1), R.id.image_youlike));
    }

    @Test
    public void theRegionPagesTagSheetFollowsADeletion() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_home);
        ((TabLayout) host.findViewById(R.id.tab_comhom_par)).getTabAt(2).select();
        View root = host.getWindow().getDecorView();
        // The region page has its own tag list and sheet, and starts with the same two tags.
        waitCount(root, R.id.recy_comhomesta_you_like, 2);
        host.findViewById(R.id.image_comhomesta_classifycom).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View first = row(sheet, R.id.recy_cnxhyou, 0);
        assertEquals("耳机音响", text(first, R.id.text_guwh_name));
        // no tag is marked before one is tapped; the marked 零食 stays marked when the tag before it goes
        assertFalse(shown(row(root, R.id.recy_comhomesta_you_like, 0), R.id.image_youlike));
        // Marks tag 1 on the region page before the sheet's first tag is deleted.
        row(root, R.id.recy_comhomesta_you_like, 1).performClick();
        first.performClick();
        waitCount(root, R.id.recy_comhomesta_you_like, 1);
        assertTrue(shown(row(root, R.id.recy_comhomesta_you_like, 0), R.id.image_youlike));
        // The sheet's own tag list must also drop the deleted tag. Its laid-out children are
        // polled until one is left.
        RecyclerView mine = sheet.findViewById(R.id.recy_cnxhyou);
        waitUntil(() -> mine.getChildCount() == 1);
        assertEquals("零食", text(mine.getChildAt(0), R.id.text_guwh_name));
    }

    // ------------------------------------------------------------------ messages

    @Test
    public void messagesAndRepliesOnMyItem() {
        // Item 80005 belongs to the signed-in user, so btn_gunali is shown.
        IdleDetailPageActivity detail = detail("80005");
        View root = detail.getWindow().getDecorView();
        waitCount(root, R.id.recy_leave_a_message, 1);
        assertTrue(shown(root, R.id.btn_gunali));
        assertEquals("闲置连衣裙 M码 只穿过一次", text(root, R.id.text_particulars));

        // Opens the input dialog. The same dialog instance stays in input and is reused below for
        // both replies.
        detail.findViewById(R.id.rela_ask_about_the_details).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // Sending with an empty box is refused with a toast.
        input.findViewById(R.id.btn_diainp).performClick();
        toast("留言内容不能为空");
        ((EditText) input.findViewById(R.id.edit_diainp)).setText("包邮吗");
        input.findViewById(R.id.btn_diainp).performClick();
        toast("留言成功");
        // The new message is listed first, at row 0, pushing the older one to row 1.
        waitCount(root, R.id.recy_leave_a_message, 2);
        assertEquals("包邮吗", text(row(root, R.id.recy_leave_a_message, 0), R.id.text_leaamess_message));

        // reply to the older message (东京小铺's), then to the reply under it
        row(root, R.id.recy_leave_a_message, 1).performClick();
        ((EditText) input.findViewById(R.id.edit_diainp)).setText("最低70");
        input.findViewById(R.id.btn_diainp).performClick();
        toast("回复成功");
        // The latest Store message is the reply, and it points at message 90001.
        Store.CMessage reply = store().messages().get(store().messages().size() - 1);
        assertEquals(Integer.valueOf(90001), reply.replyMessageId);
        // A reply is listed under its message in a nested list, whose second entry shows the text
        // after a "：" prefix.
        waitUntil(() -> count(row(root, R.id.recy_leave_a_message, 1).findViewById(R.id.recy_chile_leaveames)) == 2);
        View older = row(root, R.id.recy_leave_a_message, 1);
        assertEquals("：最低70", text(row(older, R.id.recy_chile_leaveames, 1), R.id.text_leaachile_message));
        // Replying to a reply: the Store row gets replyMessageId 90002, the reply tapped, and
        // parentId 90001, its top-level message. The reply thread stays under the top-level
        // message.
        row(older, R.id.recy_chile_leaveames, 0).performClick();
        ((EditText) input.findViewById(R.id.edit_diainp)).setText("好的");
        input.findViewById(R.id.btn_diainp).performClick();
        waitUntil(() -> store().messages().size() == 6);
        Store.CMessage second = store().messages().get(5);
        assertEquals(Integer.valueOf(90002), second.replyMessageId);
        assertEquals(Integer.valueOf(90001), second.parentId);
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchByKeywordTabsFiltersAndArea() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_home);
        BBSSearchActivity search = open(host, host.findViewById(R.id.rela_comhome_cha), BBSSearchActivity.class);
        // Searching with an empty box only shows a toast.
        search.findViewById(R.id.text_shousho_bbs).performClick();
        assertEquals("请输入您要搜索的商品", ShadowToast.getTextOfLatestToast());
        type(search, R.id.edit_shopsou_bbs, "新");
        // The keyword reaches the result page as the "ed_na" extra.
        ComSearchResultActivity result = open(search, search.findViewById(R.id.text_shousho_bbs), ComSearchResultActivity.class);
        assertEquals("新", result.getIntent().getStringExtra("ed_na"));
        View root = result.getWindow().getDecorView();
        waitCount(root, R.id.recy_idle_comprehensive, 2);      // AirPods 450 (日本), 面霜 120 (韩国)
        RecyclerView grid = result.findViewById(R.id.recy_idle_comprehensive);
        // Waits for the laid-out rows as well as the count, because the filter checks below
        // compare laid-out child counts.
        waitUntil(() -> grid.getChildCount() == 2);

        // the drawer's 包邮 and lowest price (the drawer opens animated: its views are clicked directly)
        result.findViewById(R.id.rela_csres_pinkage).performClick();
        // Free shipping plus a lowest price of 500 excludes both results (450 and 120 are below
        // 500), so the empty text shows.
        type(result, R.id.edit_minimum_price, "500");
        result.findViewById(R.id.rela_csres_sucs).performClick();
        waitUntil(() -> shown(root, R.id.text_comseatdp));
        assertEquals("没有找到您想要的宝贝~", text(root, R.id.text_comseatdp));
        // The old rows must be gone as well, not just covered by the empty text.
        waitUntil(() -> grid.getChildCount() == 0);                         // no stale rows left
        result.findViewById(R.id.rela_guaz).performClick();                // 重置 drops both filters
        result.findViewById(R.id.rela_csres_sucs).performClick();
        // After the reset both results come back.
        waitUntil(() -> grid.getChildCount() == 2);

        result.findViewById(R.id.rela_comseares_price).performClick();     // price ascending, no price range
        waitUntil(() -> grid.getChildCount() == 2);
        // Ascending price puts 120.0 before 450.0.
        assertEquals("120.0", text(row(result, R.id.recy_idle_comprehensive, 0), R.id.text_comseares_price_chl));

        // area: 日本, whose first province searches at once
        result.findViewById(R.id.rela_leave_area).performClick();
        // Country row 1 and then its first province set the area label and search straight away,
        // leaving the one item sent from there.
        row(result, R.id.recy_regional_countries, 1).performClick();
        row(result, R.id.recy_regional_city, 0).performClick();
        assertEquals("东京都", text(root, R.id.text_com_area));
        waitCount(root, R.id.recy_idle_comprehensive, 1);
        assertEquals("AirPods 二代 九成新，东京自提或包邮",
                text(row(result, R.id.recy_idle_comprehensive, 0), R.id.text_comseares_name_chl));

        // The posts tab has no match for the keyword and shows its own empty text. The users tab
        // lists one user.
        result.findViewById(R.id.rela_leave_invitation).performClick();
        waitUntil(() -> text(root, R.id.text_comseatdp).equals("没有找到您想要的帖子~"));
        result.findViewById(R.id.rela_leave_user).performClick();
        assertEquals("新用户", text(row(result, R.id.recy_comsear_user, 0), R.id.text_clibycon_main));

        // the keyword is kept in the search history
        shadowOf(search.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BBSSearchActivity back = Robolectric.buildActivity(BBSSearchActivity.class).setup().get();
        waitUntil(() -> shown(back.getWindow().getDecorView(), R.id.ll_history_content_bbs));
        // the keyboard's search key searches like the button
        type(back, R.id.edit_shopsou_bbs, "面霜");
        // Clears earlier started activities, so the next one read is the one started by the editor
        // action.
        shadowOf(back).clearNextStartedActivities();
        ((EditText) back.findViewById(R.id.edit_shopsou_bbs)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("面霜", shadowOf(back).getNextStartedActivity().getStringExtra("ed_na"));
    }

    // ------------------------------------------------------------------ categories

    @Test
    public void categoriesOpenTheResultsOfAChild() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_classify);
        View root = host.getWindow().getDecorView();
        // Ten parents load, and the first parent's three children show by default.
        waitCount(root, R.id.recy_parent_comcla, 10);
        waitCount(root, R.id.recy_son_comcla, 3);
        // Choosing parent 1 changes the title and shows its two children. Child 0 opens results
        // with category "21".
        row(host, R.id.recy_parent_comcla, 1).performClick();
        assertEquals("服饰鞋包", text(root, R.id.text_comcla_name_comcla));
        waitCount(root, R.id.recy_son_comcla, 2);
        ComSearchResultActivity result = open(host, row(host, R.id.recy_son_comcla, 0), ComSearchResultActivity.class);
        assertEquals("21", result.getIntent().getStringExtra("comcla_id"));
        waitCount(result.getWindow().getDecorView(), R.id.recy_idle_comprehensive, 1);
        assertEquals("闲置连衣裙 M码 只穿过一次",
                text(row(result, R.id.recy_idle_comprehensive, 0), R.id.text_comseares_name_chl));

        // reopened, the page shows the chosen parent and its children; recreated, it shows one copy
        ActivityController<CommunityHomePageActivity> again = Robolectric.buildActivity(CommunityHomePageActivity.class,
                new Intent().putExtra("community_page", 1)).setup();
        // A host started with community_page 1 opens the category page on the parent chosen
        // before, with that parent's mark on row 1.
        waitCount(root(again.get()), R.id.recy_son_comcla, 2);
        assertEquals("服饰鞋包", text(root(again.get()), R.id.text_comcla_name_comcla));
        assertTrue(shown(row(again.get(), R.id.recy_parent_comcla, 1), R.id.image_classifybei_commp));
        // recreate() rebuilds the activity. The frame must then hold a single child, so the page
        // isn't added a second time.
        again.recreate();
        waitCount(root(again.get()), R.id.recy_son_comcla, 2);
        assertEquals(1, ((ViewGroup) again.get().findViewById(R.id.frame_comhome_page)).getChildCount());
    }

    // ------------------------------------------------------------------ profile, publish

    /** The 我的 page's avatar opens my profile: "宝贝 1" / "帖子 1". */
    private static CommunityProfileActivity profile() {
        // Waits until both profile tabs are listed before returning.
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        CommunityProfileActivity me = open(host, host.findViewById(R.id.rela_comm_toux), CommunityProfileActivity.class);
        waitCount(me.getWindow().getDecorView(), R.id.recy_treasure_invitation, 2);
        return me;
    }

    @Test
    public void profileTabsListMyItemsAndPosts() {
        CommunityProfileActivity me = profile();
        View root = me.getWindow().getDecorView();
        assertEquals("宝贝 1", text(row(me, R.id.recy_treasure_invitation, 0), R.id.text_trea_invi));
        assertEquals("帖子 1", text(row(me, R.id.recy_treasure_invitation, 1), R.id.text_trea_invi));
        waitCount(root, R.id.recy_goods_post, 1);
        RecyclerView grid = me.findViewById(R.id.recy_goods_post);
        // The goods adapter instance is kept so the tab switch can be checked by identity.
        RecyclerView.Adapter<?> items = grid.getAdapter();
        // The posts tab installs a different adapter. Returning to the items tab brings back the
        // same instance (==), not a new one.
        row(me, R.id.recy_treasure_invitation, 1).performClick();
        waitUntil(() -> grid.getAdapter() != items);
        assertEquals("小户型收纳心得", text(row(me, R.id.recy_goods_post, 0), R.id.text_invita_headportrait_name_chl));

        row(me, R.id.recy_treasure_invitation, 0).performClick();
        waitUntil(() -> grid.getAdapter() == items);
        // The one listed item of the account is 80005.
        IdleDetailPageActivity detail = open(me, row(me, R.id.recy_goods_post, 0), IdleDetailPageActivity.class);
        assertEquals("80005", detail.getIntent().getStringExtra("productId"));
    }

    @Test
    public void publishAnIdleItemWithAPicture() throws IOException {
        CommunityProfileActivity me = profile();
        me.findViewById(R.id.card_compro_issue).performClick();
        SendSpareActivity send = open(me, dialogView(R.id.rela_sendspare), SendSpareActivity.class);
        // Sending without a description is refused with a toast.
        send.findViewById(R.id.btn_send_release_idle).performClick();
        assertEquals("商品描述不能为空", ShadowToast.getTextOfLatestToast());

        type(send, R.id.edit_ganshou, "九成新耳机");
        // price 350 on the keypad, free shipping; dispatch place: 日本 / 东京都 / 新宿区
        send.findViewById(R.id.rela_moreprice).performClick();
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The price field needs focus for the keypad keys to type into it. The keys enter 3, 5, 0,
        // set free shipping and confirm, giving price 350.
        keypad.findViewById(R.id.edit_sends_aljia).requestFocus();
        for (int key : new int[]{R.id.rela_calculator_three, R.id.rela_calculator_five, R.id.rela_calculator_zero,
                R.id.rela_sensp_exemption, R.id.rela_successblue}) {
            keypad.findViewById(key).performClick();
        }
        // Country row 1, city row 0 and province row 0 give the dispatch place text checked below.
        send.findViewById(R.id.rela_dw).performClick();
        View place = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(place, R.id.recy_plaofdis_countries, 1).performClick();
        row(place, R.id.recy_plaofdis_city, 0).performClick();
        row(place, R.id.recy_plaofdis_provinc, 0).performClick();
        assertEquals("发货地：日本 东京都 新宿区", text(send.getWindow().getDecorView(), R.id.text_point_of_origin));
        // Waits for the 14 chips before chipAndPicture clicks chip 0.
        waitCount(send.getWindow().getDecorView(), R.id.recy_ssaa, 14);
        chipAndPicture(send, R.id.recy_ssaa);
        // Uploads are counted before sending. One picture must add exactly one upload, whose name
        // the product image path ends with.
        int uploads = store().uploads().size();
        send.findViewById(R.id.btn_send_release_idle).performClick();
        toast("发布成功");
        assertEquals(uploads + 1, store().uploads().size());
        // The new product is the last in the Store list. productType 1 marks an idle item (a topic
        // gets 2), and cateId 11 comes from chip 0.
        Store.CProduct p = store().communityProducts().get(store().communityProducts().size() - 1);
        assertEquals("九成新耳机", p.productDescribe);
        assertEquals(1, p.productType);
        assertEquals(11, p.cateId);
        assertTrue(p.productImg.endsWith(store().uploads().get(uploads).name));
        assertEquals("东京都 新宿区", p.sendProvince + " " + p.sendCity);

        IReleasedActivity mine = Robolectric.buildActivity(IReleasedActivity.class).setup().get();
        waitCount(mine.getWindow().getDecorView(), R.id.recy_irkeased, 2);
        // The new item heads the released list with the keypad price 350 shown as "350.0".
        assertEquals("350.0", text(row(mine, R.id.recy_irkeased, 0), R.id.text_ireleprice));
        // "新" finds AirPods, 面霜 and the new item; 包邮 leaves AirPods and the new item
        BBSSearchActivity search = Robolectric.buildActivity(BBSSearchActivity.class).setup().get();
        type(search, R.id.edit_shopsou_bbs, "新");
        ComSearchResultActivity result = open(search, search.findViewById(R.id.text_shousho_bbs), ComSearchResultActivity.class);
        waitCount(result.getWindow().getDecorView(), R.id.recy_idle_comprehensive, 3);
        result.findViewById(R.id.rela_csres_pinkage).performClick();
        result.findViewById(R.id.rela_csres_sucs).performClick();
        waitCount(result.getWindow().getDecorView(), R.id.recy_idle_comprehensive, 2);
    }

    @Test
    public void keypadPointEditsAndTheLocatedDispatchPlace() throws IOException {
        CommunityProfileActivity me = profile();
        me.findViewById(R.id.card_compro_issue).performClick();
        SendSpareActivity send = open(me, dialogView(R.id.rela_sendspare), SendSpareActivity.class);
        View root = send.getWindow().getDecorView();
        // Without a pick, the dispatch place is the located one.
        assertEquals("发货地：中国 北京市", text(root, R.id.text_point_of_origin));
        type(send, R.id.edit_ganshou, "九成新耳机");
        // a lone point confirmed leaves the price as it was
        send.findViewById(R.id.rela_moreprice).performClick();
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        keypad.findViewById(R.id.edit_sends_aljia).requestFocus();
        // A lone point confirmed leaves the price text at "0.00".
        keypad.findViewById(R.id.rela_calculator_dian).performClick();
        keypad.findViewById(R.id.rela_successblue).performClick();
        assertEquals("0.00", text(root, R.id.text_sendsp_price));
        // point, then with the cursor before it: delete, 1, and 5 at the end make 1.5
        send.findViewById(R.id.rela_moreprice).performClick();
        View keypad2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText price = keypad2.findViewById(R.id.edit_sends_aljia);
        price.requestFocus();
        // The point is typed, and the cursor goes to position 0. Delete has nothing before the
        // cursor, so "." stays; 1 typed there gives "1."; the cursor goes to the end and 5 makes
        // "1.5", which is shown as "1.50".
        keypad2.findViewById(R.id.rela_calculator_dian).performClick();
        price.setSelection(0);
        keypad2.findViewById(R.id.rela_delejucha).performClick();
        assertEquals(".", price.getText().toString());
        keypad2.findViewById(R.id.rela_calculator_one).performClick();
        price.setSelection(price.length());
        keypad2.findViewById(R.id.rela_calculator_five).performClick();
        keypad2.findViewById(R.id.rela_successblue).performClick();
        assertEquals("1.50", text(root, R.id.text_sendsp_price));

        waitCount(root, R.id.recy_ssaa, 14);
        chipAndPicture(send, R.id.recy_ssaa);
        send.findViewById(R.id.btn_send_release_idle).performClick();
        toast("发布成功");
        Store.CProduct p = store().communityProducts().get(store().communityProducts().size() - 1);
        assertEquals("九成新耳机", p.productDescribe);
        // The Store price is 1.5 and the place sent is the located one.
        assertEquals(1.5, p.productPrice, 0);
        // the place shown (located, no pick) is the one sent
        assertEquals("中国 北京市", p.sendCountry + " " + p.sendCity);
    }

    @Test
    public void publishATopicWithAPicture() throws IOException {
        CommunityProfileActivity me = profile();
        me.findViewById(R.id.card_compro_issue).performClick();
        PublishedTopicsActivity topic = open(me, dialogView(R.id.rela_posts), PublishedTopicsActivity.class);
        // edit_pubshetop's text ends up in productDescribe and edit_ganshou_pubtop's in
        // productName, so filling only the first still hits the empty-title toast.
        type(topic, R.id.edit_pubshetop, "周末去了中华街");
        topic.findViewById(R.id.btn_huiy_post_pubtop).performClick();
        assertEquals("帖子标题不能为空", ShadowToast.getTextOfLatestToast());

        type(topic, R.id.edit_ganshou_pubtop, "横滨一日游");
        waitCount(topic.getWindow().getDecorView(), R.id.recy_ssaa_pubtop, 14);
        chipAndPicture(topic, R.id.recy_ssaa_pubtop);
        topic.findViewById(R.id.btn_huiy_post_pubtop).performClick();
        toast("发布成功");
        Store.CProduct p = store().communityProducts().get(store().communityProducts().size() - 1);
        assertEquals("横滨一日游", p.productName);
        assertEquals("周末去了中华街", p.productDescribe);
        // productType 2 marks a topic, as opposed to 1 for an idle item.
        assertEquals(2, p.productType);

        MyPostActivity posts = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        // The posts list now holds the earlier post and the new one.
        waitCount(posts.getWindow().getDecorView(), R.id.recy_mypost, 2);
    }

    // ------------------------------------------------------------------ my items

    @Test
    public void takeDownRepublishAndDeleteMyItem() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        IReleasedActivity mine = open(host, host.findViewById(R.id.rela_my_issuede), IReleasedActivity.class);
        View root = mine.getWindow().getDecorView();
        // Taking down row 0 needs the dialog's confirm. The on-sale list then empties and 80005
        // gets productState 4.
        row(mine, R.id.recy_irkeased, 0).findViewById(R.id.btn_irele_soldout).performClick();
        dialogView(R.id.rela_ale_idieym_qr).performClick();
        toast("商品下架成功");
        waitUntil(() -> shown(root, R.id.text_irele_null));
        assertEquals(4, product("80005").productState);

        // The removed tab lists both taken-down items. Republishing row 0 sets 80005 back to state
        // 2 and leaves one row.
        mine.findViewById(R.id.radiobtn_remove_ireleased).performClick();
        waitCount(root, R.id.recy_irkeased_remove, 2);
        row(mine, R.id.recy_irkeased_remove, 0).findViewById(R.id.btn_irele_soldout_remove).performClick();
        toast("重新上架成功");
        waitCount(root, R.id.recy_irkeased_remove, 1);
        assertEquals(2, product("80005").productState);

        // The remaining row's button deletes after confirmation, and product 80006 disappears from
        // the Store.
        row(mine, R.id.recy_irkeased_remove, 0).findViewById(R.id.btn_irele_compile_remove).performClick();
        dialogView(R.id.rela_ale_idieym_qr).performClick();
        toast("商品/帖子删除成功");
        waitUntil(() -> shown(root, R.id.text_irele_null_remo));
        assertNull(product("80006"));
    }

    @Test
    public void aTakeDownConfirmedAfterAReloadTakesDownTheTappedRow() {
        // Puts 80006 on sale through the Store, so the on-sale list starts with two rows.
        product("80006").productState = 2;
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        IReleasedActivity mine = open(host, host.findViewById(R.id.rela_my_issuede), IReleasedActivity.class);
        View root = mine.getWindow().getDecorView();
        waitCount(root, R.id.recy_irkeased, 2);
        // Both buttons are captured before any click, so the second click hits the row view as it
        // was before the reload.
        View first = row(mine, R.id.recy_irkeased, 0).findViewById(R.id.btn_irele_soldout);
        View second = row(mine, R.id.recy_irkeased, 1).findViewById(R.id.btn_irele_soldout);
        // the second row's dialog opens before the first take-down's reload comes back
        first.performClick();
        dialogView(R.id.rela_ale_idieym_qr).performClick();
        second.performClick();
        // The confirm is clicked only after the list has reloaded to one row. Both products ending
        // at state 4 shows the dialog acts on the row tapped, not on whatever sits at that
        // position now.
        waitCount(root, R.id.recy_irkeased, 1);
        dialogView(R.id.rela_ale_idieym_qr).performClick();
        toast("商品下架成功");
        waitUntil(() -> shown(root, R.id.text_irele_null));
        assertEquals(4, product("80005").productState);
        assertEquals(4, product("80006").productState);
    }

    @Test
    public void soldItemsPostsAndFailedReviews() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        // Each of these pages has two lists, switched by its radio button, and here each list
        // holds one entry.
        ISellActivity sold = open(host, host.findViewById(R.id.rela_my_salede), ISellActivity.class);
        waitCount(sold.getWindow().getDecorView(), R.id.recy_isell, 1);
        assertFalse(shown(sold.getWindow().getDecorView(), R.id.text_isell_null));

        MyPostActivity posts = open(host, host.findViewById(R.id.rela_my_talkedde), MyPostActivity.class);
        waitCount(posts.getWindow().getDecorView(), R.id.recy_mypost, 1);
        posts.findViewById(R.id.radiobtn_remove_mypost).performClick();
        waitCount(posts.getWindow().getDecorView(), R.id.recy_mypostremo, 1);

        AuditFailureActivity failed = open(host, host.findViewById(R.id.rela_my_auditfailure), AuditFailureActivity.class);
        waitCount(failed.getWindow().getDecorView(), R.id.recy_audit, 1);
        failed.findViewById(R.id.radiobtn_remove_audfail).performClick();
        waitCount(failed.getWindow().getDecorView(), R.id.recy_audit_reomve, 1);
    }

    // ------------------------------------------------------------------ follows

    @Test
    public void unfollowFromMyFollowList() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        MyFreshRunActivity follows = open(host, host.findViewById(R.id.rela_attention), MyFreshRunActivity.class);
        // The account follows one user at the start. Unfollowing needs the dialog's confirm and
        // leaves no follow rows for 1001.
        View first = row(follows, R.id.recy_my_freshrun, 0);
        assertEquals("东京小铺", text(first, R.id.text_myfreshrun_main));
        assertEquals("现居日本。90后男生。", text(first, R.id.text_myfreshrun_child));
        first.findViewById(R.id.rela_guaz).performClick();
        dialogView(R.id.rela_ale_payattofan_qr).performClick();
        toast("取消关注成功");
        waitCount(follows.getWindow().getDecorView(), R.id.recy_my_freshrun, 0);
        assertTrue(store().follows().stream().noneMatch(f -> f.clientId.equals("1001")));

        // 首尔阿姨 is unfollowed, and 东京小铺's dialog is opened before the reload shortens the list
        String[] others = {"1003", "1004"};
        // Adds follows from 1001 to clients 1003 and 1004, with ids 30101 and 30102, so the list
        // holds two rows.
        for (int i = 0; i < others.length; i++) {
            Store.Follow f = new Store.Follow();
            f.id = 30101 + i;
            f.clientId = "1001";
            f.attentionClientId = others[i];
            f.attentionCreateTime = "2024-01-01 00:00:00";
            store().follows().add(f);
        }
        MyFreshRunActivity two = open(host, host.findViewById(R.id.rela_attention), MyFreshRunActivity.class);
        View seoul = row(two, R.id.recy_my_freshrun, 0);
        View tokyo = row(two, R.id.recy_my_freshrun, 1);
        assertEquals("首尔阿姨", text(seoul, R.id.text_myfreshrun_main));
        seoul.findViewById(R.id.rela_guaz).performClick();
        dialogView(R.id.rela_ale_payattofan_qr).performClick();
        // The second row's dialog is opened before the first unfollow's reload. The wait lets the
        // list shrink to one before that dialog is confirmed, and the list still ends empty.
        tokyo.findViewById(R.id.rela_guaz).performClick();
        waitCount(two.getWindow().getDecorView(), R.id.recy_my_freshrun, 1);
        dialogView(R.id.rela_ale_payattofan_qr).performClick();
        waitCount(two.getWindow().getDecorView(), R.id.recy_my_freshrun, 0);
        assertTrue(store().follows().stream().noneMatch(f -> f.clientId.equals("1001")));
    }

    @Test
    public void followAFanBackAndRemoveAFan() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        IAmAFanOfActivity fans = open(host, host.findViewById(R.id.rela_fans), IAmAFanOfActivity.class);
        View root = fans.getWindow().getDecorView();
        View seoul = row(fans, R.id.recy_my_iamafan, 0);
        assertEquals("首尔阿姨", text(seoul, R.id.text_iamafanof_main));
        // Following a fan back adds the 1001 to 1004 row. The row's button then switches to the
        // mutual-follow view.
        seoul.findViewById(R.id.rela_gz_iamafanof).performClick();
        toast("关注成功");
        assertNotNull(store().follows().stream()
                .filter(f -> f.clientId.equals("1001") && f.attentionClientId.equals("1004")).findFirst().orElse(null));
        waitUntil(() -> shown(row(fans, R.id.recy_my_iamafan, 0), R.id.rela_huf_iamafanof));

        // Unfollowing fan 1 leaves 1001 following only 1004. That fan stays in the list of two,
        // with the follow-back button showing again.
        row(fans, R.id.recy_my_iamafan, 1).findViewById(R.id.rela_huf_iamafanof).performClick();
        dialogView(R.id.rela_ale_payattofan_qr).performClick();
        toast("取消关注成功");
        List<String> followed = store().follows().stream().filter(f -> f.clientId.equals("1001"))
                .map(f -> f.attentionClientId).collect(Collectors.toList());
        assertEquals(List.of("1004"), followed);
        waitUntil(() -> shown(row(fans, R.id.recy_my_iamafan, 1), R.id.rela_gz_iamafanof));
        assertEquals(2, count(root.findViewById(R.id.recy_my_iamafan)));

        // 东京小铺 is followed back, and 首尔阿姨's dialog is opened before the reload adds a new fan on top
        Store.Follow fan = new Store.Follow();
        // A new fan, client 1005, is added to the Store. After the reload it lists on top, moving
        // the other rows down one.
        fan.id = 30101;
        fan.clientId = "1005";
        fan.attentionClientId = "1001";
        fan.attentionCreateTime = "2024-01-01 00:00:00";
        store().follows().add(fan);
        View tokyo = row(fans, R.id.recy_my_iamafan, 1);
        seoul = row(fans, R.id.recy_my_iamafan, 0);
        // Follow-back on row 1 and the unfollow dialog on row 0 are both clicked on the old row
        // views. Confirming after the reload turns 1001's follows from [1004] through [1004, 1003]
        // into [1003], and the added fan row is kept.
        tokyo.findViewById(R.id.rela_gz_iamafanof).performClick();
        seoul.findViewById(R.id.rela_huf_iamafanof).performClick();
        waitCount(root, R.id.recy_my_iamafan, 3);
        dialogView(R.id.rela_ale_payattofan_qr).performClick();
        waitUntil(() -> store().follows().size() == 5);
        assertEquals(List.of("1003"), store().follows().stream().filter(f -> f.clientId.equals("1001"))
                .map(f -> f.attentionClientId).collect(Collectors.toList()));
        assertTrue(store().follows().contains(fan));
    }

    // ------------------------------------------------------------------ footprints

    @Test
    public void clearMyFootprints() {
        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        MyFootprintActivity steps = open(host, host.findViewById(R.id.rela_footprint), MyFootprintActivity.class);
        View root = steps.getWindow().getDecorView();
        // Rows here are days, not single footprints.
        waitCount(root, R.id.recy_myfootprint, 2);               // two days
        steps.findViewById(R.id.text_empty).performClick();
        // The dialog text is read to be sure it is the clear-footprints confirmation before
        // confirming.
        assertEquals("确定清空足迹记录吗？", ((TextView) dialogView(R.id.text_all_qrmaichu)).getText().toString());
        dialogView(R.id.rela_ale_idieym_qr).performClick();
        toast("足迹删除成功");
        // Clearing empties the list and removes every footprint of client 1001 from the Store.
        waitCount(root, R.id.recy_myfootprint, 0);
        assertTrue(store().footprints().stream().noneMatch(f -> f.userId.equals("1001")));
    }

    // ------------------------------------------------------------------ favourites

    @Test
    public void favouritesFromTheDetailStarAndTheList() {
        IdleDetailPageActivity cream = detail("80002");
        // Item 80002 starts unfavourited, shown by the image_idle_xxhei view. One tap favourites
        // it and swaps to image_idle_xxhuang.
        waitUntil(() -> shown(cream.getWindow().getDecorView(), R.id.image_idle_xxhei));
        cream.findViewById(R.id.rela_shouc_fou).performClick();
        toast("收藏成功");
        assertTrue(shown(cream.getWindow().getDecorView(), R.id.image_idle_xxhuang));
        assertTrue(favourite("80002"));

        IdleDetailPageActivity pods = detail("80001");
        // Item 80001 starts favourited, and the tap removes it.
        waitUntil(() -> shown(pods.getWindow().getDecorView(), R.id.image_idle_xxhuang));
        pods.findViewById(R.id.rela_shouc_fou).performClick();
        toast("取消收藏成功");
        assertTrue(shown(pods.getWindow().getDecorView(), R.id.image_idle_xxhei));
        assertFalse(favourite("80001"));

        CommunityHomePageActivity host = fromTab(R.id.rela_community_mys);
        MyFavoriteComActivity favs = open(host, host.findViewById(R.id.rela_collect), MyFavoriteComActivity.class);
        View list = favs.getWindow().getDecorView();
        // Only 80002 remains in the favourites list. Its star removes it, with a toast ending in
        // "！", unlike the detail page's toast.
        View first = row(favs, R.id.recy_cowry, 0);
        assertEquals(1, count(list.findViewById(R.id.recy_cowry)));
        assertEquals("韩国买的面霜 全新未拆", text(first, R.id.text_cowry_name_chl));
        first.findViewById(R.id.rela_cowry_xing).performClick();
        toast("取消收藏成功！");
        waitCount(list, R.id.recy_cowry, 0);
        assertFalse(favourite("80002"));
        // The second tab lists the one favourite topic.
        favs.findViewById(R.id.radiobtn_invitation).performClick();
        waitCount(list, R.id.recy_invitat, 1);
    }
}
