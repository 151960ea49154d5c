/*
 * Tap handler that seeks the controller's player, then redraws its progress bar; it does nothing
 * while the controller has no player.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

/**
 * Jumps ahead 15 seconds (not past the end) and shows the controller for 3 seconds.
 */
final class FastForwardClickListener implements View.OnClickListener
{
    final MediaController controller;

    FastForwardClickListener(MediaController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view)
    {
        if(controller.player == null)
            return;
        int position = controller.player.getCurrentPosition() + 15000;
        int duration = controller.player.getDuration();
        // An unknown duration (0 or less) leaves the target as it is; at 50000 of 60000 ms, the
        // target 65000 is cut to 60000.
        if(duration > 0 && position > duration)
            position = duration;
        controller.player.seekTo(position);
        controller.updateProgress();
        controller.show(3000);
    }
}
