/*
 * Builds a small home record holding a home id, a member id and an owner flag, either from a
 * membership cursor row or from a Contact2 group entry.
 */
package unnamed;

import android.database.Cursor;

public final class HomeRecord {
    public String homeId;
    public boolean isOwner;
    public String mid;

    /**
     * Private, so instances come only from the two factory methods.
     */
    private HomeRecord() {
    }

    public static HomeRecord fromCursor(Cursor cursor) {
        ContactCursorReader nullReader = MembershipQuery.getNullReader();
        HomeRecord homeRecord = new HomeRecord();
        homeRecord.homeId = nullReader.getHomeId(cursor);
        String membershipMid = nullReader.getMembershipMid(cursor);
        // When the row's membership mid equals the session's mid, the record uses that mid as
        // homeId and the session's user mid as mid; otherwise both come from the row.
        // membershipMid must not be null here, or equals throws.
        if (membershipMid.equals(AccountSession.getInstance().getMid())) {
            homeRecord.homeId = membershipMid;
            homeRecord.mid = AccountSession.getInstance().getUserMid();
        } else {
            homeRecord.homeId = nullReader.getHomeId(cursor);
            homeRecord.mid = nullReader.getMid(cursor);
        }
        // The owner flag is taken from the row's accepted state.
        homeRecord.isOwner = nullReader.isAccepted(cursor);
        return homeRecord;
    }

    public static HomeRecord fromGroupInfo(Contact2 contact2) {
        HomeRecord homeRecord = new HomeRecord();
        homeRecord.homeId = contact2.getMid();
        // mid holds the contact's display name, and a record built this way is always marked as
        // owner.
        homeRecord.mid = contact2.getDisplayName();
        homeRecord.isOwner = true;
        return homeRecord;
    }
}
