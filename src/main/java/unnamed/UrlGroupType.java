package unnamed;

/**
 * Group of pay web URLs the server sends; stored by name.
 */
public enum UrlGroupType {
    PAYMENT,
    SETTING,
    JOINING_AGREEMENT_V2
}
