package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.UserApi;

/**
 * Sends one play log for a video from an official account, off the main thread: the video's
 * duration (kept by the logger as startPosition, which its callers set from getDuration) and the
 * furthest position played. Videos of a post (linkUrl holds the post id) go to the home video log,
 * the others to the talk video log.
 */
final class MediaLogSender implements Runnable
{
    final OfficialAccountMediaLogger logger;

    MediaLogSender(OfficialAccountMediaLogger logger)
    {
        this.logger = logger;
    }

    @Override
    public final void run()
    {
        OfficialAccountMediaLogger$LogInfo info = logger.logInfo;
        int duration = logger.startPosition;
        if(info.getLinkUrl() != null)
            UserApi.logHomeVideo(info.getFromMid(), info.getServerId(), info.getLinkUrl(), duration, logger.maxPosition);
        else
            UserApi.logTalkVideo(info.getFromMid(), info.getServerId(), duration, logger.maxPosition);
    }
}
