/*
 * Loads the contacts for one query on a background thread and returns a ContactCursor, or null if
 * either base query fails. With a non-empty query, each side's matching rows are widened by
 * querying the other side for the same contact ids, in batches of PAGE_SIZE, and the results are
 * merged into that side's cursor. With an empty query, the two base cursors are used as they are,
 * and the resulting cursor may add its extra default row.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.database.MergeCursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactsHelper;

public final class ContactsCursorLoader extends CursorLoader {
	
	private static final int PAGE_SIZE = 900;

	public ContactsCursorLoader(Context context, String s) {
		super(context);
		query = s;
	}

	@Override
	public final Cursor loadInBackground() {
		ContactCursor contactcursor = null;
		boolean flag = true;
		Cursor cursor = ContactsHelper.queryContactCursor(query);
		Cursor cursor1 = ContactsHelper.queryCursorByUserId(query);
		if (cursor != null && cursor1 != null) {
			// flag2 is true only for a non-empty query; it turns on the id cross-queries and is
			// passed, inverted, as the cursor's sort flag.
			boolean flag1 = !TextUtils.isEmpty(query);
			boolean flag2;
			if (flag1)
				flag2 = flag;
			else
				flag2 = false;

			if (flag2) {
				/**
				 * cursor1에 해당하는 페이지들의 cursor(cursor2)를 가져와서 결합한다.
				 */
				LineOutItem lineoutitem = new LineOutItem();
				ArrayList<ArrayList<String>> alist = new ArrayList<ArrayList<String>>();
				ArrayList<String> arraylist = new ArrayList<String>();

				while (cursor1.moveToNext()) {
					lineoutitem.loadFromCursor(cursor1);
					arraylist.add(lineoutitem.getContactId());
					// Closes a batch at every 900th id and at the last row. For example, 2000 rows
					// give batches of 900, 900 and 200.
					if (arraylist.size() % PAGE_SIZE == 0
							|| cursor1.getPosition() == cursor1.getCount() - 1) {
						alist.add(arraylist);
						arraylist = new ArrayList<String>();
					}
				}
				// Rewinds cursor1 so that mergeCursors and ContactCursor later read it from its
				// first row.
				cursor1.moveToPosition(-1);
				if (!alist.isEmpty()) {
					List list = new ArrayList();
					list.add(cursor);

					for (int i = 0; i < alist.size(); i++) {
						Cursor cursor2;
						cursor2 = ContactsHelper
								.queryContactCursorByIds(alist.get(i));
						if (cursor2 != null)
							list.add(cursor2);
					}
					cursor = new MergeCursor(
							(Cursor[]) list.toArray(new Cursor[list.size()]));
				}

				cursor1 = mergeCursors(cursor, cursor1);
			}
			contactcursor = new ContactCursor(cursor, cursor1, !flag2);
		} else {
			// If either query fails, both cursors are closed and null is returned, which the
			// callbacks show as an empty state.
			if (cursor != null)
				cursor.close();
			if (cursor1 != null)
				cursor1.close();
		}
		return contactcursor;
	}

	/**
	 * Collects the non-empty contact ids from cursor, queries for them in batches of 900 ids, and
	 * returns cursor1 followed by those results in one MergeCursor. With no ids, cursor1 is
	 * returned unchanged.
	 */
	private static Cursor mergeCursors(Cursor cursor, Cursor cursor1) {
		FreeCallItem freecallitem = new FreeCallItem();
		ArrayList arraylist = new ArrayList();
		ArrayList<String> arraylist1 = new ArrayList<String>();
		while (cursor.moveToNext()) {
			freecallitem.loadFromCursor(cursor);
			if (TextUtils.isEmpty(freecallitem.getContactId()))
				continue;
			arraylist1.add(freecallitem.getContactId());
			if (arraylist1.size() % PAGE_SIZE == 0
					|| cursor.getPosition() == cursor.getCount() - 1) {
				arraylist.add(arraylist1);
				arraylist1 = new ArrayList<String>();
			}
		}
		// Catches a final batch that is still open when the last row had an empty id and was
		// skipped.
		if (!arraylist1.isEmpty())
			arraylist.add(arraylist1);
		cursor.moveToPosition(-1);
		if (!arraylist.isEmpty()) {
			List list = new ArrayList();
			list.add(cursor1);

			int i = 0;
			while (i < arraylist.size()) {
				Cursor cursor2;
				cursor2 = ContactsHelper
						.queryCursorsByIds((List) arraylist.get(i));
				if (cursor2 != null)
					list.add(cursor2);
				i++;
			}
			cursor1 = new MergeCursor(
					(Cursor[]) list.toArray(new Cursor[list.size()]));
		}
		return cursor1;
	}

	private String query;
}
