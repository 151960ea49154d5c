package jp.quatenex.line.androig.activity.chathistory;

import java.util.Comparator;

import unnamed.RoomSortEntry;

// Orders by primary ascending, then by secondary descending.
final class ChatRoomOrderComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2)
    {
        int n = -1;
        final RoomSortEntry roomSortEntry = (RoomSortEntry)o;
        final RoomSortEntry roomSortEntry2 = (RoomSortEntry)o2;
        // E.g. (1,5) sorts before (2,0), and (1,5) before (1,3); equal pairs give 0.
        if(roomSortEntry.primary >= roomSortEntry2.primary) {
            if(roomSortEntry.primary > roomSortEntry2.primary) {
                n = 1;
            }
            else if(roomSortEntry.secondary < roomSortEntry2.secondary) {
                n = 1;
            }
            else if(roomSortEntry.secondary <= roomSortEntry2.secondary) {
                n = 0;
            }
        }
        return n;
    }
}
