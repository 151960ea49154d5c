package jp.quatenex.line.androig.model;

/**
 * The kinds of history type the code distinguishes.
 */
public enum HistoryType {
    GROUP,
    ROOM,
    SINGLE
}
