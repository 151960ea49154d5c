package unnamed;

/**
 * Whether a group call member is currently in the call.
 */
public enum AttendState {
    ATTENDED,
    NOT_ATTENDED
}
