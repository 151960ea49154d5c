/*
 * Holds one fixed result row: a title, its keyword list, a count, an Intent to fire and an extra
 * string, all set in the constructor and reported as a DATA item.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

public final class ActionItem
extends ResultItem2
{
    private final String extra;
    private final Intent intent;
    private final int count;
    private final ArrayList<String> keywords;
    private final String title;

    /**
     * The keywords list is stored by reference, so later changes the caller makes to it show
     * through getKeywords.
     */
    public ActionItem(final String title, final ArrayList<String> keywords, final int count, final Intent intent, final String extra) {
        this.title = title;
        this.keywords = keywords;
        this.count = count;
        this.intent = intent;
        this.extra = extra;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    public final ArrayList<String> getKeywords() {
        return this.keywords;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final ViewType2 getItemType() {
        return ViewType2.DATA;
    }
}
