package jp.quatenex.line.androig.common.access.keep;

/**
 * The kinds of content shared to the note service.
 */
public enum ShareContentType {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    FILE
}
