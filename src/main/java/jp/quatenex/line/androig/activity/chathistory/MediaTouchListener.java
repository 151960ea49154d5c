/*
 * Hides the visible media controls on a touch down (action 0 is ACTION_DOWN). It returns false so
 * the event is not consumed and the view's own handling still runs.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.MotionEvent;
import android.view.View;

final class MediaTouchListener implements View.OnTouchListener
{
    final MediaController controller;
    
    MediaTouchListener(final MediaController a)
    {
        this.controller = a;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent)
    {
        if(motionEvent.getAction() == 0 && this.controller.showing) {
            this.controller.hide();
        }
        return false;
    }
}
