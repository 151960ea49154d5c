package unnamed;

/**
 * Video state of a group call member's tile: video about to start, video ready to show, or video
 * shown.
 */
public enum MemberState {
    VIEW_PENDING,
    VIEW_PENDING_READY,
    VIEW_CONNECTED
}
