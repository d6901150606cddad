/*
 * Robolectric tests that drive the app from a new user's first start to its main screen, then tap
 * through the home feed, the academy tab, the work viewer, banners, the FAQ tile and wallpaper.
 * openMain runs the launcher twice, and the account fields are set between the two starts so that
 * the second start sees them. The tests check outcomes in three places: the intents a screen
 * started (through shadowOf), the requests the server recorded (through received), and the server
 * store's account and order records. The helpers fragment, texts, page and click find views by
 * type, visible text or resource name, and then let queued work settle.
 */
package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.home.HomeFragment;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.aipaint.home.school.SchoolListFragment;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.charity.core.frame.tablayout.SlidingTabExLayout;
import server.Request;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and browsing: the home tab's feed and academy, the viewers and pages they lead to. */
public class HomeJobsTest extends AppTest {

    /** The process's end also drops the sticky events its screens posted (EventBus is static under Robolectric). */
    @org.junit.After
    public void dropStickyEvents() {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    /** A new user's first start (privacy, SMS login, guide), then the start that opens the main screen. */
    static FragmentActivity openMain() throws Exception {
        // A non-member with zero points.
        return openMain(0, 0);
    }

    /** As openMain; before the second start the stand-in makes the account a member (test only) with these points. */
    static FragmentActivity openMain(int vip, int points) throws Exception {
        // The first start stops at the guide page, and by then the account exists in the server
        // store, so account() can find it before the second start.
        Start.runUntil(launcher(), "GuidePageActivity");
        account().vip = vip;
        account().points = points;
        // The second start opens the main screen, which reads the vip and points values set just
        // above.
        FragmentActivity main = (FragmentActivity) Start.runUntil(launcher(), "MainActivity");
        // Twelve rounds of Start.settle let the main screen's loading finish before callers look
        // at its fragments.
        settle(12);
        return main;
    }

    /** The account made last (each start of a new install is a new tourist). */
    static Store.User account() {
        // Keeps whichever user the users map yields last; if the store has no users, the result is
        // null.
        Store.User last = null;
        for (Store.User user : Start.server.store.users.values()) {
            last = user;
        }
        return last;
    }

    static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }

