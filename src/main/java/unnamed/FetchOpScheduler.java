/*
 * Acts as the singleton BackoffGate that throttles fetch operations. When the block lifts, it asks
 * FetchOpPoller to check for a fetch on resume. It allows forcing past the block when the app is
 * visible on a lit screen or a call is active. It also schedules the polling-state alarm at each
 * new block end time.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.alarm.AlarmHelper;
import jp.quatenex.line.androig.alarm.AlarmType;

public class FetchOpScheduler extends BackoffGate
{
    private static volatile FetchOpScheduler instance;

    private FetchOpScheduler() {
    }

    public static FetchOpScheduler getInstance()
    {
        if (instance == null)
        {
            synchronized (FetchOpScheduler.class)
            {
                if (instance == null)
                {
                    instance = new FetchOpScheduler();
                }
            }
        }
        return instance;
    }

    @Override
    protected final void onUnblocked()
    {
        FetchOpPoller.getInstance().checkFetchOnResume();
    }

    @Override
    protected final boolean isForceAllowed()
    {
        LineApplication app = ApplicationHolder.getApplication();
        // && binds tighter than ||. So this is true when the screen is on and the app is visible
        // together, or during a call whatever the screen state.
        return app.isScreenOn2() && app.isForegroundVisible() || VoipInfo.isOnCalling();
    }

    @Override
    protected final void onBlockChanged(long blockUntil)
    {
        AlarmHelper.getInstance().schedule(AlarmType.POLLING_STATE_CHECKER, blockUntil);
    }
}
