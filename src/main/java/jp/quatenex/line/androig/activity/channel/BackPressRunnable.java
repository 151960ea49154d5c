/*
 * Delivers a deferred back press by calling onBackPressed on the activity held by the listener
 * that created it.
 */
package jp.quatenex.line.androig.activity.channel;

final class BackPressRunnable implements Runnable
{
    final ChannelBackKeyListener keyListener;
    
    BackPressRunnable(final ChannelBackKeyListener keyListener)
    {
        this.keyListener = keyListener;
    }
    
    @Override
    public final void run()
    {
        this.keyListener.activity.onBackPressed();
    }
}
