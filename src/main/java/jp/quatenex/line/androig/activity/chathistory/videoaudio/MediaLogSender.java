package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.UserApi;

/**
 * Sends one play log for a video from an official account, off the main thread: how far it was
 * played (from the start position to the furthest position reached). Videos of a post (linkUrl
 * holds the post id) go to the home video log, the others to the talk video log.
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
        int played = Math.max(0, logger.maxPosition - logger.startPosition);
        if(info.getLinkUrl() != null)
            UserApi.logHomeVideo(info.getFromMid(), info.getServerId(), info.getLinkUrl(), played, logger.maxPosition);
        else
            UserApi.logTalkVideo(info.getFromMid(), info.getServerId(), played, logger.maxPosition);
    }
}
