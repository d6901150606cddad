/*
 * Robolectric tests that call helper classes directly instead of reaching them through the app's
 * screens. Each test checks one helper's output for given inputs: byte order and string hashing, a
 * clickable image span's handlers, the device identifier when no provider is present, WeChat login
 * failures, a Glide file decoder, and the HttpResult wrapper around an OkHttp response.
 */
package com.elvivan.start;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.Options;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.AuthCallback;
import app.codec.ByteUtils;
import app.codec.StringUtils;
import app.fileloader.FileModelLoaderFactory;
import app.http.HttpResult;
import app.identifier.IdentifierHelper;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import ui.span.ClickableImageSpan;
import wechat.auth.LoginInfo;
import wechat.auth.WechatLoginHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The library-like parts that the app itself doesn't run, each through its own code. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void codecHelpersWriteBigEndianAndHashAsJava() {
        // Writes the int most-significant byte first: 0x01020304 becomes {1, 2, 3, 4}.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, ByteUtils.toBytes(0x01020304));
        // The helper's hash must equal String.hashCode, including 0 for the empty string.
        assertEquals("画一只猫".hashCode(), StringUtils.hashCode("画一只猫"));
        assertEquals(0, StringUtils.hashCode(""));
        assertTrue(StringUtils.isEmpty(null));
    }

    @Test
    public void imageSpanHandsItsPictureToTheHandlers() {
        List<String> sources = Arrays.asList("a.png", "b.png");
        List<Integer> clicked = new ArrayList<>();
        // The span is built with the source list, the selected index 1, a click handler that
        // records the index it receives, and a null long-click handler.
        ClickableImageSpan span = new ClickableImageSpan(new ColorDrawable(), sources, 1,
                (list, index) -> clicked.add(index), null);
        span.onClick(null);
        // A click hands the handler index 1, the index the span was built with.
        assertEquals(Arrays.asList(1), clicked);
        assertEquals("b.png", span.getSource());
        // Without a long-click handler the long click is not taken.
        assertFalse(span.onLongClick(null));
        // The copy keeps the same source, "b.png".
        assertEquals("b.png", span.copy().getSource());
    }

    @Test
    public void identifierIsEmptyWithoutTheProvider() {
        // The Robolectric application has no identifier provider, so it is unsupported and its
        // identifier is an empty string.
        assertFalse(IdentifierHelper.isSupported(RuntimeEnvironment.getApplication()));
        assertEquals("", IdentifierHelper.getIdentifier(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wechatLoginFailsWithoutAppIdOrApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onSuccess(String accessCode) {
                codes.add(0);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                codes.add(errorCode);
            }
        };
        // A login with a null app id fails first, with 1003.
        WechatLoginHelper.INSTANCE.login(activity, new LoginInfo(null), callback);
        // A login with an app id on a device without WeChat fails with 1000, recorded after the
        // first failure.
        WechatLoginHelper.INSTANCE.login(activity, new LoginInfo("wx-app"), callback);
        assertEquals(Arrays.asList(1003, 1000), codes);
    }

    @Test
    public void fileDecoderGivesTheFileItself() throws Exception {
        File file = new File("picture.png");
        FileModelLoaderFactory decoder = new FileModelLoaderFactory();
        assertTrue(decoder.handles(file, new Options()));
        // The decoder ignores the requested size and hands back the same File object it was given.
        assertSame(file, decoder.decode(file, 10, 10, new Options()).get());
    }

    @Test
    public void httpResultReadsTheResponseOrTellsThereIsNone() {
        // A failure without a response reports code −1 and a null message.
        HttpResult<String> failed = HttpResult.failure(false, null, null, new IllegalStateException("offline"));
        assertEquals(-1, failed.getCode());
        assertNull(failed.getMessage());
        assertFalse(failed.isNoError());
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        // A success takes its code and message from the OkHttp response: 200 and "OK".
        HttpResult<String> ok = HttpResult.success(true, "data", null, response);
        assertEquals(200, ok.getCode());
        assertEquals("OK", ok.getMessage());
        assertTrue(ok.isNoError());
    }
}
