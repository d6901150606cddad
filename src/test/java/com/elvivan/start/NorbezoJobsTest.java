/*
 * Drives the template-video screens under Robolectric against the test server, and round-trips the
 * project model once. Each UI test logs in through login() and taps a tile on the main screen. It
 * opens each next started activity with Start.open and calls settle so queued work runs before
 * views are read. behaviors() and last() search the requests recorded by Start.server by path.
 * Gallery answers the picker's media queries from a static array that the test fills.
 */
package com.elvivan.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.engine.bean.FxClip;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ProjectData;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick.MediaFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment;
import com.elvivan.implement_module_norbezo.service.InitThirdIntentService;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The template-video module (norbezo): template list, preview, material pick, cut-same export. */
public class NorbezoJobsTest extends AppTest {

    @After
    public void freshServerAndPicker() throws Exception {
        // The picker keeps the time of its last opening; Robolectric starts each test's clock afresh.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private and static, so it is reached through reflection and set with a null
        // receiver.
        lastOpen.setAccessible(true);
        // Zero puts the last opening far behind any clock value the next test starts from.
        lastOpen.setLong(null, 0);
        // A fresh server stand-in for the next test (its app is made before it starts): what the
        // user made in one test doesn't reach the next.
        Start.stopServer();
        // Stopping comes first, so the old server's recorded requests and data are dropped before
        // the new one starts.
        Start.startServer();
    }

