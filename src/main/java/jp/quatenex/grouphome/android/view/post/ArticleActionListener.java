/*
 * Joins item position and post action button callbacks into one type, adding no methods.
 */
package jp.quatenex.grouphome.android.view.post;

public interface ArticleActionListener extends ItemPositionListener, PostActionBtnListener {}
