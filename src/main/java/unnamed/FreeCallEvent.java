package unnamed;

/**
 * States and events of a free call, as the call engine reports them.
 */
public enum FreeCallEvent {
    STATUS_INIT(0),
    STATUS_REQUEST_TOKEN(1),
    STATUS_OUTGOING_START(2),
    STATUS_INCOMING_RECEIVED(3),
    STATUS_INCOMING_ENABLED(4),
    STATUS_INCOMING_ACCEPTED(5),
    STATUS_ONCALLING(6),
    STATUS_NETWORK_CHANGED(7),
    STATUS_CALL_ERROR(8),
    STATUS_REGISTER_ERROR(9),
    STATUS_CALL_END(10),
    EVENT_VIDEO_CALL_AVAILABLE(11),
    EVENT_MUTE_CHANGED(12),
    EVENT_SPEAKER_CHANGED(13),
    EVENT_AUDIO_ROUTE_CHANGED(14),
    EVENT_PROXIMITY_CHANGED(15),
    EVENT_DURATION_CHANGED(16),
    EVENT_NETWORK_STATE_CHANGED(17),
    EVENT_SERVER_CONNECT_UNSTABLE(18),
    STATUS_VIDEO_READY(19),
    STATUS_VIDEO_ONCALLING(20),
    STATUS_VIDEO_DISCONNECT(21);

    private final int value;

    private FreeCallEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static FreeCallEvent findByValue(int value) {
        switch (value) {
            case 0:
                return STATUS_INIT;
            case 1:
                return STATUS_REQUEST_TOKEN;
            case 2:
                return STATUS_OUTGOING_START;
            case 3:
                return STATUS_INCOMING_RECEIVED;
            case 4:
                return STATUS_INCOMING_ENABLED;
            case 5:
                return STATUS_INCOMING_ACCEPTED;
            case 6:
                return STATUS_ONCALLING;
            case 7:
                return STATUS_NETWORK_CHANGED;
            case 8:
                return STATUS_CALL_ERROR;
            case 9:
                return STATUS_REGISTER_ERROR;
            case 10:
                return STATUS_CALL_END;
            case 11:
                return EVENT_VIDEO_CALL_AVAILABLE;
            case 12:
                return EVENT_MUTE_CHANGED;
            case 13:
                return EVENT_SPEAKER_CHANGED;
            case 14:
                return EVENT_AUDIO_ROUTE_CHANGED;
            case 15:
                return EVENT_PROXIMITY_CHANGED;
            case 16:
                return EVENT_DURATION_CHANGED;
            case 17:
                return EVENT_NETWORK_STATE_CHANGED;
            case 18:
                return EVENT_SERVER_CONNECT_UNSTABLE;
            case 19:
                return STATUS_VIDEO_READY;
            case 20:
                return STATUS_VIDEO_ONCALLING;
            case 21:
                return STATUS_VIDEO_DISCONNECT;
            default:
                return null;
        }
    }
}
