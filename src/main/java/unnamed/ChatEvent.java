/*
 * Carries a room id and a group call event type; ChatSendCallback posts it on the application
 * event bus.
 */
package unnamed;

public final class ChatEvent {
    private String roomId;
    private GroupCallEventType message;

    public ChatEvent(String roomId, GroupCallEventType message) {
        this.roomId = roomId;
        this.message = message;
    }
}
