/*
 * Local stand-in server (tests and the start command): the tracking server. The app's tracking
 * service posts its events in batches to /event ({"events": [...]}, each with its type, service,
 * app and device, and a body); the server keeps what arrives.
 */
package localserver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrackingRoute implements Route {

    private static TrackingRoute current;

    /** Each batch's events, in the order they arrived. */
    private final List<JSONObject> events = new ArrayList<JSONObject>();

    static void register(LocalServer server) {
        TrackingRoute route = new TrackingRoute();
        server.route("/event", route);
        current = route;
    }

    /** What arrived so far, oldest first: each event's type, or for a logged event ("Event") its name. */
    public static List<String> received() {
        List<String> names = new ArrayList<String>();
        synchronized (current) {
            for (JSONObject event : current.events) {
                String type = event.optString("type");
                names.add("Event".equals(type) ? event.optJSONObject("body").optString("eventName") : type);
            }
        }
        return names;
    }

    @Override
    public synchronized Response handle(Request request) throws Exception {
        if (!"POST".equals(request.method)) {
            return Response.status(405);
        }
        JSONObject batch = new JSONObject(new String(request.body, Charset.forName("UTF-8")));
        JSONArray list = batch.optJSONArray("events");
        if (list == null) {
            return Response.status(400);
        }
        for (int i = 0; i < list.length(); i++) {
            events.add(list.getJSONObject(i));
        }
        return Response.json("{}");
    }
}
