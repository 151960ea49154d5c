/*
 * Local stand-in server (tests and the start command): the notice server, {notice}/... The notices
 * it holds are those posted to it (post: what the notice operator publishes), each with an id, a
 * title, a body and its open time; every user gets them all until they are withdrawn.
 *   notice/fetch, notice/latest  GET  {"unreadCount": {"count"}, "notices": [...]}: the notices the
 *                                     app shows as pop-ups, and how many there are
 *   board/newcount               GET  {"count"}: the notices on the board
 *   board/list                   GET  {"boards": [...]}: the board's notices, newest first
 */
package localserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NoticeRoute implements Route {

    private static volatile NoticeRoute current;

    /** The notices posted, oldest first. */
    private final List<JSONObject> notices = new ArrayList<JSONObject>();
    /** How many notices were ever posted: the last id given. */
    private int posted;

    private NoticeRoute() {
    }

    static NoticeRoute register(LocalServer server) {
        NoticeRoute route = new NoticeRoute();
        server.route("/notice/", route);
        server.route("/board/", route);
        current = route;
        return route;
    }

    /** Publishes a notice to every user; returns its id. */
    public static String post(String title, String body) throws Exception {
        NoticeRoute route = current;
        synchronized (route) {
            String id = String.valueOf(++route.posted);
            route.notices.add(new JSONObject().put("id", id).put("title", title).put("body", body)
                    .put("openTimestamp", System.currentTimeMillis()));
            return id;
        }
    }

    /** Withdraws a posted notice: no user gets it from then on. */
    public static void withdraw(String id) throws Exception {
        NoticeRoute route = current;
        synchronized (route) {
            for (int i = 0; i < route.notices.size(); i++) {
                if (route.notices.get(i).getString("id").equals(id)) {
                    route.notices.remove(i);
                }
            }
        }
    }

    @Override
    public synchronized Response handle(Request request) throws Exception {
        JSONArray newestFirst = new JSONArray();
        for (int i = notices.size() - 1; i >= 0; i--) {
            newestFirst.put(notices.get(i));
        }
        if (request.path.startsWith("/notice/fetch") || request.path.startsWith("/notice/latest")) {
            return Response.json(new JSONObject().put("unreadCount", new JSONObject().put("count", notices.size()))
                    .put("notices", newestFirst).toString());
        }
        if (request.path.startsWith("/board/newcount")) {
            return Response.json(new JSONObject().put("count", notices.size()).toString());
        }
        if (request.path.startsWith("/board/list")) {
            return Response.json(new JSONObject().put("boards", newestFirst).toString());
        }
        return Response.status(404);
    }
}
