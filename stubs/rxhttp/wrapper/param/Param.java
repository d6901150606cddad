// Stand-in for RxHttp (rxhttp.wrapper.param.Param), which is not served: url, method, headers and
// parameters of one request, built into an okhttp3.Request. A GET sends its parameters in the
// query, postForm as a form body, postJson as a JSON object written by the converter set in
// RxHttpPlugins. Generic over its own type as RxHttp's Param is; the stand-in's members hand back
// the raw type.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

public class Param<P extends Param<P>> {

    private static final int NO_BODY = 0;
    private static final int FORM = 1;
    private static final int JSON = 2;

    private String url;
    private final Method method;
    private final int bodyType;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String[]> queries = new ArrayList<>();
    private final List<String[]> fields = new ArrayList<>();
    private final Map<String, Object> json = new LinkedHashMap<>();

    private Param(String url, Method method, int bodyType) {
        this.url = url;
        this.method = method;
        this.bodyType = bodyType;
    }

    public static Param get(String url) {
        return new Param(url, Method.GET, NO_BODY);
    }

    public static Param postForm(String url) {
        return new Param(url, Method.POST, FORM);
    }

    public static Param postJson(String url) {
        return new Param(url, Method.POST, JSON);
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Param setUrl(String url) {
        this.url = url;
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public Param add(String key, Object value) {
        if (bodyType == FORM) {
            fields.add(new String[]{key, String.valueOf(value)});
        } else if (bodyType == JSON) {
            json.put(key, value);
        } else {
            addQuery(key, value);
        }
        return this;
    }

    public Param addQuery(String key, Object value) {
        queries.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public Request buildRequest() throws IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] query : queries) {
            urlBuilder.addQueryParameter(query[0], query[1]);
        }
        RequestBody body = null;
        if (bodyType == FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) {
                form.add(field[0], field[1]);
            }
            body = form.build();
        } else if (bodyType == JSON) {
            body = RxHttpPlugins.getConverter().convert(json);
        }
        return new Request.Builder()
            .url(urlBuilder.build())
            .headers(headers.build())
            .method(method.name(), body)
            .build();
    }
}
