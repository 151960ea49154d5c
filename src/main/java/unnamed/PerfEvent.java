package unnamed;

/**
 * A measured span of the app's performance tracking.
 */
public enum PerfEvent {
    ChatListStart
}
