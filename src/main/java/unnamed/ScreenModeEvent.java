package unnamed;

/**
 * Event telling the chat screen's parts to switch between full screen and window mode.
 */
public enum ScreenModeEvent {
    FULL_SCREEN,
    WINDOW
}
