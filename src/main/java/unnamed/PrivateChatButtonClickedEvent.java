package unnamed;

/**
 * Posted when the user asked to open a private (end-to-end encrypted) chat with a friend.
 */
public final class PrivateChatButtonClickedEvent {

    private final String mid;

    public PrivateChatButtonClickedEvent(String mid) {
        this.mid = mid;
    }

    public final String getMid() {
        return this.mid;
    }
}
