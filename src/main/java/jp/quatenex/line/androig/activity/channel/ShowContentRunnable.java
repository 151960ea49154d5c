/*
 * Deferred call that has the activity's webController switch to its body view through showContent.
 */
package jp.quatenex.line.androig.activity.channel;

final class ShowContentRunnable implements Runnable
{
    final ChannelBrowserActivity activity;
    
    ShowContentRunnable(final ChannelBrowserActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        this.activity.webController.showContent();
    }
}
