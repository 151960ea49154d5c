package unnamed;

/**
 * Video state of a group call member's tile: video about to start, video ready to show, or video
 * shown.
 */
public enum MemberState {
    VIEW_PENDING,
    VIEW_PENDING_READY,
    VIEW_CONNECTED;

    /**
     * Sort order of member tiles: members further along (video shown, then ready, then pending)
     * come first. Negative when this state sorts before the other.
     */
    public int compareOrder(MemberState other) {
        return other == null ? -1 : other.ordinal() - ordinal();
    }
}
