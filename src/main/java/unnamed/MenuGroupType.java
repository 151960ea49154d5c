package unnamed;

/**
 * Where a group of pay menu entries is shown; stored by name.
 */
public enum MenuGroupType {
    MAIN,
    MAIN_PLUS_BUTTON
}
