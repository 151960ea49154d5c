/*
 * Tracks playback progress for one log record by keeping the highest position reported and a start
 * position. sendLog hands the work to the shared background executor, but only when some progress
 * was recorded and the log info has a server id.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class OfficialAccountMediaLogger
{
    OfficialAccountMediaLogger$LogInfo logInfo;
    int maxPosition;
    int startPosition;

    OfficialAccountMediaLogger(OfficialAccountMediaLogger$LogInfo loginfo)
    {
        logInfo = loginfo;
    }

    protected final void updateMaxPosition(int position)
    {
        // Keeps the maximum, so positions reported out of order never lower it: 3000, then 1200,
        // leaves 3000.
        if (maxPosition < position)
            maxPosition = position;
    }

    protected final void setStartPosition(int position)
    {
        // Zero is ignored, so a later 0 never overwrites an earlier non-zero start.
        if (position != 0)
            startPosition = position;
    }

    protected final void sendLog()
    {
        // With no positive maximum, for example when playback never advanced, no log is sent.
        if (maxPosition > 0 && logInfo.getServerId() != null)
        {
            MediaLogSender sender = new MediaLogSender(this);
            ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.getBackgroundExecutor().execute(sender);
        }
    }
}
