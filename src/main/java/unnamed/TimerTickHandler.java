/*
 * Turns each play-position callback into a PostRefreshTask posted to the owner's handler; the
 * player and position arguments are not read.
 */
package unnamed;

final class TimerTickHandler implements PositionListener
{
    final /*synthetic*/ AdVideoScrollController owner;
    
    TimerTickHandler(final AdVideoScrollController owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onPosition(final BasePlayer videoPlayer, final long n) {
        this.owner.handler.post(new PostRefreshTask(this));
    }
}
