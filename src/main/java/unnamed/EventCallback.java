package unnamed;

/**
 * Told that something happened. Sources without data call onAction; sources with data call
 * onEvent, which goes on to onAction unless the listener takes the data itself.
 */
public interface EventCallback {
    default void onAction() {
    }

    default void onEvent(Object data) {
        onAction();
    }
}
