package unnamed;

/**
 * Which sticker packages a query covers: the user's own.
 */
public enum PackageScope {
    MINE
}