    /**
     * The cast is unchecked, but each returned fragment has passed type.isInstance first.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The fragments are copied into a new list so that each fragment's children can be
        // appended while the loop runs. The search is therefore breadth first across nested
        // fragment managers.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // The loop is indexed rather than iterator-based because the list grows inside it. It
        // stops when no fragment added more children.
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) {
                return (T) fragments.get(i);
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        // No fragment of that type exists at any depth.
        return null;
    }

    /** The texts a view shows, depth first. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown TextViews with non-empty text count, which includes subclasses such as
        // buttons and edit fields. Hidden children fail isShown even when they are reached by the
        // recursion below.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The path compares ignoring case. The param is a substring test on the params' toString, so
     * "cid=1" would also match a request carrying "cid=10". A null param accepts any request to
     * that path.
     */
    static boolean received(String path, String param) {
        for (Request request : Start.server.received()) {
            if (request.path.equalsIgnoreCase(path) && (param == null || request.params.toString().contains(param))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void communityFeedShowsBannerTilesCategoriesAndOpensTappedWork() throws Exception {
        FragmentActivity main = openMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        View homeView = home.requireView();
        // Loading the feed opens nothing by itself.
        assertNull(shadowOf(main).getNextStartedActivity());
        // getRealCount counts the banners the adapter was given, not the extra pages the looping
        // banner adds.
        assertEquals(3, ((com.youth.banner.Banner<?, ?>) find(homeView, com.youth.banner.Banner.class)).getRealCount());
        SlidingTabExLayout categories = homeView.findViewById(com.elvivan.aipaint.R.id.sliding_tab_layout);
        assertEquals(3, categories.getTabCount());
        assertEquals("推荐", categories.getTitleView(0).getText().toString());

        HomeListFragment list = fragment(main, HomeListFragment.class);
        assertNotNull(list);
        // Loading the first category asks the waterfall endpoint with cid=1.
        assertTrue(received("/index/painting_new/waterfall_list_page", "cid=1"));
        List<String> shown = texts(list.requireView());
        // Passing shown as the message prints every collected text if the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("星空下的少女", "赛博城市", "水彩花园")));
        assertFalse(shown.contains("猫耳少年"));

        RecyclerView works = find(list.requireView(), RecyclerView.class);
        // Tapping the second tile (adapter position 1) must start the viewer at that same
        // position, which is checked through the startPosition extra.
        works.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.module.common.home.activity.ArtImmersiveActivity", viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("startPosition", -1));

        // The VIP picture beside the tabs opens the VIP centre.
        Start.touch(main.findViewById(com.elvivan.aipaint.R.id.vip_image));
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("home", vip.getStringExtra("orderFrom"));
    }

    @Test
    public void creativeAcademyShowsItsBannerCategoriesAndWorksAndFadesTheTabBar() throws Exception {
        FragmentActivity main = openMain();
        HomeFatherFragment father = fragment(main, HomeFatherFragment.class);
        SlidingTabExLayout tabs = null;
        // Scans only the father fragment's direct children, keeping the last SlidingTabExLayout
        // found. If none is found, tabs stays null and the click below fails.
        for (int i = 0; i < ((ViewGroup) father.requireView()).getChildCount(); i++) {
            View child = ((ViewGroup) father.requireView()).getChildAt(i);
            tabs = child instanceof SlidingTabExLayout ? (SlidingTabExLayout) child : tabs;
        }
        ((View) tabs.getTitleView(1).getParent()).performClick();
        settle(6);
        // Six settle rounds let the tab switch finish before getCurrentTab is read.
        assertEquals(1, father.getCurrentTab());

        SchoolFragment school = fragment(main, SchoolFragment.class);
        assertTrue(received("/index/memberupgradethree/getBannerList", "type=2"));
        assertEquals(1, find(school.requireView(), com.youth.banner.Banner.class).getRealCount());
        SchoolListFragment list = fragment(main, SchoolListFragment.class);
        assertTrue(texts(list.requireView()).contains("提示词入门"));

        // Collapsing the academy's header hides the shared tab bar (HomeFatherFragment.notifyOffset).
        find(school.requireView(), AppBarLayout.class).setExpanded(false, false);
        settle(2);
        // The shared tab bar is expected to be INVISIBLE, not GONE, after the header collapses.
        assertEquals(View.INVISIBLE, tabs.getVisibility());
    }

    /** Opens the viewer on the given work of the first category's list, as a tap there does. */
    static Activity openViewer(FragmentActivity main, int position) throws Exception {
        HomeListFragment list = fragment(main, HomeListFragment.class);
        find(list.requireView(), RecyclerView.class).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Start.open launches the intent that the tile's click recorded on the main activity.
        Activity viewer = Start.open(shadowOf(main).getNextStartedActivity());
        settle(4);
        return viewer;
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, its first child.
     * findViewHolderForAdapterPosition returns null for a page that is not laid out, so the
     * position must be near the current item.
     */
    static View page(Activity viewer, int position) {
        RecyclerView pages = (RecyclerView) find(viewer.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id is looked up by name in the activity's package at run time, so ids declared in other
     * modules resolve too. Four settle rounds follow each click.
     */
    static void click(Activity activity, View root, String idName) throws InterruptedException {
        root.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
        settle(4);
    }

    /**
     * The message the WeChat helper gives for a missing WeChat app; tests compare it with the
     * latest toast.
     */
    static final String WECHAT_NOT_INSTALLED = app.wechat.error.WxErrorCodes.INSTANCE.getErrorMessage(app.wechat.error.WxErrorCodes.ERR_NOT_INSTALLED);

    @Test
    public void viewerPagesOnUnlocksByPointsAndBuysPointsUnpaid() throws Exception {
        // Member status with 30 points; the work at position 1 costs 20, which leaves 10 after
        // unlocking.
        FragmentActivity main = openMain(1, 30);
        Activity viewer = openViewer(main, 1);
        // Opening the viewer on work 102 makes it query that work's lock status.
        assertTrue(received("/index/painting/search_painting_status", "painting_id=102"));
        View locked = page(viewer, 1);
        assertTrue(locked.findViewById(com.elvivan.module.common.R.id.layout_lock).isShown());

        // A member with 30 points unlocks the work of 20 points; the stand-in keeps the 10 left.
        click(viewer, locked, "btn_unlock");
        click(viewer, viewer.getWindow().getDecorView(), "btn_confirm");
        // Both the server's account and the app's locally stored points must show the deduction:
        // 30 − 20 = 10.
        assertEquals(10, account().points);
        assertEquals(10, com.elvivan.module.common.util.UserInfoStore.getIntegral());
        assertFalse(page(viewer, 1).findViewById(com.elvivan.module.common.R.id.layout_lock).isShown());

        // The next work costs 30: the points packages are offered, and the order stays unpaid.
        androidx.viewpager2.widget.ViewPager2 pager = find(viewer.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class);
        // Work 2 costs 30, more than the 10 left, so the unlock offers the points packages instead
        // of a confirm dialog.
        pager.setCurrentItem(2, false);
        settle(4);
        click(viewer, page(viewer, 2), "btn_unlock");
        View popup = find(viewer.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.IntegralXpopup.class);
        assertTrue(texts(popup).containsAll(List.of("¥6.00", "¥30.00")));
        click(viewer, popup, "btn_pay");
        // The newest points order is the last one in the store's list.
        Map<String, Object> order = Start.server.store.pointsOrders.get(Start.server.store.pointsOrders.size() - 1);
        assertEquals(account().id, order.get("user_id"));
        assertEquals(false, order.get("paid"));
        // WeChat Pay (the default) reaches the SDK, which finds no WeChat on this device.
        assertEquals(WECHAT_NOT_INSTALLED, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The order is unpaid, so the account's points stay at 10.
        assertEquals(10, account().points);

        // Paging on: the list had shown 20 of the category's 25 works; five from the end the viewer
        // asks for the works after the last one.
        assertEquals(20, pager.getAdapter().getItemCount());
        // Position 15 is 20 − 5, five from the end of the 20 loaded works. Reaching it triggers
        // the request for later works, which brings the count to 25.
        pager.setCurrentItem(15, false);
        settle(4);
        assertTrue(received("/index/painting_new/previewPageNew", "state=3"));
        assertEquals(25, pager.getAdapter().getItemCount());
    }

    @Test
    public void viewerLeadsNonMembersToPaywallsAndMakeSameSwitchesTheTab() throws Exception {
        FragmentActivity main = openMain();
        Activity viewer = openViewer(main, 1);
        View work = page(viewer, 1);
        click(viewer, work, "btn_unlock");
        // Without membership, the unlock button leads to the VIP centre instead of a points
        // dialog.
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());

        // Saving offers the watermarked copy: the popup gets the operator's QR code and watermark.
        click(viewer, work, "btn_download");
        assertTrue(received("/index/painting/get_common_info", null));
        assertNotNull(find(viewer.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.DownloadImageXPopup.class));

        // Storage permissions are granted before saving, since the poster is written to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The watermarked copy: the work, the QR code and the watermark composed into a poster in the gallery.
        click(viewer, find(viewer.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.DownloadImageXPopup.class), "btn_download_water");
        // Composing and saving the poster finishes asynchronously, so the loop polls for up to 20
        // settle rounds until the success toast appears.
        for (int i = 0; i < 20 && !"保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            settle(1);
        }
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The watermark image is fetched from the server while the poster is composed.
        assertTrue(received("/static/share/watermark.png", null));
        // Wallpaper: the paywall shows the work's image and leads to the VIP centre.
        click(viewer, work, "btn_wallpaper");
        Intent paywall = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.elvivan.module.common.home.activity.WallPapperPayActivity", paywall.getComponent().getClassName());
        // The paywall gets the full image address: the server's base URL followed by the work's
        // path.
        assertEquals(Start.server.baseUrl() + "static/works/102.png", paywall.getStringExtra("imageUrl"));
        Activity paywallPage = Start.open(paywall);
        settle(1);
        assertTrue(texts(paywallPage.getWindow().getDecorView()).contains("开通会员，设为动态壁纸"));
        click(paywallPage, paywallPage.getWindow().getDecorView(), "btn_open_vip");
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", shadowOf(paywallPage).getNextStartedActivity().getComponent().getClassName());
        // Tapping open-VIP starts the VIP centre and closes the paywall.
        assertTrue(paywallPage.isFinishing());

        // Make the same: this work was made in the gallery (from 2), so the main screen opens that
        // tab, whose form takes the work's character, prompt, shape (16:9) and style.
        click(viewer, work, "btn_same_style");
        // Make-the-same closes the viewer before the main screen switches to the gallery tab.
        assertTrue(viewer.isFinishing());
        assertEquals("GalleryFragment", visibleTab(main));
        settle(4);
        View gallery = fragment(main, com.elvivan.aipaint.gallery.GalleryFragment.class).requireView();
        assertEquals("侦探", ((TextView) gallery.findViewById(com.elvivan.aipaint.R.id.txt_name)).getText().toString());
        assertTrue(texts(gallery).contains("cyberpunk city at night"));
        // The gallery form keeps its shapes in haofu_list_view, and index 2 is the selected one.
        assertEquals(2, shape(gallery, com.elvivan.aipaint.R.id.haofu_list_view));
        assertEquals("Q版人物", ((TextView) gallery.findViewById(com.elvivan.aipaint.R.id.txt_category)).getText().toString());
    }

    /** The shape selected in a making form's shape list. */
    static int shape(View form, int listId) {
        // Reads the selected index from the shape list's adapter. The cast requires the list at
        // listId to use MakeArtHuafuAdapter.
        return ((com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter) ((RecyclerView) form.findViewById(listId)).getAdapter()).getSelectedPosition();
    }

    /** Make the same of a work made on the AI-painting form fills that form with its prompt and shape (3:4). */
    @Test
    public void makeSameOfAPaintedWorkFillsTheAiPaintingForm() throws Exception {
        FragmentActivity main = openMain();
        // Position 0 is work 101, a work made on the AI-painting form.
        Activity viewer = openViewer(main, 0);
        click(viewer, page(viewer, 0), "btn_same_style");
        assertEquals("AiPaintFatherFragment", visibleTab(main));
        settle(4);
        View form = fragment(main, com.elvivan.module.common.home.fragment.MakeArtFragment.class).requireView();
        assertEquals("a girl under the starry sky", ((TextView) form.findViewById(com.elvivan.module.common.R.id.edit_prompt)).getText().toString());
        // Shape index 1 on the AI-painting form's own shape list.
        assertEquals(1, shape(form, com.elvivan.module.common.R.id.recycler_huafu));
    }

    /** A member shares a work: it is downloaded to the pictures folder and offered through UtilCode's FileProvider. */
    @Test
    public void memberSharesAWorkThroughTheFileProvider() throws Exception {
        // Member status with zero points, so sharing is not held behind a paywall.
        FragmentActivity main = openMain(1, 0);
        Activity viewer = openViewer(main, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        click(viewer, page(viewer, 0), "btn_share");
        // Sharing first downloads the work's image from the server.
        assertTrue(received("/static/works/101.png", null));
        // The started intent wraps the send intent in EXTRA_INTENT, as Intent.createChooser does.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        android.net.Uri picture = share.<android.net.Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", picture.getScheme());
        assertEquals("com.elvivan.aipaint.utilcode.fileprovider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith("/101.png"));
        // The file is named after the address's last part, in the pictures folder itself.
        assertTrue(new java.io.File(com.elvivan.module.common.util.StorageDirectories.getExternalPictureDirPath(), "101.png").isFile());
        // UtilCode's provider hands out the file the work was downloaded to.
        assertTrue(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture).read() != -1);
    }

    /**
     * Returns the simple class name of the first visible top-level fragment hosted in
     * fragment_container. It returns null when none is visible.
     */
    static String visibleTab(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == com.elvivan.aipaint.R.id.fragment_container) {
                return fragment.getClass().getSimpleName();
            }
        }
        return null;
    }

    /** Taps the banner showing the operator's banner of this index (the banner loops, so one page stands before the first). */
    static void clickBanner(View banner, int index) {
        // The banner's ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) ((com.youth.banner.Banner<?, ?>) banner).getViewPager2().getChildAt(0);
        int count = ((com.youth.banner.Banner<?, ?>) banner).getRealCount();
        // The user swipes the banner to that page.
        ((com.youth.banner.Banner<?, ?>) banner).stop().setCurrentItem(index + 1, false);
        // Idling the main looper lays out the page that setCurrentItem selected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            // Maps an adapter position back to a banner index as (position − 1 + count) % count.
            // With 3 banners, position 0 (the copy of the last) gives 2, position 1 gives 0, and
            // position 4 gives 0.
            if ((pages.getChildAdapterPosition(child) - 1 + count) % count == index) {
                child.performClick();
                return;
            }
        }
        // No laid-out page showed that banner, so the test fails with the number of laid-out
        // children.
        throw new AssertionError("banner " + index + " is not laid out: " + pages.getChildCount());
    }

    @Test
    public void bannerOpensImmersionPagerWhereALockedMaterialOffersPoints() throws Exception {
        FragmentActivity main = openMain();
        // Banner 1 opens the immersive pager.
        clickBanner(find(fragment(main, HomeFragment.class).requireView(), com.youth.banner.Banner.class), 1);
        FragmentActivity pager = (FragmentActivity) Start.open(shadowOf(main).getNextStartedActivity());
        settle(4);
        assertEquals("HomeImmersionActivity", pager.getClass().getSimpleName());
        assertTrue(received("/index/painting_new/waterfall_list_page_view", "state=1"));
        androidx.viewpager2.widget.ViewPager2 pages = find(pager.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class);
        // The pager holds the 10 works returned by the waterfall_list_page_view request.
        assertEquals(10, pages.getAdapter().getItemCount());

        // The second work costs 20 points and this new account has none: the packages are offered.
        pages.setCurrentItem(1, false);
        settle(4);
        Fragment locked = null;
        // Finds the page fragment whose "data" argument is work 102. Pages without arguments are
        // skipped, and if several match, the last one wins.
        for (Fragment page : pager.getSupportFragmentManager().getFragments()) {
            Object work = page.getArguments() == null ? null : page.getArguments().getSerializable("data");
            locked = work != null && ((com.elvivan.module.common.bean.HomeRecycleViewBean) work).id == 102 ? page : locked;
        }
        click(pager, locked.requireView(), "text_unlock");
        View popup = find(pager.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.IntegralXpopup.class);
        assertTrue(texts(popup).contains("¥6.00"));
        click(pager, popup, "btn_pay");
        // Paying asks the server for a WeChat order for goods 1, the ¥6.00 package.
        assertTrue(received("/index/order/wxpay_integral", "goodsId=1"));
        assertEquals(WECHAT_NOT_INSTALLED, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The payment never completes, so the new account keeps zero points.
        assertEquals(0, account().points);
    }

    @Test
    public void faqTileListsQuestionsAndOpensAnAnswer() throws Exception {
        FragmentActivity main = openMain();
        RecyclerView tiles = fragment(main, HomeFragment.class).requireView().findViewById(com.elvivan.aipaint.R.id.recycler_tab_small);
        // The first small tile opens the FAQ list.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity faq = Start.open(shadowOf(main).getNextStartedActivity());
        settle(4);
        assertTrue(texts(faq.getWindow().getDecorView()).containsAll(List.of("如何生成图片？", "点数怎么获得？")));

        RecyclerView questions = find(faq.getWindow().getDecorView(), RecyclerView.class);
        questions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent answer = shadowOf(faq).getNextStartedActivity();
        // Tapping the second question starts the answer page with type 5.
        assertEquals(5, answer.getIntExtra("type", 0));
        Activity page = Start.open(answer);
        settle(4);
        // The answer page loads question 2's detail.
        assertTrue(received("/index/Index/questionDetail", "questionId=2"));
        assertTrue(texts(page.getWindow().getDecorView()).toString().contains("购买点数包"));
    }

    @Test
    public void bannerOpensWebPageWhoseShareDownloadsTheSwitchVideo() throws Exception {
        FragmentActivity main = openMain();
        clickBanner(find(fragment(main, HomeFragment.class).requireView(), com.youth.banner.Banner.class), 0);
        Activity web = Start.open(shadowOf(main).getNextStartedActivity());
        settle(2);
        android.webkit.WebView page = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        // The help page is loaded from the app's assets with the account's token appended.
        // startsWith allows further parameters after the token.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/help.html?token=" + account().token));

        // The page asks to share a video (through the bridge): the video of the switch is fetched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The bridge object is the one registered on the WebView as NativeBridge.
        Object bridge = shadowOf(page).getJavascriptInterface("NativeBridge");
        // send is found by reflection and made accessible, so the test can call it as the page's
        // script would.
        java.lang.reflect.Method send = bridge.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        // The message's data is itself a JSON string, so its quotes are escaped twice.
        send.invoke(bridge, "{\"handlerName\":\"shareVideo\",\"data\":\"{\\\"content\\\":\\\"看看我的作品\\\"}\"}");
        settle(4);
        // Sharing the video makes the app fetch the video file from the server.
        assertTrue(received("/static/share/video.mp4", null));
    }

    @Test
    public void memberSetsAWorkAsLiveWallpaperThroughTheChooser() throws Exception {
        FragmentActivity main = openMain(1, 0);
        Activity viewer = openViewer(main, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        click(viewer, page(viewer, 0), "btn_wallpaper");
        // Setting the wallpaper first downloads the work's image.
        assertTrue(received("/static/works/101.png", null));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        android.content.ComponentName service = chooser.getParcelableExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // The chooser finds the service: it is declared as a live wallpaper with its descriptor.
        android.content.pm.ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(service, android.content.pm.PackageManager.GET_META_DATA);
        // A live wallpaper service must require BIND_WALLPAPER, and it must carry
        // android.service.wallpaper metadata pointing to its descriptor.
        assertEquals("android.permission.BIND_WALLPAPER", info.permission);
        assertNotNull(info.metaData.get("android.service.wallpaper"));
    }

    @Test
    public void tileSwitchesTheMainTabAndABannerWithoutAddressLeadsNowhere() throws Exception {
        // Edits the first home banner in the server store before the app starts, so the app loads
        // the banner with an empty address.
        Map<String, Object> banner = Start.server.store.list("home", "banners").get(0);
        // put returns the previous address, which the finally block writes back even when an
        // assertion fails.
        Object url = banner.put("url", "");
        try {
            FragmentActivity main = openMain();
            HomeFragment home = fragment(main, HomeFragment.class);
            clickBanner(find(home.requireView(), com.youth.banner.Banner.class), 0);
            settle(1);
            // A banner with an empty address starts no activity.
            assertNull(shadowOf(main).getNextStartedActivity());

            // The second tile jumps to main tab 3 (need_jump 3).
            RecyclerView tiles = home.requireView().findViewById(com.elvivan.aipaint.R.id.recycler_tab_small);
            tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
            settle(2);
            // Tile 1 switches the main screen to the AI-painting tab instead of starting an
            // activity.
            assertEquals("AiPaintFatherFragment", visibleTab(main));
        } finally {
            banner.put("url", url);
        }
    }
}
