package com.linecorp.multimedia.ui.fullscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Timer of the player controls: refreshes the seek bar every second while they are shown
 * (message 1) and hides them when the hide delay is over (message 2).
 */
final class ControlHandler extends Handler
{
    static final int MSG_UPDATE = 1;
    static final int MSG_HIDE = 2;

    final PlayerControlView view;

    ControlHandler(PlayerControlView view)
    {
        super(Looper.getMainLooper());
        this.view = view;
    }

    /** Refreshes now and again in a second while the controls are visible. */
    final void update()
    {
        removeMessages(MSG_UPDATE);
        if (!view.touchingSeekBar) {
            view.updateProgress();
        }
        if (view.getVisibility() == View.VISIBLE && view.attached) {
            sendEmptyMessageDelayed(MSG_UPDATE, 1000L);
        }
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what) {
            case MSG_UPDATE:
                update();
                break;
            case MSG_HIDE:
                if (!view.touchingSeekBar) {
                    view.hide();
                }
                break;
            default:
                break;
        }
    }
}
