package unnamed;

/**
 * Posted on the app event bus once the application finished starting.
 */
public final class AppStartedEvent {
}
