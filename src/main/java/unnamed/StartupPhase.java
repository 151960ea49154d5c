package unnamed;

/**
 * A point of the app start that start-up timing marks.
 */
public enum StartupPhase {
    AppStart
}
