package unnamed;

/**
 * One member of a call as the call screens show it: the user's mid and the name to display.
 */
public final class ParticipantInfo {

    private String mid;
    private String name;
    private String displayName;

    public final String getMid() {
        return this.mid;
    }

    /** The call engine's name for the mid. */
    public final String getUserId() {
        return this.mid;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /** The display name if one was set, else the plain name. */
    public final String getDisplayName() {
        return this.displayName != null ? this.displayName : this.name;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
