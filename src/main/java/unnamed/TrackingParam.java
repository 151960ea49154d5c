package unnamed;

/**
 * An attribute of a tracked event.
 */
public enum TrackingParam {
    CHATS_CHATROOM_ATTACH_BUTTON_ID("buttonId");

    public final String key;

    private TrackingParam(String key) {
        this.key = key;
    }
}
