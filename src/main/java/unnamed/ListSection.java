/*
 * Describes one section of a list: its view type, an optional cursor, an optional list of extra
 * items, and an array of placeholder entries that all point to one shared marker object. getCount
 * combines these into the number of rows the section takes, with prependPlaceholders choosing
 * whether placeholders are added to that count or replace it.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ListSection {
    /**
     * Set by addItem and not cleared anywhere in this class.
     */
    boolean hasItemsAdded;
    final Cursor cursor;
    final int viewType;
    private Object[] placeholders;
    List<Object> items;
    private boolean emptyVisible = false;
    private boolean prependPlaceholders = true;
    private static final Object PLACEHOLDER = new Object();

    /**
     * Leaves prependPlaceholders at its default true, so placeholder rows add to the count.
     */
    public ListSection(int type, Cursor cursor, int placeholderCount) {
        this.viewType = type;
        this.cursor = cursor;
        Object[] placeholders = new Object[placeholderCount];
        for (int i = 0; i < placeholders.length; i++) {
            placeholders[i] = PLACEHOLDER;
        }
        this.placeholders = placeholders;
    }

    public ListSection(int viewType, Cursor cursor, int placeholderCount, boolean prependPlaceholders) {
        Object[] placeholders;
        this.emptyVisible = false;
        this.prependPlaceholders = true;
        placeholders = new Object[placeholderCount];
        for (int i = 0; i < placeholders.length; i++) {
            placeholders[i] = PLACEHOLDER;
        }
        this.viewType = viewType;
        this.cursor = cursor;
        this.placeholders = placeholders;
        this.prependPlaceholders = prependPlaceholders;
    }

    /**
     * List-backed sections get exactly one placeholder and start with emptyVisible true, so a null
     * list counts as zero rows until setEmptyVisible(false).
     */
    public ListSection(int type, List items) {
        this.emptyVisible = false;
        this.prependPlaceholders = true;
        this.viewType = type;
        this.cursor = null;
        this.items = items;
        Object[] placeholders = new Object[1];
        for (int i = 0; i <= 0; i++) {
            placeholders[0] = PLACEHOLDER;
        }
        this.emptyVisible = true;
        this.placeholders = placeholders;
    }

    public Object[] getPlaceholders() {
        return this.placeholders;
    }

    public final List<Object> getItems() {
        return this.items;
    }

    public final void setItems(List<Object> items) {
        this.items = items;
    }

    public final void addItem(Object item) {
        this.hasItemsAdded = true;
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    public final boolean containsItem(Object item) {
        return this.items != null ? this.items.contains(item) : false;
    }

    public final void removeItem(Object item) {
        if (this.items != null) {
            this.items.remove(item);
        }
    }

    public final void setEmptyVisible(boolean value) {
        this.emptyVisible = value;
    }

    public final int getViewType() {
        return this.viewType;
    }

    /**
     * Counts cursor rows plus items, or items alone, or one row when there is neither and
     * emptyVisible is false. A positive count then has placeholders added or, with
     * prependPlaceholders false, is replaced by the placeholder count. Example: a cursor of 3
     * rows, 2 items and 1 placeholder give 6 when prepending and 1 otherwise.
     */
    public int getCount() {
        int count = 0;
        if (this.cursor != null) {
            int cursorSize = this.cursor.getCount();
            if (this.items != null) {
                count = this.items.size();
            }
            count += cursorSize + 0;
        } else if (this.items != null) {
            count = this.items.size() + 0;
        } else if (!this.emptyVisible) {
            count = 1;
        }
        if (count > 0 && this.placeholders != null) {
            if (this.prependPlaceholders) {
                count += this.placeholders.length;
            } else {
                return this.placeholders.length;
            }
        }
        return count;
    }

    public final int getCursorCount() {
        return this.cursor != null ? this.cursor.getCount() : 0;
    }

    public final boolean isPrependPlaceholders() {
        return this.prependPlaceholders;
    }
}
