package unnamed;

/**
 * A profile text the user edits on its own settings screen.
 */
public enum ProfileFieldKind {
    NAME,
    STATUS_MSG
}
