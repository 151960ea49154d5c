/*
 * Retries video playback after a short delay, for when the item's video view was not yet attached.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

final class DelayedVideoPlayTask implements Runnable
{
    final RichMessageItem item;

    DelayedVideoPlayTask(final RichMessageItem item) {
        this.item = item;
    }

    @Override
    public final void run() {
        this.item.videoView.prepareAndPlay();
    }
}
