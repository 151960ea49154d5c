package jp.quatenex.line.androig.activity.profiledialog;

import android.content.ContentValues;
import android.view.View;

import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GroupTable;

/**
 * The star button: marks the popup's group or friend as a favorite, or takes the mark away, and
 * stores the choice (a group keeps the time it was marked, a friend a flag).
 */
final class FavoriteClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;

    FavoriteClickListener(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        boolean favorite = !view.isSelected();
        view.setSelected(favorite);
        if (dialog.groupId != null) {
            long timestamp = favorite ? System.currentTimeMillis() : 0L;
            GroupTable.updateFavorite(dialog.groupId, true, timestamp, false, null);
            if (dialog.group != null) {
                dialog.group.setJoinedTime(timestamp);
            }
            dialog.view.groupView.setFavoriteSelected(favorite);
        } else if (dialog.userId != null) {
            ContentValues values = new ContentValues();
            values.put("favorite", favorite ? 1 : 0);
            // The flag the profile reads back (Contact2.isFavorite, ContactDao2's column).
            values.put("is_unread_status_msg", favorite ? 1 : 0);
            DatabaseManager.getWritableDatabase2(DbType.MAIN).update("contacts", values, "m_id=?", new String[] { dialog.userId });
        }
    }
}
