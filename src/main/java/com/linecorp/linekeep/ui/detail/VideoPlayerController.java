package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.Map;

/**
 * Plays one video full screen in its activity: a centred VideoView with the standard media
 * controls. The activity closes when the video cannot be played.
 */
final class VideoPlayerController
{
    private final Activity activity;
    private VideoView videoView;
    private int position;

    VideoPlayerController(Activity activity)
    {
        this.activity = activity;
    }

    /** Builds the screen and starts url; headers (for example auth headers) may be null. */
    final void start(String url, Map<String, String> headers)
    {
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(activity);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        activity.setContentView(root);

        MediaController controller = new MediaController(activity);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                activity.finish();
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
    }

    /** Pauses and remembers the position, so playback can go on from there. */
    final void pause()
    {
        if (videoView != null && videoView.isPlaying())
        {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    final void release()
    {
        if (videoView != null)
        {
            videoView.stopPlayback();
            videoView = null;
        }
    }

    /** The view fills the new screen size; the position is kept across the re-layout. */
    final void handleConfigurationChange()
    {
        if (videoView != null)
        {
            int current = videoView.getCurrentPosition();
            if (current > 0)
            {
                position = current;
            }
            videoView.requestLayout();
            videoView.seekTo(position);
        }
    }
}
