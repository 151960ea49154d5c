package unnamed;

import jp.quatenex.myhome.android.model2.NewsSection;

/**
 * Analytics event for opening one news section (article) of a news post, with its position.
 */
public final class NewsSectionTracker {

    private NewsSectionTracker() {
    }

    public static void track(NewsSection section, int index) {
        if (section == null) {
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("timeline_news", "article_click", section.getTitle(), Long.valueOf(index));
    }
}
