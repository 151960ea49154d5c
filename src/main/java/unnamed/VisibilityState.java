package unnamed;

/**
 * Event telling whether the chat screen is shown to the user or hidden (screen off or locked).
 */
public enum VisibilityState {
    SHOWN,
    HIDDEN
}
