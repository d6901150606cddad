/*
 * Drives the app through its own screens under Robolectric and checks the results on both sides:
 * what Start.server's store recorded, what AdSwitchChecker caches, which screen was started and
 * which toast was shown last. Each test starts the program through Start.runUntil or Start.open,
 * finds views by id name, clicks them and lets queued work run with Start.settle. openStarted and
 * view poll for up to 40 settle rounds and then fail with an AssertionError. The login_type and
 * adv_switch tests put their switch back to 0 in finally, so later tests see it off.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.util.AdSwitchChecker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.Request;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account and entry jobs, each from the program's start as StartTest starts it. */
public class AccountJobsTest extends AppTest {

    /**
     * The Robolectric application, whose shadow exposes started intents and whose package manager
     * and clipboard the tests read.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Activity startToMain() throws Exception {
        return Start.runUntil(launcher(), "MainActivity");
    }

    /**
     * Runs Start.settle the given number of times; after a click, four rounds let the follow-up
     * work come through.
     */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }

    /** Opens the oldest started screen of this name (waiting for it); the screens started before it are passed over. */
    private static Activity openStarted(String screen) throws Exception {
        // Each round takes every started intent off the queue, and those that don't match are
        // lost, so a later call can't find them. The match needs a dot before the name, so
        // LoginActivity does not match a class named TouristLoginActivity.
        for (int step = 0; step < 40; step++) {
            Intent intent;
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                // Intents without a component, such as implicit ones, are skipped.
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("." + screen)) {
                    return Start.open(intent);
                }
            }
            Start.settle();
        }
        throw new AssertionError(screen + " was not started");
    }

    /** The view with this id name once it is on screen (waiting for it). */
    private static View view(Activity activity, String id) throws InterruptedException {
        for (int step = 0; step < 40; step++) {
            // Searches from the activity's decor view; null means the view is not there yet, so
            // another settle round follows.
            View view = Start.shown(activity.getWindow().getDecorView(), activity, id);
            if (view != null) {
                return view;
            }
            Start.settle();
        }
        throw new AssertionError(id + " is not shown");
    }

    private static void click(Activity activity, String id) throws InterruptedException {
        // performClick runs the listener at once; the four settles that follow let the requests
        // and screens it caused arrive before the caller asserts.
        view(activity, id).performClick();
        settle(4);
    }

    private static List<Request> received(String path) {
        List<Request> found = new java.util.ArrayList<>();
        for (Request request : Start.server.received()) {
            // Paths are compared ignoring case. Tests count the matches before and after an action
            // to see whether that action sent a request.
            if (request.path.equalsIgnoreCase(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Types the number, asks for a code, types the code the stand-in sent, ticks the terms and logs in. */
    private static void smsLogin(Activity screen, String mobile) throws InterruptedException {
        ((EditText) view(screen, "mobile_input")).setText(mobile);
        // The code is read from the store under +86 and the number, e.g. +8613900139000, so it
        // exists only after this click has reached the server.
        click(screen, "send_sms_code");
        ((EditText) view(screen, "sms_code_input")).setText(Start.server.store.smsCodes.get("+86" + mobile));
        click(screen, "user_agreement");
        click(screen, "mobile_login");
    }

    @Test
    public void touristLogsInBySmsFromMineTabAndKeepsAccount() throws Exception {
        Activity main = startToMain();
        // Read before logging in: the account found for the number afterwards must carry this same
        // id, which shows that the login kept the tourist's account.
        long touristId = AdSwitchChecker.getUserId();
        click(main, "mine_page");
        click(main, "tourist_login");

        Activity login = openStarted("LoginActivity");
        smsLogin(login, "13900139000");

        // A successful login starts MainActivity again.
        assertNotNull(openStarted("MainActivity"));
        Store.User user = Start.server.store.byMobile("+8613900139000");
        assertEquals(touristId, user.id);
        assertTrue(AdSwitchChecker.isLoggedIn());
        assertFalse(AdSwitchChecker.isGuestUser());
    }

    @Test
    public void oneKeyLoginUnavailableFallsBackToSmsFormOnSplash() throws Exception {
        // Switched to 1 for this test only; the finally block puts 0 back so other tests get the
        // default login.
        Start.server.store.switches.put("login_type", 1);
        try {
            Activity splash = Start.open(launcher());
            // Counts the userConfig requests so far; the loop below settles until one more arrives
            // after start_app and gives up quietly after 40 rounds.
            int configs = received("/index/index/userConfig").size();
            click(splash, "start_app");
            for (int step = 0; step < 40 && received("/index/index/userConfig").size() == configs; step++) {
                Start.settle();
            }
            settle(4);
            // The form is back once the carrier login failed; the ad's skip view waits for an ad.
            view(splash, "mobile_input");
            assertNull(Start.shown(splash.getWindow().getDecorView(), splash, "waiting_progress"));
            assertNull(Start.shown(splash.getWindow().getDecorView(), splash, "txt_skip_mAd"));

            ((EditText) view(splash, "mobile_input")).setText("13700137000");
            // With a number but no code, mobile_login answers with the toast checked below.
            click(splash, "mobile_login");
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
            smsLogin(splash, "13700137000");
            // From the splash a new account goes on to the guide, signed in as the account stored
            // for the number.
            assertNotNull(openStarted("GuidePageActivity"));
            assertEquals(Start.server.store.byMobile("+8613700137000").id, AdSwitchChecker.getUserId());
        } finally {
            Start.server.store.switches.put("login_type", 0);
        }
    }

    @Test
    public void bindMobileFromGuideBindsTheTouristsAccount() throws Exception {
        // With mobile login on, the guide sends the new tourist to bind a number.
        Start.server.store.switches.put("mobile_login", 1);
        // Runs from the launcher until BindMobileActivity is opened, with the tourist account
        // already made.
        Activity bind = Start.runUntil(launcher(), "BindMobileActivity");
        long touristId = AdSwitchChecker.getUserId();
        smsLogin(bind, "13600136000");

        assertNotNull(openStarted("MainActivity"));
        // Binding a number keeps the tourist's id, as the SMS login from the mine tab does.
        assertEquals(touristId, Start.server.store.byMobile("+8613600136000").id);
        assertFalse(AdSwitchChecker.isGuestUser());
    }

    @Test
    public void smsLoginRefusesEmptyAndShortNumber() throws Exception {
        startToMain();
        // LoginActivity is opened directly with isFromUser true rather than through the mine tab.
        Activity login = Start.open(new Intent(app(), com.elvivan.aipaint.entrance.activity.LoginActivity.class).putExtra("isFromUser", true));
        // Baseline count of captcha requests: an empty number must send none, while a seven-digit
        // number still reaches the server, which answers with the format toast and stores no code.
        int sent = received("/index/login/get_captcha_v2").size();
        click(login, "send_sms_code");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, received("/index/login/get_captcha_v2").size());

        ((EditText) view(login, "mobile_input")).setText("1390013");
        click(login, "send_sms_code");
        assertEquals(sent + 1, received("/index/login/get_captcha_v2").size());
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(Start.server.store.smsCodes.containsKey("+861390013"));
    }

    @Test
    public void richTextDocumentsShowTheServersText() throws Exception {
        startToMain();
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        // The route starts RichTextActivity, which openStarted then finds; type 1 shows a document
        // containing the text checked below.
        ARouter.getInstance().build("/app/entrance/UserAgreementActivity").with(extras).navigation();
        settle(1);
        Activity document = openStarted("RichTextActivity");
        settle(4);
        assertTrue(((TextView) view(document, "rich_text_view")).getText().toString().contains("欢迎使用AI绘画"));

        // The FAQ opens type 5 with its question; an unknown question is refused.
        extras.putInt("type", 5);
        extras.putInt("questionId", 2);
        ARouter.getInstance().build("/app/entrance/UserAgreementActivity").with(extras).navigation();
        settle(1);
        document = openStarted("RichTextActivity");
        settle(4);
        assertTrue(((TextView) view(document, "rich_text_view")).getText().toString().contains("点数怎么获得"));

        // The bundle is reused, so type stays 5 and only the question changes.
        extras.putInt("questionId", 99);
        ARouter.getInstance().build("/app/entrance/UserAgreementActivity").with(extras).navigation();
        settle(1);
        document = openStarted("RichTextActivity");
        settle(4);
        assertEquals("问题不存在", ShadowToast.getTextOfLatestToast());
        // A refused question leaves the text view empty.
        assertEquals("", ((TextView) view(document, "rich_text_view")).getText().toString());
    }

    @Test
    public void agreementPagesAreServedUnderTheBaseUrl() throws Exception {
        Activity main = startToMain();
        click(main, "mine_page");
        click(main, "user_avatar");
        Activity setUp = openStarted("SetUpActivity");
        click(setUp, "user_agreement");
        Activity agreement = openStarted("AgreementActivity");
        // The shadow gives the URL the web view last loaded. It must sit under the server's base
        // URL with a channel parameter, and fetch checks that the server serves it.
        String url = shadowOf((android.webkit.WebView) view(agreement, "web_view")).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Start.server.baseUrl() + "rule?channel="));
        assertTrue(fetch(url).contains("用户协议"));

        // Indexed by type - 3: type 3 loads subscribeagreement, type 6 chatnovicetutorial.
        String[] pages = {"subscribeagreement", "goodsuseagreement", "chatdisclaimers", "chatnovicetutorial"};
        for (int type = 3; type <= 6; type++) {
            Bundle extras = new Bundle();
            extras.putInt("type", type);
            ARouter.getInstance().build("/app/enrance/AgreementActivity").with(extras).navigation();
            settle(1);
            Activity page = openStarted("AgreementActivity");
            String pageUrl = shadowOf((android.webkit.WebView) view(page, "web_view")).getLastLoadedUrl();
            assertTrue(pageUrl, pageUrl.startsWith(Start.server.baseUrl() + pages[type - 3] + "?channel="));
            assertTrue(fetch(pageUrl).startsWith("<html>"));
        }
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Fails unless the server answers 200, before the body is read as UTF-8.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Main screen, mine tab, avatar: the path that opens SetUpActivity.
     */
    private static Activity openSettings() throws Exception {
        Activity main = startToMain();
        click(main, "mine_page");
        click(main, "user_avatar");
        return openStarted("SetUpActivity");
    }

    @Test
    public void settingsOfferTheNewVersionAndCopyTheToken() throws Exception {
        // A debug build shows the debug rows.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Set before the settings screen opens; the text checked below carries it as v2.3.0.
        Start.server.store.latestVersion = "2.3.0";
        Activity setUp = openSettings();
        click(setUp, "check_version");
        assertEquals("发现新版本 v2.3.0", ((TextView) view(setUp, "update_version")).getText().toString());

        // Copies the cached token; the first item of the primary clip holds it.
        click(setUp, "user_token");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AdSwitchChecker.getCachedUserToken(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cancellingTheAccountRemovesItAndOpensLogin() throws Exception {
        Activity setUp = openSettings();
        // Read before cancelling: afterwards the store must have no user under this token.
        String token = AdSwitchChecker.getCachedUserToken();
        click(setUp, "logoff");
        click(setUp, "message_confirm");
        Activity login = openStarted("LoginActivity");
        settle(2);
        assertNull(Start.server.store.byToken(token));
        assertFalse(AdSwitchChecker.isLoggedIn());
        assertNotNull(view(login, "mobile_input"));
    }

    @Test
    public void pureModeTurnsTheWarmStartAdOff() throws Exception {
        // With adv_switch 1 the server turns ads on, so an ad page could open on return; finally
        // resets it.
        Start.server.store.switches.put("adv_switch", 1);
        try {
            Activity setUp = openSettings();
            click(setUp, "pure_mode");
            Activity pureMode = openStarted("PureModeActivity");
            click(pureMode, "ad_switch");
            assertTrue(view(pureMode, "ad_switch").isSelected());

            // Back from the background, no warm-start ad page opens.
            ActivityController<? extends Activity> shown = null;
            // Pauses and stops every opened screen to send the app to the background, keeping the
            // pure mode screen's controller to bring it back.
            for (ActivityController<? extends Activity> controller : Start.opened) {
                controller.pause().stop();
                shown = controller.get() == pureMode ? controller : shown;
            }
            // Cleared so that any intent queued after the restart comes from the return.
            shadowOf(app()).clearNextStartedActivities();
            shown.restart();
            settle(2);
            assertNull(shadowOf(app()).getNextStartedActivity());
            // A fresh pure mode screen still shows the switch on, so the choice was kept.
            Activity again = Start.open(new Intent(app(), pureMode.getClass()));
            assertTrue(view(again, "ad_switch").isSelected());
        } finally {
            Start.server.store.switches.put("adv_switch", 0);
        }
    }

    /**
     * A push link of the app's aipaint scheme: pushValue is the route to open, and the other query
     * fields travel with it.
     */
    private static final String LINK = "aipaint://push?pushChannel=3&pushType=2&pushValue=/mine/EquityCodeCenterActivity"
            + "&pushExtraParam=1&pushExtraParam1=equity_offer";

    @Test
    public void deepLinkOpensTheRouteWithThePushFields() throws Exception {
        startToMain();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolved through the manifest first to prove that the link reaches
        // SchemeProcessActivity; setClassName then makes it explicit for Start.open.
        ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
        assertEquals("com.elvivan.module.common.push.SchemeProcessActivity", target.activityInfo.name);

        Start.open(view.setClassName(app(), target.activityInfo.name));
        // The link starts MainActivity first and then the route, whose intent holds the link's
        // query fields as string extras.
        openStarted("MainActivity");
        settle(2);
        Activity equity = openStarted("EquityCodeCenterActivity");
        assertEquals("3", equity.getIntent().getStringExtra("pushChannel"));
        assertEquals("equity_offer", equity.getIntent().getStringExtra("pushExtraParam1"));
    }

    @Test
    public void mainScreenSetsTheServersShortcutsAsLinksIntoTheApp() throws Exception {
        startToMain();
        List<ShortcutInfo> shortcuts = app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Shortcuts appear only after the main screen's work settles; up to 40 rounds are tried,
        // and the size check then fails if none came.
        for (int step = 0; step < 40 && shortcuts.isEmpty(); step++) {
            Start.settle();
            shortcuts = app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        }
        assertEquals(1, shortcuts.size());
        assertEquals("领取会员权益", shortcuts.get(0).getShortLabel().toString());
        Intent intent = shortcuts.get(0).getIntent();
        assertEquals("com.elvivan.module.common.push.SchemeProcessActivity",
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Its pushExtraParam1 is the shortcut's id, which the status request below sends back.
        assertEquals("equity_offer", intent.getData().getQueryParameter("pushExtraParam1"));

        // Opened, it leads to the equity page, where a redeemed code renews the shortcuts and marks this one used.
        Start.open(intent.setClassName(app(), "com.elvivan.module.common.push.SchemeProcessActivity"));
        openStarted("MainActivity");
        Activity equity = openStarted("EquityCodeCenterActivity");
        ((EditText) view(equity, "equity_code_input")).setText("GIFT100");
        click(equity, "open_equity");
        assertEquals("权益已到账", ((TextView) view(equity, "equity_desc")).getText().toString());
        assertEquals("equity_offer", received("/index/Member/shortcutsUpUserStatus").get(0).param("id"));
    }

    @Test
    public void expiredTokenOpensLogin() throws Exception {
        startToMain();
        // Changing the server's token makes the app's cached one stale, as if the account had
        // logged in elsewhere.
        Start.server.store.byToken(AdSwitchChecker.getCachedUserToken()).token = "renewed-elsewhere";
        // Cleared so openStarted finds the login screen started by this visit, not an older
        // intent.
        shadowOf(app()).clearNextStartedActivities();
        Start.open(new Intent(app(), com.elvivan.aipaint.entrance.activity.MainActivity.class));
        settle(4);
        Activity login = openStarted("LoginActivity");
        settle(2);
        // The rejected token also clears the local login state.
        assertFalse(AdSwitchChecker.isLoggedIn());
        assertNotNull(view(login, "send_sms_code"));
    }
}
