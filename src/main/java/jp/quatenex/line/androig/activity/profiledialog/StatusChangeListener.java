/*
 * Receives the result of looking up a RichMenu for a profile. A failure disables the status area
 * of the dialog view. On success, a menu that differs from the one already held updates the
 * business button and has its JSON stored in the local buddy detail table for the dialog's user.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.activity.addfriend.FriendLookupCallback;

import unnamed.BuddyDetailTable;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.InsertQuery;
import unnamed.RichMenu;
import unnamed.UpdateQuery;

final class StatusChangeListener extends FriendLookupCallback
{
    StatusChangeListener(ProfileDialog dialog, RichMenu status, String mid)
    {
        this.dialog = dialog;
        this.status = status;
        this.mid = mid;
    }

    final ProfileDialog dialog;
    final RichMenu status;
    final String mid;

    @Override
    public final void onFailure()
    {
        dialog.view.setStatusEnabled(false);
    }

    @Override
    public final void onSuccess(RichMenu richmenu)
    {
        // An equal menu means nothing changed, so the button and the database are left untouched.
        if (status.equals(richmenu))
        {
            return;
        }
        ProfileDialog.updateBizButton(dialog, mid, richmenu);

        String userId = dialog.userId;
        String menuJson = richmenu.toJson();
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        UpdateQuery updateQuery = BuddyDetailTable.table.update(db);
        updateQuery.putValue(BuddyDetailTable.bizProfilePopupJson, (Object) menuJson);
        // The row key is dialog.userId; the mid field is passed only to updateBizButton.
        updateQuery.where(BuddyDetailTable.mid.name, new String[]
                {
                    userId
                });

        // No existing row was updated, so insert a new one
        int affectedRowCount = updateQuery.execute();
        if (affectedRowCount <= 0)
        {
            InsertQuery insertQuery = BuddyDetailTable.table.insert(db);
            insertQuery.putValue(BuddyDetailTable.mid, userId);
            insertQuery.putValue(BuddyDetailTable.bizProfilePopupJson, menuJson);
            // A failed insert throws out of onSuccess, after the button has already been updated.
            insertQuery.insertOrThrow();
        }

    }
}
