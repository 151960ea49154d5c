package unnamed;

/**
 * Event assigned to {@link StatusListener2#onStatus(SessionEvent)}.
 */
public enum SessionEvent {

    /**
     * When a timeout stops the run, AUDIO_LINK_STOPPED_BY_TIMEOUT is reported instead of
     * AUDIO_LINK_STOPPED.
     */
    AUDIO_LINK_STARTED,
    AUDIO_LINK_STOPPED,

    /**
     * sending audio stream was aborted because of timeout.
     */
    AUDIO_LINK_STOPPED_BY_TIMEOUT,
    AUDIO_LINK_START_FAILED,
    BLE_ADVERTISE_STARTED,
    BLE_ADVERTISE_STOPPED,
    BLE_ADVERTISE_FAILED,
}
