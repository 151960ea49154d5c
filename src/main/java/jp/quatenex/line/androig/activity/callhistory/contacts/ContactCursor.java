/*
 * Merges two source cursors into one ordered list through MergedCursor: contact rows keyed by name
 * and contact_id, and rows keyed by sort_key and _id. createComparator supplies a
 * ContactNameComparator for the app's current locale. buildRows turns the current merged row into
 * the matching kind of ContactItem.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.database.Cursor;

import java.util.Comparator;

import jp.quatenex.line.androig.common.AppHolder;

import unnamed.CallHistoryHelper;
import unnamed.CursorSource;
import unnamed.MergedCursor;
import unnamed.RowInfo;

public final class ContactCursor extends MergedCursor<ContactItem> {
	public ContactCursor(Cursor cursor, Cursor cursor1, boolean flag) {
		nameCursor = cursor;
		sortKeyCursor = cursor1;
		sortEnabled = flag;
		initialize();
	}

	@Override
	protected final CursorSource[] createCursors() {
		CursorSource cursorsource[] = new CursorSource[2];
		// A null source leaves its slot null, so the returned array always has two slots.
		if (nameCursor != null) {
			int i = nameCursor.getColumnIndex("name");
			int k = nameCursor.getColumnIndex("contact_id");
			cursorsource[0] = new CursorSource(nameCursor, i, k);
		}
		if (sortKeyCursor != null) {
			int j = sortKeyCursor.getColumnIndex("sort_key");
			int l = sortKeyCursor.getColumnIndex("_id");
			cursorsource[1] = new CursorSource(sortKeyCursor, j, l);
		}
		return cursorsource;
	}

	@Override
	protected final RowInfo createDefaultRow() {
		RowInfo rowinfo = null;
		// An extra row with cursor index 2 is added only when free calls are available and the
		// loader had no search query; buildRows turns index 2 into a TestCallItem.
		if (CallHistoryHelper.isFreeCallAvailable() && sortEnabled) {
			rowinfo = new RowInfo(3);
			rowinfo.setRow(2, 0, "");
			rowinfo.cursor = 2;
		}
		return rowinfo;
	}

	@Override
	protected final Comparator<RowInfo> createComparator() {
		android.content.res.Configuration configuration = AppHolder
				.getApplication().getResources().getConfiguration();
		return new ContactNameComparator(configuration.locale);
	}

	public final ContactItem buildRows() {
		ContactItem contactitem;
		// When the row is marked as duplicated, both source cursors are read and wrapped into one
		// item. The first source supplies everything except the subtitle, which comes from the
		// second source.
		if (isDuplicated()) {
			FreeCallItem freecallitem = new FreeCallItem();
			LineOutItem lineoutitem = new LineOutItem();
			freecallitem.loadFromCursor(getSourceCursor(0));
			lineoutitem.loadFromCursor(getSourceCursor(1));
			contactitem = new ContactItemWrapper(freecallitem, lineoutitem);
		} else if (getCursorIndex() == 2) {
			contactitem = new TestCallItem();
		} else if (getCursorIndex() == 0) {
			contactitem = new FreeCallItem();
			Cursor cursor = getCurrentCursor();
			contactitem.loadFromCursor(cursor);
		} else {
			contactitem = new LineOutItem();
			Cursor cursor1 = getCurrentCursor();
			contactitem.loadFromCursor(cursor1);
		}
		return contactitem;
	}

	private Cursor nameCursor;
	private Cursor sortKeyCursor;
	private boolean sortEnabled;
}
