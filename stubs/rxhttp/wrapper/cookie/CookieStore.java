// Stand-in for RxHttp (rxhttp.wrapper.cookie.CookieStore), which is not served: an okhttp3.CookieJar
// that keeps cookies in memory and in a directory (one file per host, a cookie per line), so they
// survive app restarts. Session cookies are kept in memory only; expired cookies are dropped.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class CookieStore implements CookieJar {

    private final File directory;
    private final Map<String, List<Cookie>> memory = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> stored = load(url);
        for (Cookie cookie : cookies) {
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                    && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                stored.add(cookie);
            }
        }
        write(url.host(), stored);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> cookies = memory.get(url.host());
        if (cookies == null) {
            cookies = new ArrayList<>();
            File file = new File(directory, url.host());
            if (file.isFile()) {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    String line;
                    while ((line = source.readUtf8Line()) != null) {
                        Cookie cookie = Cookie.parse(url, line);
                        if (cookie != null) {
                            cookies.add(cookie);
                        }
                    }
                } catch (IOException ignored) {
                    // An unreadable file counts as no cookies.
                }
            }
            memory.put(url.host(), cookies);
        }
        return cookies;
    }

    private void write(String host, List<Cookie> cookies) {
        directory.mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(new File(directory, host)))) {
            for (Cookie cookie : cookies) {
                if (cookie.persistent()) {
                    sink.writeUtf8(cookie.toString()).writeUtf8("\n");
                }
            }
        } catch (IOException ignored) {
            // Cookies stay in memory when the directory can't be written.
        }
    }
}
