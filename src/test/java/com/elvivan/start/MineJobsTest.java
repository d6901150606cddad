/*
 * Exercises the mine tab, membership purchase, equity codes, the partner pages, courses, feedback
 * and refunds by launching the whole app through Start against the test server. Tests that need
 * seeded data first run the app to the guide page, edit the newest user or its lists in
 * Start.server.store, then run it again to MainActivity so the screens load that data.
 * Start.server and its request log outlive a single test, so markRequests notes the log size
 * before each test and paths looks only at later requests. Orders are expected to stay unpaid,
 * except where the PaidPayTask shadow makes Alipay answer paid.
 */
package com.elvivan.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.alipay.sdk.app.PayTask;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Request;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab and membership, from the program's start with the server stand-in, as Start runs it. */
public class MineJobsTest extends AppTest {

    /** A test class run before this one may have started the app without ending its process (its ARouter stays up). */
    private int firstRequest;

    @Before
    public void markRequests() {
        // Runs before each test, so paths ignores requests that earlier tests made on the shared
        // server.
        firstRequest = Start.server.received().size();
    }

    /** Starts the app as a new user (agree, log in, guide), starts it again and opens the mine tab. */
    private static Activity mineTab() throws Exception {
        Activity main = main();
        // Opens the mine tab by its id name, and six passes let its profile and lists load.
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);
        return main;
    }

    /** The account of this test's start: each test's app is a new install, so it is the newest account. */
    private static Store.User user() {
        // The newest account is the last in the users map's iteration order; an empty store makes
        // get throw IndexOutOfBoundsException.
        List<Store.User> users = new ArrayList<>(Start.server.store.users.values());
        return users.get(users.size() - 1);
    }

    private static List<Store.Order> orders() {
        List<Store.Order> orders = new ArrayList<>();
        for (Store.Order order : Start.server.store.orders) {
            // Keeps only this test's account's orders, in the store's order; user() is looked up
            // again for each order.
            if (order.userId == user().id) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }

    private static String text(Activity activity, String idName) {
        // The cast and getText mean a missing view throws instead of returning null, so a wrong id
        // fails loudly.
        return ((TextView) Start.shown(activity.getWindow().getDecorView(), activity, idName)).getText().toString();
    }

    private static void click(Activity activity, String idName) throws InterruptedException {
        Start.shown(activity.getWindow().getDecorView(), activity, idName).performClick();
        settle(4);
    }

    /** The screen the activity started last, opened as the device would. */
    private static Activity next(Activity from) throws Exception {
        // Takes the Intent this activity started last, which must exist; Start.open creates that
        // screen and six passes let it load.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Activity next = Start.open(intent);
        settle(6);
        return next;
    }

    /** The requests to this path since the test began (the stand-in serves every test of the class). */
    private List<String> paths(String path) {
        List<String> found = new ArrayList<>();
        List<Request> received = Start.server.received();
        // Looks only from firstRequest on, compares paths ignoring case, and returns each
        // request's string form so tests can check parameters with contains.
        for (Request request : received.subList(firstRequest, received.size())) {
            if (request.path.equalsIgnoreCase(path)) {
                found.add(request.toString());
            }
        }
        return found;
    }

    private static Map<String, Object> work(long id, String title) {
        // A minimal work record as the server lists it: id, title and an empty image, with
        // LinkedHashMap keeping the field order.
        Map<String, Object> work = new LinkedHashMap<>();
        work.put("id", id);
        work.put("title", title);
        work.put("image", "");
        return work;
    }

    private static MineListFragment list(Activity main, int type) {
        // Looks one level under MineFragment for the list fragment whose type argument matches.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof MineListFragment && child.requireArguments().getInt("type") == type) {
                        return (MineListFragment) child;
                    }
                }
            }
        }
        // When no list matches, for example before the mine tab was opened, an AssertionError
        // names the type.
        throw new AssertionError("no list of type " + type);
    }

    @Test
    public void mineTabShowsProfilePointsAndMemberEnd() throws Exception {
        // The first run creates the account, which is edited before the second run loads it.
        Start.runUntil(launcher(), "GuidePageActivity");
        Store.User user = user();
        user.points = 120;
        user.vip = 1;
        user.vipEndTime = "2027-06-30";
        Activity main = Start.runUntil(launcher(), "MainActivity");
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);

        assertEquals(user.nickname, text(main, "user_name"));
        // Points and the membership end are shown with their labels; the vip value set above also
        // shows the nameplate.
        assertEquals("点数：120", text(main, "dianshu"));
        assertEquals("会员到期：2027-06-30", text(main, "mine_member_end_time"));
        assertTrue(Start.shown(main.getWindow().getDecorView(), main, "user_vip_nameplate") != null);
    }

    @Test
    public void deletingSelectedWorkRemovesItOnTheStandIn() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        // The works list is created when it is absent and kept by reference, so the asserts below
        // see the server's deletion in the same object.
        List<Map<String, Object>> works = Start.server.store.userWorks.computeIfAbsent(user().id, id -> new ArrayList<>());
        works.add(work(501, "星空"));
        works.add(work(502, "海边"));
        Activity main = Start.runUntil(launcher(), "MainActivity");
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);
        MineListFragment myWorks = list(main, MineListFragment.TYPE_MY_WORK);
        assertEquals(2, myWorks.getWorkAdapter().getData().size());

        // The first tap turns edit mode on, the item click selects the first work (501), and the
        // second tap deletes the selection.
        click(main, "del_my_work");
        assertTrue(myWorks.getWorkAdapter().isEditMode());
        RecyclerView recycler = myWorks.getView().findViewById(com.elvivan.aipaint.R.id.recyclerView);
        myWorks.getWorkAdapter().getOnItemClickListener().onItemClick(myWorks.getWorkAdapter(), recycler, 0);
        click(main, "del_my_work");

        // Only work 502 is left, both on the server and in the adapter, and the success toast
        // shows.
        assertEquals(1, works.size());
        assertEquals(502L, ((Number) works.get(0).get("id")).longValue());
        assertEquals(1, myWorks.getWorkAdapter().getData().size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingWithNothingSelectedAsksForASelection() throws Exception {
        Activity main = mineTab();
        // With nothing selected, the second tap only asks for a selection, and no delete request
        // is sent.
        click(main, "del_my_work");
        click(main, "del_my_work");
        assertEquals("请选择要删除的作品", ShadowToast.getTextOfLatestToast());
        assertTrue(paths("/index/Paintinguser/delPainting").isEmpty());
    }

    @Test
    public void vipCentreListsPackagesAndEachPayChannelComesBackUnpaid() throws Exception {
        Activity main = mineTab();
        click(main, "start_member_center");
        Activity vip = next(main);
        assertEquals("VIPCenterActivity", vip.getClass().getSimpleName());
        // Three packages and three function rows come from the server's lists.
        assertEquals(3, ((RecyclerView) Start.shown(vip.getWindow().getDecorView(), vip, "recycler_package")).getAdapter().getItemCount());
        assertEquals("会员无限次创作，高清无水印下载", text(vip, "tv_vip_text"));
        assertEquals(3, ((RecyclerView) Start.shown(vip.getWindow().getDecorView(), vip, "recycler_function")).getAdapter().getItemCount());

        // The monthly package is first offered the lifetime one; keeping it pays by WeChat (the
        // default), which this device doesn't have: the order stays unpaid.
        click(vip, "btn_open_vip");
        assertEquals("升级永久会员更划算", text(vip, "guide_title"));
        click(vip, "guide_keep");
        settle(4);
        // The first wxpay request names goods 1, the package offered first.
        assertTrue(paths("/index/order/wxpay").get(0).contains("goodsId=1"));
        assertFalse(ShadowToast.getTextOfLatestToast().toString().isEmpty());
        assertFalse(vip.isFinishing());

        // Switching the channel to Alipay sends the same package through the Alipay order path.
        click(vip, "tv_alipay");
        click(vip, "btn_open_vip");
        click(vip, "guide_keep");
        settle(4);
        assertTrue(paths("/index/order/alipay").get(0).contains("goodsId=1"));
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
        // Two orders exist, one per channel; the second, the Alipay one, is unpaid, and the user
        // is still not a member.
        assertEquals(2, orders().size());
        assertFalse(orders().get(1).paid);
        assertEquals(0, user().vip);
    }

    @Test
    public void highPriceGuidanceOpensTheVipPopPageWhosePaymentStaysUnpaid() throws Exception {
        Activity main = mineTab();
        click(main, "start_member_center");
        Activity vip = next(main);
        click(vip, "btn_open_vip");
        // Choosing the upgrade on the guide opens the pop page for the higher package, priced 398.
        click(vip, "guide_upgrade");
        Activity pop = next(vip);
        assertEquals("VipMaxPopActivity", pop.getClass().getSimpleName());
        assertEquals("398", text(pop, "tv_price"));

        click(pop, "btn_alipay");
        settle(4);
        // The pop page's Alipay order names goods 3, stays unpaid and leaves the page open.
        assertTrue(paths("/index/order/alipay").get(0).contains("goodsId=3"));
        assertFalse(pop.isFinishing());
        assertFalse(orders().get(0).paid);
        assertEquals(0, user().vip);
    }

    private static Activity equityCodeCentre() throws Exception {
        Activity main = mineTab();
        click(main, "equity_code_center");
        Activity equity = next(main);
        assertEquals("EquityCodeCenterActivity", equity.getClass().getSimpleName());
        return equity;
    }

    /**
     * Types the code and taps open, letting four passes finish the check.
     */
    private static void redeem(Activity equity, String code) throws InterruptedException {
        ((TextView) Start.shown(equity.getWindow().getDecorView(), equity, "equity_code_input")).setText(code);
        click(equity, "open_equity");
    }

    @Test
    public void equityCodeGivesItsPointsOnceAndAnUnknownOrEmptyCodeIsRefused() throws Exception {
        Activity equity = equityCodeCentre();
        // An empty code is refused on the page itself, and no request is sent.
        redeem(equity, "");
        assertEquals("请输入权益码", ShadowToast.getTextOfLatestToast());
        assertTrue(paths("/index/member/uesEquityCode").isEmpty());

        // An unknown code is sent once, and the server's refusal leaves no confirm button.
        redeem(equity, "NOSUCHCODE");
        assertEquals(1, paths("/index/member/uesEquityCode").size());
        assertTrue(Start.shown(equity.getWindow().getDecorView(), equity, "equity_confirm") == null);

        // A points code shows its result; confirming closes the page and leaves the new account
        // with 100 points.
        redeem(equity, "GIFT100");
        assertEquals("权益已到账", text(equity, "equity_desc"));
        click(equity, "equity_confirm");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(equity.isFinishing());
        assertEquals(100, user().points);
    }

    @Test
    public void discountEquityCodeLeadsToTheVipCentre() throws Exception {
        Activity equity = equityCodeCentre();
        redeem(equity, "VIP8ZHE");
        // A discount code shows its rate, and its confirm opens the VIP centre.
        assertEquals("开通会员享8.0折", text(equity, "equity_desc"));
        click(equity, "equity_confirm");
        Activity vip = next(equity);
        assertEquals("VIPCenterActivity", vip.getClass().getSimpleName());
        // The packages are offered at 8折, and the order names the code.
        assertTrue(HomeJobsTest.texts(vip.getWindow().getDecorView()).containsAll(List.of("23.92", "158.4", "318.4")));
        click(vip, "btn_open_vip");
        click(vip, "guide_keep");
        // The order carries the code's id and is stored at the discounted price of the first
        // package.
        assertTrue(paths("/index/order/wxpay").get(0).contains("equity_code_id=1"));
        assertEquals("23.92", orders().get(0).goods.get("price"));
    }

    @Test
    public void subscriptionsPageShowsTheUsersSubscriptions() throws Exception {
        Activity main = mineTab();
        click(main, "subscribe_manager");
        Activity subscriptions = next(main);
        // A new account has no subscriptions; trim drops the spacing around the rich text.
        assertEquals("您当前没有自动续费的订阅", text(subscriptions, "rich_text_view").trim());
    }

    @Test
    public void partnerApplicationNeedsEveryFieldAndReachesTheStandIn() throws Exception {
        Activity main = mineTab();
        click(main, "partner_recruitment");
        Activity recruitment = next(main);
        click(recruitment, "btn_apply");
        Activity apply = next(recruitment);
        ((TextView) Start.shown(apply.getWindow().getDecorView(), apply, "input_name")).setText("张三");
        ((TextView) Start.shown(apply.getWindow().getDecorView(), apply, "input_phone")).setText("13900001111");
        // With the remark empty, the submit sends nothing to applyPartner.
        click(apply, "contract_us");
        assertTrue(paths("/index/member/applyPartner").isEmpty());

        ((TextView) Start.shown(apply.getWindow().getDecorView(), apply, "input_remark")).setText("线下门店合作");
        // With all three fields filled, the application reaches the server, a toast confirms it,
        // and the page closes.
        click(apply, "contract_us");
        assertEquals("信息提交成功，我们会尽快联系您~", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        List<Map<String, String>> applications = Start.server.store.partnerApplications;
        assertEquals("线下门店合作", applications.get(applications.size() - 1).get("content"));
    }

    @Test
    public void partnerCentreWithdrawsTheIncomeOnce() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        // 1250 cents are shown as 12.50 withdrawable.
        user().incomeCents = 1250;
        Activity main = Start.runUntil(launcher(), "MainActivity");
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);
        click(main, "partner_center");
        Activity partner = next(main);
        assertEquals(user().nickname, text(partner, "tv_nickname"));
        assertEquals("12.50", text(partner, "tv_withdraw_income"));
        assertEquals("0", text(partner, "tv_team_count"));

        // Withdrawing moves everything out: 0.00 is left withdrawable, and the total income keeps
        // 12.50.
        click(partner, "btn_withdraw");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(partner, "tv_withdraw_income"));
        assertEquals("12.50", text(partner, "tv_total_income"));

        // A second withdraw finds nothing left and is refused with a toast.
        click(partner, "btn_withdraw");
        assertEquals("暂无可提现的收益", ShadowToast.getTextOfLatestToast());

        // Binding WeChat needs the WeChat app, which this device doesn't have.
        click(partner, "btn_bind_wx");
        // The toast is the message the app's WeChat error table gives for code 1000, and no
        // binding request goes out.
        assertEquals(app.wechat.error.WxErrorCodes.INSTANCE.getErrorMessage(1000), ShadowToast.getTextOfLatestToast());
        assertTrue(paths("/index/memberconfig/wxBinding").isEmpty());
    }

    @Test
    public void myWorksAndCollectionsShowWhatTheUserMadeAndKeptAndOpenTheViewer() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        // Seeds one work and one collection for the new account before the second run loads the
        // mine tab.
        Start.server.store.userWorks.computeIfAbsent(user().id, id -> new ArrayList<>()).add(work(501, "星空"));
        Start.server.store.collections.computeIfAbsent(user().id, id -> new ArrayList<>()).add(work(777, "山水"));
        Activity main = Start.runUntil(launcher(), "MainActivity");
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);
        assertEquals("星空", list(main, MineListFragment.TYPE_MY_WORK).getWorkAdapter().getData().get(0).title);

        ((androidx.viewpager2.widget.ViewPager2) Start.shown(main.getWindow().getDecorView(), main, "viewPager")).setCurrentItem(1);
        settle(6);
        MineListFragment kept = list(main, MineListFragment.TYPE_COLLECT);
        assertEquals("山水", kept.getWorkAdapter().getData().get(0).title);
        RecyclerView recycler = kept.getView().findViewById(com.elvivan.aipaint.R.id.recyclerView);
        // Calls the adapter's click listener for the first collection, as a tap on it would.
        kept.getWorkAdapter().getOnItemClickListener().onItemClick(kept.getWorkAdapter(), recycler, 0);
        settle(4);
        // The last collectionListnew request names the clicked work's id 777, and the viewer is
        // started.
        assertTrue(paths("/index/memberupgrade/collectionListnew").get(paths("/index/memberupgrade/collectionListnew").size() - 1).contains("id=777"));
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals("com.elvivan.module.common.home.activity.ArtImmersiveActivity", viewer.getComponent().getClassName());
    }

    @Test
    public void contactServiceOpensTheServersCustomerServicePage() throws Exception {
        Activity main = mineTab();
        click(main, "contact_service");
        Activity service = next(main);
        android.webkit.WebView page = (android.webkit.WebView) Start.shown(service.getWindow().getDecorView(), service, "web_view");
        String url = shadowOf(page).getLastLoadedUrl();
        // The page loads the server's customer service path with a channel parameter.
        assertTrue(url, url.startsWith(Start.server.baseUrl() + "customerservice?channel="));
        // The same URL, fetched over HTTP from the test server, answers 200.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void mineBannerLeadsToACourseWhosePaymentStaysUnpaid() throws Exception {
        Activity main = mineTab();
        click(main, "mine_image");
        Activity courses = next(main);
        assertEquals("LCCourseActivity", courses.getClass().getSimpleName());
        RecyclerView list = (RecyclerView) Start.shown(courses.getWindow().getDecorView(), courses, "recycler_view");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // The banner opens the course list, which holds the server's two courses.
        assertEquals(2, adapter.getData().size());

        // Opening the first course requests its details with id 1 and shows the user's nickname.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        settle(2);
        Activity detail = next(courses);
        assertEquals("零基础学AI绘画", text(detail, "text_title"));
        assertTrue(paths("/index/course/courseDetail").get(0).contains("id=1"));
        assertEquals(user().nickname, text(detail, "text_user"));

        click(detail, "text_buy");
        // Buying through Alipay makes a course order, which stays unpaid and shows the failure
        // toast.
        click(detail, "alipay");
        click(detail, "pay_ok");
        settle(4);
        assertTrue(paths("/index/order/alipay").get(0).contains("type=course"));
        assertEquals("零基础学AI绘画", orders().get(0).goods.get("title"));
        assertFalse(orders().get(0).paid);
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app with mobile login on (after the guide, which would send a tourist to bind a number) and opens the VIP centre. */
    private static Activity vipCentreWithMobileLogin() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        // The switch is set after the guide and before the second run, so the new account stays a
        // tourist while the VIP centre offers mobile login.
        Start.server.store.switches.put("mobile_login", 1);
        Activity main = Start.runUntil(launcher(), "MainActivity");
        click(main, "mine_page");
        settle(2);
        click(main, "start_member_center");
        return next(main);
    }

    /** Logs in through the in-page SMS popup (one-key login is not available, so it shows) with this number. */
    private static void smsLogin(Activity page, String mobile) throws InterruptedException {
        ((TextView) Start.shown(page.getWindow().getDecorView(), page, "edit_mobile")).setText(mobile);
        click(page, "txt_send_code");
        ((TextView) Start.shown(page.getWindow().getDecorView(), page, "edit_code")).setText(Start.server.store.smsCodes.get("+86" + mobile));
        click(page, "check_agreement");
        click(page, "txt_login");
        settle(4);
    }

    @Test
    public void aGuestLogsInOnTheVipCentreBeforeItsOrderIsMade() throws Exception {
        Activity vip = vipCentreWithMobileLogin();
        long touristId = user().id;
        click(vip, "btn_open_vip");
        click(vip, "guide_keep");
        // The tourist's attempt to buy asks for login first; logging in makes no order.
        smsLogin(vip, "13700137000");
        assertTrue(paths("/index/order/wxpay").isEmpty());
        // The number is bound to the same tourist account rather than a new one, and the login
        // popup closes.
        assertEquals(touristId, Start.server.store.byMobile("+8613700137000").id);
        assertTrue(Start.shown(vip.getWindow().getDecorView(), vip, "edit_mobile") == null);

        click(vip, "btn_open_vip");
        click(vip, "guide_keep");
        settle(4);
        // The second attempt, now logged in, makes exactly one order.
        assertEquals(1, paths("/index/order/wxpay").size());
    }

    @Test
    public void aGuestLogsInOnTheVipPopPageAndAnEmptyNumberGetsNoCode() throws Exception {
        Activity vip = vipCentreWithMobileLogin();
        click(vip, "btn_open_vip");
        click(vip, "guide_upgrade");
        Activity pop = next(vip);
        click(pop, "btn_alipay");
        // Noted before the tap, so the assert below shows that an empty number sent no code
        // request.
        int sent = paths("/index/login/get_captcha_v2").size();
        click(pop, "txt_send_code");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, paths("/index/login/get_captcha_v2").size());

        // Logging in on the pop page makes no order; the popup is gone afterwards, and the next
        // tap orders goods 3 for the number now on the account.
        smsLogin(pop, "13700137001");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(paths("/index/order/alipay").isEmpty());
        assertTrue(Start.shown(pop.getWindow().getDecorView(), pop, "txt_send_code") == null);
        click(pop, "btn_alipay");
        settle(4);
        assertTrue(paths("/index/order/alipay").get(0).contains("goodsId=3"));
        assertEquals("+8613700137001", user().mobile);
    }

    @Test
    public void leavingTheVipCentreOffersItsRetainAndStayingShowsTheDiscount() throws Exception {
        Activity main = mineTab();
        click(main, "start_member_center");
        Activity vip = next(main);
        // The first close offers the retain message, and confirming it keeps the page open with
        // the discount shown.
        click(vip, "image_close");
        assertEquals("确定要离开吗？", text(vip, "message_title"));
        click(vip, "message_confirm");
        assertEquals("限时优惠：开通会员立减10元", text(vip, "tv_discount"));
        assertFalse(vip.isFinishing());

        // The second close, cancelled, lets the page finish.
        click(vip, "image_close");
        click(vip, "message_cancel");
        assertTrue(vip.isFinishing());
    }

    /** Native graphics: Robolectric's legacy text layout puts any text on one line, however narrow its view. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingTheVipCentreTheViewerOpenedWithACouponOffersTheUpgradeOrder() throws Exception {
        FragmentActivity main = HomeJobsTest.openMain();
        HomeListFragment feed = HomeJobsTest.fragment(main, HomeListFragment.class);
        // The first item of the home feed opens the viewer.
        find(feed.requireView(), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity viewer = next(main);
        // No code of the viewer calls showVipPopup; the popup's open button starts the VIP centre with isCreateCoupon.
        Method showVipPopup = viewer.getClass().getDeclaredMethod("showVipPopup");
        showVipPopup.setAccessible(true);
        // Calls the viewer's private showVipPopup by reflection, then touches its open button.
        showVipPopup.invoke(viewer);
        settle(2);
        Start.touch(Start.shown(viewer.getWindow().getDecorView(), viewer, "btn_open_vip"));
        Activity vip = next(viewer);
        // The VIP centre gets isCreateCoupon from the viewer's popup.
        assertTrue(vip.getIntent().getBooleanExtra("isCreateCoupon", false));

        click(vip, "image_close");
        for (String idName : new String[]{"option_first", "btn_purchase"}) {
            // After close, each of these texts must fit on one line, which the native text layout
            // measures for real.
            assertEquals(idName, 1, ((TextView) Start.shown(vip.getWindow().getDecorView(), vip, idName)).getLayout().getLineCount());
        }
        Start.touch(Start.shown(vip.getWindow().getDecorView(), vip, "btn_purchase"));
        settle(4);
        // The purchase from the retain offer goes through the upgrade order path with upgrade=11.
        assertTrue(paths("/index/Order/wxpayupgrade").get(0).contains("upgrade=11"));
    }

    @Test
    public void myTeamListsTheMembersTheUserInvited() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        List<Map<String, Object>> team = Start.server.store.teams.computeIfAbsent(user().id, id -> new ArrayList<>());
        for (String nickname : new String[]{"小明", "小红"}) {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("nickname", nickname);
            // The first member joined today and the second 40 days ago, so only one falls within
            // the last 7 days.
            member.put("create_time", LocalDate.now().minusDays(team.isEmpty() ? 0 : 40).toString());
            team.add(member);
        }
        Activity main = Start.runUntil(launcher(), "MainActivity");
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);
        click(main, "partner_center");
        Activity partner = next(main);
        // Both seeded members are counted on the partner page and listed on the team page.
        assertEquals("2", text(partner, "tv_team_count"));
        click(partner, "btn_my_team");
        Activity myTeam = next(partner);
        settle(4);
        assertEquals("2", text(myTeam, "team_count"));
        RecyclerView members = (RecyclerView) Start.shown(myTeam.getWindow().getDecorView(), myTeam, "recycler_view");
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) members.getAdapter()).getData().size());

        // The time filter: the last 7 days hold the member who joined today.
        click(myTeam, "time_select");
        click(myTeam, "nealy_7_days_select");
        assertEquals("近7天", text(myTeam, "time_select"));
        assertEquals("1", text(myTeam, "team_count"));
        List<String> loads = paths("/index/member/myTeamListsNew");
        // The filtered reload is the last team request and carries timeType=3.
        assertTrue(loads.get(loads.size() - 1).contains("timeType=3"));

        // The invitation goes to WeChat, which this device doesn't have.
        click(myTeam, "share_app");
        click(myTeam, "share_wechat");
        String notInstalled = app.wechat.error.WxErrorCodes.INSTANCE.getErrorMessage(app.wechat.error.WxErrorCodes.ERR_NOT_INSTALLED);
        // The error toast can come after a request and a post, so up to 20 single passes wait for
        // it.
        for (int i = 0; i < 20 && !notInstalled.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            settle(1);
        }
        // The invite code is asked for once before the share fails on the missing WeChat app.
        assertEquals(1, paths("/index/member/h5RegisterCode").size());
        assertEquals(notInstalled, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, String idName, String text) {
        ((TextView) Start.shown(activity.getWindow().getDecorView(), activity, idName)).setText(text);
    }

    /** Adds a screenshot as the user does: the gallery opens, and the user picks one picture. */
    private static void addScreenshot(Activity screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted so the picture picker opens without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // The picker's static lastClickTime is reset to 0, so the add click is not dropped as a
        // repeat of a click made shortly before in the same process.
        lastOpen.setLong(null, 0);
        click(screen, "add_screenshot");
        File shot = new File(app.getCacheDir(), "shot.png");
        // A small file in the cache directory gives the picked entry a real path to upload.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(shot.getPath(), "image/png"));
        // The picker's result callback is called with the one picture directly, as the picker
        // screen would do on a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertEquals("已添加1张截图", text(screen, "add_screenshot"));
    }

    private static void submit(Activity screen) throws InterruptedException {
        click(screen, "btn_submit");
        // Submitting uploads and then sends, so up to 20 passes wait for the screen to finish.
        for (int i = 0; i < 20 && !screen.isFinishing(); i++) {
            settle(1);
        }
    }

    @Test
    public void refundRequestForAPaidChargeIsListedOnTheSubscriptionsPage() throws Exception {
        Start.runUntil(launcher(), "GuidePageActivity");
        Store store = Start.server.store;
        // Test-only: the user paid the monthly package (the stand-in keeps every order unpaid).
        Store.Order charge = new Store.Order(store.orders.size() + 1, user().id, store.list("mine", "packages").get(0), "mine");
        charge.paid = true;
        store.orders.add(charge);
        Activity main = Start.runUntil(launcher(), "MainActivity");
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(6);
        click(main, "subscribe_manager");
        Activity subscriptions = next(main);
        click(subscriptions, "btn_refund");
        Activity refund = next(subscriptions);
        type(refund, "input_order_no", "2026121622001401234");
        type(refund, "input_phone", "13900001111");
        type(refund, "input_reason", "误开通自动续费");
        click(refund, "btn_submit");
        // The first order number is refused as wrong, and the page stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您输入的订单号有误"));

        type(refund, "input_order_no", "2026121622001401234567890123");
        // The longer number is accepted once a screenshot is added, and the page finishes on
        // submit.
        addScreenshot(refund);
        submit(refund);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        Map<String, String> request = store.refundRequests.get(store.refundRequests.size() - 1);
        // The stored request names the paid charge's own number and its price 29.9, not the typed
        // number, and its image is an upload on the test server.
        assertEquals(charge.number, request.get("order_no"));
        assertEquals("29.9", request.get("price"));
        assertTrue(request.get("image").startsWith(Start.server.baseUrl() + "files/uploads/"));

        click(main, "subscribe_manager");
        Activity again = next(main);
        // On reopening, the subscriptions page lists the typed number as under review and no
        // longer offers refund.
        assertTrue(text(again, "rich_text_view").contains("退款申请 2026121622001401234567890123：审核中"));
        assertTrue(Start.shown(again.getWindow().getDecorView(), again, "btn_refund") == null);
    }

    private static Activity feedbackPage() throws Exception {
        Activity main = mineTab();
        // The avatar opens the settings page, whose feedback entry opens the form.
        click(main, "user_avatar");
        Activity settings = next(main);
        click(settings, "feedback");
        return next(settings);
    }

    @Test
    public void feedbackWithAScreenshotReachesTheStandIn() throws Exception {
        Activity feedback = feedbackPage();
        type(feedback, "input_content", "希望增加更多风格");
        addScreenshot(feedback);
        submit(feedback);
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> feedbacks = Start.server.store.feedbacks;
        // The feedback text is stored as reason, and its screenshot as an upload URL on the test
        // server.
        assertEquals("希望增加更多风格", feedbacks.get(feedbacks.size() - 1).get("reason"));
        assertTrue(feedbacks.get(feedbacks.size() - 1).get("image").startsWith(Start.server.baseUrl() + "files/uploads/"));
    }

    @Test
    public void feedbackWithoutTextOrWithAContrabandWordIsNotSent() throws Exception {
        Activity feedback = feedbackPage();
        addScreenshot(feedback);
        // With only a screenshot and no text, the page refuses locally and no word check is sent.
        click(feedback, "btn_submit");
        assertEquals("请填写您的问题或建议", ShadowToast.getTextOfLatestToast());
        assertTrue(paths("/index/help/checkContrabandWords").isEmpty());

        type(feedback, "input_content", "代开发票请联系");
        // A text with a banned word fails the server's check, so nothing is added and the page
        // stays open.
        submit(feedback);
        assertEquals("内容包含违禁词，请修改后再提交", ShadowToast.getTextOfLatestToast());
        assertTrue(paths("/index/help/addHelpCustomerService").isEmpty());
        assertFalse(feedback.isFinishing());
    }

    /** Test-only: Alipay answers paid (the stand-in itself always answers unpaid). */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", "9000");
            return answer;
        }
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidPackageClosesTheVipCentreWithItsResult() throws Exception {
        Activity main = mineTab();
        click(main, "start_member_center");
        Activity vip = next(main);
        click(vip, "tv_alipay");
        click(vip, "btn_open_vip");
        click(vip, "guide_keep");
        settle(4);
        // A paid answer shows the success toast, finishes the VIP centre, and returns RESULT_OK to
        // its caller.
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertTrue(vip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
    }
}
