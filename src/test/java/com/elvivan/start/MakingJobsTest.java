/*
 * Drives the app's AI-painting flows end to end under Robolectric, from launch through Start to a
 * finished picture. Each test opens the painting tab or the gallery, fills a form and follows the
 * Intent the form starts to the making screen. Robolectric only records the making service, so
 * runStartedService builds and runs it by hand before the screen's result polls are settled.
 * Assertions read the screen's views by id name as well as the static Start.server's Store and
 * request log, which outlive a single test. Helpers search fragments and views recursively and lay
 * lists out by hand so their item views exist.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.service.MakeArtService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Request;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI picture making: the AI-painting tab's forms, the making screen and the generation service, from the start. */
public class MakingJobsTest extends AppTest {

    /** The main screen of a signed-in user, made a member (a test alone may) when asked. */
    private static Activity main(boolean member) throws Exception {
        // The launcher Intent of the app's own package is used for both runs, so the second run
        // starts the app again after the guide.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first run stops at the guide page, and the vip flag is set only after it, so the
        // second run to MainActivity loads the membership chosen here.
        Start.runUntil(launch, "GuidePageActivity");
        // Every stored user is changed, not only the newest, so the result does not depend on
        // which account this run signed in as: vip is 1 for a member and 0 otherwise, under the
        // store's lock.
        synchronized (Start.server.store) {
            for (Store.User user : Start.server.store.users.values()) {
                user.vip = member ? 1 : 0;
            }
        }
        return Start.runUntil(launch, "MainActivity");
    }

    /** Taps a view of the screen by its id name. */
    private static void tap(Activity screen, String idName) throws Exception {
        // Start.shown resolves the id name against the screen and returns null when the view is
        // not shown, and the assert then fails with the id name.
        View view = Start.shown(screen.getWindow().getDecorView(), screen, idName);
        assertNotNull(idName + " is not shown", view);
        view.performClick();
        // Four settle passes let the click's posted work and the requests it makes finish before
        // the caller's next step.
        settle(4);
    }

