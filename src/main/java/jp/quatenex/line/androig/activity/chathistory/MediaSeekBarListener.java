package jp.quatenex.line.androig.activity.chathistory;

import android.widget.SeekBar;

/**
 * Seeking with the controller's bar. While dragging, the bar stays on screen and progress updates
 * stop; each move by the user seeks the player and shows the new time (the bar runs 0..1000).
 */
final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final MediaController controller;

    MediaSeekBarListener(MediaController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        // 3600000 ms keeps the bar up while the finger is down.
        controller.show(3600000);
        controller.dragging = true;
        controller.handler.removeMessages(2);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if(!fromUser || controller.player == null)
            return;
        long position = (long)controller.player.getDuration() * (long)progress / 1000L;
        controller.player.seekTo((int)position);
        if(controller.currentTimeView != null)
            controller.currentTimeView.setText(controller.formatTime((int)position));
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        controller.dragging = false;
        controller.updateProgress();
        controller.updatePausePlay();
        controller.show(3000);
        // Progress updates start again now that the drag is over.
        controller.handler.sendEmptyMessage(2);
    }
}
