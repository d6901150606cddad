/*
 * Round-trips JSON through GsonConverter's default instance. A map turns into a compact JSON
 * request body, and a response body is read as a Map or, for String, handed back as raw text. An
 * empty body throws IllegalStateException.
 */
package net.synovel.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

public class GsonConverterTest {

    private final GsonConverter converter = GsonConverter.createDefault();

    private static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.get("application/json"), text);
    }

    @Test
    public void writesJsonAndReadsItBackAsTheAskedType() throws Exception {
        Buffer sent = new Buffer();
        // Writing the body into an okio Buffer exposes the exact bytes that would be sent.
        converter.convert(Collections.singletonMap("prompt", "a cat")).writeTo(sent);
        assertEquals("{\"prompt\":\"a cat\"}", sent.readUtf8());

        Map<String, String> read = converter.convert(body("{\"prompt\":\"a cat\"}"), Map.class, true);
        assertEquals("a cat", read.get("prompt"));
        // Asking for String returns the body text unchanged rather than parsing it.
        assertEquals("{\"code\":1}", converter.convert(body("{\"code\":1}"), String.class, false));
    }

    @Test
    public void anEmptyBodyIsAnError() {
        assertThrows(IllegalStateException.class, () -> converter.convert(body(""), Map.class, false));
    }
}
