package unnamed;

/**
 * Posted on a chat screen's event bus when one of its overlay layers was shown or hidden.
 */
public final class ChatLayerVisibilityEvent {
    private final ChatLayerType layerType;
    private final boolean visible;

    public ChatLayerVisibilityEvent(ChatLayerType layerType, boolean visible) {
        this.layerType = layerType;
        this.visible = visible;
    }

    public final ChatLayerType getLayerType() {
        return layerType;
    }

    public final boolean isVisible() {
        return visible;
    }
}
