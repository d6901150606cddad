// Part of the server stand-in (package `server`): one received request, with its query and form
// parameters and the app's headers (the user's token comes in header "token").
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final String token;
    public final String body;
    /** All the request's headers (names without case). */
    public final Headers headers;

    private Request(String method, String path, String token, String body, Headers headers) {
        this.method = method;
        this.path = path;
        this.token = token;
        this.body = body;
        this.headers = headers;
    }

    static Request read(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                token == null ? "" : token, body, exchange.getRequestHeaders());
        request.parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.parse(body);
        }
        return request;
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
