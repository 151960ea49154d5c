package unnamed;

/**
 * Posted on a chat screen's event bus when a button of the chat room's header menu was tapped;
 * for RECOMMEND the recommended contact comes with it.
 */
public final class ChatRoomHeaderMenuButtonClickedEvent {
    private final ChatRoomHeaderMenuButton button;
    private final Contact2 contact;

    public ChatRoomHeaderMenuButtonClickedEvent(ChatRoomHeaderMenuButton button) {
        this(button, null);
    }

    public ChatRoomHeaderMenuButtonClickedEvent(ChatRoomHeaderMenuButton button, Contact2 contact) {
        this.button = button;
        this.contact = contact;
    }

    public final ChatRoomHeaderMenuButton getButton() {
        return button;
    }

    /** The contact the menu was opened for, or null. */
    public final Contact2 getContact() {
        return contact;
    }
}
