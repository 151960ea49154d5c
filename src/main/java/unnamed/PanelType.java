package unnamed;

/**
 * An input panel of the chat screen.
 */
public enum PanelType {
    ESK_INPUT_PANEL
}
