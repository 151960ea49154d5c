package jp.quatenex.line.androig.util;

/**
 * The kinds of transition type the code distinguishes.
 */
public enum TransitionType {
    PUSH_IN,
    PUSH_OUT,
    SLIDE_UP_IN,
    SLIDE_UP_OUT
}
