/*
 * Drives the media controller's timed work on this handler's thread. Message 2 updates progress
 * and reschedules itself while playing; message 1 hides the controls.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.os.Handler;
import android.os.Message;

final class MediaControlHandler extends Handler
{
    final MediaController controller;
    
    MediaControlHandler(final MediaController a)
    {
        this.controller = a;
    }
    
    @Override
    public final void handleMessage(final Message message)
    {
        switch(message.what) {
            case 2: {
                final int position = this.controller.updateProgress();
                // The loop stops while the user drags, once the controls are hidden, or when
                // playback stops. For position 2350, the next update comes 650 ms later.
                if(!this.controller.dragging && this.controller.showing && this.controller.player.isPlaying()) {
                    // Schedule the next update on the next full second.
                    this.sendMessageDelayed(this.obtainMessage(2), 1000 - position % 1000);
                }
                break;
            }
            case 1: {
                this.controller.hide();
                break;
            }
            default:
                break;
        }
    }
}
