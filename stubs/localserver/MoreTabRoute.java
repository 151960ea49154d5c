/*
 * Local stand-in server (tests and the start command): the more tab's list, which the app fetches
 * from its resource server ({cdn}/appresources/moretab/list.json) when the "moretab" item is
 * announced. The list holds the app's standard rows (add friends, profile, settings, the sticker and
 * theme shops, official accounts, and notifications as the latest notice) and every row the operator
 * added (addRow: a web page row with its title and link); adding one gives the list a new version
 * and announces "moretab" to the apps.
 *   appresources/moretab/list.json  GET  {"spec", "interval", "version", "data": [rows],
 *                                         "moreTabList": {"spec", "version", "ids"}, "itemArea": {...}}
 * The tab's recommended official accounts (getPersonaInfo, path /persona) are the official accounts
 * of the caller's country, asked for again after an hour.
 */
package localserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.GetPersonaInfoArgs;
import unnamed.GetPersonaInfoResult;
import unnamed.MoretabRecommendAccount;
import unnamed.PersonaInfo;

public final class MoreTabRoute implements Route {

    private static volatile MoreTabRoute current;

    /** LinkTarget's codes: a row of the app's own screens, and a web page. */
    private static final int OWN_VIEW = 0;
    private static final int WEB_PAGE = 3;
    /** How long the app keeps the recommended official accounts before it asks again (ms). */
    private static final long RECOMMEND_INTERVAL = 3600000L;

    /** One row: its id, LinkTarget's and ShortcutAction's codes, title (empty: the screen's own) and link. */
    private static final class Row {
        final long id;
        final int type;
        final int action;
        final String title;
        final String link;

        Row(long id, int type, int action, String title, String link) {
            this.id = id;
            this.type = type;
            this.action = action;
            this.title = title;
            this.link = link;
        }

        JSONObject toJson() throws Exception {
            JSONObject row = new JSONObject().put("id", id).put("spec", "0").put("type", type).put("subType", action)
                    .put("title", title).put("targetUrl", link).put("iconUrlBase", "");
            // the app's own screens take its built-in icons
            return type == OWN_VIEW ? row.put("version", 2) : row;
        }
    }

    private final MessageCalls messages;
    /** The rows, in the order the more tab shows them. */
    private final List<Row> rows = new ArrayList<Row>();
    private int version = 1;

    private MoreTabRoute(MessageCalls messages) {
        this.messages = messages;
        rows.add(new Row(4L, OWN_VIEW, 2, "", "line://nv/addFriends/"));
        rows.add(new Row(1L, OWN_VIEW, 7, "", "line://nv/profile/"));
        rows.add(new Row(3L, OWN_VIEW, 1, "", "line://nv/settings/"));
        rows.add(new Row(2L, OWN_VIEW, 4, "", "line://nv/stickerShop/"));
        rows.add(new Row(2147483645L, OWN_VIEW, 8, "", "line://shop/theme/showcase?id=all"));
        rows.add(new Row(5L, OWN_VIEW, 5, "", "line://nv/officialAccounts/"));
    }

    static MoreTabRoute register(LocalServer server, final MessageCalls messages) {
        MoreTabRoute route = new MoreTabRoute(messages);
        server.route("/appresources/moretab/", route);
        current = route;
        final ServerState state = server.getState();
        server.getThrift().on("getPersonaInfo", GetPersonaInfoArgs.class, GetPersonaInfoResult.class,
                new ThriftRoute.Call<GetPersonaInfoArgs>() {
                    @Override
                    public Object answer(Request request, GetPersonaInfoArgs args) throws Exception {
                        ServerState.Account caller = messages.caller(request);
                        PersonaInfo info = new PersonaInfo();
                        info.recommendAccounts = new ArrayList<MoretabRecommendAccount>();
                        for (ServerState.Account account : state.accounts()) {
                            if (account.official && caller.region.equals(account.region)) {
                                MoretabRecommendAccount recommended = new MoretabRecommendAccount();
                                recommended.mid = account.mid;
                                recommended.displayName = account.displayName;
                                recommended.statusMessage = account.statusMessage;
                                recommended.picturePath = RegistrationCalls.currentProfileOf(account).picturePath;
                                recommended.pictureStatus = RegistrationCalls.currentProfileOf(account).pictureStatus;
                                info.recommendAccounts.add(recommended);
                            }
                        }
                        info.nextUpdateTime = System.currentTimeMillis() + RECOMMEND_INTERVAL;
                        info.setNextUpdateTimeIsSet(true);
                        return info;
                    }
                });
        return route;
    }

    /** The operator adds a web page row at the end of the more tab; the apps hear of the new list. */
    public static void addRow(long id, String title, String link) {
        MoreTabRoute route = current;
        synchronized (route) {
            route.rows.add(new Row(id, WEB_PAGE, 0, title, link));
            route.version++;
        }
        route.messages.announce("moretab", 0);
    }

    @Override
    public synchronized Response handle(Request request) throws Exception {
        if (!request.path.startsWith("/appresources/moretab/list.json")) {
            return Response.status(404);
        }
        JSONArray data = new JSONArray();
        JSONArray ids = new JSONArray();
        for (Row row : rows) {
            data.put(row.toJson());
            ids.put(row.id);
        }
        // notifications: not a row of the tab, shown as the latest notice
        data.put(new Row(6L, OWN_VIEW, 3, "", "line://nv/notifications/").toJson());
        JSONObject notice = new JSONObject().put("position", "lastestNotice").put("ids", new JSONArray().put(6L));
        return Response.json(new JSONObject().put("spec", "0").put("interval", 1).put("version", version).put("data", data)
                .put("moreTabList", new JSONObject().put("spec", "0").put("version", version).put("ids", ids))
                .put("itemArea", new JSONObject().put("version", version).put("data", new JSONArray().put(notice)))
                .toString());
    }
}
