/*
 * Lists the animation choices a view can use: none, overlap or fade-in.
 */
package jp.quatenex.line.androig.groupcall.view;

public enum AnimationType {
    /** なし. */
    ANIMATION_TYPE_NONE,
    ANIMATION_TYPE_OVERLAP,
    ANIMATION_TYPE_FADE_IN,
}
