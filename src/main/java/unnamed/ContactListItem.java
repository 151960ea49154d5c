/*
 * Holds one row of a contact list: either a plain value (first constructor) or a cursor with an
 * optional payload (second constructor), plus an int type. The typed getters cast the value only
 * when it is of the matching class and return null otherwise.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.activity.localcontactlist.LocalContact;

public final class ContactListItem {
    private final int type;
    private final Cursor cursor;
    private final boolean hasPayload;
    private final Object value;
    private final Object payload;

    ContactListItem(int type, Object value) {
        this.type = type;
        this.cursor = null;
        this.value = value;
        this.hasPayload = false;
        this.payload = null;
    }

    /**
     * Cursor-backed rows leave value null, so getValueAsContact and getValueAsLocalContact return
     * null for them.
     */
    ContactListItem(int type, Cursor cursor, Object payload) {
        this.type = type;
        this.cursor = cursor;
        this.value = null;
        // hasPayload is derived here, so a null payload reads as false.
        this.hasPayload = payload != null;
        this.payload = payload;
    }

    public final int getType() {
        return this.type;
    }

    public final Cursor getCursor() {
        return this.cursor;
    }

    public final boolean isHasPayload() {
        return this.hasPayload;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Contact3 getValueAsContact() {
        Contact3 val = null;
        if (this.value instanceof Contact3) {
            val = (Contact3) this.value;
        }
        return val;
    }

    public final LocalContact getValueAsLocalContact() {
        LocalContact val = null;
        if (this.value instanceof LocalContact) {
            val = (LocalContact) this.value;
        }
        return val;
    }
}
