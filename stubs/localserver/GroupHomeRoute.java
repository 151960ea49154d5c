/*
 * Local stand-in server (tests and the start command): the homes of one-to-one chats on the home
 * server ("/api/v20/otoaccount/...", "/api/v20/grouphome/init.json"). "otoaccount/create.json"
 * ({"userMid", "friendMid"}, the caller and a friend) gives the pair's home id ("groupId"), made
 * the first time either of them asks and the same for both; each home made gets the next
 * revision. "otoaccount/sync.json?userMid=&revision=" lists the caller's homes made after the
 * revision (all of them, fetch mode "ALL", without one), each as the home id and the other
 * member's mid; none is deleted. "grouphome/init.json" gives the caller's homes with the
 * revision, no hidden homes and no news (the server keeps neither). The caller is the access
 * token's account or the channel token's (as TimelineRoute's). Answers are in the envelope
 * the app reads ({"code", "message", "result"}, as TimelineRoute's); the notes of a home are
 * TimelineRoute's posts of its home id.
 */
package localserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class GroupHomeRoute implements Route {

    /** A one-to-one home: its id, its two members and the revision it was made at. */
    private static final class Home {
        String homeId;
        String firstMid;
        String secondMid;
        long revision;
    }

    private final LocalServer server;
    private final ServerState state;
    private final ContactCalls contacts;
    private final List<Home> homes = new ArrayList<Home>();
    private long revision;

    private GroupHomeRoute(LocalServer server, ContactCalls contacts) {
        this.server = server;
        this.state = server.getState();
        this.contacts = contacts;
    }

    static void register(LocalServer server, ContactCalls contacts) {
        GroupHomeRoute route = new GroupHomeRoute(server, contacts);
        server.route("/api/v20/otoaccount/", route);
        server.route("/api/v20/grouphome/init.json", route);
    }

    @Override
    public Response handle(Request request) throws Exception {
        ServerState.Account caller = state.caller(request);
        if (caller == null) {
            caller = ChannelCalls.of(server).accountFor(request.header("x-line-channeltoken"));
        }
        if (caller == null) {
            System.out.println("[server] " + request.path + ": unknown caller");
            return TimelineRoute.envelope(TimelineRoute.AUTHORIZATION_FAILED, "unknown caller", null);
        }
        if (request.path.endsWith("/otoaccount/create.json")) {
            String friendMid = TimelineRoute.body(request).optString("friendMid", "");
            if (!contacts.friendIds(caller.mid).contains(friendMid)) {
                System.out.println("[server] " + request.path + ": not a friend");
                return TimelineRoute.envelope(TimelineRoute.INVALID_PARAM, "not a friend: " + friendMid, null);
            }
            return TimelineRoute.envelope(TimelineRoute.OK, "success", new JSONObject().put("groupId", home(caller.mid, friendMid).homeId));
        } else if (request.path.endsWith("/otoaccount/sync.json")) {
            long since = TimelineRoute.number(request.query.get("revision"), 0);
            return TimelineRoute.envelope(TimelineRoute.OK, "success", new JSONObject().put("revision", currentRevision())
                    .put("fetchMode", since == 0 ? "ALL" : "DIFF").put("updated", homesOf(caller.mid, since)).put("deleted", new JSONArray()));
        } else if (request.path.endsWith("/grouphome/init.json")) {
            JSONObject result = new JSONObject();
            result.put("otoGroups", new JSONObject().put("revision", currentRevision()).put("groups", homesOf(caller.mid, 0)));
            result.put("hideGroups", new JSONObject().put("groups", new JSONArray()));
            result.put("groupNews", new JSONObject().put("revision", 0).put("groups", new JSONArray()));
            return TimelineRoute.envelope(TimelineRoute.OK, "success", result);
        }
        return Response.status(404);
    }

    /** The home of the two members, made now if they have none. */
    private synchronized Home home(String mid, String friendMid) {
        for (Home home : homes) {
            if ((home.firstMid.equals(mid) && home.secondMid.equals(friendMid)) || (home.firstMid.equals(friendMid) && home.secondMid.equals(mid))) {
                return home;
            }
        }
        Home home = new Home();
        home.revision = ++revision;
        home.homeId = "h" + Long.toHexString(System.nanoTime()) + home.revision;
        home.firstMid = mid;
        home.secondMid = friendMid;
        homes.add(home);
        return home;
    }

    private synchronized long currentRevision() {
        return revision;
    }

    /** The homes of mid made after the revision, as {"groupId", "userMid": the other member}. */
    private synchronized JSONArray homesOf(String mid, long since) throws Exception {
        JSONArray list = new JSONArray();
        for (Home home : homes) {
            if (home.revision > since && (home.firstMid.equals(mid) || home.secondMid.equals(mid))) {
                list.put(new JSONObject().put("groupId", home.homeId).put("userMid", home.firstMid.equals(mid) ? home.secondMid : home.firstMid));
            }
        }
        return list;
    }
}
