package unnamed;

/**
 * What happened to a synced contact since the last sync.
 */
public enum ChangeType {
    ADD,
    MODIFY,
    REMOVE
}
