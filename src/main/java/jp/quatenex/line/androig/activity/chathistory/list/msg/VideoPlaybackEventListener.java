/*
 * Forwards each playback event of a RichVideoMessageView's player back to that view. Every
 * callback only posts its own runnable through View.post, which queues it on the UI thread. The
 * view is therefore updated on that thread, after the current UI work, whichever thread reports
 * the event.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.PlaybackEventListener;

final class VideoPlaybackEventListener implements PlaybackEventListener
{
    final RichVideoMessageView messageView;

    VideoPlaybackEventListener(final RichVideoMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void onCompleted() {
        this.messageView.post((Runnable)new PlayStateRunnable(this));
    }
    
    @Override
    public final void onPaused() {
        this.messageView.post((Runnable)new HideProgressRunnable(this));
    }
    
    @Override
    public final void onPrepared() {
        this.messageView.post((Runnable)new ShowControlsRunnable(this));
    }
    
    @Override
    public final void onStarted() {
        this.messageView.post((Runnable)new HideControlsRunnable(this));
    }
    
    @Override
    public final void onStopped() {
        this.messageView.post((Runnable)new ReplayStateRunnable(this));
    }
}
