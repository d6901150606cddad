// The server stand-in (package `server`, the project's own, not a library's): the app's back end
// can't be had, so this small HTTP server on loopback answers the endpoints the app calls, in the
// shell that me.charity.core.net.BaseBeanParser reads ({"code":1,"msg":"...","data":...}; code 1 is
// success, 401 an invalid token), computing each answer from the request and from what earlier
// requests stored. Endpoints are added as handlers per path: StartEndpoints holds the start path's, HomeEndpoints the home tab's;
// other areas add their own class and register it in start().
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaintServer {

    /** Answers one request: returns the "data" of a success, or throws Failure. */
    public interface Handler {
        Object answer(Request request) throws Failure;
    }

    /** A refused request: its code and message go into the shell, data is null. */
    public static final class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the shell: a web page or a picture. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static final int SUCCESS = 1;
    public static final int FAILED = 0;
    public static final int TOKEN_INVALID = 401;

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();
    private HttpServer http;

    /** Starts on a free loopback port with every area's endpoints. */
    public static PaintServer start() throws IOException {
        PaintServer server = new PaintServer();
        StartEndpoints.register(server);
        HomeEndpoints.register(server);
        AnalyticsEndpoints.register(server);
        AccountEndpoints.register(server);
        PointsEndpoints.register(server);
        TemplateEndpoints.register(server);
        MineEndpoints.register(server);
        MakingEndpoints.register(server);
        AidmEndpoints.register(server);
        NorbezoEndpoints.register(server);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    /** Paths are matched without case, as the app names some in two spellings. */
    public void handle(String path, Handler handler) {
        handlers.put(path.toLowerCase(), handler);
    }

    /** The handler answering this path now, or null: one that takes over a shared path hands the others on to it. */
    public Handler handler(String path) {
        return handlers.get(path.toLowerCase());
    }

    /** The base URL to give the app (HttpConfig.baseUrl), ending in a slash. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** Every request so far, oldest first. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = Request.read(exchange);
        received.add(request);
        Map<String, Object> shell = new LinkedHashMap<>();
        Handler handler = handlers.get(request.path.toLowerCase());
        if (handler == null) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"no such endpoint: " + request.path + "\",\"data\":null}");
            return;
        }
        try {
            Object data = handler.answer(request);
            if (data instanceof Raw) {
                send(exchange, 200, ((Raw) data).type, ((Raw) data).bytes);
                return;
            }
            shell.put("code", SUCCESS);
            shell.put("msg", "success");
            shell.put("data", data);
        } catch (Failure failure) {
            shell.put("code", failure.code);
            shell.put("msg", failure.getMessage());
            shell.put("data", null);
        }
        send(exchange, 200, gson.toJson(shell));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
