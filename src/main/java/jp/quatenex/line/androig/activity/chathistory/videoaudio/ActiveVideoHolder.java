package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import com.linecorp.multimedia.ui.ChildViewProvider;
import com.linecorp.multimedia.ui.DefaultPlaybackScheduler;
import com.linecorp.multimedia.ui.VideoListManager;

import unnamed.StateTracker;

/**
 * Schedules the videos of a list while remembering the one that is active. Scrolling starts the
 * most visible video, except while the active one was paused by the user or has finished.
 */
public final class ActiveVideoHolder extends DefaultPlaybackScheduler
{
    private final PlaybackStateChecker checker;
    private Object current;

    public ActiveVideoHolder(PlaybackStateChecker checker)
    {
        this.checker = checker;
    }

    public final void setCurrent(Object item)
    {
        current = item;
    }

    /** The video item that plays now (null when none); the same as setCurrent. */
    public final void setPlayingInfo(Object item)
    {
        setCurrent(item);
    }

    public final Object getCurrent()
    {
        return current;
    }

    @Override
    public final <T> void reset()
    {
        super.reset();
        current = null;
    }

    @Override
    public final <T> void schedule(VideoListManager<T> manager, ChildViewProvider provider, StateTracker scrollTracker, boolean dataSetChanged)
    {
        Object item = current;
        if (item != null && (checker.isForcePaused(item) || checker.isFinished(item)))
            return;
        super.schedule(manager, provider, scrollTracker, dataSetChanged);
    }
}
