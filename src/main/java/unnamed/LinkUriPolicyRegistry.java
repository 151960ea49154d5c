package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers the app offers for links it can open itself (scanned or tapped). The web login
 * handler and the invite (ticket) links, "ti/p/..." for a friend and "ti/g/..." for a group, are
 * always registered; others are added with register.
 */
public final class LinkUriPolicyRegistry {

    private static final LinkUriPolicyRegistry INSTANCE = new LinkUriPolicyRegistry();

    private final List<LinkUriPolicy> policies = new CopyOnWriteArrayList<LinkUriPolicy>();

    private LinkUriPolicyRegistry() {
        policies.add(new OAuthLoginUriHandler());
        policies.add(new LinkUriHandler("ti/", new AddFriendUriHandler(), LinkPolicy.REGISTERED,
                new LinkType2[] { LinkType2.LINE, LinkType2.HTTP, LinkType2.TICKET_OLD }, (byte) 0));
        policies.add(new InviteLinkPolicy());
    }

    /**
     * The invite links this app issues itself (AddFriendUriHandler's prefixes: "ti/p/..." for a friend,
     * "R/ti/g/..." for a group), handed to it as "ti/..." links.
     */
    static final class InviteLinkPolicy implements LinkUriPolicy {
        private static String host() {
            String prefix = AddFriendUriHandler.getAddFriendPrefix();
            return prefix.substring(0, prefix.length() - "ti/p/".length());
        }

        /** The part after "ti/", or null for another link. */
        private static String path(Uri uri) {
            String link = uri.toString();
            String start = link.startsWith(host() + "R/ti/") ? host() + "R/ti/" : host() + "ti/";
            return link.startsWith(start) ? link.substring(start.length()) : null;
        }

        @Override
        public boolean canHandle(Uri uri) {
            return path(uri) != null;
        }

        @Override
        public boolean handleUri(Context context, Uri uri, boolean fromPush) {
            return new AddFriendUriHandler().handle(context, path(uri), fromPush);
        }

        @Override
        public boolean isAlwaysHandled() {
            return false;
        }
    }

    public static LinkUriPolicyRegistry getInstance() {
        return INSTANCE;
    }

    public void register(LinkUriPolicy policy) {
        if (policy != null && !policies.contains(policy)) {
            policies.add(policy);
        }
    }

    /** The first registered handler that accepts the uri, or null. */
    public LinkUriPolicy findPolicy(Uri uri) {
        if (uri == null) {
            return null;
        }
        for (LinkUriPolicy policy : policies) {
            if (policy.canHandle(uri)) {
                return policy;
            }
        }
        return null;
    }
}
