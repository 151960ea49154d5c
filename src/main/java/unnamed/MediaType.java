package unnamed;

/**
 * Kind of content a transfer carries, as transfer statistics report it.
 */
public enum MediaType {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    STICKER_PACKAGE,
    EMOTICON,
    EMOTICON_PACKAGE
}
