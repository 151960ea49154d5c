/*
 * Delayed task, posted when the blink index wraps, that restarts the blink on the holder reached
 * through the listener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

final class BlinkRunnable implements Runnable
{
    final BlinkAnimationListener outer;

    BlinkRunnable(BlinkAnimationListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void run()
    {
        outer.outer.startBlink();
    }
}
