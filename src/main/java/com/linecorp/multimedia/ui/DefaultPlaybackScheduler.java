package com.linecorp.multimedia.ui;

import android.graphics.Rect;
import android.view.View;

import unnamed.StateTracker;

/**
 * Plays the video of the row that shows the largest part of its video, if at least half of it is
 * on screen; when no video is that visible, the playing one is stopped.
 */
public class DefaultPlaybackScheduler extends PlaybackScheduler
{
    private static final float MIN_VISIBLE = 0.5f;

    private LineVideoView selected;

    @Override
    public <T> void reset()
    {
        selected = null;
    }

    @Override
    public <T> void schedule(VideoListManager<T> manager, ChildViewProvider provider, StateTracker scrollTracker,
            boolean dataSetChanged)
    {
        LineVideoView best = null;
        float bestRatio = MIN_VISIBLE;
        Rect visible = new Rect();
        for (int i = 0; i < provider.getChildCount(); i++) {
            View child = provider.getChildAt(i);
            LineVideoView video = ViewBinder.find(child);
            if (video == null || video.getWidth() == 0 || video.getHeight() == 0) {
                continue;
            }
            if (!video.getGlobalVisibleRect(visible)) {
                continue;
            }
            float ratio = (float) (visible.width() * visible.height()) / (video.getWidth() * video.getHeight());
            if (ratio >= bestRatio) {
                bestRatio = ratio;
                best = video;
            }
        }
        LineVideoView active = manager.getActiveView();
        if (best == null) {
            if (active != null) {
                manager.onVideoDeselected(active);
            }
            selected = null;
            return;
        }
        if (best != active && (best != selected || dataSetChanged)) {
            selected = best;
            manager.onVideoSelected(best);
        }
    }
}
