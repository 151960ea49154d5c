/*
 * Click handler that moves the controller's player back and redraws the progress; it does nothing
 * while no player is attached.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

/**
 * Jumps back 5 seconds and shows the controller for 3 seconds.
 */
final class RewindClickListener implements View.OnClickListener
{
    final MediaController controller;

    RewindClickListener(MediaController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view)
    {
        if(controller.player == null)
            return;
        // The position is clamped at zero: at 3200 ms playback goes to 0, not to -1800.
        controller.player.seekTo(Math.max(0, controller.player.getCurrentPosition() - 5000));
        controller.updateProgress();
        controller.show(3000);
    }
}
