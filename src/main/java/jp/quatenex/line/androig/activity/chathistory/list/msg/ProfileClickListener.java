/*
 * Forwards a tap on a sender's profile image to the holder's callback, using the sender mid that
 * bindSender stored as the view's tag.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.util.Log;
import android.view.View;

final class ProfileClickListener implements View.OnClickListener
{
    final ReceiveViewHolder outer;

    ProfileClickListener(ReceiveViewHolder outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            // Untagged views are ignored, and a non-String tag fails the cast and is only logged.
            String mid = (String) view.getTag();
            if (outer.callback != null && mid != null)
                outer.callback.onProfileClick(mid);
        }
        catch (Exception e)
        {
            Log.w("ReceiveViewHolder", "", e);
        }
    }
}
