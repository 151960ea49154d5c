package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an app link ("line://<area>/<path>"): the link's area picks the handler, which gets the
 * path after the area. Of two areas where one starts the other, the longer is tried first; an area
 * may have more than one handler, tried in turn, and the first handler that acts ends the search.
 */
public final class SchemeExecutor {

    private static final String SCHEME = "line://";

    private static final SchemeExecutor INSTANCE = new SchemeExecutor();

    private final List<String> areas = new ArrayList<String>();

    private final List<UriHandler> handlers = new ArrayList<UriHandler>();

    private SchemeExecutor() {
        // Longer areas first, so "ti/p/@id" reaches the id handler before the ticket handler.
        add("ti/p/", new AtIdUriHandler());
        add("nv/", new SchemeRouter());
        add("au/", new LoginUriHandler());
        // An app login link carries its four parameters; any other channel link opens the channel.
        add("ch/", new AppAuthUriHandler());
        add("ch/", new TimelineUriHandler());
        add("pay/", new LinePayScheme());
        add("shop/", new ShopUriHandler());
        add("shop/", new CoinScheme());
        add("msg/", new SendScheme());
        add("home/", new LineUserScheme());
        add("group/", new GroupHomeScheme());
        add("chooseMember", new ChooseMemberUriHandler());
        add("ti/", new AddFriendUriHandler());
        add("call", new CallScheme());
    }

    private void add(String area, UriHandler handler) {
        this.areas.add(area);
        this.handlers.add(handler);
    }

    public static SchemeExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether a handler acted on the link. A web link of the app's own (as its invite links)
     * goes to the handler the link registry holds for it; a link of another scheme throws
     * UnsupportedSchemeException; an empty one returns false.
     */
    public boolean execute(Context context, String link, boolean fromPush) throws UnsupportedSchemeException {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        if (!link.startsWith(SCHEME)) {
            LinkUriPolicy policy = LinkUriPolicyRegistry.getInstance().findPolicy(Uri.parse(link));
            if (policy == null) {
                throw new UnsupportedSchemeException();
            }
            return policy.handleUri(context, Uri.parse(link), fromPush);
        }
        String rest = link.substring(SCHEME.length());
        for (int i = 0; i < this.areas.size(); i++) {
            String area = this.areas.get(i);
            if (rest.startsWith(area) && this.handlers.get(i).handle(context, rest.substring(area.length()), fromPush)) {
                return true;
            }
        }
        return false;
    }

    /** Same as {@link #execute}; the name used where a link from a notification is run. */
    public boolean executeWithScheme(Context context, String link, boolean fromPush) throws UnsupportedSchemeException {
        return execute(context, link, fromPush);
    }
}
