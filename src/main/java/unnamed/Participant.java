package unnamed;

/**
 * A member of a group call as the member list shows it: the user's id (mid), display name and
 * whether the user is in the call now.
 */
public abstract class Participant {

    public abstract String getUserId();

    public abstract String getName();

    public abstract AttendState getAttendState();

    /** The name shown for the member. */
    public final String getDisplayName() {
        return getName();
    }

    /** Same as getUserId: user ids in calls are mids. */
    public final String getMid() {
        return getUserId();
    }

    public final boolean isAttended() {
        return getAttendState() == AttendState.ATTENDED;
    }
}
