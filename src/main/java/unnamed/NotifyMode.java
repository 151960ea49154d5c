package unnamed;

/**
 * Event turning the chat's new-message notifications on or off while media is being sent.
 */
public enum NotifyMode {
    ON,
    OFF
}
