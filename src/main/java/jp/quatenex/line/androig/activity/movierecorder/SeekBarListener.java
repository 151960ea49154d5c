/*
 * Hands zoom bar drags to the recorder screen, storing the level in activity.zoomLevel before
 * applying it with CameraActivity.setZoomLevel.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import jp.quatenex.line.androig.activity.movierecorder.widget.SimpleSeekBar;

/**
 * Dragging the zoom bar zooms the camera.
 */
final class SeekBarListener implements SimpleSeekBar.OnProgressBarListener
{
    final CameraActivity activity;

    SeekBarListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SimpleSeekBar bar, int progress, boolean fromUser)
    {
        // Changes made through setProgress arrive with fromUser false and are skipped; a drag to 0
        // becomes level 1.
        if (fromUser) {
            int level = Math.max(1, progress);
            activity.zoomLevel = level;
            CameraActivity.setZoomLevel(activity, level);
        }
    }
}
