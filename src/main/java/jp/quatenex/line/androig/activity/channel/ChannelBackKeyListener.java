/*
 * Intercepts key code 4 on a ChannelWebView and consumes both its down and up events; only the up
 * event posts the activity's back handling to the UI thread through BackPressRunnable.
 */
package jp.quatenex.line.androig.activity.channel;

import android.view.KeyEvent;
import android.view.View;

import jp.quatenex.line.androig.activity.channel.webcomponent.ChannelWebView;

final class ChannelBackKeyListener implements View.OnKeyListener
{
    final ChannelBrowserActivity activity;
    
    ChannelBackKeyListener(final ChannelBrowserActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent event)
    {
        if ((view instanceof ChannelWebView) && keyCode == 4)
        {
            if (event.getAction() == KeyEvent.ACTION_UP)
            {
                this.activity.runOnUiThread(new BackPressRunnable(this));
            }
            // Returning true for the down event as well keeps the view from acting on it, so only
            // the release triggers the back handling.
            return true;
        }
        return false;
    }
}
