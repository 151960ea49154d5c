/*
 * Records the video size the player reports and resizes the surface for the current display
 * rotation.
 */
package jp.quatenex.line.androig.activity.channel.video;

import android.view.WindowManager;

import unnamed.BasePlayer;

final class VideoSizeListener
        implements unnamed.VideoSizeListener
{
    final LCSVideoPlayerActivity a;

    VideoSizeListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onVideoSizeChanged(BasePlayer mp, int width, int height)
    {
        this.a.videoWidth = width;
        this.a.videoHeight = height;
        // Rotation 0 or 2 selects orientation code 1, and any other rotation selects 2; without a
        // window manager it stays 2. adjustForOrientation then scales the surface against the
        // short screen side.
        int orientation = 2;
        WindowManager wm = this.a.getWindowManager();
        if (wm != null) {
            switch (wm.getDefaultDisplay().getRotation()) {
                case 0:
                case 2:
                    orientation = 1;
            }
        }
        this.a.adjustForOrientation(orientation);
    }
}
