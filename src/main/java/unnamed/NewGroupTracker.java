package unnamed;

import android.content.ContentValues;

/**
 * Marks a group the user has just been invited to as new. Its highlight_time goes back to -1, the
 * value GroupTable.countHighlightedGroups counts as new, until GroupTable.updateHighlightTime stamps
 * the time the group list was seen.
 */
final class NewGroupTracker {

    private NewGroupTracker() {
    }

    static void markNewGroup(String groupId) {
        ContentValues values = new ContentValues();
        values.put("highlight_time", Long.valueOf(-1L));
        if (DatabaseManager.getWritableDatabase2(DbType.MAIN).update("groups", values, "id=?", new String[] {groupId}) > 0) {
            DbChangeTracker.getInstance().markUpdated("groups");
        }
    }
}
