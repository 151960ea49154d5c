package unnamed;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;

/**
 * One impression to report when its view becomes visible: an analytics event (category, action,
 * label and dimensions). Views carry their items as an ImpressionItem[] tag under TAG_KEY. Equal
 * fields make equal items, so an item seen once is not reported twice in a row.
 */
public final class ImpressionItem {
    /** The view tag key (R.id.impression_item_tag_key) holding a view's items. */
    public static final int TAG_KEY = 2131689501;

    private final String category;
    private final String action;
    private final String label;
    private final GACustomDimensions dimensions;

    public ImpressionItem(String category, String action, String label, GACustomDimensions dimensions) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.dimensions = dimensions;
    }

    /** The items tagged on the view, or null. */
    public static ImpressionItem[] fromView(View view) {
        Object tag = view == null ? null : view.getTag(TAG_KEY);
        return tag instanceof ImpressionItem[] ? (ImpressionItem[]) tag : null;
    }

    public final void record(AnalyticsTracker tracker) {
        if (tracker != null) {
            tracker.trackEventWithDimensions(this.category, this.action, this.label, null, this.dimensions);
        }
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImpressionItem)) {
            return false;
        }
        ImpressionItem other = (ImpressionItem) o;
        return same(this.category, other.category) && same(this.action, other.action)
                && same(this.label, other.label) && same(this.dimensions, other.dimensions);
    }

    @Override
    public int hashCode() {
        int h = this.category != null ? this.category.hashCode() : 0;
        h = h * 31 + (this.action != null ? this.action.hashCode() : 0);
        h = h * 31 + (this.label != null ? this.label.hashCode() : 0);
        return h;
    }
}
