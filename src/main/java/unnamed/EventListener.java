package unnamed;

/**
 * Hears an event, given by its code.
 */
public interface EventListener {

    void onEvent(int what);
}
