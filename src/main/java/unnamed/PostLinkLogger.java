package unnamed;

import jp.quatenex.line.androig.model.PostTypeMessageInfo;

/**
 * Analytics event for a tap on a post link that an official account sent in a chat: the post id
 * as label, with the account's mid.
 */
public final class PostLinkLogger {

    private PostLinkLogger() {
    }

    public static void logClick(PostTypeMessageInfo info, String mid) {
        if (info == null) {
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("chat_postlink", "click", info.id + (mid == null ? "" : " " + mid));
    }
}
