package jp.quatenex.line.androig.customview;

/**
 * The kinds of sticon selection type the code distinguishes.
 */
public enum SticonSelectionType {
    KAOMOJI,
    STICON_HISTORY,
    STICON_PACKAGE
}