    @Test
    public void templateIsPreviewedFilledWithMaterialsAndExported() throws Exception {
        Activity main = login();
        tapTile(main, "视频模板");
        Activity list = Start.open(shadowOf(main).getNextStartedActivity());
        TemplateFragment hot = null;
        // This polls for up to 40 settles until the fragment exists, has a view, and its list
        // holds items. The fragment is looked up again on each pass because it may be attached
        // late. If all 40 passes run out, hot can still be null.
        for (int i = 0; i < 40 && (hot == null || hot.getView() == null || adapter(hot.requireView(), "recycler_view").getItemCount() == 0); i++) {
            settle(1);
            hot = find(((FragmentActivity) list).getSupportFragmentManager(), TemplateFragment.class);
        }
        BaseQuickAdapter<Template, ?> templates = adapter(hot.requireView(), "recycler_view");
        // The first category's two templates.
        assertEquals(2, templates.getItemCount());
        assertEquals("旅行日记", templates.getItem(0).getTitle());

        // The adapter's item listener is called directly, as a tap on row 0 would, so the preview
        // activity is started.
        click(templates, 0, list);
        Activity preview = Start.open(shadowOf(list).getNextStartedActivity());
        settle(2);
        // Tapping "text_use" is expected to log two behaviors, 1 and then 2, in the order the
        // server received them.
        Start.shown(root(preview), preview, "text_use").performClick();
        settle(2);
        assertEquals("1", behaviors().get(0).param("behavior"));
        assertEquals("2", behaviors().get(1).param("behavior"));

        // The device's gallery holds two pictures of one day, the first the newer.
        File first = picture("first.jpg", 1);
        File second = picture("second.jpg", 2);
        // first is 60_000 ms newer than second. The cursor lists second first, so the newest-first
        // order shown must come from the picker's own sorting by date.
        first.setLastModified(1_700_000_000_000L);
        second.setLastModified(1_700_000_000_000L - 60_000);
        Gallery.pictures = new String[]{second.getPath(), first.getPath()};
        // The provider is registered under the MediaStore authority before the picker opens, so
        // the picker's media queries reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Activity select = Start.open(shadowOf(preview).getNextStartedActivity());
        MediaFragment media = find(((FragmentActivity) select).getSupportFragmentManager(), MediaFragment.class);
        RecyclerView pictures = media.requireView().findViewById(id(select, "media_recycleView"));
        // This waits up to 40 settles for the adapter. The extra settle after it lets the rows
        // bind before children are read.
        for (int i = 0; i < 40 && pictures.getAdapter() == null; i++) {
            settle(1);
        }
        settle(1);
        // The day's header, then its pictures, newest first.
        assertEquals(3, pictures.getAdapter().getItemCount());
        // Child 0 is the header. Clicking child 1 and then child 2 picks first and then second,
        // and that pick order is the material order checked in the export.
        pictures.getChildAt(1).performClick();
        pictures.getChildAt(2).performClick();
        assertEquals("已选 2/2", ((TextView) Start.shown(root(select), select, "text_selected")).getText().toString());
        Start.shown(root(select), select, "text_next").performClick();

        CutSameEditorActivity editor = (CutSameEditorActivity) Start.open(shadowOf(select).getNextStartedActivity());
        settle(2);
        Start.shown(root(editor), editor, "text_export").performClick();
        // The template is made for 9:16 and 1:1: the user picks 1:1 before the resolution.
        settle(1);
        ((RecyclerView) Start.shown(root(editor), editor, "rvRatio")).getChildAt(1).performClick();
        // Row 1 of the ratio list is 1:1, so the template's ratio becomes 1.
        assertEquals(1f, editor.mTemplate.getRatio(), 0f);
        Dialog resolution = ShadowDialog.getLatestDialog();
        settle(1);
        // 720p, the export's default, shows selected.
        assertTrue(text(resolution.getWindow().getDecorView(), "720p").isSelected());
        resolution.findViewById(id(editor, "cut_dialog_resolution_sure")).performClick();
        // The export is done when the editor finishes; this waits up to 40 settles for that.
        for (int i = 0; i < 40 && !editor.isFinishing(); i++) {
            settle(1);
        }
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        // The export holds the two materials, in their order.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(Files.readAllBytes(first.toPath()));
        expected.write(Files.readAllBytes(second.toPath()));
        // The exported file must equal first's bytes followed by second's, which is the pick
        // order.
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(editor.getMExportedPath()).toPath()));
        // last returns null if the save was never reported.
        assertNotNull(last("/index/Qytemplate/reportedIsSave"));
    }

    /** A project saved in its template form and loaded again keeps its timeline effect's package. */
    @Test
    public void savedProjectKeepsItsTimelineEffect() {
        // ProjectData is a shared instance, so the finally block clears it and the added effect
        // does not leak into other tests.
        ProjectData project = ProjectData.getInstance();
        FxClip effect = new FxClip();
        effect.setPackageId("fx-glow");
        project.getTimelineVideoFxClips().add(effect);
        try {
            // The project is serialized with toTemplateJson and parsed back with loadProject,
            // whose result is cast.
            ProjectData loaded = (ProjectData) project.loadProject(project.toTemplateJson());
            assertEquals("fx-glow", loaded.getTimelineVideoFxClips().get(0).getPackageId());
        } finally {
            project.clearInstance();
        }
    }

    @Test
    public void videoClipPicksAVideoAndWritesTheClip() throws Exception {
        Activity main = login();
        tapTile(main, "视频裁剪");
        // Storage permissions are granted before the clip screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity clip = Start.open(shadowOf(main).getNextStartedActivity());
        settle(2);
        // Nothing picked yet: the confirm asks for a video.
        Start.shown(root(clip), clip, "text_confirm").performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        File source = picture("source.mp4", 3);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(source.getPath(), "video/mp4"));
        // The selector config's result listener is called directly with one video, as if the user
        // had chosen it in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Start.shown(root(clip), clip, "text_confirm").performClick();
        settle(2);
        assertTrue(clip.isFinishing());
        String clipped = shadowOf(clip).getResultIntent().getStringExtra("path");
        // The clip written at the returned "path" must hold exactly the source's bytes.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(new File(clipped).toPath()));
    }

    /** Logs in and runs the video SDK's set-up service (Robolectric only records it); returns the main screen. */
    private static Activity login() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The same launcher intent is run first to the guide page and then to the main screen.
        Start.runUntil(launcher, "GuidePageActivity");
        Activity main = Start.runUntil(launcher, "MainActivity");
        // Every recorded service start is drained, and only InitThirdIntentService is actually run
        // through handleIntent.
        for (Intent intent; (intent = shadowOf(main.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(InitThirdIntentService.class.getName())) {
                Robolectric.buildIntentService(InitThirdIntentService.class, intent).create().handleIntent();
            }
        }
        return main;
    }

    /** The device's media store: the pictures a test puts there, no videos. */
    public static final class Gallery extends ContentProvider {
        static String[] pictures = new String[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each row carries only the file path in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // Only the external images URI gets rows; any other URI, such as the video one, gets
            // an empty cursor.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (String picture : pictures) {
                    cursor.addRow(new Object[]{picture});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static List<Request> behaviors() {
        List<Request> found = new ArrayList<>();
        for (Request request : Start.server.received()) {
            // Matches are kept in received order, so index 0 is the earliest behavior log.
            if (request.path.equalsIgnoreCase("/index/Qytemplate/addUserBehaviorLog")) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * Returns the latest request with this path (case ignored), or null when there is none.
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

    private static File picture(String name, int seed) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Five bytes, with the seed at index 2, so files made with seeds 1 and 2 differ only in
        // that byte.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) seed, (byte) 0xFF, (byte) 0xD9});
        return file;
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(View root, String id) {
        // The id is resolved by name in the app's package. An unknown name gives 0, and
        // findViewById then finds no view.
        RecyclerView view = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
        return (BaseQuickAdapter<T, ?>) view.getAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void click(BaseQuickAdapter adapter, int position, Activity activity) {
        // A new TextView serves as the clicked view; only the position matters to the listener.
        adapter.getOnItemClickListener().onItemClick(adapter, new TextView(activity), position);
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so searches from it reach every view in the
        // activity.
        return activity.getWindow().getDecorView();
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // Each pass runs Start.settle once; times = 2 gives two passes.
            Start.settle();
        }
    }
}
