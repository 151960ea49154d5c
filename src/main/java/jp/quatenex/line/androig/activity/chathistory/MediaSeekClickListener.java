/*
 * Click handler that refreshes the controller's play state before showing the controller again
 * with the value 3000.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

final class MediaSeekClickListener implements View.OnClickListener
{
    final MediaController controller;
    
    MediaSeekClickListener(final MediaController a)
    {
        this.controller = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        this.controller.refreshPlayState();
        this.controller.show(3000);
    }
}
