/*
 * Opens the action menu for an official account when a cursor-backed row of the buddy list is
 * long-pressed. It reads the row's mid, loads the full contact from the main database and shows
 * OfficialAccountActionDialog, wired to the shared FriendActionManager and the activity's
 * operation callback.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import unnamed.Contact2;
import unnamed.ContactListItem;
import unnamed.CursorUtils2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.OperationCallback;

final class BuddyLongClickListener
    implements AdapterView.OnItemLongClickListener
{
    final FriendBuddyListActivity activity;

    BuddyLongClickListener(FriendBuddyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        ContactListItem item = this.activity.adapter.getItemAt(position);
        boolean handled;
        // Null rows and rows without a cursor return false, leaving the long press unconsumed.
        if ((item == null) || (item.getCursor() == null)) {
            handled = false;
        } else {
            String mid = CursorUtils2.getColumnString(item.getCursor(), "m_id");
            Contact2 contact = ContactDao.getContact(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
            FriendActionManager manager = FriendActionManager.getInstance();
            Context context = this.activity.context;
            OperationCallback callback = this.activity.operationCallback;
            if (contact != null) {
                // The same context and contact are used both to build the menu and to run its
                // actions.
                new OfficialAccountActionDialog(manager, context, contact, context, contact, callback).show();
            }
            // The press counts as handled even when no contact is stored for that mid; in that
            // case no menu appears.
            handled = true;
        }
        return handled;
    }
}
