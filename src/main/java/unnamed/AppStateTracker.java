package unnamed;

/**
 * Remembers where the app is going when it leaves its own screens: SUB while a screen it opened
 * itself (camera, gallery, file picker) is in front, so the return is not taken for a new launch.
 * consumeState() reads the state once and clears it.
 */
public final class AppStateTracker {
    private static volatile AppState state;

    private AppStateTracker() {
    }

    public static void setState(AppState newState) {
        state = newState;
    }

    public static AppState getState() {
        return state;
    }

    /** The state set before the app left, cleared so it applies to one return only. */
    public static synchronized AppState consumeState() {
        AppState current = state;
        state = null;
        return current;
    }
}
