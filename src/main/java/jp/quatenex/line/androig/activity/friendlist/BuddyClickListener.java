/*
 * Opens a profile dialog for the tapped row of the buddy list. The row's mid comes from the cursor
 * column m_id for type 0 rows, or from a BuddyContact value for type 1 rows. The new dialog is
 * stored on the activity so that the next tap can close it, and while a search keyword is active
 * the tap is also reported for tracking.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

import unnamed.BuddyContact;
import unnamed.ContactListItem;
import unnamed.FriendActionTracker;
import unnamed.FriendKind;

final class BuddyClickListener
    implements AdapterView.OnItemClickListener
{
    final FriendBuddyListActivity activity;

    BuddyClickListener(FriendBuddyListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // With no adapter the tap is ignored entirely.
        if (this.activity.adapter != null) {
            // A profile dialog still open from an earlier tap is closed before a new one replaces
            // it in the activity field.
            if ((this.activity.profileDialog != null) && this.activity.profileDialog.isShowing()) {
                this.activity.profileDialog.dismiss();
            }
            ContactListItem item = this.activity.adapter.getItemAt(position);
            String mid = null;
            if (item != null) {
                switch (item.getType()) {
                    case 0:
                        Cursor cursor = item.getCursor();
                        if (cursor != null) {
                            mid = cursor.getString(cursor.getColumnIndex("m_id"));
                        }
                        break;
                    case 1:
                        Object value = item.getValue();
                        if ((value instanceof BuddyContact)) {
                            mid = ((BuddyContact) value).mid;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Null rows, rows of other types, and rows without a cursor or a BuddyContact leave
            // mid null, so no dialog opens and nothing is tracked.
            if (mid != null) {
                this.activity.profileDialog = ProfileDialog.createForMid(this.activity, mid);
                this.activity.profileDialog.setOnShowListener2(this.activity.showListener);
                this.activity.profileDialog.show();
                if (this.activity.adapter.hasKeyword()) {
                    String keyword = this.activity.adapter.getKeyword();
                    ContactListItem clicked = this.activity.adapter.getItemAt(position);
                    FriendKind kind;
                    // Type 1 rows, which carry BuddyContact values, count as official accounts;
                    // every other row counts as a friend.
                    if ((clicked != null) && (clicked.getType() == 1)) {
                        kind = FriendKind.OFFICIALACCOUNT;
                    } else {
                        kind = FriendKind.FRIEND;
                    }
                    FriendActionTracker.track(keyword, kind);
                }
            }
        }
    }
}
