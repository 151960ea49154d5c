package unnamed;

/**
 * A user action the tracking service counts; the name is what the service records.
 */
public enum TrackingEvent {
    CHATS_CHATROOM_ATTACH_CLICK("chats.chatroom.attach.click");

    public final String eventName;

    private TrackingEvent(String eventName) {
        this.eventName = eventName;
    }
}
