/*
 * Drives the app's AI animation-video flow through its screens, service and server calls under
 * Robolectric, against a server that is restarted after each test. openAidm logs in through the
 * launcher and opens the AIDM screen from a home banner, storing the main screen in the shared
 * static field main. makeTask builds on openAidm: it picks a style and a video, confirms the crop
 * and returns the making screen. made then runs the making service until a preview opens. The
 * tests chain these helpers and poll with bounded settle loops, so a screen that never loads fails
 * an assertion instead of hanging.
 */
package com.elvivan.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment;
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment;
import com.elvivan.aipaint.mine.aidmnew.adapter.MyAidmNewAdapter;
import com.elvivan.module.common.bean.AidmNewBean;
import com.elvivan.module.common.bean.AidmStyleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.implement_module_norbezo.service.InitThirdIntentService;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import me.charity.core.net.HttpConfig;
import server.Request;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AIDM (AI animation video): the AIDM screen, crop, making, the frames-to-video service, my videos, preview. */
public class AidmJobsTest extends AppTest {

    /**
     * Runs after every test so that server data, sticky events and static singletons left by one
     * test cannot change what the next test sees.
     */
    @After
    public void freshServerAndState() throws Exception {
        // A fresh server stand-in for the next test (its app is made before it starts): what the
        // user made in one test doesn't reach the next.
        Start.stopServer();
        // Starting again after stopping gives the next test an empty store of tasks, orders and
        // requests.
        Start.startServer();
        // What the process's end clears: the sticky events, the picker's time of its last opening
        // (Robolectric starts each test's clock afresh, so an old time would read as a double click)
        // and the database of the last test's app.
        EventBus.getDefault().removeAllStickyEvents();
        // The picker's last-open time is a static field, so it is reset by reflection; zero makes
        // the next test's first opening count as a fresh click.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, 0);
        // Clearing the static singleton makes the next app build its own database instead of
        // reusing one tied to the old application.
        Field database = AidmDatabaseManager.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }

    @Test
    public void aidmScreenShowsWhatItLoadsAndStartNeedsAStyle() throws Exception {
        Activity aidm = openAidm();
        // The three counts wait on openAidm, which returns only once every one of these lists is
        // non-empty.
        assertEquals(3, list(aidm, "recyclerView").getItemCount());
        // The three top styles and the "more" item; the two output options.
        assertEquals(4, list(aidm, "style_list").getItemCount());
        assertEquals(2, list(aidm, "parm_list").getItemCount());

        // With no style chosen, the start click only shows the toast and starts no activity, which
        // the null check confirms.
        Start.shown(root(aidm), aidm, "start_make").performClick();
        assertEquals("请选择动漫风格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(aidm).getNextStartedActivity());

        // "More" brings every style of the operator's list.
        clickItem(aidm, "style_list", 3);
        // Item 3 is the "more" entry; the loop waits until its id is no longer -1, meaning the
        // full list has arrived. The count stays 4 because the loaded style takes the item's place
        // instead of adding a row.
        for (int i = 0; i < 40 && style(aidm, 3).id == -1; i++) {
            settle(1);
        }
        assertEquals(4, list(aidm, "style_list").getItemCount());
        assertEquals("水彩", style(aidm, 3).title);

        // Buying points: the packages are offered; the order made stays unpaid.
        Start.shown(root(aidm), aidm, "buy_points").performClick();
        // The points popup is added to the window asynchronously, so the loop searches the decor
        // view again after each settle.
        View popup = null;
        for (int i = 0; i < 40 && popup == null; i++) {
            settle(1);
            popup = find(root(aidm), IntegralXpopup.class);
        }
        assertNotNull(popup);
        popup.findViewById(aidm.getResources().getIdentifier("btn_pay", "id", aidm.getPackageName())).performClick();
        // The order exists only once the server has received the pay click's request, so the loop
        // polls the store's list of orders.
        for (int i = 0; i < 40 && Start.server.store.pointsOrders.isEmpty(); i++) {
            settle(1);
        }
        assertEquals(false, Start.server.store.pointsOrders.get(0).get("paid"));
    }

    @Test
    public void aidmVideoIsCroppedMadeFromTheServerFramesAndSaved() throws Exception {
        // makeTask runs first and opens the making screen; made then runs the making service and
        // returns the intent of the preview it started.
        Intent preview = made(makeTask());
        String video = preview.getStringExtra("videoPath");
        // The result banner of the open screens (type 4) opens the same video.
        TextView banner = text(root(main), "查看作品");
        assertNotNull(banner);
        ((View) banner.getParent()).performClick();
        assertEquals(video, shadowOf(main).getNextStartedActivity().getStringExtra("videoPath"));
        // The engine wrote the frames it was given (four frames of the chosen output option), one after another.
        File frames = new File(com.elvivan.module.common.util.StorageDirectories.getPictureFramesDirPath(), "frames");
        // The expected bytes are frames 0 to 3 joined in order. The video must equal exactly this
        // sequence, so a missing, extra or reordered frame fails the array comparison.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) {
            expected.write(Files.readAllBytes(new File(frames, i + ".jpg").toPath()));
        }
        assertTrue(expected.size() > 0);
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(video).toPath()));

        // The preview intent is opened as a real activity so that its save button and the toast it
        // shows can be checked.
        Activity player = Start.open(preview);
        Start.shown(root(player), player, "txt_save").performClick();
        for (int i = 0; i < 40 && !"已保存到相册".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle(1);
        }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoppingTheMakingCancelsTheTaskAndTheServiceReportsTheFailure() throws Exception {
        Activity making = makeTask();
        // The service is started here by hand so that it has a task to poll before the making is
        // stopped.
        runService(making, MakeAIDMService.class);
        settle(2);
        Start.shown(root(making), making, "close").performClick();
        // The stop first needs the server's reply, so the screen finishes only after some settles;
        // the loop stops early once it does.
        for (int i = 0; i < 40 && !making.isFinishing(); i++) {
            settle(1);
        }
        assertEquals("已停止制作", ShadowToast.getTextOfLatestToast());
        assertTrue(making.isFinishing());
        assertEquals(MakeAIDMService.class.getName(), shadowOf(making).getNextStoppedService().getComponent().getClassName());
        // The service's next poll finds the task stopped: its row goes and the failure, posted to the screen, is shown.
        for (int i = 0; i < 20 && !"视频制作已停止".equals(ShadowToast.getTextOfLatestToast()); i++) {
            // idleFor advances the main looper's clock by five seconds, which lets the service's
            // next delayed poll run. Twenty rounds allow up to 100 simulated seconds.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            settle(1);
        }
        assertEquals("视频制作已停止", ShadowToast.getTextOfLatestToast());
        assertEquals("AI制作失败...", ((TextView) making.findViewById(making.getResources()
                .getIdentifier("status_text", "id", making.getPackageName()))).getText().toString());
        // The failure's banner leads back to the AIDM screen to make again.
        ((View) making.findViewById(com.elvivan.module.common.R.id.check).getParent()).performClick();
        Intent remake = shadowOf(making).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), remake);
        assertEquals(com.elvivan.aipaint.aidm.entrance.AIDMActivity.class.getName(), remake.getComponent().getClassName());
    }

    /** Stopping a task the server has made already is refused: the making goes on. */
    @Test
    public void stoppingAMadeTaskIsRefused() throws Exception {
        Activity making = makeTask();
        String taskId = making.getIntent().getStringExtra("task_id");
        // The server's task is made once its result was asked for twice (as the service polls).
        for (int i = 0; i < 2; i++) {
            // These two requests carry the user's token just as the app's own calls do, and each
            // must return 200. The server counts them as the polls that complete the task.
            HttpURLConnection poll = (HttpURLConnection) new URL(Start.server.baseUrl() + "index/painting_new/get_image_reulst?task_id=" + taskId).openConnection();
            poll.setRequestProperty("token", HttpConfig.getUserToken());
            assertEquals(200, poll.getResponseCode());
        }
        Start.shown(root(making), making, "close").performClick();
        settle(4);
        assertEquals("视频已制作完成", ShadowToast.getTextOfLatestToast());
        assertFalse(making.isFinishing());
        // A null stopped service means the making screen did not stop the service after the
        // refusal.
        assertNull(shadowOf(making).getNextStoppedService());
    }

    @Test
    public void myVideosListTheTasksTheServerKeeps() throws Exception {
        Activity making = makeTask();
        String taskId = making.getIntent().getStringExtra("task_id");
        // The mine page is reached from the main screen's tab; the AIDM and making screens stay on
        // top of it in the test's own records, not in what is clicked here.
        Start.shown(root(main), main, "mine_page").performClick();
        settle(4);
        clickText(root(main), "AI动漫");
        settle(2);
        // The fragment is found through nested child managers, because the list tab lives inside
        // the mine page's fragments.
        MineAIDMNEWListFragment videos = find(((FragmentActivity) main).getSupportFragmentManager(), MineAIDMNEWListFragment.class);
        RecyclerView list = videos.requireView().findViewById(main.getResources().getIdentifier("recyclerView", "id", main.getPackageName()));
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            settle(1);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        AidmNewBean task = ((MyAidmNewAdapter) list.getAdapter()).getItem(0);
        assertEquals(taskId, task.task_id);
        // These two fields are read straight from the server's listing of the task that makeTask
        // created.
        assertEquals(0, task.status);
        assertEquals(1, task.makeStatus);

        // The videos being made on this device (its database's rows) stand in the next tab.
        clickText(root(main), "本地动漫");
        settle(2);
        // The local tab's adapter is filled from the database rows the making screen wrote, not
        // from the server.
        RecyclerView local = find(((FragmentActivity) main).getSupportFragmentManager(), MineAIDMListFragment.class).requireView()
                .findViewById(main.getResources().getIdentifier("recyclerView", "id", main.getPackageName()));
        for (int i = 0; i < 40 && local.getAdapter().getItemCount() == 0; i++) {
            settle(1);
        }
        assertEquals(taskId, ((MyAIDMAdapter) local.getAdapter()).getItem(0).getTask_id());
        assertNotNull(text(local, "AI制作中..."));

        // Once made, the video shows with its cover in AI动漫 (pulled to refresh), and a tap opens it.
        String video = made(making).getStringExtra("videoPath");
        clickText(root(main), "AI动漫");
        ((SmartRefreshLayout) videos.requireView()).autoRefresh();
        for (int i = 0; i < 40 && ((MyAidmNewAdapter) list.getAdapter()).getItem(0).video_path == null; i++) {
            settle(1);
        }
        settle(2);
        // The cover check uses the laid-out view at position 0, so the extra two settles let the
        // adapter bind the new data first.
        View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, ItemAidmLayoutBinding.bind(item).coverImage.getVisibility());
        item.performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(video, preview.getStringExtra("videoPath"));
    }

    /** Runs the making service the making screen started until the made video's preview is opened. */
    private static Intent made(Activity making) throws Exception {
        // Only MakeAIDMService intents are run; any other started services still queued are taken
        // off the queue and dropped.
        runService(making, MakeAIDMService.class);
        Intent preview = null;
        // Each round settles, then moves the clock five seconds for the service's next poll. It
        // checks for a started activity, and stops after 30 rounds or once one appears.
        for (int i = 0; i < 30 && preview == null; i++) {
            settle(1);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            preview = shadowOf(making).getNextStartedActivity();
        }
        assertNotNull(preview);
        return preview;
    }


    /**
     * Shared by the tests and helpers; every openAidm call replaces it with that run's main
     * screen.
     */
    private static Activity main;

    /** Logs in, opens the AIDM screen through the home banner the operator points at it, lets it load. */
    private static Activity openAidm() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first launch stops at the guide page; the second reaches MainActivity, as
        // AppTest.main does.
        Start.runUntil(launcher, "GuidePageActivity");
        main = Start.runUntil(launcher, "MainActivity");
        // The home banners load only after this service has been run by hand.
        runService(main, InitThirdIntentService.class);
        com.elvivan.aipaint.home.HomeFragment home = find(((FragmentActivity) main).getSupportFragmentManager(), com.elvivan.aipaint.home.HomeFragment.class);
        for (int i = 0; i < 40 && find(home.requireView(), com.youth.banner.Banner.class).getRealCount() < 3; i++) {
            settle(1);
        }
        // Banner index 2 is the one whose target the tests expect to be the AIDM screen, so the
        // banner must first hold at least three real items.
        HomeJobsTest.clickBanner(find(home.requireView(), com.youth.banner.Banner.class), 2);
        Activity aidm = Start.open(shadowOf(main).getNextStartedActivity());
        for (int i = 0; i < 40 && (list(aidm, "recyclerView").getItemCount() == 0 || list(aidm, "style_list").getItemCount() == 0
                || list(aidm, "parm_list").getItemCount() == 0); i++) {
            settle(1);
        }
        return aidm;
    }

    /** From the AIDM screen: a style, a picked video, its crop, the task; returns the making screen. */
    private static Activity makeTask() throws Exception {
        Activity aidm = openAidm();
        // Style 0 is chosen; the request check below expects it to be sent as style_id "1".
        clickItem(aidm, "style_list", 0);
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the start click, which then leads on to the media
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.shown(root(aidm), aidm, "start_make").performClick();
        settle(2);
        File source = new File(app.getCacheDir(), "source.mp4");
        Files.write(source.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(source.getPath(), "video/mp4"));
        // The picker's result callback is called directly with one local video, as if the user had
        // picked it in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Intent cropIntent = null;
        // The loop drains every started intent and keeps the last one aimed at VideoCropActivity,
        // skipping the others.
        for (Intent next; (next = shadowOf(aidm).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith("VideoCropActivity")) {
                cropIntent = next;
            }
        }
        assertNotNull(cropIntent);
        Activity crop = Start.open(cropIntent);
        settle(4);
        Start.shown(root(crop), crop, "txt_confirm").performClick();
        settle(2);
        assertTrue(crop.isFinishing());
        String cropped = shadowOf(crop).getResultIntent().getStringExtra("path");
        // The cropped file must hold the same bytes as the source video.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(new File(cropped).toPath()));
        // Robolectric does not pass an activity's result back by itself, so the crop result is
        // delivered to the AIDM screen by hand.
        shadowOf(aidm).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            settle(1);
            next = shadowOf(aidm).getNextStartedActivity();
        }
        // last returns the most recent request for this path, so a remake in the same test would
        // be checked instead of an earlier one.
        Request made = last("/index/painting_new/animation_painting");
        assertEquals("1", made.param("style_id"));
        assertEquals("1", made.param("mode_id"));
        assertNotNull(next);
        // The making screen gets the cropped file's path in its audio_path extra.
        assertEquals(cropped, next.getStringExtra("audio_path"));
        return Start.open(next);
    }

    /** Runs the started services of that class as the device would (Robolectric only records them). */
    private static void runService(Activity from, Class<?> type) {
        // Every queued started service is taken off the queue, including ones of other classes,
        // which are skipped and never run.
        for (Intent intent; (intent = shadowOf(from.getApplication()).getNextStartedService()) != null; ) {
            if (!intent.getComponent().getClassName().equals(type.getName())) {
                continue;
            }
            if (type == InitThirdIntentService.class) {
                Robolectric.buildIntentService(InitThirdIntentService.class, intent).create().handleIntent();
            } else {
                // The else branch always builds MakeAIDMService whatever type is passed, so only
                // the two classes named here work. startCommand is given flags 0 and start id 1.
                Robolectric.buildService(MakeAIDMService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * The path is compared case-insensitively, and the last match wins; the result is null if no
     * such request was received.
     */
    private static Request last(String path) {
        Request found = null;
        for (Request request : Start.server.received()) {
            if (request.path.equalsIgnoreCase(path)) {
                found = request;
            }
        }
        return found;
    }

    /** Clicks the clickable view around the text shown so. */
    private static void clickText(View view, String text) {
        // A visible text view matching exactly is clicked through its nearest ancestor that has a
        // click listener. If none has one, the topmost view is clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        } else if (view instanceof ViewGroup) {
            // The search does not stop at the first match, so every shown view with this text is
            // clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static AidmStyleBean style(Activity activity, int position) {
        // The cast holds only for the style list, whose adapter holds AidmStyleBean items.
        return (AidmStyleBean) list(activity, "style_list").getItem(position);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static BaseQuickAdapter<?, ?> list(Activity activity, String id) {
        // Start.shown looks up the view by its resource id name on this activity, and the adapter
        // is cast to the quick-adapter type.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) Start.shown(root(activity), activity, id)).getAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void clickItem(Activity activity, String id, int position) {
        BaseQuickAdapter adapter = list(activity, id);
        // The item click listener is called directly with a throwaway TextView as its view, so
        // only the position matters to the handler.
        adapter.getOnItemClickListener().onItemClick(adapter, new TextView(activity), position);
    }

    /**
     * Settles the given number of times in a row; each Start.settle call lets queued work run once
     * more.
     */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }
}
