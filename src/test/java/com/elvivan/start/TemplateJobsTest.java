package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity;
import com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Notification;
import android.app.Service;
import android.widget.TextView;

import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.util.AdSwitchChecker;

import me.charity.core.net.HttpConfig;

import org.robolectric.Robolectric;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Anime templates and AI avatars, from the main screen's avatar tab, with the server stand-in. */
@SuppressWarnings("unchecked")
public class TemplateJobsTest extends AppTest {

    private static Activity mainScreen() throws Exception {
        return Start.runUntil(launcher(), "MainActivity");
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }

    /** The main screen's avatar tab, with its first category's templates loaded. */
    private static RecyclerView templateTab(Activity main) throws Exception {
        Start.shown(main.getWindow().getDecorView(), main, "touxiang").performClick();
        settle(6);
        View templates = fragment(((FragmentActivity) main).getSupportFragmentManager(), QuadraticListFragment.class).requireView();
        RecyclerView list = (RecyclerView) Start.shown(templates, main, "recyclerView");
        assertNotNull(list);
        return list;
    }

    /** Opens the template viewer by tapping the list's first template. */
    private static QuadraticImmersiveActivity openViewer(Activity main, RecyclerView list) throws Exception {
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        QuadraticImmersiveActivity viewer = (QuadraticImmersiveActivity) Start.open(next);
        settle(2);
        return viewer;
    }

    private static QuadraticImmersiveAdapter adapter(QuadraticImmersiveActivity viewer) throws Exception {
        Field field = QuadraticImmersiveActivity.class.getDeclaredField("adapter");
        field.setAccessible(true);
        return (QuadraticImmersiveAdapter) field.get(viewer);
    }

    /** What the photo picker hands back: the path of the picked photo, to the viewer's gallery callback. */
    private static void pickPhoto(QuadraticImmersiveActivity viewer, File photo) throws Exception {
        Class<?> type = Class.forName("com.elvivan.module.common.quadratic.activity.ImageSaveCallback");
        Constructor<?> constructor = type.getDeclaredConstructor(QuadraticImmersiveActivity.class);
        constructor.setAccessible(true);
        Object callback = constructor.newInstance(viewer);
        Method onResult = type.getMethod("onResult", String.class);
        onResult.setAccessible(true);
        onResult.invoke(callback, photo.getAbsolutePath());
        settle(4);
    }


    /** The test alone makes the user paid: the stand-in's account and the user the app keeps. */
    private static void makePaid() {
        server.Store.User user = Start.server.store.byToken(HttpConfig.getUserToken());
        user.vip = 1;
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("id", user.id);
        saved.put("token", user.token);
        saved.put("device_no", user.device);
        saved.put("is_vip", 1);
        AdSwitchChecker.saveUserInfo(true, saved);
    }

    /** Opens the screen that this one started last. */
    private static Activity follow(Activity from) throws Exception {
        settle(2);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        Activity screen = Start.open(next);
        settle(2);
        return screen;
    }

    /** Creates the screen that this one started last, when it hands on to another and finishes at once (it is never laid out). */
    private static Activity followHandingOn(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create().get();
        assertTrue(screen.isFinishing());
        return screen;
    }

    /** What the device does with the service started last of this kind: creates it and hands it its intent. */
    private static <T extends Service> T runStartedService(Class<T> type) throws Exception {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull(type.getSimpleName() + " not started", intent);
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        T service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        // The task is made, then polled every query_interval (5 s) until it is done.
        settle(30);
        return service;
    }

    /** The screen a tap on the service's notification opens, as the notification's intent reaches the main screen. */
    private static Activity openNotification(Service service) throws Exception {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        return follow(Start.open(tapped));
    }

