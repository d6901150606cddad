// Part of the server stand-in (package `server`): the analytics server that TrackHandler posts the
// screens' events to (its address is the setting aipaint.trackUrl, which runs point here). Each
// event is kept with its parameters and the user headers it came with.
package server;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

final class AnalyticsEndpoints {

    private AnalyticsEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        server.handle("/api/event/insertEvent", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> event = new Gson().fromJson(r.body, Map.class);
            if (event == null || !(event.get("event_id") instanceof String)) {
                throw new PaintServer.Failure(PaintServer.FAILED, "event_id 不能为空");
            }
            Map<String, Object> stored = new LinkedHashMap<>(event);
            for (String header : new String[]{"userid", "userchannel", "registertime", "membertype"}) {
                stored.put(header, r.headers.getFirst(header));
            }
            synchronized (store) {
                store.events.add(stored);
                return store.events.size();
            }
        });
    }
}
