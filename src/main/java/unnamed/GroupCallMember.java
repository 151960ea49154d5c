package unnamed;

import android.os.SystemClock;

/**
 * One row of the group call member list: the participant and the state of its video tile. A tile
 * that has been VIEW_PENDING_READY for READY_TIMEOUT_MS is expired, so the list re-sorts it.
 */
public final class GroupCallMember {

    /** How long a tile may stay VIEW_PENDING_READY before it counts as expired. */
    public static final long READY_TIMEOUT_MS = 2000L;

    private final Participant participant;
    private MemberState state = MemberState.VIEW_PENDING;
    private long stateSince = SystemClock.elapsedRealtime();

    public GroupCallMember(Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return this.participant;
    }

    public String getMid() {
        return this.participant.getMid();
    }

    public String getName() {
        String name = this.participant.getDisplayName();
        return name != null ? name : "";
    }

    public synchronized MemberState getState() {
        return this.state;
    }

    public synchronized void setState(MemberState state) {
        if (this.state != state) {
            this.state = state;
            this.stateSince = SystemClock.elapsedRealtime();
        }
    }

    public synchronized boolean isExpired() {
        return this.state == MemberState.VIEW_PENDING_READY
                && SystemClock.elapsedRealtime() - this.stateSince >= READY_TIMEOUT_MS;
    }

    /** Back to VIEW_PENDING, as when the member list is bound to a new call. */
    public synchronized void reset() {
        this.state = MemberState.VIEW_PENDING;
        this.stateSince = SystemClock.elapsedRealtime();
    }
}
