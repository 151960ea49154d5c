/*
 * Base row for result items backed by a data object of type I. Static helpers here turn image
 * paths and package ids into URLs and launch intents. Subclasses and related classes call them.
 * The image and title getters default to null and the item type to DATA. getViewType returns one
 * static value shared by every instance.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;

public abstract class ListItem<I>
extends ResultItem2
{
    protected final I data;
    /**
     * Static and non-final, so assigning it changes getViewType for every ListItem that does not
     * override it.
     */
    public static int defaultViewType;

    protected ListItem(final I data) {
        this.data = data;
    }

    // Prefixes the CDN base URL; empty paths give an empty string.
    static String buildImageUrl(final String s, final String s2) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return "";
        }
        AppEndpoints.getInstance();
        return AppEndpoints.getObsCdnUrl() + s + s2;
    }

    static String buildMarketUrl(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return "";
        }
        return "market://details?id=" + s;
    }

    /**
     * Null or empty ids return null without asking the package manager; otherwise the result is
     * whatever getLaunchIntentForPackage returns, which is null when the package has no launch
     * activity.
     */
    static Intent getLaunchIntent(final String s) {
        if (!TextUtils.isEmpty((CharSequence)s)) {
            return ApplicationHolder.getApplication().getPackageManager().getLaunchIntentForPackage(s);
        }
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    @Override
    public ViewType2 getItemType() {
        return ViewType2.DATA;
    }

    public int getViewType() {
        return ListItem.defaultViewType;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
