/*
 * Gesture listener for a VoipVideoFragment. A double tap inverts the sensor flag stored in
 * VoipInfo and passes the new value to the controller's full-screen render setting. A confirmed
 * single tap toggles whether the friend video is visible.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.FreeCallController;
import unnamed.VoipInfo;

final class VideoDoubleTapListener extends GestureDetector.SimpleOnGestureListener
{
    final VoipVideoFragment fragment;

    VideoDoubleTapListener(VoipVideoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        // The inverted value is computed once and then given to both the controller and VoipInfo,
        // so the two stay in step.
        final boolean enableSensor = !VoipInfo.isSensorEnabled();
        FreeCallController.getInstance().setFullScreenRender(enableSensor);
        VoipInfo.setSensorEnabled(enableSensor);
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        // A single tap is confirmed only when no second tap follows, so a double tap never also
        // toggles the video.
        fragment.friendVideoEnabled = !fragment.friendVideoEnabled;
        fragment.setVideoVisible(fragment.friendVideoEnabled);
        return super.onSingleTapConfirmed(e);
    }
}
