package unnamed;

/**
 * Listener monitoring the status of LinkManager.
 */
public interface StatusListener2 {
    /**
     * This method is called when a status of LinkManager has just been changed.
     *
     * @param event any of the {@link SessionEvent}.
     */
    void onStatus(final SessionEvent event);
}
