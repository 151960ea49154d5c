package jp.quatenex.line.androig.util;

/**
 * The kinds of activity animation the code distinguishes.
 */
public enum ActivityAnimation {
    SLIDE_UP_IN
}
