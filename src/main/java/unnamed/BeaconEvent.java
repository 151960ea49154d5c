package unnamed;

/**
 * Event names propagated from offline link.
 */
public enum BeaconEvent {
    /**
     * This library will enter/back "standby" state.
     */
    STANDBY,

    /**
     * AudioLink module will start emitting sound data.
     */
    AUDIO_LINK_STARTED,

    /**
     * AudioLink module has stopped.
     */
    AUDIO_LINK_STOPPED,

    /**
     * AudioLink module failed to start.
     */
    AUDIO_LINK_START_FAILED,

    /**
     * BLE scanner has started.
     */
    BLE_SCAN_STARTED,

    /**
     * BLE scanner has stopped.
     */
    BLE_SCAN_STOPPED,

    /**
     * BLE scanner failed to start.
     */
    BLE_SCAN_FAILED,

    /**
     * BLE scanner detected a remote BLE device.
     */
    BLE_DEVICE_FOUND,
}
