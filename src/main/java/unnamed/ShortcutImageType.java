package unnamed;

/**
 * Which image of a more-tab shortcut to load.
 */
public enum ShortcutImageType {
    CATEGORY
}
