package unnamed;

/**
 * A group call member tracked by GroupCallRoomInfoManager; the attend state changes as the call
 * session reports the user joining or leaving.
 */
final class SessionUser extends Participant {

    private final String userId;
    private final String name;
    private volatile AttendState attendState = AttendState.NOT_ATTENDED;

    /** The empty user returned for unknown ids. */
    SessionUser() {
        this.userId = "";
        this.name = "";
    }

    SessionUser(ParticipantInfo info) {
        this.userId = info == null ? "" : info.getUserId();
        this.name = info == null ? "" : info.getDisplayName();
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final AttendState getAttendState() {
        return this.attendState;
    }

    final void setAttendState(AttendState attendState) {
        this.attendState = attendState;
    }

    @Override
    public final String toString() {
        return "SessionUser{userId=" + this.userId + ", name=" + this.name + ", " + this.attendState + "}";
    }
}
