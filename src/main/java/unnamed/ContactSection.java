/*
 * Lists cursor rows of friends or groups as a section: position 0 is the header, and later
 * positions reuse cached ContactItem objects. All items share one cursor and one row source. The
 * caller supplies the section type, so one class serves several kinds of contact results. getItem
 * repositions the shared cursor, so an item's values hold only until the next call, and close
 * releases the cursor the section owns.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

public final class ContactSection implements ClosableSection, ResultSection {

    private final Cursor cursor;
    private final SparseArray<ContactItem> itemCache;
    private final HeaderItem header;
    private final String keyword;
    private final SectionType type;
    private final FriendRowDataSource renderer;

    public ContactSection(Cursor cursor, HeaderItem header, FriendRowDataSource cursorProvider, SectionType type, String keyword) {
        itemCache = new SparseArray<ContactItem>();

        this.cursor = cursor;
        this.header = header;
        this.keyword = keyword;
        this.header.setSection(this);
        renderer = cursorProvider;
        this.type = type;
    }

    public final int getItemCount() {
        // The header adds one, so a cursor of 2 rows yields 3 items.
        return cursor.getCount() + 1;
    }

    // Position 0 is the header; later positions are cursor rows, shifted by one.
    public final ResultItem2 getItem(int position) {
        ResultItem2 item;

        if (position == 0) {
            item = header;
        } else {
            cursor.moveToPosition(position - 1);

            ContactItem obj = (ContactItem) itemCache.get(position);
            if (obj == null) {
                obj = new ContactItem(cursor, renderer, (byte) 0);
                itemCache.put(position, obj);
            }
            // Rebinding on every access keeps a cached item pointing at this section's cursor,
            // renderer and position.
            obj.setSection(this);
            obj.setCursor(cursor);
            obj.setRenderer(renderer);
            obj.setPosition(position);
            item = obj;
        }
        return item;
    }

    public final SectionType getSectionType() {
        return type;
    }

    public final void close() {
        cursor.close();
    }

    public final String getQuery() {
        return keyword;
    }
}
