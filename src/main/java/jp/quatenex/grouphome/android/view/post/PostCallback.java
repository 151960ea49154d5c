/*
 * One-method callback that signals completion and carries no result or error.
 */
package jp.quatenex.grouphome.android.view.post;

public interface PostCallback {
	void onComplete();
}
