package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers the app offers for links it can open itself (scanned or tapped). The web login
 * handler is always registered; others are added with register.
 */
public final class LinkUriPolicyRegistry {

    private static final LinkUriPolicyRegistry INSTANCE = new LinkUriPolicyRegistry();

    private final List<LinkUriPolicy> policies = new CopyOnWriteArrayList<LinkUriPolicy>();

    private LinkUriPolicyRegistry() {
        policies.add(new OAuthLoginUriHandler());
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
