package unnamed;

/**
 * Which sticker packages a query covers: the user's own, only the shown ones, or every stored one.
 */
public enum PackageScope {
    MINE,
    SHOW_ONLY,
    ALL
}
