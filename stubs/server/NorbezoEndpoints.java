// Part of the server stand-in (package `server`): the template-video module's endpoints — the video
// categories and templates (the operator's data, catalogue section "norbezo"; a template's cover and
// video are served by this stand-in), and what the user did with them (previewed, used, saved).
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NorbezoEndpoints {

    private NorbezoEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        // The covers: one plain colour a template (its "color"), at its catalogue size.
        for (Map<String, Object> template : store.list("norbezo", "templates")) {
            HomeEndpoints.servePicture(server, template, "iconUrl");
        }
        server.handle("/index/Qytemplate/videocategoryList", r -> {
            synchronized (store) {
                return new ArrayList<>(store.list("norbezo", "categories"));
            }
        });
        // One category's templates, ten a page.
        server.handle("/index/Qytemplate/videoTemplateListNew", r -> {
            int page = r.param("page").matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(r.param("page"))) : 1;
            List<Map<String, Object>> templates = new ArrayList<>();
            synchronized (store) {
                for (Map<String, Object> template : store.list("norbezo", "templates")) {
                    if (String.valueOf(template.get("category")).equals(r.param("cid"))) {
                        templates.add(template);
                    }
                }
            }
            templates = TemplateEndpoints.withUrls(server, templates, "iconUrl", "videoUrl");
            int from = Math.min(templates.size(), (page - 1) * 10);
            int to = Math.min(templates.size(), from + 10);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", new ArrayList<>(templates.subList(from, to)));
            data.put("total", templates.size());
            data.put("hasnextpage", to < templates.size());
            return data;
        });
        server.handle("/index/Qytemplate/addUserBehaviorLog", r -> {
            if (r.param("video_url").isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "缺少模板");
            }
            synchronized (store) {
                store.templateBehaviors.add(r.param("behavior") + " " + r.param("video_url"));
            }
            return null;
        });
        server.handle("/index/Qytemplate/reportedIsSave", r -> {
            if (r.param("video_url").isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "缺少模板");
            }
            synchronized (store) {
                store.templateBehaviors.add("saved " + r.param("video_url"));
            }
            return null;
        });
        // A template's video: a few plain bytes of its name (nothing is rendered here).
        server.handle("/norbezo/file", r -> new PaintServer.Raw("application/octet-stream",
                ("norbezo:" + r.param("name")).getBytes(StandardCharsets.UTF_8)));
    }
}
