/*
 * Runnable whose run calls restoreButton on the owner ad button view; the byte constructor
 * argument is ignored.
 */
package jp.quatenex.grouphome.android.view.post;

final class PostAdButtonRunnable implements Runnable {
	final PostAdButtonView owner;
	
	private PostAdButtonRunnable(PostAdButtonView owner) {
		this.owner = owner;
	}
	
	PostAdButtonRunnable(PostAdButtonView owner, byte unused) {
		this(owner);
	}
	
    @Override
    public final void run() {
        owner.restoreButton();
    }
}
