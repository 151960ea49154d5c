package com.linecorp.multimedia.ui.fullscreen;

/**
 * Connects the seek bar to the player of a PlayerControlView: play/pause, seeking, and keeping
 * the controls visible while the user works with them.
 */
final class SeekBarCallback implements PlayerSeekBar.Listener
{
    final PlayerControlView view;

    SeekBarCallback(PlayerControlView view)
    {
        this.view = view;
    }

    /** Shows the player's state on the bar; userAction also restarts the hide countdown. */
    final void update(PlayerSeekBar seekBar, boolean userAction)
    {
        view.updateProgress();
        if (userAction) {
            view.scheduleHide();
        }
    }

    @Override
    public void onPlayPauseClicked()
    {
        PlayerControl player = view.playerControl;
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        update(view.seekBar, true);
    }

    @Override
    public void onSeekStarted()
    {
        view.touchingSeekBar = true;
        view.controlListenerHolder.removeMessages(ControlHandler.MSG_HIDE);
        if (view.seekBarListener != null) {
            view.seekBarListener.onSeekStarted();
        }
    }

    @Override
    public void onSeekChanged(int positionMs)
    {
    }

    @Override
    public void onSeekFinished(int positionMs)
    {
        view.touchingSeekBar = false;
        if (view.playerControl != null) {
            view.playerControl.seekTo(positionMs);
        }
        if (view.seekBarListener != null) {
            view.seekBarListener.onSeekFinished(positionMs);
        }
        update(view.seekBar, true);
    }
}
