package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Brings the local copy of a multi-user room up to date with the server: its members are saved as
 * contacts, and the stored room gets the current member list and notification setting (a room not
 * stored yet is created).
 */
final class RoomSyncOperation
{
    /**
     * Throws INVALID_MID when the server returns no room; server errors (such as NOT_A_MEMBER)
     * pass through.
     */
    public final void sync(String mid) throws ServiceException
    {
        ChatRoom2 room = ServiceLocator.getNormal().getRoom(mid);
        if (room == null)
        {
            throw new ServiceException(ErrorCode.INVALID_MID, "room is null.(mid=" + mid + ")", null);
        }
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        List<Contact3> contacts = room.contacts != null ? room.contacts : Collections.<Contact3>emptyList();
        ContactMerger.saveContacts(contacts, db);

        ChatRoomInfo info = ChatDao.getChat(mid);
        if (info == null)
        {
            ChatBo.createOrFetchRoom(mid, 0L);
            return;
        }
        List<String> mids = new ArrayList<String>();
        for (Contact3 contact : contacts)
        {
            mids.add(contact.mid);
        }
        info.setMembers(mids);
        // The room keeps its place in the chat list: its last update time is written back unchanged
        Date updated = info.getLastUpdated() != null ? info.getLastUpdated() : new Date();
        ChatDao.saveChat(info, updated, true);
        MuteChecker.getInstance().setNotification(db, mid, !room.notificationDisabled);
    }
}