    private static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : fragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** A small picture, as a camera would leave it. */
    private static byte[] picture() {
        Bitmap bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static File photo(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (Object request : Start.server.received()) {
            paths.add(request.toString());
        }
        return paths;
    }

    /** The avatar tab shows its banner and the first category's templates; a tap opens them in the viewer. */
    @Test
    public void templateTabListsTemplatesAndOpensViewer() throws Exception {
        Activity main = mainScreen();
        RecyclerView list = templateTab(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(paths().toString().contains("/index/Paintingtemplate/quadratic_banner_list"));

        QuadraticImmersiveActivity viewer = openViewer(main, list);
        assertFalse(viewer.isFinishing());
        List<QuadraticListBean> shown = adapter(viewer).getData();
        assertEquals(3, shown.size());
        assertEquals(1, shown.get(0).id);
        assertTrue(shown.get(0).image.startsWith(Start.server.baseUrl()));
    }

    /** Categories the server refuses leave the avatar tab with its reason shown. */
    @Test
    public void avatarTabShowsWhyItsCategoriesFailed() throws Exception {
        String path = "/index/Paintingtemplate/waterfall_cate";
        server.PaintServer.Handler categories = Start.server.handler(path);
        Start.server.handle(path, request -> {
            throw new server.PaintServer.Failure(server.PaintServer.FAILED, "refused");
        });
        try {
            Activity main = mainScreen();
            Start.shown(main.getWindow().getDecorView(), main, "touxiang").performClick();
            settle(6);
            assertEquals("refused", ShadowToast.getTextOfLatestToast());
        } finally {
            Start.server.handle(path, categories);
        }
    }

    /** A picked photo is uploaded and checked, then joins the photo strip; make is for VIP members only. */
    @Test
    public void viewerChecksPickedPhotoAndMakeStopsAtVipGate() throws Exception {
        Activity main = mainScreen();
        QuadraticImmersiveActivity viewer = openViewer(main, templateTab(main));
        // Without a photo, make asks for one.
        text(viewer.getWindow().getDecorView(), "开始制作").performClick();
        assertNotNull(Start.shown(viewer.getWindow().getDecorView(), viewer, "tv_gallery"));
        assertNull(shadowOf(viewer).getNextStartedActivity());
        pickPhoto(viewer, photo("face.png", picture()));
        assertEquals("图片验证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(paths().toString().contains("/index/Paintingtemplate/image_check"));

        text(viewer.getWindow().getDecorView(), "开始制作").performClick();
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", next.getComponent().getClassName());
        // Downloading the template is for VIP members too.
        text(viewer.getWindow().getDecorView(), "下载").performClick();
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member's download of a template with a video fetches its clip and offers to share it. */
    @Test
    public void memberDownloadsTheTemplateClip() throws Exception {
        Activity main = mainScreen();
        makePaid();
        QuadraticImmersiveActivity viewer = openViewer(main, templateTab(main));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Start.shown(viewer.getWindow().getDecorView(), viewer, "btn_submit").performClick();
        settle(4);
        assertTrue(paths().toString().contains("/files/templates/template-1.mp4"));
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    /** The avatar-template page, opened by its home tile, lists the first category's templates. */
    @Test
    public void avatarTemplatePageOfItsTileListsTemplates() throws Exception {
        Activity main = mainScreen();
        tapTile(main, "二次元");
        Activity page = follow(main);
        settle(4);
        View templates = fragment(((FragmentActivity) page).getSupportFragmentManager(), QuadraticListFragment.class).requireView();
        assertEquals(3, ((RecyclerView) Start.shown(templates, page, "recyclerView")).getAdapter().getItemCount());
    }

    /** An empty photo is refused by the upload, and nothing joins the strip. */
    @Test
    public void emptyPhotoIsRefused() throws Exception {
        Activity main = mainScreen();
        QuadraticImmersiveActivity viewer = openViewer(main, templateTab(main));
        int before = Start.server.store.uploads.size();
        pickPhoto(viewer, photo("empty.png", new byte[0]));
        assertEquals("图片上传失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Start.server.store.uploads.size());
    }

    /**
     * A paid user's make uploads the photo and opens the template's making screen, whose
     * service makes the picture; the result banner there and the finished-work notification both open
     * the result screen.
     */
    @Test
    public void templatePictureIsMadeAndBannerOpensResult() throws Exception {
        Activity main = mainScreen();
        makePaid();
        QuadraticImmersiveActivity viewer = openViewer(main, templateTab(main));
        pickPhoto(viewer, photo("face.png", picture()));
        Start.shown(viewer.getWindow().getDecorView(), viewer, "btn_action").performClick();
        settle(4);
        Activity making = follow(followHandingOn(viewer));
        assertEquals("QuadraticMakingActivity", making.getClass().getSimpleName());

        Service service = runStartedService(MakeQuadraticImageService.class);
        assertTrue(paths().toString().contains("/index/Paintingtemplate/create_template_image"));
        TextView banner = text(making.getWindow().getDecorView(), "查看作品");
        assertNotNull(banner);
        ((View) banner.getParent()).performClick();
        settle(2);
        Activity result = follow(making);
        assertEquals("QuadraticResultActivity", result.getClass().getSimpleName());
        assertEquals(4, ((RecyclerView) Start.shown(result.getWindow().getDecorView(), result, "recycler_recommend")).getAdapter().getItemCount());

        assertEquals("QuadraticResultActivity", openNotification(service).getClass().getSimpleName());
    }

    /** A photo from elsewhere fails the making: the service tells the making screen, which shows why. */
    @Test
    public void photoFromElsewhereFailsTheMaking() throws Exception {
        Activity main = mainScreen();
        makePaid();
        QuadraticListBean template = new QuadraticListBean();
        template.id = 1;
        template.origin_image = "https://elsewhere.example/face.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuadraticMakingActivity.class).putExtra("data", template);
        Activity making = Start.open(intent);
        settle(2);
        runStartedService(MakeQuadraticImageService.class);
        assertNotNull(paths().toString(), text(making.getWindow().getDecorView(), "图片不合规，请换一张照片"));
    }

    /** My avatars loads the user's avatar sets and, with none yet, offers to start one. */
    @Test
    public void myAvatarsOffersToStartOne() throws Exception {
        assertEquals("MakeQHeaderImageActivity", startFromMyAvatars().getClass().getSimpleName());
    }

    /** My avatars (the mine tab's avatar list), its "start" tapped: the avatar pick screen. */
    private static Activity startFromMyAvatars() throws Exception {
        Activity main = mainScreen();
        Start.shown(main.getWindow().getDecorView(), main, "mine_page").performClick();
        settle(4);
        ((View) text(main.getWindow().getDecorView(), "我的头像").getParent()).performClick();
        settle(6);
        assertTrue(paths().toString(), paths().toString().contains("/index/Painting/get_header_list"));
        View myAvatars = fragment(((FragmentActivity) main).getSupportFragmentManager(), MineHeaderImageListFragment.class).requireView();
        tap(myAvatars, text(myAvatars, "开始创作"));
        return follow(main);
    }

    /** A finger's tap on the middle of the view, handed to the page that holds it (scrolled into sight) as the device hands it. */
    private static void tap(View page, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        page.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The picked photo is cut, checked and uploaded, the set it makes opens on the making screen,
     * its free style is made by the service, and the finished-work notification opens the result. A
     * locked style asks for points, which this user lacks.
     */
    @Test
    public void avatarIsMadeFromPickedPhoto() throws Exception {
        Activity pick = startFromMyAvatars();
        Method cropPhoto = pick.getClass().getDeclaredMethod("cropPhoto", String.class);
        cropPhoto.setAccessible(true);
        File photo = photo("me.png", picture());
        cropPhoto.invoke(pick, photo.getAbsolutePath());
        settle(2);
        Intent cropIntent = shadowOf(pick).peekNextStartedActivityForResult().intent;
        Activity crop = follow(pick);
        Start.touch(Start.shown(crop.getWindow().getDecorView(), crop, "txt_confirm"));
        settle(4);
        assertTrue(ShadowToast.getTextOfLatestToast() + paths(), paths().toString().contains("/index/Paintingtemplate/upload_header_image"));
        shadowOf(pick).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Start.shown(pick.getWindow().getDecorView(), pick, "txt_submit").performClick();
        settle(2);
        Activity making = follow(pick);
        RecyclerView styles = (RecyclerView) Start.shown(making.getWindow().getDecorView(), making, "recycler_images");
        assertEquals(4, styles.getAdapter().getItemCount());

        styles.getChildAt(1).performClick();
        Start.shown(making.getWindow().getDecorView(), making, "txt_unlock").performClick();
        settle(4);
        assertTrue(paths().toString().contains("/index/Paintingtemplate/unlock_image"));
        assertTrue(paths().toString().contains("/index/order/wxpay_integral"));
        assertFalse((Boolean) Start.server.store.pointsOrders.get(Start.server.store.pointsOrders.size() - 1).get("paid"));

        styles.getChildAt(0).performClick();
        Start.shown(making.getWindow().getDecorView(), making, "txt_unlock").performClick();
        Service service = runStartedService(MakeHeaderImageService.class);
        assertTrue(paths().toString().contains("/index/Paintingtemplate/create_template_header_image"));
        // The making screen hears the service: the avatar just made shows; its banner opens that avatar again.
        assertEquals("开始制作", ((TextView) Start.shown(making.getWindow().getDecorView(), making, "txt_unlock")).getText().toString());
        assertTrue(((BaseQuickAdapter<MakeHeaderImageBean.MakeHeaderImageItemBean, ?>) styles.getAdapter()).getItem(0).image.contains("files/results/"));
        ((View) text(making.getWindow().getDecorView(), "查看作品").getParent()).performClick();
        Activity again = follow(making);
        assertEquals("开始制作", ((TextView) Start.shown(again.getWindow().getDecorView(), again, "txt_unlock")).getText().toString());
        Activity result = openNotification(service);
        assertEquals("MakeHeaderImageResultActivity", result.getClass().getSimpleName());
        Map<String, Object> set = Start.server.store.avatars.values().iterator().next().get(0);
        assertTrue(((List<Map<String, Object>>) set.get("paintimage_pixiv_info")).get(0).get("image").toString().contains("files/results/"));
    }
}
