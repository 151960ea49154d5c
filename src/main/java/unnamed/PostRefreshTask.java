package unnamed;

final class PostRefreshTask implements Runnable
{
    final TimerTickHandler handler;
    
    PostRefreshTask(TimerTickHandler timerTickHandler) {
        handler = timerTickHandler;
    }

    /**
     * Looks up the data of the pool's active (playing) video. If there is none, nothing is reported as ended.
     */
    @Override
    public final void run()
    {
        AdVideoInfo obj = handler.owner.videoPool.getDataOfVideo(handler.owner.videoPool.getActiveView());
        if (obj != null)
            AdVideoScrollController.markVideoEnded(handler.owner, obj.getPost());
    }
}
