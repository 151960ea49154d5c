/*
 * Joins edit, comment and menu callbacks into one listener type with no methods of its own.
 */
package jp.quatenex.grouphome.android.view.post;

public interface PostFullActionListener extends PostEditListener, PostCommentListener, PostMenuListener {
}
