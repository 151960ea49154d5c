package unnamed;

/**
 * Posted on a chat screen's event bus when one of its sub-views was shown or hidden.
 */
public final class ChatViewVisibilityEvent {
    private final ChatViewType viewType;
    private final boolean visible;

    public ChatViewVisibilityEvent(ChatViewType viewType, boolean visible) {
        this.viewType = viewType;
        this.visible = visible;
    }

    public final ChatViewType getViewType() {
        return viewType;
    }

    public final boolean isVisible() {
        return visible;
    }
}
