/*
 * Runnable whose run calls resetToDefault on the owner ad video view; the byte constructor
 * argument is ignored.
 */
package jp.quatenex.grouphome.android.view.post;

final class PostAdVideoRunnable implements Runnable {
    final PostAdVideoView owner;

    private PostAdVideoRunnable(PostAdVideoView owner) {
        this.owner = owner;
    }

    PostAdVideoRunnable(PostAdVideoView owner, byte unused) {
        this(owner);
    }

    @Override
    public final void run() {
        owner.resetToDefault();
    }
}