    /**
     * Repeats one Start.settle pass the given number of times, and a count of zero does nothing.
     * Longer counts are used where a step chains requests or waits out poll intervals.
     */
    private static void settle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            Start.settle();
        }
    }

    /**
     * Starts from the activity's top-level fragments and searches their child managers in turn.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * The search is depth-first: a fragment of the type wins before its own children are searched,
     * and the first match in list order is returned. It returns null when nothing matches, an
     * empty list included.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Returns null when the view is not shown or is not a TextView, so assertEquals reports a
     * missing view as a mismatch against null rather than a crash.
     */
    private static String text(Activity screen, String idName) {
        View view = Start.shown(screen.getWindow().getDecorView(), screen, idName);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Counts every request ever logged for this path, compared ignoring case. The log is not reset
     * between tests, so callers assert "at least" or compare against a count taken before.
     */
    private static long count(String path) {
        return Start.server.received().stream().filter(r -> r.path.equalsIgnoreCase(path)).count();
    }

    /** The making service's start that the app asked for, if any (Robolectric only records it). */
    private static Intent startedMaking() {
        // Drains Robolectric's queue of started services until one names MakeArtService. Services
        // passed over are consumed and lost, and null means none was queued.
        Application app = RuntimeEnvironment.getApplication();
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (MakeArtService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** Runs the making service the app started, as the device would. */
    private static void runStartedService() {
        Intent started = startedMaking();
        assertNotNull("the making service was not started", started);
        // Creates the service from the recorded Intent and delivers one start command (flags 0,
        // start id 1), so its work runs inside the test as it would on a device.
        Robolectric.buildService(MakeArtService.class, started).create().startCommand(0, 1);
    }

    /** The latest requests the stand-in received, for a failure's message. */
    private static String recent() {
        List<Request> all = Start.server.received();
        // Returns the last 25 requests, or all of them when fewer; Math.max keeps the start index
        // at 0 for a short log.
        return all.subList(Math.max(0, all.size() - 25), all.size()).toString();
    }

    /**
     * The last task in the store's map iteration order is taken as the newest, and null is
     * returned when the store holds none. The read happens under the store's lock.
     */
    private static Store.MakingTask last() {
        synchronized (Start.server.store) {
            Store.MakingTask task = null;
            for (Store.MakingTask each : Start.server.store.tasks.values()) {
                task = each;
            }
            return task;
        }
    }

    @Test
    public void typedPromptIsMadeAndItsPictureShown() throws Exception {
        // A member, so the form's making is not sent to the membership page.
        Activity main = main(true);
        tap(main, "aihuahua");
        settle(6);
        MakeArtFragment form = fragment((FragmentActivity) main, MakeArtFragment.class);
        assertNotNull(form);
        View root = form.requireView();
        ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a red fox");
        root.findViewById(com.elvivan.module.common.R.id.start_make).performClick();
        settle(4);

        // Clicking make starts the making screen by Intent; Robolectric only records it, and
        // Start.open creates that activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the making screen was not opened", next);
        Activity making = Start.open(next);
        // The making screen has asked for MakeArtService, which is run here before any polling is
        // settled.
        runStartedService();
        settle(4);
        // Right after the start, no picture is shown yet because the server's task is still
        // pending.
        assertTrue(Start.shown(making.getWindow().getDecorView(), making, "image_success") == null);
        // Polled every 5 s: pending first, done on the next poll.
        settle(24);
        // At least two result polls, pending then done, must have happened; a failure prints
        // recent requests and the screen's failure text.
        assertTrue(recent() + text(making, "txt_fail_des"), count("/index/painting_new/get_image_reulst") >= 2);
        assertNotNull(Start.shown(making.getWindow().getDecorView(), making, "image_success"));
        assertEquals("a red fox", text(making, "txt_tips"));
        Store.MakingTask task = last();
        // The form's default style reaches the server as style 101, and the typed words are part
        // of the stored prompt, which may hold more words.
        assertEquals("101", task.styleId);
        assertTrue(task.prompt.contains("a red fox"));

        // The result's buttons: upscale asks the stand-in for the larger picture, copy takes the prompt.
        tap(making, "txt_super");
        // The upscale tap changes the stored task itself, setting its scale to 2.
        assertEquals(2, task.scale);
        tap(making, "txt_copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) making.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("a red fox", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Save, touched as a finger does, opens the picture in the viewer.
        Start.touch(Start.shown(making.getWindow().getDecorView(), making, "txt_save"));
        settle(4);
        // Save starts the viewer, which must open and stay live rather than finishing at once.
        Activity viewer = Start.open(shadowOf(making).getNextStartedActivity());
        assertEquals("ArtImmersiveActivity", viewer.getClass().getSimpleName());
        assertTrue(!viewer.isFinishing());
    }

    /** A tourist with free uses left (has_trial) starts a making, which spends one of them. */
    @Test
    public void touristWithFreeUsesLeftStartsAMaking() throws Exception {
        Activity main = main(false);
        form(main).requireView().findViewById(com.elvivan.module.common.R.id.start_make).performClick();
        settle(4);
        Intent next = shadowOf(main).getNextStartedActivity();
        // If no screen opened, the latest toast and recent requests explain why.
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + recent(), next);
        assertEquals("com.elvivan.module.common.home.activity.ArtMakingActivity", next.getComponent().getClassName());
        Start.open(next);
        runStartedService();
        settle(4);
        // The free count of the user who owns the newest task is 2 after this one making.
        assertEquals(2, Start.server.store.users.get(last().userId).freeCount);
    }

    @Test
    public void sensitivePromptIsRefusedAndNothingIsMade() throws Exception {
        Activity main = main(true);
        tap(main, "aihuahua");
        settle(6);
        MakeArtFragment form = fragment((FragmentActivity) main, MakeArtFragment.class);
        View root = form.requireView();
        ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("血腥 fox");
        root.findViewById(com.elvivan.module.common.R.id.start_make).performClick();
        settle(4);
        // The home tab's pictures may still be loading: the last call that is not for a picture is the check.
        List<Request> calls = Start.server.received();
        // Requests under /static/ are removed so only API calls remain. The last of those must be
        // the prompt check, which means nothing was asked for after the refusal.
        calls.removeIf(call -> call.path.startsWith("/static/"));
        assertTrue(calls.get(calls.size() - 1).path.endsWith("check_painting_prompt"));
        // Neither the making screen nor the making service was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(startedMaking());
    }

    /** The form of the AI-painting tab, with the stand-in's lists loaded. */
    private static MakeArtFragment form(Activity main) throws Exception {
        tap(main, "aihuahua");
        settle(6);
        MakeArtFragment form = fragment((FragmentActivity) main, MakeArtFragment.class);
        assertNotNull(form);
        return form;
    }

    /** Clicks the item at this position of a list (a RecyclerView) found by id in the view. */
    private static void tapItem(View root, int listId, int position) throws Exception {
        // Up to 20 tries are made. Each try measures the list at 1080 wide and at most 1920 tall
        // and lays it out so the layout manager creates item views; after each miss, one settle
        // pass lets the page load.
        View item = null;
        for (int tries = 0; item == null && tries < 20; tries++) {
            // A list in a popup or a pager fills once its page has loaded; it is laid out here as the screen would.
            androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
            assertNotNull(list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // findViewByPosition only returns views that have been laid out, which is why measure
            // and layout come first.
            item = list.getLayoutManager().findViewByPosition(position);
            if (item == null) {
                Start.settle();
            }
        }
        // A miss after all 20 tries fails with the position and the recent requests.
        assertNotNull("no item " + position + " " + recent(), item);
        item.performClick();
        settle(4);
    }

    /** Makes what the form holds and runs the service until the stand-in's task is done. */
    private static Activity makeAndWait(Activity main, View form, int makeButton) throws Exception {
        form.findViewById(makeButton).performClick();
        // awaitMaking expects the click to have started the making screen; it fails when no Intent
        // was recorded.
        return awaitMaking(main);
    }

    /** Opens the making screen that the form's making started, and lets the making run. */
    private static Activity awaitMaking(Activity main) throws Exception {
        settle(4);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(recent(), next);
        Activity making = Start.open(next);
        runStartedService();
        // Four passes before the service and 28 after it cover the start and several result polls
        // until the server's task finishes.
        settle(28);
        return making;
    }

    @Test
    public void promptWordsPickedFillThePrompt() throws Exception {
        Activity main = main(true);
        View root = form(main).requireView();
        // Opens the prompt-word popup. Its list lives in the window's decor view, not the
        // fragment's, so the item is searched from the decor.
        root.findViewById(com.elvivan.module.common.R.id.shadowlayout_generator).performClick();
        settle(6);
        View decor = main.getWindow().getDecorView();
        tapItem(decor, com.elvivan.module.common.R.id.rv_tips, 0);
        tap(main, "btn_more");
        // The first word, confirmed with btn_more, fills the prompt field, which was empty before.
        assertEquals("1girl", ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).getText().toString());
    }

    @Test
    public void midjourneyPromptIsMadeAsMidjourney() throws Exception {
        Activity main = main(true);
        // Opening the painting tab also creates the MidJour fragment, which is then found among
        // the activity's fragments.
        form(main);
        com.elvivan.module.common.home.midjour.fragment.MidJourFragment mj =
                fragment((FragmentActivity) main, com.elvivan.module.common.home.midjour.fragment.MidJourFragment.class);
        assertNotNull(mj);
        View root = mj.requireView();
        ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a castle");
        Activity making = makeAndWait(main, root, com.elvivan.module.common.R.id.text_make);
        // The making goes to the MidJour endpoint and its own result poll, at least twice.
        assertTrue(recent(), count("/index/painting_new/midjourney") >= 1);
        assertTrue(recent(), count("/index/painting_new/get_image_result_mj") >= 2);
        // The task stored for this making has kind mj.
        assertEquals("mj", last().kind);
        assertNotNull(Start.shown(making.getWindow().getDecorView(), making, "image_success"));
    }

    /** A list the server refuses is asked for again three times, then the page goes on without it. */
    @Test
    public void midjourneyShapesTheServerRefusesAreAskedForFourTimes() throws Exception {
        String path = "/index/painting_new/image_shape_mj_list";
        // The current handler is kept so finally can put it back, since every later test uses the
        // same server.
        server.PaintServer.Handler shapes = Start.server.handler(path);
        // From here on, every request for the shape list fails with FAILED.
        Start.server.handle(path, request -> {
            throw new server.PaintServer.Failure(server.PaintServer.FAILED, "refused");
        });
        // Counted before the app starts, because the log also holds requests from earlier tests.
        long before = count(path);
        try {
            Activity main = main(true);
            form(main);
            settle(6);
            // Exactly four requests: the first ask and three retries, after which the page loads
            // without the list.
            assertEquals(recent(), before + 4, count(path));
        } finally {
            Start.server.handle(path, shapes);
        }
    }

    @Test
    public void galleryMakingStopsAtTheMemberGate() throws Exception {
        // Not a member, so the gallery's start button leads to the VIP centre instead of a making.
        Activity main = main(false);
        tap(main, "gallery_page");
        settle(6);
        // The gallery page has loaded its people styles from the server.
        assertTrue(recent(), count("/index/face/peopleStyleNew") >= 1);
        // Start.touch delivers a touch like a finger, rather than calling performClick.
        Start.touch(Start.shown(main.getWindow().getDecorView(), main, "start_make"));
        settle(4);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", next.getComponent().getClassName());
    }

    /** The gallery's making is of its people style, whose name the making screen shows when it makes it again. */
    @Test
    public void galleryMakingShowsItsStyleName() throws Exception {
        Activity main = main(true);
        tap(main, "gallery_page");
        settle(6);
        // The gallery's start button is looked up with the gallery module's own R class.
        View gallery = fragment((FragmentActivity) main, com.elvivan.aipaint.gallery.GalleryFragment.class).requireView();
        Start.touch(gallery.findViewById(com.elvivan.aipaint.R.id.start_make));
        Activity making = awaitMaking(main);
        assertNotNull(recent(), Start.shown(making.getWindow().getDecorView(), making, "image_success"));
        // The reset tap makes the picture again, and the screen then shows the people-style name
        // that came from the server.
        tap(making, "txt_reset");
        assertEquals("国风人物", text(making, "txt_module_name"));
    }

    /** A non-member's Midjourney keyword gives its free picture, of a Midjourney style. */
    @Test
    public void midjourneyKeywordGivesANonMemberAFreePictureOfAMidjourneyStyle() throws Exception {
        Activity main = main(false);
        form(main);
        View root = fragment((FragmentActivity) main, com.elvivan.module.common.home.midjour.fragment.MidJourFragment.class).requireView();
        // A non-member's tap on the first keyword tag opens the making screen directly, with no
        // payment page between.
        tapItem(root, com.elvivan.module.common.R.id.recycler_tags, 0);
        Activity making = Start.open(shadowOf(main).getNextStartedActivity());
        settle(2);
        // The screen names the MidJour style that the tag belongs to.
        assertEquals("MJ 幻想", text(making, "txt_module_name"));
    }

    @Test
    public void taskCancelledOnTheServerShowsTheFailure() throws Exception {
        Activity main = main(true);
        View root = form(main).requireView();
        ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a quiet lake");
        root.findViewById(com.elvivan.module.common.R.id.start_make).performClick();
        settle(4);
        Activity making = Start.open(shadowOf(main).getNextStartedActivity());
        runStartedService();
        settle(4);
        synchronized (Start.server.store) {
            // Marks the server's task cancelled under the store's lock; the polls that follow read
            // the cancelled state.
            last().cancelled = true;
        }
        settle(24);
        // The screen shows the cancel text as its failure and shows no picture.
        assertEquals("任务已取消", text(making, "txt_fail_des"));
        assertNull(Start.shown(making.getWindow().getDecorView(), making, "image_success"));
    }

    @Test
    public void loraPickedInThePickerIsMadeWithThePrompt() throws Exception {
        Activity main = main(true);
        View root = form(main).requireView();
        // The first LoRA slot opens the picker popup, which asks the server for its categories.
        tapItem(root, com.elvivan.module.common.R.id.recycler_lora, 0);
        View popup = shownList(main, com.elvivan.module.common.widget.dialog.MagicMoreXPopup.class);
        assertTrue(recent(), count("/index/painting_new/lora_category_list") >= 1);
        // The first category's page: its first LoRA, then the popup's confirm.
        tapItem(popup, com.elvivan.module.common.R.id.recycler_view, 0);
        popup.findViewById(com.elvivan.module.common.R.id.btn_confirm).performClick();
        settle(4);
        ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a red fox");
        makeAndWait(main, root, com.elvivan.module.common.R.id.start_make);
        // reduce keeps the last matching request, and the result is null when none matched.
        Request made = Start.server.received().stream().filter(r -> r.path.endsWith("/stable_diffusion")).reduce((a, b) -> b).orElse(null);
        assertNotNull(recent(), made);
        // The LoRA picked, id 601, is sent as lora_ids in the last stable_diffusion request and is
        // also kept on the stored task.
        assertEquals("601", made.param("lora_ids"));
        assertEquals("601", last().loras);
    }

    @Test
    public void samePersonPickedInThePopupReachesTheGalleryForm() throws Exception {
        // Not a member; the same-person popup is still usable from the gallery.
        Activity main = main(false);
        tap(main, "gallery_page");
        settle(6);
        tap(main, "txt_more_person");
        View popup = shownList(main, com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup.class);
        assertTrue(recent(), count("/index/painting/character_categroy_four") >= 1);
        // The first category's page (its second person, not the one recommended), then the select button.
        tapItem(popup, com.elvivan.module.common.R.id.recycler_view, 1);
        popup.findViewById(com.elvivan.module.common.R.id.tv_select).performClick();
        settle(4);
        View gallery = fragment((FragmentActivity) main, com.elvivan.aipaint.gallery.GalleryFragment.class).requireView();
        // The picked person's name now shows on the gallery form, and the popup is gone from the
        // window.
        assertEquals("兔耳女孩", ((TextView) gallery.findViewById(com.elvivan.aipaint.R.id.txt_name)).getText().toString());
        assertTrue(views(main.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup.class).isEmpty());
    }

    @Test
    public void midjourneyPromptWordsPickedFillItsPrompt() throws Exception {
        Activity main = main(true);
        form(main);
        View root = fragment((FragmentActivity) main, com.elvivan.module.common.home.midjour.fragment.MidJourFragment.class).requireView();
        // Opens the MidJour recommend popup, whose list is found inside the popup view.
        root.findViewById(com.elvivan.module.common.R.id.text_recommend).performClick();
        settle(6);
        View popup = shownList(main, com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup.class);
        tapItem(popup, com.elvivan.module.common.R.id.rv_tips, 0);
        popup.findViewById(com.elvivan.module.common.R.id.btn_more).performClick();
        settle(4);
        // The first recommended words, confirmed with btn_more, replace the MidJour prompt.
        assertEquals("cinematic lighting", ((EditText) root.findViewById(com.elvivan.module.common.R.id.edit_prompt)).getText().toString());
    }

    @Test
    public void makeArtScreenOfAServerJumpHostsTheForm() throws Exception {
        Activity main = main(true);
        // The home tile, named by its shown label, starts the make-art screen; that screen hosts
        // the same MakeArtFragment and loads the artist list.
        tapTile(main, "快速作画");
        Activity screen = Start.open(shadowOf(main).getNextStartedActivity());
        settle(6);
        assertTrue(recent(), count("/index/painting/getArtistList") >= 1);
        assertNotNull(fragment((FragmentActivity) screen, MakeArtFragment.class));
        assertNotNull(Start.shown(screen.getWindow().getDecorView(), screen, "start_make"));
    }

    @Test
    public void nonMemberTypingMeetsTheUnlockPopup() throws Exception {
        Activity main = main(false);
        View root = form(main).requireView();
        // A non-member's tap on the prompt area asks for the popup video and shows the unlock
        // popup instead of the keyboard.
        root.findViewById(com.elvivan.module.common.R.id.edit_click_view).performClick();
        settle(4);
        assertTrue(recent(), count("/index/memberupgrade/getPopupVideo") >= 1);
        assertTrue(!views(main.getWindow().getDecorView(), com.elvivan.module.common.widget.dialog.UnlockVipXpopup.class).isEmpty());
    }

    /** The popup of this type that the screen shows (its lists are found inside it). */
    private static View shownList(Activity screen, Class<?> popup) {
        // The first view of this type in the window is returned; an empty search fails with recent
        // requests.
        List<View> found = views(screen.getWindow().getDecorView(), popup);
        assertTrue(recent(), !found.isEmpty());
        return found.get(0);
    }

    /**
     * Collects the view and every descendant that is an instance of the type, depth-first in child
     * order, and returns an empty list rather than null.
     */
    private static List<View> views(View view, Class<?> type) {
        List<View> found = new java.util.ArrayList<>();
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((android.view.ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
