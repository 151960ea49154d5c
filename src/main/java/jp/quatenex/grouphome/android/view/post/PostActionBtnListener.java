package jp.quatenex.grouphome.android.view.post;

/**
 * Handles the action button of a post (see ActionButtonListener).
 */
public interface PostActionBtnListener extends ActionButtonListener {
}
