package unnamed;

final class PostRefreshTask implements Runnable
{
    final TimerTickHandler handler;
    
    PostRefreshTask(TimerTickHandler timerTickHandler) {
        handler = timerTickHandler;
    }

    /**
     * Looks up the pool's playing item. If there is none, nothing is reported as ended.
     */
    @Override
    public final void run()
    {
        AdVideoInfo obj = (AdVideoInfo)handler.owner.videoPool.getItem(handler.owner.videoPool.getPlayingPosition());
        if (obj != null)
            handler.owner.onVideoEnded(obj.getPost());
    }
}
