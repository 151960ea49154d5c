package unnamed;

/**
 * Event asking the main screen to come to the front.
 */
public enum MainNavigationEvent {
    OPEN_MAIN
}
