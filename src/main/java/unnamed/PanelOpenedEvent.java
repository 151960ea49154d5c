package unnamed;

/**
 * Posted when an input panel of the chat screen opened.
 */
public final class PanelOpenedEvent {

    public final PanelType type;

    public PanelOpenedEvent(PanelType type) {
        this.type = type;
    }

    public final PanelType getType() {
        return this.type;
    }
}
